/*
 * Carries one transaction's details: identifying strings, status and date as text, an urgency
 * flag, a list of account entitlement steps and the source and target attribute lists. Everything
 * except the modification flags is fixed at construction; the flags are attached afterwards with
 * setPermissions and stay null until then. getKey returns the reference, not the code.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.domain.entities.users.AttributeValue;
import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.List;

public class TransactionSummary implements Keyed {

    /**
     * This is an inner, non-static class, so building one needs an enclosing instance: summary.new
     * ModificationFlags(...). It tells which parts of a user's service changed in a pending review.
     */
    public class ModificationFlags {
        private final boolean name;
        private final boolean dailyLimit;
        private final boolean transactionLimit;
        private final boolean approvalRights;
        private final boolean function;

        /**
         * Arguments are all booleans, so a swapped order compiles silently. The order is name, two
         * flags that are not kept (service type and limits configuration), daily limit,
         * transaction limit, approval rights, functions.
         */
        public ModificationFlags(boolean nameModified, boolean typeModified, boolean limitsModified,
                                 boolean dailyLimitModified, boolean transactionLimitModified,
                                 boolean approvalRightsModified, boolean functionModified) {
            this.name = nameModified;
            this.dailyLimit = dailyLimitModified;
            this.transactionLimit = transactionLimitModified;
            this.approvalRights = approvalRightsModified;
            this.function = functionModified;
        }

        public boolean isApprovalRightsModified() {
            return this.approvalRights;
        }

        public boolean isFunctionModified() {
            return this.function;
        }

        public boolean isNameModified() {
            return this.name;
        }

        public boolean isDailyLimitModified() {
            return this.dailyLimit;
        }

        public boolean isTransactionLimitModified() {
            return this.transactionLimit;
        }
    }

    private final String reference;
    private final String status;
    private final String code;
    private final String owner;
    private final String description;
    private final String date;
    private final String reason;
    private final String notes;
    /**
     * Lists are kept as the caller passed them, so later changes to those lists show through the
     * getters.
     */
    private final List<AccountEntitlement> steps;
    private final List<AttributeValue> sources;
    private final List<AttributeValue> targets;
    private final String currency;
    private final boolean urgent;
    /**
     * Not final and not set by the constructor: null until setPermissions is called.
     */
    private ModificationFlags permissions;

    /**
     * Long positional list of mostly String arguments: code comes first and reference second, and
     * the last eight are currency, status, date, reason, steps, owner, notes and urgent. A shift
     * by one position still compiles and puts values in the wrong fields.
     */
    public TransactionSummary(String code, String reference, String description, String templateId,
                              List<AttributeValue> sources, List<AttributeValue> targets,
                              String originAccount, String destinationAccount, String originName, String destinationName,
                              String amount, String amountRepetition, String amountIdrs, String balanceOrder,
                              String label, String beneficiary, String transactionType, String activeTransactionRule,
                              String categoryP1, String statusFuBe, Boolean canSign,
                              String currency, String status, String date, String reason,
                              List<AccountEntitlement> steps,  String owner, String notes, boolean urgent) {

        this.reference = reference;
        this.status = status;
        this.code = code;
        this.owner = owner;
        this.description = description;
        this.date = date;
        this.reason = reason;
        this.notes = notes;
        this.steps = steps;
        this.sources = sources;
        this.targets = targets;
        this.currency = currency;
        this.urgent = urgent;
    }

    public String getOwner() { return owner; }

    public List<AttributeValue> getSources() {
        return sources;
    }

    public String getNotes() {
        return notes;
    }

    @Override
    public Object getKey() {
        // The key is the reference, so two summaries with equal references give equal keys even if
        // their codes differ.
        return this.reference;
    }

    public ModificationFlags getPermissions() {
        return permissions;
    }

    public List<AccountEntitlement> getSteps() {
        return this.steps;
    }

    public String getReference() {
        return this.reference;
    }

    public String getCurrency() {
        return currency ;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Status is kept as free text; nothing here limits it to a fixed set of values.
     */
    public String getStatus() {
        return this.status;
    }

    public String getCode() {
        return this.code;
    }
    /**
     * The date is the String passed in; no parsing or format check happens here.
     */
    public String getDate() {
        return this.date;
    }

    public String getReason() {
        return reason;
    }

    public boolean isUrgent() {
        return urgent;
    }

    /**
     * Replaces any earlier flags; passing null makes getPermissions return null again.
     */
    public void setPermissions(ModificationFlags permissions) {
        this.permissions = permissions;
    }

}
