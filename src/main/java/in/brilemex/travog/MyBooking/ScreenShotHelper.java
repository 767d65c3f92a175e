package in.brilemex.travog.MyBooking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes a picture of the activity's screen (the booking detail / e-ticket), writes it as a PNG to
 * external storage and opens the share chooser with it.
 */
public class ScreenShotHelper extends AsyncTask<Void, Void, File> {

    private final Activity activity;
    private Bitmap bitmap;

    public ScreenShotHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // Views are drawn on the main thread; only the file is written in the background.
        View rootView = activity.getWindow().getDecorView().getRootView();
        // Math.max(1, ...) stops createBitmap from throwing while the view is not laid out yet
        // (width or height 0). A 1x1 blank image is taken instead.
        bitmap = Bitmap.createBitmap(Math.max(1, rootView.getWidth()), Math.max(1, rootView.getHeight()),
                Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(bitmap));
    }

    @Override
    protected File doInBackground(Void... params) {
        try {
            File folder = new File(Environment.getExternalStorageDirectory(), "Travog");
            // If the folder already exists, mkdirs returns false, which is ignored. A real failure
            // shows up when the stream below is opened.
            folder.mkdirs();
            // The millisecond time makes every file name new, so earlier screenshots are never
            // overwritten.
            File file = new File(folder, "ETicket_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // Null means writing failed, and then no chooser is shown.
        if (file == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
