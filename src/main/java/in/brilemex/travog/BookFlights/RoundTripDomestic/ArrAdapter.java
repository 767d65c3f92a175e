/*
 * Base RecyclerView adapter that keeps its rows in one untyped list, mData, which subclasses share
 * and read. Subclasses must supply holder creation, binding and the item count. Each mutator
 * changes mData and then calls notifyDataSetChanged so every row redraws, except
 * addItemWithoutNotifying, which leaves the refresh to a later call.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightList.FlightViewHolder;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

public abstract class ArrAdapter extends RecyclerView.Adapter<FlightViewHolder> {

	public static final int TYPE_ITEM = 0;
	/**
	 * Raw list, so it can hold hotel and flight entities alike; getArrayList returns this same
	 * instance, so anyone editing it must trigger the refresh themselves.
	 */
	protected ArrayList mData = new ArrayList<>();
	protected LayoutInflater mInflater;
	protected Context context;


	public ArrAdapter(Context context) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public void Clear() {
		mData.clear();
		notifyDataSetChanged();
	}

	public void addItem(int pos, final Hotel item) {
		mData.add(pos, item);
		notifyDataSetChanged();
	}

	public void addItem(final Hotel item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	/**
	 * No refresh here: the caller must call notifyDataSetChanged afterwards before RecyclerView
	 * shows the new item.
	 */
	public void addItemWithoutNotifying(final HotelSearchRS item) {
		mData.add(item);
	}

	public ArrayList getArrayList() {
		return mData;
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public void removeItem(HotelSearchRS item) {
		mData.remove(item);
		notifyDataSetChanged();
	}

	public void removeItemAt(int pos) {
		mData.remove(pos);
		notifyDataSetChanged();
	}

	/**
	 * The position doubles as the id, so ids shift whenever rows are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	public int getItemViewType(int position) {
		return TYPE_ITEM;
	}

	public int getViewTypeCount() {
		return 1;
	}
}
