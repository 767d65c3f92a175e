/*
 * Backs a grid of hotel rooms from a list of HotelRoom objects. Each row inflates
 * hotel_room_grid_row and caches its three text views in a RoomVHolder stored in the row tag. A
 * row shows a 1-based room number, the room's name or type, and its meal plan.
 */
package in.brilemex.travog.MyBooking.BKAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelRoom;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class RoomDetailAdapter extends BaseAdapter {

    private ArrayList<HotelRoom> hotelRooms;
    private LayoutInflater inflater;
    private Context context;

    /**
     * hotelRooms must be non-null, because getCount and getItem use it without a check.
     */
    public RoomDetailAdapter(Context context,ArrayList<HotelRoom> hotelRooms){
        this.hotelRooms = hotelRooms;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return hotelRooms.size();
    }

    @Override
    public Object getItem(int position) {
        return hotelRooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomVHolder holder;
        View rowView = convertView;
        if(rowView==null){
            holder = new RoomVHolder();
            rowView = inflater.inflate(R.layout.hotel_room_grid_row, null);
            holder.txtRoomNumBDH = (CustomTextView)rowView.findViewById(R.id.txtRoomNumBDH);
            holder.txtRoomTypeBDH = (CustomTextView) rowView.findViewById(R.id.txtRoomTypeBDH);
            holder.txtRoomMealType = (CustomTextView)rowView.findViewById(R.id.txtRoomMealType);
            rowView.setTag(holder);
        }else{
            holder = (RoomVHolder)rowView.getTag();
        }
        holder.hotelRoom = hotelRooms.get(position);
        // room_number is formatted with position + 1, so position 2 shows room 3.
        holder.txtRoomNumBDH.setText(String.format(context.getString(R.string.room_number),position+1));
        // RoomName is shown when it is non-null. Only a null RoomName falls back to RoomType.
        if(holder.hotelRoom.RoomName == null){
            holder.txtRoomTypeBDH.setText(holder.hotelRoom.RoomType);
        }else{
            holder.txtRoomTypeBDH.setText(holder.hotelRoom.RoomName);
        }
        holder.txtRoomMealType.setText(holder.hotelRoom.MealPlan);


        return rowView;
    }

    public class RoomVHolder{
        HotelRoom hotelRoom;
        CustomTextView txtRoomNumBDH,txtRoomTypeBDH,txtRoomMealType;
    }
}
