/*
 * Produces the header rows for a report request: one rich text entry, labelled with the account
 * string, whose value lists the request's account numbers. If the request holds a list of
 * accounts, every number is joined; otherwise the single account's number is used.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.presentation.base.text.RichText;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SectionHeaderMapper implements Mapper<ReportRequest, List<RichText>> {
    private final ResourceProvider resources;

    @Inject
    public SectionHeaderMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public List<RichText> map(ReportRequest input) {
        final List<RichText> result = new ArrayList<>();
        final StringBuilder selectedAccount = new StringBuilder();

        // The list takes priority, and the single account is read only when the list is empty.
        // getAccounts() must not return null, or size() throws.
        if (input.getAccounts().size() > 0) {
            boolean firstCheck = true;
            for (ReportAccount account : input.getAccounts()) {
                // Numbers are joined with a comma and a space, so accounts 111 and 222 give "111,
                // 222".
                if (!firstCheck) {
                    selectedAccount.append(", ");
                }
                firstCheck = false;
                selectedAccount.append(account.getNumber());
            }
        } else if (input.getAccount() != null) {
            selectedAccount.append(input.getAccount().getNumber());
        }

        // If neither source has an account, the row is still added with an empty value, so the
        // result always holds exactly one entry.
        result.add(new RichText.Builder(resources.getString(R.string.account), selectedAccount.toString()).build());
        return result;
    }
}
