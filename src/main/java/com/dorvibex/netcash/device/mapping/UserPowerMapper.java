package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

/**
 *
 * Conversor de codigo a SignatureLevel de usuario
 */
public class UserPowerMapper {

    /** HashMap with values corresponding to power of user. **/
    protected static HashMap<String, com.dorvibex.netcash.domain.entities.users.SignatureLevel> powerByCode = new HashMap<>();

    static {
        // Codes are exact and case-sensitive, so "m2" or "M1" are not keys.
        powerByCode.put("S", com.dorvibex.netcash.domain.entities.users.SignatureLevel.S);
        powerByCode.put("M2", com.dorvibex.netcash.domain.entities.users.SignatureLevel.M2);
        powerByCode.put("M3", com.dorvibex.netcash.domain.entities.users.SignatureLevel.M3);
        powerByCode.put("M4", com.dorvibex.netcash.domain.entities.users.SignatureLevel.M4);
    }

    @Inject
    public UserPowerMapper() {
    }

    /**
     * Gets power that corresponds to a user from a given code
     * **/
    public com.dorvibex.netcash.domain.entities.users.SignatureLevel toUserPower(String codPoderUsuario) {
        // Unmapped codes, null included, give NO_POWERS rather than an unknown value; UserParser
        // treats that as having no signing power.
        if (powerByCode.containsKey(codPoderUsuario)) {
            return powerByCode.get(codPoderUsuario);
        }else{
            return com.dorvibex.netcash.domain.entities.users.SignatureLevel.NO_POWERS;
        }
    }
}
