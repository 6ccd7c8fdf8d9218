/*
 * Declares the map-screen actions the view calls on its presenter, on top of the
 * PresenterLifecycle bound to PoiMapView.
 */
package com.dorvibex.netcash.locator.presenter;

import android.content.Context;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.location.view.PoiMapView;

public interface LocatorView extends PresenterLifecycle<PoiMapView> {
    void cancelSearch();

    void enableRadiusFilter();

    void startManualSelection();

    void reloadCurrentLocation();

    void disableRadiusFilter();

    void searchNearby();

    void startLocationUpdates();

    /**
     * position indexes the addresses from the latest geocode result.
     */
    void selectAddress(int position);

    void searchAddress(String address, Context context);

    void useCurrentLocation();

    void searchByKeyword(String keyword);
}
