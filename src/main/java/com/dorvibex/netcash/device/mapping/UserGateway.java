/*
 * Receives a JsonParserHelper and an AccountGateway by constructor injection and keeps the helper
 * in a final field.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Inject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class UserGateway {
    private final JsonParserHelper helper;

    @Inject
    public UserGateway(JsonParserHelper jsonHelper, AccountGateway accountGateway) {
        this.helper = jsonHelper;

    }
}
