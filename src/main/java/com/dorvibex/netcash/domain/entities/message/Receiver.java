/*
 * A message recipient: a Party built with the RECEIVER role, passing every other argument through
 * unchanged.
 */
package com.dorvibex.netcash.domain.entities.message;

public class Receiver extends Party {
    public Receiver(Boolean isAvailable, Integer id, String name, Boolean isVisible, String email, Integer icon, Integer type, Boolean isOptional) {
        super(Role.RECEIVER, isAvailable, id, name, isVisible, email, icon, type, isOptional);
    }
}
