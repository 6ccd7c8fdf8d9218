/*
 * Declares formatting of Double and BigDecimal values and parsing text back to Double.
 */
package com.dorvibex.netcash.format;

import java.math.BigDecimal;

public interface NumberFormatter {

	String formatDouble(Double number);

	String formatBigDecimal(BigDecimal ammount);

	Double parseDouble(String amount);

}
