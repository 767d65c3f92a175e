/*
 * Builds the baggage allowance screen for one flight result. onCreateView reads a FlightListEntity
 * and a FareRuleTask number from the fragment arguments, then MapWidgetIds looks up the container
 * and takes the search parameters from the host activity. showBaggageDetails is posted to run
 * after the view is created. It adds one card per baggage detail entry and labels each card
 * departure or return by matching its route against the searched origin or the second segment's
 * DApot. Inside each card it nests one row per passenger type, with cabin and check-in allowances.
 */
package in.brilemex.travog.BookFlights.FlightDetail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.BaggageDetailEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FareBaggagePassngr;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;

public class BaggageDetailsFragment extends Fragment implements View.OnClickListener {

    private CustomTextView txt_header_bd;
    private CustomTextView txt_departure_header_bd;
    private CustomTextView txt_joruney_type_bg;
    private CustomTextView txt_cabin_type_bg;
    private CustomTextView txt_checkin_type_bg;
    private CustomTextView txt_adult_bg;
    private CustomTextView txt_child_bg;
    private CustomTextView txt_adult_weight_bg;
    private CustomTextView txt_adult_total_weight_bg;
    private CustomTextView txt_child_weight_bg;
    private CustomTextView txt_child_total_weight_bg;
    private CustomTextView txt_adult_weight_rturn_bg;
    private CustomTextView txt_adult_total_weight_rturn_bg;
    private CustomTextView txt_child_weight_rturn_bg;
    private CustomTextView txt_child_total_weight_rturn_bg;
    private CustomTextView txt_return_header_bd;
    private CustomTextView txt_adult_rturn_bg;
    private CustomTextView txt_child_rturn_bg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.baggage_detail_layout, container, false);
        // The arguments must carry a serializable FlightListEntity under "flightListEntity". With
        // no arguments set, getArguments returns null and this line throws.
        flightListEntity= (FlightListEntity) getArguments().getSerializable("flightListEntity");
        // FareRuleTask becomes 0 when the key is absent.
        FareRuleTask=getArguments().getInt("FareRuleTask");
        MapWidgetIds(view);
        return view;
    }
    ProgressBar progressBarBaggageDetail;
    private  LinearLayout ll_baggage_Details_Container,ll_paxDetails;
    FlightsSearchParam flightsSearchParam;
    private  int FareRuleTask;
    private FlightListEntity flightListEntity;
    private void MapWidgetIds(View view) {
        progressBarBaggageDetail = (ProgressBar) view.findViewById(R.id.progressBarBaggageDetail);
        ll_baggage_Details_Container = (LinearLayout) view.findViewById(R.id.ll_baggage_Details_Container);
        // The host activity must be a BaseFragmentActivity, or this cast throws
        // ClassCastException.
        flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();



        // Posting with zero delay defers showBaggageDetails to a later pass of this thread's
        // message queue, after onCreateView has returned the view.
        final  Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               showBaggageDetails();
            }
        }, 0);

    }

    CardView returnCardView;
    public void showBaggageDetails(){
        // Holds the DApot of the second segment's first entry, used to match return cards. It is
        // set only when there are exactly two segments.
        String DApot ="";
        if(flightListEntity.flightRS_rsegs.size()==2)
            DApot =flightListEntity.flightRS_rsegs.get(1).flightFins.get(0).DApot;

        if(flightListEntity!=null&&flightListEntity.getResponse().detailEntities.size()>0){
            for(int i=0;i<flightListEntity.getResponse().detailEntities.size();i++){
                BaggageDetailEntity entity=flightListEntity.getResponse().detailEntities.get(i);
                View baggageDetailRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                CardView cardViewBaggage = (CardView)baggageDetailRow.findViewById(R.id.cardViewBaggage);
                cardViewBaggage.setOnClickListener(this);

                // This and the other widget fields are reassigned for every card, so after the
                // loop they refer to the last card's views only.
                txt_header_bd = (CustomTextView) baggageDetailRow.findViewById(R.id.txt_header_bd);
                String origin = flightsSearchParam.getFlightSegment().getOriginCity().getAirportCode();
                flightsSearchParam.getFlightSegment().getDestinationCity().getAirportCode();
                // The part of Name before the first hyphen picks the header, e.g. Name "DEL-BOM"
                // with searched origin "DEL" gives the departure label. Comparisons ignore case,
                // and origin is checked before DApot.
                String arr[]=entity.Name.split("-");
                if(origin.equalsIgnoreCase(arr[0]))
                {
                    ((CustomTextView) baggageDetailRow.findViewById(R.id.txt_header_bd)).setText(getString(R.string.departure_String));
                    baggageDetailRow.findViewById(R.id.txt_header_bd).setVisibility(View.VISIBLE);
                }
                else
                if(DApot.equalsIgnoreCase(arr[0])){
                    ((CustomTextView) baggageDetailRow.findViewById(R.id.txt_header_bd)).setText(getString(R.string.return_string));
                    baggageDetailRow.findViewById(R.id.txt_header_bd).setVisibility(View.VISIBLE);
                }else {
                    // Cards matching neither origin nor DApot show no header.
                    baggageDetailRow.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                }
                txt_joruney_type_bg = (CustomTextView) baggageDetailRow.findViewById(R.id.txt_joruney_type_bg);
                txt_joruney_type_bg.setText(entity.Name);
                txt_cabin_type_bg = (CustomTextView) baggageDetailRow.findViewById(R.id.txt_cabin_type_bg);
                txt_checkin_type_bg = (CustomTextView) baggageDetailRow.findViewById(R.id.txt_checkin_type_bg);
                ll_paxDetails = (LinearLayout) baggageDetailRow.findViewById(R.id.ll_paxDetails);
                // Each passenger entry becomes its own row inside this card's ll_paxDetails.
                for(FareBaggagePassngr passngr:entity.passngrs){
                    View baggagePaxDetailRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                    // Only the codes ADT, CHD and INF are mapped to labels; any other code keeps
                    // the layout's own text.
                    if(passngr.Text.equalsIgnoreCase("ADT")){
                        ((CustomTextView) baggagePaxDetailRow.findViewById(R.id.txt_bg)).setText("Adult");
                    }else if(passngr.Text.equalsIgnoreCase("CHD")){
                        ((CustomTextView) baggagePaxDetailRow.findViewById(R.id.txt_bg)).setText("Child");
                    }else if(passngr.Text.equalsIgnoreCase("INF")){
                        ((CustomTextView) baggagePaxDetailRow.findViewById(R.id.txt_bg)).setText("Infant");
                    }
                    ((CustomTextView) baggagePaxDetailRow.findViewById(R.id.txt_adult_weight_bg)).setText(TextUtility.checkIsStringEmpty(passngr.Cabin));
                    ((CustomTextView) baggagePaxDetailRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(TextUtility.checkIsStringEmpty(passngr.CheckIn).toUpperCase());
                    ll_paxDetails.addView(baggagePaxDetailRow, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Each card is appended in the order of detailEntities, so cards appear in
                // response order.
                ll_baggage_Details_Container.addView(baggageDetailRow);
            }
        }

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
