package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.io.Serializable;

/**
 * Option of the approve/review filter: a numeric id (its key) and the label shown.
 */
public class PaymentsType implements Keyed, Serializable {
    private final int id;
    private final String name;

    public PaymentsType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object getKey() {
        return id;
    }
}
