/*
 * Formats amounts as locale-aware decimal text with a fixed number of fraction digits.
 * NumberValidator decides whether a value can be formatted at all, and any value it rejects gives
 * an empty string. formatAmountWithLabel formats a Money amount to two decimals and appends its
 * currency through joinParts.
 */
package com.dorvibex.netcash.formatter.number;

import app.core.util.validation.number.NumberValidator;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Locale;

import javax.inject.Inject;

public class DefaultNumberFormatter implements NumberFormatter {

    private final NumberValidator validator;

    @Inject
    public DefaultNumberFormatter(NumberValidator validator) {
        this.validator = validator;
    }

    /**
     * Puts the label before or after part. A trailing label is added only if some text came first,
     * so an empty or null part with labelFirst false gives an empty string. In an English locale,
     * ("1,234.50", "EUR", false) gives "1,234.50 EUR".
     */
    private String joinParts(String part, String label, boolean labelFirst) {
		StringBuilder text = new StringBuilder();
		if (labelFirst && label != null && label.length() > 0) {
			text.append(label);
		}
		if (part != null) {
			text.append(part);
		}
		if (!labelFirst && label != null && label.length() > 0) {
			if (text.length() > 0) {
				text.append(" ").append(label);
			}
		}
        return text.toString();
	}

    private String formatFixed(Double value, int fractionDigits) {
		StringBuilder out = new StringBuilder();
		if (validator.isValid(value)) {
			java.text.NumberFormat formatDecimal = java.text.NumberFormat.getInstance(Locale.getDefault());
			// Setting the minimum and maximum to the same count forces exactly that many digits,
			// so 2.5 with two digits becomes "2.50".
			formatDecimal.setMinimumFractionDigits(fractionDigits);
			formatDecimal.setMaximumFractionDigits(fractionDigits);
			out.append(formatDecimal.format(value));
		} else {
			out.append("");
		}
        return out.toString();
	}

    @Override
	public String formatAmount(Double value, int fractionDigits, boolean addPlusSign) {
		StringBuilder out = new StringBuilder();
		if (validator.isValid(value)) {
			double v = value;
			// Zero counts as non-negative and gets the plus sign too, so 0 with two digits becomes
			// "+0.00".
			if (addPlusSign && v >= 0) {
                out.append('+');
			}
			java.text.NumberFormat formatDecimal = java.text.NumberFormat.getInstance(Locale.getDefault());
			formatDecimal.setMinimumFractionDigits(fractionDigits);
			formatDecimal.setMaximumFractionDigits(fractionDigits);
            out.append(formatDecimal.format(v));
		}
        return out.toString();
	}

    @Override
    public String formatAmountWithLabel(Money amountWithLabel) {
        String value = formatFixed(amountWithLabel.getAmount(), 2);
        String label = amountWithLabel.getCurrency();
        return joinParts(value, label, false);
    }
}
