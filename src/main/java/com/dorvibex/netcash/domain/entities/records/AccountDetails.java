/*
 * Holds one account's number, holder name, branch code, product type, currency and alias. All six
 * fields are final and set once by the constructor, and there are no setters, so an instance never
 * changes after it is built.
 */
package com.dorvibex.netcash.domain.entities.records;

public class AccountDetails {
    private final String accountNumber;
    private final String productType;
    private final String holderName;
    private final String currency;
    private final String branchCode;
    private final String alias;

    /**
     * The parameter order differs from the field order (holderName second, branchCode third,
     * productType fourth), and all six are Strings, so swapped arguments still compile and land in
     * the wrong fields.
     */
    public AccountDetails(String accountNumber, String holderName, String branchCode, String productType, String currency, String alias) {
        this.accountNumber = accountNumber;
        this.holderName = holderName;
        this.branchCode = branchCode;
        this.productType = productType;
        this.currency = currency;
        this.alias = alias;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAlias() {
        return alias;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getProductType() {
        return productType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCurrency() {
        return currency;
    }
}
