package com.dorvibex.netcash.domain.entities.message;

/**
 * Common base for message senders and receivers. Each subclass passes its own Role to this
 * constructor.
 */
public abstract class Party {

    private String name;
    private String email;
    private String identifier;

    protected Party(Role role, Boolean isAvailable, Integer id, String name, Boolean isVisible, String email, Integer icon, Integer type, Boolean isOptional) {
        this.name = name;
        this.email = email;
        // The name the party is shown by (the mappers pass it as email): the message detail reads it.
        this.identifier = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentifier() {
        return identifier;
    }

    protected enum Role {
        SENDER,
        RECEIVER
    }
}
