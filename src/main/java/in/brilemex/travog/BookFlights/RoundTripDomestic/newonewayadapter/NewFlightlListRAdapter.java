/*
 * Binds a list of flight results into RecyclerView rows and applies two optional filters that hide
 * rows. It also lets the user tick up to five flights for approval. Rows are read from the
 * inherited mData list, while a second list, flightListEntities, backs getCount and the filtered
 * list that callers read back. The callers set three values that each bind reads: the policy
 * preference (currentPref), the preference score filter (fl_filter_prefrences) and the selection
 * count. They must then trigger a redraw for the new values to take effect. Row taps and approval
 * counts go back to the caller through the two nested callback interfaces.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic.newonewayadapter;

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
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.Utils;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relies on members of NewFLightOneWayAdapter that are not declared here: mData, mInflater and
 * listType. getItemCount uses mData and getCount uses flightListEntities, so the two counts can
 * differ.
 */
public class NewFlightlListRAdapter extends NewFLightOneWayAdapter {
    private Context context;
    private String currencySymbol;
    private ArrayList<FlightListEntity> flightListEntities;
    /**
     * In this class the paging fields and isLoadingSQLite are only stored and returned through
     * their accessors. No binding logic reads them.
     */
    private int firstPage = 0;
    private int lastPage = 0;
    private int loadingPage = 0;
    private int maxPage = 0;
    private boolean isLoadingSQLite = false;
    /**
     * Binding collapses out-of-policy rows when this is 20 and in-policy rows when it is 21. Any
     * other value, including the starting 22, hides neither kind.
     */
    private int currentPref = 22;
    /**
     * Compared against the CustPref.checkPref score of each row during binding, and only when the
     * trip travelling-for value is 1.
     */
    private int fl_filter_prefrences = -1;
    /**
     * Counts the entities ticked through this adapter. The approval click handler keeps it at five
     * or below, and removeItem decrements it when it drops a ticked entry.
     */
    private int selectedItem = 0;
    ICallBackListItemRTD iCallBackListItemRTD;
    ICallBackApprovalSelectedItemRTD iCallBackApprovalSelectedItemRTD;

    /**
     * Shared by all binds and replaced with a new LayoutParams each time it is used, so each row
     * gets its own params object.
     */
    LinearLayout.LayoutParams params;
    /**
     * Overwritten on every bind with the adapter position of the row just bound.
     */
    int Previousposition = -1;


