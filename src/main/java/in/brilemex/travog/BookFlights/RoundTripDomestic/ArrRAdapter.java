/*
 * Shows flight search results as RecyclerView rows. mData, inherited from ArrAdapter, holds the
 * FlightListEntity rows that onBindViewHolder and getItemCount read, while flightListEntities is a
 * separate filtered copy used by getFlightFilteredList, setFLightFilteredList, Clear, removeItem
 * and getCount. Binding fills airline, times, stops, refund, price and two logo images. Then,
 * depending on the travelling-for value in the hosting BaseFragmentActivity's search parameters,
 * it shows policy, fare and rating badges and collapses rows that currentPref or
 * fl_filter_prefrences exclude. The pinned background comes from each entity's index-state map,
 * which setLastSelectedItem and setCurrentSelection flip before a full refresh.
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

public class ArrRAdapter extends ArrAdapter {
	private Context context;
	/**
	 * Settable, but onBindViewHolder reads the symbol from the activity's search parameters, so
	 * this value does not reach the price text.
	 */
	private String currencySymbol;
	LinearLayout.LayoutParams params;

	private ArrayList<FlightListEntity> flightListEntities;
	/**
	 * Paging and loading state, stored and returned through the accessors only; binding never
	 * consults these fields.
	 */
	private int firstPage = 0;
	private int lastPage = 0;
	private int loadingPage = 0;
	private int maxPage = 0;
	private boolean isLoadingSQLite = false;
	/**
	 * Policy filter read during binding when travelling-for is 1: 20 collapses out-of-policy rows,
	 * 21 collapses in-policy rows, and any other value, such as the starting 22, shows both.
	 */
	private int currentPref = 22; // start with all
	/**
	 * Rating filter: -1 turns it off; otherwise, when travelling-for is 1, only rows whose
	 * CustPref.checkPref score equals this value stay visible.
	 */
	private int fl_filter_prefrences = -1;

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
	 * Replaces the filtered list and redraws all rows once, since row binding reads mData.
	 * Passing the list returned by getFlightFilteredList empties it before the loop reads it.
	 */
	public void setFLightFilteredList(ArrayList<FlightListEntity> filteredList) {
		flightListEntities.clear();
		for (FlightListEntity flightListEntity : filteredList) {
			flightListEntities.add(flightListEntity);
		}
		notifyDataSetChanged();
	}

	public ArrRAdapter(Context context) {
		super(context);
		this.context = context;
		flightListEntities = new ArrayList<>();
	}


	/**
	 * Empties both lists and then replaces them, so a list obtained earlier from getArrayList or
	 * getFlightFilteredList is left empty and no longer belongs to the adapter.
	 */
	public void Clear() {
		mData.clear();
		mData = new ArrayList<>();

		flightListEntities.clear();
		flightListEntities = new ArrayList<>();
		notifyDataSetChanged();
	}

	public void removeItem(FlightListEntity item) {
		mData.remove(item);
		flightListEntities.remove(item);
		notifyDataSetChanged();
	}


	/**
	 * Counts the filtered list, whereas getItemCount, which RecyclerView uses, counts mData; the
	 * two differ whenever the lists are filled separately.
	 */
	public int getCount() {
		return flightListEntities.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public void addItem(final FlightListEntity item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	public void addAllItem(final ArrayList<FlightListEntity> item) {
		mData.addAll(item);
		notifyDataSetChanged();
	}

	/**
	 * Signals a single insertion so RecyclerView can animate just that row; position must lie in
	 * 0..size or ArrayList.add throws.
	 */
	public void addItem(int position, final FlightListEntity item) {
		mData.add(position, item);

		notifyItemInserted(position);

	}

	public void setItem(int position, final FlightListEntity item) {
		mData.set(position, item);
		notifyDataSetChanged();
	}

	/**
	 * Same as setItem, but only that row is rebound.
	 */
	public void setItemNotify(int position, final FlightListEntity item) {
		mData.set(position, item);
		notifyItemChanged(position);
	}

	int Previousposition = -1;

	@Override
	public FlightViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		final View row = mInflater.inflate(R.layout.flight_rndtrip_dom_layout, parent, false);
		FlightViewHolder flightViewHolder = new FlightViewHolder(row);
		return flightViewHolder;
	}

	@Override
	public void onBindViewHolder(final FlightViewHolder holder, int position) {

		// Binding reads mData, so every element there must be a FlightListEntity or this cast
		// fails.
		holder.flightListEntity = (FlightListEntity) mData.get(position);

		// The row shows the first segment only; the segment list needs at least one element, and
		// its NS value must be a decimal integer for parseInt.
		if (holder.flightListEntity.flightRS_rsegs.get(0) != null) {
			holder.txt_fl_lstv_airline_details.setText(String.format(
					context.getResources().getString(R.string.fl_listview_airline), holder.flightListEntity.AirCd,
					holder.flightListEntity.flightRS_rsegs.get(0).FNu));
			holder.txt_lstv_total_time.setText(MyBKUtility.checkElapsedTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Dur));
			holder.txt_lstv_departure_time.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Dtim));
			holder.txt_lstv_arrival_time.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Atim));
            holder.txt_lstv_flight_type.setText(MyBKUtility.CheckFlightTypeValue(Integer.parseInt(holder.flightListEntity.flightRS_rsegs.get(0).NS)));
		}

		holder.txt_lstv_refund.setText(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable));
		// context must be a BaseFragmentActivity; Html.fromHtml turns an HTML-encoded symbol into
		// display text before the amount is appended.
		String currencySymbol = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
		holder.txt_lstv_flight_price.setText(Html.fromHtml(currencySymbol) + " " + holder.flightListEntity.ActualAmount);

		// Airline logo URL: the base http url, then the configured DomainURL, then the entity's
		// AirLo file name.
		String url = ApplicationController.getInstance().getHttp_url()
				+ PreHelper.getDomain(context, "DomainURL") + "/" + holder.flightListEntity.AirLo;
		if (!url.contains("http://")) {
			if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
				url = "https://" + url;
			} else {
				url = "http://" + url;
			}
		}
		Picasso.with(context).load(url).placeholder(R.drawable.no_image).into(holder.imgFlightListView);

		// The supplier logo sits under the company-id folder of the back-office image URL and
		// follows the same scheme rule, but it has no placeholder.
		String supplier_Logo = BaseNetwork.getBackOfficeImage_URL(context)
				+ TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()) + "/" + holder.flightListEntity.Supplier_Logo;
		if (!supplier_Logo.contains("http://")) {
			if (ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")) {
				supplier_Logo = "https://" + supplier_Logo;

			} else {
				supplier_Logo = "http://" + supplier_Logo;
			}
		}
		Picasso.with(context).load(supplier_Logo).into(holder.img_supplier_logo);

		// Pin BackGround
		if (holder.flightListEntity.getHashMapIndexState().get(holder.flightListEntity.XIndex)) {
			holder.ll_row_rndtrip_dom.setSelected(true);
		} else {
			holder.ll_row_rndtrip_dom.setSelected(false);
		}
		Previousposition = position;

		// start with default
		holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);

		// Travelling-for 1 shows the policy, fare and rating badges and applies both filters; 2
		// shows only the rating; any other value skips both blocks.
		if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 1) {

			// show
			holder.ll_policy_pref.setVisibility(View.VISIBLE);
			holder.rl_policy_pref_type.setVisibility(View.VISIBLE);
			holder.rl_fare_pref_type.setVisibility(View.VISIBLE);

			// Policy
			if (holder.flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
				holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.out_policy));
				holder.txt_policy_type.setText("Out Policy");
				holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.red_dark));
				if (currentPref == 20) {
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// Collapsing needs both zero height and GONE so the slot takes no space. The
					// visible branches build fresh wrap-content params because a recycled holder
					// may still carry the zero-height ones.
					params.height = 0;
					holder.ll_row_rndtrip_dom.setLayoutParams(params);
					holder.ll_row_rndtrip_dom.setVisibility(View.GONE);
				} else {
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					holder.ll_row_rndtrip_dom.setLayoutParams(params);
					holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);
				}
			} else {

				// in policy
				holder.img_policy_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.in_policy));
				holder.txt_policy_type.setText("In Policy");
				holder.txt_policy_type.setTextColor(ContextCompat.getColor(context, R.color.green_dark_color1));
				if (currentPref == 21) {
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.height = 0;
					holder.ll_row_rndtrip_dom.setLayoutParams(params);
					holder.ll_row_rndtrip_dom.setVisibility(View.GONE);
				} else {
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					holder.ll_row_rndtrip_dom.setLayoutParams(params);
					holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);
				}
			}

			// Fare Type
			if (holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35")
					|| holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate")
					|| holder.flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35")
					|| holder.flightListEntity.PaymentType_Text.contains("corporate")) {
				// corporate
				holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_corporate));
			} else {
				// normal
				holder.img_fare_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fare_normal));
			}

			// Pref Rating
			int myPref = CustPref.checkPref(holder.flightListEntity);
			// Only the scores 0, 30, 70 and 100 set a badge; for example, a score of 70 shows
			// rating_medium_one and "70%".
			if (myPref == 0) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
				holder.txt_pref_perc.setText("0%");
			} else if (myPref == 30) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
				holder.txt_pref_perc.setText("30%");
			} else if (myPref == 70) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
				holder.txt_pref_perc.setText("70%");
			} else if (myPref == 100) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
				holder.txt_pref_perc.setText("100%");
			}
			// only rows matching the preference filter are shown
			if (fl_filter_prefrences != -1) {
				// Runs after the policy check, so a row collapsed there stays collapsed even when
				// its score matches. For example, with currentPref 20 and filter 70, an in-policy
				// row scoring 70 is shown, while an out-of-policy row scoring 70 and an in-policy
				// row scoring 30 are both collapsed.
				if (fl_filter_prefrences == myPref && holder.ll_row_rndtrip_dom.getVisibility() == View.VISIBLE) {
					// show
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					holder.ll_row_rndtrip_dom.setLayoutParams(params);
					holder.ll_row_rndtrip_dom.setVisibility(View.VISIBLE);
				} else {
					// hide
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.height = 0;
					holder.ll_row_rndtrip_dom.setLayoutParams(params);
					holder.ll_row_rndtrip_dom.setVisibility(View.GONE);
				}
			}
		} else if (((BaseFragmentActivity) context).getFlightsSearchParam().getTripTravellingFor() == 2) {
			// Keeps the badge strip but hides the policy and fare parts, shows the rating alone,
			// and collapses no rows.
			holder.ll_policy_pref.setVisibility(View.VISIBLE);
			holder.rl_policy_pref_type.setVisibility(View.GONE);
			holder.rl_fare_pref_type.setVisibility(View.GONE);

			// Pref Rating
			int myPref = CustPref.checkPref(holder.flightListEntity);
			if (myPref == 0) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_low));
				holder.txt_pref_perc.setText("0%");
			} else if (myPref == 30) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium));
				holder.txt_pref_perc.setText("30%");
			} else if (myPref == 70) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_medium_one));
				holder.txt_pref_perc.setText("70%");
			} else if (myPref == 100) {
				holder.img_pref_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rating_high));
				holder.txt_pref_perc.setText("100%");
			}
		}
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	@Override
	public void onViewDetachedFromWindow(FlightViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		holder.clearAnimation();
	}

	/**
	 * Unpins the entity if mData holds it (found by equals) by writing false under its XIndex,
	 * then refreshes every row; null or absent entities are ignored. Call it for the old row
	 * before setCurrentSelection to move the pin.
	 */
	public void setLastSelectedItem(FlightListEntity antecedent) {
		if (antecedent != null) {
			int positionInArray = mData.indexOf(antecedent);
			if (positionInArray != -1) {
				HashMap<String, Boolean> hashMapIndex = antecedent.getHashMapIndexState();


				hashMapIndex.put(antecedent.XIndex, false);


				mData.set(positionInArray, antecedent);
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * Pins the row at this mData index by writing true under its XIndex; -1 is ignored, and any
	 * other out-of-range value makes getItem throw.
	 */
	public void setCurrentSelection(int positionInArray) {
		if (positionInArray != -1) {

			FlightListEntity antecedent = (FlightListEntity) getItem(positionInArray);

			HashMap<String, Boolean> hashMapIndex = antecedent.getHashMapIndexState();

			hashMapIndex.put(antecedent.XIndex, true);

			antecedent.setHashMapIndexState(hashMapIndex);
			notifyDataSetChanged();
		}
	}


}
