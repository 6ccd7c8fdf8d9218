/*
 * Immutable monetary value: a double amount, a currency string and a display label.
 */
package com.dorvibex.netcash.model.resume;

public class LabeledAmount {

    //region -- fields
    private final double amount;
    private final String currency;
    private final String label;
    //endregion

    public LabeledAmount(double amount, String currency, String label, String description){
        // The description argument is not kept. The amount is a primitive double, so it can never
        // be null, and it carries binary floating-point rounding.
        this.amount = amount;
        this.currency = currency;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
