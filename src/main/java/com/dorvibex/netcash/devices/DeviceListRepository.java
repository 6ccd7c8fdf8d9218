/*
 * Serves a customer's device list from a cache, and fetches it remotely when the cache read is
 * rejected, then saves the result back to the cache. The last customer id asked for is remembered.
 * A different id clears the cache and points the remote source at the new customer before any
 * read, so one customer's devices are not served for another. Callers always receive a new list
 * copy.
 */
package com.dorvibex.netcash.devices;

import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.devices.cache.DeviceCache;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceListRepository implements DeviceListSource {
    private final DeviceCache cache;
    private final RemoteDeviceSource remote;
    /**
     * Compared case-insensitively, so "ABC" followed by "abc" keeps the cache; customerId must be
     * non-null because equalsIgnoreCase is called on it.
     */
    private String lastQueriedId;

    @Inject
    public DeviceListRepository(DeviceCache cache, RemoteDeviceSource remote) {
        this.cache = cache;
        this.remote = remote;
    }

    @Override
    public List<SelectableItem> loadDevices(String customerId)
            throws UnsupportedTypeException, ErrorCodeException {
        List<SelectableItem> claves;

        if (!customerId.equalsIgnoreCase(lastQueriedId)) {
            cache.clear();
            remote.setCustomerId(customerId);
            lastQueriedId = customerId;
        }

        // A ValueFormatException from the cache marks a miss. The remote list is then fetched and
        // saved, so the next call for the same customer reads it from the cache.
        try {claves = cache.readDevices();}
        catch (ValueFormatException ignored) {
            remote.setCustomerId(customerId);
            claves = remote.fetchDevices();
            cache.saveDevices(claves);
        }
        return claves == null ? null : new ArrayList<>(claves);
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
