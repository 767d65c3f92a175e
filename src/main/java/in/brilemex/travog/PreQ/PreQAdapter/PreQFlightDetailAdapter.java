/*
 * Shows one card per flight segment of a pre-booking itinerary in a RecyclerView. On each bind,
 * setData takes place names and times out of the segment's depart and arrival city strings and
 * cuts the end off its date strings. It then puts these into the ten text views that MyViewHolder
 * looked up when the card was inflated.
 */
package in.brilemex.travog.PreQ.PreQAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBKItnryMultipleSelctor;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PreQFlightDetailAdapter extends RecyclerView.Adapter<PreQFlightDetailAdapter.MyViewHolder> {
    LayoutInflater inflater;
    /**
     * Segments to show, kept by reference; getItemCount and setData both index into it.
     */
    ArrayList<PreBKItnryMultipleSelctor> preBKItnryMultipleSelctors;
    ArrayList myList = new ArrayList();
    PreBKFlightItinerary flightEntity;
    int count = 0;
    Context context;

    public PreQFlightDetailAdapter(Context context, ArrayList<PreBKItnryMultipleSelctor> preBKItnryMultipleSelctors, PreBKFlightItinerary PreBKFlightItinerary) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.preBKItnryMultipleSelctors = preBKItnryMultipleSelctors;
        this.flightEntity = PreBKFlightItinerary;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout, inflated with the parent's context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prequeue_flight_card_detail_new, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        setData(holder, position);
    }

    @Override
    public int getItemCount() {
        return preBKItnryMultipleSelctors.size();
    }

    /**
     * Parses and binds one segment. Parts of a city string that do not match the expected shape
     * leave the matching fields as empty strings rather than throwing.
     */
    public void setData(MyViewHolder holder, int position) {

        String DepartString = preBKItnryMultipleSelctors.get(position).DepartCityName;
        String ArrivalString = preBKItnryMultipleSelctors.get(position).ArrivalCityName;
        String DurationString = preBKItnryMultipleSelctors.get(position).Duration;
        String depart_time = "";
        String depart_cityname = "";
        String arrival_loc = "";
        String arrival_time = "";
        //DepartureDates,ArrivalDates

        String DepartureDateString = preBKItnryMultipleSelctors.get(position).DepartureDates;
        // Drops the last four characters of each date string, so a 15-character value keeps its
        // first 11. The string must be at least four characters long or substring throws.
        String DepartureDateString1 = DepartureDateString.substring(0, DepartureDateString.length() - 4);
        String ArrivalDateString = preBKItnryMultipleSelctors.get(position).ArrivalDates.substring(0, preBKItnryMultipleSelctors.get(position).ArrivalDates.length() - 4);


        // Expects the form "City (Place, 10:30 hrs)". Splitting on ")" with a negative limit keeps
        // the trailing empty string, so a string ending at ")" gives 2 parts.
        String[] DepartStringArr = DepartString.split(Pattern.quote(")"), -1);
        Logger.i("DepartString.length", ">>" + DepartStringArr.length);
        if (DepartStringArr.length == 2) {
            // Traced with the format above: "City (Place, 10:30 hrs)" splits on ")" into ["City
            // (Place, 10:30 hrs", ""], then on "(" into ["City ", "Place, 10:30 hrs"], on "," into
            // ["Place", " 10:30 hrs"], and on "hrs" into " 10:30 ". This gives "Place" and "10:30"
            // once trimmed.
            String[] departCity = DepartStringArr[0].split(Pattern.quote("("));
            if (departCity.length == 2) {
                String depart_city = departCity[0];
                String[] departtime = departCity[1].split(Pattern.quote(","));
                // More than one comma inside the parentheses gives more than two parts, and then
                // neither place nor time is set.
                if (departtime.length == 2) {
                    depart_cityname = departtime[0];
                    depart_time = departtime[1].split(Pattern.quote("hrs"))[0];
                }
            }
        }

        // The arrival string is parsed with the same rules as the depart string, filling
        // arrival_loc and arrival_time.
        String[] ArrivalStringArr = ArrivalString.split(Pattern.quote(")"), -1);
        Logger.i("ArrivalString.length", ">>" + ArrivalStringArr.length);
        if (ArrivalStringArr.length == 2) {
            String[] arrTime = ArrivalStringArr[0].split(Pattern.quote("("));
            if (arrTime.length == 2) {
                String arri_city = arrTime[0];
                String[] arrtime_sep = arrTime[1].split(Pattern.quote(","));
                if (arrtime_sep.length == 2) {
                    arrival_loc = arrtime_sep[0];
                    arrival_time = arrtime_sep[1].split(Pattern.quote("hrs"))[0];
                }
            }
        }

        holder.txtFlightName.setText(preBKItnryMultipleSelctors.get(position).AirlineName);
        // Trim removes the spaces left at the split points, such as the one after the comma before
        // the time.
        holder.txtFlightOriginName.setText(depart_cityname.trim());
        holder.txtFlightOriginTime.setText(depart_time.trim());
        holder.txtFlightOriginDate.setText(DepartureDateString1.trim());
        holder.txtFlightInterval.setText(preBKItnryMultipleSelctors.get(position).NoOfStops);
        // " hrs" is appended to the raw Duration as is, with no parsing.
        holder.txtFlightTravelTime.setText(DurationString + " hrs");
        holder.txtFlightClass.setText(preBKItnryMultipleSelctors.get(position).Class);
        holder.txtFlightDestName.setText(arrival_loc.trim());
        holder.txtFlightDestTime.setText(arrival_time.trim());
        holder.txtFlightDestDate.setText(ArrivalDateString.trim());

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    //ViewHolder class is for recyclerView
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txtFlightName, txtFlightOriginName, txtFlightOriginTime, txtFlightOriginDate, txtFlightInterval, txtFlightTravelTime, txtFlightClass, txtFlightDestName;
        CustomTextView txtFlightDestTime, txtFlightDestDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtFlightName = (CustomTextView) itemView.findViewById(R.id.txtFlightName);
            txtFlightOriginName = (CustomTextView) itemView.findViewById(R.id.txtFlightOriginName);
            txtFlightOriginTime = (CustomTextView) itemView.findViewById(R.id.txtFlightOriginTime);
            txtFlightOriginDate = (CustomTextView) itemView.findViewById(R.id.txtFlightOriginDate);
            txtFlightInterval = (CustomTextView) itemView.findViewById(R.id.txtFlightInterval);
            txtFlightTravelTime = (CustomTextView) itemView.findViewById(R.id.txtFlightTravelTime);
            txtFlightClass = (CustomTextView) itemView.findViewById(R.id.txtFlightClass);
            txtFlightDestName = (CustomTextView) itemView.findViewById(R.id.txtFlightDestName);
            txtFlightDestTime = (CustomTextView) itemView.findViewById(R.id.txtFlightDestTime);
            txtFlightDestDate = (CustomTextView) itemView.findViewById(R.id.txtFlightDestDate);
        }
    }
}
