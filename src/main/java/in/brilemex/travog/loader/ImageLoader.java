/*
 * DisplayImage shows a cached bitmap at once, or else a stub, and fetches on a shared pool of five
 * threads. getBitmap reads the disk copy or downloads it, and decodeFile subsamples it. The result
 * goes into the memory cache and is handed back to the main thread. The view-to-address map holds
 * each view's latest request, so late results for reused views are dropped. The memory cache and
 * the pool are static and shared by all loaders.
 */
package in.brilemex.travog.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import in.brilemex.travog.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from the web into image views in the background. Each image is kept in memory and
 * in a file in the app's cache folder, scaled so that its smaller side is about REQUIRE_SIZE
 * pixels; the view shows stub_id until its image arrives.
 */
public class ImageLoader {

    public int stub_id = R.drawable.image_loader_stub;
    public int REQUIRE_SIZE = 160;

    /**
     * The cache limit is in bytes: an eighth of the heap limit, for example 32 MB when maxMemory
     * is 256 MB. sizeOf must return bytes for that limit to hold.
     */
    private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    private final File cacheDir;
    /**
     * Weak keys mean the map does not keep views alive.
     */
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private static final ExecutorService executorService = Executors.newFixedThreadPool(5);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        // Recording the request first, even for an empty address, makes any older pending load for
        // this view fail its check and leave the view alone.
        imageViews.put(imageView, String.valueOf(url));
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(stub_id);
            return;
        }
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        imageView.setImageResource(stub_id);
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = getBitmap(url);
                if (loaded != null) {
                    // Failed loads are not cached, so the next display of that address tries
                    // again.
                    memoryCache.put(url, loaded);
                }
                // Views may only be changed on the main thread, so the result is posted there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled row may have been given another address meanwhile.
                        if (!url.equals(imageViews.get(imageView))) {
                            return;
                        }
                        if (loaded != null) {
                            imageView.setImageBitmap(loaded);
                        } else {
                            imageView.setImageResource(stub_id);
                        }
                    }
                });
            }
        });
    }

    private Bitmap getBitmap(String url) {
        // The disk file is named by the address's hashCode, so the same address finds the same
        // file in later runs.
        File file = new File(cacheDir, String.valueOf(url.hashCode()));
        Bitmap bitmap = decodeFile(file);
        if (bitmap != null) {
            return bitmap;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            InputStream inputStream = connection.getInputStream();
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.close();
            inputStream.close();
            connection.disconnect();
            // The download is decoded from the file so that decodeFile's subsampling applies on
            // the first load too.
            return decodeFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed or partial download deletes the file, so a truncated copy is not read later
            // as a cached image.
            file.delete();
        }
        return null;
    }

    /**
     * Decodes the file halving the size while both sides stay at least REQUIRE_SIZE.
     */
    private Bitmap decodeFile(File file) {
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        int scale = 1;
        // Example: a 1000 by 700 image with REQUIRE_SIZE 160 goes to 500x350, then 250x175, and
        // stops because 125 is below 160, giving scale 4. An unreadable file reports a width of
        // -1, so the scale stays 1 and the final decode returns null.
        while (width / 2 >= REQUIRE_SIZE && height / 2 >= REQUIRE_SIZE) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Forgets every loaded image, so the next display fetches it again.
     */
    public void clearCache() {
        memoryCache.evictAll();
        // listFiles gives null when the folder cannot be listed. All loaders use this same folder
        // name, so their files are deleted too, as is the shared memory cache.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
