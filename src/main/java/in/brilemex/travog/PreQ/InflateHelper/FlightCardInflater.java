/*
 * Builds the card for one journey type (for example inbound or outbound) from a pre-booking
 * entity. bindCardView inflates the card and keeps only the itineraries whose Journey_Type
 * matches, ignoring case. It then calls updateUI, which adds one route header and then one flight
 * card per kept itinerary, each built by FlightDetailHelper.bindMulticityView. updateUI relies on
 * the views and filtered list that bindCardView sets, so bindCardView must run first.
 */
package in.brilemex.travog.PreQ.InflateHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.PreQ.OnApproveItemSelectListener;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class FlightCardInflater {
    Context context;
    LayoutInflater inflater;
    OnApproveItemSelectListener onApproveItemSelectListener;
    PreBookingEntity entity;
    LinearLayout layoutContainer;
    CustomTextView txtFlightType;
    ProgressBar pBarPreQ;
    int pos;
    /**
     * Instance flag: once set it is never cleared, so each inflater adds at most one route header,
     * even if updateUI runs again.
     */
    boolean isItenaryHeaderAttached = false;
    LinearLayout ll_preque_flight_detail_inflater;
    String sectorType;
    ArrayList<Object> filterObjects;
    String journeyType;

    public FlightCardInflater(Context context, LayoutInflater inflater, ProgressBar pBarPreQ, int pos, PreBookingEntity entity, String sectorType, OnApproveItemSelectListener onApproveItemSelectListener) {
        this.pBarPreQ = pBarPreQ;
        this.entity = entity;
        this.context = context;
        this.pos = pos;
        this.sectorType = sectorType;
        this.inflater = inflater;
        this.onApproveItemSelectListener = onApproveItemSelectListener;
    }

    public View bindCardView(String jourType) {
        journeyType = jourType;
        // Inflated without a parent; the caller attaches the returned view.
        View view = inflater.inflate(R.layout.prequeue_detail_cardview_inflater, null);
        txtFlightType = (CustomTextView) view.findViewById(R.id.txtFlightType);
        ll_preque_flight_detail_inflater = (LinearLayout) view.findViewById(R.id.ll_preque_flight_detail_inflater);

        ArrayList<Object> objects = entity.preBooking;
        filterObjects = new ArrayList<>();
        // Every preBooking entry is cast to PreBKFlightItinerary. The match ignores case, so a
        // jourType of "inbound" keeps items marked "Inbound".
        for (int i = 0; i < objects.size(); i++) {
            PreBKFlightItinerary itenary = (PreBKFlightItinerary) objects.get(i);
            if (itenary.Journey_Type.equalsIgnoreCase(jourType)) {
                filterObjects.add(itenary);
            }
        }
        updateUI(jourType);

        return view;
    }

    public void updateUI(String jourType) {
        for (int i = 0; i < filterObjects.size(); i++) {
            PreBKFlightItinerary itenary = (PreBKFlightItinerary) filterObjects.get(i);
            if (!isItenaryHeaderAttached) {
                // The header uses the origin and destination of the first kept itinerary only.
                View iteneraryTitle = inflater.inflate(R.layout.prequeue_itenery_flight_title, null);
                CustomTextView txtHotelCity = (CustomTextView) iteneraryTitle.findViewById(R.id.txtHotelCity);
                txtHotelCity.setText(String.format(context.getString(R.string.flight_pnr_status), itenary.OriginFullName, itenary.DestinationFullName));
                ll_preque_flight_detail_inflater.addView(iteneraryTitle);
                isItenaryHeaderAttached = true;
            }

            // The container is passed in so that a tap on a card can find and grey the other
            // cards' ticks.
            View card = FlightDetailHelper.bindMulticityView(context, inflater, entity, itenary, ll_preque_flight_detail_inflater, onApproveItemSelectListener);
            ll_preque_flight_detail_inflater.addView(card);
            // Set on each pass, so the last itinerary's type wins, e.g. "Inbound Journey".
            txtFlightType.setText(itenary.Journey_Type + " Journey");
        }

        // A one-way journey hides the type label, even when no itinerary matched.
        if (jourType.equalsIgnoreCase("Oneway")) {
            txtFlightType.setVisibility(View.GONE);
        }
    }
}
