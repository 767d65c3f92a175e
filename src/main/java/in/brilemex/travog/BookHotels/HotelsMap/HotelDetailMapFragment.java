/*
 * Places one hotel on an embedded Google map, but only after a Google Play services check: without
 * the services an error dialog is shown and no map is created. Otherwise a child
 * SupportMapFragment is added or reused, and when its map arrives the fragment drops a marker,
 * centres on it and installs an info window that rebuilds a hotel card from the text packed into
 * the marker's snippet.
 */
package in.brilemex.travog.BookHotels.HotelsMap;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.loader.ImageLoader;

/**
 * Shows one hotel from the "RDetail" argument on a map. The map fragment is added to mapviewAll,
 * and the marker is drawn once it hands over its map.
 */
public class HotelDetailMapFragment extends Fragment{
    /**
     * Null until the map callback in initView fires; addMarker checks it, so it does nothing
     * before the map exists.
     */
    GoogleMap mapview;
    ImageLoader imageLoader;
    RDetail rDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotel_map_fragment,container,false);
        // The caller must supply a serialized RDetail under the key "RDetail" whose getHotel() is
        // non-null, since addMarker reads the hotel's fields without further checks.
        rDetail = (RDetail) getArguments().getSerializable("RDetail");

        ((BaseFragmentActivity) getActivity()).InitialHotelDetailsMapFragment(HotelDetailMapFragment.this);
        imageLoader = new ImageLoader(getActivity());

        // Any result other than SUCCESS shows the Play services error dialog with request code 10
        // and skips initView, leaving the map container empty.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(), 10);
            dialog.show();
        } else {
            initView();
        }
        return view;
    }

    private void initView() {
        FragmentManager mapfragmentmanager = getChildFragmentManager();
        // Looking the map up by tag first means a recreated view reuses the child map fragment the
        // child manager already holds, instead of adding a second one into mapviewAll.
        SupportMapFragment mFragment = (SupportMapFragment) mapfragmentmanager.findFragmentByTag("mapFragment");
        if (mFragment == null) {
            mFragment = new SupportMapFragment();
            mapfragmentmanager.beginTransaction().add(R.id.mapviewAll, mFragment, "mapFragment").commit();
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
        // Empty latitude or longitude strings skip the marker entirely; non-empty values must
        // parse as numbers or Float.parseFloat throws.
        if (mapview != null && !TextUtils.isEmpty(rDetail.getHotel().getLatitude()) && !TextUtils.isEmpty(rDetail.getHotel().getLongitude())) {

                        LatLng latLng = new LatLng(Float.parseFloat(rDetail.getHotel().getLatitude()), Float.parseFloat(rDetail.getHotel().getLongitude()));

                        // Packs the info-window fields as name~price~location~image, for example
                        // "Lake Inn~4200~Udaipur~img.jpg", which getInfoContents splits back by
                        // position: index 0 name, 1 price, 2 address, 3 image.
                        String uniqueData = rDetail.getHotel().getHNm() + "~" + rDetail.getHotel().getHTPrice() + "~" + rDetail.getHotel().getLocation() + "~" + rDetail.getHotel().getHImg();
                        Marker marker = mapview.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(rDetail.getHotel().getHNm())
                        .snippet(uniqueData));
                BitmapDescriptor icon = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_map_marker);
                        marker.setIcon(icon);
                        marker = mapview.addMarker(new MarkerOptions()
                        .position(latLng));
                // Centres on the hotel at zoom level 14 without animation.
                mapview.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                        14));

                mapview.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);

                // getInfoWindow returns null, so the map keeps its default frame and fills it with
                // the view built in getInfoContents.
                mapview.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                            @Override
                            public View getInfoContents(Marker marker) {
                                View view = getActivity().getLayoutInflater().inflate(R.layout.item_hotelmap_view, null);
                                ImageView imageview = (ImageView) view.findViewById(R.id.hotel_list_item_image);
                                CustomTextView hotel_list_item_text_name = (CustomTextView) view.findViewById(R.id.hotel_list_item_text_name);
                                CustomTextView hotel_list_item_text_address = (CustomTextView) view.findViewById(R.id.hotel_list_item_text_address);
                                CustomTextView hotel_list_item_text_price = (CustomTextView) view.findViewById(R.id.hotel_list_item_text_price);
                                // A marker without a snippet gets null here, which makes the map
                                // fall back to its default contents.
                                if (marker.getSnippet() == null) {
                                    return null;
                                }
                                String[] itemDat = marker.getSnippet().split("~");
                                hotel_list_item_text_name.setText(itemDat[0]);
                                hotel_list_item_text_price.setText(itemDat[1]);
                                hotel_list_item_text_address.setText(itemDat[2]);
                                // The image is loaded through the ImageLoader created in
                                // onCreateView, and only when the fourth field is non-empty.
                                if (!TextUtils.isEmpty(itemDat[3])) {
                                    imageLoader.DisplayImage(itemDat[3], imageview);
                                }
                                return view;
                            }

                            @Override
                            public View getInfoWindow(Marker marker) {
                                return null;
                            }
                        });
            }
    }
}
