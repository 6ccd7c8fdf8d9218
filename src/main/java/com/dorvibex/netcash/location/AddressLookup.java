package com.dorvibex.netcash.location;

import android.location.Geocoder;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Call configure() before run(); with a null geocoder, run() sends nothing.
 */
public interface AddressLookup extends Task {
    /**
     * Sets the address to look up and the geocoder to use.
     */
    AddressLookup configure(String address, Geocoder geocoder);
}
