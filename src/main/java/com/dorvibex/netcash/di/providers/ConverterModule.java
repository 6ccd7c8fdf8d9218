package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.util.format.number.DefaultNumberFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.util.format.value.DefaultValueFormatter;
import com.dorvibex.netcash.util.format.value.ValueFormatter;

import shared.kit.core.token.adapter.DefaultTokenAdapter;
import shared.kit.core.token.adapter.TokenAdapter;
import shared.kit.core.token.converter.DefaultTokenConverter;
import shared.kit.core.token.converter.TokenConverter;

/**
 * Each method only widens an implementation to its interface and returns the same object. These
 * methods never create or wrap instances.
 */
public class ConverterModule {

    /**
     * ProvidedQuestionFactory discards this return value and returns its own argument, so changing
     * the body here does not reach that binding.
     */
    NumberFormatter bindQuestionAdapter(DefaultNumberFormatter adapter) {
        return adapter;
    }

    TokenAdapter bindTokenAdapter(DefaultTokenAdapter adapter) {
        return adapter;
    }

    DateFormatter bindDateFormatter(DefaultDateFormatter adapter) {
        return adapter;
    }

    TokenConverter bindTokenConverter(DefaultTokenConverter provider) {
        return provider;
    }

    ValueFormatter bindValueFormatter(DefaultValueFormatter adapter) {
        return adapter;
    }
}
