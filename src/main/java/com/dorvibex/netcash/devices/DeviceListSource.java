/*
 * Contract for loading a customer's selectable device list and for dropping whatever the
 * implementation keeps between loads.
 */
package com.dorvibex.netcash.devices;

import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;

public interface DeviceListSource {
    List<SelectableItem> loadDevices(String customerId)
            throws UnsupportedTypeException, ErrorCodeException;
    void clear();
}
