/*
 * Holds the views of one flight list row so the bind step can fill them without repeated lookups.
 * The constructor resolves the row's widgets once by resource id and casts each to the type the
 * row layout must provide. If the layout lacks an id, that field stays null. If a widget has a
 * different type, a ClassCastException is thrown when the holder is built. clearAnimation lets
 * callers stop a running animation on the row.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic.newonewayadapter;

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

    public LinearLayout list_item;
    public RadioButton txt_trip_request;
    public LinearLayout tripRequestStrip;
    public LinearLayout cardViewContainer;
    public LinearLayout viewContainer;
    public LinearLayout showBankMegaPrice;
    public CustomTextView priceTextBankMega;
    public CustomTextView refundTypeTextBankMega;
    /**
     * The constructor never assigns this field, so it stays null until a caller sets it.
     */
    public FlightListEntity flightListEntity;
    public CustomTextView sourceCodeTextview;
    public CustomTextView destinationCodeTextview;
    public CustomTextView sourceNameTextview;
    public CustomTextView destinationNameTextview;
    public RelativeLayout stopTimeLayout;
    public CustomTextView stopTextview;
    public CustomTextView sourceTimeCustomTextView;
    public LinearLayout stopNameViewLayout;
    public LinearLayout stopTimeViewLayout;
    public LinearLayout stopNamesLayout;
    public LinearLayout stopsViewLayout;
    public CustomTextView destinationTimeTextview;
    public CustomTextView refundTextview;
    public CustomTextView priceTextview;
    public CustomTextView airwaysCustomTextView;
    public ImageView imgFlightListView;
    public CustomTextView layoverTimeTextview;
    public View stopsEmptyView;
    public RelativeLayout stopsLayout;

    public LinearLayout ll_policy_pref;
    public ImageView img_policy_type,img_fare_type,img_pref_rating;
    public ImageView img_supplier_logo;
    public CustomTextView txt_policy_type, txt_pref_perc;
    public RelativeLayout rl_policy_pref_type, rl_fare_pref_type;

    public NewFlightViewHolder(View itemView) {
        super(itemView);

        list_item = (LinearLayout) itemView.findViewById(R.id.list_item);
        txt_trip_request = (RadioButton) itemView.findViewById(R.id.txt_trip_request);
        // The viewContainer field is bound to the id conatainer1, so its name does not match the
        // id.
        viewContainer = (LinearLayout) itemView.findViewById(R.id.conatainer1);
        // The BankMega views form a price and refund block separate from priceTextview and
        // refundTextview.
        showBankMegaPrice = (LinearLayout) itemView.findViewById(R.id.showBankMegaLL);
        priceTextBankMega = (CustomTextView)itemView.findViewById(R.id.price_text_bank_mega);
        refundTypeTextBankMega = (CustomTextView)itemView.findViewById(R.id.refund_type_text_bank_mega);

        tripRequestStrip = (LinearLayout) itemView.findViewById(R.id.tripRequestStrip);
        cardViewContainer = (LinearLayout) itemView.findViewById(R.id.cardViewContainer);
        // For the casts to succeed, stops_view_layout, stops_name_view_layout, stops_names_layout
        // and stops_time_view_layout must be LinearLayouts, and time_view_layout must be a
        // RelativeLayout.
        stopsViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_view_layout);
        stopNameViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_name_view_layout);
        stopNamesLayout  = (LinearLayout) itemView.findViewById(R.id.stops_names_layout);
        stopTimeViewLayout = (LinearLayout) itemView.findViewById(R.id.stops_time_view_layout);
        stopTimeLayout = (RelativeLayout) itemView.findViewById(R.id.time_view_layout);



        // The stop count, route codes and names, times, airline, refund, price and layover text
        // are all cast to CustomTextView, so the layout must use that widget for each of these
        // ids.
        stopTextview = (CustomTextView)itemView.findViewById(R.id.trip_stops);
        sourceCodeTextview = (CustomTextView)itemView.findViewById(R.id.source_code);
        destinationCodeTextview = (CustomTextView)itemView.findViewById(R.id.destination_code);
        sourceNameTextview = (CustomTextView)itemView.findViewById(R.id.source_from);
        destinationNameTextview = (CustomTextView)itemView.findViewById(R.id.destination_name);
        sourceTimeCustomTextView = (CustomTextView)itemView.findViewById(R.id.source_time);
        destinationTimeTextview = (CustomTextView)itemView.findViewById(R.id.destination_time);
        destinationTimeTextview = (CustomTextView)itemView.findViewById(R.id.destination_time);
        airwaysCustomTextView =(CustomTextView)itemView.findViewById(R.id.airways_text);
        imgFlightListView = (ImageView)itemView.findViewById(R.id.imgFlightListView);
        refundTextview = (CustomTextView)itemView.findViewById(R.id.refund_type_text);
        priceTextview = (CustomTextView)itemView.findViewById(R.id.price_text);
        layoverTimeTextview = (CustomTextView)itemView.findViewById(R.id.layover_time_text);

        // Policy and preference block: an ll_policy_pref container, icon ImageViews, two
        // CustomTextView labels and two RelativeLayout wrappers.
        ll_policy_pref = (LinearLayout) itemView.findViewById(R.id.ll_policy_pref);
        img_policy_type = (ImageView) itemView.findViewById(R.id.img_policy_type);
        img_fare_type = (ImageView) itemView.findViewById(R.id.img_fare_type);
        img_pref_rating = (ImageView) itemView.findViewById(R.id.img_pref_rating);
        img_supplier_logo = (ImageView) itemView.findViewById(R.id.img_supplier_logo);
        txt_policy_type = (CustomTextView) itemView.findViewById(R.id.txt_policy_type);
        txt_pref_perc = (CustomTextView) itemView.findViewById(R.id.txt_pref_perc);
        rl_policy_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_policy_pref_type);
        rl_fare_pref_type = (RelativeLayout) itemView.findViewById(R.id.rl_fare_pref_type);

        // The tag takes the value flightListEntity holds at this point, which is null because the
        // constructor never assigns it. Later assignments to the field do not update the tag.
        itemView.setTag(flightListEntity);
    }

    /**
     * Stops only the animation set on the row's root view; animations running on its child views
     * are not cleared by this call.
     */
    public void clearAnimation()

    {
        itemView.clearAnimation();
    }
}
