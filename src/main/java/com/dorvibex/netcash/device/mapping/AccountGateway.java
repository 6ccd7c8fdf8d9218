/*
 * Receives a JsonParserHelper through constructor injection and keeps it in a final field for the
 * gateway's lifetime.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Inject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class AccountGateway {
    private final JsonParserHelper helper;

    @Inject
    public AccountGateway(JsonParserHelper jsonHelper) {
        this.helper = jsonHelper;
    }
}
