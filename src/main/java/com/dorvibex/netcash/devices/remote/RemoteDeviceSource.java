/*
 * Contract for a remote device lookup whose target customer is set separately, so setCustomerId
 * has to be called before fetchDevices.
 */
package com.dorvibex.netcash.devices.remote;

import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;

public interface RemoteDeviceSource {
    List<SelectableItem> fetchDevices()
            throws UnsupportedTypeException, ErrorCodeException;
    void setCustomerId(String customerId);
}
