/*
 * Turns a TransactionLine into a MultiAccountItem for display. It copies id, name and account
 * number from the line's party and formats the line's account value with a label through the
 * injected NumberFormatter.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;

import javax.inject.Inject;

/**
 * Mapper used to generate {@link MultiAccountItem} objects from {@link TransactionLine} objects.
 */
public class AccountModelMapper implements Mapper<TransactionLine, MultiAccountItem> {

    private final NumberFormatter formatter;

    @Inject
    public AccountModelMapper(NumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public MultiAccountItem map(TransactionLine data) {
        // The party is read three times without a check, so a line whose getParty() returns null
        // throws a NullPointerException here.
        String id = data.getParty().getId();
        String name = data.getParty().getName();
        String accountNumber = data.getParty().getAccountNumber();
        // The amount text comes from getAccount() rather than from the party, and it is the fourth
        // constructor argument.
        String amount = formatter.formatAmountWithLabel(data.getAccount());
        return new MultiAccountItem(id, name, accountNumber, amount);
    }
}
