/*
 * Wraps a plain string in a keyed item that uses the string as both its first and second field and
 * leaves the other two empty.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import javax.inject.Inject;

public class StringItemMapper implements Mapper<String, KeyedItem> {

    @Inject
    public StringItemMapper() {
    }

    @Override
    public KeyedItem map(String input) {
        return new KeyedItem(input, input, "", "");
    }
}
