/*
 * Drives the branch and ATM map screen by turning user actions into dispatched lookups (address
 * geocoding, nearby POIs, single branches, device location) and turning the matching
 * onEventMainThread results back into PoiMapView calls. selectedLocation is the shared centre: the
 * first device fix, a chosen address or useCurrentLocation sets it, and every nearby search reads
 * it. The stored address in locationPreferences, together with manualSelectionMode, decides
 * whether nearby results are shown in full or narrowed to one POI. searchNearby, searchAddress,
 * searchByKeyword and reloadCurrentLocation call eventBus.onPause() before dispatching. The lookup
 * result handlers call eventBus.onDestroy(), BranchFoundEvent only outside manual selection.
 */
package com.dorvibex.netcash.locator.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.location.AddressLookup;
import com.dorvibex.netcash.location.BranchFoundEvent;
import com.dorvibex.netcash.location.BranchLookup;
import com.dorvibex.netcash.location.BranchLookupFailedEvent;
import com.dorvibex.netcash.location.GeocodeFailedEvent;
import com.dorvibex.netcash.location.GeocodeResultEvent;
import com.dorvibex.netcash.location.LocationEvent;
import com.dorvibex.netcash.location.LocationStatusEvent;
import com.dorvibex.netcash.location.LocationTracker;
import com.dorvibex.netcash.location.NearbyBranchesEvent;
import com.dorvibex.netcash.location.NearbyLookup;
import com.dorvibex.netcash.location.NearbyLookupFailedEvent;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.presentation.location.view.PoiMapView;
import com.google.android.gms.maps.model.LatLng;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocatorPresenter extends BasePresenter<PoiMapView> implements LocatorView {
    private final AddressLookup addressSearchService;
    private final NearbyLookup poiService;
    private final ActionHandler eventBus;
    private final LocationHolder locationPreferences;
    private final ResourceProvider resourceProvider;
    private final LocationTracker locationService;
    /**
     * Set only by GeocodeResultEvent; selectAddress reads it by index, so it must be filled before
     * any address is selected.
     */
    private List<Address> addressResults;
    /**
     * Null before any result and right after searchNearby clears it; only a NearbyBranchesEvent
     * refills it.
     */
    private List<Poi> poiResults;
    /**
     * Centre passed to each nearby search and to showPoiOnMap; null until a device fix, an address
     * choice or useCurrentLocation sets it.
     */
    private LatLng selectedLocation;
    /**
     * Latest device fix, overwritten by every LocationEvent; useCurrentLocation does nothing while
     * it is null.
     */
    private LatLng deviceLocation;
    private final BranchLookup branchService;
    /**
     * Passed with the filter flag to locationService.configure on every radius toggle; nothing in
     * this class changes it.
     */
    private Long searchRadius = 5000L;
    /**
     * Lets only the first LocationEvent move the map and start a search.
     */
    private boolean deviceLocationApplied = false;
    /**
     * While true, nearby results take the filtered path and BranchFoundEvent is dropped entirely.
     */
    private boolean manualSelectionMode = false;

    @Inject
    public LocatorPresenter(PresenterHost context, AddressLookup addressSearchService,
                            NearbyLookup poiService, BranchLookup branchService, ActionHandler eventBus,
                            LocationHolder locationPreferences, ResourceProvider resourceProvider,
                            LocationTracker locationService) {
        super(context);
        this.addressSearchService = addressSearchService;
        this.poiService = poiService;
        this.branchService = branchService;
        this.eventBus = eventBus;
        this.locationPreferences = locationPreferences;
        this.resourceProvider = resourceProvider;
        this.locationService = locationService;
    }

    /* VIEW LISTENERS */

    private void loadPoisFiltered(Boolean filterByDistance) {
        // Run whether or not it is pending: a run that starts no updates sends no event, so the
        // tracker would stay pending and every later toggle would be skipped.
        dispatchRemoval(locationService.configure(searchRadius, filterByDistance));
    }

    @Override
    public void cancelSearch() {
        // Leaving manual mode first lets the coming NearbyBranchesEvent show the full list when no
        // address is stored.
        manualSelectionMode = false;
        searchNearby();
    }

    @Override
    public void enableRadiusFilter(){
        loadPoisFiltered(true);
    }

    @Override
    public void startManualSelection() {
        // Clearing the address and setting the flag together send later nearby results to
        // showFilteredPois instead of the full list.
        locationPreferences.setAddress(null);
        manualSelectionMode = true;
        view.showEmptyState();
    }

    @Override
    public void reloadCurrentLocation() {
        // Reset before dispatching so that the BranchFoundEvent for this lookup is not ignored;
        // the stored address value is the lookup key.
        manualSelectionMode = false;
        eventBus.onPause();
        dispatchItem(branchService.withBranchName(locationPreferences.getAddress()));
    }

    @Override
    public void disableRadiusFilter(){
        loadPoisFiltered(false);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
    }

    @Override
    public void searchNearby() {
        eventBus.onPause();
        // Cleared before the lookup, so a failed search leaves poiResults null rather than holding
        // the previous list.
        poiResults = null;
        dispatchItem(poiService.withLocation(selectedLocation));
    }

    @Override
    public void startLocationUpdates() {
        locationService.pause();
    }

    @Override
    public void prepareBinding() {
        setItems(addressSearchService, poiService, branchService, locationService);
    }

    @Override
    public void selectAddress(int position) {
        // position indexes addressResults from the last geocode result; an index outside it throws
        // IndexOutOfBoundsException.
        selectedLocation = new LatLng(addressResults.get(position).getLatitude(),
                addressResults.get(position).getLongitude());
        view.showCurrentLocation(selectedLocation);
        // Written to locationPreferences as well as selectedLocation before the search starts.
        locationPreferences.setLocation(selectedLocation);
        view.showLocation(selectedLocation);
        searchNearby();
    }

    @Override
    public void searchAddress(String address, Context context) {
        // Queries under three characters do nothing: "ab" is ignored, while "abc" starts a geocode
        // with a Geocoder built from the given context.
        if (address.length() >= 3) {
            Geocoder locator = new Geocoder(context);
            eventBus.onPause();
            dispatchItem(addressSearchService.configure(address, locator));
        }
    }

    @Override
    public void useCurrentLocation() {
        if (deviceLocation != null) {
            // Clearing the stored address lets the result show all nearby POIs, unless manual
            // selection is still on.
            locationPreferences.setAddress(null);
            view.showLocation(deviceLocation);
            selectedLocation = deviceLocation;
            locationPreferences.setLocation(selectedLocation);
            searchNearby();
        }
    }

    @Override
    public void searchByKeyword(String keyword) {
        eventBus.onPause();
        dispatchItem(branchService.withBranchName(keyword));
    }

    /* TASK LISTENERS */

    private void showFilteredPois(){
        // Keeps the POIs whose id equals the stored address value; with no match the view is left
        // as it was, otherwise the map centres on the first match.
        List<Poi> filteredPois = new ArrayList<>();
        for (Poi poi : poiResults) {
            if (poi.getId().equals(locationPreferences.getAddress())) {
                filteredPois.add(poi);
            }
        }
        if (!filteredPois.isEmpty()) {
            view.showPois(filteredPois);
            view.showPoiOnMap(selectedLocation, filteredPois.get(0));
        }
    }

    private void showNearbyPois(){
        // Null here means the lookup produced no list, so an error replaces the count alert.
        if (poiResults == null) {
            view.showError(resourceProvider.getString(R.string.error_unknown));
        } else {
            int poisFound = poiResults.size();
            if (poisFound == 0) {
                view.showAlert(null, resourceProvider.getString(R.string.no_pois_found));
            } else {
                // For example, 3 results format number_of_pois_found with 3.
                view.showAlert(null, resourceProvider.getFormattedString(R.string.number_of_pois_found, poisFound));
            }
            // Shown even when the list is empty, after the alert.
            view.showPois(poiResults);
            // Any non-empty list centres the map on its first entry; an empty one leaves the map
            // where it is.
            Poi centerTo = null;
            if (poiResults.size() >= 2){
                centerTo = poiResults.get(0);
            } else if (poiResults.size() == 1){
                centerTo = poiResults.get(0);
            }
            if (centerTo != null)   {
                view.showPoiOnMap(selectedLocation, centerTo);
            }
        }
    }

    public void onEventMainThread(GeocodeResultEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        // Kept for selectAddress, which maps a chosen row position back to these addresses.
        addressResults = event.getAddresses();
        view.showAddresses(addressResults);
    }

    public void onEventMainThread(GeocodeFailedEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
    }

    public void onEventMainThread(NearbyBranchesEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        poiResults = event.getBranches();
        // The full list is shown only when no address is stored and manual mode is off; after
        // startManualSelection the address is null, but the flag still forces the filtered path.
        final boolean showAllPois = locationPreferences.getAddress() == null && !manualSelectionMode;
        if (showAllPois) {
            showNearbyPois();
        } else {
            //show single POI filtered
            showFilteredPois();
        }
    }

    public void onEventMainThread(NearbyLookupFailedEvent event) {
        dispatchCommand(event);
        view.showError(resourceProvider.getString(R.string.error_unknown));
        eventBus.onDestroy();
    }

    public void onEventMainThread(BranchFoundEvent event) {
        // In manual mode the event is dropped without dispatchCommand or onDestroy.
        if (!manualSelectionMode) {
            dispatchCommand(event);
            eventBus.onDestroy();
            Poi poi = event.getBranch();
            // With no stored address, the detail screen matching the type opens, and types other
            // than the two listed show nothing; with an address, that one POI is shown alone and
            // the map centres on it.
            if (locationPreferences.getAddress() == null) {
                switch (poi.getType()) {
                    case BBVA_ATM:
                        view.showPoiMapDetail(poi);
                        break;
                    case BBVA_BRANCH:
                        view.showBranchDetail(poi);
                        break;
                }
            } else {
                List<Poi> filteredPoiList = Collections.singletonList(poi);
                view.showPois(filteredPoiList);
                view.showPoiOnMap(selectedLocation, filteredPoiList.get(0));
            }
        }
    }

    public void onEventMainThread(BranchLookupFailedEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
    }

    public void onEventMainThread(LocationEvent event) {
        dispatchCommand(event);
        Location location = event.getLocation();
        // Updated on every fix so that useCurrentLocation jumps to the latest position.
        deviceLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // The flag is set only after searchNearby, so only the first fix recentres the map and
        // searches; later fixes just refresh deviceLocation.
        if (!deviceLocationApplied) {
            view.showLocation(deviceLocation);
            selectedLocation = deviceLocation;
            locationPreferences.setLocation(selectedLocation);
            searchNearby();
            deviceLocationApplied = true;
        }

    }

    public void onEventMainThread(LocationStatusEvent event) {
        dispatchCommand(event);
        // Status messages go straight to showError, with no onDestroy call.
        view.showError(event.getMessage());
    }
}
