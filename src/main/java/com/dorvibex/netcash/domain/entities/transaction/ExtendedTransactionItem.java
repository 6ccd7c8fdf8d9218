/*
 * Extends a transaction item with child-support case data kept as plain strings. These strings are
 * set once in the constructor and only read afterwards. The id, amount, description and attribute
 * map come from TransactionItem, and the payment type code is read back from that description.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Map;

/**
 * Item of a child-support (case) batch: agency, absent parent, case, pay date, FIPS code and the
 * employment-terminated flag. All extra fields are final, so only the inherited account can
 * change after construction.
 */
public class ExtendedTransactionItem extends TransactionItem {

    /**
     * The inherited equals and hashCode look only at id, amount and description, so two items that
     * differ only in these case fields compare equal.
     */
    private final String agency;
    private final String absentParentFirstName;
    private final String absentParentLastName;
    private final String absentParentSsn;
    private final String caseIdentifier;
    private final String payDate;
    private final String fipsCode;
    private final String employmentTerminated;

    /**
     * None of the case fields is checked or trimmed here; null and empty strings are stored as
     * given.
     */
    public ExtendedTransactionItem(String itemId, TransactionBase.TransactionType type, Money account, String description, Map<String, String> attributes, String agency, String absentParentFirstName, String absentParentLastName, String absentParentSsn, String caseIdentifier, String payDate, String fipsCode, String employmentTerminated) {
        // The id, type, amount, description and attribute map go to TransactionItem unchanged; the
        // map is held by reference, so later changes the caller makes to it show through.
        super(itemId, type, account, description, attributes);
        this.agency = agency;
        this.absentParentFirstName = absentParentFirstName;
        this.absentParentLastName = absentParentLastName;
        this.absentParentSsn = absentParentSsn;
        this.caseIdentifier = caseIdentifier;
        this.payDate = payDate;
        this.fipsCode = fipsCode;
        this.employmentTerminated = employmentTerminated;
    }

    public String getAgency() {
        return agency;
    }

    public String getCaseIdentifier() {
        return caseIdentifier;
    }

    public String getEmploymentTerminated() {
        return employmentTerminated;
    }

    public String getFipsCode() {
        return fipsCode;
    }

    public String getAbsentParentFirstName() {
        return absentParentFirstName;
    }

    public String getAbsentParentLastName() {
        return absentParentLastName;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getAbsentParentSsn() {
        return absentParentSsn;
    }

    /** The payment type code (TRANTYPE) is the item's description. */
    public String getPaymentTypeCode() {
        return getDescription();
    }
}
