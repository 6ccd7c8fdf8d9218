/*
 * Maps a ReportAccount to a KeyedItem of its id, name and number, passing an empty string as the
 * fourth value. It keeps no state, so one instance serves any number of accounts.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class AccountMapper implements Mapper<ReportAccount, KeyedItem> {
    @Inject
    public AccountMapper() {

    }

    @Override
    public KeyedItem map(ReportAccount account) {

        return new KeyedItem(account.getId(), account.getName(), account.getNumber(),"");
    }
}
