/*
 * Reads and sets a Double amount paired with its currency literal.
 */
package com.dorvibex.netcash.base.components;

public interface AmountHolder {
    String getCurrencyLiteral();
    Double getDecimal();
    void setAmount(Double amount, String currencyLiteral);
}
