/*
 * Pages through a list of image URLs, one page per entry. instantiateItem inflates a page, starts
 * a Picasso load into its image view with a no-image placeholder, adds the page to the ViewPager
 * container and returns the page view as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes the page from the container.
 */
package in.brilemex.travog.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.R;

import java.util.ArrayList;

/******************************************************************************
 *
 * @description <h1>Image Slider Adapter</h1>
 * <p>
 * <p>
 * this class is used as a pager adapter showing hotel images from URLs
 ******************************************************************************/
public class ImageSlideAdapter extends PagerAdapter {
	Context activity;
	ArrayList<String> ImageHotel = new ArrayList<String>();

	/**
	 * Keeps the caller's list reference, so getCount reads it directly.
	 */
	public ImageSlideAdapter(Context activity, ArrayList<String> ImageHotel) {

		this.activity = activity;
		this.ImageHotel = ImageHotel;
	}

	/******************************************************************************
	 *
	 * @description <h1>PagerAdapter Methods</h1> Methods are getCount
	 *              , instantiateItem , destroyItem
	 ******************************************************************************/

	@Override
	public int getCount() {
		return ImageHotel.size();
	}

	@Override
	public View instantiateItem(ViewGroup container, int position) {

		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.vp_image, container, false);
		ImageView image = (ImageView) view.findViewById(R.id.image_display);

		// Any exception from reading the entry or starting the load is printed and swallowed, so
		// the page is still added and shows whatever the inflated layout holds.
		try {

			String dat = ImageHotel.get(position);

			Picasso.with(activity).load(dat).placeholder(R.drawable.no_image).into(image);

		} catch (Exception exc) {

			exc.printStackTrace();
		}

		container.addView(view);
		return view;

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((View) object);

	}
}
