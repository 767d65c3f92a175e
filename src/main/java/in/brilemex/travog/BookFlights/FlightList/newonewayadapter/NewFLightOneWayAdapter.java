/*
 * Base RecyclerView adapter that keeps its rows in the shared list mData, which subclasses bind
 * and extend, and inflates rows through the LayoutInflater taken from the given context. Each
 * mutator changes mData and then calls notifyDataSetChanged, except addItemWithoutNotifying, which
 * leaves the refresh to the caller. The list is untyped, so it holds Hotel, HotelSearchRS or any
 * other object, and readers cast on the way out. Every row reports view type 0 and uses its
 * position as its id.
 */
package in.brilemex.travog.BookFlights.FlightList.newonewayadapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

public abstract class NewFLightOneWayAdapter extends RecyclerView.Adapter<NewFlightViewHolder> {


    public static final int TYPE_ITEM = 0;
    protected ArrayList mData = new ArrayList<>();
    protected LayoutInflater mInflater;
    protected Context context;

    public NewFLightOneWayAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void Clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void addItem(int index, Hotel hotel) {
        mData.add(index, hotel);
        notifyDataSetChanged();
    }

    public void addItem(Hotel hotel) {
        mData.add(hotel);
        notifyDataSetChanged();
    }

    /**
     * Callers that add several items this way must trigger a refresh themselves before the
     * RecyclerView shows them.
     */
    public void addItemWithoutNotifying(HotelSearchRS hotel) {
        mData.add(hotel);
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
        mData.remove(hotelSearchRS);
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

}
