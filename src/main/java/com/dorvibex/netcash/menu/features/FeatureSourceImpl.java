/*
 * Narrows the destinations held by the screen counter repository to those the permission checker
 * allows. getFeatures reads the repository's list and walks it in order. A destination is copied
 * into a new list when its case has no condition or its permission test passes. Destinations with
 * no case of their own are kept.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation2.Destination;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeatureSourceImpl implements FeatureSource
{

    /**
     * Both fields are set once by the constructor and only read afterwards, though they are not
     * declared final.
     */
    private ScreenCounterRepository repository;
    private PermissionChecker permissions;

    @Inject
    public FeatureSourceImpl(ScreenCounterRepository repository, PermissionChecker permissions)
    {
        this.repository = repository;
        this.permissions = permissions;
    }


    // Keeps only the destinations that the user's permissions allow.
    @Override
    public List<Destination> getFeatures()
    {
        // The repository's list is only read and results go into a new list. A destination that
        // repeats stays repeated, and a null list throws at the loop.
        List<Destination> destinations = repository.getDestinations();
        List<Destination> features = new ArrayList<>();

        for (Destination destination : destinations) {

            // A null element throws here, since switching on a null enum raises
            // NullPointerException. Permission tests joined by || run left to right and stop at
            // the first true one.
            switch(destination)
            {
                case Dashboard    : features.add(destination); break;
                // Each gated case breaks in both branches. Without the else break, a refused
                // destination would fall through into the next case's code.
                case ARP_Reports: if (permissions.canImportData()) {
                    features.add(destination); break; }else{break;}
                case ACH: if (permissions.canCreateTransactions()) {
                    features.add(destination); break; }else{break;}
                case Wire_Transfer: if (permissions.canRefund()) {
                    features.add(destination); break; }else{break;}
                case Stop_Payments: if (permissions.canManageUsers()) {
                    features.add(destination); break; }else{break;}
                // Any one of four checks is enough, so a user whose only grant is canArchive still
                // gets Loan_Transfer.
                case Loan_Transfer: if (permissions.canLinkAccounts() || permissions.canEditProfile() || permissions.canDeleteRecords() || permissions.canArchive() ) {
                    features.add(destination); break; }else{break;}
                case Transfer: if (permissions.canCloseAccounts() || permissions.canCancelPayments()) {
                    features.add(destination); break; }else{break;}
                case eStatements: if (permissions.canExportData()) {
                    features.add(destination); break; }else{break;}
                case Electronic_Reports: if (permissions.canApproveTransactions()) {
                    features.add(destination); break; }else{break;}
                // Kept when any of ten checks passes. A user whose only grant is canRefund gets
                // both Wire_Transfer and Approve_Review, but not ACH.
                case Approve_Review: if (permissions.canCloseAccounts() || permissions.canDeleteRecords() || permissions.canLinkAccounts() || permissions.canRefund() || permissions.canCreateTransactions() || permissions.canCancelPayments() || permissions.canArchive() || permissions.canEditProfile() || permissions.canViewAudit() || permissions.canEditSchedules()) {
                    features.add(destination); break; }else{break;}
                case Login        : features.add(destination); break;
                case Messages     : features.add(destination); break;
                case New_Message  : features.add(destination); break;
                case Notifications: features.add(destination); break;
                // Accounts and Account_Detail use the same three checks, so they appear or
                // disappear together.
                case Accounts     : if (permissions.canManageSettings() || permissions.canViewReports() || permissions.canManageBudgets()) {
                    features.add(destination); break; }else{break;}
                case Lockbox      : if (permissions.canViewTaxes()) {
                    features.add(destination); break; }else{break;}
                case Branch_Locator: features.add(destination); break;
                case User_Administration: if (permissions.isAdministrator()) {
                    features.add(destination); break; }else{break;}
                case Contact_Us   : features.add(destination); break;
                // The three Positive_Pay destinations and both Create issue entries share one
                // test, so either canViewDashboard or canExportReports shows all five.
                case Positive_Pay_Exception_Summary: if (permissions.canViewDashboard() || permissions.canExportReports()) {
                    features.add(destination); break; }else {break;}
                case Positive_Pay_In_Process: if (permissions.canViewDashboard() || permissions.canExportReports()) {
                    features.add(destination); break; }else {break;}
                case Positive_Pay_Exception_History: if (permissions.canViewDashboard() || permissions.canExportReports()) {
                    features.add(destination); break; }else {break;}
                case Create_Issue: if (permissions.canViewDashboard() || permissions.canExportReports()) {
                    features.add(destination); break; }else {break;}
                case Create_Voided_Issue: if (permissions.canViewDashboard() || permissions.canExportReports()) {
                    features.add(destination); break; }else {break;}
                case DashboardSettings: features.add(destination); break;
                case Unknown:           features.add(destination); break;
                // Pay_Employees takes canViewAudit or canEditSchedules, while Smb_Payments needs
                // canEditSchedules alone. A user with only canViewAudit therefore sees just the
                // first.
                case Pay_Employees: if (permissions.canViewAudit() || permissions.canEditSchedules()) {
                    features.add(destination); break; }else {break;}
                case Smb_Payments: if (permissions.canEditSchedules()) {
                    features.add(destination); break; }else {break;}
                case Account_Detail: if (permissions.canManageSettings() || permissions.canViewReports() || permissions.canManageBudgets()) {
                    features.add(destination); break; }else{break;}
                // Enum values without a case of their own are kept without any permission check.
                default           : features.add(destination); break;
            }
        }

        return features;
    }
}
