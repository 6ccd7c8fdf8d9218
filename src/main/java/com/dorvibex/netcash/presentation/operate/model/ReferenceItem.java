/*
 * Immutable holder of one account number string, set once at construction.
 */
package com.dorvibex.netcash.presentation.operate.model;

public class ReferenceItem {

    private final String accountNumber;

    public ReferenceItem(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
