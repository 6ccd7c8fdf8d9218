/*
 * Shows points of interest on a map with address search, zoom controls and detail dialogs. User
 * actions go to an injected LocatorView presenter, which answers through the PoiMapView methods.
 * onViewCreated sets up the search box and starts loading the map. Once the map has rendered,
 * onMapLoaded frames the country and asks for fine location permission, and a grant enables the
 * search box and the map's location layer. A POI id stored in the LocationHolder limits which
 * markers are drawn and decides, when a dialog closes, whether markers are reloaded or the search
 * is cancelled.
 */
package com.dorvibex.netcash.presentation.location.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.address.AddressPredictiveAdapter;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.locator.presenter.LocatorView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PoiMapFragment
        extends BaseFragment
        implements PoiMapView, OnMapReadyCallback, TextView.OnEditorActionListener, AdapterView.OnItemClickListener, TextWatcher, GoogleMap.OnInfoWindowClickListener, PageInfoProvider {

    @Inject ResourceProvider resourceProvider;
    @Inject SessionManager userSession;
    @Inject LocatorView poiPresenter;
    /**
     * Holds the current location and the id of the selected POI; showPois and refreshMarkers both
     * branch on that id.
     */
    @Inject LocationHolder selectionStore;
    @Inject FusedLocationProviderClient fusedLocationClient;

    @BindView(R.id.mapView) MapView mapView;
    @BindView(R.id.textViewSearchLocation) AutoCompleteTextView addressTextView;
    @BindView(R.id.clearSearchButton) ImageButton clearTextButton;
    @BindView(R.id.zoomIn) ImageButton zoomInButton;
    @BindView(R.id.zoomOut) ImageButton zoomOutButton;
    @BindView(R.id.selectedPoiTextView) TextView selectedPoiTextView;

    private AddressPredictiveAdapter addressAdapter;


    /**
     * Null until onMapReady, which also sets mapReady; the zoom handlers check that flag before
     * touching the map.
     */
    private GoogleMap googleMap;

    private AccessibilityManager accessibilityManager;
    /**
     * Registered in onResume and removed in onPause, so the zoom buttons follow accessibility
     * being switched on or off while the screen is visible.
     */
    private final AccessibilityManager.AccessibilityStateChangeListener accessibilityListener =
            this::setZoomButtonsVisible;

    /**
     * Zoom buttons are shown only while accessibility services are enabled; otherwise they are
     * removed from the layout.
     */
    private void setZoomButtonsVisible(boolean enabled) {

        if (enabled) {
            zoomInButton.setVisibility(View.VISIBLE);
            zoomOutButton.setVisibility(View.VISIBLE);
        } else {
            zoomInButton.setVisibility(View.GONE);
            zoomOutButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.zoomIn)
    void onZoomInButton() {
        // Taps before onMapReady are dropped instead of reaching a null map.
        if (mapReady)
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    @OnClick(R.id.zoomOut)
    void onZoomOutButton() {
        if (mapReady)
            googleMap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    /**
     * The binding class calls this and onPoiAddressClicked on the same tap, in that order. The
     * label is first cleared and hidden, then the stored selection is dropped and a nearby search
     * starts.
     */
    @OnClick({R.id.selectedPoiTextView})
    void onSelectedPoiClicked() {
        resetSelectedPoi();
    }

    @OnClick(R.id.selectedPoiTextView)
    void onPoiAddressClicked() {
        // Clearing the selected id means the next showPois draws every POI again rather than only
        // one.
        selectionStore.setAddress(null);
        poiPresenter.searchNearby();
    }


    @OnClick(R.id.list_mode_button)
    void onListModeButton() {
        // Hides the selected-POI label and shows the search box before the presenter switches to
        // manual selection.
        resetSelectedPoi();
        poiPresenter.startManualSelection();
    }

    private void resetSelectedPoi() {
        selectedPoiTextView.setText("");
        selectedPoiTextView.setVisibility(View.GONE);
        addressTextView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.poi_own_location_button)
    void onOwnLocationButton() {
        // Empties the search box before the presenter switches to the device location.
        addressTextView.setText("");
        poiPresenter.useCurrentLocation();
    }


    /**
     * Prevents a second Dexter check while the same view exists; onViewCreated sets it back to
     * false for each new view.
     */
    private boolean permissionRequested = false;

    /**
     * Handles the buttons of the permission alert raised in onPermissionDenied. That alert targets
     * this fragment with request code 1010, and only which equal to 2 on that code opens app
     * settings. Every button first dismisses the dialog.
     */
    private final DialogButtonListener dialogListener = new DialogButtonListener() {
        @Override
        public void onDialogButtonClick(BaseDialogFragment baseDialogFragment, int which, View dialogView) {
            baseDialogFragment.dismiss();
            int requestCode = baseDialogFragment.getTargetRequestCode();
            switch (requestCode) {
                case 1010:
                    if (which == 2) {
                        openAppSettings();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void requestLocationPermission() {
        PermissionRequestErrorListener errorListener = dexterError -> {
            // errors while requesting are ignored
        };

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The search box was disabled in setupAddressSearch and becomes usable only here.
                if (addressTextView != null) {
                    addressTextView.setEnabled(true);
                    addressTextView.setVisibility(View.VISIBLE);
                }

                selectedPoiTextView.setVisibility(View.GONE);
                poiPresenter.disableRadiusFilter();

                // googleMap is set by now, because the request starts only from onMapLoaded, which
                // onMapReady registers after storing the map.
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMapToolbarEnabled(false);

                // The map's own location button is turned off; onOwnLocationButton provides that
                // action instead.
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                // Info windows use PoiInfoWindowAdapter, whose contents show the marker title.
                googleMap.setInfoWindowAdapter(createInfoWindowAdapter());
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

                // Every denial hides the progress view and reports an error. The settings alert is
                // added only when Dexter reports the denial as permanent and an activity is
                // attached.
                hideProgressView();
                messagesPresenter.showError(null, "Location permission is required");

                if (response.isPermanentlyDenied() && getActivity() != null) {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    AlertDialogFragment alertFragment = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
                    alertFragment.setCallback(dialogListener);
                    alertFragment.setTargetFragment(
                            PoiMapFragment.this,
                            1010);
                    alertFragment.show(fm, "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale first.
                token.continuePermissionRequest();
            }
        };


        // onSameThread delivers the listener callbacks on the calling thread.
        if (!permissionRequested) {
            Dexter.withContext(getContext()).withPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(
                    permissionListener
            ).withErrorListener(errorListener).onSameThread().check();
            permissionRequested = true;
        }

    }


    @Override
    public String getScreenName() {
        return "PoiMapFragment";
    }

    private boolean mapReady = false;

    /**
     * The search box starts hidden and disabled and becomes usable in onPermissionGranted. The
     * adapter is filled by showAddresses, and this fragment handles the search key, item picks and
     * text changes.
     */
    private void setupAddressSearch() {


        addressTextView.setVisibility(View.GONE);


        addressAdapter = new AddressPredictiveAdapter(
                getActivity(),
                R.layout.item_predictive_address
        );

        addressTextView.setAdapter(addressAdapter);
        addressTextView.setOnEditorActionListener(this);
        addressTextView.setOnItemClickListener(this);
        addressTextView.addTextChangedListener(this);

        addressTextView.setEnabled(false);


        clearTextButton.setOnClickListener(this::clearAddress);

    }

    private void setupMap(Bundle savedInstanceState) {

        // MapView must receive onCreate before getMapAsync; onMapReady is called back once the map
        // is available.
        mapView.onCreate(savedInstanceState);


        mapView.getMapAsync(this);

    }


    private void clearAddress(View v) {
        addressTextView.setText("");
    }

    /**
     * Runs after the map has rendered: it frames the country first, then asks for location
     * permission.
     */
    private void onMapLoaded() {

        showCountryBounds();

        requestLocationPermission();

    }


    private void onPoiDialogDismissed(DialogInterface dialog) {
        refreshMarkers();
    }

    private void onPoiDetailDismissed(DialogInterface dialog) {
        refreshMarkers();
    }

    private void onAlertDismissed(DialogInterface dialog) {
        refreshMarkers();
    }

    public static PoiMapFragment newInstance() {
        return new PoiMapFragment();
    }

    /**
     * Shared by all three dismiss listeners. If the store holds a selected POI id, old markers are
     * cleared and the presenter reloads around the current location; otherwise the presenter's
     * search is cancelled.
     */
    private void refreshMarkers() {
        if (selectionStore.getAddress() != null) {
            googleMap.clear();
            poiPresenter.reloadCurrentLocation();
        } else {
            poiPresenter.cancelSearch();
        }
    }


    @Override
    public MultiContentConfig getPageInfo() {
        // Values depend on login state, and both reference hashes are empty strings when no user
        // is logged in.
        return new MultiContentConfig(
                "general",
                userSession.isAnyUserLogged() ? "logged" : "not logged",
                userSession.isAnyUserLogged() ? "private" : "public",
                "information",
                userSession.isAnyUserLogged() ? userSession.getReferenceHash() : "",
                userSession.isAnyUserLogged() ? userSession.getUserReferenceHash() : "",
                "branch locator"
        );
    }

    @Override
    public void showPois(List<Poi> pois) {

        // Clears the search text, drops all markers and places the user marker from the stored
        // location, all before any POI marker is added.
        addressTextView.setText("");

        if (googleMap != null)
            googleMap.clear();

        showCurrentLocation(selectionStore.getLocation());

        for (Poi poi : pois) {
            // With a selected id, every other POI is skipped and the label shows the address of
            // the last match. For example, with ids A, B and C and B selected, only B gets a
            // marker, and its address replaces the search box.
            if (selectionStore.getAddress() != null && !selectionStore.getAddress().equals(poi.getId())) {
                continue;
            }

            if (selectionStore.getAddress() != null) {
                selectedPoiTextView.setVisibility(View.VISIBLE);
                selectedPoiTextView.setText(poi.getAddress());
                addressTextView.setVisibility(View.GONE);

            }


            final int resId;
            // Branches get the branch icon, and every other type falls back to the ATM icon.
            switch (poi.getType()) {
                case BBVA_BRANCH:
                    resId = R.drawable.new_branch_bbva;
                    break;
                default:
                    resId = R.drawable.new_atm_bbva;
                    break;
            }

            // The POI id is stored as the marker tag, and onInfoWindowClick reads it back as a
            // String.
            googleMap.addMarker(new MarkerOptions()
                    .position(
                            new LatLng(poi.getLatitude(), poi.getLongitude())
                    ).title(poi.getAttribute("title")).
                            icon(BitmapDescriptorFactory.fromResource(resId))).setTag(poi.getId());
        }

        // Set after the loop, so taps on any marker's info window reach onInfoWindowClick.
        googleMap.setOnInfoWindowClickListener(this);

    }

    @Override
    public void showBranchDetail(Poi poi) {
        BranchDetailFragment fragment = BranchDetailFragment.newInstance(poi);
        // Uses request code 1; closing the sheet refreshes markers through onPoiDetailDismissed.
        // Showing is skipped when no fragment manager is available.
        fragment.setTargetFragment(this, 1);
        fragment.setDismissListener(this::onPoiDetailDismissed);
        if (getFragmentManager() != null)
            fragment.show(getFragmentManager(), fragment.getTag());
    }

    @Override
    public void showPoiOnMap(LatLng userLocation, Poi poi) {
        // First zooms to level 16 on the user, then animates again to bounds centred on the user
        // and extended on each axis by 1.2 times the distance to the POI. For example, a user at
        // (40.00, -3.00) and a POI at (40.01, -3.02) give deltas of 0.012 and 0.024. The bounds
        // then run from (39.988, -3.024) to (40.012, -2.976), which keeps the POI near the western
        // edge.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 16));

        double deltaLat = Math.abs(poi.getLatitude() - userLocation.latitude);
        double deltaLng = Math.abs(poi.getLongitude() - userLocation.longitude);

        // widen the bounds so both the user and the POI stay visible
        deltaLat *= 1.2;
        deltaLng *= 1.2;


        LatLng southWest = new LatLng(
                userLocation.latitude - deltaLat,
                userLocation.longitude - deltaLng
        );
        LatLng northEast = new LatLng(
                userLocation.latitude + deltaLat,
                userLocation.longitude + deltaLng
        );

        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds(southWest, northEast),
                getResources().getDimensionPixelSize(R.dimen.default_map_zoom_padding)
        ));

    }

    @Override
    public String getSubtitleText(Resources res) {
        return getString(R.string.pois_locator_literal);
    }

    private static class PoiInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        /**
         * One inflated view is reused for every marker, and only its title text changes.
         */
        private TextView infoTitleView;
        private View infoView;

        public PoiInfoWindowAdapter(Context context) {

            this.infoView = LayoutInflater.from(context).inflate(R.layout.item_poi_info, null, false);

            if (infoView != null) {
                View title = infoView.findViewById(R.id.poiInfoTextView);
                if (title instanceof TextView)
                    infoTitleView = (TextView) title;
            }

        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the map's default window frame, and the map then asks
            // getInfoContents for the inner view.
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // If the layout lacks a TextView with that id, the view is returned unchanged; a null
            // marker gives a null title.
            if (infoTitleView != null) {
                infoTitleView.setText(marker != null ? marker.getTitle() : null);
            }
            return this.infoView;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_poi_new_map;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        // Base wiring runs first, then a new component built on the accounts component injects the
        // fields above.
        super.onComponentAttached(component);
        NetcashComponentImpl.Builder builder = NetcashComponentImpl.create();
        builder.componentDependency(component);
        builder.build().injectPoiMapFragment(this);
    }

    @Override
    public void showAlert(String title, String message) {
        messagesPresenter.showAlert(title, message);
    }

    public GoogleMap.InfoWindowAdapter createInfoWindowAdapter() {
        return new PoiInfoWindowAdapter(getActivity());
    }


    @Override
    public void showError(String message) {
        messagesPresenter.showError(null, message);
    }

    /**
     * Opens this app's system settings page so the user can grant the denied permission there; it
     * needs an attached activity.
     */
    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri =
                Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        // Results are ignored until setupAddressSearch has created the adapter; otherwise the list
        // is replaced and the dropdown is opened.
        if (addressAdapter != null) {
            addressAdapter.setAddresses(addresses);
            addressTextView.showDropDown();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The clear button shows only while the search box holds text.
        if (sequence.length() > 0)
            clearTextButton.setVisibility(View.VISIBLE);
        else
            clearTextButton.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void showLocation(LatLng userLocation) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 16));
    }

    @Override
    public void showPoiMapDetail(Poi poi) {

        // Uses request code 2; dismissing runs refreshMarkers, which picks up any id the dialog
        // stored when its map image was tapped.
        PoiDetailDialogFragment dialogFragment = PoiDetailDialogFragment.newInstance(poi);
        dialogFragment.setTargetFragment(this, 2);
        dialogFragment.setDismissListener(this::onPoiDialogDismissed);
        if (getFragmentManager() != null)
            dialogFragment.show(getFragmentManager(), dialogFragment.getTag());

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {


        // Only the search action from the address box triggers a lookup, with the trimmed text.
        // Returning false leaves the event unconsumed.
        if (textView == addressTextView && i == EditorInfo.IME_ACTION_SEARCH) {

            keyboardController.hideKeyboard();

            CharSequence data = addressTextView.getText().toString().trim();

            poiPresenter.searchAddress(data.toString(), getContext());
        }

        return false;
    }

    @Override
    public void showCurrentLocation(LatLng userLocation) {
        // Only adds a marker and clears nothing; showPois clears the map before calling this.
        googleMap.addMarker(
                new MarkerOptions()
                        .position(userLocation)
                        .title("My location")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.default_user_marker))
        );
    }

    public void showCountryBounds() {
        // bounding box of the contiguous United States
        LatLng northEast = new LatLng(49.38, -66.94);
        LatLng southWest = new LatLng(25.82, -124.39);

        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds(southWest, northEast),
                getResources().getDimensionPixelSize(R.dimen.default_map_zoom_padding)
        ));
    }

    @Override
    public void showEmptyState() {
        PoiListDialogFragment fragment = PoiListDialogFragment.newInstance();
        // Empty results open the list dialog, and its dismissal refreshes markers through
        // onAlertDismissed.
        fragment.setTargetFragment(this, 1);
        fragment.setDismissListener(this::onAlertDismissed);
        if (getFragmentManager() != null)
            fragment.show(getFragmentManager(), fragment.getTag());
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        keyboardController.hideKeyboard();

        // The dropdown position is handed to the presenter as is.
        poiPresenter.selectAddress(position);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the presenter and resumes the map, then turns the radius filter back on;
        // onPermissionGranted turns it off.
        poiPresenter.bindView(this);
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityListener);
        mapView.onResume();

        poiPresenter.enableRadiusFilter();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Tags were set to POI ids in showPois; the user marker from showCurrentLocation has no
        // tag, so its id is null.
        String id = (String) marker.getTag();

        poiPresenter.searchByKeyword(id);
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.BrachLocator;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        poiPresenter.attach();
        // MapView.onDestroy is forwarded before the base class tears down the view.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        poiPresenter.attach();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null)
            mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        poiPresenter.startLocationUpdates();
        // Stops listening for accessibility changes and pauses the map before the base pause.
        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
        mapView.onPause();

        poiPresenter.attach();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The accessibility manager is fetched before super.onViewCreated and is needed below for
        // the initial zoom button visibility.
        if (getContext() != null)
            accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        super.onViewCreated(view, savedInstanceState);

        setupAddressSearch();
        setupMap(savedInstanceState);
        setZoomButtonsVisible(accessibilityManager.isEnabled());
        // Reset so that each new view can request permission once more after its map loads.
        permissionRequested = false;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // Zoom buttons work from this point on, while the permission request waits for
        // onMapLoaded.
        mapReady = true;

        map.setOnMapLoadedCallback(this::onMapLoaded);

    }
}
