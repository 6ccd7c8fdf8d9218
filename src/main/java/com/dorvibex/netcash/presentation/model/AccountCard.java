package com.dorvibex.netcash.presentation.model;

/**
 * A dashboard card for one system notification: its title, the date and an HTML text.
 */
public class AccountCard {

    private final String id;
    private final String title;
    private final String infoHtml;
    private final String date;

    public AccountCard(String id, String title, String infoHtml, String date) {
        this.id = id;
        this.title = title;
        this.infoHtml = infoHtml;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfoHtml() {
        return infoHtml;
    }

    public String getDate() {
        return date;
    }
}
