/*
 * Translates an event code into the Permission its alert belongs to, by exact, case-sensitive
 * match in a single switch. Many codes share one Permission, and any code not listed returns
 * Permission.UNKNOWN instead of null. AlertMapper passes it the same string it gives
 * AlertIconMapper, but the two switches are separate tables and their code lists differ.
 */
package com.dorvibex.netcash.alerts.mapping;

import com.dorvibex.netcash.domain.entities.activity.Permission;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class AlertCategoryMapper implements Mapper<String, Permission> {

    /**
     * Holds no state, so every instance maps identically.
     */
    @Inject
    public AlertCategoryMapper() {
    }


    @Override
    public Permission map(String eventCode) {
        // A switch on a String calls hashCode on it, so a null eventCode throws
        // NullPointerException instead of reaching default.
        switch (eventCode) {
            case "NCBT000001":
                return Permission.APPROVE_REVIEW_PENDING;
            case "NCBT000002":
            case "NCBT000003":
            case "NCBT000004":
            case "NCBT000005":
            case "NCBT000017":
            case "NCBT000019":
            case "NCBT000020":
            case "NCBT000021":
                return Permission.APPROVE_REVIEW_COMPLETED;
            // "NCBT000010" is the only code mapped to ACCOUNTS. AlertIconMapper gives it the same
            // icon as NCBT000001 and the other NCBT codes it lists.
            case "NCBT000010":
                return Permission.ACCOUNTS;
            case "NCBT000012":
                return Permission.ELECTRONIC_REPORT;
            case "NTCH000002":
            case "NTCH000004":
            case "NTCH000005":
            case "NTCH000006":
            case "NTCH000007":
            case "NTCH000008":
            case "NTCH000009":
            case "NTCH000010":
            case "NTCH000011":
            case "NTCH000012":
            case "NTCH000013":
            case "NTCH000014":
            case "NTCH000015":
            case "NTCH000016":
            case "NTCH000019":
            case "NTCH000020":
            case "NTCH000025":
            case "NTCH000033":
                return Permission.USER_ADMINISTRATION;
            case "NTCH000032":
                return Permission.ESTATEMENTS;
            // Each ARPT code has its own case. ARPT000001, ARPT000003, ARPT000008, ARPT000010,
            // ARPT000014 and ARPT000020 all reach POSITIVE_PAY_EXCEPTION_SUMMARY through separate
            // returns.
            case "ARPT000001":
                return Permission.POSITIVE_PAY_EXCEPTION_SUMMARY;
            case "ARPT000003":
                return Permission.POSITIVE_PAY_EXCEPTION_SUMMARY;
            case "ARPT000005":
            case "ARPT000006":
                return Permission.ARP_REPORT;
            case "ARPT000008":
                return Permission.POSITIVE_PAY_EXCEPTION_SUMMARY;
            case "ARPT000010":
                return Permission.POSITIVE_PAY_EXCEPTION_SUMMARY;
            case "ARPT000012":
                return Permission.POSITIVE_PAY_EXCEPTION_PENDING_APPROVAL;
            case "ARPT000013":
                return Permission.POSITIVE_PAY_EXCEPTION_IN_PROCESS;
            case "ARPT000014":
                return Permission.POSITIVE_PAY_EXCEPTION_SUMMARY;
            case "ARPT000018":
                return Permission.POSITIVE_PAY_EXCEPTION_PENDING_APPROVAL;
            case "ARPT000019":
                return Permission.POSITIVE_PAY_EXCEPTION_IN_PROCESS;
            case "ARPT000020":
                return Permission.POSITIVE_PAY_EXCEPTION_SUMMARY;
            case "ARPT000021":
                return Permission.POSITIVE_PAY_EXCEPTION_VIEW_ISSUES;
            case "ARPT000022":
                return Permission.POSITIVE_PAY_EXCEPTION_VIEW_VOIDED_ISSUES;
            // Example: "ARPT000002" and lower-case "ncbt000001" match no label and return UNKNOWN.
            default:
                return Permission.UNKNOWN;
        }
    }
}
