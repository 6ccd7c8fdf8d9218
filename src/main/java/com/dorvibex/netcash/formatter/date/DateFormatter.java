/*
 * Contract for turning a Date into display text as a short date, time, date-time, custom pattern,
 * or separate day, month and year parts.
 */
package com.dorvibex.netcash.formatter.date;

import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

import java.util.Date;

public interface DateFormatter {

    String formatDate(Date date);

    String formatTime(Date date);

    AccountDisplay formatDayMonthYear(Date date);

    String formatWithPattern(Date date, String s);

    String formatDateTime(Date date);
}
