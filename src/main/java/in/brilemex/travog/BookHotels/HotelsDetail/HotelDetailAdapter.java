/*
 * Backs an ExpandableListView from two inputs: the groups in display order, and a map from each
 * group's name to an RD_Passenger with its rooms and occupancy. The choice is stored in the model
 * objects, not in the adapter: in the RoomParent flags for rate type "2" and in each Room's flag
 * otherwise. Every row redraw reads those flags back. A tap runs SelectRoom, which sets the flags,
 * passes a freshly built getSelectedRooms map to the listener and redraws. Prices use the currency
 * and decimal places of the activity's HotelsSearchParam.
 */
package in.brilemex.travog.BookHotels.HotelsDetail;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.RD_Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.Room;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Enitity.RoomParent;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IChangeTotalPrice;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists a hotel's rooms and rates on the hotel screen: one group per room option (rate types "1"
 * and "3": one room of the group is chosen for each option) or per rate (rate type "2": one whole
 * rate is chosen). Every choice is handed to IChangeTotalPrice.ChangeTotalPrice with the rooms now
 * selected; the cancellation link of a room selects it and asks for the cancellation policy.
 */
public class HotelDetailAdapter extends BaseExpandableListAdapter {

    Activity activity;
    IChangeTotalPrice iChangeTotalPrice;
    /**
     * The groups in display order; each group's name is its key into expandableListDetail.
     */
    ArrayList<RoomParent> expandableListTitle;
    /**
     * Rooms and occupancy by group name; a missing key or a null room list shows as an empty
     * group.
     */
    HashMap<String, RD_Passenger> expandableListDetail;
    /**
     * Compared with "2" ignoring case; any other value, including "1" and "3", uses per-room
     * selection.
     */
    String rateType;
    /**
     * Supplies the header ROE used in every child's price.
     */
    RDetail rDetail;
    LayoutInflater inflater;

