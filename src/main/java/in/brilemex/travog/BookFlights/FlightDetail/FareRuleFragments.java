/*
 * Shows the fare rules of one flight in a tab. onCreateView reads a serialized FlightListEntity
 * and an int task code from the fragment arguments. MapWidgetIds then binds the views in a loading
 * state, with the card hidden and the spinner showing. When the entity carries a response, it
 * calls UpdateRules, which fills the label views and appends a WebView of rule HTML to the bottom
 * container. UpdateRules writes to the bound views, so MapWidgetIds must have run before any call
 * to it.
 */
package in.brilemex.travog.BookFlights.FlightDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FL_FareRule;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FareRuleFragments extends Fragment {
    FlightListEntity flightListEntity;
    CardView cardViewFareRuleFlight;
    ProgressBar progressBarFareRuleFlightDetail;
    CustomTextView txt_airline_value_fr, txt_fare_base_value_fr, txt_type_of_fare_value_fr, txt_booking_class_value_fr, txt_refund_type_value_fr;
    private LinearLayout ll_sub_detail_bottom;
    /**
     * Task code read from the arguments; only the value 2 makes UpdateRules fill and show the
     * card.
     */
    int FareRuleTask;

    /**
     * The framework re-creates fragments through this no-arg constructor, so all input must arrive
     * through the arguments Bundle under "flightListEntity" and "FareRuleTask".
     */
    public FareRuleFragments() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fare_rule_tab_layout, container, false);

        // The arguments must be set before the view is created. getInt returns 0 when
        // "FareRuleTask" is absent, and 0 leaves the spinner showing.
        flightListEntity = (FlightListEntity) getArguments().getSerializable("flightListEntity");
        FareRuleTask = getArguments().getInt("FareRuleTask");
        // Must follow the two reads above, because MapWidgetIds passes both fields on to
        // UpdateRules.
        MapWidgetIds(v);

        return v;
    }

    private void MapWidgetIds(View v) {
        cardViewFareRuleFlight = (CardView) v.findViewById(R.id.cardViewFareRuleFlight);
        // Starts in the loading state; UpdateRules flips the card and spinner only for task code
        // 2.
        cardViewFareRuleFlight.setVisibility(View.GONE);
        progressBarFareRuleFlightDetail = (ProgressBar) v.findViewById(R.id.progressBarFareRuleFlightDetail);
        progressBarFareRuleFlightDetail.setVisibility(View.VISIBLE);

        txt_airline_value_fr = (CustomTextView) v.findViewById(R.id.txt_airline_value_fr);
        txt_fare_base_value_fr = (CustomTextView) v.findViewById(R.id.txt_fare_base_value_fr);
        txt_type_of_fare_value_fr = (CustomTextView) v.findViewById(R.id.txt_type_of_fare_value_fr);
        txt_booking_class_value_fr = (CustomTextView) v.findViewById(R.id.txt_booking_class_value_fr);
        txt_refund_type_value_fr = (CustomTextView) v.findViewById(R.id.txt_refund_type_value_fr);
        ll_sub_detail_bottom = (LinearLayout) v.findViewById(R.id.ll_sub_detail_bottom);
        ll_sub_detail_bottom.setVisibility(View.VISIBLE);
        // With no response, the fragment stays in the loading state.
        if (flightListEntity.getResponse() != null) {
            UpdateRules(flightListEntity, FareRuleTask);
        }
    }

    /**
     * The parameters shadow the fields of the same name, and only the passed values are used. For
     * code 2, getResponse() must be non-null. Each label prefers the response value when it is
     * non-null and non-empty, and falls back to the list entity or the host activity otherwise.
     */
    public void UpdateRules(FlightListEntity flightListEntity, int FareRuleTask) {
        if (FareRuleTask == 2) {
            if (null != flightListEntity.getResponse().AirNm &&
                    !flightListEntity.getResponse().AirNm.equalsIgnoreCase("")) {
                txt_airline_value_fr.setText(flightListEntity.getResponse().AirNm);
            } else {
                txt_airline_value_fr.setText(flightListEntity.AirNm);
            }

            txt_fare_base_value_fr.setText(flightListEntity.getResponse().FBasis);
            txt_type_of_fare_value_fr.setText(flightListEntity.getResponse().FareType);
            if (null != flightListEntity.getResponse().BkgClass &&
                    !flightListEntity.getResponse().BkgClass.equalsIgnoreCase("")) {
                txt_booking_class_value_fr.setText(flightListEntity.getResponse().BkgClass);
            } else {
                // This fallback needs the host activity to be a BaseFragmentActivity, or the cast
                // throws ClassCastException.
                txt_booking_class_value_fr.setText(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCabin().getCabinName());
            }

            if (null != flightListEntity.getResponse().RefundType &&
                    !flightListEntity.getResponse().RefundType.equalsIgnoreCase("")) {
                txt_refund_type_value_fr.setText(flightListEntity.getResponse().RefundType);
            } else {
                // Compared case-insensitively: "1" or "true" gives Refundable, and "0" or "false"
                // gives Non Refundable. Any other value leaves the label unchanged.
                if (flightListEntity.Refundable.equalsIgnoreCase("1") || flightListEntity.Refundable.equalsIgnoreCase("True")) {
                    txt_refund_type_value_fr.setText("Refundable");
                } else if (flightListEntity.Refundable.equalsIgnoreCase("0") || flightListEntity.Refundable.equalsIgnoreCase("false")) {
                    txt_refund_type_value_fr.setText("Non Refundable");
                }
            }

            FL_FareRule mFareRule = flightListEntity.getResponse();

            // Only the first rule's Title picks the layout. With an empty first Title, all
            // descriptions are joined as raw HTML under the layout's own header, and every other
            // Title is ignored. With a non-empty first Title, each rule becomes its own heading
            // and paragraph. An empty list adds no view at all.
            if (mFareRule.ruleDetailses != null && mFareRule.ruleDetailses.size() > 0 && TextUtils.isEmpty(mFareRule.ruleDetailses.get(0).Title)) {
                View tempView = LayoutInflater.from(getActivity()).inflate(R.layout.cancellation_policy_layout, null);
                StringBuilder sb = new StringBuilder();
                String htmlAsString = "";

                // Descriptions are appended with no separator, so any spacing must come from the
                // text itself.
                for (int i = 0; i < mFareRule.ruleDetailses.size(); i++) {
                    sb.append(mFareRule.ruleDetailses.get(i).Description);
                }
                htmlAsString = sb.toString();

                // WebView.loadData treats non-base64 data as percent-encoded, so encoding keeps
                // characters such as '#' and '%' from cutting the page short. UTF-8 is a charset
                // Java always supports, so the catch only logs.
                try {
                    // URLEncoder turns spaces into "+", so they are swapped for "%20" before loading into the WebView
                    htmlAsString = URLEncoder.encode(htmlAsString, "utf-8").replaceAll("\\+", "%20");
                    ((WebView) tempView.findViewById(R.id.webView_CancellationPolicy)).loadData(htmlAsString, "text/html; charset=UTF-8", null);
                    ((WebView) tempView.findViewById(R.id.webView_CancellationPolicy)).setHorizontalScrollBarEnabled(false);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The header is shown here because untitled descriptions carry no headings of
                // their own.
                tempView.findViewById(R.id.txt_Rule_header_fr).setVisibility(View.VISIBLE);

                // Each call appends a new view and nothing removes earlier ones, so a second call
                // to UpdateRules shows the rules twice.
                ll_sub_detail_bottom.addView(tempView);
            } else if (mFareRule != null && mFareRule.ruleDetailses != null && mFareRule.ruleDetailses.size() > 0 && !TextUtils.isEmpty(mFareRule.ruleDetailses.get(0).Title)) {

                // For rules [("Cancel","Fee 500")] this builds "<Html><body><h3>Cancel</h3><p>Fee
                // 500</p></body></Html>". Titles and descriptions are inserted unescaped, so they
                // are read as HTML.
                StringBuilder sb = new StringBuilder();
                sb.append("<Html><body>");

                for (int i = 0; i < mFareRule.ruleDetailses.size(); i++) {
                    sb.append("<h3>");
                    sb.append(mFareRule.ruleDetailses.get(i).Title);
                    sb.append("</h3>");
                    sb.append("<p>");
                    sb.append(mFareRule.ruleDetailses.get(i).Description);
                    sb.append("</p>");
                }

                sb.append("</body></Html>");

                View tempView = LayoutInflater.from(getActivity()).inflate(R.layout.cancellation_policy_layout, null);
                // The header is hidden because each rule already has its own h3 heading.
                tempView.findViewById(R.id.txt_Rule_header_fr).setVisibility(View.GONE);

                String htmlAsString = "";
                ((WebView) tempView.findViewById(R.id.webView_CancellationPolicy)).setHorizontalScrollBarEnabled(false);

                try {
                    // URLEncoder turns spaces into "+", so they are swapped for "%20" before loading into the WebView
                    htmlAsString = URLEncoder.encode(sb.toString(), "utf-8").replaceAll("\\+", "%20");
                    ((WebView) tempView.findViewById(R.id.webView_CancellationPolicy)).loadData(htmlAsString, "text/html; charset=UTF-8", null);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ll_sub_detail_bottom.addView(tempView);
            }
            // Also reached when no rules view was added, so the card can show with only the labels
            // filled.
            cardViewFareRuleFlight.setVisibility(View.VISIBLE);
            progressBarFareRuleFlightDetail.setVisibility(View.GONE);

        } else {
            // Any code other than 2 resets to the loading state.
            cardViewFareRuleFlight.setVisibility(View.GONE);
            progressBarFareRuleFlightDetail.setVisibility(View.VISIBLE);
        }
    }
}
