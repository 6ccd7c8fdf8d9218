/*
 * Name and code record with a string attribute map that starts empty and can be replaced.
 */
package com.dorvibex.netcash.domain.entities.payment;

import java.util.HashMap;

public class Metadata {
    private final String name;
    private final String code;
    private HashMap<String, String> attributes;

    public Metadata(String name, String code, String type) {
        this.name = name;
        this.code = code;
        this.attributes = new HashMap<>();
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public HashMap<String, String> getAttributes() {
        return this.attributes;
    }

    /**
     * This replaces the map reference itself, so later changes the caller makes to that map show
     * through getAttributes; null is accepted without checks.
     */
    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
