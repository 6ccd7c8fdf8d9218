/*
 * Stand-in (stubs/) for play-services-location's LocationServices, whose fused location provider
 * is Google Play services on the device, a host that these machines and Robolectric lack. Only what
 * the app calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
