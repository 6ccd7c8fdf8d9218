/*
 * Labeled list of account detail rows. The list is kept as passed, not copied, and the constructor
 * takes the entries before the label.
 */
package com.dorvibex.netcash.approve.review.model;

import com.dorvibex.netcash.model.resume.AccountDetailRow;

import java.util.List;

public class SelectionSummary {

    private final String label;
    private final List<AccountDetailRow> entries;

    public SelectionSummary(List<AccountDetailRow> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<AccountDetailRow> getEntries() {
        return entries;
    }
}
