/*
 * Shows pre-booking enquiries in a list as flight or hotel cards. The constructor only stores the
 * caller's map, so makeArrayListFrmHashMap must run before anything shows. It flattens the map
 * into entities in key order, and getCount, getItem and getView all read that list. getView picks
 * a layout from each entity's ProductCategory and caches the card's views in a PreQueueHolder
 * tagged on the row. It then fills the card, and a tap on a card hands its entity to the
 * CallBackPreQ.
 */
package in.brilemex.travog.PreQ.PreQAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.loader.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class PreBookingAdapter extends BaseAdapter {
    /**
     * Flat list behind getCount, getItem and getView; it starts empty and only
     * makeArrayListFrmHashMap changes it, so the list shows no rows until that method has run.
     */
    private ArrayList<PreBookingEntity> entities = new ArrayList();
    CallBackPreQ backPreQ;
    /**
     * Set to the hotel entity being bound by setBookingHotelValues and overwritten on each hotel
     * bind.
     */
    PreBookingEntity entity;
    private Context context;
    LayoutInflater inflater;
    UserInfo userInfo;
    /**
     * The caller's map, kept by reference, so entries added to it later are picked up on the next
     * makeArrayListFrmHashMap call.
     */
    Map<Integer, ArrayList<PreBookingEntity>> mapList;

    /**
     * Views of one card, stored as the row view's tag so a recycled row skips findViewById. A
     * flight row fills only the FL fields and a hotel row only the HT and check-in/out fields; the
     * rest stay null.
     */
    public class PreQueueHolder {
        public PreBookingEntity allEntity;
        private CardView cardViewFL;
        private CardView cardViewHT;
        private ImageView imageHotelHT;
        private CustomTextView txtBookingDateFL;
        private CustomTextView txtBookingDateValueFL;
        private CustomTextView txtBookingRefFL;
        private CustomTextView txtBookingRefHT;
        private CustomTextView txtBookingRefValueFL;
        private CustomTextView txtBookingRefValueHT;
        private CustomTextView txtCheckInTime;
        private CustomTextView txtCheckOutDate;
        private CustomTextView txtCheckinDate;
        private CustomTextView txtCheckoutTime;
        private CustomTextView txtDepartOnDateFL;
        private CustomTextView txtDepartOnTimeFL;
        private CustomTextView txtDestCityFL;
        private CustomTextView txtDestCodeFL;
        private CustomTextView txtFlightUserBookingName;
        private CustomTextView txtHotelAddressHT;
        private CustomTextView txtHotelNameHT;
        private CustomTextView txtHotelUserBookingName;
        private CustomTextView txtOriginCityFL;
        private CustomTextView txtOriginCodeFL;
        private CustomTextView txtPriceHeader;
        private CustomTextView txtPriceHeaderFL;
        private CustomTextView txtPriceValue;
        private CustomTextView txtPriceValueFL;
        private CustomTextView txtStatusFL;
        private CustomTextView txtStatusHT;
        private CustomTextView txtTripDetailFL;

    }

    ImageLoader imageLoader;

    /**
     * Receives the entity of the card the user tapped, from either card type.
     */
    public interface CallBackPreQ {
        void callbackPreQ(PreBookingEntity preBookingEntity);
    }

    public Object getItem(int position) {
        return this.entities.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }


    public int getCount() {
        return this.entities.size();
    }

    /**
     * Does not build entities; the map is only flattened when makeArrayListFrmHashMap is called.
     */
    public PreBookingAdapter(Context context, Map<Integer, ArrayList<PreBookingEntity>> mapList, CallBackPreQ callBackPreQ) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.userInfo = ApplicationController.getInstance().getUserInfo();
        this.backPreQ = callBackPreQ;
        this.mapList = mapList;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getViewTypeCount() {
        // One layout per view type, matching the 0 and 1 returned by getItemViewType.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        PreBookingEntity appData = entities.get(position);
        if (appData.ProductCategory.equalsIgnoreCase("AIR")) {
            return 0;
        } else if (appData.ProductCategory.equalsIgnoreCase("HHL")) {
            return 1;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // On a fresh row, a layout is inflated for the type and its views are looked up into a new
        // holder. A recycled convertView already carries the holder that setBooking*IDs tagged on
        // it.
        int type = getItemViewType(position);
        PreQueueHolder holder = null;
        if (convertView == null) {
            holder = new PreQueueHolder();
            switch (type) {
                case 0:
                    view = inflater.inflate(R.layout.flight_booking_cardview, parent, false);
                    setBookingFlightIDs(holder, view);
                    break;

                case 1:
                    view = inflater.inflate(R.layout.hotel_booking_cardview, parent, false);
                    setBookingHotelIDs(holder, view);
                    break;

                default:
                    // Rows of any other category get a bare empty View; the binding switch below
                    // has no case for -1, so nothing is filled in.
                    view = new View(context);
                    break;
            }

        } else {
            view = convertView;
            // Relies on the recycled view being of the same type, so that the tagged holder has
            // the fields this row's binding method uses.
            holder = (PreQueueHolder) view.getTag();
        }
        // Updated on every bind so the holder always refers to the row now shown, not the one it
        // was first created for.
        holder.allEntity = entities.get(position);
        switch (getItemViewType(position)) {
            case 0:
                setBookingFlightValues(holder, holder.allEntity);
                break;
            case 1:
                // A ParseException from hotel binding is printed, and the row is returned with
                // whatever was set before the throw.
                try {
                    setBookingHotelValues(holder, holder.allEntity);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
        return view;
    }

    /**
     * Rebuilds entities from mapList in ascending key order, since the TreeMap sorts the Integer
     * keys. For example, keys {3, 1} give the list for 1, then the list for 3. When mapList is
     * empty, entities is left empty. The caller must still call notifyDataSetChanged itself.
     */
    public void makeArrayListFrmHashMap() {
        // Cleared first so repeated calls rebuild the list instead of appending duplicates.
        entities.clear();
        if (mapList.size() > 0) {

            // Copies into a TreeMap rather than sorting mapList, so the caller's map keeps its own
            // order.
            Map<Integer, ArrayList<PreBookingEntity>> map = new TreeMap(mapList);
            for (Map.Entry<Integer, ArrayList<PreBookingEntity>> arrivedMap : map.entrySet()) {
                entities.addAll(arrivedMap.getValue());
            }
        }
    }

///////////////////////////****** FOR HOTEL ****************/////////////////////////////////////////

    public void setBookingHotelIDs(PreQueueHolder holder, View view) {
        holder.txtBookingRefHT = (CustomTextView) view.findViewById(R.id.txtBookingRefHT);
        holder.cardViewHT = (CardView) view.findViewById(R.id.cardViewHT);
        holder.txtBookingRefValueHT = (CustomTextView) view.findViewById(R.id.txtBookingRefValueHT);
        holder.txtHotelNameHT = (CustomTextView) view.findViewById(R.id.txtHotelNameHT);
        holder.txtHotelAddressHT = (CustomTextView) view.findViewById(R.id.txtHotelAddressHT);
        holder.imageHotelHT = (ImageView) view.findViewById(R.id.imageHotelHT);
        holder.txtCheckinDate = (CustomTextView) view.findViewById(R.id.txtCheckInDate);
        holder.txtCheckOutDate = (CustomTextView) view.findViewById(R.id.txtCheckOutDate);
        holder.txtPriceHeader = (CustomTextView) view.findViewById(R.id.txtPriceHeader);
        holder.txtPriceValue = (CustomTextView) view.findViewById(R.id.txtPriceValue);
        holder.txtStatusHT = (CustomTextView) view.findViewById(R.id.txtStatusHT);
        holder.txtCheckInTime = (CustomTextView) view.findViewById(R.id.txtCheckInTime);
        holder.txtCheckoutTime = (CustomTextView) view.findViewById(R.id.txtCheckoutTime);
        holder.txtHotelUserBookingName = (CustomTextView) view.findViewById(R.id.txtHotelUserBookingName);
        view.setTag(holder);

    }

    /**
     * Fills a hotel card from the entity. The click listener is replaced on each bind, so a
     * recycled card reports the entity it now shows.
     */
    private void setBookingHotelValues(PreQueueHolder holder, final PreBookingEntity bookingEntity) throws ParseException {
        entity = bookingEntity;
        holder.cardViewHT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPreQ.callbackPreQ(bookingEntity);
            }
        });

        holder.txtBookingRefHT.setText(context.getResources().getString(R.string.pre_queue_ref_string));
        holder.txtHotelUserBookingName.setText(entity.ClientName);
        holder.txtHotelNameHT.setText(entity.Hotel_Name);
        holder.txtHotelAddressHT.setText(entity.Hotel_City);
        holder.txtBookingRefValueHT.setText(entity.EnquiryId);
        // Only dates are shown, formatted by MyBKUtility.checkPRE_DepartDate; both time fields are
        // hidden.
        holder.txtCheckinDate.setText(MyBKUtility.checkPRE_DepartDate(entity.Trip_Start_Date));
        holder.txtCheckInTime.setVisibility(View.GONE);
        holder.txtCheckOutDate.setText(MyBKUtility.checkPRE_DepartDate(entity.Trip_End_Date));
        holder.txtCheckoutTime.setVisibility(View.GONE);
        // Cleared on each bind so a recycled card shows no price left from an earlier row.
        holder.txtPriceValue.setText("");


        if(entity!=null){
            // A status of "NEW", in any letter case, is shown as "Pending"; any other status is
            // shown unchanged.
            if(entity.EnquiryStatus!=null && entity.EnquiryStatus.equalsIgnoreCase("NEW")){
                holder.txtStatusHT.setText("Pending");
            }
            else {
                holder.txtStatusHT.setText(entity.EnquiryStatus);
            }
        }else {
            holder.txtStatusHT.setText(entity.EnquiryStatus);
        }

        /** Set Color For Status **/
        String status = holder.txtStatusHT.getText().toString();
        // Colour is chosen from the displayed text, not the raw status: "NEW" becomes "Pending",
        // which matches no case below and ends up black. When the text is empty, the colour is
        // left as it was.
        if(!TextUtils.isEmpty(holder.txtStatusHT.getText().toString())){
            if(status.equalsIgnoreCase("UnConfirm")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            }else if(status.equalsIgnoreCase("Approved")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            }else if(status.equalsIgnoreCase("Vouchered")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            }else if(status.equalsIgnoreCase("Pending Approval")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.orange));
            }else if(status.equalsIgnoreCase("Ticketed")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            }else if(status.equalsIgnoreCase("Un-Ticketed")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            }else if(status.equalsIgnoreCase("PNR Created")){
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            }else if(status.equalsIgnoreCase("Rejected")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            }else {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

///////////////////////////****** FOR FLIGHT ****************/////////////////////////////////////////

    private void setBookingFlightIDs(PreQueueHolder holder, View view) {
        holder.cardViewFL = (CardView) view.findViewById(R.id.cardViewFL);
        holder.txtBookingDateFL = (CustomTextView) view.findViewById(R.id.txtBookingDateFL);
        holder.txtBookingDateValueFL = (CustomTextView) view.findViewById(R.id.txtBookingDateValueFL);
        holder.txtOriginCityFL = (CustomTextView) view.findViewById(R.id.txtOriginCityFL);
        holder.txtDestCityFL = (CustomTextView) view.findViewById(R.id.txtDestCityFL);
        holder.txtTripDetailFL = (CustomTextView) view.findViewById(R.id.txtTripDetailFL);
        holder.txtBookingRefFL = (CustomTextView) view.findViewById(R.id.txtBookingRefFL);
        holder.txtBookingRefValueFL = (CustomTextView) view.findViewById(R.id.txtBookingRefValueFL);
        holder.txtOriginCodeFL = (CustomTextView) view.findViewById(R.id.txtOriginCodeFL);
        holder.txtDestCodeFL = (CustomTextView) view.findViewById(R.id.txtDestCodeFL);
        holder.txtDepartOnDateFL = (CustomTextView) view.findViewById(R.id.txtDepartOnDateFL);
        holder.txtDepartOnTimeFL = (CustomTextView) view.findViewById(R.id.txtDepartOnTimeFL);
        holder.txtStatusFL = (CustomTextView) view.findViewById(R.id.txtStatusFL);
        holder.txtPriceHeaderFL = (CustomTextView) view.findViewById(R.id.txtPriceHeaderFL);
        holder.txtPriceValueFL = (CustomTextView) view.findViewById(R.id.txtPriceValueFL);
        holder.txtFlightUserBookingName = (CustomTextView) view.findViewById(R.id.txtFlightUserBookingName);
        view.setTag(holder);
    }

    /**
     * Fills a flight card from the entity and sets a fresh click listener, so a recycled card
     * reports the entity it now shows.
     */
    private void setBookingFlightValues(PreQueueHolder holder, final PreBookingEntity entity) {

        holder.cardViewFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPreQ.callbackPreQ(entity);
            }
        });
        // The date shown under the enquiry-date label comes from Datecreated, formatted by
        // MyBKUtility.formatCreatedDate.
        holder.txtBookingDateValueFL.setText(MyBKUtility.formatCreatedDate(entity.Datecreated));
        holder.txtBookingDateFL.setText(context.getResources().getString(R.string.enquire_date_string));
        holder.txtOriginCityFL.setText(entity.OriginName);
        holder.txtDestCityFL.setText(entity.destinationName);
        holder.txtTripDetailFL.setText(entity.JourneyType);

        holder.txtFlightUserBookingName.setText(entity.ClientName);

        holder.txtBookingRefFL.setText(context.getResources().getString(R.string.pre_queue_ref_string));
        // Prefixed with "#", so EnquiryId 1234 shows as "#1234"; the hotel card shows the id
        // without the prefix.
        holder.txtBookingRefValueFL.setText("#"+entity.EnquiryId);
        holder.txtOriginCodeFL.setText(entity.Origin);
        holder.txtDestCodeFL.setText(entity.Destination);
        // Only the travel date is shown; the depart time field is hidden.
        holder.txtDepartOnDateFL.setText(MyBKUtility.checkPRE_DepartDate(entity.TravelDate));
        holder.txtDepartOnTimeFL.setVisibility(View.GONE);
        if(entity!=null){
            // Uses case-sensitive equals, so only exactly "NEW" becomes "Pending"; a value such as
            // "new" is shown unchanged.
            if(entity.EnquiryStatus!=null && entity.EnquiryStatus.equals("NEW")){
                holder.txtStatusFL.setText("Pending");
            }
            else {
                holder.txtStatusFL.setText(entity.EnquiryStatus);
            }
        }else {
            holder.txtStatusFL.setText(entity.EnquiryStatus);
        }

        // The price header is reused as a fixed "STATUS" label, and the price value is cleared.
        holder.txtPriceHeaderFL.setText("STATUS");
        holder.txtPriceValueFL.setText("");

        /** Set Color For Status **/
        String status = holder.txtStatusFL.getText().toString();
        // Same colour table as the hotel card. An empty status leaves the current colour
        // untouched, and unlisted statuses such as "Pending" turn black.
        if(!TextUtils.isEmpty(holder.txtStatusFL.getText().toString())){
            if(status.equalsIgnoreCase("UnConfirm")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            }else if(status.equalsIgnoreCase("Approved")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            }else if(status.equalsIgnoreCase("Vouchered")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            }else if(status.equalsIgnoreCase("Pending Approval")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.orange));
            }else if(status.equalsIgnoreCase("Ticketed")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            }else if(status.equalsIgnoreCase("Un-Ticketed")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            }else if(status.equalsIgnoreCase("PNR Created")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            }else if(status.equalsIgnoreCase("Rejected")){
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            }else {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }
}
