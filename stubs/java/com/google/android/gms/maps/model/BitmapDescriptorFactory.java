/*
 * Stand-in (stubs/) for play-services-maps' BitmapDescriptorFactory, which needs Google Play
 * services on the device, a host that these machines and Robolectric lack. The library's own
 * BitmapDescriptor stays; it wraps the drawable's resource id. Only what the app calls.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
