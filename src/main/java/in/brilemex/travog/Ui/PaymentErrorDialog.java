/*
 * Shows a title-less dialog with a see-through window and puts the given message into its text
 * view. The dialog itself handles the OK click and closes.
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
 * Shows why a card payment did not go through, with an OK button that closes the dialog.
 */
public class PaymentErrorDialog extends Dialog implements View.OnClickListener {

    Context context;
    String message;

    public PaymentErrorDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.payment_error_dialog_ui);
        ((CustomTextView) findViewById(R.id.payment_error_message_ui)).setText(message);
        // The dialog listens only to this view, so onClick needs no check of which view was
        // tapped.
        findViewById(R.id.payment_error_ok_ui).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
