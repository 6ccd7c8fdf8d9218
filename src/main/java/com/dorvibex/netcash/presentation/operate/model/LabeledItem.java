/*
 * Immutable item holding an id, name and description. As a Keyed it reports its id as its key, so
 * getKey and getId return the same String; getKey merely widens it to Object.
 */
package com.dorvibex.netcash.presentation.operate.model;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class LabeledItem implements Keyed {

    private final String id;
    private final String name;
    private final String description;

    public LabeledItem(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public String getDescription() {
        return description;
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
