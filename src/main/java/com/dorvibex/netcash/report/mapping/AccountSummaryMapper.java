/*
 * Turns an account record into a keyed item built from its id, name and description, with the
 * fourth field set to an empty string. The mapper keeps no state between calls.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import javax.inject.Inject;

public class AccountSummaryMapper implements Mapper<AccountRecord, KeyedItem> {

    @Inject
    public AccountSummaryMapper() {
    }

    @Override
    public KeyedItem map(AccountRecord input) {
        return new KeyedItem(
                input.getId(),
                input.getName(),
                input.getDescription(),
                ""
        );
    }
}
