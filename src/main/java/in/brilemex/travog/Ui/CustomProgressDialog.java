package in.brilemex.travog.Ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import in.brilemex.travog.R;

/**
 * Progress dialog with no title bar that the user cannot dismiss while the task runs.
 */
public class CustomProgressDialog extends Dialog {

    Context context;

    public CustomProgressDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.custom_loading_dialog_ui);
        setCancelable(false);
    }
}
