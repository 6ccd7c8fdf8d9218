/*
 * Converts a report account into an account option that carries the same id, number and name. The
 * mapper keeps no state, so one instance can serve any number of calls.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.feature.report.model.AccountOption;

import javax.inject.Inject;

/**
 * Class used to map a {@link ReportAccount} to a {@link AccountOption}.
 */
public class AccountItemMapper implements Mapper<ReportAccount, AccountOption> {

    @Inject
    public AccountItemMapper() {
    }

    @Override
    public AccountOption map(ReportAccount input) {
        // The fourth argument is a fixed false, so every option built here starts with that flag
        // unset.
        return new AccountOption(
                input.getId(),
                input.getNumber(),
                input.getName(),
                false
        );
    }
}
