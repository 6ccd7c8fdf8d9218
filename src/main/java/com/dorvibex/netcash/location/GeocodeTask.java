/*
 * Turns a place name into addresses with the Android Geocoder and hands either the address list or
 * a failure event to the scheduler. configure must supply the name and a geocoder before run.
 */
package com.dorvibex.netcash.location;

import android.location.Address;
import android.location.Geocoder;

import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class GeocodeTask implements AddressLookup {
    private final RequestScheduler eventBus;
    private String address;
    private Geocoder geocoder = null;

    @Inject
    public GeocodeTask(RequestScheduler eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Sets the address to look up and the geocoder to use.
     */
    @Override
    public AddressLookup configure(String address, Geocoder geocoder) {
        this.address = address;
        this.geocoder = geocoder;
        return this;
    }

    @Override
    public void run() {
        // Without a geocoder, or when the platform reports no geocoder service, run returns
        // without posting any event, so listeners hear nothing.
        if (geocoder!= null && Geocoder.isPresent()) {
            try {
                // At most 10 matches are requested, and a result is posted even when it holds no
                // addresses.
                List<Address> addresses = geocoder.getFromLocationName(address, 10);
                eventBus.cancel(new GeocodeResultEvent(this, addresses));
            } catch (IOException e) {
                eventBus.cancel(new GeocodeFailedEvent(this));
            }
        }
    }

    /**
     * The Id is an identifier for the task.
     */
    @Override
    public int getId() {
        return 9356;
    }
}
