package in.brilemex.travog.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * Small helpers for toasts, the keyboard, text checks and images taken by the camera.
 */
public class Utility {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the keyboard from whatever view of the activity has the focus.
     */
    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a window token, so the call below
        // does not fail on null.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isValidEmail(String email) {
        // Null or empty text is invalid without running the pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Gives "" for null text and the text unchanged otherwise.
     */
    public static String checkEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Keeps only the digits and the decimal point of an amount, for example "₹1,250.50" gives
     * "1250.50".
     */
    public static String numericAmount(String amount) {
        if (amount == null) {
            return "";
        }
        // Signs and extra points are not handled: "-50" gives "50", and "1.2.3" stays as it is.
        return amount.replaceAll("[^0-9.]", "");
    }

    public static boolean isDeviceSupportCamera(Context context) {
        // FEATURE_CAMERA_ANY counts front, back and external cameras.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Reads an image file scaled down by a power of two so that it is no smaller than the
     * requested size, which keeps large camera photos from filling the memory.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and loads no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        // Example: a 4000x3000 photo with a request of 800x600 has halves 2000x1500. At 2 they are
        // 1000x750, still at least 800x600, so it doubles to 4. At 4, 500x375 fails, so a 1000x750
        // bitmap is decoded.
        while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The image scaled to the given size and compressed as JPEG, ready to upload.
     */
    public static byte[] convertImageToByteArray(String path, int width, int height) {
        Bitmap bitmap = decodeSampledBitmapFromFile(path, width, height);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // A failed decode leaves the stream empty, so an empty array is returned, not null.
        if (bitmap != null) {
            // Scaling to the exact width and height ignores the aspect ratio. JPEG quality is 90.
            Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return stream.toByteArray();
    }
}
