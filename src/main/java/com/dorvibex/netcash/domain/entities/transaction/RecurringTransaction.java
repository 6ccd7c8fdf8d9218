/*
 * Describes a repeating transaction whose text, schedule, limit, fee and policy details are fixed
 * when it is built. Its amount and date stay open and can be replaced later. It adds these to the
 * identifiers, type and attribute map of TransactionBase.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Date;

public class RecurringTransaction extends TransactionBase {

    private final String label;
    private final String reference;
    private final String memo;
    private final String statusCode;
    private final Schedule schedule;
    private Money account;
    private Date date;
    private final AmountDetail limit;
    private final AmountDetail fee;
    private final Policy policy;

    public RecurringTransaction(String transactionId, String referenceId, String customerId, TransactionCategory transactionNetworkType, TransactionType source, String label, String reference, String memo, String statusCode, Schedule schedule, AmountDetail limit, AmountDetail fee, Policy policy, String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4, String extraInfo5) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source);
        this.label = label;
        this.reference = reference;
        this.memo = memo;
        this.statusCode = statusCode;
        this.schedule = schedule;
        // The amount starts as a fresh Money and the date at the epoch, Date(0), so neither getter
        // returns null until a setter stores null.
        this.account = new Money();
        this.date = new Date(0);
        this.extraInfo1 = extraInfo1;
        this.extraInfo2 = extraInfo2;
        this.extraInfo3 = extraInfo3;
        this.extraInfo4 = extraInfo4;
        this.extraInfo5 = extraInfo5;
        this.limit = limit;
        this.fee = fee;
        this.policy = policy;
    }

    /**
     * Returns label in place of the base description, which the five-argument base constructor
     * leaves empty.
     */
    @Override
    public String getDescription() {
        return label;
    }

    public Money getAccount() {
        return account;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public AmountDetail getLimit() {
        return limit;
    }

    public String getMemo() {
        return memo;
    }

    public Date getDate() {
        return date;
    }

    public AmountDetail getFee() {
        return fee;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getReference() {
        return reference;
    }

    public Policy getPolicy() {
        return policy;
    }

    /**
     * Replaces the Money object rather than changing it, so a Money obtained earlier from
     * getAccount is not affected.
     */
    public void setAccount(Money account) {
        this.account = account;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
