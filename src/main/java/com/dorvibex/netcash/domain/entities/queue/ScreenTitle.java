package com.dorvibex.netcash.domain.entities.queue;

/**
 * Enumeration class to define the static text that identifies the screen titles
 */
public enum ScreenTitle {

    ELECTRONIC_REPORT,
    ARP,
    STATEMENTS,
    LOCKBOX,
    POSITIVE_PAY,


    POSITIVE_PAY_PENDING,
    POSITIVE_PAY_IN_PROCESS,
    POSITIVE_PAY_HISTORY,

    /**
     * ScreenTitleMapper has no branch for these two, so they show as "unknown", as UNKNOWN does.
     */
    CREATE_ISSUE,
    CREATE_VOIDED_ISSUE,
    VIEW_ISSUES,
    VIEW_VOIDED_ISSUES,
    STOP_PAYMENT,

    CHECK_INQUIRY_RESULTS,

    UNKNOWN;

}
