/*
 * Caches references to every view in one round-trip flight row, covering the outbound leg, the
 * return leg, stop details and the policy, preference and fare badges. The constructor looks each
 * view up once by id inside the row, so binding code can set text, images and visibility through
 * these public fields without searching the hierarchy again. The flightListEntity field is a slot
 * for the row's data item, and nothing in this class assigns it.
 */
package in.brilemex.travog.BookFlights.FlightList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

public class FlightRoundViewHolder extends RecyclerView.ViewHolder
{
    public FlightListEntity flightListEntity;

    /**
     * Outbound leg labels come first, then the same set with a Return suffix for the return leg,
     * then the policy and preference texts.
     */
    public CustomTextView sourceCodeTextview,
            destinationCodeTextview,
            sourceNameTextview,

    destinationNameTextview,
            sourceTimeCustomTextView,
            destinationTimeTextview,
            airwaysCustomTextView,
            refundTextview,
            priceTextview,
            layoverTimeTextview,
            stopTextview,

    sourceCodeTextviewReturn,
            destinationCodeTextviewReturn,
            sourceNameTextviewReturn,
            destinationNameTextviewReturn,
            sourceTimeCustomTextViewReturn,
            destinationTimeTextviewReturn,
            airwaysCustomTextViewReturn,
            refundTextviewReturn,
            priceTextviewReturn,
            layoverTimeTextviewReturn,

    txt_policy_type,
            txt_pref_perc;
    /**
     * Typed as RadioButton, so it carries a checked state besides its text.
     */
    public RadioButton txt_trip_request;

    public LinearLayout rt_list_item;
    public LinearLayout viewContainer;
    public LinearLayout stopsViewLayout;
    public LinearLayout stopNameViewLayout;
    public LinearLayout stopTimeViewLayout;

    /**
     * Stop containers mix LinearLayout and RelativeLayout; each cast below must match the view's
     * type in the row layout, or construction fails with ClassCastException.
     */
    public RelativeLayout stopsLayout;
    public LinearLayout stopNamesLayout;
    public RelativeLayout stopTimeLayout;

    public ImageView imgFlightListView,
            imgFlightListViewReturn,

    img_policy_type,
            img_pref_rating,
            img_supplier_logo,
            img_fare_type;

    public LinearLayout stopsViewLayoutReturn, stopNameViewLayoutReturn, stopTimeViewLayoutReturn, ll_policy_pref;
    public RelativeLayout stopsLayoutReturn, stopTimeLayoutReturn, rl_policy_pref_type, rl_fare_pref_type;
    public LinearLayout stopNamesLayoutReturn;

    public CustomTextView stopTextviewReturn;

    public View stopsEmptyView, stopsEmptyViewReturn;


