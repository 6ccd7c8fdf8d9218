/*
 * Carries a multi-transfer request: one beneficiary and a list of transaction lines, together with
 * a date. The beneficiary is also exposed through getPayee, which overrides the base default of
 * null.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;

import java.util.Date;
import java.util.List;

public class TransactionRequest extends TransactionBase {

    private Beneficiary party;
    private List<TransactionLine> entries;
    private Date date;

    public TransactionRequest(String transactionId, String referenceId, String customerId, TransactionCategory transactionNetworkType, TransactionType source, Beneficiary party, List<TransactionLine> entries) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source);
        this.party = party;
        // Keeps the caller's list itself, so later changes to it show in getEntries.
        this.entries = entries;
        // Unlike the other transaction kinds, the date starts at the current time, not the epoch.
        this.date = new Date();
    }

    public Date getDate() {
        return date;
    }

    public Beneficiary getParty() {
        return party;
    }

    @Override
    public Beneficiary getPayee() {
        return party;
    }

    public List<TransactionLine> getEntries() {
        return entries;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setParty(Beneficiary party) {
        this.party = party;
    }

    public void setEntries(List<TransactionLine> entries) {
        this.entries = entries;
    }
}
