/*
 * User account statuses, numbered by the trailing comments; UNKNOWN is the default in User and
 * UserSettings.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum UserStatus {
    UNKNOWN,              // 0
    ACTIVE,               // 1
    BLOCKED,              // 2
    PENDING_ACTIVATION,   // 3
    UNSUBSCRIBED,         // 4
    ERROR_SYNC,           // 5
    PENDING_SYNC,         // 6
    HELPDESK_BLOCK        // 7
}
