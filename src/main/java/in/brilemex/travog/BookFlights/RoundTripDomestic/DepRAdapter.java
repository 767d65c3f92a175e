/*
 * Shows flight results of a domestic round trip as rows and keeps two lists: mData from the
 * superclass, which drives binding, getItem and getItemCount, and flightListEntities, a filtered
 * copy exposed only through getCount and getFlightFilteredList. Each bind fills the row from the
 * first segment, loads the airline and supplier logos, and marks the row selected from the
 * entity's index-state map under XIndex. For trip type 1 it then collapses rows by corporate
 * policy (currentPref) and after that by preference percentage (fl_filter_prefrences). Collapsed
 * rows stay in mData at zero height. setLastSelectedItem and setCurrentSelection move the
 * selection by flipping that map's flag and redrawing.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.CustPref;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightList.FlightViewHolder;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;

import java.util.ArrayList;
import java.util.HashMap;

public class DepRAdapter extends DepAdapter {

    /**
     * Set and read only through its accessors; onBindViewHolder does not use it and takes the
     * symbol from the activity's search parameters instead.
     */
    private String currencySymbol;

    /**
     * Paging and loading state kept for callers; nothing in this class reads these private fields
     * except their accessors.
     */
    private int firstPage = 0;
    private int lastPage = 0;
    private int loadingPage = 0;
    private int maxPage = 0;
    private boolean isLoadingSQLite = false;
    /**
     * Filtered copy of the results; its size is what getCount reports, while binding and
     * getItemCount use mData.
     */
    private ArrayList<FlightListEntity> flightListEntities;

    /**
     * Binding casts it to BaseFragmentActivity to reach the search parameters, so it must be that
     * activity or the cast fails.
     */
    private Context context;
    /**
     * Policy filter read during binding: 20 hides out-of-policy rows, 21 hides in-policy rows, and
     * the default 22 matches neither, so no row is hidden by policy.
     */
    private int currentPref = 22;
    /**
     * Preference filter: -1 shows all rows, and any other value keeps only rows whose
     * CustPref.checkPref result equals it, for example 70 keeps only the 70% rows.
     */
    private int fl_filter_prefrences = -1;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public DepRAdapter(Context context) {
        super(context);
        this.context = context;
        flightListEntities = new ArrayList<>();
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

    public ArrayList<FlightListEntity> getFlightFilteredList() {
        return flightListEntities;
    }

    public int getCurrentPref() {
        return currentPref;
    }

    public void setCurrentPref(int currentPref) {
        this.currentPref = currentPref;
    }

    public int getFl_filter_prefrences() {
        return fl_filter_prefrences;
    }

    public void setFl_filter_prefrences(int fl_filter_prefrences) {
        this.fl_filter_prefrences = fl_filter_prefrences;
    }

    /**
     * Replaces the filtered list one entry at a time and redraws all rows once, since the rows
     * and the item count come from mData, which is left unchanged.
     */
    public void setFLightFilteredList(ArrayList<FlightListEntity> flightListEntities) {
        // Fills the existing list rather than swapping it, so references already taken from
        // getFlightFilteredList see the new entries; passing that same list leaves it empty,
        // because clear runs before the copy loop.
        this.flightListEntities.clear();
        for (FlightListEntity flightListEntity : flightListEntities) {
            this.flightListEntities.add(flightListEntity);
        }
        notifyDataSetChanged();
    }

    @Override
    public void Clear() {
        // Both lists are cleared and then replaced, so a list obtained earlier through
        // getFlightFilteredList stays empty and no longer tracks the adapter.
        mData.clear();
        mData = new ArrayList<>();
        flightListEntities.clear();
        flightListEntities = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeItem(FlightListEntity flightListEntity) {
        // Removes the first entry equal to the argument from each list; an entry missing from one
        // list leaves that list unchanged.
        mData.remove(flightListEntity);
        flightListEntities.remove(flightListEntity);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Counts the filtered list, which can differ from the mData size that getItemCount
        // returns, while getItem indexes mData.
        return flightListEntities.size();
    }

    @Override
    public Object getItem(int pos) {
        return mData.get(pos);
    }

    public void setLastSelectedItem(FlightListEntity flightListEntity) {
        if (flightListEntity != null) {
            // Only an entity already in mData (by equals) is changed, and otherwise nothing is
            // redrawn; its flag under XIndex becomes false, undoing what setCurrentSelection set.
            int indexAt = mData.indexOf(flightListEntity);
            if (indexAt != -1) {
                HashMap<String, Boolean> hashMap = flightListEntity.getHashMapIndexState();
                hashMap.put(flightListEntity.XIndex, false);
                mData.set(indexAt, flightListEntity);
                notifyDataSetChanged();
            }
        }
    }

    public void addItem(FlightListEntity flightListEntity) {
        mData.add(flightListEntity);
        notifyDataSetChanged();
    }

    public void addAllItem(ArrayList<FlightListEntity> flightListEntities) {
        mData.addAll(flightListEntities);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the inserted position, unlike the other add methods, which redraw every row.
     */
    public void addItem(int position, FlightListEntity flightListEntity) {
        mData.add(position, flightListEntity);
        notifyItemInserted(position);
    }

    public void setItem(int position, FlightListEntity flightListEntity) {
        mData.set(position, flightListEntity);
        notifyDataSetChanged();
    }

    /**
     * Updates mData without any notify, so the row keeps its old contents until the caller
     * triggers a redraw.
     */
    public void setItemNotify(int position, FlightListEntity flightListEntity) {
        mData.set(position, flightListEntity);
    }


    /**
     * Scratch field; each branch below builds fresh params, so nothing carries over between binds
     * through it.
     */
    LinearLayout.LayoutParams params;
    /**
     * Set to the position of every bind and not read elsewhere in this class.
     */
    int Previousposition = -1;

    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.flight_rndtrip_dom_layout, parent, false);
        FlightViewHolder vh = new FlightViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final FlightViewHolder holder, int position) {

        // The row reads entirely from mData; the filtered list is not consulted.
        holder.flightListEntity = (FlightListEntity) mData.get(position);

        // The text fields come from the first segment only; a null first segment leaves whatever a
        // reused holder showed before.
        if (holder.flightListEntity.flightRS_rsegs.get(0) != null) {
            holder.txt_fl_lstv_airline_details.setText(String.format(context.getResources().getString(R.string.fl_listview_airline), holder.flightListEntity.AirCd, holder.flightListEntity.flightRS_rsegs.get(0).FNu));
            holder.txt_lstv_total_time.setText(MyBKUtility.checkElapsedTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Dur));
            holder.txt_lstv_departure_time.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Dtim));
            holder.txt_lstv_arrival_time.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Atim));
            // NS must hold a decimal integer, or parseInt throws NumberFormatException.
            holder.txt_lstv_flight_type.setText(MyBKUtility.CheckFlightTypeValue(Integer.parseInt(holder.flightListEntity.flightRS_rsegs.get(0).NS)));
        }
        holder.txt_lstv_refund.setText(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable));

        // The symbol comes from the hosting activity's search parameters, not from the
        // currencySymbol field; fromHtml renders any HTML entity in it as its character before a
        // space and the amount are appended.
        String cudanrcySymbol = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();

        holder.txt_lstv_flight_price.setText(Html.fromHtml(cudanrcySymbol) + " " + holder.flightListEntity.ActualAmount);

        // The airline logo URL is the app's HTTP base, the DomainURL preference, a slash and
        // AirLo; Picasso shows no_image until it loads.
        String flightImageURL = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + "/" + holder.flightListEntity.AirLo;
        Picasso.with(context).load(flightImageURL).placeholder(R.drawable.no_image).into(holder.imgFlightListView);

        // The supplier logo path puts the user's company id between the back-office base and the
        // logo file name; no placeholder is set.
        String logoImageURL = BaseNetwork.getBackOfficeImage_URL(context) + TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()) + "/" + holder.flightListEntity.Supplier_Logo;
        Picasso.with(context).load(logoImageURL).into(holder.img_supplier_logo);

        // Selection is recomputed on every bind from the map flag under XIndex, so a reused row
        // never keeps a stale highlight; a missing key yields null, and unboxing it throws.
        if (holder.flightListEntity.getHashMapIndexState().get(holder.flightListEntity.XIndex)) {
            holder.ll_row_rndtrip_dom.setSelected(true);
        } else {
            holder.ll_row_rndtrip_dom.setSelected(false);
        }

        // setting the position the Previousposition
        Previousposition = position;
        // Visibility is reset first so a holder collapsed on an earlier bind starts visible; the
        // filters below may collapse it again.
        holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);

        // Trip type 1 shows policy, fare and preference and applies both filters; type 2 shows
        // only the preference rating; other types change none of these views.
        if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 1) {
            holder.ll_policy_pref.setVisibility(View.VISIBLE);
            holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
            holder.rl_fare_pref_type.setVisibility(View.VISIBLE);

            if (holder.flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
                holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.out_policy));
                holder.txt_policy_type.setText("Out Policy");
                holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.red_dark));

                if (currentPref == 20) {
                    // Hiding sets both zero height and GONE; for example, with currentPref 20 an
                    // entity whose WithinCorpPolicy is "false" in any case collapses.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.ll_row_rndtrip_dom.setLayoutParams(params);
                    holder.ll_row_rndtrip_dom.setVisibility(View.GONE);
                } else {
                    // Full-width, wrap-content params restore the height a reused holder may have
                    // lost when an earlier bind collapsed it.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.ll_row_rndtrip_dom.setLayoutParams(params);
                    holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);
                }
            } else {
                holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.in_policy));
                holder.txt_policy_type.setText("In Policy");
                holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.green_dark_color1));

                if (currentPref == 21) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.ll_row_rndtrip_dom.setLayoutParams(params);
                    holder.ll_row_rndtrip_dom.setVisibility(View.GONE);
                } else {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.ll_row_rndtrip_dom.setLayoutParams(params);
                    holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);
                }
            }

            // The last test catches any value containing lower-case "corporate", such as
            // "corporate35"; "Corporate" and "CAT35" match only through the case-insensitive
            // tests, and both still get the corporate icon.
            if (holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35") ||
                    holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate") ||
                    holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35") ||
                    holder.flightListEntity.PaymentType_Text.contains("corporate")) {
                holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_corporate));
            } else {
                holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_normal));
            }

            if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 2) {
                holder.ll_policy_pref.setVisibility(View.GONE);
            } else {
                holder.ll_policy_pref.setVisibility(View.VISIBLE);
            }

            // Only 0, 30, 70 and 100 set the icon and text; any other value leaves what the holder
            // showed before.
            int pref_val = CustPref.checkPref(holder.flightListEntity);

            if (pref_val == 0) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                holder.txt_pref_perc.setText("0%");
            } else if (pref_val == 30) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                holder.txt_pref_perc.setText("30%");
            } else if (pref_val == 70) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                holder.txt_pref_perc.setText("70%");
            } else if (pref_val == 100) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                holder.txt_pref_perc.setText("100%");
            }

            // Runs after the policy check. A row hidden for policy reasons stays hidden, even if
            // its preference value matches the filter.
            if (fl_filter_prefrences != -1) {
                // Example: with filter 30, a row whose preference is 30 but which the policy check
                // collapsed because currentPref is 21 stays collapsed, and a visible row whose
                // preference is 70 collapses.
                if (fl_filter_prefrences == pref_val && holder.ll_row_rndtrip_dom.getVisibility() == View.VISIBLE) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.ll_row_rndtrip_dom.setLayoutParams(params);
                    holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);
                } else {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.ll_row_rndtrip_dom.setLayoutParams(params);
                    holder.ll_row_rndtrip_dom.setVisibility(View.GONE);
                }
            }

        } else if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 2) {
            holder.ll_policy_pref.setVisibility(View.VISIBLE);
            holder.rl_policy_pref_type.setVisibility(View.GONE);
            holder.rl_fare_pref_type.setVisibility(View.GONE);

            // No filtering happens for this trip type, so rows stay visible whatever currentPref
            // or fl_filter_prefrences hold.
            int pref_val = CustPref.checkPref(holder.flightListEntity);

            if (pref_val == 0) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                holder.txt_pref_perc.setText("0%");
            } else if (pref_val == 30) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                holder.txt_pref_perc.setText("30%");
            } else if (pref_val == 70) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                holder.txt_pref_perc.setText("70%");
            } else if (pref_val == 100) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                holder.txt_pref_perc.setText("100%");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed rows still count here, so every entry in mData is bound.
        return mData.size();
    }

    @Override
    public void onViewDetachedFromWindow(FlightViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }

    public void setCurrentSelection(int selectedPos) {
        if (selectedPos != -1) {
            // getItem reads mData, so selectedPos is an mData index, and -1 changes nothing; the
            // flag under XIndex becomes true so the next bind highlights the row, and the previous
            // selection is not cleared here, which setLastSelectedItem does.
            FlightListEntity flightListEntity = (FlightListEntity) getItem(selectedPos);
            HashMap<String, Boolean> hashMap = flightListEntity.getHashMapIndexState();
            hashMap.put(flightListEntity.XIndex, true);
            flightListEntity.setHashMapIndexState(hashMap);
            notifyDataSetChanged();
        }
    }

}
