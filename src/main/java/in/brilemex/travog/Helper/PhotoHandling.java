package in.brilemex.travog.Helper;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;

import java.io.File;

/**
 * Where the camera writes the photo of a receipt or of the profile picture.
 */
public class PhotoHandling {

    /**
     * The file the camera should write to for the given media type; null when the folder cannot
     * be made. Each new photo replaces the last one.
     */
    public static Uri getOutputMediaFileUri(int type, Context context) {
        // context is not used. The path comes only from public external storage.
        File file = getOutputMediaFile(type);
        return file == null ? null : Uri.fromFile(file);
    }

    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                StaticConstant.IMAGE_DIRECTORY_NAME);
        // mkdirs is tried only when the folder is missing; a failed create gives null.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Logger.d(StaticConstant.IMAGE_DIRECTORY_NAME, "Oops! Failed create " + StaticConstant.IMAGE_DIRECTORY_NAME + " directory");
            return null;
        }
        // Only MEDIA_TYPE_IMAGE gives a file. Any other type gives null.
        if (type == StaticConstant.MEDIA_TYPE_IMAGE) {
            // The name is fixed, so each capture overwrites the previous photo.
            return new File(mediaStorageDir, StaticConstant.IMAGE_NAME + StaticConstant.IMAGE_EXTENSION);
        }
        return null;
    }
}
