/*
 * Maps user status codes from server data to UserStatus values through a static table filled once
 * at class initialisation and shared by all instances. toUserStatus returns UNKNOWN for any code
 * that is not listed, including null. UserParser calls it with the "codEstadoUsuario" field.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

/**
 *
 * Convierte un codigo a su UserStatus
 */
public class UserStatusMapper {

    /** HashMap with values corresponding to user state. **/
    protected static HashMap<String, com.dorvibex.netcash.domain.entities.users.UserStatus> statusByCode = new HashMap<>();

    static {
        statusByCode.put("A", com.dorvibex.netcash.domain.entities.users.UserStatus.ACTIVE);
        statusByCode.put("D", com.dorvibex.netcash.domain.entities.users.UserStatus.BLOCKED);
        statusByCode.put("P", com.dorvibex.netcash.domain.entities.users.UserStatus.PENDING_ACTIVATION);
        statusByCode.put("X", com.dorvibex.netcash.domain.entities.users.UserStatus.UNSUBSCRIBED);
        statusByCode.put("H", com.dorvibex.netcash.domain.entities.users.UserStatus.HELPDESK_BLOCK);
        // Two-letter keys are matched whole, so "E" alone does not hit "ER" and maps to UNKNOWN.
        statusByCode.put("ER", com.dorvibex.netcash.domain.entities.users.UserStatus.ERROR_SYNC);
        statusByCode.put("SE", com.dorvibex.netcash.domain.entities.users.UserStatus.PENDING_SYNC);
    }

    @Inject
    public UserStatusMapper() {
    }

    /**
     *
     * Convert code corresponding to user state in {@link com.dorvibex.netcash.domain.entities.users.UserStatus}
     * @param userStateLetter
     * The given code
     * @return {@link com.dorvibex.netcash.domain.entities.users.UserStatus}
     * **/
    public com.dorvibex.netcash.domain.entities.users.UserStatus toUserStatus(String userStateLetter) {
        // For example, "H" yields HELPDESK_BLOCK, while lowercase "h" is a different key and
        // yields UNKNOWN.
        if (statusByCode.containsKey(userStateLetter)) {
            return statusByCode.get(userStateLetter);
        }else {
            return com.dorvibex.netcash.domain.entities.users.UserStatus.UNKNOWN;
        }
    }
}
