package com.dorvibex.netcash.presentation.model;

import com.dorvibex.netcash.domain.entities.activity.Permission;

/**
 * A dashboard card for one alert: its title, text and date, the section it belongs to and the
 * action code that a tap on it follows.
 */
public class AlertCard {

    private final String id;
    private final String title;
    private final String info;
    private final String date;
    private final Permission category;
    private final String action;

    public AlertCard(String id, String title, String info, String date, Permission category, String action) {
        this.id = id;
        this.title = title;
        this.info = info;
        this.date = date;
        this.category = category;
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getDate() {
        return date;
    }

    public Permission getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }
}
