/*
 * Pairs a BigDecimal amount with a Double rate. The constructor accepts any values without checks,
 * so either one may be null.
 */
package com.dorvibex.netcash.domain.entities.payment;

import java.math.BigDecimal;

public class AmountRate {
    private final BigDecimal amount;
    private final Double rate;

    public AmountRate(BigDecimal amount, Double rate) {
        this.amount = amount;
        this.rate = rate;
    }

    public Double getRate() {
        return this.rate;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }
}
