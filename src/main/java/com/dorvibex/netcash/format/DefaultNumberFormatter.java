/*
 * Formats Double and BigDecimal values, and parses text back into a Double. The decimal and
 * grouping separators come from the session's filter settings and are read again on every call.
 * Each method builds its own DecimalFormat and overrides only those two symbols. A null input
 * gives an empty string when formatting and null when parsing.
 */
package com.dorvibex.netcash.format;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import javax.inject.Inject;

public class DefaultNumberFormatter implements NumberFormatter {

    private final SessionManager settings;

    @Inject
    public DefaultNumberFormatter(SessionManager settings) {
        this.settings = settings;
    }

    @Override
	public String formatDouble(Double number) {
		String decimal = settings.getFilterSettings().getDecimalSeparator();
		String grouping = settings.getFilterSettings().getGroupingSeparator();
		DecimalFormat formatter = new DecimalFormat();
		DecimalFormatSymbols symbol = new DecimalFormatSymbols();
		// Only the first character of each configured separator string is used as the symbol.
		symbol.setDecimalSeparator(decimal.charAt(0));
		symbol.setGroupingSeparator(grouping.charAt(0));
		formatter.setDecimalFormatSymbols(symbol);
		String num = "";
		if (number != null) {
			try {
				num = formatter.format(number);
			} catch (NumberFormatException nexc) {
				num = null;
			}
		}
		return num;
	}

	@Override
	public String formatBigDecimal(BigDecimal amount) {
		String decimal = settings.getFilterSettings().getDecimalSeparator();
		String grouping = settings.getFilterSettings().getGroupingSeparator();
		DecimalFormat formatter = new DecimalFormat();
		DecimalFormatSymbols symbol = new DecimalFormatSymbols();
		symbol.setDecimalSeparator(decimal.charAt(0));
		symbol.setGroupingSeparator(grouping.charAt(0));
		formatter.setDecimalFormatSymbols(symbol);
		// Amounts always show two to eight fraction digits. With '.' as decimal and ',' as
		// grouping, 1234.5 gives "1,234.50" when the default pattern groups by three. A ninth
		// fraction digit is rounded away.
		formatter.setMinimumFractionDigits(2);
		formatter.setMaximumFractionDigits(8);
		String dolar = "";
		if (amount != null) {
			try {
				dolar = formatter.format(amount);
			} catch (NumberFormatException nexc) {
				dolar = null;
			}
		}
		return dolar;
	}

	@Override
	public Double parseDouble(String amount) {
		String decimal = settings.getFilterSettings().getDecimalSeparator();
		String grouping = settings.getFilterSettings().getGroupingSeparator();
		DecimalFormat formatter = new DecimalFormat();
		DecimalFormatSymbols symbol = new DecimalFormatSymbols();
		symbol.setDecimalSeparator(decimal.charAt(0));
		symbol.setGroupingSeparator(grouping.charAt(0));
		formatter.setDecimalFormatSymbols(symbol);

		Double number = null;
		if (amount != null) {
			try {
				// parse reads as far as it can from the start of the text. With ',' as the decimal
				// separator, "12,5x" gives 12.5. Text with no leading number throws
				// ParseException, which is swallowed, so null is returned.
				number = formatter.parse(amount).doubleValue();
			} catch (NumberFormatException | ParseException pexc) {
				// nothing to do
			}
		}
		return number;
	}

}
