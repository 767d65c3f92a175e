/*
 * Shows the bundled terms page in a WebView with a checkbox and close, deny and agree buttons.
 * Close and deny only dismiss the dialog, without calling the callback. Agree calls ICallSubmit
 * with true only when the checkbox is ticked; otherwise it shows a toast. The agree path does not
 * dismiss the dialog itself.
 */
package in.brilemex.travog.RegistrationProcess;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import in.brilemex.travog.R;

public class TermsDialog extends Dialog implements android.view.View.OnClickListener {

    private Context context;
    ICallSubmit iCallSubmit;
    ImageView imageViewRemove;
    TextView Denybutton, agreebutton;
    CheckBox termsCheckbox;
    ListView listViewTerms;

    interface ICallSubmit {
        /**
         * In this class the callback is only called with true, and only from the agree button.
         */
        void callSubmit(boolean isAgreed);
    }

    public TermsDialog(Context context, ICallSubmit iCallSubmit) {
        super(context);
        this.context = context;
        this.iCallSubmit = iCallSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A window feature must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.terms_layout);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/TermsAndCondition.html");

        termsCheckbox = (CheckBox) findViewById(R.id.checkBox);
        imageViewRemove = (ImageView) findViewById(R.id.imageViewRemove);
        imageViewRemove.setOnClickListener(this);

        Denybutton = (TextView) findViewById(R.id.Denybutton);
        Denybutton.setOnClickListener(this);

        agreebutton = (TextView) findViewById(R.id.agreebutton);
        agreebutton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewRemove:
                dismiss();
                break;
            case R.id.Denybutton:
                dismiss();

                break;
            case R.id.agreebutton:
                // The checkbox is read when agree is pressed, so ticking it later needs another
                // press.
                if (Agree()) {
                    iCallSubmit.callSubmit(true);
                } else {
                    Toast.makeText(getContext(), "Please select the Terms & Conditions", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public Boolean Agree() {
        return (termsCheckbox.isChecked());
    }

}
