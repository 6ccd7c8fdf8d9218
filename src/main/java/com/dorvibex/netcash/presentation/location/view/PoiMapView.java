/*
 * Callbacks a presenter uses to drive the POI map screen: showing POIs as a list or on the map,
 * branch and map details, geocoded Address results, the last or current location, alerts, errors
 * and an empty state.
 */
package com.dorvibex.netcash.presentation.location.view;

import android.location.Address;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.poi.xml.Poi;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface PoiMapView extends PresenterView {
    void showPois(List<Poi> pois);
    void showBranchDetail(Poi poi);
    void showPoiOnMap(LatLng latLng, Poi poi);
    void showAlert(String message, String title);
    void showError(String message);
    void showAddresses(List<Address> addresses);
    void showLocation(LatLng lastLatLng);
    void showPoiMapDetail(Poi poi);
    void showCurrentLocation(LatLng latLng);
    void showEmptyState();
}
