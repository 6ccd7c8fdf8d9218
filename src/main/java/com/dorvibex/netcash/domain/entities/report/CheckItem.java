package com.dorvibex.netcash.domain.entities.report;

import java.io.Serializable;

/**
 * An id and text pair of a positive pay entry (an exception reason, a check's number and payee).
 */
public class CheckItem implements Serializable {
    private String id;
    private String reason;

    public CheckItem(String id, String reason) {
        this.id = id;
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return id;
    }

    public String getText() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getName() {
        return reason;
    }
}
