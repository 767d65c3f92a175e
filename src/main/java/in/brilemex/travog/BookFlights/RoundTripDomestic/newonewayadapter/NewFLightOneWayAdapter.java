/*
 * Abstract RecyclerView adapter base that keeps its rows in one untyped list, mData, and obtains a
 * LayoutInflater from the given Context for subclasses that build NewFlightViewHolder rows. Every
 * mutator except addItemWithoutNotifying calls notifyDataSetChanged after changing mData; that one
 * leaves the refresh to the caller. Every position reports the single view type TYPE_ITEM and its
 * own index as its id.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic.newonewayadapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.util.ArrayList;

public abstract class NewFLightOneWayAdapter extends RecyclerView.Adapter<NewFlightViewHolder> {

    /**
     * Raw list, so both Hotel and HotelSearchRS objects can be added; getItem returns Object, so
     * readers must cast.
     */
    protected ArrayList mData = new ArrayList();
    protected LayoutInflater mInflater;
    public static final int TYPE_ITEM = 0;
    protected String listType;
    protected Context context;

    public NewFLightOneWayAdapter(Context context) {
        mInflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;


    }

    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void Clear(){
        mData.clear();
        notifyDataSetChanged();
    }



    public void addItem(final int location, Hotel data) {
        mData.add(location, data);
        notifyDataSetChanged();
    }

    public void addItem(Hotel data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addItemWithoutNotifying(final HotelSearchRS data){
        mData.add(data);
    }

    public ArrayList getArrayList(){
        return mData;
    }



    public int getCount() {
        return mData.size();
    }

    public Object getItem(final int position) {
        return mData.get(position);
    }


    public void removeItem(final HotelSearchRS data) {
        mData.remove(data);
        notifyDataSetChanged();
    }


    public void removeItemAt(final int location) {
        mData.remove(location);
        notifyDataSetChanged();
    }

}
