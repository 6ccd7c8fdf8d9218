/*
 * Subscription states, from UNKNOWN through available, active, blocked and pending variants.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum SubscriptionState {
    UNKNOWN,
    AVAILABLE,
    ACTIVE,
    PREASIGNED,
    UNSUBSCRIBED,
    PENDING_ACTIVATION,
    BLOCKED_ATTEMPS,
    UNSUBSCRIBED_NOT_ASIGNED,
    BLOCKED,
    PENDING
}
