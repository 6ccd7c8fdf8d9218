/*
 * Groups a list of transaction items under one reference, amount and date. It passes its
 * description to the base constructor and does not override getDescription, so the base getter
 * returns that description. Items start as an empty list that callers fill through getItems or
 * replace with setItems.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionBatch extends TransactionBase {
    private String reference;
    private List<TransactionItem> items;
    private Money account;
    private Date date;

    public TransactionBatch(
            String transactionId, String referenceId, String customerId,
            TransactionCategory transactionNetworkType, TransactionType source, String description, String reference,
            String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4, String extraInfo5) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source, description);
        this.reference = reference;
        // A mutable ArrayList, so items can be appended through getItems without calling setItems.
        this.items = new ArrayList<>();
        this.account = new Money();
        // The date is the epoch, Date(0), until setDate runs, and the amount is a fresh Money
        // until setAccount runs.
        this.date = new Date(0);
        this.extraInfo3 = extraInfo3;
        this.extraInfo2 = extraInfo2;
        this.extraInfo1 = extraInfo1;
        this.extraInfo4 = extraInfo4;
        this.extraInfo5 = extraInfo5;
    }

    public Money getAccount() {
        return this.account;
    }

    public List<TransactionItem> getItems() {
        // Returns the stored list itself; nothing here recomputes the batch account from the item
        // amounts.
        return this.items;
    }

    public Date getDate() {
        return this.date;
    }

    public String getReference() {
        return this.reference;
    }

    public void setAccount(Money debtAccount) {
        this.account = debtAccount;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show in
     * getItems.
     */
    public void setItems(List<TransactionItem> items) {
        this.items = items;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
