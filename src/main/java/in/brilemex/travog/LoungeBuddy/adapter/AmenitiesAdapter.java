/*
 * Feeds a grid with one cell per amenity of a single lounge, showing each amenity's name and its
 * size24 icon loaded by Picasso, with a fallback drawable if loading fails. Both the cell count
 * and every cell read straight from the lounge's amenities list. That list must therefore be
 * non-null and must not shrink while the grid is displayed, or a cell lookup will fail.
 */
package in.brilemex.travog.LoungeBuddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.R;

public class AmenitiesAdapter extends BaseAdapter {

    private Context mContext;

    private LoungesItem loungesItem;

    public AmenitiesAdapter(Context mContext, LoungesItem loungesItem) {
        this.mContext = mContext;
        this.loungesItem = loungesItem;
    }


    @Override
    public int getCount() {
        // Throws if getAmenities() returns null; an empty list gives an empty grid.
        return loungesItem.getAmenities().size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; getView reads the lounge directly by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View grid;
        // A recycled cell is reused as is, so its text and image views are looked up and
        // overwritten on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
            grid = inflater.inflate(R.layout.adapter_grid_lounge_amenities, null);
        }else{
            grid = convertView;
        }
        TextView txt_amenities = ((TextView) grid.findViewById(R.id.grid_amenities_text));
        ImageView img_amenities_img = ((ImageView) grid.findViewById(R.id.grid_amenitiesimage));

        // Appending "" shows the text "null" for a missing name instead of passing null to
        // setText.
        txt_amenities.setText(loungesItem.getAmenities().get(position).getName() + "");
        // getIcons() is dereferenced without a check, so an amenity with no icons throws here; a
        // failed URL load shows the fallback drawable instead.
        Picasso.with(mContext).load(loungesItem.getAmenities().get(position).getIcons().getSize24()).error(ContextCompat.getDrawable(mContext, R.drawable.icon10_flight_monitor)).into(img_amenities_img);
        return grid;
    }
}
