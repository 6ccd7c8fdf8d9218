package com.dorvibex.netcash.base;

import java.text.NumberFormat;

public class NumberTools {

    private static final String STRING_WITH_NULL_VALUE = "";
    private static final int DEFAULT_DECIMALS = 2;

    /**
     * Rejects null, NaN and both infinities. Every formatter then returns an empty string instead
     * of throwing.
     */
    private static boolean isValidNumber(Float f) {
        return (f != null) && (!Float.isInfinite(f)) && (!Float.isNaN(f));
    }

    /**
     * Format float to currency string with two decimals.
     *
     * @param f Float value
     * @return A String with the two-decimal representation of a float. Integer part will contain
     * thousands separator depending of the locale. Example: 800.42
     * 3,000.86
     * An empty String if receives a null or an invalid number
     */
    public static String formatAmount(Float f) {
        return formatAmount(f, DEFAULT_DECIMALS);
    }

    /**
     * Format float to currency string with two decimals and add currency char.
     *
     * @param f        Float value
     * @param currency Currency character
     * @return A String with the two-decimal representation of a float followed by the currency
     * character. Integer part will contain thousands separator depending of the locale.
     * Example:
     * 3,000.86 USD
     * 800.42 EUR
     * An empty String if receives a null or an invalid number
     */
    public static String formatAmount(Float f, String currency) {
        if (isValidNumber(f)) {
            double dd = f.doubleValue();
            // getInstance uses the default locale, so separators vary: 3000.86f gives "3,000.86"
            // in English and "3.000,86" in German.
            final NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(DEFAULT_DECIMALS);
            numberFormat.setMaximumFractionDigits(DEFAULT_DECIMALS);
            String amount = numberFormat.format(dd);
            // A null currency returns the bare number with no trailing space.
            return currency == null ? amount : amount + " " + currency;
        } else {
            return STRING_WITH_NULL_VALUE;
        }
    }

    /**
     * Format a Float with the given number of decimals and a thousand separator
     *
     * @param f        Float value to be formated
     * @param decimals Number of decimals
     * @return A String with the representation of a float. Integer part will contain
     * thousands separator depending of the locale. Example: 800.42
     * 3,000.86
     * An empty String if receives a null or an invalid number
     */
    public static String formatAmount(Float f, int decimals) {
        if (isValidNumber(f)) {
            double dd = f.doubleValue();
            final NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(decimals);
            numberFormat.setMaximumFractionDigits(decimals);
            return numberFormat.format(dd);
        } else {
            return STRING_WITH_NULL_VALUE;
        }
    }

    /**
     * Format a Float receiving only the integer part (truncating the decimals). With float: 10.43
     * would return "10" With float: 2345.30 would return "2,345"
     *
     * @param f Float for format
     * @return String with the integer part of the given float without decimals
     * An empty String if receives a null or an invalid number
     */
    public static String formatIntegerPart(Float f) {
        if (isValidNumber(f)) {
            final NumberFormat numberFormat = NumberFormat.getInstance();
            // intValue truncates toward zero, so -2.7 gives "-2". Grouping still applies: 2345.3
            // gives "2,345".
            return numberFormat.format(f.intValue());
        }
        return STRING_WITH_NULL_VALUE;
    }

    /**
     * Format a Float receiving only the decimal part with 2 decimals. With float: 10.43 would
     * return ".43" With float: 2345.30 would return ".30"
     *
     * @param f Float for format
     * @return String with the decimal part of the given float - .99
     * An empty String if receives a null or an invalid number
     */
    public static String formatDecimalPart(Float f) {
        return formatDecimalPart(f, DEFAULT_DECIMALS);
    }

    /**
     * Format a Float receiving only the decimal part with customed decimals. With float: 10.43
     * would return ".43" With float: 2345.30 would return ".30"
     *
     * @param f        Float for format
     * @param decimals Number of decimals
     * @return String with the decimal part of the given float - .99
     * An empty String if receives a null or an invalid number
     */
    public static String formatDecimalPart(Float f, int decimals) {
        if (isValidNumber(f)) {
            // For negative input this fraction is negative, which is why abs is applied below. For
            // example, -10.43 gives about -0.43.
            double d = f - f.intValue();
            final NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(decimals);
            numberFormat.setMaximumFractionDigits(decimals);
            // substring(1) drops the leading "0", so "0.43" becomes ".43". With decimals 0 the
            // formatted text is "0", and the result is empty.
            return numberFormat.format(Math.abs(d)).substring(1);
        }
        return STRING_WITH_NULL_VALUE;
    }
}
