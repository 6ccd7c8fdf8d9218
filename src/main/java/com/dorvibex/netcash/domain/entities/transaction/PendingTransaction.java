/*
 * Holds a transaction awaiting completion. Its text fields are set at construction and can be
 * changed later. Its currency, amount and date start as an empty string, a fresh Money and the
 * epoch, and are filled in through setters. The two amount getters share one Money field, and the
 * details getter hands out the base attribute map itself.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Date;
import java.util.HashMap;

public class PendingTransaction extends TransactionBase {

    private String description;
    private String reference;
    private String memo;
    private String statusCode;
    private String currency;
    private Money account;
    private Date date;

    public PendingTransaction(String transactionId, String referenceId, String customerId, TransactionCategory transactionNetworkType, TransactionType source, String description, String reference, String memo, String statusCode, String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4, String extraInfo5) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source);
        this.description = description;
        this.reference = reference;
        this.memo = memo;
        this.statusCode = statusCode;
        // Currency starts as an empty string rather than null, so string methods can be called on
        // it before setCurrency runs; setCurrency can still store null.
        this.currency = "";
        this.account = new Money();
        // The date is the epoch, Date(0), until setDate is called.
        this.date = new Date(0);
        this.extraInfo1 = extraInfo1;
        this.extraInfo2 = extraInfo2;
        this.extraInfo3 = extraInfo3;
        this.extraInfo4 = extraInfo4;
        this.extraInfo5 = extraInfo5;
    }

    /**
     * Returns the field set here and by setDescription; the base description, left empty by the
     * five-argument base constructor, is not used.
     */
    @Override
    public String getDescription() {
        return description;
    }

    public Money getAccount() {
        return account;
    }

    /** The transaction amount, kept as its account money. */
    public Money getAmount() {
        return account;
    }

    /** The transaction's detail fields by name. */
    public HashMap<String, String> getDetails() {
        // Returns the live map, so entries added through it are seen by getAttribute and by the
        // wire-party getters of the base.
        return getAttributes();
    }

    public String getCurrency() {
        return currency;
    }

    public Date getDate() {
        return date;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getReference() {
        return this.reference;
    }

    /**
     * Both getAccount and getAmount read this field, so this one call changes both.
     */
    public void setAccount(Money account) {
        this.account = account;
    }

    /**
     * The currency is held apart from the Money in account, and nothing here keeps the two in
     * step.
     */
    public void setCurrency(String currency) { this.currency = currency; }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
