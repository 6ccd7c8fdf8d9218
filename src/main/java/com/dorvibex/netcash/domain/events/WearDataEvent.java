package com.dorvibex.netcash.domain.events;

import com.dorvibex.netcash.wearcommons.model.WearData;

/**
 * Posted by WearSharedDataService when the phone answers with the accounts and alerts for the
 * watch. The data is kept as given.
 */
public class WearDataEvent {

    private final WearData wearData;

    public WearDataEvent(WearData wearData) {
        this.wearData = wearData;
    }

    public WearData getWearData() {
        return wearData;
    }
}
