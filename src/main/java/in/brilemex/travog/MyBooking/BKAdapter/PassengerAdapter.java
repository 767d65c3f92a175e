/*
 * Backs a passenger list from one of two lists: booking passengers (DefaultPassengerInfo) or
 * PreQPassengerEntity records. When the first list is non-null it drives the count, the items and
 * the rows, and the second list is ignored. The second list is used only when the first is null.
 * getView reuses rows through a ViewHolder kept in the row's tag, shades rows alternately, and
 * fills in a 1-based number, a formatted name and, for booking passengers only, an age category.
 */
package in.brilemex.travog.MyBooking.BKAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.brilemex.travog.MyBooking.MyBookingEntity.DefaultPassengerInfo;
import in.brilemex.travog.PreQ.PreQEntity.PreQPassengerEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class PassengerAdapter extends BaseAdapter {

    private Context context;
    private int resourceID;
    private ArrayList<DefaultPassengerInfo> infos;
    private ArrayList<PreQPassengerEntity> entities;
    private LayoutInflater inflater;
    /**
     * resourceID is the row layout. It must contain llPassengerDefault, txtPsngrNumber,
     * txtPsngrName and txtPsngrAge, because getView looks each one up and casts it. Either list
     * may be null.
     */
    public PassengerAdapter(Context context,int resourceID,ArrayList<DefaultPassengerInfo> infos,ArrayList<PreQPassengerEntity> entities1){
        this.context = context;
        this.infos = infos;
        this.entities = entities1;
        this.resourceID = resourceID;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Returns 0 when both lists are null, so no rows are shown.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (infos != null)
            count = infos.size();
        else if(entities!=null)
            count = entities.size();
        return count;
    }

    /**
     * Uses the same precedence as getCount, so a position indexes the list that getCount measured.
     * Returns null if both lists are null.
     */
    @Override
    public Object getItem(int position) {
        Object object = null;
        if (infos != null)
            object = infos.get(position);
        else if(entities!=null)
            object = entities.get(position);
        return object;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        // A fresh row is inflated and its views are looked up once. A recycled convertView already
        // carries its holder in the tag, so those lookups are skipped.
        if(rowView==null){
            holder = new ViewHolder();
            rowView = inflater.inflate(resourceID, null, false);
            holder.llPassengerDefault = (RelativeLayout)rowView.
                    findViewById(R.id.llPassengerDefault);

            holder.txtNumber = (CustomTextView)rowView.findViewById(R.id.txtPsngrNumber);
            holder.txtName= (CustomTextView)rowView.findViewById(R.id.txtPsngrName);
            holder.txtAge = (CustomTextView)rowView.findViewById(R.id.txtPsngrAge);
            rowView.setTag(holder);
        }else{
            holder = (ViewHolder)rowView.getTag();
        }
        if (infos != null) {
            holder.info = this.infos.get(position);

            // Position parity picks the background: positions 0, 2 and so on are white, and odd
            // positions such as 3 are grey. Each binding sets the colour, so a recycled row never
            // keeps a stale shade.
            if (position % 2 == 0) {
                holder.llPassengerDefault.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (position % 2 == 1) {
                holder.llPassengerDefault.setBackgroundColor(context.getResources().getColor(R.color.passenger_row_grey));
            }
            // Numbering passes position + 1, so the first row is number 1, not 0.
            holder.txtNumber.setText(Utils.IntegerTwoDigit(position+1));
            holder.txtName.setText(String.format(context.getString(R.string.booking_passenger_full_name),
                    holder.info.Title,holder.info.FirstName,holder.info.LastName));
            // PaxType must be non-null and is compared ignoring case. ADT shows Adult, CHD shows
            // Child, and any other value shows Infant.
            if(holder.info.PaxType.equalsIgnoreCase("ADT")){
                holder.txtAge.setText("Adult");
            }else if(holder.info.PaxType.equalsIgnoreCase("CHD")){
                holder.txtAge.setText("Child");
            }else{
                holder.txtAge.setText("Infant");
            }
        } else if(entities !=null){
            // Entity rows get the same shading and numbering, but only first and last name; txtAge
            // is not set here.
            holder.entity = this.entities.get(position);
            if (position % 2 == 0) {
                holder.llPassengerDefault.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (position % 2 == 1) {
                holder.llPassengerDefault.setBackgroundColor(context.getResources().getColor(R.color.passenger_row_grey));
            }
            holder.txtNumber.setText(Utils.IntegerTwoDigit(position+1));
            holder.txtName.setText(String.format(context.getString(R.string.passenger_full_name),
                    holder.entity.FirstName,holder.entity.LastName));
        }
        return rowView;

    }

    private class ViewHolder{
        RelativeLayout llPassengerDefault;
        TextView txtNumber,txtName,txtAge;
        DefaultPassengerInfo info;
        PreQPassengerEntity entity;

    }
}
