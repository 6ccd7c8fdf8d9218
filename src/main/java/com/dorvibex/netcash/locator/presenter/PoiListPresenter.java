/*
 * Backs the POI list screen. refreshScreen either closes the view when selectedPoiState holds an
 * address, or dispatches a nearby lookup at the stored location; the NearbyBranchesEvent answer is
 * sorted nearest first and shown with a count alert. Choosing an ATM opens its map detail at once.
 * Choosing a branch shows progress and dispatches a branch lookup, and its result or failure hides
 * the progress again.
 */
package com.dorvibex.netcash.locator.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.location.BranchFoundEvent;
import com.dorvibex.netcash.location.BranchLookup;
import com.dorvibex.netcash.location.BranchLookupFailedEvent;
import com.dorvibex.netcash.location.NearbyBranchesEvent;
import com.dorvibex.netcash.location.NearbyLookup;
import com.dorvibex.netcash.location.NearbyLookupFailedEvent;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.presentation.location.view.PoiListView;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PoiListPresenter extends BasePresenter<PoiListView> implements PoiPresenter {
    private final NearbyLookup locationSearch;
    private final ActionHandler progressIndicator;
    private final ResourceProvider resourceProvider;
    private final LocationHolder selectedPoiState;
    private final BranchLookup branchSearch;

    @Inject
    public PoiListPresenter(PresenterHost context, NearbyLookup locationSearch, BranchLookup branchSearch,
                            ActionHandler progressIndicator, ResourceProvider resourceProvider, LocationHolder selectedPoiState) {
        super(context);
        this.locationSearch = locationSearch;
        this.branchSearch = branchSearch;
        this.progressIndicator = progressIndicator;
        this.resourceProvider = resourceProvider;
        this.selectedPoiState = selectedPoiState;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // A stored address means a single POI is already chosen, so the list closes instead of
        // searching.
        if(selectedPoiState.getAddress() != null){
            view.dismiss();
        }
        else{
            dispatchItem(locationSearch.withLocation(selectedPoiState.getLocation()));
            // Called after dispatching here, and matched by onDestroy in both nearby result
            // handlers.
            progressIndicator.onPause();
        }
    }

    @Override
    public void prepareBinding() {
        setItems(locationSearch);
    }

    @Override
    public void selectPoi(Poi poi) {
        // POI types other than these two are ignored.
        switch (poi.getType()) {
            case BBVA_ATM:
                view.showPoiMapDetail(poi);
                break;
            case BBVA_BRANCH:
                view.showProgress();
                // The POI id is the branch lookup key; the answer arrives as BranchFoundEvent or
                // BranchLookupFailedEvent.
                dispatchItem(branchSearch.withBranchName(poi.getId()));
                break;
        }
    }

    /* TASK LISTENERS */

    public void onEventMainThread(NearbyBranchesEvent event) {
        dispatchCommand(event);
        progressIndicator.onDestroy();
        List<Poi> pois = event.getBranches();
        // A null list is treated as an unknown error; an empty one still gets the no-results alert
        // and an empty list.
        if (pois == null) {
            view.showError(resourceProvider.getString(R.string.error_unknown));
        } else{
            int poisFound = pois.size();
            if(poisFound == 0){
                view.showAlert(null, resourceProvider.getString(R.string.no_pois_found));
            }
            else{
                view.showAlert(null, resourceProvider.getFormattedString(R.string.number_of_pois_found, poisFound));
            }
            // Sorts the event's own list in place before showing it.
            Collections.sort(pois, new DistanceComparator());
            view.showPois(pois);
        }
    }

    public void onEventMainThread(NearbyLookupFailedEvent event) {
        dispatchCommand(event);
        view.showError(resourceProvider.getString(R.string.error_unknown));
        progressIndicator.onDestroy();
    }

    public void onEventMainThread(BranchFoundEvent event) {
        dispatchCommand(event);
        view.showBranchDetail(event.getBranch());
        // Both branch handlers hide the progress that selectPoi showed.
        view.hideProgress();
    }

    public void onEventMainThread(BranchLookupFailedEvent event) {
        dispatchCommand(event);
        view.hideProgress();
    }

    /* SUPPORT */
    private static class DistanceComparator implements Comparator<Poi> {
        @Override
        public int compare(Poi poi1, Poi poi2) {
            // Null POIs count as Float.MAX_VALUE so they sort last: distances 1.2, null, 0.5 come
            // out as 0.5, 1.2, null.
            float distance1 = poi1 != null ? poi1.getDistance() : Float.MAX_VALUE;
            float distance2 = poi2 != null ? poi2.getDistance() : Float.MAX_VALUE;
            return Float.compare(distance1, distance2);
        }
    }
}
