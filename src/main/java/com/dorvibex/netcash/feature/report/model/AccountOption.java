/*
 * Holds one account choice for a report filter, with a mutable selected flag. getKey returns the
 * id, so Keyed-based collection code matches options by id rather than by name or account number.
 */
package com.dorvibex.netcash.feature.report.model;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class AccountOption implements Keyed {
    private final String name;
    private final String id;
    private final String accountNumber;
    /**
     * This is the only mutable field, and it changes only through setSelected after construction.
     */
    private boolean selected;

    public AccountOption(String id, String name, String accountNumber, boolean selected) {
        this.id = id;
        this.name = name;
        this.accountNumber = accountNumber;
        this.selected = selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getId() {
        return id;
    }

    @Override
    public Object getKey() {
        return id;
    }


    public String getName() {
        return name;
    }
}
