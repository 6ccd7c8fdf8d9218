/*
 * createMapper hands back the same injected AccountMapper on every call instead of building a new
 * one, which works because AccountMapper keeps no state between items.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

/**
 * Lets ListMapper map ReportAccount lists by supplying the injected AccountMapper as its per-item
 * mapper.
 */
public class AccountMapperAdapter extends ListMapper<ReportAccount, KeyedItem> {
    /**
     * Set once in the constructor and shared by every createMapper call.
     */
    private final AccountMapper accountMapper;

    @Inject
    public AccountMapperAdapter(AccountMapper accountMapper) {
        this.accountMapper = accountMapper;
    }

    @Override
    public Mapper<ReportAccount, KeyedItem> createMapper() {
        return accountMapper;
    }
}
