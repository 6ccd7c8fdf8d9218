/*
 * Getter-only holder for a name, an item list and a total, none of which this class assigns.
 */
package com.dorvibex.netcash.presentation.model;

import java.util.List;

public class AccountGroup {
    public List<AccountItem> getItems() {
        return items;
    }

    private List<AccountItem> items;

    public String getName() {
        return name;
    }

    private String name;

    public double getTotal() {
        return total;


    }

    private double total;

    /**
     * Returns true only when the total is exactly -1, whatever the item list holds.
     */
    public boolean isEmpty(){
        return total == -1;
    }

}
