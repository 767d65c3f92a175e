/*
 * Displays one image page for LoungeZoomImageVPActivity: the "ImageUrl" argument is read as the
 * view is created and loaded into the ImageView with Picasso.
 */
package in.brilemex.travog.LoungeBuddy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.R;

public class LoungesImagesFragment extends Fragment {

    String imageUrl = null;

    public ImageView img_lounges_vp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lounge_images_frag, container, false);
        // The fragment must be created with arguments; getArguments() returning null throws here.
        imageUrl = getArguments().getString("ImageUrl");
        MapWidgetIDs(view);

        setZoomedImage();
        return view;
    }

    private void MapWidgetIDs(View v) {
        img_lounges_vp = (ImageView) v.findViewById(R.id.img_lounges_vp);
    }


    private void setZoomedImage() {
        // Picasso loads the image asynchronously and sets it on the view when it arrives. The view
        // therefore shows nothing until then.
        Picasso.with(getActivity()).load(imageUrl).into(img_lounges_vp);
    }

}
