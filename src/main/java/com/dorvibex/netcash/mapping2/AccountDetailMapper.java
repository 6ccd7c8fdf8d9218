/*
 * Turns one bank account into a fixed, ordered list of label and value rows, with each label
 * looked up through the injected resource provider.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailMapper implements Mapper<BankAccount, List<AccountDetailRow>> {
    private final ResourceProvider resolver;

    @Inject
    public AccountDetailMapper(ResourceProvider resolver) {
        this.resolver = resolver;
    }

    @Override
    public List<AccountDetailRow> map(BankAccount bankAccount) {
        // A new list is built on each call, so callers may change it; it always holds exactly four
        // rows, in the order they are added below.
        final List<AccountDetailRow> accountDetailList = new ArrayList<>();
        // Each row pairs a string resource with a raw account field, and the field value is passed
        // through unchanged.
        accountDetailList.add(new AccountDetailRow(resolver.getString(R.string.account), bankAccount.getAccountKey()));
        accountDetailList.add(new AccountDetailRow(resolver.getString(R.string.account_name), bankAccount.getName()));
        accountDetailList.add(new AccountDetailRow(resolver.getString(R.string.bank_code), bankAccount.getType()));
        accountDetailList.add(new AccountDetailRow(resolver.getString(R.string.bank_name), bankAccount.getAlias()));

        return accountDetailList;
    }
}
