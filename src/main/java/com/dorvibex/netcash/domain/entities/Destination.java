/*
 * Base for destinations with a code, name and id; subclasses fill the protected fields, since
 * there are no setters.
 */
package com.dorvibex.netcash.domain.entities;

public abstract class Destination {

    protected String code;
    protected String name;
    protected String id;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

}
