/*
 * Shows a search list that mixes City rows and String section headers in one list, with a separate
 * layout and ViewHolder fields for each kind. Items are appended one at a time, while a full list
 * passed in through SetTempStoreDate is the source from which filter rebuilds the visible list on
 * each query. A tap on a city row passes that City to the ICitySearch callback given at
 * construction.
 */
package in.brilemex.travog.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Interfaces.ICitySearch;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Adapter listing cities, grouped under string separator headers.
 */
public class SearchCityAdapter extends BaseAdapter {

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_SEPARATOR = 1;
	/**
	 * There are two view types, item and separator, so the ListView keeps a separate recycling
	 * pool for each layout.
	 */
	private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

	private ArrayList<Object> mData = new ArrayList<>();
	private LayoutInflater mInflater;

	/**
	 * Records the index of each separator as it is appended, taken as mData.size() - 1 right after
	 * the add.
	 */
	private TreeSet<Integer> mSeparatorsSet = new TreeSet<>();
	/**
	 * The unfiltered source list; filter reads it but never changes it, and Clear leaves it in
	 * place.
	 */
	ArrayList<Object> TempStoreList = new ArrayList<>();

	public class ViewHolder {
		 LinearLayout search_city_item_linear_view;
		public CustomTextView search_city_item_text_view;
		public CustomTextView search_city_item_header_text_view;
		public CustomTextView  city_or_airport_code;




	}
	ICitySearch iCitySearch;
	public SearchCityAdapter(Context context, ICitySearch iCitySearchs) {

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.iCitySearch=iCitySearchs;
	}

	public void addItem(final Object item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	public void addSeparatorItem(final String item) {
		mData.add(item);
		// save separator position
		mSeparatorsSet.add(mData.size() - 1);
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// The type follows the object's class: a City is an item and a String is a separator.
		Object someObj = mData.get(position);
		if (someObj instanceof City) {
			return TYPE_ITEM;
		} else if (someObj instanceof String) {
			return TYPE_SEPARATOR;
		}
		return -1;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int type = getItemViewType(position);
		System.out.println("getView " + position + " " + convertView + " type = " + type);

		ViewHolder holder = null;
		// The ListView only hands back a convertView of the same view type, so the holder read
		// from its tag has the fields for this row's layout.
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case TYPE_ITEM:
				convertView = mInflater.inflate(R.layout.controller_item_search_city_view, null);
				holder.search_city_item_text_view = (CustomTextView) convertView.findViewById(R.id.search_city_item_text_view);
				holder.city_or_airport_code=(CustomTextView) convertView.findViewById(R.id.city_or_airport_code);

				holder.search_city_item_linear_view = (LinearLayout) convertView.findViewById(R.id.search_city_item_linear_view);
				break;
			case TYPE_SEPARATOR:
				convertView = mInflater.inflate(R.layout.controller_item_header_search_city_view, null);
				holder.search_city_item_header_text_view = (CustomTextView) convertView.findViewById(R.id.search_city_item_header_text_view);
				break;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Object object = mData.get(position);
		if (object instanceof City) {
			final City city=(City) object;
			holder.search_city_item_text_view.setText(city.getCityName() + ", " + city.getCountryName());
			holder.city_or_airport_code.setText(city.getCityCode());
			// The listener is reattached on every bind, so a recycled row reports its current
			// city.
			holder.search_city_item_linear_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					iCitySearch.CitySearchView(city);
				}

			});
		} else {
			final String city_string=(String) object;
			holder.search_city_item_header_text_view.setText(city_string);
		}
		return convertView;
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void Clear() {
		mData.clear();
		notifyDataSetChanged();

	}
	public ArrayList<Object> getDataItem(){
		return mData;
	}

	/**
	 * Stores the caller's list itself, not a copy; until it is set, filter has nothing to restore
	 * or match.
	 */
	public void SetTempStoreDate(ArrayList<Object> list){
		TempStoreList=list;
	}

	/**
	 *
	 * set the filter using text
	 * @param charText
	 */
	public void filter(String charText) {

		// The query is lowercased and then matched four ways: city code and city name by prefix as
		// typed or by lowercase substring, country code by prefix, and country name by lowercase
		// prefix. For example, "del" matches the city name "New Delhi" because "new delhi"
		// contains "del". An empty query restores the whole source list.
		charText = charText.toLowerCase(Locale.getDefault());
		// A new list replaces mData instead of clearing it, so a list obtained earlier from
		// getDataItem keeps its old contents.
		mData=new ArrayList<>();
		if (charText.length() == 0) {

			mData.addAll(TempStoreList);

		} else {

			for (Object wp : TempStoreList) {

				if (wp instanceof City){
					City city= (City)wp;
					if (city.getCityCode().startsWith(charText) || city.getCityCode().toLowerCase(Locale.ENGLISH).contains(charText) ||
							city.getCityName().startsWith(charText) || city.getCityName().toLowerCase(Locale.ENGLISH).contains(charText) ||
							city.getCountryCode().startsWith(charText) ||
							city.getCountryName().toLowerCase(Locale.ENGLISH).startsWith(charText)) {

						mData.add(city);
					}
				}
				else{
					// separators are always kept
					mData.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}

}
