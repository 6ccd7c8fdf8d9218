/*
 * Holds what every transaction kind shares: identifiers, a category and type, a description, five
 * extra-info strings and a string attribute map that subclasses and callers read and write by key.
 * The TransactionType enum ties each type to a TransactionCategory, and subclasses pass both to a
 * constructor. Each wire-party getter hands that same map and a column prefix to a new WireParty.
 * Subclasses override getDescription and getPayee where they keep those values elsewhere.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;

import java.util.HashMap;

public class TransactionBase {

    public enum TransactionType {
        CORPORATE_TRANSFER(TransactionCategory.UNKNOWN),
        TRANSFER_TRANSFER(TransactionCategory.TRANSFER),
        TRANSFER_ONE_TO_MANY(TransactionCategory.TRANSFER),
        TRANSFER_MANY_TO_ONE(TransactionCategory.TRANSFER),
        LOAN_PAYMENT(TransactionCategory.LOAN),
        LOAN_DRAW(TransactionCategory.LOAN),
        DOMESTIC_WIRE(TransactionCategory.WIRE),
        INTERNATIONAL_WIRE(TransactionCategory.WIRE),
        BDACHCC(TransactionCategory.ACH),
        BDACHCCD(TransactionCategory.ACH),
        BDACHCD(TransactionCategory.ACH),
        BDACHCSP(TransactionCategory.ACH),
        BDACHCRC(TransactionCategory.ACH),
        BDACHCCP(TransactionCategory.ACH),
        BDACHCP(TransactionCategory.ACH),
        BDACHCEC(TransactionCategory.ACH),
        BDACHCTX(TransactionCategory.ACH),
        BDACHCVP(TransactionCategory.ACH),
        BDACHDC(TransactionCategory.ACH),
        BDACHFP(TransactionCategory.ACH),
        BDACHIAT(TransactionCategory.ACH),
        BDACHIIC(TransactionCategory.ACH),
        BDACHAT(TransactionCategory.ACH),
        BDACHNFI(TransactionCategory.ACH),
        PASSTHRU(TransactionCategory.ACH),
        BDACHPMX(TransactionCategory.ACH),
        BDACHP(TransactionCategory.ACH),
        BDACHTP(TransactionCategory.ACH),
        BDACHTIC(TransactionCategory.ACH),
        APPROVE_REVIEW(TransactionCategory.UNKNOWN),
        STOP_PAYMENT(TransactionCategory.UNKNOWN),
        PLACE_STOP(TransactionCategory.UNKNOWN),
        CANCEL_STOP(TransactionCategory.UNKNOWN),
        UNKNOWN_TYPE(TransactionCategory.UNKNOWN);

        /**
         * Set for each constant by its constructor argument and read through getType; nothing
         * changes it afterwards.
         */
        private TransactionCategory templateGroup;

        TransactionType(TransactionCategory templateGroup) {
            this.templateGroup = templateGroup;
        }

        /**
         * Returns the category, not a type: for example, INTERNATIONAL_WIRE gives WIRE and
         * PASSTHRU gives ACH.
         */
        public TransactionCategory getType() {
            return this.templateGroup;
        }
    }

    public enum TransactionCategory {
        TRANSFER, LOAN, WIRE, ACH, SMB_PAYMENT, SMB_EMPLOYEE, UNKNOWN
    }

    private String referenceId;
    private String customerId;
    private String branchId;
    private TransactionCategory transactionNetworkType;
    private TransactionType transactionSourceInfo;
    private String description;
    private HashMap<String, String> attributes;
    /**
     * These fields are package-private so same-package subclasses can assign them right after
     * calling super; neither constructor here sets them, so they are null until then.
     */
    String extraInfo1;
    String extraInfo2;
    String extraInfo3;
    String extraInfo4;
    String extraInfo5;

    /**
     * Used when a description is given; the attribute map starts empty in both constructors.
     */
    public TransactionBase(String referenceId, String customerId, String branchId, TransactionCategory transactionNetworkType, TransactionType transactionSourceInfo, String description) {
        this.referenceId = referenceId;
        this.customerId = customerId;
        this.branchId = branchId;
        this.transactionNetworkType = transactionNetworkType;
        this.transactionSourceInfo = transactionSourceInfo;
        this.description = description;
        this.attributes = new HashMap<>();
    }

    public TransactionBase(String referenceId, String customerId, String branchId, TransactionCategory transactionNetworkType, TransactionType transactionSourceInfo) {
        this.referenceId = referenceId;
        this.customerId = customerId;
        this.branchId = branchId;
        this.transactionNetworkType = transactionNetworkType;
        this.transactionSourceInfo = transactionSourceInfo;
        // Without a description argument, the base description is the empty string rather than
        // null; subclasses that keep their own text override getDescription.
        this.description = "";
        this.attributes = new HashMap<>();
    }

    public String getExtraInfo5() {
        return extraInfo5;
    }

    public String getExtraInfo4() {
        return extraInfo4;
    }

    public String getExtraInfo2() {
        return extraInfo2;
    }

    public String getExtraInfo3() {
        return extraInfo3;
    }

    public String getExtraInfo1() {
        return extraInfo1;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null both when the key is absent and when it maps to null, as HashMap.get does;
     * throws NullPointerException if setAttributes stored null.
     */
    public String getAttribute(String key) {
        return this.attributes.get(key);
    }

    public HashMap<String, String> getAttributes() {
        // Returns the map itself rather than a copy, so changes callers make are seen by every
        // getter here.
        return this.attributes;
    }

    public TransactionCategory getCategory() {
        return transactionNetworkType;
    }

    public TransactionType getTransactionType() {
        return transactionSourceInfo;
    }

    // The parties that the wire forms show, read from the template's columns.

    public WireParty getBeneficiaryDetails() {
        // Each call builds a new WireParty from the live attribute map and the BENE_ prefix;
        // nothing is cached between calls.
        return new WireParty(attributes, "BENE_");
    }

    /** Shown in the wire forms' originator fields. */
    public WireParty getBeneficiaryAddress() {
        return new WireParty(attributes, "ORIGINATOR_");
    }

    /** Shown in the wire forms' beneficiary bank fields. */
    public WireParty getIntermediaryBank() {
        return new WireParty(attributes, "BENE_BANK_");
    }

    public WireParty getCorrespondentBank() {
        return new WireParty(attributes, "CORRESPONDENT_");
    }

    /** The counterpart fixed by a multi-transfer request (TransactionRequest); others have none. */
    public Beneficiary getPayee() {
        // Callers must handle a null result for every subclass that does not override this method.
        return null;
    }

    public String putAttribute(String key, String value) {
        // Returns the value the key held before, or null if it had none, following HashMap.put.
        return this.attributes.put(key, value);
    }

    public void setAttributes(HashMap<String, String> attributes) {
        // Keeps the caller's map itself, so later putAttribute calls write into it; a null map
        // makes getAttribute and putAttribute throw NullPointerException.
        this.attributes = attributes;
    }
}
