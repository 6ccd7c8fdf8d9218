package com.dorvibex.netcash.location;

import android.location.Address;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

/*
The Geocode result event broadcasts when a geocode request is resolved.
 */
public class GeocodeResultEvent extends TaskEvent {
    /**
     * The geocoder's list as returned, at most ten entries; it can be empty when nothing matches.
     */
    List<Address> addresses;

    public GeocodeResultEvent(Task task, List<Address> addresses) {
        super(task);
        this.addresses = addresses;
    }

    public List<Address> getAddresses() {
        return addresses;
    }
}
