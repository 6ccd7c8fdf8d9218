/*
 * Enumerates the report product types, ending with UNKNOWN.
 */
package com.dorvibex.netcash.domain.entities.report;

public enum ProductType {
    ARP, PPR, STATEMENTS, LEGACY, LOCKBOX, POSITIVE_PAY, POSITIVE_PAY_PENDING,
    POSITIVE_PAY_IN_PROCESS, POSITIVE_PAY_HISTORY, CREATE_ISSUE, CREATE_VOIDED_ISSUE,
    VIEW_ISSUES, VIEW_VOIDED_ISSUES, UNKNOWN
}
