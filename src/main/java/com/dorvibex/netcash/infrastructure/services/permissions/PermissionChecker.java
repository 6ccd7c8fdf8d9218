/*
 * Declares the capability checks the app asks before offering features, answered from a list of
 * TransactionSummary entries and a UserType. Most checks are plain yes/no questions. The
 * ...For(entity) variants and hasAccessTo also ask whether a specific code is listed under a
 * category. reconfigure swaps the data every later check reads.
 */
package com.dorvibex.netcash.infrastructure.services.permissions;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;

import java.util.List;

public interface PermissionChecker {

    /**
     * Interface fields are implicitly public static final, so these copy the AppConfig flags once,
     * when the interface is initialised. In PermissionCheckerImpl, a false enforceAccessChecks
     * makes every can... check and isAdministrator return true.
     */
    boolean enforceAccessChecks = AppConfig.analyticsEnabled;
    /**
     * Read only by canUseBetaFeatures, where a false value also grants the feature.
     */
    boolean enforceStrictChecks = AppConfig.loggingEnabled;

    boolean canEditProfile();

    boolean canEditProfileFor(String entity);

    /**
     * Replaces both the entries and the role, so every check made afterwards answers from the new
     * pair.
     */
    void reconfigure(final List<TransactionSummary> list, final UserConfiguration.UserType userType);

    boolean canViewReports();

    boolean canExportData();

    boolean canManageUsers();

    boolean canManageUsersFor(String entity);

    boolean hasUnvoidedEntries(String s);

    boolean canCreateTransactions();

    boolean canApproveTransactions();

    boolean canViewTaxes();

    boolean canAccessAdminFeatures();

    boolean canAccessCategory(String category);

    boolean canSubmitFor(String entity);

    boolean canReviewFor(String entity);

    boolean canManageSettings();

    boolean canDeleteRecords();

    boolean canExportReports();

    boolean canImportData();

    boolean canAccessCategoryFor(String entity);

    boolean canCancelPayments();

    boolean canUseBetaFeatures();

    boolean canViewAudit();

    boolean isAdministrator();

    boolean canPrintStatements();

    boolean canEditSchedules();

    boolean canManageBudgets();

    boolean canViewDashboard();

    boolean hasAccessTo(String category, String item);

    boolean canCloseAccounts();

    /**
     * With excludeVoided set, an item is kept only if its matching entry is not voided.
     */
    List<String> filterAccessibleItems(String category, List<String> items, boolean excludeVoided);

    boolean canArchive();

    boolean canRefund();

    boolean canTransferFrom(String s);

    boolean canCreateFor(String entity);

    /**
     * Same as filterAccessibleItems with voided entries kept.
     */
    List<String> filterItems(String category, List<String> items);

    boolean canManageTeams();

    boolean canApproveFor(String entity);

    boolean canLinkAccounts();

    boolean canDeleteFor(String entity);

    boolean canViewFor(String entity);

    boolean canSendInvoices();
}
