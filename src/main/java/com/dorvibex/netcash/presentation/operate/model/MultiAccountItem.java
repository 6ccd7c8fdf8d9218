package com.dorvibex.netcash.presentation.operate.model;

/**
 * One account row of a multiple transfer: the party's id, name and account number, and the
 * formatted amount. The row shows the name as title and the account number as subtitle.
 */
public class MultiAccountItem {

    private final String id;
    private final String title;
    private final String subtitle;
    private final String amount;

    public MultiAccountItem(String id, String title, String subtitle, String amount) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAmount() {
        return amount;
    }
}
