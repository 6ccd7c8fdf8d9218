/*
 * Checked exception with no message or cause; only its type carries meaning.
 */
package com.dorvibex.netcash.infrastructure.cache.error;

public class FieldNotFoundException extends Exception {

    public FieldNotFoundException() {
    }
}
