package com.dorvibex.netcash.domain.entities.message;

public class Sender extends Party {

    public Sender(Boolean isAvailable, Integer id, String name, Boolean isVisible, String email, Integer icon, Integer type, Boolean isOptional) {
        super(Role.SENDER, isAvailable, id, name, isVisible, email, icon, type, isOptional);
    }

    /**
     * Placeholder sender with an empty name and email and -1 numeric fields, used by the default
     * Message.
     */
    public Sender() {
        super(Role.SENDER, false, -1, "", false, "", -1, -1, false);
    }
}
