package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

/**
 *
 * Convierte un codigo a su ProfileType
 */
public class UserTypeMapper {
    /** HashMap with values corresponding to type of user. **/
    protected static HashMap<String, com.dorvibex.netcash.domain.entities.users.ProfileType> typeByCode = new HashMap<>();


    static {
        // Only "S" and "N" are known; lowercase, empty, null or any other code yields UNKNOWN.
        typeByCode.put("S", com.dorvibex.netcash.domain.entities.users.ProfileType.ADMIN);
        typeByCode.put("N", com.dorvibex.netcash.domain.entities.users.ProfileType.USER);
    }

    @Inject
    public UserTypeMapper() {
    }

    /**
     *
     * Convert code corresponding to user type in {@link com.dorvibex.netcash.domain.entities.users.ProfileType}
     * @param userTypeLetter
     * The given code
     * @return {@link com.dorvibex.netcash.domain.entities.users.ProfileType}
     * **/
    public com.dorvibex.netcash.domain.entities.users.ProfileType toUserType(String userTypeLetter) {
        // Returns UNKNOWN rather than null for unmapped codes.
        if (typeByCode.containsKey(userTypeLetter)) {
            return typeByCode.get(userTypeLetter);
        }else{
            return com.dorvibex.netcash.domain.entities.users.ProfileType.UNKNOWN;
        }
    }
}
