/*
 * Injectable holder of the JSON parser helper, constructed from that helper and a SummaryClient.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

public class EntryClient {

    private final JsonParserHelper apiClient;

    @Inject
    public EntryClient(JsonParserHelper apiClient, SummaryClient summaryClient) {
        this.apiClient = apiClient;
    }
}
