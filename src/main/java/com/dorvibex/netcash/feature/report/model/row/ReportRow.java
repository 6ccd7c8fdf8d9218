/*
 * View data for one report list row, with text already formatted by the mappers that build it.
 * Every field is final except selected, which list code can flip with setSelected. formattedAmount
 * and details can be null, since AccountRowMapper passes null for both, so readers must check
 * before use.
 */
package com.dorvibex.netcash.feature.report.model.row;

import android.text.Spannable;

import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

import java.util.List;

public class ReportRow {
    private final String id;
    private final String name;
    private final String subtitle;
    /**
     * Styled amount text, which ReportMapper fills from the amount style and AccountRowMapper
     * leaves null.
     */
    private final Spannable formattedAmount;
    private final String statusText;
    /**
     * Date display built from the row's date, or an empty AccountDisplay when formatting failed.
     */
    private final AccountDisplay account;
    private final String reference;
    private final boolean positivePay;
    /**
     * Whether the row offers cancellation; ReportMapper derives it from contract flags and, in
     * mapWithFlags, from the page kind.
     */
    private final boolean cancellable;
    private boolean selected;

    /**
     * Label and value pairs shown as row details, which ReportMapper fills through
     * ApprovalDetailMapper.
     */
    private final List<DescriptorItem> details;

    public ReportRow(String id, String name, String subtitle, String reference,
                     AccountDisplay account, Spannable formattedAmount,String statusText,
                     boolean positivePay, boolean cancellable, boolean selected,List<DescriptorItem> details) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.reference = reference;
        this.account = account;
        this.formattedAmount = formattedAmount;
        this.statusText = statusText;
        this.positivePay = positivePay;
        this.cancellable = cancellable;
        this.selected = selected;
        this.details = details;

    }

    public Spannable getFormattedAmount() {
        return formattedAmount;
    }

    public String getStatusText() {
        return statusText;
    }

    public AccountDisplay getAccount() {
        return account;
    }

    public String getReference() {
        return reference;
    }

    public List<DescriptorItem> getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isPositivePay() {
        return positivePay;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
