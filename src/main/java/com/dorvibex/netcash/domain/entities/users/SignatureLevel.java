package com.dorvibex.netcash.domain.entities.users;

/**
 * Options for a user authorization power
 */
public enum SignatureLevel {
    /**
     * Declaration order sets ordinal(). NO_POWERS has no weight in User's table.
     */
    NO_POWERS,
    S,
    M2,
    M3,
    M4
}
