package com.dorvibex.netcash.widget.format;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

/**
 * Formats a widget message that the user can tap: the whole text is underlined as a link.
 */
public class WidgetTextFormatter {

    private final Context context;

    public WidgetTextFormatter(Context context) {
        this.context = context;
    }

    public CharSequence format(String message) {
        Spannable text = new SpannableString(message);
        text.setSpan(new UnderlineSpan(), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
