/*
 * Payment type choice with the same shape as PaymentOption: an int id used as the key, a name, and
 * a selected flag that starts false.
 */
package com.dorvibex.netcash.approve.review.model;

import com.dorvibex.netcash.infrastructure.collections.KeyedResult;

public class PaymentTypeOption implements KeyedResult {

    private final String name;
    private final int id;
    private boolean selected;

    public PaymentTypeOption(int id, String name) {
        this.id = id;
        this.name = name;
        this.selected = false;
    }

    @Override
    public void setMatched(boolean selected) {
        this.selected = selected;
    }

    public int getId() {

        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public Object getKey() {
        return id;
    }

    public String getName() {
        return name;
    }
}
