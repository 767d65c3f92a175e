/*
 * Shows a list of hotels passed in through the fragment arguments and lets the user re-sort it
 * with three tabs: name, star rating and price. Each tab tap flips that tab's direction and
 * records the choice as an integer sort code. It then restyles the tabs and arrows and starts a
 * HotelAsyncTaskNew with the code and the adapter. Codes 0 and 1 belong to name, 2 and 3 to
 * rating, and 4 and 5 to price; the same code drives both the highlight and the arrow in
 * SetSelectedBackground. Tapping a row stores that hotel in the host activity's search parameters
 * and asks the activity to open the hotel view.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookHotels.HotelListAdapterNew;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.DividerItemDecoration;
import in.brilemex.travog.Ui.RippleLinearView;

import java.net.URL;
import java.util.ArrayList;

public class HotelListFragmentNew extends Fragment implements View.OnClickListener, HotelAsyncTaskNew.ICallBackCompletion {

    /**
     * Starts as an empty list, so the adapter and callMapView still work when no "ValuesArray"
     * argument is given; onCreateView may replace it with the argument's list before the adapter
     * is built.
     */
    ArrayList<HotelDetail> hotelDetailArrayList = new ArrayList<>();
    /**
     * Each status holds the last sort code chosen from its own tab, or -1 before that tab is used.
     * Returning to a tab therefore continues that tab's own toggle rather than starting over.
     */
    int HotelsNameStatus = -1;//unselect
    int HotelsRatingStatus = -1;
    int HotelsPriceStatus = -1;
    /**
     * Active sort code; 4 is price with the up arrow, which is what the screen shows when it first
     * opens.
     */
    private int currentSort = 4;

    RippleLinearView hotel_list_sort_linear_hotel_name,
            hotel_list_sort_linear_star_rating,
            hotel_list_sort_linear_price;

    ImageView hotel_list_sort_hotel_name_image,
            hotel_list_sort_hotel_price_image,
            hotel_list_sort_hotel_rating_image;

    CustomTextView hotel_list_sort_hotel_name_text,
            hotel_list_sort_hotel_rating_text,
            hotel_list_sort_hotel_price_text;

    private HotelListAdapterNew mAdapter;

    RecyclerView rv_hotels;

    RelativeLayout mapTabSelect;

    public HotelListFragmentNew() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hotels_list_sort_view_new, container, false);
        // Must run before SetSelectedBackground, which writes to the views looked up here.
        initView(rootView);
        if (getArguments() != null) {
            // Has to happen before setmAdapter, because the adapter is given whichever list
            // reference this field holds at that moment.
            hotelDetailArrayList = (ArrayList<HotelDetail>) getArguments().getSerializable("ValuesArray");
        }

        SetSelectedBackground(currentSort);
        // Seeding both statuses with 4 makes the first price tap give 5. The first name tap
        // matches neither 0 nor 1 and starts at 0. The rating status stays -1, so its first tap
        // gives 3.
        HotelsNameStatus = currentSort;
        HotelsPriceStatus = currentSort;
        setHasOptionsMenu(true);
        ((BaseFragmentActivity) getActivity()).Initial(this);

        setmAdapter();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the default branch exists, so every item falls through to the base class handling.
        final int id = item.getItemId();
        switch (id) {

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView(View rootView) {
        hotel_list_sort_linear_hotel_name = (RippleLinearView) rootView.findViewById(R.id.hotel_list_sort_linear_hotel_name);
        hotel_list_sort_linear_star_rating = (RippleLinearView) rootView.findViewById(R.id.hotel_list_sort_linear_star_rating);
        hotel_list_sort_linear_price = (RippleLinearView) rootView.findViewById(R.id.hotel_list_sort_linear_price);

        hotel_list_sort_hotel_name_image = (ImageView) rootView.findViewById(R.id.hotel_list_sort_hotel_name_image);
        hotel_list_sort_hotel_price_image = (ImageView) rootView.findViewById(R.id.hotel_list_sort_hotel_price_image);
        hotel_list_sort_hotel_rating_image = (ImageView) rootView.findViewById(R.id.hotel_list_sort_hotel_rating_image);

        hotel_list_sort_hotel_name_text = (CustomTextView) rootView.findViewById(R.id.hotel_list_sort_hotel_name_text);
        hotel_list_sort_hotel_rating_text = (CustomTextView) rootView.findViewById(R.id.hotel_list_sort_hotel_rating_text);
        hotel_list_sort_hotel_price_text = (CustomTextView) rootView.findViewById(R.id.hotel_list_sort_hotel_price_text);

        rv_hotels = (RecyclerView) rootView.findViewById(R.id.rv_hotels);

        hotel_list_sort_linear_hotel_name.setOnClickListener(this);
        hotel_list_sort_linear_star_rating.setOnClickListener(this);
        hotel_list_sort_linear_price.setOnClickListener(this);

        mapTabSelect = (RelativeLayout) rootView.findViewById(R.id.mapTabSelect);
        mapTabSelect.setOnClickListener(this);

    }

    private void setmAdapter() {
        // Sets up a vertical list with dividers; setHasFixedSize tells RecyclerView that item
        // changes do not resize the list view itself.
        rv_hotels.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_hotels.setLayoutManager(mLayoutManager);
        rv_hotels.addItemDecoration(new DividerItemDecoration(getActivity()));

        // The row listener goes to the adapter with the list; the click handler later recovers the
        // row position from the clicked view.
        mAdapter = new HotelListAdapterNew(getActivity(), hotelDetailArrayList,hotelRowClickList);
        rv_hotels.setAdapter(mAdapter);
    }

    View.OnClickListener hotelRowClickList = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The layout position indexes hotelDetailArrayList only while the adapter shows that
            // same list in the same order.
            int position = rv_hotels.getChildLayoutPosition(view);
            // Two separate fresh parameter objects are created here; only the activity's object
            // receives the chosen hotel below.
            ApplicationController.getInstance().setHotelsSearchParam(new HotelsSearchParam());
            ((BaseFragmentActivity) getActivity()).setHotelsSearchParam(new HotelsSearchParam());
            Bundle bundle = new Bundle();
            ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHotelDetail(hotelDetailArrayList.get(position));
            // The same hotel object set on the activity's parameters is also passed to the next
            // screen under "HotelDetail".
            bundle.putSerializable("HotelDetail", hotelDetailArrayList.get(position));
            ((BaseFragmentActivity) getActivity()).SearchHotelViewFragment(bundle);
        }
    };

    public void callMapView() {
        // Nothing happens with an empty list; otherwise the whole list goes to the map screen
        // under "HotelList".
        if (hotelDetailArrayList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("HotelList", hotelDetailArrayList);
            ((BaseFragmentActivity) getActivity()).HotelMapViewFragment(bundle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.hotel_list_sort_linear_hotel_name:

                // Name toggles between 0 (up arrow) and 1 (down arrow); any other status, such as
                // the seeded 4, starts at 0.
                if (1 == HotelsNameStatus) {
                    currentSort = 0;
                } else if (0 == HotelsNameStatus) {
                    currentSort = 1;
                } else {
                    currentSort = 0;
                }
                HotelsNameStatus = currentSort;
                SetSelectedBackground(currentSort);

                // The sort code and adapter are handed to HotelAsyncTaskNew with an empty string
                // and an empty URL array. The sortingComplete callback in this fragment does
                // nothing when it finishes.
                new HotelAsyncTaskNew(currentSort, "", mAdapter).execute(new URL[0]);
                break;

            case R.id.hotel_list_sort_linear_price:

                // Price alternates 4 and 5. For example, after a price tap sets 5 and a name tap
                // follows, the price status is still 5, so the next price tap returns to 4.
                if (4 == HotelsPriceStatus) {
                    currentSort = 5;
                } else if (5 == HotelsPriceStatus) {
                    currentSort = 4;
                } else {
                    currentSort = 4;
                }
                HotelsPriceStatus = currentSort;
                SetSelectedBackground(currentSort);

                new HotelAsyncTaskNew(currentSort, "", mAdapter).execute(new URL[0]);
                break;

            case R.id.hotel_list_sort_linear_star_rating:

                // Rating starts at 3 on its first tap and then alternates with 2.
                if (3 == HotelsRatingStatus) {
                    currentSort = 2;
                } else if (2 == HotelsRatingStatus) {
                    currentSort = 3;
                } else {
                    currentSort = 3;
                }
                HotelsRatingStatus = currentSort;
                SetSelectedBackground(currentSort);

                new HotelAsyncTaskNew(currentSort, "", mAdapter).execute(new URL[0]);
                break;

        }

    }

    /**
     * One tab gets the selected shadow and text colour and the other two the unselected ones. Only
     * the active tab's arrow image changes, so the other tabs keep the arrow they last showed.
     * Codes outside 0 to 5 leave every view untouched.
     */
    private void SetSelectedBackground(int currentSort) {
        switch (currentSort) {
            case 0:
            case 1:
                hotel_list_sort_linear_hotel_name.setBackgroundResource(R.drawable.hotel_list_tab_shadow_select);
                hotel_list_sort_hotel_name_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_select_bg));

                hotel_list_sort_linear_star_rating.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                hotel_list_sort_linear_price.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_price_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));


                if (currentSort == 0) {
                    hotel_list_sort_hotel_name_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white_18dp));
                } else {
                    hotel_list_sort_hotel_name_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_18dp));
                }
                break;

            case 2:
            case 3:
                hotel_list_sort_linear_hotel_name.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_name_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                hotel_list_sort_linear_star_rating.setBackgroundResource(R.drawable.hotel_list_tab_shadow_select);
                hotel_list_sort_hotel_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_select_bg));

                hotel_list_sort_linear_price.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_price_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));


                // The rating pair runs the other way round from name and price: the higher code,
                // 3, shows the up arrow.
                if (currentSort == 3) {
                    hotel_list_sort_hotel_rating_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white_18dp));
                } else {
                    hotel_list_sort_hotel_rating_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_18dp));
                }
                break;

            case 4:
            case 5:
                hotel_list_sort_linear_hotel_name.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_name_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                hotel_list_sort_linear_star_rating.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                hotel_list_sort_linear_price.setBackgroundResource(R.drawable.hotel_list_tab_shadow_select);
                hotel_list_sort_hotel_price_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_select_bg));

                if (currentSort == 4) {
                    hotel_list_sort_hotel_price_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white_18dp));
                } else {
                    hotel_list_sort_hotel_price_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_18dp));
                }
                break;
        }
    }

    /**
     * Callback from HotelAsyncTaskNew.ICallBackCompletion; its body is empty, so nothing in this
     * fragment reacts when sorting finishes.
     */
    @Override
    public void sortingComplete() {

    }

    public void onCancelFragment() {
    }
}
