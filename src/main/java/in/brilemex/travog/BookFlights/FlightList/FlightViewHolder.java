/*
 * Caches the views of one flight list row: airline details, total time, departure and arrival
 * times, flight type, refund, price, logo and the policy, preference and fare badges. The
 * constructor resolves each view by id inside the row once. clearAnimation lets callers stop any
 * animation running on the row's view.
 */
package in.brilemex.travog.BookFlights.FlightList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

public class FlightViewHolder extends RecyclerView.ViewHolder
{
    public FlightListEntity flightListEntity;

    public CustomTextView txt_fl_lstv_airline_details, txt_lstv_total_time, txt_lstv_departure_time, txt_lstv_arrival_time
            , txt_lstv_flight_type, txt_lstv_refund, txt_lstv_flight_price
            , txt_policy_type,
            txt_pref_perc;

    public ImageView imgFlightListView,
            img_policy_type,
            img_pref_rating,
            img_supplier_logo,
            img_fare_type;

    public RelativeLayout ll_row_rndtrip_dom, rl_policy_pref_type, rl_fare_pref_type;

    public LinearLayout ll_flight_row, ll_policy_pref;

    /**
     * Each findViewById searches only itemView's hierarchy; an absent id leaves its field null,
     * and a cast to the wrong widget type throws ClassCastException.
     */
    public FlightViewHolder(View itemView)
    {
        super(itemView);

        txt_fl_lstv_airline_details = (CustomTextView) itemView.findViewById(R.id.txt_fl_lstv_airline_details);
        txt_lstv_total_time         = (CustomTextView) itemView.findViewById(R.id.txt_lstv_total_time);
        txt_lstv_departure_time     = (CustomTextView) itemView.findViewById(R.id.txt_lstv_departure_time);
        txt_lstv_arrival_time       = (CustomTextView) itemView.findViewById(R.id.txt_lstv_arrival_time);
        txt_lstv_flight_type        = (CustomTextView) itemView.findViewById(R.id.txt_lstv_flight_type);
        txt_lstv_refund             = (CustomTextView) itemView.findViewById(R.id.txt_lstv_refund);
        txt_lstv_flight_price       = (CustomTextView) itemView.findViewById(R.id.txt_lstv_flight_price);
        imgFlightListView           = (ImageView)      itemView.findViewById(R.id.imgFlightListView);
        ll_flight_row = (LinearLayout) itemView.findViewById(R.id.ll_flight_row);
        // Typed as RelativeLayout despite the ll_ prefix, so the layout must declare it as one.
        ll_row_rndtrip_dom = (RelativeLayout) itemView.findViewById(R.id.ll_row_rndtrip_dom);
        ll_policy_pref                = (LinearLayout) itemView.findViewById(R.id.ll_policy_pref);
        img_policy_type               = (ImageView) itemView.findViewById(R.id.img_policy_type);
        img_fare_type                 = (ImageView) itemView.findViewById(R.id.img_fare_type);
        img_pref_rating               = (ImageView) itemView.findViewById(R.id.img_pref_rating);
        img_supplier_logo             = (ImageView) itemView.findViewById(R.id.img_supplier_logo);

        txt_policy_type = (CustomTextView) itemView.findViewById(R.id.txt_policy_type);
        txt_pref_perc = (CustomTextView) itemView.findViewById(R.id.txt_pref_perc);
        // Containers for the policy-preference and fare badges, letting binding code show or hide
        // each group together.
        rl_policy_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_policy_pref_type);
        rl_fare_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_fare_pref_type);

        this.itemView.setTag(flightListEntity);


    }

    /**
     * Stops any animation set on the row view, for example before the holder is reused for another
     * item, so the old motion does not carry over.
     */
    public void clearAnimation()
    {
        itemView.clearAnimation();
    }
}
