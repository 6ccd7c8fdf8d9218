/*
 * Styles an amount string with spans: getDecimalStyle over the whole text and getIntegerStyle over
 * the part after the last decimal separator of the default locale. A typeface resolved from
 * getDecimalStyle and an optional colour also cover the whole text. Subclasses supply both style
 * ids and may override getTextColor.
 */
package com.dorvibex.netcash.ui.format;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.dorvibex.netcash.base.widget.TypefaceSpan;
import com.dorvibex.netcash.font.TypefaceResolver;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class AmountSpanFormatter {

	private final Context context;

	public AmountSpanFormatter(Context context) {
		this.context = context;
	}

	public Spannable formatAmount(String value) {
		SpannableString spanStr = new SpannableString(value);
		String separator = Character.toString(DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator());
		if (spanStr.length() > 0) {
			// With no separator, lastIndexOf gives -1, so the index is 0 and the second span
			// covers the whole text. With "." and "1,234.56", the index is 6 and the span covers
			// "56".
			int decimalSepIdx = value.lastIndexOf(separator) + 1;
			int size = value.length();
			spanStr.setSpan(new TextAppearanceSpan(context, getDecimalStyle()), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanStr.setSpan(new TextAppearanceSpan(context, getIntegerStyle()), decimalSepIdx, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanStr.setSpan(new TypefaceSpan(TypefaceResolver.getTypeface(context, getDecimalStyle())), 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			int textColor = getTextColor(context.getResources());
			// Zero means no colour; the default getTextColor returns 0, so no colour span is added
			// unless a subclass overrides it.
			if (textColor != 0) {
				spanStr.setSpan(new ForegroundColorSpan(textColor), 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} else {
			// Empty input returns an empty spannable with no spans.
			spanStr = new SpannableString("");
		}

		return spanStr;
	}

	public abstract int getIntegerStyle();

	public abstract int getDecimalStyle();

	public int getTextColor(Resources resources) {
		return 0;
	}

}
