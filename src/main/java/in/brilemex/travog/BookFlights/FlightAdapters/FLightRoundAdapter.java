/*
 * Keeps the rows of a RecyclerView adapter in one raw list, mData, which subclasses read when they
 * bind rows. Because the list is untyped, it can hold both Hotel and HotelSearchRS items. Each
 * mutator except addItemWithoutNotifying calls notifyDataSetChanged, so the whole list redraws.
 * Subclasses must create and bind the view holders.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.FlightList.FlightRoundViewHolder;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

public abstract class FLightRoundAdapter
        extends RecyclerView.Adapter<FlightRoundViewHolder> {

    public static final int TYPE_ITEM = 0;
    protected ArrayList mData;
    protected LayoutInflater mInflater;
    protected Context context;

    public FLightRoundAdapter(Context context) {
        mData = new ArrayList();
        // The inflater is fetched once here, so subclasses can inflate rows without looking it up
        // for each row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void Clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void addItem(int position, final Hotel item) {
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void addItem(final Hotel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * The caller must call a notify method later, or the RecyclerView keeps showing the old item
     * count.
     */
    public void addItemWithoutNotifying(final HotelSearchRS item) {
        mData.add(item);
    }

    public ArrayList getArrayList(){
        return mData;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int i) {
        return mData.get(i);
    }

    /**
     * Each id is just the position, so an item's id changes when items are inserted or removed
     * before it.
     */
    public long getItemId(int position) {
        return position;
    }

    public void removeItem(final HotelSearchRS item) {
        mData.remove(item);
        notifyDataSetChanged();
    }

    /**
     * An int argument selects ArrayList's remove-by-index overload, so this removes the element at
     * that index; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void removeItemAt(final int item) {
        mData.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Every row reports type 0, so all rows take the same layout path.
     */
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public int getViewTypeCount() {
        return 1;
    }

}
