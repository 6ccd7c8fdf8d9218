package com.dorvibex.netcash.approve.mapping;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats an FX exchange rate for the approve and review screens (wire detail, rate detail, rate
 * summary): grouped integer part and up to six decimals, e.g. 1.234567 or 1,250.5. A missing rate
 * shows as an empty text.
 */
public class DecimalFormatter {

    @Inject
    public DecimalFormatter() {
    }

    public String format(BigDecimal value) {
        if (value == null) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("#,##0.######", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(value);
    }
}
