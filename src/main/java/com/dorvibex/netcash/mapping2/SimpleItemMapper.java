/*
 * Converts a BankAccount into a KeyedItem built from its status code, account key and name; it
 * holds no state, so one instance can map any number of accounts.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import javax.inject.Inject;

public class SimpleItemMapper implements Mapper<BankAccount, KeyedItem> {

    @Inject
    public SimpleItemMapper() {
    }

    @Override
    public KeyedItem map(BankAccount item) {
        return new KeyedItem(item.getStatusCode(), item.getAccountKey(), item.getName(), "");
    }
}
