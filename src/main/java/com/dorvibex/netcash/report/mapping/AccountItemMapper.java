package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.Account2;
import com.dorvibex.netcash.feature.report.model.AccountOption;

import javax.inject.Inject;

/**
 * Class used to map a {@link Account2} to a {@link AccountOption}.
 */
public class AccountItemMapper implements Mapper<Account2, AccountOption> {

    @Inject
    public AccountItemMapper() {
    }

    @Override
    public AccountOption map(Account2 input) {
        // The fourth argument is always false, whatever the account holds. A null input throws
        // NullPointerException at input.getId().
        return new AccountOption(
                input.getId(),
                input.getNumber(),
                input.getName(),
                false
        );
    }
}
