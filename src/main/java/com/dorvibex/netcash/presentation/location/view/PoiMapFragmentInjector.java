/*
 * One static setter per dependency writes straight into a PoiMapFragment field, covering the
 * selection store, fused location client, session manager, presenter and resource provider. Each
 * assignment replaces whatever the field held.
 */
package com.dorvibex.netcash.presentation.location.view;

import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.locator.presenter.LocatorView;
import com.google.android.gms.location.FusedLocationProviderClient;

import app.core.resources.ResourceProvider;

/**
 * Sets PoiMapFragment's package-private fields.
 */
public final class PoiMapFragmentInjector {
    public static void injectSelectionStore(PoiMapFragment instance, LocationHolder selectionStore) {
        instance.selectionStore = selectionStore;
    }

    public static void injectLocationClient(PoiMapFragment instance, FusedLocationProviderClient fusedLocationClient) {
        instance.fusedLocationClient = fusedLocationClient;
    }

    public static void injectUserSession(PoiMapFragment instance, SessionManager userSession) {
        instance.userSession = userSession;
    }

    /**
     * The field named poiPresenter is typed LocatorView here, so whatever is injected must
     * implement that interface.
     */
    public static void injectPoiPresenter(PoiMapFragment instance, LocatorView poiPresenter) {
        instance.poiPresenter = poiPresenter;
    }

    public static void injectResourceProvider(PoiMapFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
