package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.util.format.value.DefaultValueFormatter;
import com.dorvibex.netcash.util.format.value.ValueFormatter;
import shared.kit.core.token.adapter.DefaultTokenAdapter;
import shared.kit.core.token.adapter.TokenAdapter;
import shared.kit.core.token.converter.DefaultTokenConverter;
import shared.kit.core.token.converter.TokenConverter;

/**
 * Another version's converter bindings, moved here from ConverterModule unchanged. Their types are
 * not in the tree and nothing in the current graph asks for them, so this file stays outside the
 * build.
 */
public class TokenConverterModule {

    TokenAdapter bindTokenAdapter(DefaultTokenAdapter adapter) {
        return adapter;
    }

    TokenConverter bindTokenConverter(DefaultTokenConverter provider) {
        return provider;
    }

    ValueFormatter bindValueFormatter(DefaultValueFormatter adapter) {
        return adapter;
    }
}