    public HotelDetailAdapter(Activity activity, IChangeTotalPrice iChangeTotalPrice, ArrayList<RoomParent> expandableListTitle,
                              HashMap<String, RD_Passenger> expandableListDetail, String rateType, RDetail rDetail) {
        this.activity = activity;
        this.iChangeTotalPrice = iChangeTotalPrice;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.rateType = rateType;
        this.rDetail = rDetail;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount() {
        // One group per RoomParent, whether or not it has detail.
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        RD_Passenger rd_passenger = expandableListDetail.get(expandableListTitle.get(groupPosition).getRoomParentName());
        // Null-safe, so a group without detail simply has no children; getChild has no such guard
        // and is reached only for positions below this count.
        return rd_passenger == null || rd_passenger.getRoom() == null ? 0 : rd_passenger.getRoom().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition).getRoomParentName()).getRoom().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused when given, so every text, image and listener below is set
        // again on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_detail_room_parent, parent, false);
        }
        // The group's own name drives both the label and the guest count.
        RoomParent roomParent = expandableListTitle.get(groupPosition);
        // The group keeps its own number ("RoomOption 2" is room 2), whatever its place in the list.
        String name = roomParent.getRoomParentName();
        // Takes the text after the last space; a name with no space comes back whole, because
        // lastIndexOf gives -1 and substring then starts at 0.
        String number = name.substring(name.lastIndexOf(' ') + 1);
        // Rate type "2" labels the group as a rate option; every other type labels it as a room.
        String title = rateType.equalsIgnoreCase("2") ? activity.getString(R.string.hotel_detail_rate_option_text) : activity.getString(R.string.room_text);
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_room_parent_name)).setText(title + " " + number);

        // Guests are summed over every occupancy entry of the group; for example, entries of 2
        // adults with 1 child and of 2 adults give four adults and one child. A count of 0 or 1
        // takes the singular word.
        int adults = 0, children = 0;
        RD_Passenger rd_passenger = expandableListDetail.get(name);
        if (rd_passenger != null && rd_passenger.getRoomOccupancy() != null) {
            for (RoomOccupancy roomOccupancy : rd_passenger.getRoomOccupancy()) {
                adults += roomOccupancy.getAdult().size();
                children += roomOccupancy.getChild().size();
            }
        }
        String guests = adults + " " + activity.getString(adults > 1 ? R.string.hotel_search_txt_adults : R.string.hotel_search_txt_adult);
        // Children are mentioned only when there is at least one.
        if (children > 0) {
            guests = guests + ", " + children + " " + activity.getString(children > 1 ? R.string.hotel_search_txt_children : R.string.hotel_search_txt_child);
        }
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_room_parent_guests)).setText(guests);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_detail_room_child, parent, false);
        }
        final RoomParent roomParent = expandableListTitle.get(groupPosition);
        final Room room = (Room) getChild(groupPosition, childPosition);
        // The currency code and decimal places come from the activity's current search, so the
        // host must be a BaseFragmentActivity.
        String currencyCode = ((BaseFragmentActivity) activity).getHotelsSearchParam().getCurrency().getCurrencyCode();
        int decimalFormat = ((BaseFragmentActivity) activity).getHotelsSearchParam().getDecimalFormat();

        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_room_child_name)).setText(room.getRNm());
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_room_child_board)).setText(room.getBBNm());
        // Room prices come in the supplier's currency; they are shown converted by the header's ROE.
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_room_child_price)).setText(Html.fromHtml(currencyCode) + " "
                + DateHelper.getRoundOff(Utils.getPriceInDouble(room.getRmTPrice(), rDetail.getHheader().getROE()), decimalFormat));
        // A missing refundable type shows as empty text; the until-phrase is appended only when a
        // date exists, so a row may show just that phrase.
        String refundable = TextUtils.isEmpty(room.getRefundable_type()) ? "" : room.getRefundable_type();
        if (!TextUtils.isEmpty(room.getRefundable_until())) {
            refundable = refundable + " " + activity.getString(R.string.hotel_detail_refundable_until_text) + " " + room.getRefundable_until();
        }
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_room_child_refundable)).setText(refundable);

        // With rate type "2" every room of a group shows the group's flag; otherwise each room
        // shows its own.
        boolean selected = rateType.equalsIgnoreCase("2") ? roomParent.isStatus() : room.isStatus();
        ((ImageView) convertView.findViewById(R.id.hotel_detail_room_child_select_image))
                .setImageResource(selected ? R.drawable.icon_radio_selected : R.drawable.icon_radio_unselected);

        LinearLayout hotel_detail_room_child_linear = (LinearLayout) convertView.findViewById(R.id.hotel_detail_room_child_linear);
        // Listeners are replaced on every bind, so a reused row never acts on the room it showed
        // before.
        hotel_detail_room_child_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectRoom(roomParent, room);
            }
        });
        convertView.findViewById(R.id.hotel_detail_room_child_cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting first means the listener's total already includes this room when it
                // asks for the policy.
                SelectRoom(roomParent, room);
                iChangeTotalPrice.ClickCancellationPolicy();
            }
        });
        return convertView;
    }

    /**
     * Rate type "2": the tapped room's whole rate becomes the only choice. Otherwise the tapped room
     * replaces the earlier choice of its own group and the other groups keep theirs.
     */
    private void SelectRoom(RoomParent selectedParent, Room selectedRoom) {
        if (rateType.equalsIgnoreCase("2")) {
            for (RoomParent roomParent : expandableListTitle) {
                // Identity comparison: only the tapped group object becomes true and every other
                // group false.
                roomParent.setStatus(roomParent == selectedParent);
            }
        } else {
            // The group has a detail entry here, since the tapped room was drawn from it; only
            // that group's room flags change.
            for (Room room : expandableListDetail.get(selectedParent.getRoomParentName()).getRoom()) {
                room.setStatus(room == selectedRoom);
            }
        }
        // The listener is told before the redraw, with a new map built from the flags just set.
        iChangeTotalPrice.ChangeTotalPrice(getSelectedRooms());
        // Redraws every row so the radio images follow the new flags.
        notifyDataSetChanged();
    }

    /**
     * The rooms chosen now, by group name, each with its group's occupancy.
     */
    public HashMap<String, RD_Passenger> getSelectedRooms() {
        // Built anew on each call and keyed by group name.
        HashMap<String, RD_Passenger> selectedRooms = new HashMap<>();
        for (RoomParent roomParent : expandableListTitle) {
            RD_Passenger groupDetail = expandableListDetail.get(roomParent.getRoomParentName());
            if (rateType.equalsIgnoreCase("2")) {
                // Rate type "2" hands over the group's own detail object, with all its rooms, and
                // only for the flagged group.
                if (roomParent.isStatus()) {
                    selectedRooms.put(roomParent.getRoomParentName(), groupDetail);
                }
            } else {
                // Every other rate type gives every group an entry, even one with no room chosen;
                // for example, three groups with one choice each give three entries of one room,
                // and an unchosen group gives an empty room list.
                ArrayList<Room> rooms = new ArrayList<>();
                // Throws if a group has no detail entry in the map.
                for (Room room : groupDetail.getRoom()) {
                    if (room.isStatus()) {
                        rooms.add(room);
                    }
                }
                RD_Passenger selected = new RD_Passenger();
                selected.setRoom(rooms);
                // The occupancy list is the group's own, shared by reference, not copied.
                selected.setRoomOccupancy(groupDetail.getRoomOccupancy());
                selectedRooms.put(roomParent.getRoomParentName(), selected);
            }
        }
        return selectedRooms;
    }
}
