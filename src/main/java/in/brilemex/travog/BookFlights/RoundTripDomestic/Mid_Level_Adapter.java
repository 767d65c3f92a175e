/*
 * Supplies an untyped mData list and a layout inflater to adapters whose rows use
 * FlightMidViewHolder. The add and remove helpers here take hotel types, while the subclass stores
 * and binds flight entities. getCount, getItem, getViewTypeCount and getArrayList read the same
 * list as the subclass.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

public abstract class Mid_Level_Adapter extends RecyclerView.Adapter<FlightMidViewHolder> {

    public static final int TYPE_ITEM = 0;

    protected LayoutInflater mInflater;
    /**
     * Raw list, so any object can be added; the type is only checked by the cast when a row is
     * bound.
     */
    protected ArrayList mData = new ArrayList();
    protected Context context;

    public Mid_Level_Adapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void Clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void addItem(int i, Hotel hotel) {
        mData.add(i, hotel);
        notifyDataSetChanged();
    }

    public void addItem(Hotel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Adds without notifying, so the caller must notify the adapter afterwards or the rows will
     * not match the list.
     */
    public void addItemWithoutNotifying(HotelSearchRS hotelSearchRS) {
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

    /**
     * The position doubles as the id, so ids shift when items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public void removeItem(HotelSearchRS hotelSearchRS) {
        mData.remove(hotelSearchRS);
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public int getViewTypeCount() {
        return 1;
    }
}
