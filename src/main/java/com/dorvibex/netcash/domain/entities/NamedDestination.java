/*
 * A destination built from a name and code, leaving id null.
 */
package com.dorvibex.netcash.domain.entities;

public class NamedDestination extends Destination {

    public NamedDestination(String name, String code) {
        this.name = name;
        this.code = code;
        //this.id is null
    }
}
