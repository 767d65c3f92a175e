/*
 * Holds direct references to the widgets of one inflated flight row, each looked up once by id, so
 * the adapter can fill them on every bind without searching the view tree again. The adapter sets
 * flightListEntity to the row's current item during binding, and the click listeners it installs
 * read that field back at click time. clearAnimation is called when the row leaves the window, so
 * a recycled row starts without a running animation.
 */
package in.brilemex.travog.BookFlights.FlightList.newonewayadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

public class NewFlightViewHolder extends RecyclerView.ViewHolder {
    /**
     * stopsViewLayout, stopNameViewLayout and stopTimeViewLayout are handed to the Ui Utils
     * helpers that draw the stops, stop names and stop times; for nonstop flights the adapter sets
     * them INVISIBLE, which keeps their space in the layout.
     */
    public LinearLayout list_item, viewContainer, stopsViewLayout, stopNameViewLayout, stopTimeViewLayout, stopNamesLayout, ll_policy_pref;
    /**
     * The adapter shows rl_policy_pref_type and rl_fare_pref_type for trips of travelling-for type
     * 1 and hides both for type 2.
     */
    public RelativeLayout stopsLayout, stopTimeLayout, rl_policy_pref_type, rl_fare_pref_type;
    public View stopsEmptyView;
    public CustomTextView stopTextview, sourceCodeTextview, destinationCodeTextview, sourceNameTextview, destinationNameTextview, destinationTimeTextview, airwaysCustomTextView,
            refundTextview, priceTextview, layoverTimeTextview, txt_policy_type, txt_pref_perc, sourceTimeCustomTextView;
    public ImageView imgFlightListView, img_policy_type, img_fare_type, img_pref_rating,img_supplier_logo;
    /**
     * Item currently bound to this holder; it is reassigned on every bind, so the listeners read
     * it through the holder when clicked.
     */
    public FlightListEntity flightListEntity;
    /**
     * RadioButton the adapter uses as a selection toggle; its checked state mirrors the entity's
     * radio-checked flag, and the adapter caps selections at five.
     */
    public RadioButton txt_trip_request;

    public NewFlightViewHolder(View itemView) {
        super(itemView);
        // Each cast must match the widget type declared in the layout, or the constructor throws
        // ClassCastException.
        list_item = (LinearLayout) itemView.findViewById(R.id.list_item);
        txt_trip_request = (RadioButton) itemView.findViewById(R.id.txt_trip_request);
        // viewContainer is the part of the row the adapter collapses to zero height and GONE when
        // a policy or preference filter rejects the flight.
        viewContainer = (LinearLayout) itemView.findViewById(R.id.conatainer1);
        ll_policy_pref = (LinearLayout) itemView.findViewById(R.id.ll_policy_pref);

        stopsViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_view_layout);
        stopsLayout = (RelativeLayout) itemView.findViewById(R.id.stops_layout);


        stopNameViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_name_view_layout);
        stopNamesLayout = (LinearLayout) itemView.findViewById(R.id.stops_names_layout);

        stopTimeViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_time_view_layout);
        stopTimeLayout = (RelativeLayout) itemView.findViewById(R.id.time_view_layout);


        stopTextview = (CustomTextView) itemView.findViewById(R.id.trip_stops);
        sourceCodeTextview = (CustomTextView) itemView.findViewById(R.id.source_code);
        destinationCodeTextview = (CustomTextView) itemView.findViewById(R.id.destination_code);
        sourceNameTextview = (CustomTextView) itemView.findViewById(R.id.source_from);
        destinationNameTextview = (CustomTextView) itemView.findViewById(R.id.destination_name);
        sourceTimeCustomTextView = (CustomTextView) itemView.findViewById(R.id.source_time);
        destinationTimeTextview = (CustomTextView) itemView.findViewById(R.id.destination_time);
        destinationTimeTextview = (CustomTextView) itemView.findViewById(R.id.destination_time);
        airwaysCustomTextView = (CustomTextView) itemView.findViewById(R.id.airways_text);
        imgFlightListView = (ImageView) itemView.findViewById(R.id.imgFlightListView);
        refundTextview = (CustomTextView) itemView.findViewById(R.id.refund_type_text);
        priceTextview = (CustomTextView) itemView.findViewById(R.id.price_text);
        layoverTimeTextview = (CustomTextView) itemView.findViewById(R.id.layover_time_text);

        img_policy_type = (ImageView) itemView.findViewById(R.id.img_policy_type);

        img_fare_type = (ImageView) itemView.findViewById(R.id.img_fare_type);

        img_pref_rating = (ImageView) itemView.findViewById(R.id.img_pref_rating);
        img_supplier_logo=(ImageView)itemView.findViewById(R.id.img_supplier_logo);
        txt_policy_type = (CustomTextView) itemView.findViewById(R.id.txt_policy_type);
        txt_pref_perc = (CustomTextView) itemView.findViewById(R.id.txt_pref_perc);
        rl_policy_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_policy_pref_type);
        rl_fare_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_fare_pref_type);

        // The tag stores the field's value at this moment; later assignments to flightListEntity
        // during binding do not change the tag.
        itemView.setTag(flightListEntity);
    }

    public void clearAnimation() {
        itemView.clearAnimation();
    }

}
