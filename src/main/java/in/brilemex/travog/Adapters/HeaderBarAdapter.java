/*
 * Lists HeaderBar actions, with each row showing the action name capitalized through MyBKUtility
 * and the drawable whose resource id the entry carries. Rows are recycled through a ViewHolder
 * stored as the row's tag, and a selected index is kept alongside the list for callers to read and
 * set.
 */
package in.brilemex.travog.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import in.brilemex.travog.Enitity.HeaderBar;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class HeaderBarAdapter extends BaseAdapter {
    /**
     * Starts at 0 and changes only through setSelectItem.
     */
    int SelectItem = 0;

    public int getSelectItem() {
        return SelectItem;
    }

    public void setSelectItem(int selectItem) {
        SelectItem = selectItem;
    }

    Context context;
    ArrayList<HeaderBar> objectArrayList;
    LayoutInflater layoutInflater;
    /**
     * A single field shared by every getView call; it is overwritten on each bind, so it points to
     * the most recently bound row and not to any particular one.
     */
    ViewHolder holder = null;

    public class ViewHolder {
        CustomTextView slider_drawer_txt_name;
        ImageView img_header_bar;
        public HeaderBar headerBar;
    }

    public HeaderBarAdapter(Context context, ArrayList<HeaderBar> headerBars) {
        this.context = context;
        this.objectArrayList = headerBars;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return objectArrayList.size();
    }

    @Override
    public HeaderBar getItem(int position) {
        return objectArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            // The context must be an Activity, since it is cast here to reach its layout inflater;
            // any other Context throws ClassCastException.
            view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_headerbar_view, parent, false);
            holder = new ViewHolder();
            holder.slider_drawer_txt_name = (CustomTextView) view.findViewById(R.id.pu_list_row_title_txt_id);
            holder.img_header_bar = (ImageView) view.findViewById(R.id.pu_list_row_image_id);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.headerBar = getItem(position);
        holder.slider_drawer_txt_name.setText(MyBKUtility.capitalize(holder.headerBar.getActionName()));
        // getActionResource must return a valid drawable resource id, or the lookup throws.
        holder.img_header_bar.setImageDrawable(context.getResources().getDrawable(holder.headerBar.getActionResource()));
        return view;
    }
}
