/*
 * Contract for holding a device list locally; readDevices reports an unusable entry by throwing
 * ValueFormatException instead of returning a value.
 */
package com.dorvibex.netcash.devices.cache;

import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

public interface DeviceCache {
    void saveDevices(List<SelectableItem> devices);
    List<SelectableItem> readDevices() throws ValueFormatException;
    void clear();
}
