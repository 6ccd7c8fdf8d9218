package com.dorvibex.netcash.user.reports;

import com.dorvibex.netcash.domain.entities.UserConfiguration;

import java.util.HashMap;

/**
 * Maps keys from the backend into their respective {@link UserConfiguration} enums.
 */
public class UserConfigMaps {

    /**
     * These maps are filled once in the static block when the class loads. No method here writes
     * to them afterwards, so lookups only read.
     */
    private static HashMap<String, UserConfiguration.UserType> accessLevels;
    private static HashMap<String,UserConfiguration.UserStatus> statuses;
    private static HashMap<String, UserConfiguration.AdministrationMode> administrationModes;
    private static HashMap<String, UserConfiguration.SignerType> roleTypes;

    static {

        accessLevels = new HashMap<>();
        statuses = new HashMap<>();
        administrationModes = new HashMap<>();
        roleTypes = new HashMap<>();

        // Keys are exact, case-sensitive matches: "p" does not map to AGENT.
        roleTypes.put("P", UserConfiguration.SignerType.AGENT);
        roleTypes.put("A", UserConfiguration.SignerType.AUDITOR);
        roleTypes.put("F", UserConfiguration.SignerType.SIGNER);
        roleTypes.put("C", UserConfiguration.SignerType.CONTROLLER);

        accessLevels.put("1", UserConfiguration.UserType.Administrator);
        accessLevels.put("2", UserConfiguration.UserType.User);

        statuses.put("A", UserConfiguration.UserStatus.Active);
        statuses.put("P", UserConfiguration.UserStatus.Activation_Pending);
        statuses.put("D", UserConfiguration.UserStatus.Blocked);
        statuses.put("X", UserConfiguration.UserStatus.Deleted);
        statuses.put("H", UserConfiguration.UserStatus.Blocked_by_Helpdesk);
        statuses.put("I", UserConfiguration.UserStatus.Incomplete);
        // Status keys mix one and two letters, so "E" alone is not a key and falls back to the
        // default.
        statuses.put("ER", UserConfiguration.UserStatus.Error);
        statuses.put("SC", UserConfiguration.UserStatus.Pending_Others);

        administrationModes.put("S",UserConfiguration.AdministrationMode.Joint_Administration);
        administrationModes.put("M2",UserConfiguration.AdministrationMode.Co_Administration_2);
        administrationModes.put("M3",UserConfiguration.AdministrationMode.Co_Administration_3);
        administrationModes.put("M4",UserConfiguration.AdministrationMode.Co_Administration_4);
    }

    /**
     * Maps a key from the backend into a {@link UserConfiguration.SignerType} enum.
     * @param key The backend key.
     * @return The {@link UserConfiguration.SignerType} enum.
     */
    public static UserConfiguration.SignerType toRoleType(String key) {

        // An unknown key gives NO_SIGNER. A null key also gives NO_SIGNER without throwing,
        // because HashMap accepts null in containsKey.
        UserConfiguration.SignerType defaultRoleType = UserConfiguration.SignerType.NO_SIGNER;

        return roleTypes.containsKey(key) ?

                roleTypes.get(key) :
                defaultRoleType;
    }

    /**
     * Maps a key from the backend into a {@link UserConfiguration.UserStatus} enum.
     * @param key The backend key.
     * @return The {@link UserConfiguration.UserStatus} enum.
     */
    public static UserConfiguration.UserStatus toUserStatus(String key){

        // Unknown keys map to Error, the same value as "ER", so callers cannot tell the two cases
        // apart.
        UserConfiguration.UserStatus defaultStatus = UserConfiguration.UserStatus.Error;

        return statuses.containsKey(key) ?

                statuses.get(key) :
                defaultStatus;
    }

    /**
     * Maps a key from the backend into a {@link UserConfiguration.UserType} enum.
     * @param key The backend key.
     * @return The {@link UserConfiguration.UserType} enum.
     */
    public static UserConfiguration.UserType toAccessLevel(String key){

        // Any key other than "1", including null or "3", is treated as an ordinary User, never an
        // Administrator.
        UserConfiguration.UserType defaultAccessLevel = UserConfiguration.UserType.User;

        return accessLevels.containsKey(key) ?

                accessLevels.get(key) :
                defaultAccessLevel;
    }


}
