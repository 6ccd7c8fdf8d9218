/*
 * Base class that stores a string identifier once at construction and returns it from getId.
 */
package com.dorvibex.netcash.domain.entities.records;

public class Entity {
    private String identifier;

    public Entity(String identifier) {
        this.identifier = identifier;
    }

    public String getId() {
        return identifier;
    }
}
