/*
 * Immutable holder of one currency code string, set once at construction.
 */
package com.dorvibex.netcash.presentation.operate.model;

public class CurrencyItem {
    private final String currencyCode;

    public CurrencyItem(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
