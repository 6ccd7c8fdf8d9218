/*
 * Immutable keyed report entry with a name, description and value, plus a settable date that
 * starts at the epoch as an unset marker.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Date;

public class ReportEntry implements Keyed {
    private final String name, description, value;
    private final int index;
    private Date date;

    /**
     * The key parameter is stored as the index, which getKey returns boxed.
     */
    public ReportEntry(int key, String name, String description, String value) {
        this.index = key;
        this.name = name;
        this.description = description;
        this.value = value;
        this.date = new Date(0);
    }

    /**
     * While the date is the epoch this throws a plain Exception with the message Invalid date, not
     * SilentException, so callers must catch Exception.
     */
    public Date getDate() throws Exception {
        if (date.getTime() == 0) {
            throw new Exception("Invalid date");
        }
        return date;
    }

    public String getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public Object getKey() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
