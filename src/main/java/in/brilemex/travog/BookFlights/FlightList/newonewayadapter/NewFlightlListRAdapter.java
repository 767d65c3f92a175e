/*
 * Binds flight search results to list rows and manages a capped multi-select for approval
 * requests. Rows come from mData, while flightListEntities holds a separate filtered copy that is
 * set through setFLightFilteredList and counted by getCount; removeItem and Clear update both
 * lists. onBindViewHolder stores the item on the holder, and addStops fills text, logo, the stop
 * diagram and the policy and preference badges, reading trip type, currency and policy id from the
 * hosting BaseFragmentActivity, so the context must be that activity. Row taps and selection
 * changes go out through the two callback interfaces, and the selection counter selectedItem
 * persists across binds.
 */
package in.brilemex.travog.BookFlights.FlightList.newonewayadapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.CustPref;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class NewFlightlListRAdapter extends NewFLightOneWayAdapter {

    /**
     * Adapter position of the most recently bound row.
     */
    int Previousposition = -1;
    private Context context;
    /**
     * Holds the params from the latest layout change; a new instance is built each time they are
     * applied, so no two rows share one params object.
     */
    LinearLayout.LayoutParams params;

    ICallBackListItem iCallBackListItem;
    ICallBackApprovalSelectedItem iCallBackApprovalSelectedItem;
    /**
     * firstPage, lastPage, loadingPage, maxPage and isLoadingSQLite are paging state kept for the
     * caller; this class only stores and returns them.
     */
    private int firstPage = 0;
    private int lastPage = 0;
    private int loadingPage = 0;
    private int maxPage = 0;
    private boolean isLoadingSQLite = false;
    /**
     * currentPref picks the policy filter: 20 collapses out-of-policy rows, 21 collapses in-policy
     * rows, and any other value, 22 by default, leaves both visible. fl_filter_prefrences is the
     * preference score a row must have to stay visible, and -1 means no preference filter.
     */
    private int currentPref = 22, fl_filter_prefrences = -1;
    private String currencySymbol;
    /**
     * Count of flights checked through this adapter; the selection listener stops it at five,
     * removeItem lowers it for checked flights, and Clear resets it to 0.
     */
    private int selectedItem = 0;

    /**
     * Filtered copy counted by getCount; it is separate from mData, which drives getItemCount and
     * binding.
     */
    private ArrayList<FlightListEntity> flightListEntities;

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

    public void setIsLoadingSQLite(boolean loadingSQLite) {
        isLoadingSQLite = loadingSQLite;
    }

    public int getFl_filter_prefrences() {
        return fl_filter_prefrences;
    }

    public void setFl_filter_prefrences(int fl_filter_prefrences) {
        this.fl_filter_prefrences = fl_filter_prefrences;
    }


    /**
     * Returns the live list, so changes the caller makes show up in the adapter.
     */
    public ArrayList<FlightListEntity> getFlightFilteredList() {
        return flightListEntities;
    }

    /**
     * Copies into the existing list and then refreshes the whole view.
     */
    public void setFLightFilteredList(ArrayList<FlightListEntity> flightListEntities) {
        // The argument must not be this same list: clearing first would empty it before the loop
        // copies anything.
        this.flightListEntities.clear();

        for (FlightListEntity flightEntity : flightListEntities) {
            this.flightListEntities.add(flightEntity);
        }
        notifyDataSetChanged();
    }


    public int getCurrentPref() {
        return currentPref;
    }

    public void setCurrentPref(int currentPref) {
        this.currentPref = currentPref;
    }

    public NewFlightlListRAdapter(Context context, ICallBackListItem iCallBackListItem, ICallBackApprovalSelectedItem iCallBackApprovalSelectedItem) {
        super(context);
        this.context = context;

        this.iCallBackListItem = iCallBackListItem;
        this.iCallBackApprovalSelectedItem = iCallBackApprovalSelectedItem;
        // Starts empty so setFLightFilteredList and removeItem can use it right away.
        flightListEntities = new ArrayList<>();
    }


    @Override
    public void Clear() {
        // Both lists are cleared and then replaced with new instances, so lists handed out earlier
        // by getArrayList, getAllItem or getFlightFilteredList stay empty and no longer track the
        // adapter; the selection count restarts at 0.
        mData.clear();
        mData = new ArrayList<>();
        flightListEntities.clear();
        flightListEntities = new ArrayList<>();
        selectedItem = 0;
        notifyDataSetChanged();
    }


    public void removeItem(FlightListEntity flightListEntity) {
        // The count drops only if the entity was actually in mData and was checked, so removing an
        // unknown or unchecked flight leaves it unchanged; with 3 selected, removing a checked
        // flight leaves 2.
        if (mData.remove(flightListEntity) && flightListEntity.getRadioChecked()) {
            selectedItem--;
        }
        flightListEntities.remove(flightListEntity);

        notifyDataSetChanged();
    }

    /**
     * Counts the filtered copy, which can differ from getItemCount, the count RecyclerView uses.
     */
    @Override
    public int getCount() {
        return flightListEntities.size();
    }

    @Override
    public Object getItem(int i) {

        // Indexes mData, not the filtered copy, so i must be below getItemCount.
        return mData.get(i);
    }

    public void addItem(FlightListEntity flightListEntity) {
        mData.add(flightListEntity);
        notifyDataSetChanged();
    }

    public void addAllItem(ArrayList<FlightListEntity> flightListEntities) {
        // Adds to mData only; the filtered copy is not changed.
        mData.addAll(flightListEntities);
        notifyDataSetChanged();
    }

    public Object getAllItem() {
        // Returns the live mData list, not a copy.
        return mData;
    }

    /**
     * Unlike the other adders this sends notifyItemInserted, so only the affected range is
     * rebound; index must lie between 0 and the current size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void addItem(int index, FlightListEntity flightListEntity) {

        mData.add(index, flightListEntity);

        notifyItemInserted(index);
    }


    @Override
    public NewFlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params while attachToRoot stays false, because RecyclerView
        // attaches the row itself.
        View view = mInflater.inflate(R.layout.new_one_way_adapter, parent, false);
        NewFlightViewHolder viewHolder = new NewFlightViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewFlightViewHolder holder, final int position) {
        // Reads by getAdapterPosition rather than the position argument; the row click listener
        // also reads the adapter position at click time.
        holder.flightListEntity = (FlightListEntity) mData.get(holder.getAdapterPosition());
        addStops(holder, position);

        Previousposition = holder.getAdapterPosition();

    }


    /**
     * Fills the widgets from holder.flightListEntity and installs fresh click listeners. Row-level
     * values such as airline, refund state, price, logo and policy are rewritten on each pass over
     * the segments, segment values such as times and stop count end with the last segment, and
     * origin and destination always come from the first segment's first and last legs.
     */
    private void addStops(final NewFlightViewHolder holder, final int position) {

        if (holder.flightListEntity != null) {
            if (holder.flightListEntity.flightRS_rsegs != null) {
                for (FlightRS_Rseg flightRseg : holder.flightListEntity.flightRS_rsegs) {
                    holder.airwaysCustomTextView.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.AirNm));
                    holder.refundTextview.setText(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable));

                    // The color follows the text: "Refundable" in any case is green, and every
                    // other result, including empty, is red.
                    if(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable).equalsIgnoreCase("Refundable")) {
                        holder.refundTextview.setTextColor(ContextCompat.getColor(context,R.color.green_dark_color));
                    } else {
                        holder.refundTextview.setTextColor(ContextCompat.getColor(context,R.color.red));
                    }

                    holder.sourceTimeCustomTextView.setText(MyBKUtility.checkFlightTime(context, flightRseg.Dtim));
                    holder.destinationTimeTextview.setText(MyBKUtility.checkFlightTime(context, flightRseg.Atim));
                    // Integer.parseInt throws NumberFormatException if NS is null or not a whole
                    // number.
                    holder.stopTextview.setText(MyBKUtility.CheckFlightTypeValue(Integer.parseInt(flightRseg.NS)));
                    holder.destinationTimeTextview.setText(MyBKUtility.checkFlightTime(context, flightRseg.Atim));

                    // This cast requires the context to be a BaseFragmentActivity; any other
                    // context throws ClassCastException.
                    String currency = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                    // ActualAmount passes through checkIsStringDoubleEmpty before parsing, and the
                    // symbol passes through Html.fromHtml so an HTML-encoded symbol renders as its
                    // character; the text is the symbol, one space, then the amount.
                    holder.priceTextview.setText(Html.fromHtml(currency) + " " + Utils.DoubleDigitDecimal(Double.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(holder.flightListEntity.ActualAmount))))
                    );

                    // The logo URL joins the base http url, the DomainURL preference and AirLo;
                    // backslashes then become forward slashes, so a path such as a\b.png becomes
                    // a/b.png.
                    String url = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + "/" + holder.flightListEntity.AirLo;
                    url = url.replace("\\", "/");

                    if (!url.contains("http://")) {
                        if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT"))
                            url = "https://" + url;
                        else
                            url = "http://" + url;
                    }
                    // Glide shows the no_image placeholder until the logo bitmap has loaded.
                    Glide.with(context)
                            .load(url)
                            .asBitmap()
                            .fitCenter()
                            .placeholder(R.drawable.no_image)
                            .fitCenter()
                            .into(holder.imgFlightListView);
                    // Origin, destination and the stop views are set only when this segment has at
                    // least one leg; otherwise those views keep the values from the row's earlier
                    // bind.
                    if(flightRseg.flightFins != null)
                    if (flightRseg.flightFins.size() > 0) {

                        // Index of the last leg of segment 0, even while a later segment is being
                        // iterated; with 3 legs, the origin comes from leg 0 and the destination
                        // from leg 2.
                        int sizeofFins = holder.flightListEntity.flightRS_rsegs.get(0).flightFins.size();

                        holder.sourceNameTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).DCtNm));
                        holder.sourceCodeTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).DApot));

                        holder.destinationNameTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(sizeofFins - 1).ACNm));
                        holder.destinationCodeTextview.setText(TextUtility.checkIsStringEmpty(holder.flightListEntity.flightRS_rsegs.get(0).flightFins.get(sizeofFins - 1).AApot));

                        // With one or more stops the helpers draw stop, name and time rows from
                        // the legs, and the layover line reads the duration, a comma, then the
                        // count; NS of 2 gives "2 Stop" after the duration.
                        if(Integer.parseInt(flightRseg.NS) >= 1) {
                            Logger.e("NS SIze", "" + flightRseg.NS);

                            in.brilemex.travog.Ui.Utils.setStopViewLayout(holder.stopsViewLayout, flightRseg.flightFins, context);
                            in.brilemex.travog.Ui.Utils.setNameViewLayout(holder.stopNameViewLayout, flightRseg.flightFins, context);
                            in.brilemex.travog.Ui.Utils.setTimeViewLayout(holder.stopTimeViewLayout, flightRseg.flightFins, context);

                            holder.layoverTimeTextview.setText(MyBKUtility.checkElapsedTimeCheck(context, flightRseg.Dur) +", "+ flightRseg.NS + " Stop");
                        } else {
                            holder.layoverTimeTextview.setText(MyBKUtility.checkElapsedTimeCheck(context, flightRseg.Dur));
                            // INVISIBLE rather than GONE keeps the stop views' space, so nonstop
                            // rows keep the same layout space as rows with stops.
                            holder.stopsViewLayout.setVisibility(View.INVISIBLE);
                            holder.stopNameViewLayout.setVisibility(View.INVISIBLE);
                            holder.stopTimeViewLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Visibility is reset on each bind, so a recycled row hidden by an earlier
                    // filter reappears unless a filter below hides it again.
                    holder.viewContainer.setVisibility(View.VISIBLE);
                    // Trip type 1 shows the policy, fare and preference badges and applies both
                    // the policy and the preference filters.
                    if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 1) {
                        holder.ll_policy_pref.setVisibility(View.VISIBLE);
                        holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
                        holder.rl_fare_pref_type.setVisibility(View.VISIBLE);
                        // Only "false", in any case, marks a flight out of policy; any other
                        // value, including "true", counts as in policy.
                        if (holder.flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
                            holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.out_policy));
                            holder.txt_policy_type.setText("Out Policy");
                            holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.red_dark));
                            // GONE together with zero height makes a rejected row take no space in
                            // the list.
                            if (currentPref == 20) {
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
                            // Mirror of the out-of-policy case: with currentPref 21, in-policy
                            // rows are collapsed.
                            if (currentPref == 21) {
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


                        // A fare is corporate when PaymentType_Text contains "corporate" in lower
                        // case, or equals corporate35, corporate or cat35 in any case; "Corporate"
                        // matches through equalsIgnoreCase, while "xCorporate" matches none of the
                        // tests.
                        if (holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35") || holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate") || holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35") || holder.flightListEntity.PaymentType_Text.contains("corporate")) {
                            holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_corporate));

                        } else {
                            holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_normal));

                        }


                        // Only scores 0, 30, 70 and 100 change the rating badge; any other score
                        // leaves the image and text from the earlier bind.
                        int checkPrefValue = CustPref.checkPref(holder.flightListEntity);

                        if (checkPrefValue == 0) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                            holder.txt_pref_perc.setText("0%");

                        } else if (checkPrefValue == 30) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                            holder.txt_pref_perc.setText("30%");

                        } else if (checkPrefValue == 70) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                            holder.txt_pref_perc.setText("70%");

                        } else if (checkPrefValue == 100) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                            holder.txt_pref_perc.setText("100%");
                        }

                        // When a preference filter is active, collapse rows that do not match it
                        if (fl_filter_prefrences != -1) {
                            // The preference filter runs after the policy filter, so a preference
                            // match only shows a row that the policy check left visible.
                            if (fl_filter_prefrences == checkPrefValue && holder.viewContainer.getVisibility() == View.VISIBLE) {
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
                        // Trip type 2 shows only the preference rating: the policy and fare badges
                        // are hidden, and neither filter collapses the row.
                        holder.ll_policy_pref.setVisibility(View.VISIBLE);
                        holder.rl_policy_pref_type.setVisibility(View.GONE);
                        holder.rl_fare_pref_type.setVisibility(View.GONE);

                        int checkPrefValue = CustPref.checkPref(holder.flightListEntity);

                        if (checkPrefValue == 0) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
                            holder.txt_pref_perc.setText("0%");

                        } else if (checkPrefValue == 30) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
                            holder.txt_pref_perc.setText("30%");

                        } else if (checkPrefValue == 70) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
                            holder.txt_pref_perc.setText("70%");

                        } else if (checkPrefValue == 100) {
                            holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
                            holder.txt_pref_perc.setText("100%");
                        }
                    }
                    // This runs after the trip-type branches, so an empty policy id hides the
                    // policy badge even for type 1, and a non-empty one shows it even for type 2.
                    if (((BaseFragmentActivity) context).getFlightsSearchParam().getPolicyID().equalsIgnoreCase("")) {
                        holder.rl_policy_pref_type.setVisibility(View.GONE);
                    } else {
                        holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; it is NO_POSITION (-1) while the row is
                // being removed or not yet laid out, which the check below filters out.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition >= 0) {
                    iCallBackListItem.getICallBackListItem(currentPosition);
                }
            }
        });

        // Items in mData must be non-null FlightListEntity objects, because this line dereferences
        // the entity outside the null check above.
        if (!holder.flightListEntity.getRadioChecked()) {
            holder.txt_trip_request.setChecked(false);

        } else {
            holder.txt_trip_request.setChecked(true);

        }

        // At most five flights can be selected at a time
        holder.txt_trip_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below five, a tap toggles the flag and reports the new count. At exactly five, a
                // tap on a checked flight unchecks it without calling the callback, so from 5 the
                // count drops to 4 silently, and a tap on an unchecked flight only shows the
                // toast.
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
                    iCallBackApprovalSelectedItem.getICallBackApprovalSelectedItem(selectedItem);
                } else if (selectedItem == 5 && holder.flightListEntity.getRadioChecked()) {
                    holder.txt_trip_request.setChecked(false);
                    holder.flightListEntity.setRadioChecked(false);
                    selectedItem--;

                } else {
                    Toast.makeText(context, "You can not select more than five Flight !!", Toast.LENGTH_SHORT).show();
                }
                // Rebinding every row keeps each button in line with its entity's flag, including
                // after a refused selection.
                notifyDataSetChanged();
            }
        });

    }



    @Override
    public int getItemCount() {


        // RecyclerView shows every item in mData, whatever the filtered copy holds.
        return mData.size();
    }

    @Override
    public void onViewDetachedFromWindow(NewFlightViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping the animation on detach keeps a recycled row from carrying it into its next
        // bind.
        holder.clearAnimation();
    }


    /**
     * Receives the selection count after each toggle made while fewer than five flights were
     * selected.
     */
    public interface ICallBackApprovalSelectedItem {
        void getICallBackApprovalSelectedItem(int selectionCount);
    }

    /**
     * Receives the adapter position of a tapped row; positions below 0 are never passed.
     */
    public interface ICallBackListItem {
        void getICallBackListItem(int position);
    }

}
