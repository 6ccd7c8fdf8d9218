/*
 * Pairs an amount with a currency string; the amount is a boxed Double that may be null or NaN,
 * and getValidAmount is the checked way to read it.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.logging.SilentException;

public class Money {

    private Double amount;
    private String currency;

    public Money() {
        amount = 0.0;
        currency = "";
    }

    public Double getAmount() {
        return amount;
    }

    public Double getValue() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Throws SilentException for null or NaN; infinities pass through unchanged.
     */
    public Double getValidAmount() throws SilentException {
        if (amount == null || amount.isNaN()) {
            throw new SilentException();
        }
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Money(Double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
