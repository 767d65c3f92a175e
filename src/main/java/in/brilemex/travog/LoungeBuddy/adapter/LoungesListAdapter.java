/*
 * Lists lounges in a RecyclerView, marking each row free or purchasable from its price map, and
 * runs a booking flow when a purchasable badge is tapped. checkLoungeAvailability fetches
 * inventory slots for that lounge and shows them sorted in a chooser dialog. The chosen slot
 * drives createBooking, whose reply opens the payment screen. The selected slot, its price and the
 * booking reply are all written onto the same LoungesItem in the list, so the payment screen
 * receives them together.
 */
package in.brilemex.travog.LoungeBuddy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.AlertDialogPP.PPLBListHelper;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.LoungesPaymentActivity;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityItem;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBCreateBookingRequest;
import in.brilemex.travog.LoungeBuddy.Model.LBCreateBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoungesListAdapter extends RecyclerView.Adapter<LoungesListAdapter.ViewHolder> {

    private Activity mContext;
    private List<LoungesItem> loungesItemList;
    private boolean isShowingAll;
    private View.OnClickListener mOnClickListener;
    LinearLayout.LayoutParams params;
    /**
     * Key and value of the last price entry read by the most recent onBindViewHolder; all rows
     * share them, and a badge tap reads priceKey again.
     */
    String priceKey = "", priceValue = "";


    /**
     * The list is held by reference, not copied; getLoungesItems returns this same list, and the
     * booking flow writes selections into its items.
     */
    public LoungesListAdapter(Activity context, List<LoungesItem> mLoungesItemList, boolean isShowingAll, View.OnClickListener onClickListener) {
        this.mContext = context;
        loungesItemList = mLoungesItemList;
        this.isShowingAll = isShowingAll;
        mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lounge_item, parent, false);
        // The one listener passed in is attached to every row's root view; the purchasable badge
        // gets its own listener in onBindViewHolder.
        view.setOnClickListener(mOnClickListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (loungesItemList.get(position).getPrice() != null) {
            Set set = loungesItemList.get(position).getPrice().keySet();
            Iterator iterator = set.iterator();


            // Each pass overwrites the pair, so only the last entry the iterator yields remains; a
            // map holding just {"USD": "35"} leaves priceKey "USD" and priceValue "35". With a
            // null map the pair keeps the previous row's values, but the else branch below then
            // clears the price text.
            while (iterator.hasNext()) {
                priceKey = (String) iterator.next();
                priceValue = loungesItemList.get(position).getPrice().get(priceKey);
            }
        }


        holder.txt_lounge_name.setText("" + loungesItemList.get(position).getName());
        holder.txt_lounge_loc.setText(loungesItemList.get(position).getLocation().getTerminal() + " " + loungesItemList.get(position).getLocation().getTerminalDirections());

        // A row counts as purchasable only when its price map has a "USD" entry; the label shows
        // the pair read above, e.g. "USD 35".
        if (loungesItemList.get(position).getPrice() != null && loungesItemList.get(position).getPrice().get("USD") != null) {
            holder.rl_lounge_type_purchasable.setVisibility(View.VISIBLE);
            holder.rl_lounge_type_free.setVisibility(View.GONE);
            holder.txt_lounge_price.setText(priceKey + " " + priceValue);

            // When the adapter is not showing all lounges, purchasable rows are collapsed to zero
            // height and hidden, so only free lounges stay visible.
            if (!isShowingAll) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.height = 0;
                holder.container.setLayoutParams(params);
                holder.container.setVisibility(View.GONE);
            }
        } else {
            holder.rl_lounge_type_purchasable.setVisibility(View.GONE);
            holder.rl_lounge_type_free.setVisibility(View.VISIBLE);
            holder.txt_lounge_price.setText("");
        }

        // The listener is replaced on each bind and captures this bind's position; the currency it
        // sends is priceKey as it stands at tap time.
        holder.rl_lounge_type_purchasable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLoungeAvailability(priceKey, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return loungesItemList.size();
    }

    public List<LoungesItem> getLoungesItems() {
        return loungesItemList;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView txt_lounge_name, txt_lounge_loc, txt_lounge_price;
        RelativeLayout rl_lounge_type_free, rl_lounge_type_purchasable, container;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_lounge_name = (CustomTextView) itemView.findViewById(R.id.txt_lounge_name);
            txt_lounge_loc = (CustomTextView) itemView.findViewById(R.id.txt_lounge_loc);
            rl_lounge_type_free = (RelativeLayout) itemView.findViewById(R.id.rl_lounge_type_free);
            rl_lounge_type_purchasable = (RelativeLayout) itemView.findViewById(R.id.rl_lounge_type_purchasable);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            txt_lounge_price = (CustomTextView) itemView.findViewById(R.id.txt_lounge_price);
        }
    }


    /**
     * Shows the progress indicator, then asks the inventories endpoint about one lounge id in one
     * currency; both the success and the failure callback stop the indicator.
     */
    private void checkLoungeAvailability(String keyCurrency, final int position) {
        ProgressHelper.start(mContext);

        LoungeAPIClient.getLoungeV1APIClient().checkLoungeAvailability(
                LoungeAPIClient.getAuthKey(), new String[]{loungesItemList.get(position).getBookingLoungeId()},
                new String[]{keyCurrency},
                new Callback<LBAvailabilityResponse>() {
                    @Override
                    public void success(LBAvailabilityResponse response, Response rawResponse) {
                        ProgressHelper.stop();
                        // Slots are parsed from the raw reply by JsonParser rather than taken from
                        // the typed response object.
                        ArrayList<LBAvailabilityItem> availabilityItemList = JsonParser.parseLoungeAvailability(mContext, rawResponse);
                        if (availabilityItemList != null && !availabilityItemList.isEmpty()) {
                            ArrayList<LBAvailabilityItem> loungeDetailsList = new ArrayList<>();
                            LBAvailabilityItem loungeEntryItem = null;
                            // Items whose loungeMin contains "Entry" are held out because the
                            // comparator parses loungeMin as an integer and would throw on them;
                            // if several match, the last one is kept.
                            for (LBAvailabilityItem availabilityItem : availabilityItemList) {
                                if (availabilityItem.getLoungeMin().contains("Entry")) {
                                    loungeEntryItem = availabilityItem;
                                } else {
                                    loungeDetailsList.add(availabilityItem);
                                }

                            }
                            // Ascending by minutes, then the entry item goes first: loungeMin
                            // values "120", "Entry", "60" end as "Entry", "60", "120".
                            Collections.sort(loungeDetailsList, loungeMinAscSort);
                            if (loungeEntryItem != null) {
                                loungeDetailsList.add(0, loungeEntryItem);
                            }

                            PPLBListHelper.show(mContext, loungeDetailsList, new PPLBListHelper.OnPPAvailableLoungeListener() {
                                @Override
                                public void onYesClick(LBAvailabilityItem lbAvailabilityItem) {

                                    String key = "", valeu = "";

                                    // Same last-entry rule as the row price: the chosen slot's
                                    // final currency pair becomes the selected price.
                                    Set set = lbAvailabilityItem.getCurrencies().keySet();
                                    Iterator iterator = set.iterator();
                                    while (iterator.hasNext()) {
                                        key = (String) iterator.next();
                                        valeu = lbAvailabilityItem.getCurrencies().get(key);
                                    }
                                    // The selection is stored on the list item itself, so the
                                    // booking request and the payment screen read it from one
                                    // object.
                                    loungesItemList.get(position).setLbAvailabilityItem(lbAvailabilityItem);
                                    loungesItemList.get(position).setSelectedPriceKey("" + key);
                                    loungesItemList.get(position).setSelectedPriceValue("" + valeu);
                                    createBooking(loungesItemList.get(position));
                                }
                            });
                        } else {
                            // A null or empty parsed list gets the same toast as a failed request.
                            Utility.showToast(mContext, "No Lounge Found.");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("getLounges failure", "" + error.getMessage());
                        ProgressHelper.stop();
                        Utility.showToast(mContext, "No Lounge Found.");
                    }
                });
    }

    /**
     * Books one unit of the inventory picked in the dialog, so setLbAvailabilityItem must already
     * have been called on the item.
     */
    private void createBooking(final LoungesItem loungesItem) {
        ProgressHelper.start(mContext);
        LBCreateBookingRequest createBookingRequest = new LBCreateBookingRequest();
        createBookingRequest.setInventoryId(loungesItem.getLbAvailabilityItem().getInventoryId());
        createBookingRequest.setUnits(1);


        // UserDetail is an inner class of the request, so it is created through the request
        // instance.
        LBCreateBookingRequest.UserDetail userDetail = createBookingRequest.new UserDetail();
        userDetail.setName(ApplicationController.getInstance().getUserInfo().getUser_FirstName() + " " + ApplicationController.getInstance().getUserInfo().getUser_LastName());
        // Email choice: the user email when non-null and non-empty, else the login name when
        // non-null; with both missing the email stays unset.
        if (ApplicationController.getInstance().getUserInfo().getUserEmail() != null) {
            if (!ApplicationController.getInstance().getUserInfo().getUserEmail().equalsIgnoreCase("")) {
                userDetail.setEmail(ApplicationController.getInstance().getUserInfo().getUserEmail());
            } else if (ApplicationController.getInstance().getUserInfo().getLogin_Name() != null) {
                userDetail.setEmail(ApplicationController.getInstance().getUserInfo().getLogin_Name());
            }
        } else if (ApplicationController.getInstance().getUserInfo().getLogin_Name() != null) {
            userDetail.setEmail(ApplicationController.getInstance().getUserInfo().getLogin_Name());
        }

        createBookingRequest.setUser(userDetail);
        /**
         * Create booking for Lounge
         */
        LoungeAPIClient.getLoungeV1APIClient().createBooking(LoungeAPIClient.getAuthKey(), createBookingRequest, new Callback<LBCreateBookingResponse>() {
            @Override
            public void success(LBCreateBookingResponse lbCreateBookingResponse, Response response) {
                ProgressHelper.stop();
                System.out.println("******************************************* Create Lounge Booking **************************************************");

                // The lounge item, now carrying the booking reply, goes to the payment screen
                // serialized under "RDetail".
                Bundle bundle = new Bundle();
                loungesItem.setLbCreateBookingResponse(lbCreateBookingResponse);
                bundle.putSerializable("RDetail", loungesItem);
                Intent intent = new Intent(mContext, LoungesPaymentActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure only informs the user; the item keeps its selection but receives no
                // booking reply.
                Utility.showToast(mContext, "Lounge Not Available");
                ProgressHelper.stop();
                System.out.println("******************************************* Error while create Lounge Booking **************************************************");
            }
        });
    }

    /**
     * Orders slots by loungeMin read as an integer, smallest first: "60" against "120" gives 60 -
     * 120 = -60, so "60" sorts ahead. A non-numeric value throws NumberFormatException, which is
     * why entry items are removed before sorting.
     */
    Comparator<LBAvailabilityItem> loungeMinAscSort = new Comparator<LBAvailabilityItem>() {
        @Override
        public int compare(LBAvailabilityItem t2, LBAvailabilityItem t1) {
            return Integer.parseInt(t2.getLoungeMin()) - Integer.parseInt(t1.getLoungeMin());
        }
    };
}
