/*
 * Binds a list of airports to a RecyclerView, each row showing the airport's IATA code and, below
 * it, its name. The one click listener passed in is attached to every row view when that view is
 * created. The listener receives only the clicked view, so it has to work out the position itself.
 * getAirportList returns the same list the adapter reads, so changes to it need a notify call on
 * the adapter before they appear.
 */
package in.brilemex.travog.LoungeBuddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.LoungeBuddy.Model.Airport;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.List;

public class LoungeAirportAdapter extends RecyclerView.Adapter<LoungeAirportAdapter.ViewHolder> {
    private Context mContext;
    private View.OnClickListener mOnClickListener;
    List<Airport> airportList;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView txt_airport_name,txt_airport_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_airport_name=((CustomTextView) itemView.findViewById(R.id.txt_airport_name));
            txt_airport_detail=((CustomTextView) itemView.findViewById(R.id.txt_airport_detail));
        }
    }

    public LoungeAirportAdapter(Context mContext,List<Airport> airportList,View.OnClickListener onClickListener) {
        this.mContext=mContext;
        this.airportList=airportList;
        this.mOnClickListener=onClickListener;
    }

    @Override
    public LoungeAirportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lounge_airport_item, parent, false);
       // Set at creation rather than at binding, so a recycled row keeps the same listener and is
       // never told which position it now shows.
       view.setOnClickListener(mOnClickListener);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LoungeAirportAdapter.ViewHolder holder, int position)
    {
        // Appending "" turns a null code or name into the text "null" rather than passing null to
        // setText.
        holder.txt_airport_name.setText(airportList.get(position).getIATA()+"");
        holder.txt_airport_detail.setText(airportList.get(position).getName()+"");
    }

    @Override
    public int getItemCount() {
        return airportList.size();
    }

    public List<Airport> getAirportList() {
        return airportList;
    }
}
