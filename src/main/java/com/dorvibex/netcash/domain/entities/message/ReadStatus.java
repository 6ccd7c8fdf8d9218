/*
 * Two-state read marker for messages: read or unread.
 */
package com.dorvibex.netcash.domain.entities.message;

public enum ReadStatus {
    READ,
    UNREAD
}
