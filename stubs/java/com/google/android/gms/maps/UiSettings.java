/*
 * Stand-in (stubs/) for play-services-maps' UiSettings, which Google Play services applies to the
 * map on the device, a host that these machines and Robolectric lack. It keeps the settings that
 * the app turns off. Only what the app calls.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean myLocationButtonEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
