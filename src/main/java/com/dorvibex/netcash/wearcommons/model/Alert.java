package com.dorvibex.netcash.wearcommons.model;

/**
 * One alert as the watch shows it: its date, the account or event it is about, an amount with its
 * currency, and its kind.
 */
public class Alert {

    private final String date;
    private final String account;
    private final Double amount;
    private final String currency;
    private final String type;

    public Alert(String date, String account, Double amount, String currency, String type) {
        this.date = date;
        this.account = account;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public String getAccount() {
        return account;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }
}
