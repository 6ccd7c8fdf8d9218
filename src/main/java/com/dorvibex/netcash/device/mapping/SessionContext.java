/*
 * Receives a DeviceGateway and a JsonParserHelper through constructor injection and holds the
 * helper in a final field.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Inject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class SessionContext {
    private final JsonParserHelper helper;

    @Inject
    public SessionContext(
            DeviceGateway deviceGateway, JsonParserHelper jsonHelper) {
        this.helper = jsonHelper;

    }
}
