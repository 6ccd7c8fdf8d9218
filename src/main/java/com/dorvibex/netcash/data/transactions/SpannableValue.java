/*
 * Pairs a plain text with its styled spannable form so callers can use either; both are fixed once
 * built.
 */
package com.dorvibex.netcash.data.transactions;

import android.text.Spannable;

public class SpannableValue {
    private final String text;
    private final Spannable spannable;

    public SpannableValue(String text, Spannable spannable)
    {
        super();
        this.text = text;
        this.spannable = spannable;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public String getText() {
        return text;
    }
}
