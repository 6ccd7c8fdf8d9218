/*
 * Converts bank accounts into keyed items by handing its ListMapper base the injected
 * AccountMapper as the per-item mapper.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class AccountConverter extends ListMapper<BankAccount, KeyedItem> {
    private final AccountMapper mapper;

    @Inject
    public AccountConverter(AccountMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns the same injected mapper on every call rather than building a new one.
     */
    @Override
    public Mapper<BankAccount, KeyedItem> createMapper() {
        return mapper;
    }
}
