/*
 * Names the check operations, with UNKNOWN as the fallback value.
 */
package com.dorvibex.netcash.domain.entities.checks;

public enum CheckOperation {

    STOP_PAYMENT,
    CHECK_INQUIRY,
    UNKNOWN
}
