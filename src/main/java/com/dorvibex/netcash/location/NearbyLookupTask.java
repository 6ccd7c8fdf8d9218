/*
 * Collects the ATMs and branches near a location from the branch repository and posts them as one
 * list, or posts a failure event. The two searches run in order, ATMs first, and a failure in one
 * doesn't discard what the other found. withLocation must set a location before run.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.poi.xml.Poi;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyLookupTask implements NearbyLookup {
    private final RequestScheduler eventBus;
    private final BranchRepository branchRepository;
    private LatLng location;
    private boolean refreshRequested=false;

    @Inject
    public NearbyLookupTask(RequestScheduler eventBus, BranchRepository branchRepository) {
        this.eventBus = eventBus;
        this.branchRepository = branchRepository;
    }

    @Override
    public NearbyLookup withLocation(LatLng location) {
        this.location = location;
        // Each new location starts with no refresh flagged, so run won't clear the repository for
        // it.
        this.refreshRequested=false;
        return this;
    }

    @Override
    public void run() {
        List<Poi> branches = new ArrayList<>();

        if (location != null) {
            try {
                // The clear runs before the ATM search, so both searches see the cleared
                // repository.
                if (refreshRequested){
                    branchRepository.clear();
                }

                // The coordinates are narrowed from double to float for the search. A mapping
                // error here is swallowed, and the branch search still runs.
                branches.addAll(branchRepository.searchNearby((float) location.latitude, (float) location.longitude, Poi.PoiType.BBVA_ATM));
            } catch (MappingException ex) {
            }

            try {
                branches.addAll(branchRepository.searchNearby((float) location.latitude, (float) location.longitude, Poi.PoiType.BBVA_BRANCH));
                // When both searches come back empty, this still posts a result event, and it
                // carries an empty list.
                eventBus.cancel(new NearbyBranchesEvent(this, branches));
            } catch (MappingException ex) {
                // If the ATM search gave, say, 3 results and the branch search throws, those 3 are
                // posted; if nothing was found, a failure event is sent instead.
                if (branches.size()>0){
                    eventBus.cancel(new NearbyBranchesEvent(this, branches));
                }
                else{
                    eventBus.cancel(new NearbyLookupFailedEvent(this));
                }
            }
        } else {
            eventBus.cancel(new NearbyLookupFailedEvent(this));
        }
    }

    @Override
    public int getId() {
        return 937;
    }
}
