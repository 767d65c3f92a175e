package in.brilemex.travog.Adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;
import in.brilemex.travog.ViewHolder.HotelViewHolder;

import java.util.ArrayList;

/**
 * Base RecyclerView adapter holding hotel items; subclasses supply the view holders.
 */
public abstract class HRAdapter extends RecyclerView.Adapter<HotelViewHolder> {

    /**
     * RecyclerView counterpart of HAdapter with the same list handling. The data is the same raw
     * list of Hotel and HotelSearchRS objects.
     */
    public static final int TYPE_ITEM = 0;

    protected Context context;
    protected ArrayList mData = new ArrayList();
    protected LayoutInflater mInflater;

    /**
     *
     * @param context
     */
    public HRAdapter(Context context) {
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
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void addItem(final Hotel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * No notify here either, so notifyDataSetChanged must follow a batch of adds.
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
        // Live list, not a copy. Edits made through it are not notified.
        return mData;
    }

    /**
     * Method to get count of arraylist items
     *
     * @return mData size
     */
    public int getCount() {
        return mData.size();
    }

    /**
     * Method to get item
     *
     * @return mData[position]
     */
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Method to get type of arraylist items
     *
     * @return getItemViewType [position]
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Method to get viewtype count
     *
     * @return number of view types
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Method to remove item
     */
    public void removeItem(final HotelSearchRS item) {
        // Every change rebinds all rows through notifyDataSetChanged, with no per-item animation.
        mData.remove(item);
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }



}
