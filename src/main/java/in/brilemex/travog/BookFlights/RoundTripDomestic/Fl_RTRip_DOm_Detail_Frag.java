/*
 * Shows the detail screen for a domestic round trip, using the Fl_RoundTripDetails passed in the
 * fragment arguments. For each leg it builds segment cards and one fare breakup card, and it shows
 * a combined net price. If either leg lacks fare rules, it requests them for both legs at once.
 * The continue button runs an availability check. A successful check writes the re-priced fares
 * back into roundTripDetails and passes that object to the traveller step. Both network calls go
 * through AuthCommonTask, and taskCompleted picks the handling by the endpoint path. The fetched
 * data is written into the shared roundTripDetails object, which the fare-rule and baggage links
 * later read.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.CustPref;
import in.brilemex.travog.BookFlights.FlightDetail.BaggageDetailsFragment;
import in.brilemex.travog.BookFlights.FlightDetail.FareRuleFragments;
import in.brilemex.travog.BookFlights.FlightDetail.ViewPagerFareRuleADPT;
import in.brilemex.travog.BookFlights.FlightEntity.FareRule_Rtrip_Dom;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IAsyncTaskRunner so that AuthCommonTask callbacks land here. taskCompleted tells the
 * two requests apart by comparing the result TYPE with the path strings that FlightFareRuleAPI and
 * AirFareAvalaibilityAPI pass to AuthCommonTask.
 */
public class Fl_RTRip_DOm_Detail_Frag extends Fragment implements IAsyncTaskRunner, View.OnClickListener {
    /**
     * Assigned in CreateFlightDeepDetailsLayout each time the details slider opens, together with
     * tabLayout, viewPagerAdapter and img_delete_detailTabs. All of these stay null until a
     * fare-rule or baggage link is tapped.
     */
    ViewPager pagerDetails;
    /**
     * The segment containers get one card per route segment of their leg. Each breakup container
     * gets exactly one price card, which AnimateFareBreakUp_Layout reads back as child 0.
     */
    LinearLayout ll_fl_outbound_segments, ll_fl_inbound_segments, ll_fl_inbound_breakup, ll_fl_outbound_breakup;
    /**
     * Slider content inflated by the host activity. It is set to null when the close icon is
     * tapped, and the next open inflates it again.
     */
    LinearLayout LinearContent;
    TabLayout tabLayout;
    ViewPagerFareRuleADPT viewPagerAdapter;
    ImageView img_delete_detailTabs;
    RelativeLayout relTravellersDetails;
    AuthCommonTask authCommonTask;
    /**
     * The net price label shows the converted sum of both legs. The continue label starts the
     * availability check through onClick.
     */
    CustomTextView txt_net_price_flight_detail, txt_continue_booking_detail;
    private ScrollView scrollView_flight_detail;
    /**
     * Taken from the host in onCreateView. The breakup, segment, toggle and fare-change code read
     * passenger counts and city names from it.
     */
    FlightsSearchParam searchParam;
    /**
     * Holds both legs. Fare-rule and availability responses are written into this object, and it
     * is later sent on in a Bundle under the same key it is read from.
     */
    Fl_RoundTripDetails roundTripDetails;
    /**
     * Currency symbol from the search parameters, set in MapWidgetIDs before any card is built.
     * Wherever it is shown, it goes through Html.fromHtml.
     */
    String Currency = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        View view = inflater.inflate(R.layout.flight_rtrip_dom_detail_layout, container, false);

        // Arguments are optional. Without them roundTripDetails stays null, even though
        // MapWidgetIDs reads from it.
        if (getArguments() != null) {
            roundTripDetails = (Fl_RoundTripDetails) getArguments().getSerializable("roundTripDetails");
        }
        // The host must be a BaseFragmentActivity, or this cast throws. searchParam has to be set
        // before MapWidgetIDs runs, because the price cards read passenger counts from it.
        searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        ((BaseFragmentActivity) getActivity()).Initial(this);

        // Builds every card and may start the fare-rule request, so it must run after both
        // roundTripDetails and searchParam are set.
        MapWidgetIDs(view);

