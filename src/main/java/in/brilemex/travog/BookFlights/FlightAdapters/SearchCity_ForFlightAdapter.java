/*
 * Lists airports for a flight city search, interleaving plain String section headers with
 * Fl_CityEntity rows in one list, mData. Each entry's view type is chosen by its class, so headers
 * and cities get separate layouts and recycled views never mix types. Filtering works from a
 * second list, TempStoreList, which the caller supplies through SetTempStoreDate; filter rebuilds
 * mData from it on each call. Tapping a city row hides the keyboard and hands the city to the
 * ICitySearch callback.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import in.brilemex.travog.BookFlights.Fl_Interfaces.ICitySearch;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;

public class SearchCity_ForFlightAdapter extends BaseAdapter {
    Context context;
    ICitySearch iCitySearch;

    /**
     * Entries currently shown; each is either an Fl_CityEntity or a String header.
     */
    private ArrayList<Object> mData = new ArrayList<>();
    /**
     * Full list that filter copies from. It stays empty until SetTempStoreDate is called, and
     * while empty any query leaves the list empty.
     */
    ArrayList<Object> TempStoreList = new ArrayList<>();
    /**
     * Positions of headers added through addSeparatorItem, each recorded as the index just
     * appended.
     */
    private TreeSet<Integer> mSeparatorsSet = new TreeSet<>();

    private LayoutInflater mInflater;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Two view types, so getViewTypeCount returns 2 and the type values 0 and 1 stay within the
     * range the list view expects.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;


    public SearchCity_ForFlightAdapter(Context context, ICitySearch iCitySearch) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iCitySearch = iCitySearch;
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
        Object data = mData.get(position);

        if (data instanceof Fl_CityEntity) {
            return TYPE_ITEM;
        } else if (data instanceof String) {
            return TYPE_SEPARATOR;
        }

        // Any other class yields -1, which has no layout in getView.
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
        ViewHolder holder = null;
        int type = getItemViewType(position);

        System.out.println("getView " + position + " " + convertView + " type = " + type);
        // A recycled convertView has the same type as this position, because getViewTypeCount and
        // getItemViewType make the list view keep a separate recycling pool per type.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(R.layout.controller_item_search_city_view, null);
                    holder.search_city_item_text_view = (CustomTextView) convertView.findViewById(R.id.search_city_item_text_view);
                    holder.search_city_item_linear_view = (LinearLayout) convertView.findViewById(R.id.search_city_item_linear_view);
                    holder.city_or_airport_code = (CustomTextView) convertView.findViewById(R.id.city_or_airport_code);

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



        Object objects = mData.get(position);

        if(objects instanceof Fl_CityEntity){
            final Fl_CityEntity city = (Fl_CityEntity) objects;
            // Null-checked so the row still binds when the layout lacks this view.
            if(holder.city_or_airport_code!=null)
                holder.city_or_airport_code.setText(city.getAirportCode());
            holder.search_city_item_text_view.setText(city.getAirportName() + ", " + city.getCountryName());

            // The listener is attached on every bind, replacing the earlier one, because a
            // recycled row may now show a different city.
            holder.search_city_item_linear_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideSoftKeyboard(context,v);
                    iCitySearch.CitySearchView(city);

                }
            });
        }else{
            String header = (String) objects;
            holder.search_city_item_header_text_view.setText(header);

        }

        return convertView;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public void Clear() {
        // Only mData is cleared. TempStoreList stays, so a later filter call can bring the entries
        // back.
        mData.clear();

        notifyDataSetChanged();
    }

    public ArrayList<Object> getDataItem() {
        return mData;
    }

    public void SetTempStoreDate(ArrayList<Object> list) {
        this.TempStoreList = list;
    }

    // Rebuilds mData from TempStoreList
    public void filter(String charText) {
        // Locale.ENGLISH keeps lowercasing the same whatever the device locale.
        charText = charText.toLowerCase(Locale.ENGLISH);

        mData = new ArrayList<>();

        // An empty query restores every entry, headers included.
        if (charText.length() == 0) {
            mData.addAll(TempStoreList);
        } else {
            for (Object wp : TempStoreList) {
                if (wp instanceof Fl_CityEntity) {
                    Fl_CityEntity cityEntity = (Fl_CityEntity) wp;
                    // A city matches when the query occurs in its city name, airport code and
                    // airport name joined by spaces, e.g. "bom" matches a city with code "BOM".
                    // Headers are kept whatever the query, so a header can show with no cities
                    // under it.
                    if ((cityEntity.getCityName() + " " + cityEntity.getAirportCode() + " " + cityEntity.getAirportName()).toLowerCase(Locale.ENGLISH).contains(charText))
                        mData.add(cityEntity);
                } else {
                    mData.add(wp);
                }
            }
        }
        notifyDataSetChanged();

    }

    public class ViewHolder {
        public CustomTextView search_city_item_text_view;
        public CustomTextView search_city_item_header_text_view;
        public CustomTextView city_or_airport_code;
        LinearLayout search_city_item_linear_view;

    }


}
