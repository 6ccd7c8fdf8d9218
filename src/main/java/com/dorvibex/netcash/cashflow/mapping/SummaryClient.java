/*
 * Injectable holder of the JSON parser helper, created by the injector from that helper and the
 * session manager.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Inject;

public class SummaryClient {

    private final JsonParserHelper apiClient;

    @Inject
    public SummaryClient(JsonParserHelper apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
    }
}
