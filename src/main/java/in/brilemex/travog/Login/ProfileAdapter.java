/*
 * Binds a list of ProfileEntity rows to profile_list_row views, each showing an image, a title and
 * an optional count. Rows are recycled through a ProfileViewHolder stored as the view's tag, so
 * the three child lookups happen once per inflated view.
 */
package in.brilemex.travog.Login;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import in.brilemex.travog.Enitity.ProfileEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class ProfileAdapter extends ArrayAdapter<ProfileEntity> {

    public int layoutResource;
    public ArrayList<ProfileEntity> profileEntities;
    Context context;
    LayoutInflater inflater;

    /**
     * The row layout id goes to ArrayAdapter and into layoutResource. The list is stored by
     * reference, and getView reads rows from it by position.
     */
    public ProfileAdapter(Context context, int textViewResourceId,
                          ArrayList<ProfileEntity> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.layoutResource = textViewResourceId;
        this.profileEntities = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProfileViewHolder holder;
        // Only a fresh view is inflated and searched; a recycled view reuses the holder from its
        // tag.
        if (convertView == null) {

            convertView = inflater.inflate(
                    R.layout.profile_list_row, parent, false);
            holder = new ProfileViewHolder();
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.pu_list_row_image_id);
            holder.titleName = (CustomTextView) convertView
                    .findViewById(R.id.pu_list_row_title_txt_id);
            holder.countTxt = (CustomTextView) convertView
                    .findViewById(R.id.pu_list_row__count_txt_id);
            convertView.setTag(holder);
        } else {
            holder = (ProfileViewHolder) convertView.getTag();
        }
        ProfileEntity entity = profileEntities.get(position);
        holder.imageView.setImageResource(entity.ImageResource);
        holder.titleName.setText(entity.Title);

        // Visibility is set in both branches because a recycled view may still carry GONE from an
        // earlier row. For example, an empty count hides the count text, while "3" shows it.
        if (TextUtils.isEmpty(entity.Count))
            holder.countTxt.setVisibility(View.GONE);
        else {
            holder.countTxt.setText(entity.Count);
            holder.countTxt.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds one row's three child views and is cached as that row's tag.
     */
    public class ProfileViewHolder {
        public ImageView imageView;
        public CustomTextView titleName;
        public CustomTextView countTxt;
    }
}
