/*
 * Answers every PermissionChecker question from two fields: a KeyedList built over the
 * TransactionSummary entries and the user's role. Most checks short-circuit to true when
 * enforceAccessChecks is off. Otherwise a check either asks whether a numeric code is a key of the
 * list, or calls hasAccessTo, which walks that code's AccountEntitlement steps for a non-voided,
 * case-insensitive code match. Some codes back more than one check, so changing what a code grants
 * changes all of them.
 */
package com.dorvibex.netcash.infrastructure.services.permissions;

import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PermissionCheckerImpl implements PermissionChecker {
    /**
     * Rebuilt wholesale by the constructor and by reconfigure; never modified in place here.
     */
    private KeyedList<TransactionSummary> items;
    /**
     * Only isAdministrator reads this field.
     */
    private UserConfiguration.UserType role;

    @Inject
    public PermissionCheckerImpl(List<TransactionSummary> accessList, UserConfiguration.UserType role) {
        items = new KeyedList<>(accessList);
        this.role = role;
    }

    /**
     * For each item in order, finds the first rule whose code equals it ignoring case. The break
     * stops the search at that rule, so when excludeVoided is set and that first match is voided,
     * the item is dropped even if a later rule with the same code is not voided. Items with no
     * matching rule are skipped, and duplicate items are kept once per occurrence.
     */
    private List<String> filterMatchingItems(List<AccountEntitlement> rules, List<String> items, boolean excludeVoided) {
        List<String> result = new ArrayList<>();

        for (String item : items) {
            for (AccountEntitlement rule : rules) {
                if (rule.getCode().equalsIgnoreCase(item)) {
                    if (excludeVoided) {
                        if (!rule.isVoided())
                            result.add(item);
                        break;
                    }

                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public boolean canEditProfile() {
        // With enforceAccessChecks false, the || returns true before the list is consulted; every
        // other gated check below follows this pattern.
        return !enforceAccessChecks || items.containsKey("6504");
    }

    @Override
    public boolean canEditProfileFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6201", entity);
    }

    @Override
    public void reconfigure(List<TransactionSummary> accessList, UserConfiguration.UserType userType) {
        // A fresh KeyedList is built from the new list rather than altering the old one.
        items = new KeyedList<>(accessList);
        role = userType;
    }

    @Override
    public boolean canViewReports() {
        return !enforceAccessChecks || items.containsKey("6806");
    }

    @Override
    public boolean canExportData() {
        return !enforceAccessChecks || items.containsKey("6901");
    }

    @Override
    public boolean canManageUsers() {
        return !enforceAccessChecks || items.containsKey("6701");
    }

    @Override
    public boolean canManageUsersFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6701", entity);
    }

    @Override
    public boolean hasUnvoidedEntries(String category) {
        // Not gated by enforceAccessChecks. It returns false when the category is absent, and also
        // when every one of its steps is voided.
        if (items.containsKey(category)) {
            for (AccountEntitlement item : items.getByKey(category).getSteps()) {
                if (!item.isVoided())
                    return true;
            }
        }

        return false;
    }

    @Override
    public boolean canCreateTransactions() {
        return !enforceAccessChecks || items.containsKey("6101");
    }

    @Override
    public boolean canApproveTransactions() {
        return !enforceAccessChecks || items.containsKey("6601");
    }

    @Override
    public boolean canViewTaxes() {
        return !enforceAccessChecks || items.containsKey("7001");
    }

    @Override
    public boolean canAccessAdminFeatures() {
        // True if any one of five other checks passes; each of them short-circuits on
        // enforceAccessChecks in the same way.
        return !enforceAccessChecks ||
                canCancelPayments() ||
                canArchive() ||
                canEditProfile() ||
                canViewAudit() ||
                canEditSchedules();
    }

    @Override
    public boolean canAccessCategory(String category) {
        return !enforceAccessChecks || hasAccessTo("6401", category);
    }

    @Override
    public boolean canSubmitFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6302", entity);
    }

    @Override
    public boolean canReviewFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6402", entity);
    }

    @Override
    public boolean canManageSettings() {
        return !enforceAccessChecks || items.containsKey("6805");
    }

    @Override
    public boolean canDeleteRecords() {
        return !enforceAccessChecks || items.containsKey("6502");
    }

    @Override
    public boolean canExportReports() {
        return !enforceAccessChecks || items.containsKey("7204");
    }

    @Override
    public boolean canImportData() {
        return !enforceAccessChecks || items.containsKey("7205");
    }

    @Override
    public boolean canAccessCategoryFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6501", entity);
    }

    @Override
    public boolean canCancelPayments() {
        return !enforceAccessChecks || items.containsKey("6402");
    }

    @Override
    public boolean canUseBetaFeatures() {
        // Also true when enforceStrictChecks is false, so code 7303 matters only when both flags
        // are on.
        return !enforceAccessChecks || !enforceStrictChecks || items.containsKey("7303");
    }

    @Override
    public boolean canViewAudit() {
        return !enforceAccessChecks || items.containsKey("6302");
    }

    @Override
    public boolean isAdministrator() {
        // Decided by role alone, not by the entries.
        return !enforceAccessChecks || role == UserConfiguration.UserType.Administrator;
    }

    @Override
    public boolean canPrintStatements() {
        // Same code as canManageUsers, so the two always agree.
        return !enforceAccessChecks || items.containsKey("6701");
    }

    @Override
    public boolean canEditSchedules() {
        return !enforceAccessChecks || items.containsKey("6201");
    }

    @Override
    public boolean canManageBudgets() {
        return !enforceAccessChecks || items.containsKey("6803");
    }

    @Override
    public boolean canViewDashboard() {
        return !enforceAccessChecks || items.containsKey("7201");
    }

    @Override
    public boolean hasAccessTo(String category, String item) {
        // Not gated by enforceAccessChecks. Example: if category 6401 has a non-voided step with
        // code abc, canAccessCategory("ABC") is true; if that step is voided, it is false.
        if (items.containsKey(category)) {
            for (AccountEntitlement rule : items.getByKey(category).getSteps()) {
                if (!rule.isVoided()) {
                    // Called on item, so item must be non-null whenever the category exists.
                    if (item.equalsIgnoreCase(rule.getCode())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean canCloseAccounts() {
        return !enforceAccessChecks || items.containsKey("6401");
    }

    @Override
    public List<String> filterAccessibleItems(String category, List<String> items, boolean excludeVoided) {
        List<String> result = new ArrayList<>();
        // The items parameter shadows the field, hence this.items. An absent category yields an
        // empty list.
        if (this.items.containsKey(category))
            result = filterMatchingItems(this.items.getByKey(category).getSteps(), items, excludeVoided);

        return result;
    }

    @Override
    public boolean canArchive() {
        return !enforceAccessChecks || items.containsKey("6503");
    }

    @Override
    public boolean canRefund() {
        return !enforceAccessChecks || items.containsKey("6301");
    }

    @Override
    public boolean canTransferFrom(String entity) {
        return !enforceAccessChecks || hasAccessTo("6101", entity);
    }

    @Override
    public boolean canCreateFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6504", entity);
    }

    @Override
    public List<String> filterItems(String category, List<String> items) {
        return filterAccessibleItems(category, items, false);
    }

    @Override
    public boolean canManageTeams() {
        return !enforceAccessChecks || items.containsKey("6107");
    }

    @Override
    public boolean canApproveFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6503", entity);
    }

    @Override
    public boolean canLinkAccounts() {
        return !enforceAccessChecks || items.containsKey("6501");
    }

    @Override
    public boolean canDeleteFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6502", entity);
    }

    @Override
    public boolean canViewFor(String entity) {
        return !enforceAccessChecks || hasAccessTo("6301", entity);
    }

    @Override
    public boolean canSendInvoices() {
        return !enforceAccessChecks || items.containsKey("7304");
    }
}
