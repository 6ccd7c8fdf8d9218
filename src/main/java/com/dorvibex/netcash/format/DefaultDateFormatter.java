/*
 * Formats dates in one of two ways. formatDate always uses a fixed year-month-day layout in the
 * device's default time zone. formatDateWithPattern uses the date pattern held in the injected
 * session's filter settings, read again at each call.
 */
package com.dorvibex.netcash.format;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

public class DefaultDateFormatter implements DateFormatter {

    private final SessionManager settings;

    @Inject
    public DefaultDateFormatter(SessionManager settings) {
        this.settings = settings;
    }

    @Override
    public String formatDate(Date date) {
        // Each call builds its own SimpleDateFormat, so calls share no formatter state.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // A null date skips formatting and returns this empty string.
        String da = "";
        if (date != null) {
            format.setTimeZone(TimeZone.getDefault());
            da = format.format(date);
        }
        return da;
    }

    @Override
    public String formatDateWithPattern(Date date) {
        // The pattern is fetched on every call, so a change to the session's date pattern applies
        // at once, without rebuilding this object.
        return new SimpleDateFormat(settings.getFilterSettings().getDatePattern()).format(date);
    }

}
