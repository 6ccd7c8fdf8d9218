package com.dorvibex.netcash.domain.entities.auth;

import com.dorvibex.netcash.domain.entities.users.SelectableItem;

import java.util.List;

/**
 * Wraps selectable entries. getEntries returns the same list it was given.
 */
public class AccountList {
    private final List<SelectableItem> entries;

    public AccountList(int statusCode, List<SelectableItem> entries) {
        this.entries = entries;
    }

    public List<SelectableItem> getEntries() {
        return entries;
    }
}
