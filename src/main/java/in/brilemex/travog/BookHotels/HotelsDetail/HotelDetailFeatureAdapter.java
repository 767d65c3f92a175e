/*
 * Read-only expandable list: the group titles come from the list in order, and each title is also
 * the key for its lines in the map. Groups and lines are drawn as plain text into recycled row
 * layouts. No line can be selected. Nothing in the adapter changes the data after construction.
 */
package in.brilemex.travog.BookHotels.HotelsDetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the hotel's description, room amenities and hotel amenities on the hotel screen: one group
 * per title, its lines as children (the titles are also the keys of the lines).
 */
public class HotelDetailFeatureAdapter extends BaseExpandableListAdapter {

    Activity activity;
    ArrayList<String> expandableListTitle;
    /**
     * A title without an entry shows as an empty group, since getChildrenCount returns 0 for it.
     */
    HashMap<String, ArrayList<String>> expandableListDetail;
    String rateType;
    LayoutInflater inflater;

    public HotelDetailFeatureAdapter(Activity activity, ArrayList<String> expandableListTitle,
                                     HashMap<String, ArrayList<String>> expandableListDetail, String rateType) {
        this.activity = activity;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.rateType = rateType;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<String> lines = expandableListDetail.get(expandableListTitle.get(groupPosition));
        // A null-safe count; getChild does not check and is only reached for positions below this
        // count.
        return lines == null ? 0 : lines.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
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
        // False, so lines are shown as text only and a tap on them selects nothing.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused when given; its text is always replaced below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_detail_feature_parent, parent, false);
        }
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_feature_parent_text)).setText(expandableListTitle.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_detail_feature_child, parent, false);
        }
        ((CustomTextView) convertView.findViewById(R.id.hotel_detail_feature_child_text)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }
}
