/*
 * Models a transfer that keeps some values in the base attribute map and others in plain fields.
 * The debit account title, the debit account number and the beneficiary name live in the map under
 * fixed keys. The debit amount, date, note and source reference are plain fields. Setters for the
 * map-backed values write through putAttribute and the matching getters read through getAttribute,
 * so those getters return null until a value is set.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Date;

public class TransferTransaction extends TransactionBase {

    private Money debitAccount;
    private Date date;
    private String note;
    private String sourceReference;

    public TransferTransaction(String transactionId, String referenceId, String customerId, TransactionCategory transactionNetworkType, TransactionType source, String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4, String extraInfo5) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source);
        this.debitAccount = new Money();
        // The date is the epoch, Date(0), until setDate runs.
        this.date = new Date(0);
        this.note = "";
        this.extraInfo1 = extraInfo1;
        this.extraInfo2 = extraInfo2;
        this.extraInfo3 = extraInfo3;
        this.extraInfo4 = extraInfo4;
        this.extraInfo5 = extraInfo5;
        // The source reference starts as null, unlike the note, which starts empty.
        this.sourceReference = null;
    }

    public void setDebitAccountTitle(String title) {
        this.putAttribute("DEBIT_ACCOUNT_TITLE", title);
    }

    public void setDebitAccountLabel(String label) {
        // Writes the same DEBIT_ACCOUNT_TITLE key as setDebitAccountTitle, so whichever of the two
        // runs last decides what getDebitAccountTitle returns.
        this.putAttribute("DEBIT_ACCOUNT_TITLE", label);
    }

    public void setDebitAccountNumber(String label) {
        this.putAttribute("DEBIT_ACCOUNT_NUMBER", label);
    }

    public void setSourceReference(String reference) {
        this.sourceReference = reference;
    }

    @Override
    public String getDescription() {
        // The description is the value stored by setDebitAccountNumber, or null if none has been
        // put.
        return this.getAttribute("DEBIT_ACCOUNT_NUMBER");
    }

    public Money getDebitAccount() {
        return debitAccount;
    }

    public String getNote() {
        return note;
    }

    public Date getDate() {
        return date;
    }

    public String getBeneficiaryName() {
        return this.getAttribute("BENE_NAME");
    }

    public String getBeneficiaryAccount() {
        return this.getAttribute("BENE_ACCOUNT");
    }

    public String getDebitAccountTitle() {
        return this.getAttribute("DEBIT_ACCOUNT_TITLE");
    }

    public String getSourceReference() {
        return this.sourceReference;
    }

    public void setDebitAccount(Money debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setBeneficiaryName(String label) {
        this.putAttribute("BENE_NAME", label);
    }

}
