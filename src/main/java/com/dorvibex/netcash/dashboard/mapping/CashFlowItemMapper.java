/*
 * Converts a detailed account into a CashFlowItem. Both paths show the account name when it is
 * non-empty and otherwise the masked description. map copies the raw amounts and leaves the three
 * label slots empty. mapWithResources turns null amounts into zero, adds a note number for credit
 * accounts, and fills the labels from string resources chosen by isCreditAccount.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.presentation.model.CashFlowItem;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.masking.Masker;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class CashFlowItemMapper implements Mapper<AccountDetailed, CashFlowItem> {

    private final Masker masker;

    @Inject
    public CashFlowItemMapper(Masker masker) {
        this.masker = masker;
    }

    /**
     * Only commercial loans and lines of credit count as credit; any other type, including null,
     * yields false.
     */
    private boolean isCreditAccount(Account.AccountType type) {
        return type == Account.AccountType.COMMERCIAL_LOAN_ACCOUNT || type == Account.AccountType.LINE_OF_CREDIT;
    }

    @Override
    public CashFlowItem map(AccountDetailed subject) {

        String accountName;

        if (subject.getName() != null && subject.getName().length() != 0){
            accountName = subject.getName();
        }
        else{
            accountName = masker.mask(subject.getDescription(), 4);
        }

        // Limit, minimum and maximum must be non-null here because they unbox into double
        // parameters. The description fills the reference slot, and the three labels are empty
        // strings.
        return new CashFlowItem(subject.getId(), accountName, subject.getDescription(),subject.getLimit(), subject.getMinimum(), subject.getMaximum(), "", "", "", subject.getCurrency());
    }


    public CashFlowItem mapWithResources(AccountDetailed subject, ResourceProvider provider) {
        String accountName;

        if (subject.getName() == null || subject.getName().length() == 0){
            accountName = masker.mask(subject.getDescription(), 4);
        } else {
            accountName = subject.getName();
        }

        /*Handle null values*/
        double amount = 0;
        double holdAmount = 0;
        double availableAmount = 0;
        // A null amount stays 0, which CashFlowItem.getValues then drops.
        if (subject.getLimit() != null) {
            amount = subject.getLimit();
        }
        if (subject.getMinimum() != null) {
            holdAmount = subject.getMinimum();
        }
        if (subject.getMaximum() != null) {
            availableAmount = subject.getMaximum();
        }

        // Loans and credit lines carry their note number and credit labels
        if (this.isCreditAccount(subject.getType())) {
            String reference = subject.getReference();
            // A missing or empty reference prints as 0. For example, name Ops with reference 1234
            // becomes Ops NOTE #1234.
            accountName = accountName + " NOTE #" + (reference == null || reference.equals("") ? "0" : reference);
            return new CashFlowItem(subject.getId(), accountName, subject.getDescription(), amount, holdAmount, availableAmount, provider.getString(R.string.principal_balance), provider.getString(R.string.accrued_interest), provider.getString(R.string.available_credit), subject.getCurrency());
        } else {
            // Non-credit accounts get the credit, debit and interim ledger labels in the same
            // three slots that the credit-account labels use above.
            return new CashFlowItem(subject.getId(), accountName, subject.getDescription(), amount, holdAmount, availableAmount, provider.getString(R.string.credit), provider.getString(R.string.debit), provider.getString(R.string.interim_ledger), subject.getCurrency());
        }
    }
}
