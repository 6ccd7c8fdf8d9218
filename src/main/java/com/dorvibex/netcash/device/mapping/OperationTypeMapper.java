/*
 * Translates operation codes from server data into OperationType values through a static table
 * built once at class initialisation and shared by every instance. Codes come as single letters,
 * two letters or four characters, and several codes lead to the same type. toOperationType returns
 * UNKNOWN for any code not in the table, including null, because no null key is ever inserted.
 * UserParser calls it with each user's "operacionValidacion" field.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

/**
 *
 * Matchea un codigo con un OperationType
 */
public class OperationTypeMapper {

    /** HashMap with values corresponding to type of operation. **/
    protected static HashMap<String, com.dorvibex.netcash.domain.entities.users.OperationType> operationTypesByCode = new HashMap<>();

    static {

        // Keys are case-sensitive, so "a" is not found and falls through to UNKNOWN.
        operationTypesByCode.put("A", com.dorvibex.netcash.domain.entities.users.OperationType.PENDING_SUBSCRIPTION);
        operationTypesByCode.put("B", com.dorvibex.netcash.domain.entities.users.OperationType.UNSUBSCRIPTION);
        operationTypesByCode.put("C", com.dorvibex.netcash.domain.entities.users.OperationType.USER_BLOCK);
        operationTypesByCode.put("D", com.dorvibex.netcash.domain.entities.users.OperationType.USER_UNBLOCK);
        operationTypesByCode.put("E", com.dorvibex.netcash.domain.entities.users.OperationType.PROFILE_MODIFICATION);
        operationTypesByCode.put("F", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICES_ALLOCATION);
        operationTypesByCode.put("G", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICES_DEALLOCATION);
        operationTypesByCode.put("H", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICE_BLOCK);
        operationTypesByCode.put("I", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICE_UNBLOCK);
        operationTypesByCode.put("J", com.dorvibex.netcash.domain.entities.users.OperationType.USER_DATA_MODIFICATION);
        // Same value as "I": both letters map to DEVICE_UNBLOCK, so a type cannot be turned back
        // into a single code.
        operationTypesByCode.put("L", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICE_UNBLOCK);
        operationTypesByCode.put("T", com.dorvibex.netcash.domain.entities.users.OperationType.LDAP_OPERATION);
        operationTypesByCode.put("O", com.dorvibex.netcash.domain.entities.users.OperationType.ACCESS_PASSWORD_UNBLOCK);
        operationTypesByCode.put("Y", com.dorvibex.netcash.domain.entities.users.OperationType.ALERTS_CONFIGURATION);
        operationTypesByCode.put("N", com.dorvibex.netcash.domain.entities.users.OperationType.OP_PASS_UNBLOCK_WITH_RESET);
        operationTypesByCode.put("R", com.dorvibex.netcash.domain.entities.users.OperationType.OP_PASS_UNBLOCK_WITHOUT_RESET);
        operationTypesByCode.put("S", com.dorvibex.netcash.domain.entities.users.OperationType.SCHEDULE_CONTROL);
        // Four-character codes are matched as whole strings. "KAM" or "KAMMX" does not match
        // "KAMM" and maps to UNKNOWN.
        operationTypesByCode.put("KAMM", com.dorvibex.netcash.domain.entities.users.OperationType.PENDING_OPERATION_VALIDATION);

        // Types are shared across code styles: "F" and "KANG" both give DEVICES_ALLOCATION, "H"
        // and "KANH" both give DEVICE_BLOCK, and "I", "L" and "KANL" all give DEVICE_UNBLOCK.
        operationTypesByCode.put("KANG", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICES_ALLOCATION);
        operationTypesByCode.put("KANH", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICE_BLOCK);
        operationTypesByCode.put("KANL", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICE_UNBLOCK);
        operationTypesByCode.put("KANM", com.dorvibex.netcash.domain.entities.users.OperationType.DEVICE_UNSUBSCRIPTION);
        operationTypesByCode.put("KANJ", com.dorvibex.netcash.domain.entities.users.OperationType.BULK_DEVICES_ALLOCATION);
        operationTypesByCode.put("KANK", com.dorvibex.netcash.domain.entities.users.OperationType.BULK_DEVICES_DEALLOCATION);

        operationTypesByCode.put("KARK", com.dorvibex.netcash.domain.entities.users.OperationType.GLOBAL_USER_UNSUBSCRIPTION);
        operationTypesByCode.put("KAP6", com.dorvibex.netcash.domain.entities.users.OperationType.PENDING_CHANGES_CONFIRMATION);
        operationTypesByCode.put("KAPP", com.dorvibex.netcash.domain.entities.users.OperationType.HELPDESK_TOKEN_UNSUBSCRIPTION);
        operationTypesByCode.put("KANP", com.dorvibex.netcash.domain.entities.users.OperationType.PROFILE_MODIFICATION_PÊRMANENT);
        // Second code for PENDING_CHANGES_CONFIRMATION, alongside "KAP6".
        operationTypesByCode.put("KAO2", com.dorvibex.netcash.domain.entities.users.OperationType.PENDING_CHANGES_CONFIRMATION);

        // "ER" and "SE" are also keys in UserStatusMapper, where they map to status values. The
        // two tables are independent of each other.
        operationTypesByCode.put("ER", com.dorvibex.netcash.domain.entities.users.OperationType.BANK_ERROR);
        operationTypesByCode.put("SE", com.dorvibex.netcash.domain.entities.users.OperationType.PENDING_CHANGES);

    }

    /**
     * The constructor holds no state, and every instance reads the same static table.
     */
    @Inject
    public OperationTypeMapper() {
    }

    /**
     * Converts a given code into operation type
     * **/
    public com.dorvibex.netcash.domain.entities.users.OperationType toOperationType(String operationTypeLetter) {
        // containsKey is checked first, so a missing code yields UNKNOWN and the method never
        // returns null. For example, "KANM" gives DEVICE_UNSUBSCRIPTION and "Z" gives UNKNOWN.
        if (operationTypesByCode.containsKey(operationTypeLetter)) {
            return operationTypesByCode.get(operationTypeLetter);
        }else{
            return com.dorvibex.netcash.domain.entities.users.OperationType.UNKNOWN;
        }
    }
}
