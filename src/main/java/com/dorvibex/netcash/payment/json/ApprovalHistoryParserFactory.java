/*
 * Builds ApprovalHistoryParser objects from two injected providers, one for the JSON helper and
 * one for the parser that turns each approvalHistory element into an AccountDetails.
 */
package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * A factory for creating ApprovalHistoryParser objects.
 */
public final class ApprovalHistoryParserFactory implements Provider<ApprovalHistoryParser> {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<ApprovalHistoryItemParser> itemParserProvider;

    public ApprovalHistoryParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
                                        Provider<ApprovalHistoryItemParser> itemParserProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.itemParserProvider = itemParserProvider;
    }

    @Override
    public ApprovalHistoryParser get() {
        // Both providers are asked again on every call and nothing is cached here, so whether two
        // parsers share a helper or item parser depends only on how those providers behave.
        return newInstance(jsonHelperProvider.get(), itemParserProvider.get());
    }

    /**
     * Static entry point that just wraps the constructor.
     */
    public static ApprovalHistoryParserFactory create(Provider<JsonParserHelper> jsonHelperProvider,
                                                      Provider<ApprovalHistoryItemParser> itemParserProvider) {
        return new ApprovalHistoryParserFactory(jsonHelperProvider, itemParserProvider);
    }

    /**
     * Bypasses the providers, for callers that already hold both dependencies.
     */
    public static ApprovalHistoryParser newInstance(JsonParserHelper jsonHelper,
                                                    ApprovalHistoryItemParser itemParser) {
        return new ApprovalHistoryParser(jsonHelper, itemParser);
    }
}