    /**
     * listType is stored on the inherited field and passed unchanged to every row-tap callback.
     */
    public NewFlightlListRAdapter(Context context, ICallBackListItemRTD iCallBackListItemRTD, ICallBackApprovalSelectedItemRTD iCallBackApprovalSelectedItemRTD,String listType) {
        super(context);
        this.context = context;
        this.iCallBackListItemRTD = iCallBackListItemRTD;
        this.iCallBackApprovalSelectedItemRTD = iCallBackApprovalSelectedItemRTD;
        this.flightListEntities = new ArrayList<>();
        this.listType = listType;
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

    /**
     * Returns the adapter's own list rather than a copy, so changes the caller makes to it alter
     * what getCount reports.
     */
    public ArrayList<FlightListEntity> getFlightFilteredList() {
        return flightListEntities;
    }

    /**
     * Replaces the filtered list with the contents of refilteredList and redraws all rows once.
     * mData, which drives binding and the item count, is left unchanged.
     */
    public void setFLightFilteredList(ArrayList<FlightListEntity> refilteredList) {
        flightListEntities.clear();
        for (FlightListEntity refiltered : refilteredList) {
            this.flightListEntities.add(refiltered);
        }
        notifyDataSetChanged();
    }

    /**
     * Both lists are cleared and then replaced, so any reference obtained earlier from
     * getFlightFilteredList is left empty and is no longer the adapter's list. selectedItem resets
     * to 0, but the radio flags on the entities themselves are not touched.
     */
    @Override
    public void Clear() {
        mData.clear();
        mData = new ArrayList<>();
        flightListEntities.clear();
        flightListEntities = new ArrayList<>();
        selectedItem = 0;
        notifyDataSetChanged();
    }

    /**
     * Acts only when the entity is found in mData; indexOf uses equals. It sets the entity's
     * XIndex entry to false in the state map that getHashMapIndexState returns, then writes the
     * entity back at its index before redrawing.
     */
    public void setLastSelectedItem(FlightListEntity flightListEntity) {
        if (flightListEntity != null) {
            int ij = mData.indexOf(flightListEntity);
            if (ij != -1) {
                HashMap<String, Boolean> flightIndex = flightListEntity.getHashMapIndexState();
                flightIndex.put(flightListEntity.XIndex, false);
                mData.set(ij, flightListEntity);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * A position of -1 means nothing to select. Otherwise the row at that position in mData gets
     * its XIndex state set to true. A previously selected row is not cleared here;
     * setLastSelectedItem does that.
     */
    public void setCurrentSelection(int position) {
        if (position != -1) {
            FlightListEntity flightListEntity = (FlightListEntity) getItem(position);
            HashMap<String, Boolean> flightIndex = flightListEntity.getHashMapIndexState();
            flightIndex.put(flightListEntity.XIndex, true);
            flightListEntity.setHashMapIndexState(flightIndex);
            notifyDataSetChanged();
        }
    }


    /**
     * selectedItem only drops when the entry was actually present in mData and was ticked. The
     * filtered list loses the entry in either case.
     */
    public void removeItem(FlightListEntity entry) {
        if (mData.remove(entry) && entry.getRadioChecked()) {
            selectedItem--;
        }
        flightListEntities.remove(entry);
        notifyDataSetChanged();
    }

    /**
     * Counts the filtered list, whereas getItemCount counts mData. After setFLightFilteredList,
     * for example, the two can differ.
     */
    @Override
    public int getCount() {
        return flightListEntities.size();
    }

    /**
     * Indexes mData, not the filtered list, so position must be below getItemCount.
     */
    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }


    public void addItem(FlightListEntity entry) {
        mData.add(entry);
        notifyDataSetChanged();
    }

    public void addAllItem(ArrayList<FlightListEntity> addList) {
        mData.addAll(addList);
        notifyDataSetChanged();
    }

    /**
     * Unlike the other add methods, this one announces only the inserted row, so the RecyclerView
     * animates just that position instead of redrawing everything.
     */
    public void addItem(int position, FlightListEntity entry) {
        mData.add(position, entry);
        notifyItemInserted(position);
    }

    @Override
    public NewFlightViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder gets a fresh inflation of the same row layout.
        View mConvertView = mInflater.inflate(R.layout.new_one_way_adapter_dom, viewGroup, false);
        return new NewFlightViewHolder(mConvertView);

    }

    /**
     * The row is read through getAdapterPosition, and the click listener reports the holder's
     * adapter position at the time of the tap, so rows shifted before a rebind report their new
     * index.
     */
    @Override
    public void onBindViewHolder(final NewFlightViewHolder holder, final int position) {
        holder.flightListEntity = (FlightListEntity) mData.get(holder.getAdapterPosition());
        HashMap<String, Boolean> flightIndex = holder.flightListEntity.getHashMapIndexState();
        // The state map must hold an entry for XIndex, because the Boolean it returns is unboxed
        // in this test.
        if (flightIndex.get(holder.flightListEntity.XIndex)) {
            holder.tripRequestStrip.setSelected(true);
            holder.cardViewContainer.setSelected(true);
        } else {
            holder.cardViewContainer.setSelected(false);
            holder.tripRequestStrip.setSelected(false);
        }
        // Fills airline, refund, time, price, logo and stop views before the visibility rules run.
        addStops(holder);
        Previousposition = holder.getAdapterPosition();

        // Holders are recycled, so a row collapsed by an earlier bind is made visible again before
        // the filters decide anew.
        holder.viewContainer.setVisibility(View.VISIBLE);

        // Travelling-for value 1 shows the policy and fare badges. WithinCorpPolicy equal to
        // "false" in any case counts as out of policy, and any other value counts as in policy.
        if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 1) {
            holder.ll_policy_pref.setVisibility(View.VISIBLE);
            holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
            holder.rl_fare_pref_type.setVisibility(View.VISIBLE);
            if (holder.flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
                holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.out_policy));
                holder.txt_policy_type.setText("Out Policy");
                holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.red_dark));
                // Out-of-policy rows are collapsed to zero height and set GONE when the preference
                // is 20.
                if (20 == currentPref) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.GONE);
                } else {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.VISIBLE);

                }
            } else {
                holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.in_policy));
                holder.txt_policy_type.setText("In Policy");
                holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.green_dark_color1));
                // In-policy rows are collapsed the same way when the preference is 21.
                if (21 == currentPref) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    params.height = 0;
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.GONE);
                } else {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.VISIBLE);
                }
            }
            // Four of the checks ignore case, but contains("corporate") is case-sensitive. "CAT35"
            // gets the corporate icon, "Xcorporate" matches through contains, and "XCorporate"
            // matches none and gets the normal icon.
            if (holder.flightListEntity != null && holder.flightListEntity.PaymentType_Text != null && (holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35") ||
                    holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate")
                    || holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35") ||
                    holder.flightListEntity.PaymentType_Text.contains("corporate"))) {
                holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_corporate));
            } else {
                holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_normal));
            }

            if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 2) {
                holder.ll_policy_pref.setVisibility(View.GONE);
            } else {
                holder.ll_policy_pref.setVisibility(View.VISIBLE);
            }


            // Check Customer preferences...
            int percentageValue = CustPref.checkPref(holder.flightListEntity);
            if (percentageValue == 0) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                holder.txt_pref_perc.setText("0%");
            } else if (percentageValue == 30) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                holder.txt_pref_perc.setText("30%");
            } else if (percentageValue == 70) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                holder.txt_pref_perc.setText("70%");
            } else if (percentageValue == 100) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                holder.txt_pref_perc.setText("100%");
            }

            // -1 disables the preference filter. Otherwise only rows whose score equals the filter
            // exactly stay visible. This check runs after the policy check, so it only shows a row
            // the policy preference left visible.
            if (fl_filter_prefrences != -1) {
                if (fl_filter_prefrences == percentageValue && holder.viewContainer.getVisibility() == View.VISIBLE) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.VISIBLE);
                } else {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = 0;
                    holder.viewContainer.setLayoutParams(params);
                    holder.viewContainer.setVisibility(View.GONE);
                }

            }
        } else if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 2) {
            holder.ll_policy_pref.setVisibility(View.VISIBLE);
            holder.rl_policy_pref_type.setVisibility(View.GONE);
            holder.rl_fare_pref_type.setVisibility(View.GONE);

            // Check Customer preferences...
            int percentageValue = CustPref.checkPref(holder.flightListEntity);
            if (percentageValue == 0) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                holder.txt_pref_perc.setText("0%");
            } else if (percentageValue == 30) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                holder.txt_pref_perc.setText("30%");
            } else if (percentageValue == 70) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                holder.txt_pref_perc.setText("70%");
            } else if (percentageValue == 100) {
                holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                holder.txt_pref_perc.setText("100%");
            }
        }
        // Runs after both branches and overrides them: the policy badge is hidden whenever the
        // search's policy ID is an empty string, even in mode 1.
        if (((BaseFragmentActivity) context).getFlightsSearchParam().getPolicyID().equalsIgnoreCase("")) {
            holder.rl_policy_pref_type.setVisibility(View.GONE);
        } else {
            holder.rl_policy_pref_type.setVisibility(View.VISIBLE);

        }
        // The listener is rebuilt on each bind. A position below zero means the holder is no
        // longer tied to an adapter row, so the tap is ignored.
        holder.cardViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition >= 0) {
                    iCallBackListItemRTD.getICallBackListItemRTD(currentPosition, listType);
                }

            }
        });
        // Recycled holders keep their old checked state, so the checkbox is reset from the entity
        // on every bind.
        if (!holder.flightListEntity.getRadioChecked()) {
            holder.txt_trip_request.setChecked(false);
        } else {
            holder.txt_trip_request.setChecked(true);
        }

        // Allows at most five flights to be chosen for approval. selectedItem belongs to this
        // adapter and Clear resets it, while the checked flags live on the entities.
        holder.txt_trip_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: at 4 ticked, ticking an unticked row makes 5 and reports 5. At 5,
                // unticking a row makes 4 and reports 4. At 4, unticking makes 3.
                if (selectedItem < 5) {
                    if (!holder.flightListEntity.getRadioChecked()) {
                        holder.txt_trip_request.setChecked(true);
                        holder.flightListEntity.setRadioChecked(true);
                        selectedItem++;
                    } else {
                        holder.txt_trip_request.setChecked(false);
                        holder.flightListEntity.setRadioChecked(false);
                        selectedItem--;
                    }
                    iCallBackApprovalSelectedItemRTD.getICallBackApprovalSelectedItemRTD(selectedItem);
                } else {
                    // At or above the cap, only a ticked row can be unticked. This path decrements
                    // the count without invoking the approval callback, and an unticked row shows
                    // the toast instead.
                    if (selectedItem == 5 && holder.flightListEntity.getRadioChecked()) {

                        holder.txt_trip_request.setChecked(false);
                        holder.flightListEntity.setRadioChecked(false);
                        selectedItem--;
                    } else {
                        Toast.makeText(context, "You can not select more than five Flight !!", Toast.LENGTH_SHORT).show();
                    }
                }
                // Redraws every row so that each checkbox matches its entity's flag.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Loops over every segment but writes the same views on each pass, so the times, stop text and
     * duration of the last segment are what remain shown. NS must parse as an integer, or parseInt
     * throws NumberFormatException.
     */
    private void addStops(NewFlightViewHolder holder) {
        if (holder.flightListEntity != null && holder.flightListEntity.flightRS_rsegs != null) {
            for (FlightRS_Rseg flightRS_rseg : holder.flightListEntity.flightRS_rsegs) {
                holder.airwaysCustomTextView.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.AirNm));
                holder.refundTextview.setText(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable));
                // The refund label is green when checkRefundable yields "Refundable" in any case,
                // and red otherwise.
                if (MyBKUtility.checkRefundable(holder.flightListEntity.Refundable).equalsIgnoreCase("Refundable")) {
                    holder.refundTextview.setTextColor(context.getResources().getColor(R.color.green_forest_primary));
                } else {
                    holder.refundTextview.setTextColor(context.getResources().getColor(R.color.red));
                }
                holder.sourceTimeCustomTextView.setText(MyBKUtility.checkFlightTime(context, flightRS_rseg.Dtim));
                holder.destinationTimeTextview.setText(MyBKUtility.checkFlightTime(context, flightRS_rseg.Atim));
                holder.stopTextview.setText(MyBKUtility.CheckFlightTypeValue(Integer.parseInt(flightRS_rseg.NS)));
                holder.destinationTimeTextview.setText(MyBKUtility.checkFlightTime(context, flightRS_rseg.Atim));
                String currencySymbol = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                // The currency symbol is HTML-decoded before use. ActualAmount goes through
                // checkIsStringDoubleEmpty before parsing and is then formatted by
                // DoubleDigitDecimal.
                holder.priceTextview.setText(Html.fromHtml(currencySymbol) + " " + Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(holder.flightListEntity.ActualAmount))));
                holder.layoverTimeTextview.setText(MyBKUtility.checkElapsedTimeCheck(context, flightRS_rseg.Dur));

                String url = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + "/" + holder.flightListEntity.AirLo;
                if (!url.contains("http://")) {
                    if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                        url = "https://" + url;
                    } else {
                        url = "http://" + url;
                    }
                }
                // The no_image placeholder shows until the airline logo loads.
                Picasso.with(context).load(url).placeholder(R.drawable.no_image).into(holder.imgFlightListView);

                // The supplier logo sits under the back-office image URL in a folder named after
                // the company id. The same scheme rule as the airline logo applies, but no
                // placeholder is set.
                String logoUrl = BaseNetwork.getBackOfficeImage_URL(context)
                        + TextUtility.checkIsStringEmpty(ApplicationController.getInstance().
                        getUserInfo().getCompanyId()) + "/" + holder.flightListEntity.Supplier_Logo;
                if (!logoUrl.contains("http://")) {
                    if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
                        logoUrl = "https://" + logoUrl;
                    } else {
                        logoUrl = "http://" + logoUrl;
                    }
                }
                Picasso.with(context).load(logoUrl).into(holder.img_supplier_logo);

                // Runs only when this segment has fins, yet the endpoints come from segment 0.
                // With three fins there, the source comes from fin 0 and the destination from fin
                // 2.
                if (flightRS_rseg.flightFins != null && flightRS_rseg.flightFins.size() > 0) {

                    int flightFinSise = holder.flightListEntity.flightRS_rsegs.get(0).flightFins.size();
                    holder.sourceNameTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).DCtNm));
                    holder.sourceCodeTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).DApot));
                    holder.destinationNameTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(flightFinSise - 1).ACNm));
                    holder.destinationCodeTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(flightFinSise - 1).AApot));
                    // One or more stops builds the stop, name and time strips from this segment's
                    // fins.
                    if (Integer.parseInt(flightRS_rseg.NS) >= 1) {
                        Logger.e("NS SIze", "" + flightRS_rseg.NS);
                        Utils.setStopViewLayout(holder.stopsViewLayout, flightRS_rseg.flightFins, context);
                        Utils.setNameViewLayout(holder.stopNameViewLayout, flightRS_rseg.flightFins, context);
                        Utils.setTimeViewLayout(holder.stopTimeViewLayout, flightRS_rseg.flightFins, context);
                        continue;
                    } else {
                        // INVISIBLE rather than GONE, so nonstop rows keep the same height as rows
                        // with stops.
                        holder.stopsViewLayout.setVisibility(View.INVISIBLE);
                        holder.stopNameViewLayout.setVisibility(View.INVISIBLE);
                        holder.stopTimeViewLayout.setVisibility(View.INVISIBLE);

                    }

                }

            }
        }
    }

    /**
     * The RecyclerView sizes itself from mData, not from the filtered list.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewDetachedFromWindow(NewFlightViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running row animation once the row leaves the screen, before the holder is
        // reused.
        holder.clearAnimation();
    }

    public int getCurrentPref() {
        return currentPref;
    }

    /**
     * Neither this setter nor setFl_filter_prefrences redraws. The caller must call
     * notifyDataSetChanged for the rows to re-filter.
     */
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
     * Called after each tick or untick below the cap, with the new count.
     */
    public interface ICallBackApprovalSelectedItemRTD{

        void getICallBackApprovalSelectedItemRTD(int selectedItem);
    }

    /**
     * Receives the tapped row's current adapter position together with the adapter's listType.
     */
    public interface ICallBackListItemRTD{

        void getICallBackListItemRTD(int position, String listType);
    }
}
