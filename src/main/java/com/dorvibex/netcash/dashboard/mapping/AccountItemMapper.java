package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.presentation.model.AccountItem2;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.masking.Masker;

import javax.inject.Inject;

/**
 * Builds an unselected AccountItem2 from an account record.
 */
public class AccountItemMapper implements Mapper<AccountRecord, AccountItem2> {

    private final Masker masker;

    @Inject
    public AccountItemMapper(Masker masker) {
        this.masker = masker;
    }





    /**
     * Arguments are positional. The masked description goes to the constructor's iconUrl slot, the
     * current balance amount to latitude, the available balance amount to longitude, and the
     * currency to phone. Both balances must be non-null.
     */
    @Override
    public AccountItem2 map(AccountRecord subject) {
        return new AccountItem2(subject.getId(), subject.getName(), subject.getDescription(), masker.mask(subject.getDescription(), 4), false, subject.getCurrentBalance().getAmount(), subject.getAvailableBalance().getAmount(), subject.getCurrency());
    }
}
