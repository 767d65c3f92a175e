/*
 * Shows one saved payment card passed in the fragment arguments under the key "CardDetailData",
 * and writes the CVV the user types back into that card object. onCreateView inflates the layout,
 * stores the card in a field, then calls MapWidgetIds and setData in that order. MapWidgetIds
 * binds the views, attaches the CVV watcher and picks the background colour and label from the
 * card type. setData then fills the holder name, a masked number and the expiry, so it needs the
 * views that MapWidgetIds has bound.
 */
package in.brilemex.travog.PaymentProcess.SSL.MOTO;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.brilemex.travog.PaymentProcess.PaymentEntity.CardDetailData;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

public class PaymentCardFragment extends Fragment implements View.OnClickListener {

    CardDetailData cardDetailData;
    RelativeLayout rl_bg_color;
    CustomTextView txt_payment_type, txt_card_name,txt_card_num,txt_exp_date;
    private EditText card_cvv;
    FragmentManager manager;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_card_moto, container, false);
        // getArguments() must be non-null and must hold this key. The field is set before
        // MapWidgetIds and setData because both read it, and the CVV watcher writes into it.
        CardDetailData cardDetailData = (CardDetailData)getArguments().getSerializable("CardDetailData");
        this.cardDetailData = cardDetailData;
        MapWidgetIds(view);
        setData();
        return view;
    }

    private void MapWidgetIds(View view) {
        manager = getFragmentManager();

        card_cvv = (EditText)view.findViewById(R.id.card_cvv);
        rl_bg_color = (RelativeLayout)view.findViewById(R.id.rl_bg_color);
        txt_payment_type = (CustomTextView)view.findViewById(R.id.txt_payment_type);
        txt_card_name = (CustomTextView)view.findViewById(R.id.txt_card_name);
        txt_card_num = (CustomTextView)view.findViewById(R.id.txt_card_num);
        txt_exp_date = (CustomTextView)view.findViewById(R.id.txt_exp_date);

        card_cvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The CVV is kept as typed, so a leading zero stays. Empty text is skipped, so
                // clearing the field leaves the last typed CVV in place.
                if (card_cvv.getText().toString() != null && !card_cvv.getText().toString().equalsIgnoreCase(""))
                    cardDetailData.setCardCvv(card_cvv.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The card type is matched ignoring case: "VI" gives a blue background and "VISA"; "MI" or
        // "MC" gives magenta and "MASTER". Any other code gets the voucher colour, and the label
        // keeps its layout text. A null card type throws here.
        if (cardDetailData.getCard_Type().equalsIgnoreCase("VI"))
        {
            customView(rl_bg_color,R.color.blue_float_color,R.color.blue_float_color);
            txt_payment_type.setText("VISA");
        }
        else if (cardDetailData.getCard_Type().equalsIgnoreCase("MI") || cardDetailData.getCard_Type().equalsIgnoreCase("MC"))
        {
            customView(rl_bg_color,R.color.magenta_float_color,R.color.magenta_float_color);
            txt_payment_type.setText("MASTER");
        }
        else{
            customView(rl_bg_color,R.color.booking_detail_flight_hotel_voucher,R.color.booking_detail_flight_hotel_voucher);

        }
    }

    private void setData() {
        // Prepending "" turns a null name into the text "null" rather than throwing.
        txt_card_name.setText("" + cardDetailData.getName_on_Card());
        // Twelve asterisks replace the first twelve characters and the rest is kept, so
        // "4111111111111234" shows as "************1234". A number shorter than 12 characters
        // throws StringIndexOutOfBoundsException.
        txt_card_num.setText("************" +cardDetailData.getCard_Number().substring(12));
        txt_exp_date.setText("" +cardDetailData.getCardExpiry());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.rl_bg_color:
                break;
        }
    }

    /**
     * Both colour arguments are resource ids, resolved against the hosting activity, so the
     * fragment must be attached when this runs. Every call here passes the same id for fill and
     * stroke. The corner radius of 10 is in pixels, not dp.
     */
    public void customView(View view,int color,int colorstroke)
    {
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(10);
        shape.setColor(ContextCompat.getColor(getActivity(), color));
        shape.setStroke(0, ContextCompat.getColor(getActivity(), colorstroke));
        view.setBackground(shape);
    }

}
