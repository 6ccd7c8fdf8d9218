/*
 * Keeps the last saved device list in memory and returns it only when the injected validator
 * accepts it. Otherwise it throws ValueFormatException so that callers refetch.
 */
package com.dorvibex.netcash.devices.cache;

import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.List;

public class InMemoryDeviceCache implements DeviceCache {
    private final ListCachingStrategy<SelectableItem> validator;
    private KeyedList<SelectableItem> devices;

    public InMemoryDeviceCache(ListCachingStrategy<SelectableItem> validator) {
        this.validator = validator;
    }

    @Override
    public void saveDevices(List<SelectableItem> devices) {
        this.devices = new KeyedList<>(devices);
    }

    @Override
    public List<SelectableItem> readDevices() throws ValueFormatException {
        // Before the first save the validator receives null, so the validator alone decides how
        // that case is handled.
        if (validator.test(devices)) return devices;
        else throw new ValueFormatException();
    }

    @Override
    public void clear() {
        // Empties the held list but keeps the object, so later reads hand the emptied list to the
        // validator.
        if (devices != null) devices.clear();
    }
}
