/*
 * Stand-in (stubs/) for play-services-maps' CameraUpdate, which Google Play services builds on the
 * device, a host that these machines and Robolectric lack. It holds what the update points at: a
 * target (or none), and a zoom level or a zoom step.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    /** The zoom level to take, or NaN to step by zoomBy. */
    final float zoom;
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
