/*
 * Holds a bank account's name, key, branch code, currency, type and alias, which are all fixed at
 * construction, plus a status code that can change. getKey returns the account key to satisfy
 * Keyed. The no-argument constructor builds an empty placeholder with status -1, which
 * CheckFilter.getAccount treats as no account chosen. The other two constructors set status 0.
 */
package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class BankAccount implements Keyed {


    /**
     * The only mutable field: -1 marks the empty placeholder, both data constructors set 0, and
     * setStatusCode can store any other value.
     */
    private int statusCode;
    private final String name;
    private final String accountKey;
    private final String branchCode;
    private final String currency;
    private final String type;
    private final String alias;

    public BankAccount() {
        this.statusCode = -1;
        this.name = "";
        this.accountKey = "";
        this.branchCode = "";
        this.currency = "";
        this.type = "";
        this.alias = "";

    }

    public String getBranchCode() {
        return branchCode;
    }


    public String getCurrency() {
        return currency;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public String getType() {
        return type;
    }

    /**
     * The key is the account number passed to a constructor, so two accounts built with the same
     * number have equal keys.
     */
    @Override
    public Object getKey() {
        return this.accountKey;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public int getStatusCode() {
        return statusCode;
    }


    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public BankAccount(String name, String accountNumberOriginal) {
        this.statusCode = 0;
        this.name = name;
        this.accountKey = accountNumberOriginal;
        this.branchCode = "";
        this.currency = "";
        this.type = "";
        this.alias = "";
    }

    public BankAccount(String name, String accountNumber, String branchCode, String currency, String type, String alias) {
        this.statusCode = 0;
        this.name = name;
        this.accountKey = accountNumber;
        this.branchCode = branchCode;
        this.currency = currency;
        this.type = type;
        this.alias = alias;
    }
}
