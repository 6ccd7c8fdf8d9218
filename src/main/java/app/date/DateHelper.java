package app.date;

import java.util.Date;

/**
 * Date utilities relative to the current moment. Days are judged in the default time zone.
 */
public interface DateHelper {
    /**
     * The beginning of the day
     */
    Date getToday();

    /**
     * Check if the day is the same as today
     */
    boolean isSameDay(Date createdAt);

    /**
     * Return the current time without millis
     */
    Date getNowWithoutMillis();

    /**
     * Return the start of the day (00:00:00 DATE)
     */
    Date startOfDay(Date date);

    /**
     * Add days to date, pass negative value to subtract days from date
     */
    Date addDays(Date date, int days);
}
