/*
 * Getter-only record of one account entry: amount, count, description, title and subtitle. The
 * class declares no constructor or setters, so it never assigns these fields itself.
 */
package com.dorvibex.netcash.presentation.model;

public class AccountItem {

    public double getAmount() {
        return amount;
    }

    private double amount;

    public int getCount() {
        return count;
    }

    private int count;

    public String getDescription() {
        return description;
    }

    private String description;

    public String getTitle() {
        return title;
    }

    private String title;

    public String getSubtitle() {
        return subtitle;
    }

    private String subtitle;
}
