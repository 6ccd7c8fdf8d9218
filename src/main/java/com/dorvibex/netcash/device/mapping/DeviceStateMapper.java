/*
 * Keeps a static table from string state codes to SubscriptionState values. The table is filled
 * once, when the class is initialised, and every instance shares it. The injectable constructor
 * does no work.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

/**
 *
 * Convierte el codigo de estado en su
 * {@link com.dorvibex.netcash.domain.entities.users.SubscriptionState}
 */
public class DeviceStateMapper {
    /**
     * Keys are exact strings, so a lookup must pass the text form of a code, such as "5" for
     * PENDING_ACTIVATION, and never a number.
     */
    private static HashMap<String, com.dorvibex.netcash.domain.entities.users.SubscriptionState> stateByCode = new HashMap<>();

    static {
        stateByCode.put("0", com.dorvibex.netcash.domain.entities.users.SubscriptionState.AVAILABLE);
        stateByCode.put("1", com.dorvibex.netcash.domain.entities.users.SubscriptionState.ACTIVE);
        stateByCode.put("2", com.dorvibex.netcash.domain.entities.users.SubscriptionState.PREASIGNED);
        stateByCode.put("4", com.dorvibex.netcash.domain.entities.users.SubscriptionState.UNSUBSCRIBED);
        stateByCode.put("5", com.dorvibex.netcash.domain.entities.users.SubscriptionState.PENDING_ACTIVATION);
        stateByCode.put("6", com.dorvibex.netcash.domain.entities.users.SubscriptionState.BLOCKED_ATTEMPS);
        stateByCode.put("9", com.dorvibex.netcash.domain.entities.users.SubscriptionState.UNSUBSCRIBED_NOT_ASIGNED);
        // The negative code is stored as the two-character string "-1". Lookups must use that same
        // text.
        stateByCode.put("-1", com.dorvibex.netcash.domain.entities.users.SubscriptionState.BLOCKED);
        stateByCode.put("99", com.dorvibex.netcash.domain.entities.users.SubscriptionState.PENDING);
    }

    @Inject
    public DeviceStateMapper() {
    }

}
