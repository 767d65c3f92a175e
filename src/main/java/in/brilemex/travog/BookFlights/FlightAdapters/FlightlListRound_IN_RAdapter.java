/*
 * Binds round-trip flight results into rows that show an outbound and a return segment, each with
 * airline name and logo, times, endpoints, stop layout and duration, plus price, refund status,
 * supplier logo and, for some trip types, policy, fare type and preference rating. Rows are bound
 * from mData, while getCount reports the size of the separate flightListEntities list that
 * setFLightFilteredList fills. Whether a row is visible is decided at bind time from currentPref
 * and fl_filter_prefrences, which callers set before the list is refreshed. Checkbox taps keep a
 * shared count of checked entities, capped at five, and report it through
 * ICallBackApprovalSelectedItemRT, while row taps report the adapter position through
 * ICallBackListItemRT.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.CustPref;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightList.FlightRoundViewHolder;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class FlightlListRound_IN_RAdapter extends FLightRoundAdapter {

    ICallBackListItemRT iCallBackListItemRT;
    ICallBackApprovalSelectedItemRT iCallBackApprovalSelectedItemRT;
    /**
     * Reassigned to a fresh object before each layout change in onBindViewHolder, so no two row
     * containers share one LayoutParams instance and a zero height set for one row cannot carry
     * over to another.
     */
    LinearLayout.LayoutParams params;
    private int firstPage = 0;
    private int lastPage = 0;
    private int loadingPage = 0;
    private int maxPage = 0;
    private boolean isLoadingSQLite = false;
    private int Previousposition = -1;
    /**
     * Policy filter code read in onBindViewHolder: 20 hides out-of-policy rows, 21 hides in-policy
     * rows, and any other value, including the default 22, shows both.
     */
    private int currentPref = 22;
    private Context context;
    private ArrayList<FlightListEntity> flightListEntities;
    private String currencySymbol;
    /**
     * Preference percentage to keep, compared with the result of CustPref.checkPref in
     * onBindViewHolder for trip type 1; -1 turns this filter off.
     */
    private int fl_filter_prefrences = -1;
    /**
     * Number of entities checked through this adapter's checkbox listener; that listener only lets
     * a check raise it while it is below five, and removeItem and Clear adjust it too.
     */
    private int selectedItem = 0;

    public interface ICallBackListItemRT {
        void getICallBackListItemRT(int position);
    }

    public interface ICallBackApprovalSelectedItemRT {
        void getICallBackApprovalSelectedItemRT(int position);
    }

    /**
     * The context is later cast to BaseFragmentActivity in onBindViewHolder to read the flight
     * search parameters, so it must be that activity or a subclass, or binding throws
     * ClassCastException.
     */
    public FlightlListRound_IN_RAdapter(Context context, ICallBackApprovalSelectedItemRT iCallBackApprovalSelectedItemRT, ICallBackListItemRT iCallBackListItemRT) {
        super(context);

        this.context = context;
        flightListEntities = new ArrayList<>();

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.iCallBackApprovalSelectedItemRT = iCallBackApprovalSelectedItemRT;
        this.iCallBackListItemRT = iCallBackListItemRT;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getLoadingPage() {
        return loadingPage;
    }

    public void setLoadingPage(int loadingPage) {
        this.loadingPage = loadingPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public boolean getIsLoadingSQLite() {
        return isLoadingSQLite;
    }

    public void setIsLoadingSQLite(boolean isLoadingSQLite) {
        this.isLoadingSQLite = isLoadingSQLite;
    }

    public int getCurrentPref() {
        return currentPref;
    }

    public void setCurrentPref(int currentPref) {
        this.currentPref = currentPref;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes through it show up in
     * getCount.
     */
    public ArrayList<FlightListEntity> getFlightFilteredList() {
        return flightListEntities;
    }

    public int getFl_filter_prefrences() {
        return fl_filter_prefrences;
    }

    public void setFl_filter_prefrences(int fl_filter_prefrences) {
        this.fl_filter_prefrences = fl_filter_prefrences;
    }

    /**
     * Replaces the filtered list and notifies a full data change. Only
     * flightListEntities changes, not mData.
     */
    public void setFLightFilteredList(ArrayList<FlightListEntity> flightFilteredList) {

        // Passing the list returned by getFlightFilteredList would empty it here before the loop
        // reads it, leaving the adapter with no entries; a null argument throws
        // NullPointerException in the loop after the list has already been cleared.
        flightListEntities.clear();

        for (FlightListEntity flightListEntity : flightFilteredList) {
            flightListEntities.add(flightListEntity);
        }
        notifyDataSetChanged();
    }

    @Override
    public void Clear() {
        // Both lists are emptied and then replaced with new instances, so a reference a caller
        // kept from getFlightFilteredList keeps pointing at the old, now empty, list.
        mData.clear();
        mData = new ArrayList<>();
        flightListEntities.clear();
        flightListEntities = new ArrayList<>();
        notifyDataSetChanged();
        // Every checked entity has just left mData, so the selection count restarts from zero for
        // the next tap.
        Previousposition = -1;
        selectedItem = 0;
    }

    public void removeItem(FlightListEntity fle) {
        // The count drops only when the entity was actually in mData and was checked; removing an
        // absent or unchecked entity leaves selectedItem unchanged, while it is removed from
        // flightListEntities either way.
        if (mData.remove(fle) && fle.getRadioChecked()) {
            selectedItem--;
        }
        flightListEntities.remove(fle);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts flightListEntities, while getItemCount and getItem use mData, so the two counts
        // differ whenever the lists hold different entries.
        return flightListEntities.size();
    }

    @Override
    public Object getItem(int i) {
        // Indexes mData, so i must be below getItemCount rather than getCount.
        return mData.get(i);
    }


    public void addItem(FlightListEntity fle) {
        mData.add(fle);
        notifyDataSetChanged();
    }

    public void addAllItem(ArrayList<FlightListEntity> flightListEntities) {
        mData.addAll(flightListEntities);
        notifyDataSetChanged();
    }

    /**
     * Signals a single insertion instead of a full refresh; position must be from 0 to
     * mData.size() inclusive or ArrayList.add throws IndexOutOfBoundsException.
     */
    public void addItem(int position, FlightListEntity fle) {
        mData.add(position, fle);
        notifyItemInserted(position);
    }

    @Override
    public FlightRoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the list attaches the row view itself.
        View view = mInflater.inflate(R.layout.flight_round_in_row, parent, false);
        return new FlightRoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlightRoundViewHolder holder, final int position) {

        // Binding reads mData, so position is an index into mData; the entity must hold at least
        // two segments in flightRS_rsegs, index 0 for the outbound trip and 1 for the return, each
        // with a non-empty flightFins list.
        holder.flightListEntity = (FlightListEntity) mData.get(position);


        int listSizeDeparture = -1;
        // Leg count of the outbound segment; the first leg gives the departure city and airport
        // and the last leg, at listSizeDeparture - 1, gives the arrival city and airport, so with
        // three legs index 2 supplies the destination.
        listSizeDeparture = holder.flightListEntity.flightRS_rsegs.get(0).flightFins.size();


        holder.airwaysCustomTextView.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).AirNm));
        holder.refundTextview.setText(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable));

        // The text from MyBKUtility.checkRefundable is compared with Refundable ignoring case; any
        // other text is shown in red.
        if (MyBKUtility.checkRefundable(holder.flightListEntity.Refundable).equalsIgnoreCase("Refundable"))
            holder.refundTextview.setTextColor(ContextCompat.getColor(context, R.color.green_dark_color));
        else
            holder.refundTextview.setTextColor(ContextCompat.getColor(context, R.color.red));

        holder.sourceTimeCustomTextView.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Dtim));
        holder.destinationTimeTextview.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Atim));
        holder.sourceNameTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).DCtNm));
        holder.sourceCodeTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).DApot));
        // NS is parsed as an integer, so a non-numeric stop count throws NumberFormatException
        // during binding.
        holder.stopTextview.setText(MyBKUtility.CheckFlightTypeValue(Integer.parseInt(holder.flightListEntity.flightRS_rsegs.get(0).NS)));
        holder.destinationNameTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(listSizeDeparture - 1).ACNm));
        holder.destinationCodeTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(listSizeDeparture - 1).AApot));
        holder.destinationTimeTextview.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Atim));

        // The symbol comes from the activity's search parameters, not from the currencySymbol
        // field, and is passed through Html.fromHtml so HTML entities in it render as characters.
        String check_Currency_symbol = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();

        // The amount goes through TextUtility.checkIsStringDoubleEmpty before parseDouble, then is
        // formatted by Utils.DoubleDigitDecimal, with the symbol and a space in front.
        holder.priceTextview.setText(Html.fromHtml(check_Currency_symbol) + " " + Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(holder.flightListEntity.ActualAmount))));

        String airlogo = "";
        // With legs present the logo path comes from the first leg's AirLo; otherwise a square
        // airline image path is built from the segment's ACode, so ACode XY ends in
        // airlogo_square/XY.gif. Both forms start from the app's HTTP URL followed by the stored
        // DomainURL.
        airlogo = holder.flightListEntity.flightRS_rsegs.get(0).flightFins.size() > 0 ? ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).AirLo : ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + "/Booking/Images/AirlineImages/airlogo_square/" + holder.flightListEntity.flightRS_rsegs.get(0).ACode + ".gif";
        // Backslashes in server paths are turned into forward slashes so the string can be loaded
        // as a URL.
        airlogo = airlogo.replace("\\", "/");
        if (!airlogo.contains("http://")) {
            if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                airlogo = "https://" + airlogo;
            } else {
                airlogo = "http://" + airlogo;
            }
        }
        // Picasso loads asynchronously and shows no_image in the view while the download runs.
        Picasso.with(context).load(airlogo).placeholder(R.drawable.no_image).into(holder.imgFlightListView);

        // Supplier logos sit under the back-office image URL in a folder named after the company
        // id, so company AT with logo s.png gives the base URL followed by AT/s.png.
        String supplierLogo = BaseNetwork.getBackOfficeImage_URL(context) + TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()) + "/" + holder.flightListEntity.Supplier_Logo;

        if (!supplierLogo.contains("http://")) {
            if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                supplierLogo = "https://" + supplierLogo;
            } else {
                supplierLogo = "http://" + supplierLogo;
            }
        }

        Picasso.with(context).load(supplierLogo).into(holder.img_supplier_logo);


        int listSizeReturn = -1;
        // Same first-leg and last-leg rule as the outbound segment, applied to segment 1.
        listSizeReturn = holder.flightListEntity.flightRS_rsegs.get(1).flightFins.size();

        holder.airwaysCustomTextViewReturn.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(1).flightFins.get(0).AirNm));
        holder.sourceTimeCustomTextViewReturn.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(1).Dtim));
        holder.destinationTimeTextviewReturn.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(1).Atim));
        holder.sourceNameTextviewReturn.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(1).flightFins.get(0).DCtNm));
        holder.sourceCodeTextviewReturn.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(1).flightFins.get(0).DApot));
        holder.destinationNameTextviewReturn.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(1).flightFins.get(listSizeReturn - 1).ACNm));
        holder.destinationCodeTextviewReturn.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(1).flightFins.get(listSizeReturn - 1).AApot));
        holder.destinationTimeTextviewReturn.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(1).Atim));

        String check_Currency_symbol_Return = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // The return duration set here is replaced below by the duration followed by the stop
        // text.
        holder.layoverTimeTextviewReturn.setText(MyBKUtility.checkElapsedTimeCheck(context, holder.flightListEntity.flightRS_rsegs.get(1).Dur));

        String airlogoReturn = "";
        // The return logo always uses the ACode path, never the leg's AirLo.
        airlogoReturn = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + "/Booking/Images/AirlineImages/airlogo_square/" + holder.flightListEntity.flightRS_rsegs.get(1).ACode + ".gif";
        airlogoReturn = airlogoReturn.replace("\\", "/");
        if (!airlogoReturn.contains("http://")) {
            if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                airlogoReturn = "https://" + airlogoReturn;
            } else {
                airlogoReturn = "http://" + airlogoReturn;
            }
        }
        Picasso.with(context).load(airlogoReturn).placeholder(R.drawable.no_image).into(holder.imgFlightListViewReturn);


        // One or more stops fills the three stop layouts from the legs and appends the count, so
        // NS 1 gives the duration text followed by ' ,1 Stop'; zero gives ' , Non Stop'.
        if (Integer.parseInt(holder.flightListEntity.flightRS_rsegs.get(0).NS) >= 1) {

            Logger.e("NS SIze", "" + holder.flightListEntity.flightRS_rsegs.get(0).NS);
            in.brilemex.travog.Ui.Utils.setStopViewLayout(holder.stopsViewLayout, holder.flightListEntity.flightRS_rsegs.get(0).flightFins, context);
            in.brilemex.travog.Ui.Utils.setNameViewLayout(holder.stopNameViewLayout, holder.flightListEntity.flightRS_rsegs.get(0).flightFins, context);
            in.brilemex.travog.Ui.Utils.setTimeViewLayout(holder.stopTimeViewLayout, holder.flightListEntity.flightRS_rsegs.get(0).flightFins, context);
            holder.layoverTimeTextview.setText(MyBKUtility.checkElapsedTimeCheck(context, holder.flightListEntity.flightRS_rsegs.get(0).Dur) + " ," + holder.flightListEntity.flightRS_rsegs.get(0).NS + " Stop");

        } else {

            // The stop layouts are hidden here; for a flight with stops, the Ui.Utils layout
            // helpers above make them visible again, so recycled holders show them.
            holder.stopsViewLayout.setVisibility(View.INVISIBLE);
            holder.stopNameViewLayout.setVisibility(View.INVISIBLE);
            holder.stopTimeViewLayout.setVisibility(View.INVISIBLE);
            holder.layoverTimeTextview.setText(MyBKUtility.checkElapsedTimeCheck(context, holder.flightListEntity.flightRS_rsegs.get(0).Dur) + " , Non Stop");

        }

        // Same branch for the return segment, using its own stop layouts and layover text.
        if (Integer.parseInt(holder.flightListEntity.flightRS_rsegs.get(1).NS) >= 1) {

            Logger.e("NS SIze", "" + holder.flightListEntity.flightRS_rsegs.get(1).NS);
            in.brilemex.travog.Ui.Utils.setStopViewLayout(holder.stopsViewLayoutReturn, holder.flightListEntity.flightRS_rsegs.get(1).flightFins, context);
            in.brilemex.travog.Ui.Utils.setNameViewLayout(holder.stopNameViewLayoutReturn, holder.flightListEntity.flightRS_rsegs.get(1).flightFins, context);
            in.brilemex.travog.Ui.Utils.setTimeViewLayout(holder.stopTimeViewLayoutReturn, holder.flightListEntity.flightRS_rsegs.get(1).flightFins, context);
            holder.layoverTimeTextviewReturn.setText(MyBKUtility.checkElapsedTimeCheck(context, holder.flightListEntity.flightRS_rsegs.get(1).Dur) + " ," + holder.flightListEntity.flightRS_rsegs.get(1).NS + " Stop");

        } else {

            holder.stopsViewLayoutReturn.setVisibility(View.INVISIBLE);
            holder.stopNameViewLayoutReturn.setVisibility(View.INVISIBLE);
            holder.stopTimeViewLayoutReturn.setVisibility(View.INVISIBLE);
            holder.layoverTimeTextviewReturn.setText(MyBKUtility.checkElapsedTimeCheck(context, holder.flightListEntity.flightRS_rsegs.get(1).Dur) + " , Non Stop");

        }


        // Reset to visible at the start of each bind, since a recycled holder may have been hidden
        // by the policy or preference filters below.
        holder.viewContainer.setVisibility(View.VISIBLE);

        // Trip type 1 shows policy status, fare type and rating and applies the row filters; trip
        // type 2 shows only the rating; any other value leaves these views untouched.
        if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 1) {


            holder.ll_policy_pref.setVisibility(View.VISIBLE);

            holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
            holder.rl_fare_pref_type.setVisibility(View.VISIBLE);

            // Only the text false, ignoring case, marks a flight out of policy; any other value,
            // including empty, counts as in policy, and a null WithinCorpPolicy throws
            // NullPointerException.
            if (holder.flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
                holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.out_policy));
                holder.txt_policy_type.setText("Out Policy");
                holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.red_dark));

                // A hidden row gets both a zero height and GONE, while a shown row gets fresh
                // wrap-content params and VISIBLE.
                if (currentPref == 20) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.GONE);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.VISIBLE);
                }

            } else {
                holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.in_policy));
                holder.txt_policy_type.setText("In Policy");
                holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.green_dark_color1));

                if (currentPref == 21) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.GONE);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.VISIBLE);
                }
            }

            //for Payment_type
            if (holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35") || holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate") || holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35") || holder.flightListEntity.PaymentType_Text.contains("corporate")) {
                holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_corporate));
            } else {
                holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_normal));
            }

            //  for Preferences Rating
            int check_Pref = CustPref.checkPref(holder.flightListEntity);

            if (check_Pref == 0) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                holder.txt_pref_perc.setText("0%");


            } else if (check_Pref == 30) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                holder.txt_pref_perc.setText("30%");

            } else if (check_Pref == 70) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                holder.txt_pref_perc.setText("70%");
            } else if (check_Pref == 100) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                holder.txt_pref_perc.setText("100%");
            }

            //Filtered according to preferences
            if (fl_filter_prefrences != -1) {

                if (fl_filter_prefrences == check_Pref && holder.viewContainer.getVisibility() == View.VISIBLE) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.VISIBLE);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.GONE);
                }
            }

        } else if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 2) {
            holder.ll_policy_pref.setVisibility(View.VISIBLE);

            // Trip type 2 hides the policy and fare blocks and shows only the preference rating,
            // without any row filtering.
            holder.rl_policy_pref_type.setVisibility(View.GONE);
            holder.rl_fare_pref_type.setVisibility(View.GONE);
            int check_Pref = CustPref.checkPref(holder.flightListEntity);

            if (check_Pref == 0) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                holder.txt_pref_perc.setText("0%");


            } else if (check_Pref == 30) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                holder.txt_pref_perc.setText("30%");

            } else if (check_Pref == 70) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                holder.txt_pref_perc.setText("70%");
            } else if (check_Pref == 100) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                holder.txt_pref_perc.setText("100%");
            }
        }


        // Runs after both trip-type branches, so an empty policy id hides the policy block even
        // when trip type 1 made it visible.
        if (((BaseFragmentActivity) context).getFlightsSearchParam().getPolicyID().equalsIgnoreCase("")) {
            holder.rl_policy_pref_type.setVisibility(View.GONE);
        } else {
            holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
        }

        // The listener reads the holder's current adapter position when tapped, so inserts made
        // without a rebind do not shift the reported index.
        holder.rt_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition >= 0) {
                    iCallBackListItemRT.getICallBackListItemRT(currentPosition);
                }
            }
        });


        // Restores the checkbox from the entity's flag, since a recycled holder still carries the
        // state of the row it showed before.
        if (!holder.flightListEntity.getRadioChecked()) {
            holder.txt_trip_request.setChecked(false);
        } else {
            holder.txt_trip_request.setChecked(true);
        }

        holder.txt_trip_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below five, a tap toggles the entity and moves the count by one; at exactly five
                // only unchecking is allowed and checking shows a toast; above five each tap only
                // shows the toast. The callback receives the new count, not a position, so with
                // four checked, checking a fifth sends 5 and checking a sixth is refused.
                if (selectedItem < 5) {
                    if (!holder.flightListEntity.getRadioChecked()) {
                        holder.txt_trip_request.setChecked(true);
                        holder.flightListEntity.setRadioChecked(true);
                        selectedItem = selectedItem + 1;
                    } else {
                        holder.txt_trip_request.setChecked(false);
                        holder.flightListEntity.setRadioChecked(false);
                        selectedItem = selectedItem - 1;
                    }
                    iCallBackApprovalSelectedItemRT.getICallBackApprovalSelectedItemRT(selectedItem);
                } else if (selectedItem == 5) {
                    if (holder.flightListEntity.getRadioChecked()) {
                        holder.txt_trip_request.setChecked(false);
                        holder.flightListEntity.setRadioChecked(false);
                        selectedItem = selectedItem - 1;
                        iCallBackApprovalSelectedItemRT.getICallBackApprovalSelectedItemRT(selectedItem);
                    } else {
                        Toast.makeText(context, "You can not select more than five Flight !!", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(context, "You can not select more than five Flight !!", Toast.LENGTH_SHORT).show();
                }
                // Rebinds every row so each checkbox is redrawn from its entity's flag, even when
                // the tap was refused.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes from mData, the same list onBindViewHolder reads.
        return mData.size();
    }

}
