/*
 * Holds one payment's id, amount, status, reference, description and currency, all set in the
 * constructor and exposed only through getters.
 */
package com.dorvibex.netcash.presentation.model;

public class PaymentItem {


    public double getAmount() {
        return amount;
    }

    private double amount;

    public String getStatus() {
        return status;
    }

    private String status;

    public String getReference() {
        return reference;
    }

    private String reference;

    public String getDescription() {
        return description;
    }

    private String description;

    public String getId() {
        return id;
    }

    private String id;

    public String getCurrency() {
        return currency;
    }

    private String currency;

    /**
     * Arguments follow the order id, amount, status, reference, description, currency, which
     * differs from the order in which the fields are declared, so callers must match this
     * signature.
     */
    public PaymentItem(String id, double amount, String status, String reference, String description, String currency) {
        this.id = id;
        this.amount = amount;
        this.status = status;
        this.reference = reference;
        this.description = description;
        this.currency = currency;
    }
}
