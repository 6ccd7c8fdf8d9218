package com.dorvibex.netcash.domain.entities.payment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A payee from the beneficiary book: its accounts and payment methods (merged by name), currency,
 * bank data and every field of the row.
 */
public class BeneficiaryDetails implements Serializable {
    private String name;
    private List<String> accounts;
    private String currency;
    private List<PaymentMethod> paymentMethods;
    private String accountType;
    private String bankProvince;
    private String bankState;
    private String bankCode;
    private String bankName;
    private String countryCode;
    private String bankCountryCode;
    private String bankIdType;
    private HashMap<String, String> attributes;

    public BeneficiaryDetails(String name, List<String> accounts, String currency, List<PaymentMethod> paymentMethods, String accountType, String bankProvince, String bankState, String bankCode, String bankName, String countryCode, String bankCountryCode, String bankIdType, HashMap<String, String> attributes) {
        this.name = name;
        this.accounts = accounts;
        this.currency = currency;
        this.paymentMethods = paymentMethods;
        this.accountType = accountType;
        this.bankProvince = bankProvince;
        this.bankState = bankState;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.countryCode = countryCode;
        this.bankCountryCode = bankCountryCode;
        this.bankIdType = bankIdType;
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return name;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public List<String> getAccountNames() {
        return accounts;
    }

    public String getCurrency() {
        return currency;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankCity() {
        return bankProvince;
    }

    public String getBankState() {
        return bankState;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getBankCountryCode() {
        return bankCountryCode;
    }

    public String getBankIdType() {
        return bankIdType;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public HashMap<String, String> getFields() {
        return attributes;
    }

    public BeneficiaryDetails(String name, List<String> accounts, String currency, List<PaymentMethod> paymentMethods,
                              String accountType, String bankProvince, String bankState, String bankCode, String bankName,
                              String countryCode, String bankCountryCode, String bankIdType, Map<String, String> attributes) {
        this(name, accounts, currency, paymentMethods, accountType, bankProvince, bankState, bankCode, bankName,
                countryCode, bankCountryCode, bankIdType, new HashMap<>(attributes));
    }

    /** The first account of the payee. */
    public String getAccountNumber() {
        return accounts == null || accounts.isEmpty() ? null : accounts.get(0);
    }
}
