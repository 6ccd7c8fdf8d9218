/*
 * Lets the generic list mapper convert lists of account records into keyed items by giving it the
 * injected single-item mapper as its element mapper.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import javax.inject.Inject;

public class AccountSummaryMapperAdapter extends ListMapper<AccountRecord, KeyedItem> {
    private final AccountSummaryMapper itemMapper;

    @Inject
    public AccountSummaryMapperAdapter(AccountSummaryMapper factory) {
        itemMapper = factory;
    }

    /**
     * Returns the same injected mapper on every call instead of building one, so all list
     * conversions share that instance.
     */
    @Override
    public Mapper<AccountRecord, KeyedItem> createMapper() {
        return itemMapper;
    }
}
