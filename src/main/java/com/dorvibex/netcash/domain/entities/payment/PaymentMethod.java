package com.dorvibex.netcash.domain.entities.payment;

import java.io.Serializable;

/**
 * How a beneficiary can be paid: the payment type code (FEDWIRE, INTL, BDACH...), its product,
 * function and grid names, its description and the bank id type.
 */
public class PaymentMethod implements Serializable {
    private String accountType;
    private String paymentType;
    private String productCode;
    private String functionCode;
    private String gridName;
    private String description;
    private String bankIdType;

    public PaymentMethod(String accountType, String paymentType, String productCode, String functionCode, String gridName, String description, String bankIdType) {
        this.accountType = accountType;
        this.paymentType = paymentType;
        this.productCode = productCode;
        this.functionCode = functionCode;
        this.gridName = gridName;
        this.description = description;
        this.bankIdType = bankIdType;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCode() {
        return paymentType;
    }

    public String getType() {
        return paymentType;
    }

    public String getTypeCode() {
        return paymentType;
    }

    /** The payment type code, which the ACH submit and the NACHA insert read under these names. */
    public String getTransferType() {
        return paymentType;
    }

    public String getCommission() {
        return paymentType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getGridName() {
        return gridName;
    }

    /** The grid name, which PaymentRequestBuilder.withAccountNumber sends as the grid's "name". */
    public String getAccountNumber() {
        return gridName;
    }

    public String getDescription() {
        return description;
    }

    public String getBankIdType() {
        return bankIdType;
    }
}
