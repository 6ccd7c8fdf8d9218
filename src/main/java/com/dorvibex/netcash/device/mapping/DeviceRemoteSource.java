/*
 * Injectable class that keeps the JsonParserHelper given at construction and defines no other
 * behaviour.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Inject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class DeviceRemoteSource {
    private final JsonParserHelper jsonHelper;

    @Inject
    public DeviceRemoteSource(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }
}
