/*
 * Holds a transaction still being drafted: text fields, a money amount and a date, added to the
 * identifiers, type and attribute map of TransactionBase. The constructor takes the text fields
 * and the five extra-info values. The amount and date start as a fresh Money and the epoch, and
 * their setters fill them in later. Several getters are aliases: the account and amount getters
 * return the same Money, the date and value-date getters return the same Date, and the fields
 * getter returns the base attribute map.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Date;
import java.util.HashMap;

public class DraftTransaction extends TransactionBase {

    private String description;
    private String reference;
    private String memo;
    private String statusCode;
    private Money account;
    private Date date;

    public DraftTransaction(String transactionId, String referenceId, String customerId, TransactionCategory transactionNetworkType, TransactionType source, String description, String reference, String memo, String statusCode, String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4, String extraInfo5) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source);
        this.description = description;
        this.reference = reference;
        this.memo = memo;
        this.statusCode = statusCode;
        // Starts with a fresh Money rather than null, so getAccount and getAmount return an object
        // until setAccount is given null.
        this.account = new Money();
        // The date is the epoch, Date(0), until setDate is called.
        this.date = new Date(0);
        // The extra-info fields are package-private in TransactionBase, so they are assigned here
        // directly once the base constructor has run.
        this.extraInfo1 = extraInfo1;
        this.extraInfo2 = extraInfo2;
        this.extraInfo3 = extraInfo3;
        this.extraInfo4 = extraInfo4;
        this.extraInfo5 = extraInfo5;
    }

    /**
     * Returns this class's own description field; the base description stays empty because the
     * five-argument base constructor is used.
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

    /** The value date, kept as the transaction date. */
    public Date getValueDate() {
        return date;
    }

    /** The transaction's fields by name. */
    public HashMap<String, String> getFields() {
        // This is the live map held by the base, so changes made through it show up in
        // getAttribute and in the wire-party getters.
        return getAttributes();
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
     * Replaces the stored Money; getAccount and getAmount both return whatever is stored here,
     * including null.
     */
    public void setAccount(Money account) {
        this.account = account;
    }

    /**
     * Also changes what getValueDate returns, since both getters read this one field.
     */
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
