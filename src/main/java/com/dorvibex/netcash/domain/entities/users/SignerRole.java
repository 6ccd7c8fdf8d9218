/*
 * Signer roles, numbered by the trailing comments, with UNKNOWN last.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum SignerRole {
    NO_SIGNER, // 0
    AGENT, // 1
    AUDITOR, // 2
    SIGNER, // 3
    CONTROLLER,  // 4
    UNKNOWN // 5
}
