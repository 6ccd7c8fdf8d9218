/*
 * Formats dates for display using the default locale, captured once at construction, and the
 * default time zone, read on each call. formatTime and formatShortTime share the synchronized
 * formatInZone with different patterns. formatDateTime joins the short date with the HH:mm time.
 * formatDayMonthYear splits a date into a padded day, a localized month name from string
 * resources, and a four-digit year.
 */
package com.dorvibex.netcash.formatter.date;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class DefaultDateFormatter implements DateFormatter {

    private final ResourceProvider resources;
    /**
     * Fixed at construction, so later changes to the default locale do not reach the short-date or
     * zone formats of this instance. formatDayMonthYear and formatWithPattern read the current
     * default instead.
     */
    private final Locale locale;

    @Inject
    public DefaultDateFormatter(ResourceProvider resources) {
        this.resources = resources;
        locale = Locale.getDefault();
    }

    /**
     * A null date gives an empty string. Otherwise a new SimpleDateFormat for pattern formats the
     * date in the default zone, so a local time of 14:05:09 gives "14:05:09" for HH:mm:ss and
     * "14:05" for HH:mm.
     */
    private synchronized String formatInZone(Date date, String pattern) {
        DateFormat dateFormatter = new SimpleDateFormat(pattern, locale);
        String out = "";
        if (null != date) {
            TimeZone timeZone = TimeZone.getDefault();
            dateFormatter.setTimeZone(timeZone);
            out = dateFormatter.format(date);
        }
        return out;
    }

    @Override
    public String formatDate(Date date) {
        // Uses the SHORT date style of the stored locale, so the order and separators depend on
        // that locale. A null date again gives an empty string.
        DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
        String out = "";
        if (null != date) {
            dateFormatter.setTimeZone(TimeZone.getDefault());
            out = dateFormatter.format(date);
        }
        return out;
    }

    @Override
    public String formatTime(Date date) {
        return formatInZone(date, "HH:mm:ss");
    }

    @Override
    public AccountDisplay formatDayMonthYear(Date date) {
        String day;
        String month;
        String year;

        try {
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            // A null date makes setTime throw, which lands in the catch below and yields the
            // placeholders.
            cal.setTime(date);
            int d = cal.get(Calendar.DAY_OF_MONTH);
            // MONTH is zero-based, with Calendar.JANUARY equal to 0, which is the value monthName
            // switches on.
            int m = cal.get(Calendar.MONTH);
            int y = cal.get(Calendar.YEAR);
            // Pads to two digits, so day 7 becomes "07"; the year is padded to four, so 987
            // becomes "0987".
            day = String.format("%02d", d);
            month = monthName(m);
            year = String.format("%04d", y);
        } catch (Exception e) {
            // Any exception, not only a null date, replaces all three parts with dashes together.
            day = "--";
            month = "--";
            year = "----";
        }

        return new AccountDisplay(day, month, year);
    }

    /**
     * Maps a zero-based Calendar month to its localized name from string resources. Any value
     * outside the twelve month constants gives an empty string.
     */
    private String monthName(int month) {
        switch (month) {
            case Calendar.JANUARY:
                return resources.getString(R.string.date_formatter_january);
            case Calendar.FEBRUARY:
                return resources.getString(R.string.date_formatter_february);
            case Calendar.MARCH:
                return resources.getString(R.string.date_formatter_march);
            case Calendar.APRIL:
                return resources.getString(R.string.date_formatter_april);
            case Calendar.MAY:
                return resources.getString(R.string.date_formatter_may);
            case Calendar.JUNE:
                return resources.getString(R.string.date_formatter_june);
            case Calendar.JULY:
                return resources.getString(R.string.date_formatter_july);
            case Calendar.AUGUST:
                return resources.getString(R.string.date_formatter_august);
            case Calendar.SEPTEMBER:
                return resources.getString(R.string.date_formatter_september);
            case Calendar.OCTOBER:
                return resources.getString(R.string.date_formatter_october);
            case Calendar.NOVEMBER:
                return resources.getString(R.string.date_formatter_november);
            case Calendar.DECEMBER:
                return resources.getString(R.string.date_formatter_december);
            default:
                return "";
        }
    }

    @Override
    public String formatWithPattern(Date date, String pattern) {
        // Uses the current default locale rather than the stored one, and the formatter's own
        // default time zone. An invalid pattern makes the SimpleDateFormat constructor throw.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    @Override
    public String formatDateTime(Date date) {
        StringBuilder out = new StringBuilder();
        // A null date gives an empty string; otherwise the result is the short date, " - ", and
        // the HH:mm time.
        if (date != null) {
            String d = formatDate(date);
            if (d != null) {
                out.append(d);
            }
            String t = formatShortTime(date);
            if (t != null) {
                out.append(" - ").append(t);
            }
        }

        return out.toString();
    }

    /**
     * Not part of DateFormatter. It uses the same path as formatTime, but without seconds.
     */
    public String formatShortTime(Date date) {
        return formatInZone(date, "HH:mm");
    }
}
