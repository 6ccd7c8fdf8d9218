/*
 * Converts report accounts into account options through the injected item mapper, which the
 * ListMapper base obtains from createMapper, and marks which options match a selected set by id.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.feature.report.model.AccountOption;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountSelectionAdapter extends ListMapper<ReportAccount, AccountOption> {

    private final AccountItemMapper accountMapper;

    @Inject
    public AccountSelectionAdapter(AccountItemMapper accountMapper) {
        this.accountMapper = accountMapper;
    }

    @Override
    public Mapper<ReportAccount, AccountOption> createMapper() {
        return accountMapper;
    }

    /**
     * Each option is changed in place: its flag is cleared first, then set if any selected option
     * has an equal id, so a flag left from an earlier call never survives. Returns a new list
     * holding the same objects in input order. An empty selection leaves every option unselected,
     * and each account's id must be non-null because equals is called on it.
     */
    public List<AccountOption> markSelected(List<AccountOption> accounts, List<AccountOption> selectedAccounts) {


        List<AccountOption> selectedResult = new ArrayList<>();

        for (AccountOption account : accounts) {
            account.setSelected(false);
            for (AccountOption selectedAccount : selectedAccounts) {
                if (account.getId().equals(selectedAccount.getId()))
                    account.setSelected(true);
            }

            selectedResult.add(account);
        }
        return selectedResult;
    }
}
