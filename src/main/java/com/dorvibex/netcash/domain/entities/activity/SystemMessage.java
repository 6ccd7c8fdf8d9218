/*
 * Fixed message record with an id, title, body, date and archived flag, exposed to keyed
 * collections through Keyed. getKey returns the id, so keyed lookups identify a message by its id
 * alone.
 */
package com.dorvibex.netcash.domain.entities.activity;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Date;

public class SystemMessage implements Keyed {
    private final String id;
    private final String title;
    private final String body;
    private final Date date;
    private final boolean archived;

    @Override
    public Object getKey() {
        return this.id;
    }

    public SystemMessage(String id, String title, String body, Date messageDate, boolean archived) {
        this.id = id;
        this.title = title;
        this.body = body;
        // The Date reference is stored as given, so later changes to the caller's Date object show
        // through getDate.
        this.date = messageDate;
        this.archived = archived;
    }

    public String getBody() {
        return this.body;
    }

    public Date getDate() {
        return this.date;
    }

    public String getTitle() {
        return this.title;
    }

    public String getId() {
        return this.id;
    }

    public boolean isArchived() {
        return this.archived;
    }
}
