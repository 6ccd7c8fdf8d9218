package com.dorvibex.netcash.domain.entities.payment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Debit (originator) account offered by a payment query: originator name and id, the debit
 * bank's code and name, the account title, the account filter (its number) and every mapped
 * field of the response.
 */
public class DebitAccount implements Serializable {
    private final String name;
    private final String code;
    private final String bankCode;
    private final String bankName;
    private final String accountName;
    private final String accountNumber;
    private final HashMap<String, String> fields;

    public DebitAccount(String name, String code, String bankCode, String bankName, String accountName,
                    String accountNumber, HashMap<String, String> fields) {
        this.name = name;
        this.code = code;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public HashMap<String, String> getFields() {
        return fields;
    }

    public HashMap<String, String> getDetails() {
        return fields;
    }
}
