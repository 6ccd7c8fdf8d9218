/*
 * Device lifecycle states: active, blocked, pending activation, blocked by attempts, or UNKNOWN.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum DeviceState {
    ACTIVED,
    BLOCKED_ACTIVED,
    PENDING_ACTIVATION,
    BLOCKED_BY_NUMBER_OF_ATTEMPTS,
    UNKNOWN
}
