/*
 * Builds a ScheduleDates object that holds the earliest and latest allowed payment dates and the
 * blocked dates, read from a JSON business calendar. parseBusinessCalendar collects holiday dates
 * and turns the businessDays mask into weekday flags. It then walks every day from the earliest
 * date up to today plus maxForwardDays, adding those that fall on closed weekdays. Finally it
 * moves the earliest date forward past any blocked dates it lands on. The two formats set up in
 * the constructor read holidays as yyyy-MM-dd and the earliestDay and tranDate fields as
 * MM/dd/yyyy, both in the device's default time zone.
 */
package com.dorvibex.netcash.mapping;

import app.date.DateHelper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessCalendarParser
{
    // Data
    private final DateFormat isoDateFormat;
    private final DateFormat displayDateFormat;
    /**
     * Supplies today, which is the starting point for the latest allowed date.
     */
    private final DateHelper clock;
    private final JsonParserHelper reader;

    // Constructors
    @Inject
    public BusinessCalendarParser(DateHelper clock,
                                  JsonParserHelper reader)
    {
        this.clock = clock;
        this.reader = reader;

        // SimpleDateFormat is not thread-safe, so one parser should not run parseBusinessCalendar
        // from several threads at once.
        this.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.isoDateFormat.setTimeZone(TimeZone.getDefault());

        this.displayDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        this.displayDateFormat.setTimeZone(TimeZone.getDefault());
    }


    /**
     * Add days to the given date
     * @param d
     * @param noDays
     * @return Date
     */
    public Date addDays(Date d, int noDays) {
        // Calendar.add carries over into month and year, so 30 December plus 3 days gives 2
        // January. A negative count moves backward, and the time of day is kept.
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);

        cal.add(Calendar.DAY_OF_YEAR,noDays);

        return cal.getTime();
    }


    // ----------------------------------------
    // ---------  Business Calendar
    // ----------------------------------------
    public ScheduleDates parseBusinessCalendar(JSONObject jsonBusinessCalendar)
    {
        List<Date> nonAllowedDates;
        List<Boolean> businessDayFlags;
        JSONArray calendarHolidays;
        String businessDays;
        String date;
        Date dteEarliest, dteEarliestCompare, dteLatest, dteTransaction;
        int maxForwardDays;
        ScheduleDates schedDates;

        // Init schedule dates
        schedDates = null;

        // A null argument gives a null result, not an empty schedule.
        if (jsonBusinessCalendar != null)
        {
            // Extract holidays
            nonAllowedDates = new ArrayList<>();
            businessDayFlags = new ArrayList<>();
            calendarHolidays = jsonBusinessCalendar.optJSONArray("holidays");

            for (int iholid=0; iholid < calendarHolidays.length(); iholid++)
            {
                date = calendarHolidays.optString(iholid);
                Date hday = reader.parseDate(isoDateFormat, date);

                // Add day as the begin time
                Calendar hcal = Calendar.getInstance();
                hcal.setTime(hday);
                hcal.setTimeZone(TimeZone.getDefault());

                hcal.set(Calendar.HOUR, 0);
                hcal.set(Calendar.MINUTE, 0);
                hcal.set(Calendar.SECOND, 0);
                hcal.set(Calendar.MILLISECOND, 0);

                nonAllowedDates.add(hcal.getTime());
            }

            // Extract business days
            businessDays = jsonBusinessCalendar.optString("businessDays");
            ArrayList<Integer> irelations = new ArrayList<>();
            // Each character stands for one weekday, with index 0 being Calendar.SUNDAY (value 1).
            // A '0' marks a closed day and any other character an open one. For example, "0111110"
            // records 1 and 7 (Sunday and Saturday) as closed and gives the flags false, then five
            // trues, then false.
            for (int idx=0; idx < businessDays.length(); idx++)
            {
                if (businessDays.charAt(idx) == '0')
                {
                    irelations.add(idx + 1);
                    businessDayFlags.add(Boolean.FALSE);
                }
                else
                {
                    businessDayFlags.add(Boolean.TRUE);
                }
            }

            // Format earliest date
            dteEarliest = reader.optDateWithFormat(jsonBusinessCalendar, displayDateFormat, "earliestDay");
            // Two copies of the earliest date are kept: dteEarliest is passed on unchanged, and
            // dteEarliestCompare is the one moved forward below.
            dteEarliestCompare = dteEarliest;

            // Transaction date
            dteTransaction = reader.optDateWithFormat(jsonBusinessCalendar, displayDateFormat, "tranDate");

            // Find latest date
            maxForwardDays = jsonBusinessCalendar.optInt("maxForwardDays");
            jsonBusinessCalendar.optInt("maxBackwardDays");
            // The window ends maxForwardDays after today. optInt gives 0 for a missing key, so an
            // absent value makes the window end today.
            dteLatest = addDays(clock.getToday(), maxForwardDays);

            // Format earliest compare date
            Calendar eci = Calendar.getInstance();
            eci.setTime(dteEarliestCompare);
            dteEarliestCompare = eci.getTime();

            eci = Calendar.getInstance();
            eci.setTime(dteEarliestCompare);

            Calendar eli = Calendar.getInstance();
            eli.setTime(dteLatest);

            // Compute the non allowed dates by day of the week
            Date ce = eci.getTime();
            // before() makes the end exclusive, so with earliest on a Friday and latest on the
            // next Monday, only Friday, Saturday and Sunday are checked. Each added date keeps the
            // earliest date's time of day, which lets the equality test further down match it.
            while (eci.before(eli))
            {
                Calendar c = Calendar.getInstance();
                c.setTime(ce);

                // DAY_OF_WEEK runs from 1 to 7, which equals a mask position plus one, so indexOf
                // here tests whether that weekday was marked closed.
                if (irelations.indexOf(c.get(Calendar.DAY_OF_WEEK)) != -1)
                {
                    nonAllowedDates.add(ce);
                }

                eci.add(Calendar.DATE, 1);
                ce = eci.getTime();
            }

            // The forward pass below depends on this sort. With Saturday and Sunday both blocked
            // and earliest on Saturday, the Saturday entry moves it to Sunday, and the later
            // Sunday entry then moves it to Monday. In unsorted order the Sunday entry could be
            // passed before the move and missed.
            Collections.sort(nonAllowedDates);

            // Move the earliest date past the non allowed dates
            Iterator<Date> it = nonAllowedDates.iterator();
            while (it.hasNext()) {
                Date d = it.next();
                // Only a match at the exact same instant counts, so a holiday stored with a
                // different time of day does not move the date. A date listed twice, as a holiday
                // and as a closed weekday, moves it only once, because after the first match the
                // value has already advanced.
                if (dteEarliestCompare.compareTo(d) == 0)
                    dteEarliestCompare = addDays(dteEarliestCompare, 1);
            }

            // Create the schedule object
            schedDates = new ScheduleDates(dteEarliestCompare, dteLatest, dteEarliest, dteTransaction, nonAllowedDates, businessDayFlags);
        }

        return schedDates;
    }
}
