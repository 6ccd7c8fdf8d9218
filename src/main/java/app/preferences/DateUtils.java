/*
 * Converts Dates to and from UTC timestamps such as 1970-01-01T00:00:00Z through one shared
 * SimpleDateFormat; a null argument returns null.
 */
package app.preferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private static String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static DateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US);
        // A zero-offset zone keeps the formatted time consistent with the literal Z in the
        // pattern.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
    }

    public static String formatIso8601(Date date) {
        if (date == null || dateFormat == null) {
            return null;
        }
        String format;
        // SimpleDateFormat is not thread-safe, so every use locks the shared instance.
        synchronized (dateFormat) {
            format = dateFormat.format(date);
        }
        return format;
    }

    public static Date parseIso8601(String date) {
        if (date == null || dateFormat == null) {
            return null;
        }
        Date parsed = null;
        synchronized (dateFormat) {
            try {
                // Input must follow the pattern; an empty string throws ParseException and comes
                // back as null.
                parsed = dateFormat.parse(date);
            } catch (ParseException e) {
                // unparseable input yields null
            }
        }
        return parsed;
    }
}
