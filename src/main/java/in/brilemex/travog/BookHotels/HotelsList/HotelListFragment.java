/*
 * Shows hotel search results as a list that can be sorted, filtered and paged. A first search
 * (FirstTimeLoadHotels) answers in taskCompleted, which stores the HotelSearchRS, seeds the filter
 * state and feeds the first page to the adapter. Applying or resetting the filter reloads page one
 * through PerformLoadHotelsList. Pulling up or pressing load-more appends a page through
 * PerformLoadMoreHotelsList, and both answer in onLoadAsyntaskFinish. The adapter, the
 * temphoteldeail mirror and the stored result's hotel list are updated together, while
 * currentPager, autoSyncActive and the moreHotels string decide whether another page may be asked
 * for. Tapping a hotel requests its rooms and, on success, opens the detail screen.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.AuthLoadAsyntask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.HDetail;
import in.brilemex.travog.Enitity.HFilter;
import in.brilemex.travog.Enitity.HHeader;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.Enitity.HotelSearchRS;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayout;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayoutDirection;
import in.brilemex.travog.Ui.ButteryProgressBar;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.DividerItemDecoration;
import in.brilemex.travog.Ui.GroupLayout;
import in.brilemex.travog.Ui.MultiSelectionSpinner;
import in.brilemex.travog.Ui.MyRecyclerScroll;
import in.brilemex.travog.Ui.RecyclerItemClickListener;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class HotelListFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, View.OnClickListener, AuthLoadAsyntask.OnLoadAsyntaskFinish, IAsyncTaskRunner, HotelAsyncTask.ICallBackCompletion {
    private Button btn_Connection;
    /**
     * Set while the first /Hotel_Search request is out and cleared when its answer reaches
     * taskCompleted. A page-one pull-up with no stored result only starts a new search while this
     * is false, so two searches do not overlap.
     */
    boolean CompleteTaskStatus;
    /**
     * Adapter behind the list. Every load handler changes it together with temphoteldeail and,
     * where hotels were added, the stored result's hotel list.
     */
    HotelListRAdapter detailAdapter;
    public SwipyRefreshLayout swipeLayout;
    /**
     * Handles to the running requests, kept so that onCancelFragment and callCancelMore can cancel
     * them.
     */
    HotelLoadAsyncTask hotelLoadAsyntasTask;
    HotelLoadAsyncMoreTask hotelLoadAsyntasMoreTask;
    AuthCommonTask authCommonTask;


    /**
     * Full-screen waiting panel with the frame animation. It is shown when a search, filter or
     * room request starts and hidden when its answer, error or cancel arrives.
     */
    LinearLayout hang_on_screen;
    AnimationDrawable animationDrawable;
    CustomTextView ProgressBar_search_hotel_message;
    ImageView mProgressBar;
    private RelativeLayout relErrorOneWay;
    ButteryProgressBar butteryProgressBar;
    /**
     * The user's choice of price range, locations, stars and property types. Every filter and
     * load-more request sends it, and the drawer uses it to decide which controls start selected.
     */
    HFilter SelectFilter;

    /**
     * Bounds and option lists offered by the server: the price slider's limits and the spinner
     * items. SelectFilter holds the user's choice within them.
     */
    HFilter hFilter;
    HotelSearchRS hotelSearchRS;
    HHeader hotelheader;
    /**
     * Slider bounds that were in force when the filter drawer was last built. AddFilterHotelView
     * compares them with hFilter to decide whether to restore the saved selection. Both start at
     * 0, so the first build shows the full range unless the server bounds are also 0 to 0.
     */
    public int FILTER_MAX_PRICE = 0;
    /**
     * Active sort code: 0 or 1 sorts by name, 2 or 3 by rating, 4 or 5 by price. Within each pair
     * the code picks the arrow that SetSelectedBackground shows. The start value is 4, price with
     * the down arrow.
     */
    private int currentSort = 4;
    /**
     * Reset flag sent with every filter request. It is 1 at start and after the reset button, and
     * 0 once results arrive or a filter is applied.
     */
    int Reset = 1;

    /**
     * Number of the next page to request. It returns to 1 for a new search, apply or reset, and
     * goes up by one after each page that brings hotels. After the first page it is therefore 2,
     * which switches onRefresh from reloading to loading more.
     */
    int currentPager = 1;



    /**
     * Hotels now shown, in the order they were added, typed as Object. The map view receives this
     * list, and UploadHotelList refills the adapter from it when the view is rebuilt.
     */
    ArrayList<Object> temphoteldeail = new ArrayList<>();
    /**
     * Hotel count of the first search page, set in InitialStartingValue.
     */
    int RestaurantSize = 0;
    /**
     * Request IDs. onLoadAsyntaskFinish copies the stay details from the response only for ID 1,
     * the page-one reload, and load-more tasks carry ID 2.
     */
    final int HOTEL_LOAD_ASYNTASK_ID = 1;
    final int HOTEL_LOAD_MORE_ASYNTASK_ID = 2;
    /**
     * Total hotel count reported by the first search response.
     */
    public int TotalHotels = 0;
    private int FILTER_MIN_PRICE = 0;
    /**
     * Gate for further pages. It is 2 while a page request or its sort is pending, and 3 once a
     * result, failure, cancel or sortingComplete ends it. Load-more sends a request only when the
     * value is not 2. Because it starts at 2, nothing is requested before the first page has been
     * handled.
     */
    private int autoSyncActive = 2;
    /**
     * Set when the server reports that no further pages exist. While it is set, the scroll
     * listener keeps the load-more button hidden.
     */
    boolean noMoreResult = false;

    /**
     * Builds the view, reads the optional HotelDetail argument and either starts a search or
     * refills the list from stored state. initView must run first, because the adapter, the panels
     * and the sort tabs it finds are used at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotels_list_sort_view, container, false);
        initView(view);
        // A HotelDetail argument means the search targets one hotel. FirstTimeLoadHotels then
        // sends that hotel's name and code, and taskCompleted goes straight to its rooms instead
        // of listing results.
        if (getArguments() != null) {
            hotelDetail = (HotelDetail) getArguments().getSerializable("HotelDetail");
        }
        // Highlights the tab of the default sort (4, price) and seeds the name and price toggles
        // with 4. The first name tap therefore picks 0 and the first price tap flips to 5. The
        // rating toggle keeps -1, so its first tap picks 3.
        SetSelectedBackground(currentSort);
        HotelsNameStatus = HotelsPriceStatus = currentSort;
        setHasOptionsMenu(true);
        ((BaseFragmentActivity) getActivity()).Initial(this);

        // With no stored result a new search starts. Otherwise the view is being built again over
        // existing state, and the list is refilled from temphoteldeail.
        if (hotelSearchRS == null) {
            FirstTimeLoadHotels();
        } else {
            UploadHotelList();
        }
        return view;
    }


    /**
     * Refills a new adapter from temphoteldeail, inserting each hotel at its running index (0, 1,
     * 2 …) so the order is kept. It then sets the stored result's hotel list to the same hotels
     * and re-sorts by currentSort. Every entry is cast to Hotel where it is added to
     * temphoteldeail, so the double cast here reads the Object list as hotels.
     */
    public void UploadHotelList() {

        ArrayList<Hotel> hotelArrayList = new ArrayList<>();
        int i = 0;
        for (Hotel obj_restaurant : (ArrayList<Hotel>) (ArrayList) temphoteldeail) {
            hotelArrayList.add(obj_restaurant);
            detailAdapter.addItem(i, obj_restaurant);
            detailAdapter.notifyItemInserted(i);
            i++;
        }
        getHotelSearchRS().getDetail().setHotel_list(hotelArrayList);
        new HotelAsyncTask(currentSort, "", detailAdapter).execute();

    }

    /**
     * <p>
     * Initial some starting value when the Hotel search API Loaded Succefully, after the sorting also the filiter value may be changed but initially constant
     */
    private void InitialStartingValue() {
        sethFilter(hotelSearchRS.gethFilter());
        setHotelheader(hotelSearchRS.getHeader());
        RestaurantSize = getHotelSearchRS().getDetail().getHotel_list().size();
        // hFilter becomes a new HFilter object with the server's bounds and option lists, so later
        // replacements of hFilter do not replace the response's own filter object.
        sethFilter(new HFilter(getHotelSearchRS().gethFilter().getHotelMinPrice(), getHotelSearchRS().gethFilter().getHotelMaxPrice(), getHotelSearchRS().gethFilter().getHotelLocation(), getHotelSearchRS().gethFilter().getHotelStar(), getHotelSearchRS().gethFilter().getPropertyType()));
        // The selection starts at the full price range with the server's star and property type
        // lists but an empty location list, so no location is preselected in the drawer.
        setSelectFilter(new HFilter(getHotelSearchRS().gethFilter().getHotelMinPrice(), getHotelSearchRS().gethFilter().getHotelMaxPrice(), new ArrayList<String>(), getHotelSearchRS().gethFilter().getHotelStar(), getHotelSearchRS().gethFilter().getPropertyType()));
        setHotelheader(getHotelSearchRS().getHeader());
        // Filter requests from now on carry reset 0 until the reset button sets it back to 1.
        setReset(0);
        // Clears any earlier hotel selection by storing an empty Hotel.
        setSelectedItem(new Hotel());

    }

    /**
     * Handles the refresh, search and filter menu actions, then lets the superclass see the item
     * as well.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Refresh starts a whole new search, which sets the page back to 1 and hides any error
            // panel.
            case R.id.action_refresh:
                FirstTimeLoadHotels();
                break;
            // The name search bar toggles only when a stored result holds at least one hotel.
            case R.id.action_search:
                if (hotelSearchRS != null) {
                    if (hotelSearchRS.getDetail().getHotel_list().size() > 0)
                        SearchHotelName();
                }
                break;

            case R.id.action_filter:
                if (hotelSearchRS != null) {
                    // noMoreResult is cleared so the load-more button can appear again after the
                    // filter changes the list.
                    noMoreResult=false;
                    if (!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
                        ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                    } else {

                        ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                    }
                    // The child fragment manager is searched for a nested list fragment at
                    // realtabcontent. If one is found, its name search is emptied and hidden. The
                    // drawer content is then built again on every tap, whether the drawer is
                    // opening or closing.
                    if (getSelectFilter() != null) {
                        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.realtabcontent);
                        if (fragment instanceof HotelListFragment) {
                            HotelListFragment hototelListFragment = (HotelListFragment) fragment;
                            hototelListFragment.hotel_list_edit_text_hotel_name.setText("");
                            hototelListFragment.hotel_list_edit_text_hotel_name.setVisibility(View.GONE);
                        }
                        AddFilterHotelView();
                    }
                } else {
                    // With no stored result there is no filter to show, so only a short toast
                    // appears.
                    Toast.makeText(getActivity(), "No Hotel Filter", Toast.LENGTH_SHORT).show();

                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the map only when hotels are listed, passing the shown hotels and the current header
     * through the activity.
     */
    public void callMapView() {
        if (temphoteldeail.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("HotelList", temphoteldeail);
            bundle.putSerializable("HotelHeader", getHotelheader());
            ((BaseFragmentActivity) getActivity()).HotelMapViewFragment(bundle);
        }

    }

    public HotelSearchRS getHotelSearchRS() {
        return hotelSearchRS;
    }

    public void setHotelSearchRS(HotelSearchRS hotelSearchRS) {
        this.hotelSearchRS = hotelSearchRS;
    }

    public HFilter gethFilter() {
        return hFilter;
    }

    public void sethFilter(HFilter hFilter) {
        this.hFilter = hFilter;
    }

    public HFilter getSelectFilter() {
        return SelectFilter;
    }

    public void setSelectFilter(HFilter selectFilter) {
        SelectFilter = selectFilter;
    }

    public HHeader getHotelheader() {
        return hotelheader;
    }

    public void setHotelheader(HHeader hotelheader) {
        this.hotelheader = hotelheader;
    }

    public int getReset() {
        return Reset;
    }

    public void setReset(int reset) {
        Reset = reset;
    }

    /**
     * <p>   Add Filter View  </>
     */
    void AddFilterHotelView() {
        // The current hFilter and selection are captured in locals. The listeners below keep
        // writing to this SelectFilter object even after the field is pointed at a new one.
        HFilter hFilter = gethFilter();
        final HFilter SelectFilter = getSelectFilter();
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflated with the right drawer as parent for layout params but not attached. The drawer
        // is emptied first, so it only ever holds one filter panel.
        final ViewGroup hotel_filter_rootview = (ViewGroup) layoutInflater.inflate(R.layout.header_filtersearch, ((BaseFragmentActivity) getActivity()).navigation_drawer_right, false);

        if (((BaseFragmentActivity) getActivity()).navigation_drawer_right.getChildCount() > 0) {
            ((BaseFragmentActivity) getActivity()).navigation_drawer_right.removeAllViews();
        }
        ((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(hotel_filter_rootview);

        // Despite its id, this range bar selects the price range. Its limits and start values are
        // the hFilter and SelectFilter price values.
        CrystalRangeSeekbar hotel_list_filter_star_rating = (CrystalRangeSeekbar) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_star_rating);
        final CustomTextView hotel_list_filter_price_min_max_price_text = (CustomTextView) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_price_min_max_price_text);

        // The currency code only labels the price heading, e.g. the price range text followed by
        // the code in brackets.
        String hotsCurrency = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode();
        final CustomTextView hotel_filter_headtextview = (CustomTextView) hotel_filter_rootview.findViewById(R.id.hotel_filter_price_head);
        hotel_filter_headtextview.setText(getString(R.string.hotel_list_filter_item_price_range_txt)+" ("+hotsCurrency+")");

        final GroupLayout hotel_list_filter_linear_star_rating = (GroupLayout) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_linear_star_rating);

        // Prices are ints. Appending "" and parsing gives the float the seek bar needs, so 1200
        // becomes 1200.0.
        hotel_list_filter_star_rating.setMinValue(Float.parseFloat(hFilter.getHotelMinPrice() + ""));
        hotel_list_filter_star_rating.setMaxValue(Float.parseFloat(hFilter.getHotelMaxPrice() + ""));

        // Decimal format stored on the search parameters, which taskCompleted copies from the
        // first search response.
        final int decimal_format = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getDecimalFormat();

        // Example: the first build compares 0 and 0 with server bounds of 1200 and 9800, finds
        // them different and sets the thumbs to 1200 and 9800. Once those bounds are remembered, a
        // later build with the same bounds places the thumbs at the user's saved values instead.
        if (FILTER_MIN_PRICE == hFilter.getHotelMinPrice() && FILTER_MAX_PRICE == hFilter.getHotelMaxPrice()) {
            hotel_list_filter_star_rating.setMinStartValue(SelectFilter.getHotelMinPrice());
            hotel_list_filter_star_rating.setMaxStartValue(SelectFilter.getHotelMaxPrice());
            hotel_list_filter_star_rating.apply();
            // The shown price is the slider value times the header's ROE, passed through
            // DateHelper.getRoundOff with decimal_format. For example, 1200 with an ROE of 0.5 is
            // shown from 600.0.
            String min_price = DateHelper.getRoundOff((double) SelectFilter.getHotelMinPrice() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelheader.getROE())), decimal_format);
            String max_price = DateHelper.getRoundOff((double) SelectFilter.getHotelMaxPrice() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelheader.getROE())), decimal_format);
            hotel_list_filter_price_min_max_price_text.setText(min_price + " - " + max_price);
        } else {
            // The bounds changed (or this is the first build), so the thumbs and the label start
            // at the full server range.
            hotel_list_filter_star_rating.setMinStartValue(hFilter.getHotelMinPrice());
            hotel_list_filter_star_rating.setMaxStartValue(hFilter.getHotelMaxPrice());
            hotel_list_filter_star_rating.apply();
            String min_price = DateHelper.getRoundOff((double) hFilter.getHotelMinPrice() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelheader.getROE())), decimal_format);
            String max_price = DateHelper.getRoundOff((double) hFilter.getHotelMaxPrice() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelheader.getROE())), decimal_format);

            hotel_list_filter_price_min_max_price_text.setText(min_price + " - " + max_price);
        }
        // Remembers these bounds, so that the next build restores the user's selection as long as
        // the server bounds stay the same.
        FILTER_MIN_PRICE = hFilter.getHotelMinPrice();
        FILTER_MAX_PRICE = hFilter.getHotelMaxPrice();

        // While dragging, the label updates and the values are written straight into the captured
        // selection as ints, truncated (1234.7 becomes 1234). A later request or drawer build sees
        // them even if Apply is never pressed.
        hotel_list_filter_star_rating.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {

            @Override
            public void valueChanged(Number minValue, Number maxValue) {


                Number hotel_minValue = minValue.doubleValue();
                Number hotel_maxValue = maxValue.doubleValue();
                String min_price = DateHelper.getRoundOff((double) hotel_minValue.doubleValue() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelheader.getROE())), decimal_format);
                String max_price = DateHelper.getRoundOff((double) hotel_maxValue.doubleValue() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelheader.getROE())), decimal_format);
                hotel_list_filter_price_min_max_price_text.setText(min_price + " - " + max_price);
                SelectFilter.setHotelMaxPrice(hotel_maxValue.intValue());
                SelectFilter.setHotelMinPrice(hotel_minValue.intValue());

            }
        });
        final MultiSelectionSpinner hotel_list_filter_location_spinner = (MultiSelectionSpinner) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_location_spinner);
        hotel_list_filter_location_spinner.setPromptId(R.string.hotel_list_filter_Select_location);

        // With no locations, the spinner becomes INVISIBLE and keeps its space. Apply then sends
        // an empty location list, because it only reads visible spinners.
        if (hFilter.getHotelLocation().size() == 0) {
            hotel_list_filter_location_spinner.setVisibility(View.INVISIBLE);
        } else {
            hotel_list_filter_location_spinner.setVisibility(View.VISIBLE);
            hotel_list_filter_location_spinner.setItems(hFilter.getHotelLocation());
            hotel_list_filter_location_spinner.setSelection(SelectFilter.getHotelLocation());
        }
        ImageView img_hotel_list_filter_location_spinner = (ImageView) hotel_filter_rootview.findViewById(R.id.img_hotel_list_filter_location_spinner);
        // The location icon opens the spinner, or shows a no-location toast when the server
        // offered no locations.
        img_hotel_list_filter_location_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hFilter.getHotelLocation() == null || hFilter.getHotelLocation().size() == 0) {
                    Utility.showToast(getContext(), getResources().getString(R.string.no_location));
                } else
                    hotel_list_filter_location_spinner.performClick();
            }
        });


        // Any star chips left from a previous build are removed before the six chips are added
        // again.
        if (((GroupLayout) hotel_list_filter_linear_star_rating).getChildCount() > 0) {
            ((GroupLayout) hotel_list_filter_linear_star_rating).removeAllViews();

        }
        // Star choices are toggled on this copy, so closing the drawer without Apply leaves the
        // stored selection's star list as it was.
        final ArrayList<String> finalhotelStar = new ArrayList<>();
        finalhotelStar.addAll(SelectFilter.getHotelStar());
        // Six fixed chips, from one to five star strings plus "Not Rated". These strings are what
        // the selection's star list holds.
        ArrayList<String> hotelStar = new ArrayList<>();
        hotelStar.add("*");
        hotelStar.add("**");
        hotelStar.add("***");
        hotelStar.add("****");
        hotelStar.add("*****");
        hotelStar.add("Not Rated");

        for (int i = 0; i < hotelStar.size(); i++) {
            // Each chip gets its own inflated view, and the final locals let its click listener
            // restyle that chip alone.
            final ViewGroup starfilterView = (ViewGroup) layoutInflater.inflate(R.layout.item_filter_star_rating, null, false);
            final CustomTextView hotel_list_filter_star_rating_text = (CustomTextView) starfilterView.findViewById(R.id.hotel_list_filter_star_rating_text);
            final LinearLayout hotel_list_filter_linear_star_rating_child = (LinearLayout) starfilterView.findViewById(R.id.hotel_list_filter_linear_star_rating_child);
            final ImageView hotel_list_filter_star_rating_image = (ImageView) starfilterView.findViewById(R.id.hotel_list_filter_star_rating_image);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4, 0, 4, 0);

            final String choosefiliter = hotelStar.get(i);
            // A chip starts in the selected style when its string is already in the selection's
            // star list.
            if (finalhotelStar.contains(choosefiliter)) {
                hotel_list_filter_linear_star_rating_child.setBackgroundResource(R.drawable.hotel_list_filter_star_select_bg);
                hotel_list_filter_star_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_filter_star_select_corner_color));
                hotel_list_filter_star_rating_image.setBackgroundResource(R.drawable.icon_star_fill);
            } else {
                hotel_list_filter_linear_star_rating_child.setBackgroundResource(R.drawable.hotel_list_filter_star_unselected_bg);
                hotel_list_filter_star_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_filter_stat_text_unselected_color));
                hotel_list_filter_star_rating_image.setBackgroundResource(R.drawable.icon_star_dull);
            }
            starfilterView.setLayoutParams(layoutParams);
            // Star chips show their star count, e.g. "***" has length 3 and shows "3". The "Not
            // Rated" chip shows its text.
            if (hotelStar.get(i).startsWith("*")) {
                hotel_list_filter_star_rating_text.setText("" + hotelStar.get(i).length());

            } else {
                hotel_list_filter_star_rating_text.setText("" + hotelStar.get(i));
            }
            // Tapping adds the chip's string to the copy or removes it, and switches the chip
            // between the selected and unselected look.
            starfilterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalhotelStar.contains(choosefiliter)) {
                        finalhotelStar.remove(choosefiliter);
                        hotel_list_filter_linear_star_rating_child.setBackgroundResource(R.drawable.hotel_list_filter_star_unselected_bg);
                        hotel_list_filter_star_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_filter_stat_text_unselected_color));
                        hotel_list_filter_star_rating_image.setBackgroundResource(R.drawable.icon_star_dull);

                    } else {
                        finalhotelStar.add(choosefiliter);
                        hotel_list_filter_linear_star_rating_child.setBackgroundDrawable(getResources().getDrawable(R.drawable.hotel_list_filter_star_select_bg));
                        hotel_list_filter_star_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_filter_star_select_corner_color));
                        hotel_list_filter_star_rating_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_star_fill));

                    }
                }
            });
            ((GroupLayout) hotel_list_filter_linear_star_rating).addView(starfilterView);
        }

        // Property types follow the same rules as locations: the spinner is invisible when there
        // are none, and otherwise preselected from the selection.
        final MultiSelectionSpinner hotel_list_filter_property_type_spinner = (MultiSelectionSpinner) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_property_type_spinner);
        if (hFilter.getPropertyType().size() == 0) {
            hotel_list_filter_property_type_spinner.setVisibility(View.INVISIBLE);
        } else {
            hotel_list_filter_property_type_spinner.setVisibility(View.VISIBLE);
            hotel_list_filter_property_type_spinner.setItems(hFilter.getPropertyType());
            hotel_list_filter_property_type_spinner.setSelection(SelectFilter.getPropertyType());
        }

        ImageView img_hotel_list_filter_property_type_spinner = (ImageView) hotel_filter_rootview.findViewById(R.id.img_hotel_list_filter_property_type_spinner);
        // Tapping the property type icon opens its spinner.
        img_hotel_list_filter_property_type_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotelStar == null || hotelStar.size() == 0) {
                    Utility.showToast(getContext(), getResources().getString(R.string.no_location));
                } else
                    hotel_list_filter_property_type_spinner.performClick();
            }
        });

        final MultiSelectionSpinner hotel_list_filter_room_type_spinner = (MultiSelectionSpinner) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_room_type_spinner);


        // Apply collects the spinner choices, stores the new selection and reloads page one with
        // it.
        RippleLinearView hotel_list_filter_linear_apply = (RippleLinearView) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_linear_apply);
        hotel_list_filter_linear_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a visible spinner is read. An exception while reading its selections is
                // logged, and whatever was collected up to that point is kept.
                ArrayList<String> hotel_location_arraylist = new ArrayList<>();
                if (hotel_list_filter_location_spinner.getVisibility() == View.VISIBLE) {
                    try {
                        for (int i = 0; i < hotel_list_filter_location_spinner.getSelectedStrings().size(); i++) {
                            String name = hotel_list_filter_location_spinner.getSelectedStrings().get(i);
                            hotel_location_arraylist.add(name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SelectFilter.setHotelLocation(hotel_location_arraylist);

                ArrayList<String> hotel_property_type_arraylist = new ArrayList<>();
                if (hotel_list_filter_property_type_spinner.getVisibility() == View.VISIBLE) {
                    try {
                        for (int i = 0; i < hotel_list_filter_property_type_spinner.getSelectedStrings().size(); i++) {
                            String name = hotel_list_filter_property_type_spinner.getSelectedStrings().get(i);
                            hotel_property_type_arraylist.add(name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SelectFilter.setPropertyType(hotel_property_type_arraylist);
                // The stored selection becomes a new HFilter that combines the slider prices, the
                // spinner lists and the toggled star copy.
                setSelectFilter(new HFilter(SelectFilter.getHotelMinPrice(), SelectFilter.getHotelMaxPrice(), SelectFilter.getHotelLocation(), finalhotelStar, SelectFilter.getPropertyType()));
                sethFilter(new HFilter(hFilter.getHotelMinPrice(), hFilter.getHotelMaxPrice(), hFilter.getHotelLocation(), hFilter.getHotelStar(), hFilter.getPropertyType()));
                ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                // Paging state is cleared before the reload: page 1, an empty HDetail, and
                // moreHotels "false", so PerformLoadHotelsList sends false as its more flag. The
                // lists are emptied too, so old hotels do not stay on screen while the new page
                // loads.
                setReset(0);
                currentPager = 1;
                getHotelSearchRS().setDetail(new HDetail());
                getHotelSearchRS().setMoreHotels("false");
                temphoteldeail.clear();
                detailAdapter.Clear();
                detailAdapter.notifyDataSetChanged();


                // The answer returns to onLoadAsyntaskFinish with ID 1. It copies the stay details
                // back into the empty HDetail and raises currentPager to 2.
                PerformLoadHotelsList();
            }
        });
        RippleLinearView hotel_list_filter_linear_reset = (RippleLinearView) hotel_filter_rootview.findViewById(R.id.hotel_list_filter_linear_reset);
        // Reset puts the selection back to the server's bounds and option lists, sends reset 1 and
        // reloads page one. Unlike Apply, it leaves moreHotels unchanged.
        hotel_list_filter_linear_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectFilter(new HFilter(hFilter.getHotelMinPrice(), hFilter.getHotelMaxPrice(), hFilter.getHotelLocation(), hFilter.getHotelStar(), hFilter.getPropertyType()));
                sethFilter(new HFilter(hFilter.getHotelMinPrice(), hFilter.getHotelMaxPrice(), hFilter.getHotelLocation(), hFilter.getHotelStar(), hFilter.getPropertyType()));
                ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                setReset(1);
                currentPager = 1;
                temphoteldeail.clear();
                detailAdapter.Clear();
                detailAdapter.notifyDataSetChanged();
                getHotelSearchRS().setDetail(new HDetail());
                PerformLoadHotelsList();
            }
        });
        // Focus moves to the Apply button once the panel is built.
        hotel_list_filter_linear_apply.requestFocus();

    }

    /**
     * Starts a new search. It marks the search as out, clears noMoreResult and the page count,
     * hides any error panel and posts the search XML to /Hotel_Search. The answer, or its error,
     * arrives in taskCompleted or taskErrorMessage.
     */
    public void FirstTimeLoadHotels() {

        CompleteTaskStatus = true;
        noMoreResult=false;
        currentPager = 1;

        relErrorOneWay.setVisibility(View.GONE);
        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
        // A hotel passed in the arguments narrows the search to its name and id. Otherwise both
        // are blanked, so a name or code left by an earlier room request is not sent.
        if (hotelDetail != null) {
            ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHotelName(hotelDetail.getHotel_Name() + "");
            ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHCode(hotelDetail.getHotel_Id() + "");

        } else {
            ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHotelName("");
            ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHCode("");

        }
        HotelsSearchParam HotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        // The search XML is built from the activity's shared search parameters, with 1 as its last
        // argument.
        String WriteHotelsSearchXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteHotelsSearchXml(getActivity(), HotelsSearchParam, 1);
        Logger.i("Search_Hotel_Parameter", "::" + WriteHotelsSearchXml);

        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("HotelSearch", WriteHotelsSearchXml);
        // The task is kept in authCommonTask, so onCancelFragment can stop it when a hotel is
        // tapped.
        authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_Search");
        authCommonTask.execute(mHashMap);
        hang_on_screen.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads page currentPager (1 after apply or reset) through /Hotel_Filter with the current
     * header, selection and reset flag. The answer comes back to onLoadAsyntaskFinish with ID 1.
     */
    public void PerformLoadHotelsList() {
        // Closes the load gate, so load-more taps only wait until this reload or its sort
        // finishes.
        autoSyncActive=2;
        // A page-one reload always sends "0" as the highest hotel index.
        String hotelMax = "0";
        Logger.i("hotelMax > Manual: ", hotelMax);
        HotelsSearchParam HotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        Logger.d("currentHotelPager", "::" + currentPager);
        // True only when a stored result says "true", ignoring case. A missing result or a missing
        // value gives false.
        boolean morehotel = getHotelSearchRS() != null && getHotelSearchRS().getMoreHotels() != null ? getHotelSearchRS().getMoreHotels().equalsIgnoreCase("true") : false;
        String WriteHotels_FilterXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteHotelsFilterSearchXml(getActivity(), HotelsSearchParam, getHotelheader(), hotelMax, getSelectFilter(), currentPager, getReset(), morehotel);
        Logger.d("SearchFilter_Hotel_Parameter", "::" + WriteHotels_FilterXml);
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("HotelFilter", WriteHotels_FilterXml);
        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
        // The same ID is given to the constructor and set again, and this fragment listens for the
        // result.
        hotelLoadAsyntasTask = new HotelLoadAsyncTask<>(getActivity(), "/Hotel_Filter", HOTEL_LOAD_ASYNTASK_ID, this);
        hotelLoadAsyntasTask.setOnLoadAsyntaskFinish(this);
        hotelLoadAsyntasTask.setId(HOTEL_LOAD_ASYNTASK_ID);
        hotelLoadAsyntasTask.execute(mHashMap);
        hang_on_screen.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the next page with the current header, selection and reset flag. It sends the
     * highest HDIndex among the listed hotels ("0" when the list is empty or that index is blank)
     * and b as the more flag.
     */
    public void PerformLoadMoreHotelsList(Fragment fragment, final boolean b) {
        autoSyncActive=2;
        String hotelMax = "0";
        if (detailAdapter != null && detailAdapter.getArrayList() != null && detailAdapter.getArrayList().size() > 0) {
            // Collections.max with this comparator finds the listed hotel whose HDIndex is
            // numerically largest.
            Hotel hotel = Collections.max(detailAdapter.getArrayList(), new Comparator<Hotel>() {
                @Override
                public int compare(Hotel o1, Hotel o2) {
                    if (o1.getHDIndex() != null && o2.getHDIndex() != null) {
                        double index = Integer.valueOf(o1.getHDIndex());
                        double dIndex = Integer.valueOf(o2.getHDIndex());
                        // For whole numbers this is the plain difference: "12" against "7" gives
                        // ceil(5) = 5, and "3" against "9" gives ceil(6) * -1 = -6. A hotel with
                        // no HDIndex compares equal to any other.
                        return (int) (index - dIndex > 0 ? Math.ceil(index - dIndex) : Math.ceil(dIndex - index) * -1);
                    }
                    return 0;
                }
            });

            hotelMax = hotel.getHDIndex();
            // An empty index on the top hotel falls back to "0", the same value used when nothing
            // is listed.
            if (!TextUtils.isEmpty(hotelMax)) {
                Logger.i("hotelMax: ", hotel.getHDIndex());
            } else {
                hotelMax = "0";
                Logger.i("hotelMax > Manual: ", hotelMax);
            }
        } else {
            Logger.i("hotelMax > Manual: ", hotelMax);
        }
        HotelsSearchParam HotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        Logger.d("currentHotelPager", "::" + currentPager);
        String WriteHotels_FilterXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteHotelsFilterSearchXml(getActivity(), HotelsSearchParam, getHotelheader(), hotelMax, getSelectFilter(), currentPager, getReset(), b);
        Logger.d("SearchFilter_Hotel_Parameter", "::" + WriteHotels_FilterXml);
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("HotelFilter", WriteHotels_FilterXml);
        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
        // The task receives the page number and the calling fragment. ID 2 stops
        // onLoadAsyntaskFinish from overwriting the stored stay details.
        hotelLoadAsyntasMoreTask = new HotelLoadAsyncMoreTask<>(getActivity(), "/Hotel_Filter", currentPager, fragment);
        hotelLoadAsyntasMoreTask.setOnLoadAsyntaskFinish(this);
        hotelLoadAsyntasMoreTask.setId(HOTEL_LOAD_MORE_ASYNTASK_ID);
        hotelLoadAsyntasMoreTask.execute(mHashMap);

    }

    /**
     * The hotel RecyclerView. Its padding follows the sort tab bar and the bottom bar as they
     * slide in and out.
     */
    RecyclerView listviewrefresh;

    /**
     * <p> Intial  the leyout </p>
     *
     * @param view
     */
    private void initView(View view) {
        // The error panel stays hidden until a search fails. Its retry button runs a new search
        // through onClick.
        relErrorOneWay = (RelativeLayout) view.findViewById(R.id.relErrorOneWay);
        relErrorOneWay.setVisibility(View.GONE);
        btn_Connection = (Button) view.findViewById(R.id.btn_Connection);
        btn_Connection.setOnClickListener(this);
        // The waiting animation is a frame animation started once here. An OutOfMemoryError while
        // loading it is only logged.
        try {
            hang_on_screen = (LinearLayout) view.findViewById(R.id.hang_on_screen);
            ProgressBar_search_hotel_message = (CustomTextView) view.findViewById(R.id.customProgressBar_search_hotel_message);
            ProgressBar_search_hotel_message.setText("Checking Availability...");
            mProgressBar = (ImageView) view.findViewById(R.id.main_progress);
            mProgressBar.setBackgroundResource(R.drawable.hotel_hang_on_gif);
            animationDrawable = (AnimationDrawable) mProgressBar.getBackground();
            mProgressBar.setVisibility(View.VISIBLE);
            animationDrawable.start();
            // The panel is hidden again at once and is shown only while a request runs.
            hang_on_screen.setVisibility(View.GONE);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        llbottomView = (LinearLayout) view.findViewById(R.id.llbottomView);
        listViewTabSelect = (RelativeLayout) view.findViewById(R.id.listViewTabSelect);
        listViewTabSelect.setOnClickListener(this);
        // The list tab starts selected, and tapping the map tab opens the map view through
        // onClick.
        listViewTabSelect.setSelected(true);

        mapTabSelect = (RelativeLayout) view.findViewById(R.id.mapTabSelect);
        mapTabSelect.setOnClickListener(this);

        hotel_list_sort_linear_hotel_name = (RippleLinearView) view.findViewById(R.id.hotel_list_sort_linear_hotel_name);
        hotel_list_sort_linear_star_rating = (RippleLinearView) view.findViewById(R.id.hotel_list_sort_linear_star_rating);
        hotel_list_sort_linear_price = (RippleLinearView) view.findViewById(R.id.hotel_list_sort_linear_price);
        hotel_list_sort_hotel_name_text = (CustomTextView) view.findViewById(R.id.hotel_list_sort_hotel_name_text);
        hotel_list_sort_hotel_price_text = (CustomTextView) view.findViewById(R.id.hotel_list_sort_hotel_price_text);
        hotel_list_sort_hotel_rating_text = (CustomTextView) view.findViewById(R.id.hotel_list_sort_hotel_rating_text);
        hotel_list_sort_hotel_name_image = (ImageView) view.findViewById(R.id.hotel_list_sort_hotel_name_image);
        hotel_list_sort_hotel_price_image = (ImageView) view.findViewById(R.id.hotel_list_sort_hotel_price_image);
        hotel_list_sort_hotel_rating_image = (ImageView) view.findViewById(R.id.hotel_list_sort_hotel_rating_image);
        hotel_list_sort_linear_hotel_sort = (LinearLayout) view.findViewById(R.id.hotel_list_sort_linear_hotel_sort);
        tab_sort_view = (FrameLayout) view.findViewById(R.id.tab_sort_view);
        hotel_list_edit_text_hotel_name = (EditText) view.findViewById(R.id.hotel_list_edit_text_hotel_name);
        search_layout = (RelativeLayout) view.findViewById(R.id.search_layout);
        clear_img = (ImageView) view.findViewById(R.id.clear_img);
        clear_img.setOnClickListener(this);

        swipeLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipe_container);
        listviewrefresh = (RecyclerView) view.findViewById(R.id.listviewrefresh);
        // PaddingToolbar must run before Paddinglinear, which reuses toolbarHeight. Together they
        // pad the list so its first and last rows clear the sort tabs and the bottom bar.
        PaddingToolbar(view);
        Paddinglinear(view);
        listviewrefresh.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listviewrefresh.setLayoutManager(layoutManager);
        listviewrefresh.addItemDecoration(new DividerItemDecoration(getActivity()));
        detailAdapter = new HotelListRAdapter(getActivity());
        listviewrefresh.setAdapter(detailAdapter);
        // Only pulling from the bottom triggers onRefresh, which reloads page one or loads more.
        swipeLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(android.R.color.holo_blue_dark, android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_green_dark);

        // A tapped row stops every running request and clears the temporary table, then requests
        // that hotel's rooms. The waiting panel that SearchHotelRoomInformation shows is hidden
        // again at once, so its loading dialog is the visible progress.
        listviewrefresh.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onCancelFragment();
                Hotel object = (Hotel) detailAdapter.getItem(position);
                setSelectedItem(object);
                SearchHotelRoomInformation(object);
                hang_on_screen.setVisibility(View.GONE);

            }
        }));


        // Scrolling one way brings the tab bar and the bottom bar back and hides load-more.
        // Scrolling the other way slides both bars out and shows load-more.
        listviewrefresh.addOnScrollListener(new MyRecyclerScroll() {
            @Override
            public void show() {
                load_more_result_button.setVisibility(View.GONE);
                llbottomView.setVisibility(View.VISIBLE);
                // The tab bar and the bottom bar return to their resting place, and the list
                // padding is restored to their heights.
                tab_sort_view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();

                llbottomView.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
                listviewrefresh.setPadding(0, toolbarHeight, 0,
                        linearHeight);

            }

            @Override
            public void hide() {
                // The load-more button appears only while more results may exist.
                if(noMoreResult){
                    load_more_result_button.setVisibility(View.GONE);
                }else{
                    load_more_result_button.setVisibility(View.VISIBLE);
                }


                // Each bar slides out by its own height: the tab bar up and the bottom bar down.
                // The padding is then removed, so the list uses the freed space.
                tab_sort_view.animate().translationY(-toolbarHeight).setInterpolator(new AccelerateInterpolator(2)).start();
                llbottomView.animate().translationY(linearHeight).setInterpolator(new AccelerateInterpolator(2)).start();
                llbottomView.setVisibility(View.GONE);
                listviewrefresh.setPadding(0, 0, 0,
                        0);
            }
        });

        hotel_list_sort_linear_hotel_name.setOnClickListener(this);
        hotel_list_sort_linear_star_rating.setOnClickListener(this);
        hotel_list_sort_linear_price.setOnClickListener(this);
        load_more_result_button = (FrameLayout) view.findViewById(R.id.load_more_result);

        // Load-more works like a pull-up on a later page, except that it also runs when
        // currentPager is 1.
        load_more_result_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Posted to the refresh layout's queue, so the spinner and the checks run
                    // after the work already waiting there.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(true);

                            if(currentPager >= 1) {
                                boolean morehotel = getHotelSearchRS() != null && getHotelSearchRS().getMoreHotels() != null ? getHotelSearchRS().getMoreHotels().equalsIgnoreCase("true") : false;
                                // With nothing more to load, the list jumps to its last row before
                                // the toast below.
                                if (detailAdapter != null && detailAdapter.getCount() > 0 && !morehotel) {
                                    listviewrefresh.scrollToPosition(detailAdapter.getCount() - 1);
                                }

                                // While a request is pending (2), nothing new is sent: the spinner
                                // keeps running if more pages exist, otherwise a "No More Hotels
                                // found" toast appears. When idle (3), the running list requests
                                // are cancelled and the next page is requested with the stored
                                // more flag.
                                if(autoSyncActive==2) {
                                    if (morehotel) {
                                        swipeLayout.setRefreshing(true);

                                    } else {
                                        Utility.showToast(getContext(), "No More Hotels found");
                                        swipeLayout.setRefreshing(false);
                                    }
                                }else{
                                    callCancelMore();
                                    PerformLoadMoreHotelsList(HotelListFragment.this, morehotel);
                                }

                            }else{
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    });
                }

        });
        // While the spinner runs, a touch shows "Please Wait !!". Returning false lets the click
        // listener still receive the tap.
        load_more_result_button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (swipeLayout != null && swipeLayout.isRefreshing() == false) {
                    load_more_result_button.setClickable(true);
                } else {
                    if (swipeLayout != null && swipeLayout.isRefreshing() == true) {
                        Toast.makeText(getActivity(), "Please Wait !!", Toast.LENGTH_SHORT).show();
                    }

                }
                return false;
            }
        });
    }


    /**
     * Pixel heights of the sort tab bar and the bottom bar, read from dimension resources. The
     * scroll listener slides each bar by its own height and uses them as list padding.
     */
    int toolbarHeight = 0;
    int linearHeight = 0;

    /**
     * Reads the tab bar height and sets it as the list's top padding.
     */
    public void PaddingToolbar(View view) {
        toolbarHeight = (int) getActivity().getResources().getDimension(R.dimen.hotel_list_tab_height);
        listviewrefresh.setPadding(0, toolbarHeight, 0,
                0);
    }

    /**
     * Reads the bottom bar height and sets both paddings; it depends on toolbarHeight having been
     * read first.
     */
    public void Paddinglinear(View view) {
        linearHeight = (int) getActivity().getResources().getDimension(R.dimen.llbottomView_height);
        listviewrefresh.setPadding(0, toolbarHeight, 0,
                linearHeight);
    }

    /**
     * A watcher that does nothing. SearchHotelName attaches it when it detaches the matcher, so
     * typed text stops filtering.
     */
    public TextWatcher addHotelNameNonMatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Last text seen by the name search; nothing in this class reads or writes it.
     */
    String afterStr = "";

    /**
     * Toggles the name search bar. The text is cleared first, while the matcher may still be
     * attached, so closing the bar restores the full list through afterTextChanged. Opening the
     * bar attaches the matcher, hides the sort tabs, brings the tab bar into view, drops the
     * bottom padding and shows the keyboard.
     */
    public void SearchHotelName() {
        noMoreResult=false;
        hotel_list_edit_text_hotel_name.setText("");
        if (search_layout.getVisibility() == View.VISIBLE) {
            search_layout.setVisibility(View.GONE);
            hotel_list_edit_text_hotel_name.addTextChangedListener(addHotelNameNonMatcher);
            hotel_list_edit_text_hotel_name.removeTextChangedListener(addHotelNameMatcher);
            hotel_list_sort_linear_hotel_sort.setVisibility(View.VISIBLE);
        } else {
            search_layout.setVisibility(View.VISIBLE);
            hotel_list_edit_text_hotel_name.addTextChangedListener(addHotelNameMatcher);
            hotel_list_sort_linear_hotel_sort.setVisibility(View.GONE);
            tab_sort_view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();

            listviewrefresh.setPadding(0, toolbarHeight, 0,
                    0);
            hotel_list_edit_text_hotel_name.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(hotel_list_edit_text_hotel_name, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Live name filter, attached while the search bar is open.
     */
    public TextWatcher addHotelNameMatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any text starts a HotelAsyncTask with the current sort and the text as its second
            // argument. An empty box rebuilds the mirror and the adapter from the stored full list
            // and re-sorts it.
            if (s.toString().length() > 0) {
                new HotelAsyncTask(currentSort, s.toString(), detailAdapter).execute();
            } else if (getHotelSearchRS().getDetail() != null) {
                temphoteldeail.clear();
                detailAdapter.Clear();
                for (Object obj_restaurant : getHotelSearchRS().getDetail().getHotel_list()) {
                    temphoteldeail.add(obj_restaurant);
                    detailAdapter.addItem((Hotel) obj_restaurant);
                    detailAdapter.notifyDataSetChanged();
                }

                new HotelAsyncTask(currentSort, "", detailAdapter).execute();

            }
        }
    };

    /**
     * Sort tab views and the load-more button, found in initView.
     */
    ImageView clear_img, hotel_list_sort_hotel_name_image, hotel_list_sort_hotel_price_image, hotel_list_sort_hotel_rating_image;
    FrameLayout tab_sort_view;
    private FrameLayout load_more_result_button;
    LinearLayout hotel_list_sort_linear_hotel_sort;
    RippleLinearView hotel_list_sort_linear_hotel_name, hotel_list_sort_linear_star_rating, hotel_list_sort_linear_price;
    CustomTextView hotel_list_sort_hotel_name_text, hotel_list_sort_hotel_price_text, hotel_list_sort_hotel_rating_text;
    /**
     * Last sort code chosen for each column. onClick flips within a column's pair, so a column
     * keeps its direction while another column is active.
     */
    int HotelsNameStatus = -1;
    int HotelsRatingStatus = -1;
    int HotelsPriceStatus = -1;

    LinearLayout llbottomView;
    RelativeLayout listViewTabSelect;
    RelativeLayout mapTabSelect;
    RelativeLayout search_layout;
    EditText hotel_list_edit_text_hotel_name;



    /**
     * Applies a successful page. A HotelLoadAsyncTask result replaces the list, and any other
     * result is appended. It sets the action bar menu from moreHotels and stores that value. Only
     * callers that have already checked for hotels use it, so the append branch always has rows to
     * add.
     */
    public void onLoadAsyntaskFinishTask_FirstTime(Class classTask, int ID, HotelSearchRS object, long Totalbytes) {
        // The gate opens first, even though a sort starts further down.
        autoSyncActive = 3;
        if (getActivity() != null && object != null && !TextUtils.isEmpty(object.getErrorCode()) && object.getErrorCode().equalsIgnoreCase("0")) {
            // A moreHotels of "false" or any value other than "true" gives the list-view menu.
            // "true" keeps the refresh menu, and a null value also gives the list-view menu.
            if (object.getMoreHotels() != null && object.getMoreHotels().equalsIgnoreCase("false")) {
                ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
            } else if (object.getMoreHotels() != null && object.getMoreHotels().equalsIgnoreCase("true")) {
                ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
            } else
                ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);

            setReset(0);
            swipeLayout.setRefreshing(false);
            if (classTask == HotelLoadAsyncTask.class) {
                detailAdapter.Clear();

                // A new list object replaces temphoteldeail instead of being cleared, so a list
                // already handed to the map keeps its contents.
                temphoteldeail = new ArrayList<>();
                for (Object obj_restaurant : object.getDetail().getHotel_list()) {

                    Hotel temp_obj_restaurant = (Hotel) obj_restaurant;
                    Logger.i("Hotel) object:", temp_obj_restaurant.getHNm());
                    temphoteldeail.add(obj_restaurant);
                    detailAdapter.addItem((Hotel) obj_restaurant);
                    detailAdapter.notifyDataSetChanged();
                }
                // The stored result takes this page's more flag and hotel list, so paging and the
                // name search work from the new page.
                getHotelSearchRS().setMoreHotels(object.getMoreHotels());
                Logger.i("getHotelSearchRS(). if", "::" + getHotelSearchRS().getMoreHotels());
                getHotelSearchRS().getDetail().setHotel_list(object.getDetail().getHotel_list());

                // This sort gets the fragment as its completion callback, the ICallBackCompletion
                // that sortingComplete implements.
                new HotelAsyncTask(currentSort, "", detailAdapter ,this).execute();
            } else {

                swipeLayout.setRefreshing(false);
                getHotelSearchRS().setMoreHotels(object.getMoreHotels());
                Logger.i("getHotelSearchRS() else", "::" + getHotelSearchRS().getMoreHotels());
                // The append path adds each new hotel to the mirror and the adapter, then adds the
                // same hotels to the stored full list so the name search can see them.
                if (object.getDetail().getHotel_list().size() > 0) {
                    for (Object obj_restaurant : object.getDetail().getHotel_list()) {

                        Hotel temp_obj_restaurant = (Hotel) obj_restaurant;
                        Logger.i("Hotel) object:", temp_obj_restaurant.getHNm());
                        temphoteldeail.add(obj_restaurant);
                        detailAdapter.addItem((Hotel) obj_restaurant);
                        detailAdapter.notifyDataSetChanged();
                    }
                    getHotelSearchRS().getDetail().getHotel_list().addAll(object.getDetail().getHotel_list());
                    new HotelAsyncTask(currentSort, "", detailAdapter ,this).execute();

                }
                // The page's filter replaces hFilter. If its bounds changed, the next drawer build
                // starts from the full range instead of the saved selection.
                sethFilter(object.gethFilter());
            }
        } else {
            // Any failure falls back to the list-view menu, with a toast only when a response
            // object exists.
            if (getActivity() != null) {
                ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                if (object != null) {
                    Toast.makeText(getActivity(), "Error Message :(" + " is " + object.getErrorDescription(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Used for the response of the first search, called from taskCompleted. It works like
     * onLoadAsyntaskFinishTask_FirstTime but leaves the menu and moreHotels as they are; the
     * first page's sort then ends the load state.
     */
    public void onLoadAsyntaskFinishTask(Class classTask, int ID, HotelSearchRS object, long Totalbytes) {
        // Only success code "0" loads hotels. Other codes show a toast of the error description
        // when a response exists.
        if (getActivity() != null && object != null && !TextUtils.isEmpty(object.getErrorCode()) && object.getErrorCode().equalsIgnoreCase("0")) {

            setReset(0);
            swipeLayout.setRefreshing(false);
            if (classTask == HotelLoadAsyncTask.class) {
                detailAdapter.Clear();

                temphoteldeail = new ArrayList<>();
                for (Object obj_restaurant : object.getDetail().getHotel_list()) {
                    temphoteldeail.add(obj_restaurant);
                    detailAdapter.addItem((Hotel) obj_restaurant);
                    detailAdapter.notifyDataSetChanged();
                }
                // When called from taskCompleted, getHotelSearchRS() is the same object as the
                // result, so its list is set to itself.
                getHotelSearchRS().getDetail().setHotel_list(object.getDetail().getHotel_list());
                // This sort gets the fragment as its completion callback. The append branch below
                // starts its sort without one.
                new HotelAsyncTask(currentSort, "", detailAdapter, this).execute();
            } else {
                swipeLayout.setRefreshing(false);
                if (object.getDetail().getHotel_list().size() > 0) {
                    for (Object obj_restaurant : object.getDetail().getHotel_list()) {
                        temphoteldeail.add(obj_restaurant);
                        detailAdapter.addItem((Hotel) obj_restaurant);
                        detailAdapter.notifyDataSetChanged();
                    }
                    new HotelAsyncTask(currentSort, "", detailAdapter).execute();

                }
                sethFilter(object.gethFilter());
            }
        } else {
            if (getActivity() != null && object != null) {
                Toast.makeText(getActivity(), "Error Message :(" + " is " + object.getErrorDescription(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Re-sorts the shown hotels by the given code without changing currentSort or the tab
     * highlight.
     */
    public void SortHotelList(int sort) {
        new HotelAsyncTask(sort, "", detailAdapter).execute();

    }

    /* Pull-up refresh: the first page reloads the list, later pages load more hotels */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // On page one, an existing result is reloaded with the filter. Without one, the spinner
        // stops and a new search starts, unless one is already out.
        if (currentPager == 1) {
            if (getHotelSearchRS() != null) {
                PerformLoadHotelsList();
            } else {
                swipeLayout.setRefreshing(false);
                if (!CompleteTaskStatus) {
                    FirstTimeLoadHotels();
                }
            }
        } else {
            // Later pages pass the same gate as the load-more button: wait while a request is
            // pending, otherwise cancel list requests and ask for the next page.
            boolean morehotel = getHotelSearchRS() != null && getHotelSearchRS().getMoreHotels() != null ? getHotelSearchRS().getMoreHotels().equalsIgnoreCase("true") : false;
            if(autoSyncActive==2) {
                if (morehotel) {
                    swipeLayout.setRefreshing(true);

                } else {
                    Utility.showToast(getContext(), "No More Hotels found");
                    swipeLayout.setRefreshing(false);
                }
            }else{
                callCancelMore();
                PerformLoadMoreHotelsList(this, morehotel);

            }
        }
    }

    /**
     * <p> onclick event of perform the click op
     */
    @Override
    public void onClick(View v) {
        // Handles retry, the search clear icon, the map tab and the three sort tabs.
        switch (v.getId()) {
            case R.id.btn_Connection:
                FirstTimeLoadHotels();
                break;
            case R.id.clear_img:
                // An empty box makes the icon close the search bar. Otherwise it only clears the
                // text, which the matcher answers by restoring the full list.
                if (hotel_list_edit_text_hotel_name.getText().toString().equalsIgnoreCase("")) {
                    if (hotelSearchRS != null) {
                        if (hotelSearchRS.getDetail().getHotel_list().size() > 0)
                            SearchHotelName();
                    }
                } else {
                    hotel_list_edit_text_hotel_name.setText("");
                }

                break;

            case R.id.mapTabSelect:
                callMapView();
                break;
            case R.id.hotel_list_sort_linear_hotel_name:
                // Name toggles between 0 and 1. Any other status, such as the initial 4, picks 0.
                if (1 == HotelsNameStatus) {
                    currentSort = 0;
                } else if (HotelsNameStatus == 0) {
                    currentSort = 1;
                } else {
                    currentSort = 0;
                }
                HotelsNameStatus = currentSort;
                SetSelectedBackground(HotelsNameStatus);
                new HotelAsyncTask(currentSort, "", detailAdapter).execute();

                break;
            case R.id.hotel_list_sort_linear_star_rating:
                // Rating toggles between 2 and 3, and from its initial -1 the first tap picks 3.
                if (HotelsRatingStatus == 3) {
                    currentSort = 2;
                } else if (HotelsRatingStatus == 2) {
                    currentSort = 3;
                } else {
                    currentSort = 3;
                }
                HotelsRatingStatus = currentSort;

                SetSelectedBackground(HotelsRatingStatus);
                new HotelAsyncTask(currentSort, "", detailAdapter).execute();

                break;
            case R.id.hotel_list_sort_linear_price:
                // Price toggles between 4 and 5, and any other status picks 4.
                if (HotelsPriceStatus == 4) {
                    currentSort = 5;
                } else if (HotelsPriceStatus == 5) {
                    currentSort = 4;
                } else {
                    currentSort = 4;
                }
                HotelsPriceStatus = currentSort;
                SetSelectedBackground(HotelsPriceStatus);
                new HotelAsyncTask(currentSort, "", detailAdapter).execute();
                break;
        }
    }

    /**
     * Highlights the column that owns the sort code and sets its arrow: name shows down for 0 and
     * up for 1, rating up for 3 and down for 2, price down for 4 and up for 5. The other columns'
     * arrows are left unchanged, and a code outside 0 to 5 changes nothing.
     */
    private void SetSelectedBackground(int sort) {

        switch (sort) {
            case 3:
            case 2:
                hotel_list_sort_linear_hotel_name.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_name_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                hotel_list_sort_linear_star_rating.setBackgroundResource(R.drawable.hotel_list_tab_shadow_select);
                hotel_list_sort_hotel_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_select_bg));

                hotel_list_sort_linear_price.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_price_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                if (sort == 3) {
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
                if (sort == 4) {
                    hotel_list_sort_hotel_price_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_18dp));
                } else {
                    hotel_list_sort_hotel_price_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white_18dp));
                }
                break;
            case 0:
            case 1:
                hotel_list_sort_linear_hotel_name.setBackgroundResource(R.drawable.hotel_list_tab_shadow_select);
                hotel_list_sort_hotel_name_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_select_bg));

                hotel_list_sort_linear_star_rating.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_rating_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                hotel_list_sort_linear_price.setBackgroundResource(R.drawable.hotel_list_tab_shadow_unselect);
                hotel_list_sort_hotel_price_text.setTextColor(getResources().getColor(R.color.hotel_list_sort_text_color_unselected_bg));

                if (sort == 0) {
                    hotel_list_sort_hotel_name_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_18dp));
                } else {
                    hotel_list_sort_hotel_name_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white_18dp));
                }
                break;
        }
    }

    /**
     * Hotel whose rooms were last requested. A successful room answer attaches it to the RDetail.
     */
    Hotel SelectedHotel;
    /**
     * Hotel given in the fragment arguments, or null for a normal search.
     */
    private HotelDetail hotelDetail = null;

    /**
     * Requests one hotel's rooms. Its name and HIndex go into the shared search parameters, and
     * the room XML, built with the current header and that hotel, is posted to /Hotel_GetRooms.
     * The loading dialog and the hotel travel with the task, and the answer arrives in
     * taskCompleted.
     */
    public void SearchHotelRoomInformation(Hotel object) {

        final CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        customLoadingDialog.show();

        ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHotelName(object.getHNm());
        ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setHCode(object.getHIndex());
        HotelsSearchParam HotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        HHeader mHHeader_GetRoom = getHotelheader();

        String WriteHotelsSearchXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelRoomSearchXml(getActivity(), HotelsSearchParam, mHHeader_GetRoom, object);
        Logger.d("Search_Hotel_Parameter", "::" + WriteHotelsSearchXml);

        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("HotelGetRoom", WriteHotelsSearchXml);
        AuthCommonTask authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_GetRooms", customLoadingDialog, object);
        authCommonTask.execute(mHashMap);

        hang_on_screen.setVisibility(View.VISIBLE);
    }

    public Hotel getSelectedItem() {
        return SelectedHotel;
    }

    public void setSelectedItem(Hotel selectedItem) {
        SelectedHotel = selectedItem;
    }

    /**
     * Returns the hosting activity, so the result is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Routes answers by the ResultMessage TYPE: room results open the detail screen, and the first
     * search answer seeds state and the first page. Nothing runs once the fragment has lost its
     * activity.
     */
    @Override
    public void taskCompleted(Object object) {
        if (getActivity() != null) {
            hang_on_screen.setVisibility(View.GONE);
            ResultMessage mResultMessage = (ResultMessage) object;
            if (mResultMessage.TYPE.equalsIgnoreCase("/Hotel_GetRooms")) {
                hang_on_screen.setVisibility(View.GONE);
                RDetail object_hotel_info = (RDetail) mResultMessage.RESULT_OBJECT;

                // Success needs code "0" and at least one room. A failure with a description shows
                // it in a dialog, and one without a description shows nothing.
                if (getActivity() != null && object_hotel_info != null && object_hotel_info.getErrorCode().equalsIgnoreCase("0")) {
                    ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                    if (object_hotel_info.getHashMapRooms().size() > 0) {
                        object_hotel_info.setHotel(getSelectedItem());
                        object_hotel_info.setHheader(getHotelheader());
                        Bundle HotelAllBundle = new Bundle();
                        HotelAllBundle.putSerializable("RDetail", object_hotel_info);
                        // When the screen was opened for one hotel, two back presses are sent
                        // before the detail screen opens.
                        if(hotelDetail!=null){
                            ((BaseFragmentActivity) getActivity()).onBackPressed();
                            ((BaseFragmentActivity) getActivity()).onBackPressed();
                        }
                        ((BaseFragmentActivity) getActivity()).HotelDetailViewFragment(HotelAllBundle);
                    } else {
                        Utils.ShowErrorMessageDialog(getActivity(), "No More Room");
                    }
                } else if (getActivity() != null && object_hotel_info != null && !TextUtils.isEmpty(object_hotel_info.getErrorDescription())) {
                    Utils.ShowErrorMessageDialog(getActivity(), object_hotel_info.getErrorDescription());
                }
            } else if (mResultMessage.TYPE.equalsIgnoreCase("/Hotel_Search")) {
                HotelSearchRS result = (HotelSearchRS) mResultMessage.RESULT_OBJECT;
                // The search is no longer out, so a page-one pull-up may start a new one.
                CompleteTaskStatus = false;
                if (getActivity() != null && result != null && result.getErrorCode().equalsIgnoreCase("0")) {
                    if (result.getDetail().getHotel_list().size() > 0) {
                        // After the first page, the next request is for page 2.
                        currentPager = currentPager + 1;
                        ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setDecimalFormat(result.getDecimalFormat());

                        hotelSearchRS = result;
                        TotalHotels = hotelSearchRS.getTotalHotels();
                        InitialStartingValue();
                        // A single-hotel search skips the list and asks for the rooms of the first
                        // hotel returned.
                        if (hotelDetail != null) {
                            onCancelFragment();
                            Hotel firstHotel = (Hotel) result.getDetail().getHotel_list().get(0);
                            setSelectedItem(firstHotel);
                            SearchHotelRoomInformation(firstHotel);
                        } else {
                            ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar("", false, false);
                            ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                            // The first page takes the same path as a page-one reload: the adapter
                            // is filled and a sort with this fragment as callback follows.
                            onLoadAsyntaskFinishTask(HotelLoadAsyncTask.class, HOTEL_LOAD_ASYNTASK_ID, result, 1L);

                        }

                    } else {
                        // With no stored result, a later page-one pull-up starts a new search
                        // instead of reloading.
                        hotelSearchRS = null;
                        load_more_result_button.setVisibility(View.GONE);
                        noMoreResult=true;
                        if (result.getMoreHotels() != null && result.getMoreHotels().equalsIgnoreCase("false")) {
                            ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                        } else if (result.getMoreHotels() != null && result.getMoreHotels().equalsIgnoreCase("true")) {
                            ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
                        } else
                            ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                        ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar("No more hotels", false, true);
                    }
                } else {
                    if (getActivity() != null && result != null && !TextUtils.isEmpty(result.getErrorDescription())) {

                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
                        relErrorOneWay.setVisibility(View.VISIBLE);
                        ImageView img_ConnectionFailed = (ImageView) relErrorOneWay.findViewById(R.id.img_ConnectionFailed);
                        CustomTextView txtConnectionHead = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionHead);
                        txtConnectionHead.setText(getString(R.string.hotel_error_message));
                        img_ConnectionFailed.setImageResource(R.drawable.icon_all_error);
                        CustomTextView txtConnectionSubValue = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionSubValue);

                        // Error code "7000" shows the no-results text. Any other code with a
                        // description shows the description itself.
                        if (result != null && !TextUtils.isEmpty(result.getErrorCode()) && result.getErrorCode().equalsIgnoreCase("7000")) {
                            txtConnectionSubValue.setText(getString(R.string.error_dialog_no_results));
                        } else if (result != null) {
                            txtConnectionSubValue.setText(result.getErrorDescription());
                        }

                    } else {

                        // A failure without a response or description is shown as a connection
                        // problem.
                        ImageView img_ConnectionFailed = (ImageView) relErrorOneWay.findViewById(R.id.img_ConnectionFailed);
                        img_ConnectionFailed.setImageResource(R.drawable.icon_error_connection);
                        CustomTextView txtConnectionSubValue = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionSubValue);
                        txtConnectionSubValue.setText(getString(R.string.txtConnectionHead_string));
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
                        relErrorOneWay.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public void taskProgress(Object object) {

    }

    @Override
    public void taskStarting() {

    }

    /**
     * Only a failed /Hotel_Search replaces the screen with the error panel. Status 500 shows the
     * returned message as heading with the connection icon, any other status a generic heading and
     * "Hotel Not Available". Other failed requests, such as a room request, show a snackbar.
     */
    @Override
    public void taskErrorMessage(Object object) {
        if (getActivity() != null) {
            ResultMessage mResultMessage = (ResultMessage) object;
            if (mResultMessage != null && mResultMessage.TYPE.equalsIgnoreCase("/Hotel_Search")) {
                hang_on_screen.setVisibility(View.GONE);
                relErrorOneWay.setVisibility(View.VISIBLE);

                if (mResultMessage.STATUS == 500) {
                    CustomTextView txtConnectionHead = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionHead);
                    txtConnectionHead.setText(mResultMessage.ERRORMESSAGE);
                    ImageView img_ConnectionFailed = (ImageView) relErrorOneWay.findViewById(R.id.img_ConnectionFailed);
                    img_ConnectionFailed.setImageResource(R.drawable.icon_error_connection);
                    CustomTextView txtConnectionSubValue = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionSubValue);
                    txtConnectionSubValue.setText(getString(R.string.txtConnectionSubValue_string));
                } else {
                    CustomTextView txtConnectionHead = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionHead);
                    txtConnectionHead.setText(getString(R.string.hotel_error_message));
                    ImageView img_ConnectionFailed = (ImageView) relErrorOneWay.findViewById(R.id.img_ConnectionFailed);
                    img_ConnectionFailed.setImageResource(R.drawable.icon_all_error);
                    CustomTextView txtConnectionSubValue = (CustomTextView) relErrorOneWay.findViewById(R.id.txtConnectionSubValue);
                    txtConnectionSubValue.setText("Hotel Not Available");
                }
                ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
            } else if (mResultMessage != null) {
                ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(mResultMessage.ERRORMESSAGE, true, true);

            }
        }
    }


    /**
     * Receives page-one reloads (ID 1) and load-more pages (ID 2). Both always hide the waiting
     * panel and stop the spinner. A page with hotels goes to onLoadAsyntaskFinishTask_FirstTime
     * and raises currentPager, e.g. from 1 to 2 after an Apply.
     */
    @Override
    public void onLoadAsyntaskFinish(Class classTask, int ID, HotelSearchRS object, long Totalbytes) {
        hang_on_screen.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        if (getActivity() != null && object != null && !TextUtils.isEmpty(object.getErrorCode()) && object.getErrorCode().equalsIgnoreCase("0")) {
            if (object.getDetail().getHotel_list().size() > 0) {

                // Apply and reset replace the stored HDetail with an empty one, so the reload's
                // stay details are copied back before the hotels are applied.
                if (ID == HOTEL_LOAD_ASYNTASK_ID) {
                    hotelSearchRS.getDetail().setStay(object.getDetail().getStay());
                }
                onLoadAsyntaskFinishTask_FirstTime(classTask, ID, object, Totalbytes);
                currentPager = currentPager + 1;
            } else {
                // Empty response: no hotels for this filter or page
                autoSyncActive = 3;
               // A reload with no hotels empties the list and shows "No Filter Result". An empty
               // load-more page only updates moreHotels and the menu.
               if (classTask == HotelLoadAsyncTask.class) {
                    temphoteldeail.clear();
                    detailAdapter.Clear();
                    detailAdapter.notifyDataSetChanged();
                    Toast.makeText(getActivity(), "No Filter Result", Toast.LENGTH_LONG).show();

                    if (object.getMoreHotels() != null && object.getMoreHotels().equalsIgnoreCase("false")) {
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                    } else if (object.getMoreHotels() != null && object.getMoreHotels().equalsIgnoreCase("true")) {
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
                    } else
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);

                } else {
                    getHotelSearchRS().setMoreHotels(object.getMoreHotels());
                    if (object.getMoreHotels() != null && object.getMoreHotels().equalsIgnoreCase("false")) {
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
                    } else if (object.getMoreHotels() != null && object.getMoreHotels().equalsIgnoreCase("true")) {
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_REFRESH);
                    } else
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);

                    // A "false" more flag ends paging: a toast appears, the load-more button hides
                    // and noMoreResult stops it from coming back on scroll.
                    if(getHotelSearchRS() != null && getHotelSearchRS().getMoreHotels()!=null  && getHotelSearchRS().getMoreHotels().equalsIgnoreCase("false")){
                        Toast.makeText(getActivity(), "No More Result", Toast.LENGTH_LONG).show();
                        load_more_result_button.setVisibility(View.GONE);
                        noMoreResult=true;
                    }else{
                        noMoreResult=false;
                        Logger.i("getHotelSearchRS().", "::" + getHotelSearchRS().getMoreHotels());
                        sortingComplete();
                    }

                }
            }
        } else {
            // A failed page ends the load state. One with a response body also updates moreHotels.
            autoSyncActive = 3;
            // Without a response only the gate opens. With one, its more flag is stored before the
            // gate opens.
            if (getActivity() != null && object != null) {

                getHotelSearchRS().setMoreHotels(object.getMoreHotels());
                Logger.i("getHotelSearchRS().", "::" + getHotelSearchRS().getMoreHotels());

                autoSyncActive = 3;
                sortingComplete();
            }
        }
    }

    /**
     * The load failed outright: the gate opens, and both the waiting panel and the spinner stop.
     */
    @Override
    public void onErrorMessage() {
        autoSyncActive = 3;
        hang_on_screen.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);

    }

    /**
     * The gate opens and the waiting panel hides, but the refresh spinner is left as it is.
     */
    @Override
    public void onCanceled() {
        autoSyncActive = 3;
        hang_on_screen.setVisibility(View.GONE);
    }

    /**
     * Stops the search, reload and load-more tasks that are not already cancelled, then clears the
     * temporary JSON table of the application's hotel store. A row tap and the single-hotel search
     * path run it before requesting rooms.
     */
    public void onCancelFragment() {
        if (authCommonTask != null && !authCommonTask.isCancelled()) {
            authCommonTask.setConnectFalse();
            authCommonTask.cancel(true);
        }
        if (hotelLoadAsyntasTask != null && !hotelLoadAsyntasTask.isCancelled()) {
            hotelLoadAsyntasTask.setConnectFalse();
            hotelLoadAsyntasTask.cancel(true);
        }
        if (hotelLoadAsyntasMoreTask != null && !hotelLoadAsyntasMoreTask.isCancelled()) {
            hotelLoadAsyntasMoreTask.setConnectFalse();
            hotelLoadAsyntasMoreTask.cancel(true);
        }

        ApplicationController.getInstance().getHotelSavedDBData().resetTempJsonTable();

    }
    /**
     * Cancels only the list requests and leaves a running search or room request alone. Load-more
     * calls it so the earlier list requests are cancelled before the new page starts.
     */
    public void callCancelMore() {
        if (hotelLoadAsyntasTask != null && !hotelLoadAsyntasTask.isCancelled()) {
            hotelLoadAsyntasTask.setConnectFalse();
            hotelLoadAsyntasTask.cancel(true);
        }
        if (hotelLoadAsyntasMoreTask != null && !hotelLoadAsyntasMoreTask.isCancelled()) {
            hotelLoadAsyntasMoreTask.setConnectFalse();
            hotelLoadAsyntasMoreTask.cancel(true);
        }
    }

    /**
     * The completion callback given to HotelAsyncTask, also called directly after an empty
     * load-more page that may still have more. It opens the load gate so the next page can be
     * requested.
     */
    @Override
    public void sortingComplete() {
        autoSyncActive = 3;
        boolean morehotel = false;
        if (getHotelSearchRS() != null && getHotelSearchRS().getMoreHotels()!=null) {
            morehotel = getHotelSearchRS().getMoreHotels().equalsIgnoreCase("true");
        }
    }
}
