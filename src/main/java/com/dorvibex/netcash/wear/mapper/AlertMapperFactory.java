/*
 * Provider for AlertMapper that asks the supplied provider for a DateFormatter on each get(), so
 * every call builds a new mapper with whatever formatter that provider returns at the time.
 */
package com.dorvibex.netcash.wear.mapper;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

public final class AlertMapperFactory implements Provider<AlertMapper> {



    private final Provider<DateFormatter> labelFormatterProvider;

    public AlertMapperFactory(Provider<DateFormatter> labelFormatterProvider){
        this.labelFormatterProvider = labelFormatterProvider;

    }

    /**
     * Static alternative to the constructor; both only store the provider.
     */
    public static AlertMapperFactory create(Provider<DateFormatter> labelFormatterProvider){

        return new AlertMapperFactory(labelFormatterProvider);
    }

    public static AlertMapper newAlertMapper(DateFormatter labelFormatter) {
        return new AlertMapper(labelFormatter);
    }



    @Override
    public AlertMapper get() {
        return newAlertMapper(this.labelFormatterProvider.get());
    }





}
