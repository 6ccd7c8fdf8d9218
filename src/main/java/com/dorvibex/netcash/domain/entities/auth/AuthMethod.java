/*
 * Lists the authentication methods, with UNKNOWN as a third constant.
 */
package com.dorvibex.netcash.domain.entities.auth;

public enum AuthMethod {
    CONSULTATIVE_SESSION,
    FINGERPRINT,
    UNKNOWN
}
