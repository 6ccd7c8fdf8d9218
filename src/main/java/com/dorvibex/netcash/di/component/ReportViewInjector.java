/*
 * Declares one members-injection method for each reports screen, each taking a concrete activity,
 * fragment or dialog type so that a component implementing it can fill that screen's injected
 * fields. Every method receives an already-created view instance and returns nothing, so the
 * caller passes in its own instance. Because each method names a specific class, adding a new
 * reports screen requires a new method here and an implementation in every component that
 * implements this interface.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.accounts.view.AccountSelectionDialog;
import com.dorvibex.netcash.presentation.reports.view.ArpReportFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.ArpResultFragment;
import com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivity;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportTypesSelectionDialog;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragment;
import com.dorvibex.netcash.presentation.reports.view.EstatementsFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragment;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragment;
import com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayApprovalHistoryFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayApproveFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayApproveResultFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayPayFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayPayResultFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayReturnFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayReturnResultFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.ReportDetailFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportImageActivity;
import com.dorvibex.netcash.presentation.reports.view.ReportResultFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportViewerActivity;

public interface ReportViewInjector {

    void injectCreateIssueFormActivity(CreateIssueFormActivity activity);

    /**
     * The generic report screens come as a filter fragment followed by its result fragment.
     */
    void injectReportFilterFragment(ReportFilterFragment fragment);

    void injectReportResultFragment(ReportResultFragment fragment);

    /**
     * The ARP screens are split into a filter fragment here, a type selector activity and a result
     * fragment declared below.
     */
    void injectArpReportFilterFragment(ArpReportFilterFragment fragment);

    /**
     * Positive pay entry screens: the approval history list and the menu fragment.
     */
    void injectPositivePayApprovalHistoryFragment(PositivePayApprovalHistoryFragment fragment);

    void injectPositivePayMenuFragment(PositivePayMenuFragment fragment);

    void injectArpTypeSelectorActivity(ArpTypeSelectorActivity activity);

    /**
     * Lockbox filter and its result fragment; the lockbox selector, transaction-type selector and
     * transactions list follow further down.
     */
    void injectLockboxFilterFragment(LockboxFilterFragment fragment);

    void injectLockboxFilterResultFragment(LockboxFilterResultFragment fragment);

    void injectArpResultFragment(ArpResultFragment fragment);

    /**
     * Positive pay check activity, followed by the screens for the actions taken on checks.
     */
    void injectPositivePayCheckActivity(PositivePayCheckActivity activity);

    /**
     * Positive pay actions come as three action fragments (approve, pay, return) followed by their
     * three matching result fragments in the same order.
     */
    void injectPositivePayApproveFragment(PositivePayApproveFragment fragment);

    void injectPositivePayPayFragment(PositivePayPayFragment fragment);

    void injectPositivePayReturnFragment(PositivePayReturnFragment fragment);

    void injectPositivePayApproveResultFragment(PositivePayApproveResultFragment fragment);

    void injectPositivePayPayResultFragment(PositivePayPayResultFragment fragment);

    void injectPositivePayReturnResultFragment(PositivePayReturnResultFragment fragment);

    /**
     * Lockbox selection and transaction screens; these are activities except the transactions
     * fragment.
     */
    void injectLockboxSelectorActivity(LockboxSelectorActivity activity);

    void injectLockboxTransactionTypeSelectorActivity(LockboxTransactionTypeSelectorActivity activity);

    void injectLockboxTransactionsFragment(LockboxTransactionsFragment fragment);

    /**
     * Positive pay account selection is an activity separate from the generic report account
     * selector declared near the end.
     */
    void injectPositivePayAccountsActivity(PositivePayAccountsActivity activity);

    /**
     * E-statements use the same pairing of filter fragment and result fragment as the other report
     * types.
     */
    void injectEstatementsFilterFragment(EstatementsFilterFragment fragment);

    void injectEstatementsFilterResultFragment(EstatementsFilterResultFragment fragment);

    /**
     * Electronic reports follow the filter and result pairing; their type selection dialog is
     * declared further down.
     */
    void injectElectronicReportsFilterFragment(ElectronicReportsFilterFragment fragment);

    void injectElectronicReportsFilterResultFragment(ElectronicReportsFilterResultFragment fragment);

    /**
     * Viewing screens: the image activity, the viewer activity and the detail fragment that
     * follows.
     */
    void injectReportImageActivity(ReportImageActivity activity);

    void injectReportViewerActivity(ReportViewerActivity activity);

    void injectReportDetailFragment(ReportDetailFragment fragment);

    void injectElectronicReportTypesSelectionDialog(ElectronicReportTypesSelectionDialog fragment);

    /**
     * Account selection for reports comes in two forms, an activity and a dialog.
     */
    void injectReportAccountSelectorActivity(ReportAccountSelectorActivity activity);

    /**
     * The only parameter type here imported from the accounts view package rather than the reports
     * view package.
     */
    void injectAccountSelectionDialog(AccountSelectionDialog fragment);
}
