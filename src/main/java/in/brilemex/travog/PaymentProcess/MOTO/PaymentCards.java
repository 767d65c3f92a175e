/*
 * Collects card details for one payment mode and hands them to the enclosing PaymentModeFragment
 * so it can book. onCreateView reads a PayModes and a booking object from the arguments.
 * MappingWidget then binds the views, sets up a WebView, copies the parent's total, styles the
 * terms line, fills the card pattern list and attaches the listeners. The user picks a card type
 * from the pay mode's cards in a dialog, which stores that Card in SelectCard and shows or hides
 * the billing block. Tapping pay checks each field, writes the values and the booking total into
 * that Card and calls the parent's BookingInformation. The fragment must sit inside a
 * PaymentModeFragment, hosted by a BaseFragmentActivity.
 */
package in.brilemex.travog.PaymentProcess.MOTO;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.PaymentWebViewClient;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Interfaces.Callback;
import in.brilemex.travog.PaymentProcess.BillingAddressManually;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.SSL_CCAvenue;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own click listener for the pay row, the billing address row and one card type id;
 * GenerateEvents attaches the listeners for the text fields.
 */
public class PaymentCards extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the framework
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.moto_payment_checkout, container, false);
        // The arguments must hold "PayModes" and "RDetail". The second may be a flight, round
        // trip, room or package entity, so it is kept as a plain Object and told apart with
        // instanceof. object is read here, before MappingWidget, because MappingWidget,
        // GenerateEvents and onClick all branch on its type.
        payModes = (PayModes) getArguments().getSerializable("PayModes");
        object = getArguments().getSerializable("RDetail");
        MappingWidget(view);
        return view;
    }

    LinearLayout ll_bottom;
    RelativeLayout ll_layoutPartial;
    LinearLayout hotel_search_linear, ll_checkout2_bottom_pay_securely;
    RippleLinearView hotel_guest_billing_address_linear, hotel_checkout_coupon_apply_linear;
    View billdetail_divider;
    EditText hotel_checkout_coupon_edit_text;
    CustomTextView hotel_guest_billing_address_text;
    RippleLinearView hotel_checkout_billing_detail;
    EditText hotel_checkout_payment_card_number, hotel_checkout_payment_expiry_date, hotel_checkout_payment_name_as_on_card,
            hotel_checkout_payment_cvv, hotel_checkout_payment_card_type;
    ImageView hotel_checkout_payment_card_number_image;
    TextInputLayout hotel_checkout_payment_text_input_card_number, hotel_checkout_payment_text_input_expiry_date,
            hotel_checkout_payment_text_input_name_as_on_card, hotel_checkout_payment_text_input_cvv, hotel_checkout_payment_text_input_card_type;
    /**
     * The card chosen in the type dialog, or one passed in through setSelectCard. The pay path
     * writes the entered number, name, expiry, CVV and total into this same object before handing
     * it to the parent.
     */
    Card SelectCard;
    /**
     * The pay mode whose card list fills the type dialog. Its getMode() value goes to
     * BookingInformation together with the card.
     */
    PayModes payModes;
    /**
     * The booking entity taken from the "RDetail" argument. Its runtime type decides which total
     * is paid and which billing address is checked or shown.
     */
    Object object;

    private void MappingWidget(View view) {
        payModes = (PayModes) getArguments().getSerializable("PayModes");
        hotel_checkout_payment_card_type = (EditText) view.findViewById(R.id.hotel_checkout_payment_card_type);
        // GenerateEvents later gives this field a click listener of its own. A View holds one
        // click listener at a time, so that later one takes the place of this one.
        hotel_checkout_payment_card_type.setOnClickListener(this);

        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll_layoutPartial = (RelativeLayout) view.findViewById(R.id.ll_layoutPartial);
        // The WebView comes from the layout. It gets JavaScript on, app cache off, overview-width
        // loading, a wide viewport and built-in zoom controls.
        webView = (WebView) view.findViewById(R.id.webViewPaymentPartial);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);

        ll_checkout2_bottom_pay_securely = (LinearLayout) view.findViewById(R.id.ll_checkout2_bottom_pay_securely);

        // setMixedContentMode exists only from API 21, hence the version check. From then on, HTTP
        // resources inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Shows whatever message and token the WebView client reports as one long toast, joined as
        // "message : token".
        iCallback = new Callback() {
            @Override
            public void onTaskexecuted(final String message, final String token) {
                Toast.makeText(getActivity(), message + " : " + token, Toast.LENGTH_LONG).show();
            }
        };
        // The client receives iCallback, so its reports reach the toast above; the plain
        // WebChromeClient lets the page's JavaScript dialogs and progress reach the WebView.
        webView.setWebViewClient(new PaymentWebViewClient(iCallback));
        webView.setWebChromeClient(new WebChromeClient());
        /*Layout Mappings*/
        hotel_checkout_coupon_apply_linear = (RippleLinearView) view.findViewById(R.id.hotel_checkout_coupon_apply_linear);
        hotel_checkout_coupon_edit_text = (EditText) view.findViewById(R.id.hotel_checkout_coupon_edit_text);
        hotel_search_linear = (LinearLayout) view.findViewById(R.id.hotel_search_linear);
        hotel_guest_billing_address_linear = (RippleLinearView) view.findViewById(R.id.hotel_guest_billing_address_linear);
        billdetail_divider = (View) view.findViewById(R.id.billdetail_divider);
        hotel_guest_billing_address_text = (CustomTextView) view.findViewById(R.id.hotel_guest_billing_address_text);
        hotel_checkout_billing_detail = (RippleLinearView) view.findViewById(R.id.hotel_checkout_billing_detail);
        hotel_checkout_payment_card_number = (EditText) view.findViewById(R.id.hotel_checkout_payment_card_number);
        hotel_checkout_payment_card_number_image = (ImageView) view.findViewById(R.id.hotel_checkout_payment_card_number_image);
        hotel_checkout_payment_expiry_date = (EditText) view.findViewById(R.id.hotel_checkout_payment_expiry_date);
        hotel_checkout_payment_name_as_on_card = (EditText) view.findViewById(R.id.hotel_checkout_payment_name_as_on_card);
        hotel_checkout_payment_cvv = (EditText) view.findViewById(R.id.hotel_checkout_payment_cvv);

        hotel_checkout_payment_text_input_card_number = (TextInputLayout) view.findViewById(R.id.hotel_checkout_payment_text_input_card_number);
        hotel_checkout_payment_text_input_expiry_date = (TextInputLayout) view.findViewById(R.id.hotel_checkout_payment_text_input_expiry_date);
        hotel_checkout_payment_text_input_name_as_on_card = (TextInputLayout) view.findViewById(R.id.hotel_checkout_payment_text_input_name_as_on_card);
        hotel_checkout_payment_text_input_cvv = (TextInputLayout) view.findViewById(R.id.hotel_checkout_payment_text_input_cvv);
        hotel_checkout_payment_text_input_card_type = (TextInputLayout) view.findViewById(R.id.hotel_checkout_payment_text_input_card_type);

        /*Events & Clickables*/
        hotel_guest_billing_address_linear.setOnClickListener(this);
        // A click on this row runs the validation and booking path in onClick under its id.
        hotel_search_linear.setOnClickListener(this);
        CustomTextView button_checkout_booking_continue = (CustomTextView) view.findViewById(R.id.hotel_search_button);
        button_checkout_booking_continue.setOnClickListener(this);

        /*Updates*/

        if (object instanceof RDetail || object instanceof FlightListEntity || object instanceof Fl_RoundTripDetails) {
            // The payment screen's own total: in the search currency at the ROE, with a flight's
            // extras.
            ((CustomTextView) view.findViewById(R.id.hotel_checkout_step_2_ttl_price)).setText(((PaymentModeFragment) getParentFragment()).hotel_checkout_step_2_ttl_price.getText());
        }
        // The steps run in this order: terms text first, then the pattern list, then the
        // listeners. GenerateEvents also sets the billing block's first visibility from
        // getSelectCard().
        SpanningMethod(view);
        createPattern();
        GenerateEvents();
    }

    /**
     * Card-number patterns, filled by createPattern in a fixed order. createPattern only appends
     * and nothing clears the list, so a second onCreateView on the same instance adds all nineteen
     * entries again.
     */
    final ArrayList<String> listOfPattern = new ArrayList<>();

    /**
     * Each entry is a regex over digits with a leading prefix. For example, "4123456" matches the
     * first entry: a 4 followed by six more digits. Its {6,} quantifier also lets any longer run
     * of digits match. The entries overlap, so one number can match several. A sixteen-digit
     * number starting with 4 matches both the first entry and the twelfth.
     */
    void createPattern() {
        String ptVisa = "^4[0-9]{6,}$";
        listOfPattern.add(ptVisa);
        String ptMasterCard = "^5[1-5][0-9]{5,}$";
        listOfPattern.add(ptMasterCard);
        String ptAmeExp = "^3[47][0-9]{5,}$";
        listOfPattern.add(ptAmeExp);
        // Needs a 3, then 00 to 05 or a 6 or 8 with any digit, then at least four digits. The
        // shortest match is seven digits, e.g. "3001234".
        String ptDinClb = "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$";
        listOfPattern.add(ptDinClb);
        String ptJCB = "^(?:2131|1800|35[0-9]{3})[0-9]{3,}$";
        listOfPattern.add(ptJCB);
        // One of seven four-digit prefixes followed by 8 to 15 digits, so a match is 12 to 19
        // digits long in total.
        String ptMaestro = "^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$";
        listOfPattern.add(ptMaestro);
        String AMERICAN_EXPRESS = "^3[47][0-9]{13}$";
        listOfPattern.add(AMERICAN_EXPRESS);
        String AMERICAN_EXPRESS1 = "^389[0-9]{11}$";
        listOfPattern.add(AMERICAN_EXPRESS1);
        String DINNER_CLUB = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$";
        listOfPattern.add(DINNER_CLUB);
        String DISCOVER = "^65[4-9][0-9]{13}|64[4-9][0-9]{13}|6011[0-9]{12}|(622(?:12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])[0-9]{10})$";
        listOfPattern.add(DISCOVER);
        // The same prefixes as the fifth entry, but with exactly eleven digits after them. "35"
        // plus three digits, plus eleven, makes a sixteen-digit number.
        String JCB = "^(?:2131|1800|35\\d{3})\\d{11}$";
        listOfPattern.add(JCB);
        String MASTER_CARD = "^(?:4[0-9]{12}(?:[0-9]{3})?|5[1-5][0-9]{14})$";
        listOfPattern.add(MASTER_CARD);
        String DINNER_CLUB1 = "^63[7-9][0-9]{13}$";
        listOfPattern.add(DINNER_CLUB1);
        String MASTERCARD_UK = "^(6304|6706|6709|6771)[0-9]{12,15}$";
        listOfPattern.add(MASTERCARD_UK);
        // Each alternative is one prefix followed by 12, 14 or 15 digits, giving 16, 18 or 19
        // digits in total.
        String SOLO = "^(6334|6767)[0-9]{12}|(6334|6767)[0-9]{14}|(6334|6767)[0-9]{15}$";
        listOfPattern.add(SOLO);
        // The four-digit prefixes allow 16, 18 or 19 digits in total. The six-digit prefixes
        // followed by 10, 12 or 13 digits give the same three lengths.
        String SWITCH = "^(4903|4905|4911|4936|6333|6759)[0-9]{12}|(4903|4905|4911|4936|6333|6759)[0-9]{14}|(4903|4905|4911|4936|6333|6759)[0-9]{15}|564182[0-9]{10}|564182[0-9]{12}|564182[0-9]{13}|633110[0-9]{10}|633110[0-9]{12}|633110[0-9]{13}$";
        listOfPattern.add(SWITCH);
        String UnionPay = "^(62[0-9]{14,17})$";
        listOfPattern.add(UnionPay);
        String Maestro = "^9[0-9]{15}$";
        listOfPattern.add(Maestro);
        String MASTERCARD_2016 = "^(6541|6556)[0-9]{12}$";
        listOfPattern.add(MASTERCARD_2016);
    }

    /**
     * Wires the focus, click and text listeners, then sets the billing block from the selected
     * card. The text watchers only clear or enable TextInputLayout errors; onClick is what sets
     * the error messages.
     */
    void GenerateEvents() {
        /*Editext Listeners*/
        hotel_checkout_payment_card_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both gaining focus and a click open the type dialog, so the field acts as a
                // picker that the dialog fills.
                if (hasFocus) {
                    ChoosePaymentMode();
                }
            }
        });
        hotel_checkout_payment_card_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    ChoosePaymentMode();
                }

            }
        });
        hotel_checkout_payment_card_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text clears the type error. Emptying the field leaves a shown error as it
                // is.
                if (s.length() > 0) {
                    hotel_checkout_payment_text_input_card_type.setError(null);
                    hotel_checkout_payment_text_input_card_type.setErrorEnabled(false);
                }
            }
        });
        hotel_checkout_payment_card_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the number resets the card icon to the grey drawable and hides the
                // billing block. The block stays hidden until the type dialog is used again, since
                // that dialog sets the block's visibility from the card.
                if (s.length() == 0) {
                    hotel_checkout_payment_card_number_image.setBackgroundResource(R.drawable.icon_cards_gray);
                    hotel_checkout_billing_detail.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {

                    hotel_checkout_payment_text_input_card_number.setError(null);
                    hotel_checkout_payment_text_input_card_number.setErrorEnabled(false);
                } else {
                    // With empty text the error area is switched on without a message, so the
                    // layout keeps space for the next setError from onClick.
                    hotel_checkout_payment_text_input_card_number.setErrorEnabled(true);
                }
            }
        });
        hotel_checkout_payment_expiry_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {

                    hotel_checkout_payment_text_input_expiry_date.setError(null);
                    hotel_checkout_payment_text_input_expiry_date.setErrorEnabled(false);
                } else {
                    hotel_checkout_payment_text_input_expiry_date.setErrorEnabled(true);
                }
            }
        });
        hotel_checkout_payment_expiry_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                if (hasFocus) {
                    selectDate();
                }
            }
        });
        hotel_checkout_payment_expiry_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                selectDate();
            }
        });
        hotel_checkout_payment_name_as_on_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a name clears its error. As with the type field, emptying it leaves a
                // shown error in place.
                if (s.length() > 0) {
                    hotel_checkout_payment_text_input_name_as_on_card.setError(null);
                    hotel_checkout_payment_text_input_name_as_on_card.setErrorEnabled(false);
                }
            }
        });
        hotel_checkout_payment_cvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_checkout_payment_text_input_cvv.setError(null);
                    hotel_checkout_payment_text_input_cvv.setErrorEnabled(false);
                }
            }
        });
        hotel_checkout_coupon_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_checkout_payment_text_input_card_number.setError(null);
                    hotel_checkout_payment_text_input_card_number.setErrorEnabled(false);
                }
            }
        });
        // On first creation no card is chosen unless setSelectCard ran earlier, so the block
        // starts hidden.
        if (getSelectCard() != null) {
            // The comparison uses equalsIgnoreCase, so "True", "true" and "TRUE" all show the
            // block and fill its label. Any other value hides the block.
            if (getSelectCard().getMandatory_BillingAddress().equalsIgnoreCase("True")) {
                CheckDeliveryAddressDetail();
                hotel_checkout_billing_detail.setVisibility(View.VISIBLE);
            } else
                hotel_checkout_billing_detail.setVisibility(View.GONE);
        } else
            hotel_checkout_billing_detail.setVisibility(View.GONE);
    }

    /**
     * Opens the shared month-year picker under the tag "ExpiryDate". The choice lands only in the
     * text field, which onClick parses later. For example, month 2 and year 2027 become "03 /
     * 2027".
     */
    public void selectDate() {
        SSL_CCAvenue.MonthYearPickerDialog picker = new SSL_CCAvenue.MonthYearPickerDialog();
        picker.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month comes 0-based; the field takes "mm / yyyy", as getMonth reads it.
                hotel_checkout_payment_expiry_date.setText(String.format(Locale.ENGLISH, "%02d / %d", month + 1, year));
            }
        });
        picker.show(getFragmentManager(), "ExpiryDate");
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // This id opens the same type dialog as the card type field's own listeners.
            case R.id.cardType_edt_CyberSSL:
                ChoosePaymentMode();
                break;
            // Checks type, number, name, expiry and CVV in that order and stops at the first empty
            // one. Only that field gets its error; the other layouts keep whatever they already
            // showed.
            case R.id.hotel_search_linear:

                if (hotel_checkout_payment_card_type.getText().toString() != null && !TextUtils.isEmpty(hotel_checkout_payment_card_type.getText().toString())) {
                    if (hotel_checkout_payment_card_number.getText().toString() != null && !TextUtils.isEmpty(hotel_checkout_payment_card_number.getText().toString())) {
                        if (hotel_checkout_payment_name_as_on_card.getText().toString() != null && !TextUtils.isEmpty(hotel_checkout_payment_name_as_on_card.getText().toString())) {
                            if (hotel_checkout_payment_expiry_date.getText().toString() != null && !TextUtils.isEmpty(hotel_checkout_payment_expiry_date.getText().toString())) {
                                if (hotel_checkout_payment_cvv.getText().toString() != null && !TextUtils.isEmpty(hotel_checkout_payment_cvv.getText().toString())) {

                                    // From here getSelectCard() must be non-null. The type dialog
                                    // sets the type text and the card together.
                                    getSelectCard().setCardNumber(hotel_checkout_payment_card_number.getText().toString());
                                    getSelectCard().setCardName(hotel_checkout_payment_name_as_on_card.getText().toString());

                                    if (hotel_checkout_payment_card_type.getText().toString() != null && !TextUtils.isEmpty(hotel_checkout_payment_card_type.getText().toString())) {
                                        getSelectCard().setCardName(hotel_checkout_payment_card_type.getText().toString());
                                    }
                                    // A malformed expiry only prints the stack trace and leaves
                                    // the card's earlier month. The year is parsed in its own try,
                                    // so a failure in one does not skip the other.
                                    try {
                                        getSelectCard().setExpMonth(getMonth(hotel_checkout_payment_expiry_date.getText().toString()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        getSelectCard().setExpYear(getYear(hotel_checkout_payment_expiry_date.getText().toString()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The CVV is stored exactly as typed, with no length or digit
                                    // check.
                                    getSelectCard().setCVV(hotel_checkout_payment_cvv.getText().toString());
                                    if (hotel_checkout_billing_detail.getVisibility() == View.VISIBLE) {
                                        // Each booking type takes its total from its own field:
                                        // total cost for a flight, total price for a room, and the
                                        // package total for a package. The total is stored as a
                                        // String through String.valueOf.
                                        if (object instanceof FlightListEntity) {
                                            FlightListEntity flightRoomChoiceEntity = (FlightListEntity) object;
                                            if (TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getTitle()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getFName()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getLName()) && TextUtils.isEmpty((CharSequence) flightRoomChoiceEntity.getAddressDetail().getCity()) && TextUtils.isEmpty((CharSequence) flightRoomChoiceEntity.getAddressDetail().getCountry()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getPostalCode()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getAddress1())) {
                                                Toast.makeText(getActivity(), "Please fill all the billing details", Toast.LENGTH_LONG).show();
                                            } else {
                                                // The parent must be a PaymentModeFragment for this
                                                // cast. It receives the pay mode's code and the
                                                // card, now filled with the entered fields and the
                                                // total.
                                                getSelectCard().setTotalPayAmount(String.valueOf(flightRoomChoiceEntity.getFlight_total_cost()));
                                                ((PaymentModeFragment) getParentFragment()).BookingInformation(payModes.getMode(), getSelectCard());
                                            }
                                        }
                                    else if (object instanceof RDetail) {
                                            RDetail rDetail = (RDetail) object;
                                            if (TextUtils.isEmpty(rDetail.getAddressDetail().getTitle()) && TextUtils.isEmpty(rDetail.getAddressDetail().getFName()) && TextUtils.isEmpty(rDetail.getAddressDetail().getLName()) && TextUtils.isEmpty((CharSequence) rDetail.getAddressDetail().getCity()) && TextUtils.isEmpty((CharSequence) rDetail.getAddressDetail().getCountry()) && TextUtils.isEmpty(rDetail.getAddressDetail().getPostalCode()) && TextUtils.isEmpty(rDetail.getAddressDetail().getAddress1())) {
                                                Toast.makeText(getActivity(), "Please fill all the billing details", Toast.LENGTH_LONG).show();
                                            } else {
                                                // The same hand-off as for a flight, with the room's
                                                // total price as the amount.
                                                getSelectCard().setTotalPayAmount(String.valueOf(rDetail.getTotalPrice()));
                                                ((PaymentModeFragment) getParentFragment()).BookingInformation(payModes.getMode(), getSelectCard());
                                            }
                                        }
                                        if (object instanceof SelectTravellerEntity) {
                                            SelectTravellerEntity flightRoomChoiceEntity = (SelectTravellerEntity) object;
                                            if (TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getTitle()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getFName()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getLName()) && TextUtils.isEmpty((CharSequence) flightRoomChoiceEntity.getAddressDetail().getCity()) && TextUtils.isEmpty((CharSequence) flightRoomChoiceEntity.getAddressDetail().getCountry()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getPostalCode()) && TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getAddress1())) {
                                                Toast.makeText(getActivity(), "Please fill all the billing details", Toast.LENGTH_LONG).show();
                                            } else {
                                                // The package total is read straight from the
                                                // entity's field rather than through a getter.
                                                getSelectCard().setTotalPayAmount(String.valueOf(flightRoomChoiceEntity.package_total_cost));
                                                ((PaymentModeFragment) getParentFragment()).BookingInformation(payModes.getMode(), getSelectCard());
                                            }
                                        }
                                    }
                                } else {
                                    hotel_checkout_payment_text_input_cvv.setError("Please enter the cvv number");
                                }

                            } else {
                                hotel_checkout_payment_text_input_expiry_date.setError("Please enter the expiry date");
                            }
                        } else {
                            hotel_checkout_payment_text_input_name_as_on_card.setError("Please enter the card name");
                        }
                    } else {
                        hotel_checkout_payment_text_input_card_number.setError("Please enter the card number");
                    }

                } else {
                    hotel_checkout_payment_text_input_card_type.setError("Please enter the card Type");
                }
                break;
            // Opens the billing address form for the current booking. Every type goes under the
            // key "RDetail", so the form reads one key whatever the type. Any other type, such as
            // a round trip, gives a bundle without that key. OnBack is passed as false, and the
            // activity replaces the current fragment with the form.
            case R.id.hotel_guest_billing_address_linear:
                Bundle bundle = new Bundle();
                if (object instanceof FlightListEntity) {
                    bundle.putSerializable("RDetail", (FlightListEntity) object);
                } else if (object instanceof RDetail) {
                    bundle.putSerializable("RDetail", (RDetail) object);
                } else if (object instanceof SelectTravellerEntity) {
                    bundle.putSerializable("RDetail", (SelectTravellerEntity) object);
                }
                bundle.putBoolean("OnBack", false);
                BillingAddressManually billingAddress = new BillingAddressManually();
                billingAddress.setArguments(bundle);
                ((BaseFragmentActivity) getActivity()).onReplaceFragment(billingAddress, true);
                break;
        }
    }

    /**
     * Parses with "mm / yyyy" and formats again with "mm". Both use the same pattern letter, so
     * the two digits before the slash come back as written, e.g. "03 / 2027" gives "03". Text in
     * any other shape throws ParseException, which onClick catches.
     */
    private String getMonth(String s) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("mm / yyyy", Locale.ENGLISH);
        Date date = df.parse(s);
        SimpleDateFormat df2 = new SimpleDateFormat("mm", Locale.ENGLISH);

        return df2.format(date);
    }

    /**
     * Uses the same parse but keeps the four-digit year, so "03 / 2027" gives "2027". These
     * formats use the default locale, unlike getMonth.
     */
    private String getYear(String s) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("mm / yyyy");
        Date date = df.parse(s);
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy");
        return df2.format(date);
    }

    String CardName = "";
    private static final char space = ' ';

    /**
     * Stays null until the type dialog or setSelectCard sets it. The pay path and the billing
     * check both call it without a null check.
     */
    public Card getSelectCard() {
        return SelectCard;
    }

    public void setSelectCard(Card selectCard) {
        SelectCard = selectCard;
    }

    /**
     * Builds two arrays with matching indexes: the cards and their display names from
     * Utils.CardName. The row index the dialog reports therefore picks the matching card. An empty
     * card list gives a dialog with only its title.
     */
    private void ChoosePaymentMode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final Card[] cards = new Card[payModes.getCards().size()];
        final String[] strings = new String[payModes.getCards().size()];
        int i = 0;
        for (Card card : payModes.getCards()) {
            cards[i] = card;
            strings[i] = Utils.CardName(cards[i].getCardCode());
            i++;
        }


        builder
                .setTitle(getActivity().getResources().getString(R.string.select_card_type))
                .setItems(strings, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A choice shows the card's name, stores the card and moves focus to the
                        // number field with a visible cursor. It then sets the billing block from
                        // the card's flag, filling the label when the block is shown.
                        hotel_checkout_payment_card_type.setText(Utils.CardName(cards[which].getCardCode().toString()));
                        setSelectCard(cards[which]);
                        hotel_checkout_payment_card_number.requestFocus();
                        hotel_checkout_payment_card_number.setCursorVisible(true);
                        if (getSelectCard().getMandatory_BillingAddress().equalsIgnoreCase("True")) {

                            hotel_checkout_billing_detail.setVisibility(View.VISIBLE);
                            CheckDeliveryAddressDetail();
                        } else
                            hotel_checkout_billing_detail.setVisibility(View.GONE);

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Walks the pay mode's cards, building the name arrays and calling setSelectCard on each. The
     * last card ends up selected; an empty list leaves the selection unchanged.
     */
    private void SelectPaymentCardType() {
        final Card[] cards = new Card[payModes.getCards().size()];
        final String[] strings = new String[payModes.getCards().size()];
        int i = 0;
        for (Card card : payModes.getCards()) {
            cards[i] = card;
            strings[i] = Utils.CardName(cards[i].getCardCode());
            i++;
            setSelectCard(card);
        }

    }

    String status;

    /**
     * Renders a line whose last 18 characters, "terms & conditions", are black, bold and
     * clickable. That 18 is tied to this exact sentence, so changing the wording means recounting
     * it.
     */
    private void SpanningMethod(View view) {
        CustomTextView hotel_checkout_card_price_bottom = (CustomTextView) view.findViewById(R.id.hotel_checkout_card_price_bottom);
        String re = "By proceeding, you accept the terms & conditions";
        SpannableString ss = new SpannableString(re);
        int fcol = getResources().getColor(R.color.black);
        ForegroundColorSpan fcs = new ForegroundColorSpan(fcol);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
        // ss.length() is 48 here, so each span covers indexes 30 to 48. INCLUSIVE_INCLUSIVE would
        // stretch the spans over text inserted at either edge.
        ss.setSpan(fcs, ss.length() - 18, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(bss, ss.length() - 18, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        };
        ss.setSpan(clickableSpan, ss.length() - 18, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        hotel_checkout_card_price_bottom.setHighlightColor(getResources().getColor(android.R.color.transparent)); // prevent TextView change background when highlight
        hotel_checkout_card_price_bottom.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the span is
        // only styled.
        hotel_checkout_card_price_bottom.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills the billing label for a room or a flight; any other booking type leaves the label
     * unchanged. The name is shown in black only when the address detail exists and title, first
     * and last name are all non-empty. Otherwise the label shows the grey prompt. The divider is
     * shown in both cases.
     */
    private void CheckDeliveryAddressDetail() {
        if (object instanceof RDetail) {
            RDetail rDetail = (RDetail) object;
            if (rDetail.getAddressDetail() != null && !TextUtils.isEmpty(rDetail.getAddressDetail().getTitle()) && !TextUtils.isEmpty(rDetail.getAddressDetail().getFName()) && !TextUtils.isEmpty(rDetail.getAddressDetail().getLName())) {
                hotel_guest_billing_address_text.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Title, first name and last name are joined with single spaces, e.g. a title "Mr"
                // with first and last name "A" and "B" gives "Mr A B".
                hotel_guest_billing_address_text.setText(rDetail.getAddressDetail().getTitle() + " " + rDetail.getAddressDetail().getFName() + " " + rDetail.getAddressDetail().getLName());
                billdetail_divider.setVisibility(View.VISIBLE);
            } else {
                hotel_guest_billing_address_text.setTextColor(getActivity().getResources().getColor(R.color.dark_grey));
                hotel_guest_billing_address_text.setText(getString(R.string.choose_from_billing_address_details));
                billdetail_divider.setVisibility(View.VISIBLE);
            }
        } else if (object instanceof FlightListEntity) {
            FlightListEntity flightRoomChoiceEntity = (FlightListEntity) object;
            if (flightRoomChoiceEntity.getAddressDetail() != null && !TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getTitle()) && !TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getFName()) && !TextUtils.isEmpty(flightRoomChoiceEntity.getAddressDetail().getLName())) {
                hotel_guest_billing_address_text.setTextColor(getActivity().getResources().getColor(R.color.black));
                hotel_guest_billing_address_text.setText(flightRoomChoiceEntity.getAddressDetail().getTitle() + " " + flightRoomChoiceEntity.getAddressDetail().getFName() + " " + flightRoomChoiceEntity.getAddressDetail().getLName());
                billdetail_divider.setVisibility(View.VISIBLE);
            } else {
                hotel_guest_billing_address_text.setTextColor(getActivity().getResources().getColor(R.color.dark_grey));
                hotel_guest_billing_address_text.setText(getString(R.string.choose_from_billing_address_details));
                billdetail_divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bound and configured in MappingWidget, with JavaScript on and mixed content blocked where
     * supported.
     */
    WebView webView;
    /**
     * Created in MappingWidget and passed to the WebView's client, which turns its reports into a
     * toast.
     */
    Callback iCallback;

}
