/*
 * Contract for formatting numeric amounts, optionally signed, and Money values with their currency
 * label.
 */
package com.dorvibex.netcash.formatter.number;

import com.dorvibex.netcash.domain.entities.Money;

public interface NumberFormatter {

    String formatAmount(Double value, int fractionDigits, boolean addPlusSign);

    String formatAmountWithLabel(Money amountWithLabel);
}
