/*
 * Builds dates in the default time zone: midnight today, now truncated to the second, midnight of
 * a given date, and a date shifted by days. It also checks whether a date falls on today's
 * calendar day. getToday and getNowWithoutMillis reuse one static Calendar under a lock on it,
 * while the other methods use a fresh Calendar per call.
 */
package app.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class DateHelperImpl implements DateHelper {
    /**
     * Calendar is mutable and not thread-safe, so every use holds its monitor. getTime returns a
     * new Date, so later calls do not change earlier results.
     */
    private static final Calendar sharedCalendar =
            Calendar.getInstance(TimeZone.getDefault(), Locale.US);

    @Inject
    public DateHelperImpl() {
        
    }

    @Override
    public Date getToday() {
        Calendar today = Calendar.getInstance(TimeZone.getDefault(), Locale.US);
        synchronized (sharedCalendar) {
            // Copying day, month and year from a fresh calendar and zeroing the time gives
            // midnight of the current day, whatever the shared calendar held before.
            sharedCalendar.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
            sharedCalendar.set(Calendar.MONTH, today.get(Calendar.MONTH));
            sharedCalendar.set(Calendar.YEAR, today.get(Calendar.YEAR));
            sharedCalendar.set(Calendar.HOUR_OF_DAY, 0);
            sharedCalendar.set(Calendar.MINUTE, 0);
            sharedCalendar.set(Calendar.SECOND, 0);
            sharedCalendar.set(Calendar.MILLISECOND, 0);
            return sharedCalendar.getTime();
        }
    }

    @Override
    public boolean isSameDay(Date createdAt) {
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(createdAt);
        // Compares day, month and year in the default time zone. createdAt must not be null.
        return (date.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH))
                && (date.get(Calendar.MONTH) == today.get(Calendar.MONTH))
                && (date.get(Calendar.YEAR) == today.get(Calendar.YEAR));

    }

    @Override
    public Date getNowWithoutMillis() {
        Calendar todayCal = Calendar.getInstance(TimeZone.getDefault(), Locale.US);
        synchronized (sharedCalendar) {
            sharedCalendar.set(Calendar.DAY_OF_MONTH, todayCal.get(Calendar.DAY_OF_MONTH));
            sharedCalendar.set(Calendar.MONTH, todayCal.get(Calendar.MONTH));
            sharedCalendar.set(Calendar.YEAR, todayCal.get(Calendar.YEAR));
            sharedCalendar.set(Calendar.HOUR_OF_DAY, todayCal.get(Calendar.HOUR_OF_DAY));
            sharedCalendar.set(Calendar.MINUTE, todayCal.get(Calendar.MINUTE));
            sharedCalendar.set(Calendar.SECOND, todayCal.get(Calendar.SECOND));
            sharedCalendar.set(Calendar.MILLISECOND, 0);
            return sharedCalendar.getTime();
        }
    }

    @Override
    public Date startOfDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        Date startOfDay = instance.getTime();
        return startOfDay;
    }

    @Override
    public Date addDays(Date date, int days) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Adding to DAY_OF_YEAR carries into month and year, and keeps the time of day. Example:
        // January 30 plus 3 gives February 2; -1 on January 1 gives December 31 of the year
        // before.
        instance.add(Calendar.DAY_OF_YEAR, days);
        Date startOfDay = instance.getTime();
        return startOfDay;
    }
}
