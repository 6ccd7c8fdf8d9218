package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.masking.Masker;

import javax.inject.Inject;

/**
 * Builds an unselected SelectableAccountItem from an account record.
 */
public class AccountItemMapper implements Mapper<AccountRecord, SelectableAccountItem> {

    private final Masker masker;

    @Inject
    public AccountItemMapper(Masker masker) {
        this.masker = masker;
    }





    /**
     * Arguments are positional. The masked description goes to the constructor's iconUrl slot.
     * Both balances must be non-null.
     */
    @Override
    public SelectableAccountItem map(AccountRecord subject) {
        return new SelectableAccountItem(subject.getId(), subject.getName(), subject.getDescription(), masker.mask(subject.getDescription(), 4), false, subject.getCurrentBalance().getAmount(), subject.getAvailableBalance().getAmount(), subject.getCurrency());
    }
}
