package in.brilemex.travog.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

/**
 * Base list adapter holding hotel items; subclasses supply the row views.
 */
public abstract class HAdapter extends BaseAdapter {

	public static final int TYPE_ITEM = 0;

	/**
	 * Holds Hotel and HotelSearchRS objects alike, so callers must cast what getItem returns.
	 */
	protected Context context;
	protected ArrayList mData = new ArrayList();
	protected LayoutInflater mInflater;

	/**
	 * 
	 * @param context
	 */
	public HAdapter(Context context) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	/**
	 * Method to clear arraylist
	 */
	public void Clear() {
		mData.clear();
		notifyDataSetChanged();
	}

	/**
	 * Method to add item in arraylist
	 * 
	 * @param item
	 */
	public void addItem(int position, final Hotel item) {
		// Throws IndexOutOfBoundsException unless 0 <= position <= getCount().
		mData.add(position, item);
		notifyDataSetChanged();
	}

	public void addItem(final Hotel item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Does not notify the list. The caller must call notifyDataSetChanged after a batch of adds or
	 * the view stays out of step with the data.
	 */
	public void addItemWithoutNotifying(final HotelSearchRS item) {
		mData.add(item);
	}

	/**
	 * Method to get data arraylist
	 * 
	 * @return arraylist
	 */
	public ArrayList getArrayList() {
		// Returns the live list. Changes made through it skip notification.
		return mData;
	}

	/**
	 * Method to get count of arraylist items
	 * 
	 * @return mData size
	 */
	@Override
	public int getCount() {
		return mData.size();
	}

	/**
	 * Method to get item
	 * 
	 * @return mData[position]
	 */
	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);

	/**
	 * Method to get type of arraylist items
	 * 
	 * @return getItemViewType [position]
	 */
	@Override
	public int getItemViewType(int position) {
		// Only one row type exists, which matches getViewTypeCount returning 1.
		return TYPE_ITEM;
	}

	/**
	 * Method to get viewtype count
	 * 
	 * @return number of view types
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}

	/**
	 * Method to remove item
	 */
	public void removeItem(final HotelSearchRS item) {
		mData.remove(item);
		notifyDataSetChanged();
	}

	/**
	 * Removes by index; the Object overload above removes by equality instead.
	 */
	public void removeItemAt(int position) {
		mData.remove(position);
		notifyDataSetChanged();
	}

}
