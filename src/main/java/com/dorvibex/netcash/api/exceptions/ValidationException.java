/*
 * Checked exception whose only payload is the message given to its constructor.
 */
package com.dorvibex.netcash.api.exceptions;

public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
