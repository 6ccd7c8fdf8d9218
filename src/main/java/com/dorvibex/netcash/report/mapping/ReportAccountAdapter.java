/*
 * Maps lists of strings to lists of keyed items by giving the ListMapper base the injected
 * StringItemMapper as its per-item mapper.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import javax.inject.Inject;

public class ReportAccountAdapter extends ListMapper<String, KeyedItem> {

    private final StringItemMapper mapper;

    @Inject
    public ReportAccountAdapter(StringItemMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * The same injected mapper instance is returned on every call.
     */
    @Override
    public Mapper<String, KeyedItem> createMapper() {
        return mapper;
    }
}
