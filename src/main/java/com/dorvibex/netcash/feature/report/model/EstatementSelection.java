/*
 * Pairs a date and a detailed account with the transactions listed for them, tagged with a random
 * request id and a selected flag that starts true. The items list is kept by reference, so changes
 * made through getItems show in this object.
 */
package com.dorvibex.netcash.feature.report.model;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class EstatementSelection {
    private Date date;
    private String requestId;
    private AccountDetailed account;
    private boolean selected;

    List<Transaction> items;

    public EstatementSelection(Date date, AccountDetailed account, List<Transaction> items) {
        // Each instance gets a new random UUID, so two selections built from identical inputs
        // still carry different request ids.
        this.requestId = UUID.randomUUID().toString();
        this.date = date;
        this.account = account;
        this.items = items;
        this.selected = true;
    }

    public Date getDate() {
        return date;
    }

    public AccountDetailed getAccount() {
        return account;
    }

    public List<Transaction> getItems() {
        return items;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
