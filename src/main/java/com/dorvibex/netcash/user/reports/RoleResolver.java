/*
 * Builds the list of navigation destinations a user may reach by asking the PermissionChecker a
 * series of yes/no questions and appending destinations in a fixed order. Some destinations need
 * one permission and others need any one of several, while a single permission can unlock several
 * destinations. Messages, New_Message, Contact_Us and Branch_Locator are added on every call,
 * whatever the permissions.
 */
package com.dorvibex.netcash.user.reports;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation2.Destination;

/**
 * Builds the roles allowed by the permission checker.
 */
public class RoleResolver implements RoleSource {

    private final PermissionChecker permissionChecker;

    @Inject
    public RoleResolver(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    @Override
    public List<Destination> getRoles() {

        // A new list is built on each call, so a caller can change it without affecting later
        // results.
        List<Destination> roles = new ArrayList<>();

        if(this.permissionChecker.isAdministrator()) {
            roles.add(Destination.User_Administration);
        }

        // Any one of these five permissions is enough; canCloseAccounts and canRefund also unlock
        // Transfer and Wire_Transfer below.
        if (this.permissionChecker.canCloseAccounts() || this.permissionChecker.canDeleteRecords() ||
                this.permissionChecker.canLinkAccounts() || this.permissionChecker.canRefund() ||
                this.permissionChecker.canAccessAdminFeatures()) {
            roles.add(Destination.Approve_Review);
        }

        if (this.permissionChecker.canCloseAccounts()) {
            roles.add(Destination.Transfer);
        }

        if (this.permissionChecker.canRefund()) {
            roles.add(Destination.Wire_Transfer);
        }

        if (this.permissionChecker.canCreateTransactions()) {
            roles.add(Destination.ACH);
        }

        if (this.permissionChecker.canLinkAccounts() || this.permissionChecker.canDeleteRecords()) {
            roles.add(Destination.Loan_Transfer);
        }

        // Either permission adds all five Positive Pay and issue entries together.
        if (this.permissionChecker.canViewDashboard() || this.permissionChecker.canExportReports()) {

            roles.add(Destination.Positive_Pay_Exception_Summary);
            roles.add(Destination.Positive_Pay_In_Process);
            roles.add(Destination.Positive_Pay_Exception_History);
            roles.add(Destination.Create_Issue);
            roles.add(Destination.Create_Voided_Issue);
        }

        if (this.permissionChecker.canViewTaxes()) {
            roles.add(Destination.Lockbox);
        }

        if (this.permissionChecker.canImportData()) {
            roles.add(Destination.ARP_Reports);
        }

        if (this.permissionChecker.canExportData()) {
            roles.add(Destination.eStatements);
        }

        if (this.permissionChecker.canApproveTransactions()) {
            roles.add(Destination.Electronic_Reports);
        }

        if (this.permissionChecker.canManageUsers()) {
            roles.add(Destination.Stop_Payments);
        }


    /* STATIC ITEMS */
        roles.add(Destination.Messages);
        roles.add(Destination.New_Message);

        roles.add(Destination.Contact_Us);
        roles.add(Destination.Branch_Locator);

        // Accounts is checked after the static items, so it always comes after Branch_Locator; the
        // list order follows the order of these checks.
        if (this.permissionChecker.canManageSettings() || this.permissionChecker.canViewReports() ||
                this.permissionChecker.canManageBudgets()) {

            roles.add(Destination.Accounts);
        }

        if (this.permissionChecker.canSendInvoices()) {
            roles.add(Destination.Notifications);
        }

        if (this.permissionChecker.canAccessAdminFeatures()) {
            roles.add(Destination.Smb_Payments);
        }

        if (this.permissionChecker.canEditSchedules()) {
            roles.add(Destination.Pay_Employees);
        }

        // For example, a user whose only permission is canRefund gets Approve_Review,
        // Wire_Transfer, then the four static items, six entries in all.
        return roles;
    }
}
