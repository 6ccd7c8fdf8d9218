package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.domain.entities.Money;
import java.io.Serializable;
import java.util.Date;

/**
 * A paid or stopped check as the check inquiry reads it: account, bank, amount, image ids and
 * the audit fields that a stop or resubmit request sends back.
 */
public class AccountInfo implements Serializable {
    private String tnum;
    private String accountTitle;
    private String accountNumber;
    private String abaNumber;
    private String accountFilter;
    private String bankCode;
    private String bankName;
    private Money amount;
    private String imageId;
    private String imageLocation;
    private String serialNumber;
    private String memo;
    private String typeDescription;
    private String serialNumberTo;
    private Date tranDate;
    private String reasonCode;
    private String statusDescription;
    private String updateCount;
    private String enteredBy;
    private String enteredByName;
    private String enteredByTimestamp;
    private String entryMethod;
    private String function;
    private String parentUserGroup;
    private String product;
    private String sequenceNumber;
    private String status;
    private String stopEffectiveDate;
    private String type;

    public AccountInfo() {
    }

    public AccountInfo(String tnum, String accountTitle, String accountNumber, String abaNumber, String accountFilter, String bankCode, String bankName, Money amount, String imageId, String imageLocation, String serialNumber, String memo, String typeDescription, String serialNumberTo, Date tranDate, String reasonCode, String statusDescription, String updateCount, String enteredBy, String enteredByName, String enteredByTimestamp, String entryMethod, String function, String parentUserGroup, String product, String sequenceNumber, String status, String stopEffectiveDate, String type) {
        this.tnum = tnum;
        this.accountTitle = accountTitle;
        this.accountNumber = accountNumber;
        this.abaNumber = abaNumber;
        this.accountFilter = accountFilter;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.amount = amount;
        this.imageId = imageId;
        this.imageLocation = imageLocation;
        this.serialNumber = serialNumber;
        this.memo = memo;
        this.typeDescription = typeDescription;
        this.serialNumberTo = serialNumberTo;
        this.tranDate = tranDate;
        this.reasonCode = reasonCode;
        this.statusDescription = statusDescription;
        this.updateCount = updateCount;
        this.enteredBy = enteredBy;
        this.enteredByName = enteredByName;
        this.enteredByTimestamp = enteredByTimestamp;
        this.entryMethod = entryMethod;
        this.function = function;
        this.parentUserGroup = parentUserGroup;
        this.product = product;
        this.sequenceNumber = sequenceNumber;
        this.status = status;
        this.stopEffectiveDate = stopEffectiveDate;
        this.type = type;
    }

    public String getTnum() {
        return tnum;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNumber() {
        return accountNumber;
    }

    public String getAbaNumber() {
        return abaNumber;
    }

    public String getAccountFilter() {
        return accountFilter;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public Money getAmount() {
        return amount;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getMemo() {
        return memo;
    }

    public String getDetail() {
        return memo;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public String getSerialNumberTo() {
        return serialNumberTo;
    }

    public Date getTranDate() {
        return tranDate;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public String getEnteredByName() {
        return enteredByName;
    }

    public String getEnteredByTimestamp() {
        return enteredByTimestamp;
    }

    public String getEntryMethod() {
        return entryMethod;
    }

    public String getFunction() {
        return function;
    }

    public String getParentUserGroup() {
        return parentUserGroup;
    }

    public String getProduct() {
        return product;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getStopEffectiveDate() {
        return stopEffectiveDate;
    }

    public String getType() {
        return type;
    }
}
