/*
 * Holds the authentication result objects' response shape for a list of selectable entries;
 * getEntries returns the very list object the constructor received, not a copy.
 */
package com.dorvibex.netcash.domain.entities.auth;

public class Notice {
    public Notice(int statusCode, String reason) {

    }
}
