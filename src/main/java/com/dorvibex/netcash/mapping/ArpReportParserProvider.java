/*
 * Supplies ArpReportParser instances for dependency injection from two providers, one for the JSON
 * helper and one for the entry parser. create only stores the providers; each get call asks both
 * for a value and builds a fresh parser through newInstance, which can also be called directly
 * with ready dependencies.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ArpReportParserProvider implements Provider {

    private final Provider<JsonParserHelper> jsonReaderProvider;
    private final Provider<ArpReportEntryParser> arpReportEntryParserProvider;

    public ArpReportParserProvider(Provider<JsonParserHelper> jsonReaderProvider,
                                   Provider<ArpReportEntryParser> arpReportEntryParserProvider) {

        this.jsonReaderProvider = jsonReaderProvider;
        this.arpReportEntryParserProvider = arpReportEntryParserProvider;

    }

    public static ArpReportParserProvider create(Provider<JsonParserHelper> jsonReaderProvider,
                                                 Provider<ArpReportEntryParser> arpReportEntryParserProvider) {

        return new ArpReportParserProvider(jsonReaderProvider, arpReportEntryParserProvider);

    }

    public static ArpReportParser newInstance(JsonParserHelper jsonReader,
                                              ArpReportEntryParser arpReportEntryParser) {

        return new ArpReportParser(jsonReader, arpReportEntryParser);

    }

    @Override
    public ArpReportParser get() {
        // Both providers are queried on every call, so each parser gets whatever instances those
        // providers hand out at that moment.
        return newInstance(
                jsonReaderProvider.get(),
                arpReportEntryParserProvider.get());
    }

}
