package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Map;

/**
 * Adds transfer details to an item. All extra fields are final, so only the inherited account can
 * change after construction.
 */
public class ExtendedTransactionItem extends TransactionItem {

    private final String sourceAccount;
    private final String targetAccount;
    private final String beneficiaryName;
    private final String beneficiaryBank;
    private final String routingNumber;
    private final String memo;
    private final String statusCode;
    private final String referenceCode;

    public ExtendedTransactionItem(String itemId, TransactionBase.TransactionSource type, Money account, String description, Map<String, String> attributes, String sourceAccount, String targetAccount, String beneficiaryName, String beneficiaryBank, String routingNumber, String memo, String statusCode, String referenceCode) {
        // Base fields are set first. Key and equality come from TransactionItem, so the extra
        // fields here play no part in getKey or equals.
        super(itemId, type, account, description, attributes);
        this.sourceAccount = sourceAccount;
        this.targetAccount = targetAccount;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryBank = beneficiaryBank;
        this.routingNumber = routingNumber;
        this.memo = memo;
        this.statusCode = statusCode;
        this.referenceCode = referenceCode;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTargetAccount() {
        return targetAccount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getMemo() {
        return memo;
    }

    public String getBeneficiaryBank() {
        return beneficiaryBank;
    }
}
