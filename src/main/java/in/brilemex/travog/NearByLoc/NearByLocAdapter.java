/*
 * Feeds a RecyclerView with one row per nearby place type, each row showing an icon button and a
 * label. Icons come from a TypedArray and labels from a String array, both read at the same
 * position.
 */
package in.brilemex.travog.NearByLoc;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

public class NearByLocAdapter extends RecyclerView.Adapter<NearByLocAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The item count comes from imageArry, so place_type_Name needs at least as many entries as
     * imageArry.
     */
    private TypedArray imageArry;
    private String[] place_type_Name;
    private View.OnClickListener mOnClickListener;

    public NearByLocAdapter(Context mContext, TypedArray imageArry, String[] place_type_Name, View.OnClickListener mOnClickListener) {
        this.mContext = mContext;
        this.imageArry = imageArry;
        this.place_type_Name = place_type_Name;
        this.mOnClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_nearbyitems, parent, false);
        // Every row shares this one listener, and it receives only the clicked row's view, not its
        // position.
        view.setOnClickListener(mOnClickListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getResourceId returns -1 when the entry at this position holds no resource.
        holder.fabNearItemBtn.setImageResource(imageArry.getResourceId(position, -1));
        holder.txtNearItem.setText(place_type_Name[position]);

        // The first three rows each get their own tint and every later row shares a fourth. Each
        // branch sets a tint, so a recycled row never keeps the colour from its earlier position.
        if (position == 0)
            holder.fabNearItemBtn.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.slider_drawer_item_bg_right));
        else if (position == 1)
            holder.fabNearItemBtn.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.booking_com));
        else if (position == 2)
            holder.fabNearItemBtn.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.green_lounge_buddy));
        else
            holder.fabNearItemBtn.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.my_booking_status_bar_blue_color));

    }


    @Override
    public int getItemCount() {
        // The TypedArray length decides the row count; for example, five icons give five rows.
        return imageArry.length();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public FloatingActionButton fabNearItemBtn;
        public CustomTextView txtNearItem;

        public ViewHolder(View v) {
            super(v);
            fabNearItemBtn = v.findViewById(R.id.fabNearItemBtn);
            txtNearItem = v.findViewById(R.id.txtNearItem);
        }

    }
}
