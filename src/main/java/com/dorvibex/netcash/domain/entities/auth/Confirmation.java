/*
 * Holds the reference string of a confirmation, returned by getReference exactly as passed to the
 * constructor.
 */
package com.dorvibex.netcash.domain.entities.auth;

import java.util.Date;

public class Confirmation {
    private final String reference;

    public Confirmation(int statusCode, String reference, String code, Date date) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
