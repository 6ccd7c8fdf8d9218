/*
 * Lists permission kinds as plain constants with no fields or methods. Ordinals follow declaration
 * order, so reordering entries changes ordinal() and compareTo results.
 */
package com.dorvibex.netcash.domain.entities.activity;

public enum Permission {
    APPROVE_REVIEW,
    APPROVE_REVIEW_PENDING,
    APPROVE_REVIEW_COMPLETED,
    USER_ADMINISTRATION,
    ESTATEMENTS,
    ARP_REPORT,
    POSITIVE_PAY_EXCEPTION_SUMMARY,
    POSITIVE_PAY_EXCEPTION_IN_PROCESS,
    POSITIVE_PAY_EXCEPTION_PENDING_APPROVAL,
    POSITIVE_PAY_EXCEPTION_VIEW_ISSUES,
    POSITIVE_PAY_EXCEPTION_VIEW_VOIDED_ISSUES,
    ELECTRONIC_REPORT,
    ACCOUNTS,
    UNKNOWN
}
