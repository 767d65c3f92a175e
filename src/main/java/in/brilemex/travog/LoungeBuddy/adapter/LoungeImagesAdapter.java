/*
 * Binds a list of lounge images to a RecyclerView, loading each entry's small image URL into its
 * row's ImageView with Picasso. One shared click listener is attached to each row when the row is
 * created. The list is held by reference, so changes to it need a notify call on the adapter
 * before they appear.
 */
package in.brilemex.travog.LoungeBuddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.LoungeBuddy.Model.LoungesImage;
import in.brilemex.travog.R;

import java.util.List;

public class LoungeImagesAdapter extends RecyclerView.Adapter<LoungeImagesAdapter.ViewHolder> {
    private Context mContext;
    private List<LoungesImage> loungesImages;
    private View.OnClickListener mOnClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_lounge_;

        public ViewHolder(View itemView) {
            super(itemView);
            img_lounge_ = (ImageView) itemView.findViewById(R.id.img_lounge_);
        }
    }

    public LoungeImagesAdapter(Context mContext, List<LoungesImage> loungesImages, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.loungesImages = loungesImages;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public LoungeImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lounge_images, parent, false);
        view.setOnClickListener(mOnClickListener);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LoungeImagesAdapter.ViewHolder holder, int position) {

        // getImages() is used without a null check, so an entry without images throws here; each
        // bind starts a fresh Picasso load for the row's view.
        Picasso.with(mContext).load(loungesImages.get(position).getImages().getSmall()).into(holder.img_lounge_);

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list given to the constructor was null.
        return loungesImages.size();
    }
}
