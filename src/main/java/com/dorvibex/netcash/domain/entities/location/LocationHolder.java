/*
 * Holds the last chosen map location and its address in one shared instance; both stay null until
 * set, and nothing here keeps the two consistent.
 */
package com.dorvibex.netcash.domain.entities.location;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Singleton;

@Singleton
public class LocationHolder {

    private LatLng location;
    private String address = null;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
