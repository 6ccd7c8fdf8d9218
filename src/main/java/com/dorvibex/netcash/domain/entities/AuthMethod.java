/*
 * Describes one way to authenticate: an id, a display label, a description, a type and a hint, all
 * fixed at construction. Instances are keyed by their id.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class AuthMethod implements Keyed {

    public enum AuthMethodType {
        UNKNOWN,
        VOICE_OTP,
        SMS_OTP,
        SOFTWARE_TOKEN,
        HARDWARE_TOKEN
    }

    private final int id;
    private final String label;
    private final String description;
    private final AuthMethodType type;
    private final String hint;

    /**
     * Placeholder instance with id -1, type UNKNOWN and empty strings, so no field is null.
     */
    public AuthMethod() {
        id = -1;
        label = "";
        description = "";
        type = AuthMethodType.UNKNOWN;
        hint = "";
    }

    public int getId() {
        return id;
    }

    public AuthMethodType getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Leaves hint as an empty string rather than null.
     */
    public AuthMethod(int id, String label, String description, AuthMethodType type) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.type = type;
        this.hint = "";
    }

    public AuthMethod(int id, String label, String description, AuthMethodType type, String hint) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.type = type;
        this.hint = hint;
    }

    @Override
    public Object getKey() {
        // The int id is boxed to an Integer, so lookups by key must use Integer values, not
        // Strings.
        return id;
    }

    public String getName() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