    /**
     * Expects itemView to be the inflated round-trip row; findViewById returns null for any id
     * absent from that hierarchy, which leaves the matching field null.
     */
    public FlightRoundViewHolder(View itemView)
    {
        // The base class stores itemView, which the lookups below search, and throws if it is
        // null.
        super(itemView);


        rt_list_item = (LinearLayout) itemView.findViewById(R.id.rt_list_item);
        txt_trip_request = (RadioButton) itemView.findViewById(R.id.txt_trip_request);

        // Bound to the id conatainer1, exactly as spelled in the resources.
        viewContainer = (LinearLayout) itemView.findViewById(R.id.conatainer1);


        // Outbound stop views: the outer stops layout, the names row and the times row, plus the
        // trip_stops text.
        stopsViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_view_layout);
        stopsLayout = (RelativeLayout) itemView.findViewById(R.id.stops_layout);
        stopNameViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_name_view_layout);
        stopNamesLayout = (LinearLayout) itemView.findViewById(R.id.stops_names_layout);
        stopTimeViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_time_view_layout);
        // The time container id is time_view_layout, not one with a stops_ prefix.
        stopTimeLayout = (RelativeLayout) itemView.findViewById(R.id.time_view_layout);
        stopTextview = (CustomTextView) itemView.findViewById(R.id.trip_stops);

        // Outbound endpoint codes, names and times.
        sourceCodeTextview      = (CustomTextView) itemView.findViewById(R.id.source_code);
        destinationCodeTextview = (CustomTextView) itemView.findViewById(R.id.destination_code);
        sourceNameTextview      = (CustomTextView) itemView.findViewById(R.id.source_from);
        destinationNameTextview = (CustomTextView) itemView.findViewById(R.id.destination_name);
        sourceTimeCustomTextView= (CustomTextView) itemView.findViewById(R.id.source_time);
        destinationTimeTextview = (CustomTextView) itemView.findViewById(R.id.destination_time);

        destinationTimeTextview = (CustomTextView) itemView.findViewById(R.id.destination_time);
        // Airline text, logo, refund text, price and layover duration for the outbound leg.
        airwaysCustomTextView   = (CustomTextView) itemView.findViewById(R.id.airways_text);
        imgFlightListView       = (ImageView)      itemView.findViewById(R.id.imgFlightListView);
        refundTextview          = (CustomTextView) itemView.findViewById(R.id.refund_type_text);
        priceTextview           = (CustomTextView) itemView.findViewById(R.id.price_text);
        layoverTimeTextview     = (CustomTextView) itemView.findViewById(R.id.layover_time_text);


        // Return-leg stop containers mirror the outbound ones, with Return appended to each id.
        stopsViewLayoutReturn = (LinearLayout) itemView.findViewById(R.id.stops_view_layoutReturn);
        stopsLayoutReturn = (RelativeLayout) itemView.findViewById(R.id.stops_layoutReturn);
        stopNameViewLayoutReturn = (LinearLayout) itemView.findViewById(R.id.stops_name_view_layoutReturn);
        stopNamesLayoutReturn = (LinearLayout) itemView.findViewById(R.id.stops_names_layoutReturn);
        stopTimeViewLayoutReturn = (LinearLayout) itemView.findViewById(R.id.stops_time_view_layoutReturn);
        stopTimeLayoutReturn = (RelativeLayout) itemView.findViewById(R.id.time_view_layoutReturn);

        // Return-leg endpoint codes, names and times, found by the same ids with the Return
        // suffix.
        sourceCodeTextviewReturn      = (CustomTextView) itemView.findViewById(R.id.source_codeReturn);
        destinationCodeTextviewReturn = (CustomTextView) itemView.findViewById(R.id.destination_codeReturn);
        sourceNameTextviewReturn      = (CustomTextView) itemView.findViewById(R.id.source_fromReturn);
        destinationNameTextviewReturn = (CustomTextView) itemView.findViewById(R.id.destination_nameReturn);
        sourceTimeCustomTextViewReturn= (CustomTextView) itemView.findViewById(R.id.source_timeReturn);
        destinationTimeTextviewReturn = (CustomTextView) itemView.findViewById(R.id.destination_timeReturn);

        destinationTimeTextviewReturn = (CustomTextView) itemView.findViewById(R.id.destination_timeReturn);
        // Return-leg airline text, logo and layover text.
        airwaysCustomTextViewReturn   = (CustomTextView) itemView.findViewById(R.id.airways_textReturn);
        imgFlightListViewReturn       = (ImageView)      itemView.findViewById(R.id.imgFlightListViewReturn);
        layoverTimeTextviewReturn     = (CustomTextView) itemView.findViewById(R.id.layover_time_textReturn);

        // These badge views have no Return variants, so each one applies to the whole row: policy
        // type, fare type, preference rating and supplier logo.
        img_policy_type               = (ImageView) itemView.findViewById(R.id.img_policy_type);
        img_fare_type                 = (ImageView) itemView.findViewById(R.id.img_fare_type);
        img_pref_rating               = (ImageView) itemView.findViewById(R.id.img_pref_rating);
        img_supplier_logo             = (ImageView) itemView.findViewById(R.id.img_supplier_logo);

        txt_policy_type = (CustomTextView) itemView.findViewById(R.id.txt_policy_type);
        txt_pref_perc = (CustomTextView) itemView.findViewById(R.id.txt_pref_perc);

        // Containers that group the policy, preference and fare badges, letting binding code show
        // or hide each group together.
        ll_policy_pref                = (LinearLayout) itemView.findViewById(R.id.ll_policy_pref);
        rl_policy_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_policy_pref_type);
        rl_fare_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_fare_pref_type);

    }


}
