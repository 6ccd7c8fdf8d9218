/*
 * Turns a dashboard Period into a pair of formatted date strings, start then finish, using the
 * date pattern from the session's filter settings. Finish is normally today from the DateHelper,
 * and start is today moved back by the period. The date_range case instead formats the start and
 * end saved in DashboardPreferences.
 */
package com.dorvibex.netcash.periods;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.users.TextPair;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.date.DateHelper;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class DateRangeMapper implements Mapper<Period, TextPair> {
    private final DateFormatter formatter;
    private final DashboardPreferences dateRange;
    private final SessionManager settings;
    private final DateHelper clock;

    @Inject
    public DateRangeMapper(DateFormatter formatter, DateHelper clock,
                           DashboardPreferences dateRange, SessionManager settings) {
        this.formatter = formatter;
        this.clock = clock;
        this.dateRange = dateRange;
        this.settings = settings;
    }

    @Override
    public TextPair map(Period item) {
        String start;
        String finish;
        Date today = clock.getToday();
        // The pattern is read on every call, so a changed setting applies to the next mapping.
        String format = settings.getFilterSettings().getDateFormat();
        finish = formatter.formatWithPattern(today, format);
        // Calendar.getInstance uses the default time zone and locale. It is only set to today
        // inside the cases that shift the date.
        Calendar cal = Calendar.getInstance();
        switch (item) {
            case today:
                start = formatter.formatWithPattern(today, format);
                break;
            case yesterday:
                cal.setTime(today);
                cal.add(Calendar.DAY_OF_YEAR, -1);
                today = cal.getTime();
                start = formatter.formatWithPattern(today, format);
                break;
            case last_week:
                cal.setTime(today);
                cal.add(Calendar.DAY_OF_YEAR, -7);
                today = cal.getTime();
                start = formatter.formatWithPattern(today, format);
                break;
            case last_month:
                cal.setTime(today);
                // Calendar clamps the day when the target month is shorter: 31 March minus one
                // month gives the last day of February.
                cal.add(Calendar.MONTH, -1);
                today = cal.getTime();
                start = formatter.formatWithPattern(today, format);
                break;
            case last_year:
                cal.setTime(today);
                // On 29 February, a year back lands on 28 February by the same clamping.
                cal.add(Calendar.YEAR, -1);
                today = cal.getTime();
                start = formatter.formatWithPattern(today, format);
                break;
            case date_range:
                // Both bounds come from saved preferences here, replacing the finish computed from
                // today above.
                Date fromDate = dateRange.getSavedStartRangeDate();
                Date toDate = dateRange.getSavedEndRangeDate();
                start = formatter.formatWithPattern(fromDate, format);
                finish = formatter.formatWithPattern(toDate, format);
                break;
            default:
                // Any other Period falls back to the last_week span of seven days.
                cal.setTime(today);
                cal.add(Calendar.DAY_OF_YEAR, -7);
                today = cal.getTime();
                start = formatter.formatWithPattern(today, format);
        }
        return new TextPair(start, finish);
    }
}
