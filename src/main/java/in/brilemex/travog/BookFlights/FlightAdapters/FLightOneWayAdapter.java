/*
 * Abstract RecyclerView adapter base that owns an untyped item list and the inflater subclasses
 * use to build FlightViewHolder rows. Subclasses must still supply view holder creation, binding
 * and getItemCount. The add and remove helpers change mData and call notifyDataSetChanged, except
 * addItemWithoutNotifying, after which the caller must notify.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightList.FlightViewHolder;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

public abstract class FLightOneWayAdapter extends RecyclerView.Adapter<FlightViewHolder> {
    public static final int TYPE_ITEM = 0;
    /**
     * Raw ArrayList, so it accepts both Hotel and HotelSearchRS items; readers must cast what
     * getItem returns.
     */
    protected ArrayList mData = new ArrayList<>();
    protected LayoutInflater mInflater;
    protected Context context;

    public FLightOneWayAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }
    public void Clear() {
        mData.clear();
        notifyDataSetChanged();
    }
    public void addItem(final int position, final Hotel item) {
        // Inserts before the element now at position, shifting later items. position must be
        // between 0 and the current size.
        mData.add(position, item);
        notifyDataSetChanged();
    }
    public void addItem(final Hotel item) {
        mData.add(item);
        notifyDataSetChanged();
    }
    /**
     * Adds without a redraw, so several items can be added before one notify.
     */
    public void addItemWithoutNotifying(final HotelSearchRS hotelSearchRS) {
        mData.add(hotelSearchRS);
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
    public void removeItem(HotelSearchRS hotelSearchRS) {
        // Removes the first element equal to the argument and leaves the list unchanged if none
        // matches.
        mData.remove(hotelSearchRS);
        notifyDataSetChanged();
    }
    public void removeItemAt(final int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
    public int getViewTypeCount() {
        return 1;
    }
}
