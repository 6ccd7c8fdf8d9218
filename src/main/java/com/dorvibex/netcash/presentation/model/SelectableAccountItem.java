/*
 * Account row for a selectable list, keyed by its id. Every field except the selected flag is
 * final. Selection starts from the constructor argument and changes only through setSelected,
 * which SelectableAccountMapper.markSelected drives.
 */
package com.dorvibex.netcash.presentation.model;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class SelectableAccountItem implements Keyed {
    private final String id;
    private final String name;
    private final String description;
    /**
     * Balances are boxed Doubles, so they may be null.
     */
    private final Double currentBalance;
    private final Double availableBalance;
    private final String currency;
    private boolean selected;

    /**
     * The iconUrl argument is not kept.
     */
    public SelectableAccountItem(String id, String name, String description, String iconUrl, boolean selected, Double currentBalance, Double availableBalance, String currency) {
        this.currentBalance = currentBalance;
        this.id = id;
        this.name = name;
        this.description = description;
        this.selected = selected;
        this.availableBalance = availableBalance;
        this.currency = currency;
    }

    /**
     * The only mutator; every other field keeps its constructed value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the id, so items that share an id share a key even when their other fields differ.
     */
    @Override
    public Object getKey() {
        return this.id;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }
}
