/*
 * Formats plain numbers with the device locale. Percent strings get their digits from the injected
 * amount formatter, with a percent sign added.
 */
package com.dorvibex.netcash.format2;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Plain numbers are formatted here; percentages go through the injected amount formatter.
 */
public class DefaultNumberFormatter implements NumberFormatter {

    private final com.dorvibex.netcash.formatter.number.NumberFormatter numberSource;

    @Inject
    public DefaultNumberFormatter(com.dorvibex.netcash.formatter.number.NumberFormatter numberSource) {
        this.numberSource = numberSource;
    }

    @Override
    public String format(BigDecimal value) {
        // A new NumberFormat is made per call because instances are not thread-safe. With a US
        // default locale 1234.5 becomes 1,234.5, and up to eight decimals are kept.
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        formatter.setMaximumFractionDigits(8);
        return formatter.format(value);
    }

    @Override
    public String formatPercent(Double percent, int enterpriseDecimalSettings) {
        return buildPercent(percent, enterpriseDecimalSettings, false);
    }

    /**
     * A null percent gives an empty string. Otherwise the flag is passed through to formatAmount
     * and % is appended, so an amount text of 12.5 becomes 12.5%.
     */
    public String buildPercent(Double percent, int enterpriseDecimalSettings, boolean appendSpaceAfterPercentSymbol) {
        final StringBuilder percentage = new StringBuilder();
        if (percent != null) {
            String formattedPercentage = this.numberSource.formatAmount(percent, enterpriseDecimalSettings,
                    appendSpaceAfterPercentSymbol);
            percentage.append(formattedPercentage).append("%");
        }
        return percentage.toString();
    }
}
