/*
 * Drives a filter screen for issue reports from the shared SessionState. refreshScreen pushes a
 * status-based title and an account label to the view. showLoading opens the account selector, and
 * hideLoading either asks for an account or opens the result screen once one is chosen. Several
 * view callbacks from the interface have empty bodies.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.PositivePayFilterView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.core.resources.ResourceProvider;

import java.util.Date;

import javax.inject.Inject;

public class IssuesFilterPresenter extends BasePresenter<PositivePayFilterView> implements PositivePayReportView {
    private final ReportNavigator navigator;
    private final ResourceProvider resourceProvider;
    private final SessionState reportState;

    @Inject
    public IssuesFilterPresenter(PresenterHost parentView, SessionState reportState, ReportNavigator navigator, ResourceProvider resourceProvider) {
        super(parentView);
        this.reportState = reportState;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void prepareBinding() {
    }

    @Override
    public void showLoading() {
        navigator.openReportAccountSelector();
    }

    @Override
    public void hideLoading() {
        // Moving on to the result screen requires an account in the session progress. Without one,
        // the "select account" string is shown as an error and no navigation happens.
        if (reportState.getProgress().getAccount() == null) {
            PositivePayFilterView positivePayFilterView = view;
            positivePayFilterView.showError(resourceProvider.getString(R.string.select_account));
        } else {
            navigator.openReportResult();
        }
    }

    private void updateTitle() {
        String str;
        PositivePayFilterView positivePayFilterView = view;
        // Apply and progress are both switched off before the title text is chosen.
        positivePayFilterView.setApplyEnabled(false);
        positivePayFilterView.setProgressVisible(false);
        // Only VIEW_ISSUES and VIEW_VOIDED_ISSUES get a resource string; any other status passes
        // an empty string to the view.
        switch (reportState.getStatus()) {
            case VIEW_ISSUES:
                str = resourceProvider.getString(R.string.view_issues);
                break;
            case VIEW_VOIDED_ISSUES:
                str = resourceProvider.getString(R.string.view_voided_issues);
                break;
            default:
                str = "";
                break;
        }
        positivePayFilterView.showEndDateError(str);
    }

    private void updateAccountLabel() {
        // Default label, kept when the session progress has no account.
        String str = resourceProvider.getString(R.string.select_account);
        ReportAccount account = reportState.getProgress().getAccount();
        if (account != null) {
            String accountNumber = account.getNumber();
            // Only the last four digits of the account number are shown
            if (accountNumber.length() > 4) {
                str = "*" + accountNumber.substring(accountNumber.length() - 4);
            } else {
                str = "";
            }
            str = account.getName() + " - " + str;
        }
        view.showAccountError(str);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        updateTitle();
        updateAccountLabel();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showStartDate(Date startDate) {
    }

    @Override
    public void showDatePicker() {
    }

    @Override
    public void showEndDate(Date endDate) {
    }

    @Override
    public void showEmptyState() {
    }
}
