/*
 * Kinds of user and device administration operations. The trailing comments give each constant's
 * ordinal, so inserting or reordering constants shifts every later ordinal and any mapping that
 * relies on it.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum OperationType {
    /**
     * Ordinal 0, and the default that User's no-argument and two-argument constructors assign.
     */
    UNKNOWN, // 0

    PENDING_SUBSCRIPTION, // 1

    UNSUBSCRIPTION, // 2

    USER_BLOCK, // 3

    USER_UNBLOCK, // 4

    PROFILE_MODIFICATION, // 5

    DEVICES_ALLOCATION, // 6

    DEVICES_DEALLOCATION, // 7

    DEVICE_BLOCK, // 8

    DEVICE_UNBLOCK, // 9

    DEVICE_UNSUBSCRIPTION, // 10

    USER_DATA_MODIFICATION, // 11

    LDAP_OPERATION, // 12

    ACCESS_PASSWORD_UNBLOCK, // 13

    ALERTS_CONFIGURATION, // 14

    OP_PASS_UNBLOCK_WITH_RESET, // 15

    OP_PASS_UNBLOCK_WITHOUT_RESET, // 16

    SCHEDULE_CONTROL, // 17

    PENDING_OPERATION_VALIDATION, // 18

    BULK_DEVICES_ALLOCATION, // 19

    BULK_DEVICES_DEALLOCATION, // 20

    GLOBAL_USER_UNSUBSCRIPTION, //21

    PENDING_CHANGES_CONFIRMATION, // 22

    HELPDESK_TOKEN_UNSUBSCRIPTION, //23

    BANK_ERROR, // 24

    PENDING_CHANGES, // 25

    PROFILE_MODIFICATION_PÊRMANENT //26
}
