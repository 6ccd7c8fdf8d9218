package com.dorvibex.netcash.domain.entities.dashboard;

/**
 * A dashboard alert: id, title (account), text (amount), date and action.
 */
public class DashboardAlert {
    private String id;
    private String account;
    private String amount;
    private String date;
    private String description;

    public DashboardAlert(String id, String account, String amount, String date, String description) {
        this.id = id;
        this.account = account;
        this.amount = amount;
        this.date = date;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
