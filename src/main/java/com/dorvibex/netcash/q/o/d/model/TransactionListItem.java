/*
 * Row model for a transaction list that holds only final fields. Its numeric id doubles as its
 * key, and the row carries a date display, a name, a secondary line, a note and a styled amount.
 */
package com.dorvibex.netcash.q.o.d.model;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

public class TransactionListItem implements Keyed{
    private final int id;
    /**
     * Holds the date display built by the mappers, not plain text.
     */
    private final AccountDisplay label;
    private final String name;
    private final String secondaryText;
    /**
     * ValueDateItemMapper fills this with the payment's raw status.
     */
    private final String note;
    private final Spannable styledAmount;

    // isSelected is accepted but not stored
    public TransactionListItem(int id,
                               AccountDisplay label,
                               String name,
                               String secondaryText,
                               String note,
                               Spannable styledAmount,
                               boolean isSelected) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.secondaryText = secondaryText;
        this.note = note;
        this.styledAmount = styledAmount;
    }
    public Spannable getStyledAmount() {
        return styledAmount;
    }
    public AccountDisplay getLabel() {
        return label;
    }
    public String getSecondaryText() {
        return secondaryText;
    }
    public int getId() {
        return id;
    }

    /**
     * Returns the id boxed as an Integer, so equal ids give equal keys.
     */
    @Override
    public Object getKey() {
        return id;
    }

    public String getName() {
        return name;
    }
    public String getNote() {
        return note;
    }
}
