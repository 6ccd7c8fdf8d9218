/*
 * Immutable outcome of a user operation: a success flag plus a message and a detail text, all
 * fixed at construction; either string may be null if passed as null.
 */
package com.dorvibex.netcash.domain.entities.user;

public class OperationResult {

    private final boolean success;
    private final String message;
    private final String detail;

    public OperationResult(boolean success, String message, String detail) {
        this.success = success;
        this.message = message;
        this.detail = detail;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isSuccess() {
        return success;
    }
}
