/*
 * Immutable id and name pair keyed by its id, the element type of the report filter's keyed type
 * lists.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class IdNamePair implements Keyed {
    private final String id, name;

    public IdNamePair(String id, String name) {
        this.id = id;
        this.name = name;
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
