/*
 * Shows every hotel of the serialized "HotelList" argument as a marker on one Google map and opens
 * room details from a marker's info window. onCreateView reads the list and the "HotelHeader"
 * argument, wires the list and map tabs and starts the map, whose callback runs addMarker.
 * Building an info window records that marker's hotel as the selected hotel. Clicking the window
 * sends a room search for it through AuthCommonTask, and taskCompleted either passes an RDetail
 * bundle to the activity or shows an error dialog.
 */
package in.brilemex.travog.BookHotels.HotelsMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.HHeader;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelMapFragment extends Fragment implements IAsyncTaskRunner, View.OnClickListener {
    /**
     * Held in a static field, so the inflated view is shared by every instance of this fragment
     * and outlives any single one.
     */
    private static View view;
    GoogleMap mapview;
    Hotel SelectedHotel;
    HHeader hotelheader;
    ArrayList<Object> temphoteldeail = new ArrayList<Object>();
    RelativeLayout listViewTabSelectAll, mapTabSelectAll;
    SupportMapFragment supportMapFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view left over from an earlier instance may still be attached to its old parent;
        // removing it first keeps it from having two parents if it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // If inflation throws InflateException, the exception is swallowed and the previously
        // stored static view, if any, is used for the rest of onCreateView.
        try {
            view = inflater.inflate(R.layout.hotel_map_fragment, container, false);
        } catch (InflateException e) {

        }
        setHasOptionsMenu(true);
        ((BaseFragmentActivity) getActivity()).InitialHotelMapFragment(HotelMapFragment.this);
        // Both arguments must be present as serializables: the list is indexed from info windows,
        // and the header goes into room searches and the detail bundle.
        temphoteldeail = (ArrayList<Object>) getArguments().getSerializable("HotelList");
        hotelheader = (HHeader) getArguments().getSerializable("HotelHeader");
        initView(view);
        initializeMap();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_list:
                ((BaseFragmentActivity) getActivity()).onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView(View view) {
        listViewTabSelectAll = (RelativeLayout) view.findViewById(R.id.listViewTabSelectAll);
        listViewTabSelectAll.setOnClickListener(this);
        mapTabSelectAll = (RelativeLayout) view.findViewById(R.id.mapTabSelectAll);
        mapTabSelectAll.setOnClickListener(this);
        // The map tab starts selected and the list tab unselected; only a click on the list tab is
        // handled, going back like the list menu action.
        mapTabSelectAll.setSelected(true);
        listViewTabSelectAll.setSelected(false);
    }

    private void initializeMap() {
        supportMapFragment = new SupportMapFragment() {
            @Override
            public void onActivityCreated(Bundle arg0) {
                super.onActivityCreated(arg0);
                supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        mapview = googleMap;
                        addMarker();
                    }
                });
            }
        };
        FragmentManager mapfragmentmanager = getChildFragmentManager();
        // Reuses the child map fragment registered under the "mapFragment" tag, adding a new one
        // into mapviewAll only when none exists.
        SupportMapFragment mFragment = (SupportMapFragment) mapfragmentmanager.findFragmentByTag("mapFragment");
        if (mFragment == null) {
            mFragment = new SupportMapFragment();
            FragmentTransaction fragmentTransaction = mapfragmentmanager
                    .beginTransaction();
            fragmentTransaction.add(R.id.mapviewAll, mFragment, "mapFragment");
            fragmentTransaction.commit();
            // Executes the committed add synchronously, so the new map fragment is already in the
            // child manager when getMapAsync is requested below.
            mapfragmentmanager.executePendingTransactions();
        }
        mFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapview = googleMap;
                addMarker();
            }
        });
    }

    private void addMarker() {
        if (mapview != null) {

            // Hotels with an empty latitude or longitude are skipped; the others must have numeric
            // coordinate strings for Float.parseFloat.
            for (int ipos = 0; ipos < temphoteldeail.size(); ipos++) {
                final Hotel hotel = (Hotel) temphoteldeail.get(ipos);
                if (!TextUtils.isEmpty(hotel.getLatitude()) && !TextUtils.isEmpty(hotel.getLongitude())) {

                    LatLng latLng = new LatLng(Float.parseFloat(hotel.getLatitude()), Float.parseFloat(hotel.getLongitude()));
                    // The snippet layout is name~amount~location~image~index; for the hotel at
                    // position 3 it might read "Lake Inn~4200~Udaipur~img.jpg~3", and
                    // getInfoContents parses the trailing 3 to find the same Hotel in
                    // temphoteldeail.
                    String uniqueData = hotel.getHNm() + "~" + hotel.getActualAmount() + "~" + hotel.getLocation() + "~" + hotel.getHImg() + "~" + ipos;
                    // The pin drawable is scaled to Utils.getPixel(32) by Utils.getPixel(45)
                    // pixels, and it is rebuilt for every hotel.
                    BitmapDescriptor icon = getMarkerIconFromDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.pin_bookingcom), Utils.getPixel(32), Utils.getPixel(45));
                    mapview.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(hotel.getHNm())
                            .snippet(uniqueData)
                            .icon(icon));
                    // The camera is moved for each placed hotel at zoom 14, so after the loop it
                    // rests on the last hotel in the list that had coordinates.
                    mapview.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                            14));

                    mapview.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);

                    // The map holds a single adapter and click listener, so each iteration
                    // replaces the previous ones. The same handlers serve every marker because
                    // they read everything from the marker's snippet.
                    mapview.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                        @Override
                        public View getInfoContents(Marker marker) {
                            View view = getActivity().getLayoutInflater().inflate(R.layout.item_hotelmap_view, null);
                            ImageView imageview = (ImageView) view.findViewById(R.id.hotel_list_item_image);
                            CustomTextView hotel_list_item_text_name = (CustomTextView) view.findViewById(R.id.hotel_list_item_text_name);
                            CustomTextView hotel_list_item_text_address = (CustomTextView) view.findViewById(R.id.hotel_list_item_text_address);
                            CustomTextView hotel_list_item_text_price = (CustomTextView) view.findViewById(R.id.hotel_list_item_text_price);
                            String[] itemDat = marker.getSnippet().split("~");
                            hotel_list_item_text_name.setText(itemDat[0]);
                            // The price is shown as the currency symbol from the activity's
                            // current search parameters, a space, then the amount field.
                            hotel_list_item_text_price.setText(((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencySymbol() + " " + itemDat[1]);
                            hotel_list_item_text_address.setText(itemDat[2]);

                            if (!TextUtils.isEmpty(itemDat[3])) {
                                Picasso.with(getActivity()).load(itemDat[3]).placeholder(R.drawable.no_image).into(imageview);
                            }

                            // Building the window's contents is what records the selected hotel,
                            // so the info-window click below acts on the hotel whose window was
                            // built last.
                            Hotel hotel1 = (Hotel) temphoteldeail.get(Integer.parseInt(itemDat[4]));
                            setSelectedHotel(hotel1);

                            return view;
                        }

                        @Override
                        public View getInfoWindow(Marker marker) {
                            return null;
                        }
                    });

                    mapview.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(Marker marker) {
                            SearchHotelRoomInformation(getSelectedHotel());
                        }
                    });
                }

            }
        }

    }

    /**
     * Scales a drawable to the given pixel size for use as a marker icon; the drawable must be a
     * BitmapDrawable or the cast below throws ClassCastException.
     */
    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable, int imageWidth, int imageHeight) {

        Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, imageWidth, imageHeight, true);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(resizedBitmap);
        return descriptor;
    }

    /**
     * Starts the room lookup for one hotel. It shows a loading dialog and builds the request XML
     * from the activity's search parameters, the hotel header and the hotel. AuthCommonTask then
     * posts it to /Hotel_GetRooms with this fragment as runner, so the reply comes back through
     * taskCompleted.
     */
    public void SearchHotelRoomInformation(Hotel hotel) {
        CustomLoadingDialog pd = new CustomLoadingDialog(getActivity());
        pd.show();
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        String HotelGetRoomSearchXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelRoomSearchXml(getActivity(), hotelsSearchParam, hotelheader, hotel);
        Logger.d("Search_Hotel_Parameter", "::" + HotelGetRoomSearchXml);
        HashMap<String, String> senddata = new HashMap<String, String>();
        senddata.put("HotelGetRoom", HotelGetRoomSearchXml);
        AuthCommonTask rt = new AuthCommonTask(getActivity(), HotelMapFragment.this, "/Hotel_GetRooms", pd, hotel);
        rt.execute(senddata);
    }


    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object object) {
        // The task can finish after the fragment is detached, so each use of the activity in this
        // method is guarded by a null check.
        if (getActivity() != null) {
            ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_HOTEL_LIST_VIEW);
        }
        ResultMessage resultmessage = (ResultMessage) object;
        if (resultmessage.TYPE.equalsIgnoreCase("/Hotel_GetRooms")) {
            RDetail hotelDetails = (RDetail) resultmessage.RESULT_OBJECT;
            // An error code of "0" counts as success; a null result or any other code shows the
            // generic no-results message instead, provided an activity is still attached.
            if (getActivity() != null && hotelDetails != null && hotelDetails.getErrorCode().equalsIgnoreCase("0")) {
                // A success with no rooms shows the server's error description rather than opening
                // details.
                if (hotelDetails.getHashMapRooms().size() > 0) {
                    // The selected hotel and search header are set on the result before it is
                    // bundled under "RDetail" and passed to the activity's
                    // HotelDetailViewFragment.
                    hotelDetails.setHotel(getSelectedHotel());
                    hotelDetails.setHheader(hotelheader);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RDetail", hotelDetails);
                    ((BaseFragmentActivity) getActivity()).HotelDetailViewFragment(bundle);
                } else {
                    Utils.ShowErrorMessageDialog(getActivity(), hotelDetails.getErrorDescription());
                }
            } else {
                if (getActivity() != null) {
                    Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.error_dialog_no_results));
                }
            }
        }
    }

    @Override
    public void taskErrorMessage(Object object) {

    }

    @Override
    public void taskProgress(Object progress) {

    }

    @Override
    public void onCanceled() {

    }

    public Hotel getSelectedHotel() {
        return SelectedHotel;
    }

    public void setSelectedHotel(Hotel selectedHotel) {
        SelectedHotel = selectedHotel;
    }

    @Override
    public void onClick(View v) {
        // Only the list tab reacts, going back; clicks on the map tab match no case and do
        // nothing.
        switch (v.getId()) {
            case R.id.listViewTabSelectAll:
                ((BaseFragmentActivity) getActivity()).onBackPressed();
                break;
        }
    }
}
