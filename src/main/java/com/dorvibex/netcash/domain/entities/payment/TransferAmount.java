/*
 * Mutable BigDecimal amount whose default value is parsed from ErrorMessages.maxLength.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.config.ErrorMessages;

import java.math.BigDecimal;

public class TransferAmount {
    private BigDecimal amount;

    public TransferAmount() {
        this.amount = new BigDecimal(ErrorMessages.maxLength);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public boolean isDefault() {
        // BigDecimal.equals also compares scale, so an equal value with a different scale, such as
        // 10 against 10.0, does not count as the default.
        return this.amount.equals(new BigDecimal(ErrorMessages.maxLength));
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
