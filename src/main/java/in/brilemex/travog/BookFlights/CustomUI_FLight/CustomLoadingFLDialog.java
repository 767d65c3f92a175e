/*
 * Shows a titleless loading dialog with a transparent window background and the flight loading
 * layout.
 */
package in.brilemex.travog.BookFlights.CustomUI_FLight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import in.brilemex.travog.R;

public class CustomLoadingFLDialog extends Dialog {

    Context context;
    public CustomLoadingFLDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, so it is the first step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent background, only the layout's own drawing is visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.custom_loading_dialog_flight);
        setCancelable(true);
        // The back button can dismiss the dialog, but touches outside it cannot.
        setCanceledOnTouchOutside(false);
    }
}
