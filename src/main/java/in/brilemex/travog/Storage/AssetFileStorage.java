package in.brilemex.travog.Storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A master list kept as one text file: shipped with the app in assets, and optionally saved again
 * under the same name in the app's files folder. Subclasses choose the file name in setFileName.
 */
public abstract class AssetFileStorage {

    protected Context context;
    protected String fileName;

    public AssetFileStorage(Context context) {
        this.context = context;
    }

    /**
     * fileName stays null until this runs. The constructor does not call it, so it must be called
     * before either load.
     */
    public abstract void setFileName();

    /**
     * The bundled copy, or "" when the app has none.
     */
    public String LoadXmlFromAssets() {
        try {
            // A missing asset or a read error gives "", the same as an empty file.
            return read(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The saved copy, or "" when none has been saved.
     */
    public String LoadXmlFromFile() {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        try {
            return read(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String read(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Copies in 4 KB chunks and decodes once at the end, so UTF-8 characters split across
            // chunks stay whole.
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            // Closes the stream even when reading fails.
            inputStream.close();
        }
    }
}
