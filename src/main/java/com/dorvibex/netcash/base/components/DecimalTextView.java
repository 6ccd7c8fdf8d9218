/*
 * Shows a money amount as text, with the fractional part drawn in its own size and style.
 * setAmount stores the amount and currency literal, formats them with the static helpers, and sets
 * the result as a spannable string. The static formatters read the static locale field, which each
 * construction with a non-null context sets to the default locale. Layout attributes can supply
 * the literal, an initial amount, the fraction size and style, and whether the decimal separator
 * is always shown.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.ui.helpers.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalTextView extends CustomTextView implements AmountHolder {

    private int fractionStyle;
    /**
     * The last amount shown or read from attributes. Null means no amount, which formats as empty
     * text.
     */
    private Double decimal;
    private String currencyLiteral;
    /**
     * -1 means no explicit size, so the fraction is drawn at three quarters of the main text size.
     */
    private float decimalTextSize = -1;
    private boolean separatorAlwaysShown;
    /**
     * Shared by all instances and by the static formatters; the most recently constructed view
     * sets it.
     */
    private static Locale locale;

    public DecimalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {

        if (context == null)
            return;

        NetCashApplication app = (NetCashApplication) context.getApplicationContext();
        locale = Locale.getDefault();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    StyleableAttrs.themeAttrs, defStyle, 0);
            if (a != null) {
                try {
                    // Index 2 of the styleable array holds the fraction text size; zero or a
                    // missing value keeps the default.
                    float decimalTextSize = a.getDimension(2, 0.0F);
                    if (decimalTextSize > 0)
                        setDecimalTextSize(decimalTextSize);
                    // Index 4 holds an initial amount as text. It is only stored here and is shown
                    // once setAmount or setDecimalSeparatorAlwaysShown renders it. Text that does
                    // not parse is logged and leaves the field unchanged.
                    String decimal = a.getString(4);
                    if (decimal != null) {
                        try {
                            this.decimal  = Double.parseDouble(decimal);
                        } catch (NumberFormatException e) {
                            Logger.error("com.dorvibex.netcash.commons.ui.components.DecimalTextView", e);
                        }
                    } else {
                        this.decimal = null;
                    }
                    // Index 1 says whether the separator is always shown and defaults to true;
                    // index 0 holds the currency literal.
                    separatorAlwaysShown = a.getBoolean(1, true);
                    currencyLiteral = a.getString(0);
                    // Index 3 maps 1 to bold and 2 to italic for the fractional part; any other
                    // value gives normal.
                    int style = a.getInteger(3, 0);
                    if (style == 1) {
                        fractionStyle = Typeface.BOLD;
                    } else if (style == 2) {
                        fractionStyle = Typeface.ITALIC;
                    } else {
                        fractionStyle = Typeface.NORMAL;
                    }
                } finally {
                    // Returns the TypedArray to the system even if reading an attribute throws.
                    a.recycle();
                }
            }
        }
    }

    /**
     * Formats a finite amount with at most frac_size fraction digits, using the locale's grouping
     * and separator; null, NaN or infinity give an empty string. When show_decimal_always is set
     * and the formatter is a DecimalFormat, frac_size is also the minimum. In a locale with '.' as
     * separator, 1234.5 with 2 digits then becomes "1,234.50"; without that flag it becomes
     * "1,234.5", and 12 becomes "12".
     */
    private static String formatDecimal(Double d, int frac_size, boolean show_plus_sign, boolean show_decimal_always) {
        StringBuilder result = new StringBuilder();
        double decimal;
        if (isFiniteNumber(d)) {
            decimal = d;
        } else {
            return result.toString();
        }
        // Zero also gets a plus sign; negative values keep the minus sign the formatter adds.
        if (show_plus_sign) {
            if (decimal >= 0)
                result.append('+');
        }
        NumberFormat f = NumberFormat.getInstance(locale);
        if (f instanceof DecimalFormat) {
            ((DecimalFormat) f).setDecimalSeparatorAlwaysShown(show_decimal_always);
            if (show_decimal_always) {
                f.setMinimumFractionDigits(frac_size);
            }
        } else {
            f.setMinimumFractionDigits(frac_size);
        }
        f.setMaximumFractionDigits(frac_size);
        result.append(f.format(decimal));
        return result.toString();
    }

    public static String formatAmountWithLiteral(Double d, String literal, int frac_size, boolean show_plus_sign, boolean show_decimal_always) {
        String amount = formatDecimal(d, frac_size, show_plus_sign, show_decimal_always);
        return joinAmountAndLiteral(amount, literal, false);
    }

    public static String formatAmount(Double d, String literal, boolean show_decimal_always) {
        return formatAmountWithLiteral(d, literal, 2, false, show_decimal_always);
    }

    /**
     * Joins the amount and literal with one space, placing the literal after the amount unless
     * prefix is set. An empty amount or empty literal drops the literal: ("12.50", "EUR") gives
     * "12.50 EUR", ("12.50", null) gives "12.50", and ("", "EUR") gives an empty string.
     */
    private static String joinAmountAndLiteral(String amount, String currencyLiteral, boolean prefix) {
        boolean isAmountInvalid = TextUtils.isEmpty(amount);
        boolean isLiteralInvalid = currencyLiteral == null || currencyLiteral.length() <= 0;
        if (isLiteralInvalid || isAmountInvalid) {
            currencyLiteral = null;
        }
        StringBuilder sb = new StringBuilder();
        if (prefix) {
            if (currencyLiteral != null && currencyLiteral.length() > 0) {
                sb.append(currencyLiteral);
                if (!isAmountInvalid)
                    sb.append(" ");
            }
        }
        if (!isAmountInvalid)
            sb.append(amount);
        if (!prefix) {
            if (currencyLiteral != null && currencyLiteral.length() > 0) {
                if (!isAmountInvalid)
                    sb.append(" ");
                sb.append(currencyLiteral);
            }
        }
        return sb.toString();
    }

    public static boolean isFiniteNumber(Double n) {
        return n != null && !Double.isInfinite(n) && !Double.isNaN(n);
    }

    /**
     * Splits the text at the last occurrence of the locale's decimal separator. Text without a
     * separator is shown with no spans, and empty text clears the view.
     */
    private void setFormattedAmount(String amount) {

        SpannableString result = null;

        if (!TextUtils.isEmpty(amount)) {
            result = new SpannableString(amount);
            String separator = Character.toString(DecimalFormatSymbols.getInstance(locale)
                    .getDecimalSeparator());
            // The integer part keeps the view's own style; the fractional part gets its own size and style
            if (amount.contains(separator)) {
                int decimalSeparatorPos = amount.lastIndexOf(separator);
                int mainTextSize = (int) this.getTextSize();
                Typeface tf = this.getTypeface();
                int fontStyle = tf.getStyle();
                TextAppearanceSpan mainTextAppearanceSpan = new TextAppearanceSpan(null,
                        fontStyle, mainTextSize, null, null);
                result.setSpan(mainTextAppearanceSpan, 0, decimalSeparatorPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The fraction span runs from the separator to the end, so it also covers a
                // trailing literal. With a 40 px text size and no explicit fraction size, "12.50
                // EUR" draws ".50 EUR" at 30 px.
                int decSize = (int) (decimalTextSize == -1 ? (0.75f * mainTextSize) : decimalTextSize);
                TextAppearanceSpan decimalTextAppearanceSpan = new TextAppearanceSpan(null,
                        fractionStyle, decSize, null, null);
                result.setSpan(decimalTextAppearanceSpan, decimalSeparatorPos,
                        amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(result);
    }

    @Override
    public void setAmount(Double amount, String currencyLiteral) {
        this.decimal = amount;
        this.currencyLiteral = currencyLiteral;
        // Formats with two fraction digits and the current separator setting.
        setFormattedAmount(formatAmount(amount, currencyLiteral, separatorAlwaysShown));
    }

    @Override
    public String getCurrencyLiteral() {
        return currencyLiteral;
    }

    @Override
    public Double getDecimal() {
        return decimal;
    }

    /**
     * Re-renders the stored amount right away so the new setting takes effect.
     */
    public void setDecimalSeparatorAlwaysShown(boolean separatorAlwaysShown) {
        this.separatorAlwaysShown = separatorAlwaysShown;
        setAmount(this.decimal, this.currencyLiteral);
    }

    /**
     * The size is only stored; it takes effect at the next setAmount.
     */
    public void setDecimalTextSize(float size) {
        this.decimalTextSize = size;
    }
}