        return view;
    }

    /**
     * Wires the click targets, fills the segment and breakup containers for both legs and writes
     * the net price. Last, it starts the fare-rule request when a leg still lacks its response.
     */
    private void MapWidgetIDs(View view) {

        txt_continue_booking_detail = (CustomTextView) view.findViewById(R.id.txt_continue_booking_detail);
        txt_continue_booking_detail.setOnClickListener(this);

        scrollView_flight_detail = (ScrollView) view.findViewById(R.id.scrollView_flight_detail);

        // Read from the host's search parameters again, rather than from the searchParam field set
        // a few lines earlier in onCreateView.
        Currency = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();

        ll_fl_outbound_segments = view.findViewById(R.id.ll_fl_outbound_segments);
        // Both leg headers share this fragment's onClick. Each one toggles its own leg's breakup
        // card.
        view.findViewById(R.id.rel_fl_outbound_details).setOnClickListener(this);
        ll_fl_inbound_segments = view.findViewById(R.id.ll_fl_inbound_segments);

        ll_fl_outbound_breakup = view.findViewById(R.id.ll_fl_outbound_breakup);
        view.findViewById(R.id.rel_fl_inbound_details).setOnClickListener(this);
        ll_fl_inbound_breakup = view.findViewById(R.id.ll_fl_inbound_breakup);

        // Outbound cards are built with LeftToRight true, so the title reads origin to
        // destination. Inbound cards reverse the title and rotate the icon.
        getFSeg_OutBoundDetails(ll_fl_outbound_segments, roundTripDetails);
        getFSeg_FlightDetails(ll_fl_inbound_segments, roundTripDetails);
        // Each call appends a single price card to the given container. This is the only place
        // that fills the two breakup containers, which keeps child 0 as the card.
        setFl_BreakUp(ll_fl_inbound_breakup, roundTripDetails.getFl_InBound());
        setFl_BreakUp(ll_fl_outbound_breakup, roundTripDetails.getFl_OutBound());

        if (roundTripDetails != null) {
            // Adds the raw TotalAmt of both legs, then multiplies by the outbound leg's ROE only.
            // Example: outbound 4500 plus inbound 3800 gives 8300, and with an outbound ROE of 1.5
            // the label shows 12450.
            double outBoundTotal = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(roundTripDetails.getFl_OutBound().getFareBreakUpEntity().TotalAmt));
            double inBoundTotal = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(roundTripDetails.getFl_InBound().getFareBreakUpEntity().TotalAmt));

            double rtripNetPrice = outBoundTotal + inBoundTotal;
            rtripNetPrice = rtripNetPrice * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(roundTripDetails.getFl_OutBound().ROE));

            // This label is looked up only inside this branch, so with a null roundTripDetails it
            // stays unassigned.
            txt_net_price_flight_detail = (CustomTextView) view.findViewById(R.id.txt_net_price_flight_detail);
            txt_net_price_flight_detail.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(rtripNetPrice)));
        }

        // A single request covers both legs, and taskCompleted overwrites both responses. So it
        // runs when at least one leg is missing its fare-rule response.
        if (roundTripDetails != null && (roundTripDetails.getFl_OutBound().getResponse() == null || roundTripDetails.getFl_InBound().getResponse() == null)) {
            FlightFareRuleAPI(roundTripDetails);
        }

    }

    /**
     * Builds one leg's price card and appends it to the given container. Each card amount is the
     * raw fare multiplied by the leg's ROE; unlike the adult fare, taxes and grand total, the child
     * and infant base fares are parsed without an empty-string guard.
     */
    private void setFl_BreakUp(LinearLayout ll_fl_inbound_breakup, FlightListEntity flightListEntity) {
        // Inflated with a null parent, so the layout_ attributes on the card's root are not
        // applied until addView.
        View priceView = LayoutInflater.from(getActivity()).inflate(R.layout.price_card_view_layout, null);

        // checkRefundable is called up to three times on the same value. The fare-type row is
        // shown only when it returns non-empty text. AnimateBreakUpFare later reads this row's
        // visibility as the card's open or closed state.
        if (MyBKUtility.checkRefundable(flightListEntity.Refundable) != null && !MyBKUtility.checkRefundable(flightListEntity.Refundable).equals("")) {
            priceView.findViewById(R.id.rel_fare_type).setVisibility(View.VISIBLE);
            ((CustomTextView) priceView.findViewById(R.id.txt_value_refundable)).setText(MyBKUtility.checkRefundable(flightListEntity.Refundable));
        } else {
            priceView.findViewById(R.id.rel_fare_type).setVisibility(View.GONE);
        }

        ((CustomTextView) priceView.findViewById(R.id.txt_value_adult_fare)).setText(String.format(getActivity().getString(R.string.concatinate_3_string), "" + searchParam.getTravellersOccupancy().getAdult().size(), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultBaseFare)))));
        // The adult row just above is always filled using the adult count. The child row is filled
        // only when there is at least one child and is hidden otherwise. Its amount is ROE times
        // the per-child base fare, so 2 children at a base of 1500 with ROE 1 show the count 2 and
        // 1500.
        if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
            ((CustomTextView) priceView.findViewById(R.id.txt_value_child_fare)).setText(String.format(getActivity().getString(R.string.concatinate_3_string), "" + searchParam.getTravellersOccupancy().getChild().size(), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().ChildBaseFare))));
        } else {
            priceView.findViewById(R.id.rel_child_fare).setVisibility(View.GONE);
        }
        // Same rule as the child row, using the infant count and InfantBaseFare.
        if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
            ((CustomTextView) priceView.findViewById(R.id.txt_value_infant_fare)).setText(String.format(getActivity().getString(R.string.concatinate_3_string), "" + searchParam.getTravellersOccupancy().getInfants().size(), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().InfantBaseFare))));
        } else {
            priceView.findViewById(R.id.rel_infant_fare).setVisibility(View.GONE);
        }

        // Per-type tax totals are the traveller count times the per-person tax. Unlike the row
        // checks above, these lines need searchParam and its occupancy to be non-null.
        double adultTax = searchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax));
        double childTax = searchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax));
        double infantTax = searchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax));

        // Taxes and fees count each pax type's tax and transfer fee once per traveller of that
        // type, as FlightDetailFragment does, plus grandTotal once. Example: 2 adults and 1 child
        // with taxes 500 and 300 and fees 50 and 50 give 2 x 550 + 350 = 1450, then that is
        // multiplied by ROE.
        double transferFees = searchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdtTransFee));
        transferFees = transferFees + searchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChdTransFee));
        transferFees = transferFees + searchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfTransFee));
        transferFees = transferFees + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal));

        // Still in the fare's own currency. ROE is applied once, when the taxes-and-fees label is
        // written below.
        double totalTaxFees = adultTax + childTax + infantTax + transferFees;

        ((CustomTextView) priceView.findViewById(R.id.txt_value_taxes_fees_fare)).setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * totalTaxFees)));
        ((CustomTextView) priceView.findViewById(R.id.txt_value_grand_total)).setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)))));

        // setFl_BreakUp is called once per container from MapWidgetIDs, so this card becomes the
        // container's only child.
        ll_fl_inbound_breakup.addView(priceView);
    }

    /**
     * Adds one card per FlightRS_Rseg of the inbound leg, with the reversed title. An empty
     * segment list adds nothing. roundTripDetails must be non-null.
     */
    public void getFSeg_FlightDetails(LinearLayout linearFl_Segment, Fl_RoundTripDetails roundTripDetails) {
        for (FlightRS_Rseg rseg : roundTripDetails.getFl_InBound().flightRS_rsegs) {
            View view_segment = LayoutInflater.from(getActivity()).inflate(R.layout.flight_segment_layout, null);
            setFlight_Segment(view_segment, roundTripDetails.getFl_InBound(), rseg, false, roundTripDetails.getFl_InBound().AirLo);
            linearFl_Segment.addView(view_segment);
        }
    }

    /**
     * Outbound counterpart of getFSeg_FlightDetails. It passes true, so the title reads origin to
     * destination and the icon is not rotated.
     */
    public void getFSeg_OutBoundDetails(LinearLayout linearFl_Segment, Fl_RoundTripDetails roundTripDetails) {
        for (FlightRS_Rseg rseg : roundTripDetails.getFl_OutBound().flightRS_rsegs) {
            View view_segment = LayoutInflater.from(getActivity()).inflate(R.layout.flight_segment_layout, null);
            setFlight_Segment(view_segment, roundTripDetails.getFl_OutBound(), rseg, true, roundTripDetails.getFl_OutBound().AirLo);
            linearFl_Segment.addView(view_segment);
        }
    }

    /**
     * Fills one segment card. It wires the fare-rule and baggage links to this leg, sets the
     * policy badges, supplier logo, journey title and stop count, then appends one view per flight
     * (fin) in the segment.
     */
    private void setFlight_Segment(View view, final FlightListEntity flightListEntity, FlightRS_Rseg rseg, boolean LeftToRight, String AirLo) {

        // The fare-rule tab opens only when this leg's response exists and its ErrorCode is "0".
        // The response is set by taskCompleted after FlightFareRuleAPI finishes, so a tap before
        // then shows the toast.
        view.findViewById(R.id.txt_fare_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListEntity.getResponse() != null && flightListEntity.getResponse().ErrorCode != null &&
                        flightListEntity.getResponse().ErrorCode.equalsIgnoreCase("0")) {
                    CreateFlightDeepDetailsLayout(0, flightListEntity);
                } else {
                    Toast.makeText(getActivity(), "No Fare Rule Available !!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Requires non-empty detailEntities. This is the same condition under which
        // CreateFlightDeepDetailsLayout adds the baggage tab, so page index 1 exists when it is
        // requested.
        view.findViewById(R.id.txt_baggege_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null && flightListEntity.getResponse().detailEntities.size() > 0) {
                    CreateFlightDeepDetailsLayout(1, flightListEntity);
                } else {
                    Toast.makeText(getActivity(), "No Baggage Detail Available !!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Policy and preference badges depend on the trip purpose in the search parameters.
        setBusinessPolicyPref(view, flightListEntity);

        ImageView imgSupplier_Logo = (ImageView) view.findViewById(R.id.img_supplier_logo);
        // Supplier logo path: back-office image base, then the company id, a slash and the leg's
        // Supplier_Logo. The scheme is added below.
        String AIR_LO = BaseNetwork.getBackOfficeImage_URL(getActivity()) + TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()) + "/" + flightListEntity.Supplier_Logo;

        // Add a scheme when the URL does not start with one; company "AT" uses https
        if (!AIR_LO.contains("http://")) {
            if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                AIR_LO = "https://" + AIR_LO;
            } else {
                AIR_LO = "http://" + AIR_LO;
            }
        }
        // Picasso loads asynchronously into the view. Unlike the airline icon below, no
        // placeholder is set.
        Picasso.with(getActivity()).load(AIR_LO).into(imgSupplier_Logo);

        // Receives one flight view per fin of this segment.
        LinearLayout ll_flight_detail_segment = (LinearLayout) view.findViewById(R.id.ll_flight_detail_segment);
        // The title comes from the searched origin and destination cities, not from the segment
        // data, so it matches the search even on connecting routes.
        if (LeftToRight) {
            ((CustomTextView) view.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getOriginCity().getCityName() + "-" + searchParam.getFlightSegment().getDestinationCity().getCityName());
            ImageView imgJourney = (ImageView) view.findViewById(R.id.imgJourney);
            imgJourney.setImageResource(R.drawable.confirm_flight_icon);
        } else {
            ((CustomTextView) view.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getDestinationCity().getCityName() + "-" + searchParam.getFlightSegment().getOriginCity().getCityName());
            ImageView imgJourney = (ImageView) view.findViewById(R.id.imgJourney);
            imgJourney.setImageResource(R.drawable.confirm_flight_icon);
            // Rotating the same icon by 180 degrees marks the return direction.
            imgJourney.setRotation(180);
        }
        // NS is parsed as an integer. Only 0 to 3 set a label, and 3 shows "2+ Stop". Any other
        // value keeps the layout's own text.
        int iNoOfStop = Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(rseg.NS));
        if (iNoOfStop == 0) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("Non Stop");
        } else if (iNoOfStop == 1) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("1 Stop");
        } else if (iNoOfStop == 2) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("2 Stop");
        } else if (iNoOfStop == 3) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("2+ Stop");
        }
        // One view per flight in the segment, added in list order.
        for (FlightFin fin : rseg.flightFins) {
            View view_fin = LayoutInflater.from(getActivity()).inflate(R.layout.flight_fin_layout, null);

            // The layover row appears only when LayoverTime is non-empty. It names the arrival
            // city ACNm as the layover point.
            if (!TextUtils.isEmpty(fin.LayoverTime)) {
                ((LinearLayout) view_fin.findViewById(R.id.ll_transitTime_details)).setVisibility(View.VISIBLE);
                ((CustomTextView) view_fin.findViewById(R.id.txt_TransitFrom)).setText(String.format(getActivity().getResources().getString(R.string.layover_at), TextUtility.checkIsStringEmpty(fin.ACNm)));
                ((CustomTextView) view_fin.findViewById(R.id.txt_TransitTime)).setText(String.format(getActivity().getResources().getString(R.string.transit_time_string), MyBKUtility.checkElapsedTime(getActivity(), fin.LayoverTime)));
            } else {
                ((LinearLayout) view_fin.findViewById(R.id.ll_transitTime_details)).setVisibility(View.GONE);
            }
            ((LinearLayout) view_fin.findViewById(R.id.techincalLayout)).setVisibility(View.INVISIBLE);
            // The technical-stop row starts INVISIBLE, which keeps its space. Only the first
            // listed stop is shown, with its arrival airport and duration.
            if (fin.techStopInfo != null && fin.techStopInfo.stops != null && fin.techStopInfo.stops.size() > 0) {
                ((LinearLayout) view_fin.findViewById(R.id.techincalLayout)).setVisibility(View.VISIBLE);
                ((CustomTextView) view_fin.findViewById(R.id.technicalStopAt)).setText(getActivity().getResources().getString(R.string.technical_stop_at) + " " + fin.techStopInfo.stops.get(0).ArrAirport + " " + MyBKUtility.checkFlightTime(getActivity(), fin.techStopInfo.stops.get(0).Dur));
            }
            ImageView imgAirlinesIcon = (ImageView) view_fin.findViewById(R.id.imgFlightListView);
            // Airline icon path: the app's http base, the "DomainURL" domain preference, a slash
            // and fin.AirLo. The AirLo parameter of this method is not used for it.
            String Air_LO = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(getActivity(), "DomainURL") + "/" + fin.AirLo;
            if (!Air_LO.contains("http://")) {
                if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                    Air_LO = "https://" + Air_LO;
                } else {
                    Air_LO = "http://" + Air_LO;
                }
            }
            // Shows no_image while the icon loads.
            Picasso.with(getActivity()).load(Air_LO).placeholder(R.drawable.no_image).into(imgAirlinesIcon);
            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_flight_airline_1)).setText(TextUtility.checkIsStringEmpty(fin.AirNm));
            ((CustomTextView) view_fin.findViewById(R.id.airways_code)).setText("(" + TextUtility.checkIsStringEmpty(fin.A) + " - " + TextUtility.checkIsStringEmpty(fin.FNu) + ")");
            // Rewrites the class name "Buisness" to "Business" in the fin object itself, so the
            // corrected value also travels on inside roundTripDetails.
            if (TextUtility.checkIsStringEmpty(fin.ClNm).equalsIgnoreCase("Buisness")) {
                fin.ClNm = "Business";
            }
            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(TextUtility.checkIsStringEmpty(fin.ClNm));

            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_origin_code_1)).setText(Html.fromHtml(fin.DApot));
            ((CustomTextView) view_fin.findViewById(R.id.source_time)).setText(Html.fromHtml(" <b>" + MyBKUtility.checkFlightTime(getActivity(), fin.Dtim) + "</b>"));

            ((CustomTextView) view_fin.findViewById(R.id.source_from)).setText(TextUtility.checkIsStringEmpty(fin.DCtNm));
            ((CustomTextView) view_fin.findViewById(R.id.sourceAirportName)).setText(TextUtility.checkIsStringEmpty(fin.DAN));

            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_origin_name_1)).setText("");
            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_origin_date_1)).setText(TextUtility.checkIsStringEmpty(fin.DepDay) + ", " + TextUtility.checkIsStringEmpty(fin.Ddat));
            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_origin_AirNm_1)).setText(TextUtility.checkIsStringEmpty(fin.DCtNm + ", " + TextUtility.checkIsStringEmpty(fin.DAN)));

            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_journey_time_1)).setText(MyBKUtility.getJourneyTime(fin.Dur));

            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_dest_code_1)).setText(Html.fromHtml(fin.AApot));

            ((CustomTextView) view_fin.findViewById(R.id.destination_time)).setText(Html.fromHtml("<b>" + MyBKUtility.checkFlightTime(getActivity(), fin.Atim) + "</b> "));
            ((CustomTextView) view_fin.findViewById(R.id.destination_name)).setText(TextUtility.checkIsStringEmpty(fin.ACNm));
            ((CustomTextView) view_fin.findViewById(R.id.destinationAirportName)).setText(TextUtility.checkIsStringEmpty(fin.AAN));

            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_dest_name_1)).setText("");

            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_dest_date_1)).setText(TextUtility.checkIsStringEmpty(fin.ArrDay) + ", " + TextUtility.checkIsStringEmpty(fin.Adat));
            ((CustomTextView) view_fin.findViewById(R.id.my_bk_detail_dest_AirNm_1)).setText(TextUtility.checkIsStringEmpty(fin.ACNm) + ", " + TextUtility.checkIsStringEmpty(fin.AAN));

            // The fin view is added only after all its fields are set.
            ll_flight_detail_segment.addView(view_fin);
        }
    }

    /**
     * Sets the policy, fare-type and preference badges of a segment card from
     * getTripTravellingFor. Value 1 shows all three rows, value 2 shows only the outer policy row,
     * and any other value leaves the visibilities as inflated.
     */
    private void setBusinessPolicyPref(View view, FlightListEntity flightListEntity) {
        RelativeLayout rl_policy = (RelativeLayout) view.findViewById(R.id.rl_policy_pref);
        RelativeLayout rl_policy_pref_type = (RelativeLayout) view.findViewById(R.id.rl_policy_pref_type);
        RelativeLayout rl_fare_type = (RelativeLayout) view.findViewById(R.id.rl_fare_pref_type);

        ImageView img_policy_type = (ImageView) view.findViewById(R.id.img_policy_type);
        ImageView img_fare_type = (ImageView) view.findViewById(R.id.img_fare_type);
        ImageView img_pref = (ImageView) view.findViewById(R.id.img_pref_rating);

        CustomTextView txtPolicy = (CustomTextView) view.findViewById(R.id.txt_policy_type);
        CustomTextView txtPref = (CustomTextView) view.findViewById(R.id.txt_pref_perc);

        // Value 1 shows the policy, preference and fare-type rows.
        if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 1) {
            rl_policy.setVisibility(View.VISIBLE);
            rl_policy_pref_type.setVisibility(View.VISIBLE);
            rl_fare_type.setVisibility(View.VISIBLE);
            // Only "false", in any letter case, counts as out of policy; every other value shows
            // In Policy. WithinCorpPolicy must be non-null, because this line sits outside the try
            // block.
            if (flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
                img_policy_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.out_policy));
                txtPolicy.setText("Out Policy");
                txtPolicy.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_dark));
            } else {
                img_policy_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.in_policy));
                txtPolicy.setText("In Policy");
                txtPolicy.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_dark_color1));
            }

            // The try covers only the fare-type and preference badges. An exception prints its
            // stack trace and leaves the rest of those views as they were.
            try {
                // The corporate icon is used when PaymentType_Text equals "corporate35",
                // "corporate" or "cat35" ignoring case, or contains the lowercase text
                // "corporate".
                if ((flightListEntity != null && (flightListEntity.PaymentType_Text != null && (flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35") || flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate") || flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35"))) || flightListEntity.PaymentType_Text.contains("corporate"))) {
                    img_fare_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fare_corporate));
                } else {
                    img_fare_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fare_normal));
                }

                // checkPref results of 0, 30, 70 and 100 each map to their own rating image and
                // label. Any other value leaves both unchanged.
                int perc = CustPref.checkPref(flightListEntity);
                if (perc == 0) {
                    img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_low));
                    txtPref.setText("0%");
                } else if (perc == 30) {
                    img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium));
                    txtPref.setText("30%");
                } else if (perc == 70) {
                    img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium_one));
                    txtPref.setText("70%");
                } else if (perc == 100) {
                    img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_high));
                    txtPref.setText("100%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 2) {
            // Value 2 keeps only the outer policy row visible, but the preference image and text
            // are still filled below.
            rl_policy.setVisibility(View.VISIBLE);
            rl_policy_pref_type.setVisibility(View.GONE);
            rl_fare_type.setVisibility(View.GONE);

            int perc = CustPref.checkPref(flightListEntity);
            if (perc == 0) {
                img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_low));
                txtPref.setText("0%");
            } else if (perc == 30) {
                img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium));
                txtPref.setText("30%");
            } else if (perc == 70) {
                img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium_one));
                txtPref.setText("70%");
            } else if (perc == 100) {
                img_pref.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_high));
                txtPref.setText("100%");
            }
        }
    }

    /**
     * Opens the host's slider and fills it with a fresh tab layout and adapter on every call.
     * viewFlag picks the starting page: 0 for fare rules, 1 for baggage. The leg's response must
     * be non-null, which both calling click handlers check.
     */
    public void CreateFlightDeepDetailsLayout(final int viewFlag, final FlightListEntity fl_departure_entity) {
        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
        LinearContent = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.header_flight_tabs_layout);

        tabLayout = (TabLayout) LinearContent.findViewById(R.id.tab_flight_details);
        pagerDetails = (ViewPager) LinearContent.findViewById(R.id.pagerDetails);
        img_delete_detailTabs = (ImageView) LinearContent.findViewById(R.id.img_delete_detailTabs);
        img_delete_detailTabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                // Dropping the reference means the next open inflates new content instead of
                // reusing the closed one.
                LinearContent = null;
            }
        });

        // A new adapter is built on each open, so tabs from an earlier open are not carried over.
        viewPagerAdapter = new ViewPagerFareRuleADPT(getFragmentManager());

        // Both tab fragments get the same Bundle: FareRuleTask set to 2 and the selected leg's
        // entity.
        FareRuleFragments fare_details_fragment = new FareRuleFragments();
        Bundle bundle = new Bundle();
        bundle.putInt("FareRuleTask", 2);
        bundle.putSerializable("flightListEntity", fl_departure_entity);
        fare_details_fragment.setArguments(bundle);
        viewPagerAdapter.addFrag(fare_details_fragment, getString(R.string.flight_detail_fare_rules));

        // The baggage tab exists only when the response has baggage entries. Without it the pager
        // has one page, and setCurrentItem(1) would have nothing to select.
        if (fl_departure_entity.getResponse().detailEntities != null && fl_departure_entity.getResponse().detailEntities.size() > 0) {
            BaggageDetailsFragment flightsDetailFragments = new BaggageDetailsFragment();
            flightsDetailFragments.setArguments(bundle);
            viewPagerAdapter.addFrag(flightsDetailFragments, getString(R.string.flight_detail_baggege_details));
        }

        pagerDetails.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(pagerDetails);

        // The page-change callbacks are empty, so switching tabs triggers nothing here.
        pagerDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after setupWithViewPager, so the tab strip follows the selected page.
        pagerDetails.setCurrentItem(viewFlag);

    }

    /**
     * Requests fare rules for both legs in one call. It builds the request XML from the two legs
     * and the company info, and sends it under "fareRulesQuery" to "/GetAirFareRules".
     * taskCompleted stores the result on each leg.
     */
    public void FlightFareRuleAPI(Fl_RoundTripDetails roundTripDetails) {
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();

        // The loading dialog is shown here and handed to AuthCommonTask along with the request.
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        customLoadingDialog.show();

        FlightsSearchParam searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        // The request XML is built from the outbound leg of the parameter and the inbound leg of
        // the field.
        String outBoundRequestXML = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteGetFl_RTrip_Dom_FareRuleXml(getActivity(), searchParam,
                roundTripDetails.getFl_OutBound(), this.roundTripDetails.getFl_InBound(), compInfo);
        Logger.d("GetFlight_Check_Fare", "::" + outBoundRequestXML);

        Map<String, String> mapAuthTask = new HashMap<String, String>();
        mapAuthTask.put("fareRulesQuery", outBoundRequestXML);

        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside other
        // AsyncTasks instead of queuing serially.
        new AuthCommonTask(getActivity(), this, "/GetAirFareRules", customLoadingDialog)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mapAuthTask);
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object apiResp) {
        // Skips results that arrive after the fragment has left its activity, and any result that
        // is not a ResultMessage.
        if (getActivity() != null && apiResp instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) apiResp;
            // TYPE carries the path string that was passed to AuthCommonTask, which decides which
            // handler runs.
            if (resultMessage.TYPE.equalsIgnoreCase("/GetAirFareRules")) {
                if (resultMessage.RESULT_OBJECT instanceof FareRule_Rtrip_Dom) {
                    FareRule_Rtrip_Dom fare_rule_rtrip_dom = (FareRule_Rtrip_Dom) resultMessage.RESULT_OBJECT;
                    // Once these responses are set, the fare-rule and baggage links on the segment
                    // cards can open the slider.
                    roundTripDetails.getFl_OutBound().setResponse(fare_rule_rtrip_dom.getFareRuleOutBound());
                    roundTripDetails.getFl_InBound().setResponse(fare_rule_rtrip_dom.getFareRuleInBound());
                }
            } else if (resultMessage.TYPE.equalsIgnoreCase("/CheckAirFareAvailability")) {
                // The availability result is read from RESPONSE_OBJECT, while the fare-rule result
                // above is read from RESULT_OBJECT.
                if (resultMessage.RESPONSE_OBJECT instanceof Fl_Rtrip_Dom_ChckAvailResp) {
                    Fl_Rtrip_Dom_ChckAvailResp check_availResp = (Fl_Rtrip_Dom_ChckAvailResp) resultMessage.RESPONSE_OBJECT;

                    // Copies the display flags from the check into the round trip.
                    // PassportDetailsDisplay is set to "True" whatever the response says.
                    roundTripDetails.setDOBDisplay(check_availResp.getDOBDisplay());
                    roundTripDetails.setPaxNationaly(check_availResp.getPaxNationaly());
                    roundTripDetails.setPassportDetailsDisplay("True");
                    roundTripDetails.setSpecialRequestDetials(check_availResp.getSpecialRequestOutBound());

                    // Both legs hold the same response object, so a change through one leg is seen
                    // through the other.
                    roundTripDetails.getFl_OutBound().flightCheckAvailResponse = check_availResp;
                    roundTripDetails.getFl_InBound().flightCheckAvailResponse = check_availResp;

                    // Booking status "0" shows a dialog that can't be cancelled. Its OK button
                    // dismisses it and goes back from this screen.
                    if (!TextUtils.isEmpty(check_availResp.getBookingStatus()) && check_availResp.getBookingStatus().equalsIgnoreCase("0")) {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                        dialog.setTitle("Booking Message");
                        dialog.setCancelable(false);
                        dialog.setMessage("Selected Flight is Un-Available, please choose another one !!");
                        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((BaseFragmentActivity) getActivity()).onBackPressed();
                            }
                        });
                        dialog.show();
                    } else if (!TextUtils.isEmpty(check_availResp.getBookingStatus()) && check_availResp.getBookingStatus().equalsIgnoreCase("1")) {

                        // Booking status "1" stores the status and applies the re-priced fares to
                        // each leg. It attaches client info only when a client id is present, then
                        // moves to the traveller step. Any other status leaves the screen
                        // unchanged.
                        roundTripDetails.setBookingStatus(check_availResp.getBookingStatus());
                        Update_Fare_Change(roundTripDetails.getFl_OutBound(), check_availResp.getFl_check_OutBound());
                        Update_Fare_Change(roundTripDetails.getFl_InBound(), check_availResp.getFl_check_InBound());
                        if (ApplicationController.getInstance().getClientInfo() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getClientInfo().getClientID())) {
                            roundTripDetails.setClientInfo(ApplicationController.getInstance().getClientInfo());
                        }

                        // Uses the same "roundTripDetails" key this fragment reads in
                        // onCreateView.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("roundTripDetails", roundTripDetails);
                        ((BaseFragmentActivity) getActivity()).Fl_RTripD_Traveller_Frag(bundle);
                    }
                }
            }
        }
    }

    /**
     * Applies re-priced fares from an availability check to one leg, per passenger type present.
     * It adds the base-fare and tax differences to TotalAmt and the tax difference to TotalTaxnFee,
     * each once per traveller of the type. Example: for 2 adults, adult fare 3000 to 3200 and tax
     * 400 to 350 makes TotalAmt +300 and TotalTaxnFee -100.
     */
    private void Update_Fare_Change(FlightListEntity flightListEntity, Flight_CheckAvailResponse checkAvailResp) {
        // fare_diff collects base-fare changes and totalFare_diff collects tax changes, each
        // weighted by its traveller count.
        double fare_diff = 0;
        double totalFare_diff = 0;
        // The adult block assigns instead of adding. It runs first and both sums start at zero, so
        // the result is the same.
        if (searchParam != null && searchParam.getTravellersOccupancy().getAdult().size() > 0) {
            double Adult_Fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultBaseFare));
            fare_diff = (checkAvailResp.ADTFare - Adult_Fare) * searchParam.getTravellersOccupancy().getAdult().size();
            // New fares are stored as "" plus a double, so a fare of 3200 becomes the text
            // "3200.0".
            flightListEntity.getFareBreakUpEntity().AdultBaseFare = "" + checkAvailResp.ADTFare;

            Adult_Fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax));
            totalFare_diff = (checkAvailResp.ADTTax - Adult_Fare) * searchParam.getTravellersOccupancy().getAdult().size();
            flightListEntity.getFareBreakUpEntity().AdultTax = "" + checkAvailResp.ADTTax;
        }
        // Same update for children, added onto any adult difference. It runs only when there is at
        // least one child.
        if (searchParam != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
            double Adult_Fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildBaseFare));
            fare_diff += (checkAvailResp.CHDFare - Adult_Fare) * searchParam.getTravellersOccupancy().getChild().size();
            flightListEntity.getFareBreakUpEntity().ChildBaseFare = "" + checkAvailResp.CHDFare;

            Adult_Fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax));
            totalFare_diff += (checkAvailResp.CHDTax - Adult_Fare) * searchParam.getTravellersOccupancy().getChild().size();
            flightListEntity.getFareBreakUpEntity().ChildTax = "" + checkAvailResp.CHDTax;
        }
        // Same update for infants, added onto the running differences.
        if (searchParam != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
            double Adult_Fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantBaseFare));
            fare_diff += (checkAvailResp.INFFare - Adult_Fare) * searchParam.getTravellersOccupancy().getInfants().size();
            flightListEntity.getFareBreakUpEntity().InfantBaseFare = "" + checkAvailResp.INFFare;

            Adult_Fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax));
            totalFare_diff += (checkAvailResp.INFTax - Adult_Fare) * searchParam.getTravellersOccupancy().getInfants().size();
            flightListEntity.getFareBreakUpEntity().InfantTax = "" + checkAvailResp.INFTax;
        }
        // TotalAmt takes both differences. Example: a base change of plus 400 and a tax change of
        // minus 100 raise a total of 7000 to 7300.
        double total_fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
        flightListEntity.getFareBreakUpEntity().TotalAmt = "" + (total_fare + fare_diff + totalFare_diff);

        // TotalTaxnFee takes only the tax difference, so the base-fare change does not affect it.
        total_fare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalTaxnFee));
        flightListEntity.getFareBreakUpEntity().TotalTaxnFee = "" + (total_fare + totalFare_diff);

        // A FareMatch of "true", in any letter case, flags the leg. Any other value, or null,
        // leaves the leg's earlier flag as it is.
        if (checkAvailResp.FareMatch != null && checkAvailResp.FareMatch.equalsIgnoreCase("true")) {
            flightListEntity.setFareMatchChanged(true);
        }
    }

    /**
     * Error results get no handling in this fragment.
     */
    @Override
    public void taskErrorMessage(Object errorResp) {

    }

    /**
     * Progress callbacks are not shown here.
     */
    @Override
    public void taskProgress(Object progress) {

    }

    /**
     * Cancellation leaves the screen as it is.
     */
    @Override
    public void onCanceled() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches the two leg headers and the continue button by view id.
        switch (v.getId()) {
            case R.id.rel_fl_inbound_details:
                // Passes true, so opening the breakup does not scroll the page down.
                AnimateFareBreakUp_Layout(ll_fl_inbound_breakup, true);
                break;
            case R.id.rel_fl_outbound_details:
                AnimateFareBreakUp_Layout(ll_fl_outbound_breakup, true);
                break;
            case R.id.txt_continue_booking_detail:
                // The availability request needs the activity for its dialog and request builder,
                // so it is skipped when the fragment is detached.
                if (getActivity() != null) {
                    AirFareAvalaibilityAPI();
                }
                break;
        }
    }

    /**
     * Toggles only the first child, which is the single price card. An empty container does
     * nothing. The card's root must be a LinearLayout for this cast to work.
     */
    private void AnimateFareBreakUp_Layout(LinearLayout ll_breakUp, final boolean scrollFlag) {
        if (ll_breakUp.getChildCount() > 0) {
            LinearLayout child_layout = (LinearLayout) ll_breakUp.getChildAt(0);
            AnimateBreakUpFare(child_layout, scrollFlag);
        }
    }

    /**
     * Reads the open or closed state from the fare-type row's visibility: GONE expands and VISIBLE
     * collapses. Since setFl_BreakUp shows that row for refundable legs, the first tap on a
     * refundable card collapses it.
     */
    private void AnimateBreakUpFare(final View breakUp, final boolean scrollFlag) {

        if (breakUp.findViewById(R.id.rel_fare_type).getVisibility() == View.GONE) {
            // translationY(0) does not move the card. The alpha fade to 0.1 acts as the
            // transition, and the rows switch only when it ends.
            breakUp.animate().translationY(0.0f).alpha(0.1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // Expanding shows the fare-type, adult and taxes rows in every case.
                    breakUp.findViewById(R.id.rel_taxes_fees_fare).setVisibility(View.VISIBLE);
                    breakUp.findViewById(R.id.rel_fare_type).setVisibility(View.VISIBLE);
                    breakUp.findViewById(R.id.rel_adult_fare).setVisibility(View.VISIBLE);

                    // Child and infant rows follow the traveller counts, the same rule
                    // setFl_BreakUp used when it built the card.
                    if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
                        breakUp.findViewById(R.id.rel_child_fare).setVisibility(View.VISIBLE);
                    } else {
                        breakUp.findViewById(R.id.rel_child_fare).setVisibility(View.GONE);
                    }

                    if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
                        breakUp.findViewById(R.id.rel_infant_fare).setVisibility(View.VISIBLE);
                    } else {
                        breakUp.findViewById(R.id.rel_infant_fare).setVisibility(View.GONE);
                    }

                    // The grand total row is visible in both states.
                    breakUp.findViewById(R.id.rel_grand_total_fare).setVisibility(View.VISIBLE);

                    // Restores full opacity after the faded transition.
                    breakUp.setAlpha(1.0f);

                    ImageView imgViewHeaderGrandTotal = (ImageView) breakUp.findViewById(R.id.img_header_grand_total);
                    imgViewHeaderGrandTotal.setImageResource(R.drawable.icon_dropdown);
                    // The arrow points up (rotated 180 degrees) when expanded and returns to 0
                    // when collapsed.
                    imgViewHeaderGrandTotal.setRotation(180);
                    // Scrolls to the bottom only when scrollFlag is false. post delays the scroll
                    // until the newly shown rows have been laid out.
                    if (!scrollFlag) {
                        scrollView_flight_detail.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                    }
                }
            });
        } else if (breakUp.findViewById(R.id.rel_fare_type).getVisibility() == View.VISIBLE) {
            breakUp.animate().translationY(0.0f).alpha(0.1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // Collapsing hides every row except the grand total.
                    breakUp.findViewById(R.id.rel_fare_type).setVisibility(View.GONE);
                    breakUp.findViewById(R.id.rel_adult_fare).setVisibility(View.GONE);
                    breakUp.findViewById(R.id.rel_child_fare).setVisibility(View.GONE);
                    breakUp.findViewById(R.id.rel_infant_fare).setVisibility(View.GONE);
                    breakUp.findViewById(R.id.rel_taxes_fees_fare).setVisibility(View.GONE);
                    breakUp.findViewById(R.id.rel_grand_total_fare).setVisibility(View.VISIBLE);

                    breakUp.setAlpha(1.0f);

                    ImageView imgViewHeaderGrandTotal = (ImageView) breakUp.findViewById(R.id.img_header_grand_total);
                    imgViewHeaderGrandTotal.setImageResource(R.drawable.icon_dropdown);
                    imgViewHeaderGrandTotal.setRotation(0);
                }
            });

        }

    }


    /**
     * Sends the availability check for the whole round trip under "availabilityQuery" to
     * "/CheckAirFareAvailability". taskCompleted then either warns that the flight is unavailable
     * or applies the fare changes and moves to the traveller step.
     */
    public void AirFareAvalaibilityAPI() {
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();

        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        customLoadingDialog.show();

        FlightsSearchParam searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        // The whole roundTripDetails goes into the request, including any fare rules already
        // fetched.
        String outBoundRequestXML = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteGetFl_Rtrip_DOm_Check_FareXml(getActivity(), searchParam, roundTripDetails, compInfo);
        Logger.d("GetFlight_Check_Fare", "::" + outBoundRequestXML);

        Map<String, String> mapAuthTask = new HashMap<String, String>();
        mapAuthTask.put("availabilityQuery", outBoundRequestXML);
        // The loading dialog goes to the task, and the result comes back through taskCompleted
        // under this path.
        new AuthCommonTask(getActivity(), this, "/CheckAirFareAvailability", customLoadingDialog)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mapAuthTask);

    }

}
