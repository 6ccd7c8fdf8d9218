package com.dorvibex.netcash.widget.format;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * Formats the widget's "current/total" slide indicator with the current slide in bold.
 */
public class SlideIndicatorFormatter {

    private final Context context;

    public SlideIndicatorFormatter(Context context) {
        this.context = context;
    }

    public CharSequence format(String indicator) {
        Spannable text = new SpannableString(indicator);
        int separator = indicator.indexOf('/');
        if (separator > 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, separator, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
