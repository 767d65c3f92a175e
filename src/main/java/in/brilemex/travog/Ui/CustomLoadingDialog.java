/*
 * Builds a dialog window with no title bar and a see-through window background, so only the
 * layout's own shapes show. Back closes it, but a tap outside does not; CustomProgressDialog turns
 * Back off as well.
 */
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
 * Loading dialog with no title bar and a transparent window background, shown while a request
 * runs.
 */
public class CustomLoadingDialog extends Dialog {

    Context context;

    public CustomLoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.custom_loading_dialog_ui);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
