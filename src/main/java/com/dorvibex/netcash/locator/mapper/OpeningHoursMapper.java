/*
 * Reads a location's weekday opening hours from two JSON arrays, "openingHours" and
 * "openingHoursDT", into an OpeningHours value. From each array only the Monday, Friday and
 * Saturday entries are kept, and each is rendered as a "from - to" string by formatHours. A day
 * missing from an array stays null in the result.
 */
package com.dorvibex.netcash.locator.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.poi.xml.OpeningHours;

public class OpeningHoursMapper {

    private final JsonParserHelper json;

    @Inject
    public OpeningHoursMapper(final JsonParserHelper json) {
        this.json = json;
    }

    /**
     * Reformats the "from" and "to" times from 12-hour "hh:mm" to "hh:mm a" and joins them with "
     * - ". For example, from "09:30" to "05:00" gives "09:30 AM - 05:00 AM" in an English locale,
     * because the parse assumes AM.
     */
    private String formatHours(final JSONObject data) {
        String from;
        String to;

        // New SimpleDateFormat objects are created per call, so no formatter state is shared
        // between calls.
        SimpleDateFormat rawFormat = new SimpleDateFormat("hh:mm");
        SimpleDateFormat prettyFormat = new SimpleDateFormat("hh:mm a");

        try {
            from = prettyFormat.format(rawFormat.parse(data.optString("from")));
        } catch (ParseException ex) {
            from = data.optString("from");
        }

        try {
            to = prettyFormat.format(rawFormat.parse(data.optString("to")));
        } catch (ParseException ex) {
            to = data.optString("to");
        }

        return from + " - " + to;
    }

    public OpeningHours parseOpeningHours(final JSONObject data) {
        JSONArray openingHoursList = json.optJSONArray(data, "openingHours");
        JSONArray openingHoursDtList = json.optJSONArray(data, "openingHoursDT");

        JSONObject openingHours;
        JSONObject openingHoursDt;

        String monday = null;
        String friday = null;
        String saturday = null;

        String mondayDt = null;
        String fridayDt = null;
        String saturdayDt = null;

        String currentDay;

        if (openingHoursList != null) {
            for (int i = 0; i < openingHoursList.length(); i++) {
                openingHours = openingHoursList.optJSONObject(i);

                // Day names are compared without regard to case, and other days are ignored. If a
                // day appears twice, the later entry overwrites the earlier one.
                currentDay = openingHours.optString("dayOfWeek");

                if (currentDay.equalsIgnoreCase("MONDAY")) {
                    monday = formatHours(openingHours);
                } else if (currentDay.equalsIgnoreCase("FRIDAY")) {
                    friday = formatHours(openingHours);
                } else if (currentDay.equalsIgnoreCase("SATURDAY")) {
                    saturday = formatHours(openingHours);
                }
            }
        }

        // The second array is handled exactly like the first but fills the separate Dt fields.
        if (openingHoursDtList != null) {
            for (int i = 0; i < openingHoursDtList.length(); i++) {
                openingHoursDt = openingHoursDtList.optJSONObject(i);

                currentDay = openingHoursDt.optString("dayOfWeek");

                if (currentDay.equalsIgnoreCase("MONDAY")) {
                    mondayDt = formatHours(openingHoursDt);
                } else if (currentDay.equalsIgnoreCase("FRIDAY")) {
                    fridayDt = formatHours(openingHoursDt);
                } else if (currentDay.equalsIgnoreCase("SATURDAY")) {
                    saturdayDt = formatHours(openingHoursDt);
                }
            }
        }

        // Constructor order matters: the three regular days come first, then the three Dt days.
        return new OpeningHours(monday, friday, saturday, mondayDt, fridayDt, saturdayDt);
    }

}
