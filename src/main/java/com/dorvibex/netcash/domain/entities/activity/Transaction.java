/*
 * Transaction row for keyed lists: a fixed id, date, description, amount and account, plus a
 * mutable selected flag. getKey returns the id field, so keyed collections find rows by it.
 */
package com.dorvibex.netcash.domain.entities.activity;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Date;

public class Transaction implements Keyed {
    private final String id;
    private final Date date;
    private final String description;
    /**
     * This is the only non-final field; setSelected changes it after construction, so selection
     * state lives on the row itself.
     */
    private boolean selected;
    /**
     * The amount is kept as a String, so no numeric parsing or arithmetic happens here.
     */
    private final String amount;
    private final String account;

    @Override
    public Object getKey() {
        return this.id;
    }

    public Transaction(String status, String account, Date date, String type, String description, boolean selected, String value, String id) {
        this.id = status;
        this.date = date;
        this.description = description;
        this.selected = selected;
        this.amount = value;
        this.account = id;
    }

    public Date getDate() {
        return this.date;
    }

    public String getDescription() {
        return this.description;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getId() {
        return this.id;
    }

    public String getAccount() {
        return this.account;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
