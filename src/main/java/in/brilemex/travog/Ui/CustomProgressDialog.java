package in.brilemex.travog.Ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Progress dialog with no title bar that the user cannot dismiss while the task runs.
 */
public class CustomProgressDialog extends CustomLoadingDialog {

    public CustomProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent's setCancelable(true), so the back button can no longer dismiss
        // this dialog.
        setCancelable(false);
    }
}
