/*
 * Holds the views of one row in the middle flight list, looked up once here so the adapter can
 * fill them on each bind; the row root is the view whose selected state the adapter sets to
 * highlight a chosen flight.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

// View holder for a row of the middle flight list
public class FlightMidViewHolder extends RecyclerView.ViewHolder {

    public ImageView imgFlightListView;
    public CustomTextView txt_fl_lstv_airline_details, txt_lstv_departure_time, txt_lstv_arrival_time, txt_lstv_flight_price;
    public RelativeLayout ll_row_rndtrip_dom;
    public LinearLayout ll_flight_row;
    /**
     * Set by the adapter on every bind to the flight this row currently shows, so it changes as
     * the holder is reused.
     */
    public FlightListEntity flightListEntity;

    public FlightMidViewHolder(View view) {
        super(view);
        ll_row_rndtrip_dom = (RelativeLayout) view.findViewById(R.id.ll_row_rndtrip_mid_dom);
        ll_flight_row = (LinearLayout) view.findViewById(R.id.ll_flight_row);
        /* Image to show Airline logo */
        imgFlightListView = (ImageView) view.findViewById(R.id.imgFlightListView);
        txt_fl_lstv_airline_details = (CustomTextView) view.findViewById(R.id.txt_fl_lstv_airline_details);
        txt_lstv_departure_time = (CustomTextView) view.findViewById(R.id.txt_lstv_departure_time);
        txt_lstv_arrival_time = (CustomTextView) view.findViewById(R.id.txt_lstv_arrival_time);
        txt_lstv_flight_price = (CustomTextView) view.findViewById(R.id.txt_lstv_flight_price);
    }

    /**
     * Stops any animation still running on the row's view; the adapter calls it when the row is
     * detached from the window.
     */
    public void clearAnimation() {
        itemView.clearAnimation();
    }
}
