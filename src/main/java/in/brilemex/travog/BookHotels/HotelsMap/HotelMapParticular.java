/*
 * Displays one hotel, read from the "RDetail" argument, on a map embedded in the
 * hotel_map_layout_particular layout. The map fragment is looked up in the child fragment manager
 * by id. Once its map arrives, setUpMap configures the map and addMarker places the hotel marker
 * and centres on it. The inflated view is cached in a static field shared by all instances and
 * detached from its old parent before each new inflation.
 */
package in.brilemex.travog.BookHotels.HotelsMap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.R;

/**
 * Shows the single hotel from the "RDetail" argument, with the user's location layer turned on
 * when a location permission has been granted.
 */
public class HotelMapParticular extends Fragment {
    /**
     * If a later inflation throws InflateException, the cached view from an earlier instance is
     * returned instead.
     */
    private static View view;
    RDetail rDetail;
    GoogleMap googleMap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the cached view from its old parent keeps it from being attached twice if it is
        // reused.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.hotel_map_layout_particular, container, false);
        } catch (InflateException e) {

        }
        setHasOptionsMenu(true);
        ((BaseFragmentActivity) getActivity()).Initial(HotelMapParticular.this);
        // The argument is read with getSerializable, as HotelDetailMapFragment reads the same key.
        rDetail = (RDetail) getArguments().getSerializable("RDetail");
        initView(view);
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
        // The layout must declare a SupportMapFragment with id mapview, found through the child
        // fragment manager; without it mapFragment is null and getMapAsync throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapview);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMapView) {
                // setUpMap runs before addMarker, so the map type and UI settings are applied
                // before the marker is added and the camera moves.
                googleMap = googleMapView;
                setUpMap();
                addMarker();
            }
        });

    }

    public void setUpMap() {
        if (googleMap != null) {
            googleMap.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);

            // Enable my location, only when the user has granted a location permission
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Either fine or coarse location permission is enough; with neither, the location
                // layer stays off and no permission is requested here.
                googleMap.setMyLocationEnabled(true);
            }

            // Hides the map toolbar that would otherwise appear when the marker is tapped.
            googleMap.getUiSettings().setMapToolbarEnabled(false);

            // Show traffic or not in the map
            googleMap.setTrafficEnabled(false);
            googleMap.setIndoorEnabled(true);

            // Show 3D buildings if available
            googleMap.setBuildingsEnabled(true);

            // Set the map type to Normal.
            googleMap.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    private void addMarker() {
        if (googleMap != null) {
            // rDetail and its hotel must be non-null, as they are read without checks.
            final Hotel hotel = rDetail.getHotel();
            Log.e("Count Down", "1111111111111111111111111");
            // Empty coordinates mean no marker and no camera move, so the map keeps its default
            // view; non-empty ones must be numeric for Float.parseFloat.
            if (!TextUtils.isEmpty(hotel.getLatitude()) && !TextUtils.isEmpty(hotel.getLongitude())) {
                    LatLng latLng = new LatLng(Float.parseFloat(hotel.getLatitude()), Float.parseFloat(hotel.getLongitude()));
                    String uniqueData = hotel.getHNm() + "~" + hotel.getHTPrice() + "~" + hotel.getLocation() + "~" + hotel.getHImg() + "~" + 0;
                    // The snippet here is only the location, so the map's default info window
                    // shows the hotel name as title with its location beneath.
                    googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(hotel.getHNm())
                            .snippet(hotel.getLocation())
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.icon_map_marker)));

                    // Centres on the hotel at zoom 14 without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                            14));
                    Log.e("Count Down", "222222222222222222222222222");
            }
        }

    }

    private boolean isFirstTimeSelected = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onDestroyView", "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy");
    }

    private int count = 0;
}
