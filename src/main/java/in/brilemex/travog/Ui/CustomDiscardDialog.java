/*
 * Shows a titleless dialog whose window background is transparent, so only the layout's own shape
 * is seen.
 */
package in.brilemex.travog.Ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import in.brilemex.travog.R;

/**
 * Dialog with the discard message and an OK button that closes it.
 */
public class CustomDiscardDialog extends Dialog implements View.OnClickListener {

    Context context;

    public CustomDiscardDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Removes the default dialog frame behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.custom_discard_dialog_ui);
        findViewById(R.id.discard_dialog_ok_ui).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
