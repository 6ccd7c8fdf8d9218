package com.dorvibex.netcash.widget.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

/**
 * Turns a formatted amount into text whose fractional part, from the decimal separator to the
 * end, is drawn smaller than the integer part.
 */
public class SpannableAmountFormatter {

    private static final float DECIMAL_SIZE = 0.7f;

    private final Context context;

    public SpannableAmountFormatter(Context context) {
        this.context = context;
    }

    public Spannable toSpannable(String amount) {
        Spannable text = new SpannableString(amount);
        int separator = Math.max(amount.lastIndexOf('.'), amount.lastIndexOf(','));
        if (separator >= 0 && separator >= amount.length() - 3) {
            text.setSpan(new RelativeSizeSpan(DECIMAL_SIZE), separator, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
