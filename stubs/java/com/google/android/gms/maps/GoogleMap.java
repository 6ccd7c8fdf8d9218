/*
 * Stand-in (stubs/) for play-services-maps' GoogleMap, which Google Play services draws on the
 * device, a host that these machines and Robolectric lack. It draws nothing: it reports itself
 * loaded, keeps the markers added, the camera's position after each update, the my-location setting
 * and the info-window adapter and listener, and shows a marker's info window in its MapView, where
 * a tap reaches the listener. Only what the app calls, and getMarkers for a test to read.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View shownInfoWindow;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** Nothing is drawn, so the map is loaded at once: the callback runs on the main looper. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::showInfoWindow);
        markers.add(marker);
        return marker;
    }

    /** Drops the markers and any info window shown. */
    public final void clear() {
        markers.clear();
        hideInfoWindow();
    }

    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public final void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = Float.isNaN(update.zoom) ? zoom + update.zoomBy : update.zoom;
    }

    public final CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0, 0);
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /**
     * Shows the marker's info window over the map: the adapter's window, else its contents, else
     * the marker's title. A tap on it reaches the info-window listener.
     */
    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            TextView title = new TextView(mapView.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        mapView.addView(window);
        shownInfoWindow = window;
    }

    private void hideInfoWindow() {
        if (shownInfoWindow != null) {
            mapView.removeView(shownInfoWindow);
            shownInfoWindow = null;
        }
    }
}
