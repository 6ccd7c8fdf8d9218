/*
 * Maps a single bank account to a keyed item; the mapper holds no state, so one instance can serve
 * any number of calls.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class AccountMapper implements Mapper<BankAccount, KeyedItem> {
    @Inject
    public AccountMapper() { }

    @Override
    public KeyedItem map(BankAccount data) {
        // The account fields are passed in this order: status code, name, then account key.
        return new KeyedItem(data.getStatusCode(), data.getName(), data.getAccountKey(), "");
    }
}
