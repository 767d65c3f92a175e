/*
 * Binds a list of FlightTixDetails to ListView rows that show each passenger's name and selection
 * state. Row views are reused through a view holder stored in the view's tag. The adapter reads
 * the caller's list directly, so it always shows the list's current contents.
 */
package in.brilemex.travog.MyBooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightTixDetails;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class PassengerDetailAdapt extends BaseAdapter {

    Context context;
    LayoutInflater inflater = null;
    ArrayList<FlightTixDetails> passengers;

    public PassengerDetailAdapt(Context context, ArrayList<FlightTixDetails> passengers) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.passengers = passengers;
    }


    @Override
    public int getCount() {
        return passengers.size();
    }

    @Override
    public Object getItem(int i) {
        return passengers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final PassngrViewHolder holder;

        // A fresh row is inflated and its views looked up only once. Recycled rows reuse the
        // holder from the tag, so every field must be rebound below.
        if (view == null) {
            holder = new PassngrViewHolder();
            view = inflater.inflate(R.layout.passenger_detail_layout, viewGroup, false);
            holder.txtPassenger = (CustomTextView) view.findViewById(R.id.txtPassenger);
            holder.imgPassenger = (ImageView) view.findViewById(R.id.imgPassenger);
            view.setTag(holder);
        } else {
            holder = (PassngrViewHolder) view.getTag();
        }

        holder.passenger = passengers.get(position);

        holder.txtPassenger.setText(holder.passenger.Pax_Name);
        // isSelected becomes the image view's selected state, letting the row's image show whether
        // the passenger is chosen.
        holder.imgPassenger.setSelected(holder.passenger.isSelected);


        return view;
    }

    public class PassngrViewHolder {
        FlightTixDetails passenger;
        public TextView txtPassenger;
        public ImageView imgPassenger;
    }
}
