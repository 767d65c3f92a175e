/*
 * Builds a ListView of past bookings, where each row is a flight card or a hotel card chosen by
 * the booking's product name. Bookings arrive grouped in a map keyed by integer.
 * makeArrayListFrmHashMap must run before rows appear, because it flattens the map into the list
 * that getCount and getView read. getView inflates or recycles a card, then binds it with the
 * flight or hotel method, which fill in the text, prices and status colours and set a click that
 * passes the booking to ICallBooking. Hotel dates go through two parsing methods that write into
 * shared adapter fields, which the hotel binder reads right after.
 */
package in.brilemex.travog.MyBooking.BKAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.loader.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class MyBookingListAdapter extends BaseAdapter {
    /**
     * These are scratch fields, not per-row state: the date methods write them and
     * setBookingHotelValues reads them straight away for the current row.
     */
    String check_out_time, check_in_time, Check_in_date_hotel, Check_Out_date_hotel;
    private Context context;
    /**
     * Starts empty and is filled only by makeArrayListFrmHashMap, so getCount returns zero until
     * that method runs.
     */
    private ArrayList<BookingEntity> arrayList = new ArrayList();
    ImageLoader loader;
    private LayoutInflater inflate;
    private ICallBooking iCallBooking;
    /**
     * Bookings grouped by integer key; this is the source the flat list is built from.
     */
    Map<Integer,ArrayList<BookingEntity>> mapList;
    UserInfo userInfo;

    public MyBookingListAdapter() {
    }

    /**
     * Stores the map without flattening it, so the caller must then call makeArrayListFrmHashMap
     * before the list shows rows.
     */
    public MyBookingListAdapter(Context context, Map<Integer,ArrayList<BookingEntity>> mapList, ICallBooking iCallBooking) {
        this.context = context;
        this.arrayList = arrayList;
        this.inflate = LayoutInflater.from(context);
        this.loader = new ImageLoader(context);
        loader.stub_id = R.drawable.transparent_view;
        this.iCallBooking = iCallBooking;
        this.mapList=mapList;
        // User info is read once here, and its company id appears in every booking reference
        // shown.
        userInfo = ApplicationController.getInstance().getUserInfo();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType returns; ListView only hands back a recycled view
        // of the same type, so a reused card always has the right layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        BookingEntity entity = arrayList.get(position);
        // Compares case-insensitively: flight gives 0 and hotel gives 1, and any other product
        // falls back to the flight layout.
        if (entity.Booked_Product.equalsIgnoreCase("flight")) {
            return 0;
        } else if (entity.Booked_Product.equalsIgnoreCase("hotel")) {
            return 1;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        MyBookingViewHolder holder;

        // A new row is inflated for its type and the holder is stored in its tag by the ID
        // methods; a recycled row reads that holder back.
        if (convertView == null) {
            holder = new MyBookingViewHolder();
            switch (type) {
                case 0:
                    convertView = inflate.inflate(R.layout.flight_booking_cardview, parent, false);
                    setBookingFlightIDs(holder, convertView);
                    break;
                case 1:
                    convertView = inflate.inflate(R.layout.hotel_booking_cardview, parent, false);
                    setBookingHotelIDs(holder, convertView);
                    break;
                default:
                    convertView = new View(this.context);
                    break;
            }
        } else {
            holder = (MyBookingViewHolder) convertView.getTag();
        }

        // Binding runs on both paths, so a recycled card is always refilled with this position's
        // booking.
        final BookingEntity entity = this.arrayList.get(position);
        holder.allEntity = entity;
        switch (getItemViewType(position)) {
            case 0:
                setBookingFlightValues(holder, entity);
                break;
            case 1:
                // A ParseException here is only printed, so getView still returns the row.
                try {
                    setBookingHotelValues(holder, entity);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
        return convertView;
    }

    /**
     * Flattens the map into the list in ascending key order, because TreeMap sorts by key. For
     * example, keys 3, 1, 2 give the bookings of 1, then 2, then 3, each group in its own list
     * order. An empty map leaves the list empty.
     */
    public void makeArrayListFrmHashMap() {

        // Clearing first keeps repeated calls from adding the same bookings twice.
        arrayList.clear();
        if(mapList.size()>0){

            Map <Integer,ArrayList<BookingEntity>> treeMap = new TreeMap<>(mapList);
            for(Map.Entry<Integer,ArrayList<BookingEntity>> entryTreeMap:treeMap.entrySet())
            {
                arrayList.addAll(entryTreeMap.getValue());
            }
        }

    }

    private void setBookingFlightValues(MyBookingViewHolder holder, final BookingEntity entity) {
        holder.txtBookingDateValueFL.setText(entity.BookingDate);
        holder.txtOriginCityFL.setText(entity.OriginName);
        holder.txtDestCityFL.setText(entity.destinationName);
        holder.txtTripDetailFL.setText(entity.JourneyType);
        // Fills the booking reference format with the company id first and the booking reference
        // second.
        holder.txtBookingRefValueFL.setText(String.format(context.getString(R.string.booking_ref_concatinate), userInfo.getCompanyId(), entity.Booking_Ref));
        holder.txtOriginCodeFL.setText(entity.origin);
        holder.txtDestCodeFL.setText(entity.destination);
        holder.txtDepartOnDateFL.setText(MyBKUtility.checkDepartDate(entity.Tripdate));
        // The departure time is set only when one is present; otherwise the field is cleared.
        if (!entity.dep_time.equalsIgnoreCase("")) {
            holder.txtDepartOnTimeFL.setText(MyBKUtility.checkDepartTime("" + entity.dep_time));
        } else {
            holder.txtDepartOnTimeFL.setText("");
        }
        holder.txtFlightUserBookingName.setText(entity.getPass_name());

        // The status is computed once and used for the colour and stored on the entity; the label
        // text comes from a second call.
        String status = MyBKUtility.checkBookingStatus(entity);
        if (!TextUtils.isEmpty(status)) {
            holder.txtStatusFL.setText(MyBKUtility.checkBookingStatus(entity));
            // Checks run in order and the first match wins, some on the exact text and some on a
            // substring. For example, Pending Approval does not contain Approved, so it reaches
            // the orange branch, and any status containing Cancelled turns red.
            if (status.equalsIgnoreCase("UnConfirm")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else if (status.contains("Approved")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            } else if (status.equalsIgnoreCase("Vouchered")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            } else if (status.contains("Pending Approval")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.orange));
            } else if (status.equalsIgnoreCase("Ticketed")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            } else if (status.equalsIgnoreCase("Un-Ticketed")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else if (status.contains("PNR Created")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            } else if (status.contains("Rejected")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else if (status.contains("Cancelled")) {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else {
                holder.txtStatusFL.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        // Shows the currency, then the amount, through the space_2_string format; the amount goes
        // through Double.parseDouble, which throws on text that is not a number.
        holder.txtPriceValueFL.setText(String.format(context.getResources().getString(R.string.space_2_string),
                MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.flight_Currency)),
                Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(entity.Total_Amount)))));
        // The computed status is saved on the entity, so the booking passed to callBookingDetails
        // carries it.
        entity.setMyCustomStatus(status);

        // A new listener is set on every bind, so a recycled card reports the booking it now
        // shows, not an earlier one.
        holder.cardViewFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallBooking.callBookingDetails(entity);
            }
        });
    }

    private void setBookingHotelValues(MyBookingViewHolder holder, final BookingEntity entity) throws ParseException {
        holder.txtBookingRefValueHT.setText(String.format(context.getString(R.string.booking_ref_concatinate), userInfo.getCompanyId(), entity.Booking_Ref));
        holder.txtHotelNameHT.setText(entity.property_name);
        holder.txtHotelAddressHT.setText(String.format(context.getString(R.string.hotel_address_string), entity.HotelCity, entity.HotelCountry));
        // Hands the image URL and target view to the custom ImageLoader.
        loader.DisplayImage(entity.image_url, holder.imageHotelHT);

        // Each date is parsed only when present, and a present date must hold at least three
        // tokens. A missing date clears its fields.
        if (entity.check_in_date != null && !entity.check_in_date.isEmpty()) {
            // Writes Check_in_date_hotel and check_in_time, which are read a few lines below.
            checkInDateFormat(entity.check_in_date);
        } else {
            Check_in_date_hotel = "";
            check_in_time = "";
        }
        if (entity.check_out_date != null && !entity.check_out_date.isEmpty()) {
            checkOutDateFormat(entity.check_out_date);
        } else {
            Check_Out_date_hotel = "";
            check_out_time = "";
        }

        // These fields are filled by the two date methods above or cleared when a date is missing.
        holder.txtCheckinDate.setText(Check_in_date_hotel);
        holder.txtCheckInTime.setText(check_in_time);
        holder.txtCheckOutDate.setText(Check_Out_date_hotel);
        holder.txtCheckoutTime.setText(check_out_time);
        // Same price layout as flights but using the hotel currency field.
        holder.txtPriceValue.setText(String.format(context.getResources().getString(R.string.space_2_string),
                MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.hotel_Currency)),
                Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(entity.Total_Amount)))));
        holder.txtHotelUserBookingName.setText(entity.getPass_name());

        // Uses the same status-to-colour order as flight rows.
        String status = MyBKUtility.checkBookingStatus(entity);
        if (!TextUtils.isEmpty(status)) {
            holder.txtStatusHT.setText(MyBKUtility.checkBookingStatus(entity));
            if (status.equalsIgnoreCase("UnConfirm")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else if (status.contains("Approved")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            } else if (status.equalsIgnoreCase("Vouchered")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            } else if (status.contains("Pending Approval")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.orange));
            } else if (status.equalsIgnoreCase("Ticketed")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.circle_color_blue));
            } else if (status.equalsIgnoreCase("Un-Ticketed")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else if (status.contains("PNR Created")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.fp_green_color));
            } else if (status.contains("Rejected")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else if (status.contains("Cancelled")) {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
            } else {
                holder.txtStatusHT.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        entity.setMyCustomStatus(status);
        holder.cardViewHT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallBooking.callBookingDetails(entity);
            }
        });
    }

    /**
     * Splits the value on whitespace into date tokens and an optional time token. A value with
     * fewer than three tokens throws NoSuchElementException from the date line, which is not
     * caught. With exactly three tokens, the time falls back to the date text, and the full parse
     * below also fails, so that text stays as the time.
     */
    public void checkInDateFormat(String value) {
        String latestvalues, time;
        StringTokenizer st = new StringTokenizer(value);
        latestvalues = st.nextToken() + " " + st.nextToken() + " " + st.nextToken();

        try {
            // The fourth token, if any, is the raw time; the catch covers a value with no fourth
            // token.
            time = st.nextToken();
            check_in_time = time;
        } catch (Exception e) {
            time = latestvalues;
            check_in_time = time;
            e.printStackTrace();
        }

        // Parses English month abbreviations, then writes the day with a leading space, a newline,
        // and the full month name in the default locale. A failed parse leaves Check_in_date_hotel
        // unchanged.
        SimpleDateFormat fmt = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        SimpleDateFormat fmtOut1 = new SimpleDateFormat(" dd\nMMMM");
        Date date = null;
        try {
            date = fmt.parse(latestvalues);
            Check_in_date_hotel = fmtOut1.format(date);
        } catch (ParseException pe) {
        }
        // The whole "MMM dd yyyy h:mma" value gives the time; without a time the raw token set
        // above stays as the check-in time.
        SimpleDateFormat fmt1 = new SimpleDateFormat("MMM dd yyyy h:mma", Locale.ENGLISH);
        // Reformats the time as weekday, hour and minute with AM or PM, so a time token such as
        // 2:30PM ends the text with 2:30 PM.
        SimpleDateFormat fmtOut = new SimpleDateFormat("EEE, h:mm a");
        Date date1 = null;
        try {
            date1 = fmt1.parse(value);
            check_in_time = fmtOut.format(date1);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Mirrors checkInDateFormat for the check-out fields; the day format has two leading spaces
     * here, and parse failures are dropped without printing.
     */
    public void checkOutDateFormat(String value) {
        String latestvalues, time;
        StringTokenizer st = new StringTokenizer(value);
        latestvalues = st.nextToken() + " " + st.nextToken() + " " + st.nextToken();

        try {
            time = st.nextToken();
            check_out_time = time;
        } catch (Exception e) {
            time = latestvalues;
            check_out_time = time;
            e.printStackTrace();
        }

        SimpleDateFormat fmt = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        SimpleDateFormat fmtOut1 = new SimpleDateFormat("  dd\nMMMM");
        Date date = null;
        try {
            date = fmt.parse(latestvalues);
            Check_Out_date_hotel = fmtOut1.format(date);
        } catch (ParseException pe) {
        }
        SimpleDateFormat fmt1 = new SimpleDateFormat("MMM dd yyyy h:mma", Locale.ENGLISH);
        SimpleDateFormat fmtOut = new SimpleDateFormat("EEE, h:mm a");
        Date date1 = null;
        try {
            date1 = fmt1.parse(value);
            check_out_time = fmtOut.format(date1);
        } catch (ParseException pe) {
        }
    }

    /**
     * Looks up each hotel-card view once and tags the holder on the row so getView can reuse it.
     */
    public void setBookingHotelIDs(MyBookingViewHolder holder, View view) {
        holder.cardViewHT = view.findViewById(R.id.cardViewHT);
        holder.txtBookingRefValueHT = view.findViewById(R.id.txtBookingRefValueHT);
        holder.txtHotelNameHT = view.findViewById(R.id.txtHotelNameHT);
        holder.txtHotelAddressHT = view.findViewById(R.id.txtHotelAddressHT);
        holder.imageHotelHT = view.findViewById(R.id.imageHotelHT);
        holder.txtCheckinDate = view.findViewById(R.id.txtCheckInDate);
        holder.txtCheckOutDate = view.findViewById(R.id.txtCheckOutDate);
        holder.txtPriceValue = view.findViewById(R.id.txtPriceValue);
        holder.txtStatusHT = view.findViewById(R.id.txtStatusHT);
        holder.txtCheckInTime = view.findViewById(R.id.txtCheckInTime);
        holder.txtCheckoutTime = view.findViewById(R.id.txtCheckoutTime);
        holder.txtHotelUserBookingName = view.findViewById(R.id.txtHotelUserBookingName);
        view.setTag(holder);
    }

    /**
     * Looks up each flight-card view once and tags the holder on the row for reuse.
     */
    private void setBookingFlightIDs(MyBookingViewHolder holder, View view) {
        holder.cardViewFL = view.findViewById(R.id.cardViewFL);
        holder.txtBookingDateValueFL = view.findViewById(R.id.txtBookingDateValueFL);
        holder.txtOriginCityFL = view.findViewById(R.id.txtOriginCityFL);
        holder.txtDestCityFL = view.findViewById(R.id.txtDestCityFL);
        holder.txtTripDetailFL = view.findViewById(R.id.txtTripDetailFL);
        holder.txtBookingRefValueFL = view.findViewById(R.id.txtBookingRefValueFL);
        holder.txtOriginCodeFL = view.findViewById(R.id.txtOriginCodeFL);
        holder.txtDestCodeFL = view.findViewById(R.id.txtDestCodeFL);
        holder.txtDepartOnDateFL = view.findViewById(R.id.txtDepartOnDateFL);
        holder.txtDepartOnTimeFL = view.findViewById(R.id.txtDepartOnTimeFL);
        holder.txtStatusFL = view.findViewById(R.id.txtStatusFL);
        holder.txtPriceValueFL = view.findViewById(R.id.txtPriceValueFL);
        holder.txtFlightUserBookingName = view.findViewById(R.id.txtFlightUserBookingName);
        view.setTag(holder);
    }

    /**
     * Called with the tapped card's booking from either card type.
     */
    public interface ICallBooking {
        void callBookingDetails(BookingEntity entity);
    }

    /**
     * Holds the views of both card layouts, but only the set for the row's type is filled; the
     * other set stays null.
     */
    public class MyBookingViewHolder {
        private CustomTextView txtBookingDateValueFL, txtFlightUserBookingName, txtOriginCityFL, txtDestCityFL, txtTripDetailFL, txtBookingRefValueFL,
                txtOriginCodeFL, txtDestCodeFL, txtDepartOnDateFL, txtDepartOnTimeFL, txtPriceValueFL, txtStatusFL;
        private CustomTextView txtStatusHT, txtPriceValue, txtHotelUserBookingName, txtCheckInTime, txtCheckoutTime, txtCheckinDate,
                txtCheckOutDate, txtBookingRefValueHT, txtHotelNameHT, txtHotelAddressHT;
        private ImageView imageHotelHT;
        private CardView cardViewHT, cardViewFL;
        /**
         * Set to the current booking on every getView call.
         */
        public BookingEntity allEntity;
    }
}
