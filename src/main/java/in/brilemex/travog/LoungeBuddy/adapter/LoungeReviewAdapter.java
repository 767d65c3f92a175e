/*
 * Binds review items to a RecyclerView, each row showing the member's name, the review text, the
 * member's profile icon loaded by Picasso, and a star rating. If the icon fails to load, a
 * fallback drawable is shown. Every row shares one click listener, set when the view is created.
 * Each bind recolours the rating bar's star layers before setting the rating, so recycled rows
 * keep the same colours.
 */
package in.brilemex.travog.LoungeBuddy.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.LoungeBuddy.Model.LoungeReviewItem;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.List;

public class LoungeReviewAdapter extends RecyclerView.Adapter<LoungeReviewAdapter.ViewHolder> {
    private Context mContext;
    private View.OnClickListener mOnClickListener;
    List<LoungeReviewItem> loungeReviewItemList;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView txt_review_name, txt_review_detail;
        ImageView img_review_user_img;
        RatingBar ratingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_review_name = ((CustomTextView) itemView.findViewById(R.id.txt_review_name));
            txt_review_detail = ((CustomTextView) itemView.findViewById(R.id.txt_review_detail));
            img_review_user_img = (ImageView) itemView.findViewById(R.id.img_review_user_img);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rating);
        }

    }

    public LoungeReviewAdapter(Context mContext, List<LoungeReviewItem> loungeReviewItemList, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.loungeReviewItemList = loungeReviewItemList;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public LoungeReviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lounge_review_item, parent, false);
        view.setOnClickListener(mOnClickListener);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LoungeReviewAdapter.ViewHolder holder, int position) {
        // getMember() is dereferenced without a check; appending "" shows "null" for a missing
        // name or content.
        holder.txt_review_name.setText(loungeReviewItemList.get(position).getMember().getName() + "");
        holder.txt_review_detail.setText(loungeReviewItemList.get(position).getContent() + "");
        Picasso.with(mContext).load(loungeReviewItemList.get(position).getMember().getProfileIcon()).error(ContextCompat.getDrawable(mContext, R.drawable.review_profile)).into(holder.img_review_user_img);
        // The cast needs the progress drawable to be a LayerDrawable with at least three layers.
        // Layers 1 and 2 are tinted orange, and layer 0 gets the semi-transparent colour.
        LayerDrawable stars = (LayerDrawable) holder.ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.orange), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(mContext, R.color.orange), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(mContext, R.color.semi_transparent_color), PorterDuff.Mode.SRC_ATOP);
        // If getRating() holds a fraction, intValue() drops it, so 4.7 shows 4 full stars; a null
        // rating throws NullPointerException.
        holder.ratingBar.setRating(loungeReviewItemList.get(position).getRating().intValue());

    }

    @Override
    public int getItemCount() {
        // An empty list returns 0; a null list throws NullPointerException on size().
        if(loungeReviewItemList.size()!=0){
            return loungeReviewItemList.size();
        }
        else{
            return 0;
        }

    }
}
