/*
 * Build helper run by Maven (exec-maven-plugin, with the JDK's single-file launcher): unpacks the
 * classes of the Android libraries (AARs) that maven-dependency-plugin copied into target/aars,
 * then runs Debian's aapt over the app's resources and the libraries' resources to make R for
 * in.brilemex.travog and for every library package, and the resources apk Robolectric reads.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class BuildHelper {

    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        File target = new File(args[0]).getAbsoluteFile();
        File base = target.getParentFile();
        File unpacked = new File(target, "aars/unpacked");
        List<File> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        Set<String> mainAars = new LinkedHashSet<>();

        File[] main = listAars(new File(target, "aars/main"));
        for (File aar : main) {
            mainAars.add(aar.getName());
            File dir = unpack(aar, unpacked);
            extractClasses(dir, new File(target, "classes"));
            File res = new File(dir, "res");
            File rtxt = new File(dir, "R.txt");
            // Only a res directory with at least one entry counts; isDirectory is checked first,
            // so list() does not return null here.
            boolean hasRes = res.isDirectory() && res.list().length > 0;
            // the old support library (support-*) repeats androidx core's resources: R is made from those
            if (hasRes && !aar.getName().startsWith("support-")) {
                resDirs.add(res);
            }
            // The package is collected when the library has resources or a non-empty R.txt. A
            // support-* library therefore still gets its own R class through --extra-packages,
            // even though its res directory was left out of the -S list.
            if (hasRes || (rtxt.isFile() && rtxt.length() > 0)) {
                packages.add(manifestPackage(new File(dir, "AndroidManifest.xml")));
            }
        }
        // A test AAR whose file name matches a main AAR is skipped, because its classes were
        // already put into target/classes.
        for (File aar : listAars(new File(target, "aars/test"))) {
            if (!mainAars.contains(aar.getName())) {
                extractClasses(unpack(aar, unpacked), new File(target, "test-classes"));
            }
        }

        File manifest = new File(base, "src/main/AndroidManifest.xml");
        File rDir = new File(target, "generated-sources/r");
        rDir.mkdirs();
        File apk = new File(target, "resources.ap_");
        File assets = new File(base, "src/main/assets");
        List<String> cmd = new ArrayList<>();
        cmd.add("aapt");
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");
        // aapt treats every -S after the first as an overlay, and this flag lets overlays add
        // resources the app's own res lacks instead of failing. The app's directory is passed
        // first, so it takes precedence.
        cmd.add("--auto-add-overlay");
        cmd.add("-M");
        cmd.add(manifest.getPath());
        cmd.add("-I");
        cmd.add(FRAMEWORK);
        cmd.add("-J");
        cmd.add(rDir.getPath());
        cmd.add("-F");
        cmd.add(apk.getPath());
        cmd.add("-S");
        cmd.add(new File(base, "src/main/res").getPath());
        for (File res : resDirs) {
            cmd.add("-S");
            cmd.add(res.getPath());
        }
        if (assets.isDirectory()) {
            cmd.add("-A");
            cmd.add(assets.getPath());
        }
        // The app's own package is dropped so it is not also listed as an extra package when a
        // library's manifest declares the same one.
        packages.remove("in.brilemex.travog");
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // aapt takes the extra packages as one colon-separated list. The set keeps the sorted
            // AAR order and holds each package once.
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the Maven console, and a non-zero exit stops the build
        // before the test configuration is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // the app keeps its own Manifest class (in.brilemex.travog.Manifest) for its permissions
        new File(rDir, "in/brilemex/travog/Manifest.java").delete();

        // Robolectric reads this file from the test classpath. The assets path is written even
        // when src/main/assets does not exist and was not passed to aapt.
        File config = new File(target, "test-classes/com/android/tools/test_config.properties");
        config.getParentFile().mkdirs();
        String properties = "android_merged_manifest=" + manifest.getPath() + "\n"
                + "android_merged_assets=" + assets.getPath() + "\n"
                + "android_resource_apk=" + apk.getPath() + "\n"
                + "android_custom_package=in.brilemex.travog\n";
        Files.write(config.toPath(), properties.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A missing or unreadable directory gives an empty array, so a build without test AARs simply
     * skips that loop.
     */
    static File[] listAars(File dir) {
        File[] aars = dir.listFiles((d, name) -> name.endsWith(".aar"));
        if (aars == null) {
            return new File[0];
        }
        // listFiles returns entries in no fixed order. Sorting keeps the -S order and the package
        // order the same on every run.
        java.util.Arrays.sort(aars);
        return aars;
    }

    /**
     * Unpacks into a directory named after the AAR minus its trailing ".aar", so core-1.0.aar goes
     * to unpacked/core-1.0.
     */
    static File unpack(File aar, File into) throws IOException {
        File dir = new File(into, aar.getName().replaceAll("\\.aar$", ""));
        // The .done marker is created only after every entry is copied, so an unpack cut short is
        // redone in full on the next run.
        if (new File(dir, ".done").isFile()) {
            return dir;
        }
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        new File(dir, ".done").createNewFile();
        return dir;
    }

    /**
     * Copies each .class entry from classes.jar and from any jar under libs into the given class
     * tree, keeping the package paths.
     */
    static void extractClasses(File aarDir, File classes) throws IOException {
        List<File> jars = new ArrayList<>();
        jars.add(new File(aarDir, "classes.jar"));
        // An AAR without a libs folder gives null here. An AAR without classes.jar is skipped by
        // the isFile check below.
        File[] libs = new File(aarDir, "libs").listFiles((d, name) -> name.endsWith(".jar"));
        if (libs != null) {
            jars.addAll(java.util.Arrays.asList(libs));
        }
        for (File jar : jars) {
            if (!jar.isFile()) {
                continue;
            }
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar.toPath()))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    if (entry.isDirectory() || !entry.getName().endsWith(".class")) {
                        continue;
                    }
                    File out = new File(classes, entry.getName());
                    // An existing file of the same length is kept, so repeat runs skip classes
                    // already in place. A later jar's class of a different size overwrites an
                    // earlier one.
                    if (out.isFile() && out.length() == entry.getSize()) {
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        in.transferTo(os);
                    }
                }
            }
        }
    }

    static String manifestPackage(File manifest) throws IOException {
        String text = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
        // Takes the first package="..." in the raw text, with optional spaces around the equals
        // sign. For package = "androidx.core" it returns androidx.core, and a manifest without one
        // stops the build.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }
}
