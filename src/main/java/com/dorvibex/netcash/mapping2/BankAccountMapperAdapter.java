/*
 * Adapts SimpleItemMapper to the ListMapper base, so a list of BankAccount values can become a
 * list of KeyedItem values with one injected element mapper.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import javax.inject.Inject;

public class BankAccountMapperAdapter extends ListMapper<BankAccount, KeyedItem> {
    private final SimpleItemMapper mapper;

    @Inject
    public BankAccountMapperAdapter(SimpleItemMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns the same injected instance on every call, so every use of this adapter shares one
     * SimpleItemMapper.
     */
    @Override
    public Mapper<BankAccount, KeyedItem> createMapper() {
        return mapper;
    }
}
