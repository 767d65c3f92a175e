/*
 * Builds and shows a titled AlertDialog list in the app's dialog style, then turns the index of
 * the tapped row into one of two listener calls.
 */
package in.brilemex.travog.AlertDialogPP;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.R;

/**
 * Picker without buttons for where a photo comes from; a tap on a row closes it and reports the
 * choice.
 */
public class PPNoBtnHelper {

    public static void show(Context context, final PPCameraListener ppCameraListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Choose Photo");
        // The row order sets the index: 0 is Gallery, and any other index, here only 1, is Camera.
        builder.setItems(new String[]{"Gallery", "Camera"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picker is dismissed before the listener runs, so a callback that opens
                // another screen starts with the list already closed.
                dialog.dismiss();
                if (which == 0) {
                    ppCameraListener.OnGalleryClk();
                } else {
                    ppCameraListener.OnCameraClk();
                }
            }
        });
        builder.show();
    }

    public interface PPCameraListener {
        void OnGalleryClk();

        void OnCameraClk();
    }
}
