/*
 * Stand-in (stubs/) for play-services-maps' Marker, which Google Play services draws on the
 * device, a host that these machines and Robolectric lack. It keeps the options' title and
 * position and the app's tag; showInfoWindow (what a tap on the marker does) shows its info window
 * in the map's view. Only what the app calls.
 */
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {

    private final Consumer<Marker> infoWindow;
    private final String title;
    private final LatLng position;
    private Object tag;

    /** infoWindow shows this marker's info window in the map's view. */
    public Marker(MarkerOptions options, Consumer<Marker> infoWindow) {
        this.infoWindow = infoWindow;
        this.title = options.getTitle();
        this.position = options.getPosition();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        infoWindow.accept(this);
    }
}
