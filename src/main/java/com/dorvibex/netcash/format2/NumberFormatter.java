/*
 * Contract for formatting decimal numbers and percentages with an enterprise decimal setting.
 */
package com.dorvibex.netcash.format2;

import java.math.BigDecimal;

public interface NumberFormatter {
    String format(BigDecimal value);

    String formatPercent(Double value, int enterpriseDecimalSettings);
}
