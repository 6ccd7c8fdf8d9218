/*
 * Translates device state codes into DeviceState values using a fixed lookup table.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.users.DeviceState;

public class DeviceStatusMapper {
    /**
     * Filled once in the static block and shared by all instances; PA and PV both map to
     * PENDING_ACTIVATION.
     */
    protected static HashMap<String, DeviceState> statusByCode;

    static  {
        statusByCode = new HashMap<>();
        statusByCode.put("A1", DeviceState.ACTIVED);
        statusByCode.put("BD", DeviceState.BLOCKED_ACTIVED);
        statusByCode.put("PA", DeviceState.PENDING_ACTIVATION);
        statusByCode.put("PV", DeviceState.PENDING_ACTIVATION);
        statusByCode.put("BL", DeviceState.BLOCKED_BY_NUMBER_OF_ATTEMPTS);
    }

    @Inject
    public DeviceStatusMapper(){}

    public DeviceState mapStatus(String codeStatus) {
        // Any code not in the table, including null, yields UNKNOWN, e.g. "XX" gives UNKNOWN.
        return statusByCode.containsKey(codeStatus) ? statusByCode.get(codeStatus) : DeviceState.UNKNOWN;
    }
}
