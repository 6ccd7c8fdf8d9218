/*
 * Stores the injected JSON helper in a final field and exposes no further behaviour.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Inject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class MessageDataSource {
    private final JsonParserHelper jsonHelper;

    @Inject
    public MessageDataSource(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

}
