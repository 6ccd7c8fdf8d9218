/*
 * Declares the two operations that turn a Date into display text.
 */
package com.dorvibex.netcash.format;

import java.util.Date;

public interface DateFormatter {

    String formatDate(Date date);

    String formatDateWithPattern(Date date);

}
