package com.dorvibex.netcash.domain.entities.transaction;

import java.util.HashMap;

/**
 * Common header for every transaction type: ids, network type, source, description, a string
 * attribute map and five free extra-info slots.
 */
public class TransactionBase {

    public enum TransactionSource {
        CORPORATE_TRANSFER(TransactionNetworkType.UNKNOWN),
        TRANSFER_TRANSFER(TransactionNetworkType.TRANSFER),
        TRANSFER_ONE_TO_MANY(TransactionNetworkType.TRANSFER),
        TRANSFER_MANY_TO_ONE(TransactionNetworkType.TRANSFER),
        LOAN_PAYMENT(TransactionNetworkType.LOAN),
        LOAN_DRAW(TransactionNetworkType.LOAN),
        DOMESTIC_WIRE(TransactionNetworkType.WIRE),
        INTERNATIONAL_WIRE(TransactionNetworkType.WIRE),
        BDACHCC(TransactionNetworkType.ACH),
        BDACHCCD(TransactionNetworkType.ACH),
        BDACHCD(TransactionNetworkType.ACH),
        BDACHCSP(TransactionNetworkType.ACH),
        BDACHCRC(TransactionNetworkType.ACH),
        BDACHCCP(TransactionNetworkType.ACH),
        BDACHCP(TransactionNetworkType.ACH),
        BDACHCEC(TransactionNetworkType.ACH),
        BDACHCTX(TransactionNetworkType.ACH),
        BDACHCVP(TransactionNetworkType.ACH),
        BDACHDC(TransactionNetworkType.ACH),
        BDACHFP(TransactionNetworkType.ACH),
        BDACHIAT(TransactionNetworkType.ACH),
        BDACHIIC(TransactionNetworkType.ACH),
        BDACHAT(TransactionNetworkType.ACH),
        BDACHNFI(TransactionNetworkType.ACH),
        PASSTHRU(TransactionNetworkType.ACH),
        BDACHPMX(TransactionNetworkType.ACH),
        BDACHP(TransactionNetworkType.ACH),
        BDACHTP(TransactionNetworkType.ACH),
        BDACHTIC(TransactionNetworkType.ACH),
        APPROVE_REVIEW(TransactionNetworkType.UNKNOWN),
        STOP_PAYMENT(TransactionNetworkType.UNKNOWN),
        PLACE_STOP(TransactionNetworkType.UNKNOWN),
        CANCEL_STOP(TransactionNetworkType.UNKNOWN),
        UNKNOWN_TYPE(TransactionNetworkType.UNKNOWN);

        /**
         * Each source maps to one network type, fixed in the enum definition. No source maps to
         * SMB_PAYMENT or SMB_EMPLOYEE, so getType never returns them.
         */
        private TransactionNetworkType templateGroup;

        TransactionSource(TransactionNetworkType templateGroup) {
            this.templateGroup = templateGroup;
        }

        public TransactionNetworkType getType() {
            return this.templateGroup;
        }
    }

    public enum TransactionNetworkType {
        TRANSFER, LOAN, WIRE, ACH, SMB_PAYMENT, SMB_EMPLOYEE, UNKNOWN
    }

    private String transactionId;
    private String referenceId;
    private String customerId;
    /**
     * Stored as passed. Nothing here checks it against transactionSourceInfo.getType(), so the two
     * can disagree.
     */
    private TransactionNetworkType transactionNetworkType;
    private TransactionSource transactionSourceInfo;
    private String description;
    private HashMap<String, String> attributes;
    /**
     * Package-private so subclasses in this package can assign them after calling super. They stay
     * null when a subclass leaves them unset.
     */
    String extraInfo1;
    String extraInfo2;
    String extraInfo3;
    String extraInfo4;
    String extraInfo5;

    public TransactionBase(String transactionId, String referenceId, String customerId, TransactionNetworkType transactionNetworkType, TransactionSource transactionSourceInfo, String description) {
        this.transactionId = transactionId;
        this.referenceId = referenceId;
        this.customerId = customerId;
        this.transactionNetworkType = transactionNetworkType;
        this.transactionSourceInfo = transactionSourceInfo;
        this.description = description;
        this.attributes = new HashMap<>();
    }

    /**
     * Same as the constructor above but with an empty description. Most subclasses that use it
     * override getDescription.
     */
    public TransactionBase(String transactionId, String referenceId, String customerId, TransactionNetworkType transactionNetworkType, TransactionSource transactionSourceInfo) {
        this.transactionId = transactionId;
        this.referenceId = referenceId;
        this.customerId = customerId;
        this.transactionNetworkType = transactionNetworkType;
        this.transactionSourceInfo = transactionSourceInfo;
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

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDescription() {
        return description;
    }

    public String getAttribute(String key) {
        return this.attributes.get(key);
    }

    /**
     * Returns the live map, so changes made through it show in getAttribute.
     */
    public HashMap<String, String> getAttributes() {
        return this.attributes;
    }

    public TransactionNetworkType getTransactionNetworkType() {
        return transactionNetworkType;
    }

    public TransactionSource getTransactionSourceInfo() {
        return transactionSourceInfo;
    }

    /**
     * Overwrites any existing value and returns the previous value for the key, or null if there
     * was none.
     */
    public String putAttribute(String key, String value) {
        return this.attributes.put(key, value);
    }

    /**
     * Replaces the map wholesale. Passing null makes later getAttribute and putAttribute calls
     * throw.
     */
    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
