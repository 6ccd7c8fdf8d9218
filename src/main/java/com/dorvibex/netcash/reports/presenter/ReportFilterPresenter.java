/*
 * Drives a filter screen whose title, apply button, progress indicator, account label and date
 * fields are rebuilt from the shared SessionState each time refreshScreen runs. The status picks
 * the title. Only the POSITIVE_PAY_HISTORY status enables apply and progress and copies the stored
 * dates and the two text references into the view. Date choices coming back from the view are
 * written both to local fields and to the state's progress object, so the next refresh reads them
 * back. showLoading and hideLoading leave the screen through ReportNavigator, the latter only when
 * at least one account is selected.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.PositivePayFilterView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the positive pay filter screen: selected accounts, date range and the
 * text filters shown for the {@link PositivePayView.PositivePayTab#POSITIVE_PAY_HISTORY} tab.
 */
public class ReportFilterPresenter extends BasePresenter<PositivePayFilterView> implements
    PositivePayReportView {

  private final SessionState reportFilter;
  private final ReportNavigator navigator;
  private final ResourceProvider resources;
  private final DateFormatter dateFormatter;
  private final NumberFormatter numberFormatter;

  /**
   * The fields set to new Date() take the construction time, while minDate and startPickerDate
   * start at the epoch, 1970-01-01 UTC. loadDates and the date callbacks overwrite all of these
   * fields except minDate and maxDate.
   */
  private Date startDate = new Date();
  private Date minDate = new Date(0L);
  private Date endPickerDate = new Date();
  private Date endDate = new Date();
  private Date startPickerDate = new Date(0L);
  private Date maxDate = new Date();

  @Inject
  public ReportFilterPresenter(
      PresenterHost host,
      SessionState reportFilter,
      ReportNavigator navigator,
      ResourceProvider resources,
      DateFormatter dateFormatter,
      NumberFormatter numberFormatter) {
    super(host);
    this.reportFilter = reportFilter;
    this.navigator = navigator;
    this.resources = resources;
    this.dateFormatter = dateFormatter;
    this.numberFormatter = numberFormatter;
  }

  @Override
  public void prepareBinding() {}

  /**
   * getStatus() must be non-null, since switching on a null enum throws a NullPointerException.
   * Any status not listed gets an empty title and leaves apply and progress disabled.
   */
  private void updateScreenState() {
    String title;
    boolean enableApply = false;
    boolean enabledProgress = false;
    switch (reportFilter.getStatus()) {
      case POSITIVE_PAY:
        title = resources.getString(R.string.positive_pay);
        break;
      case POSITIVE_PAY_PENDING:
        title = resources.getString(R.string.positive_pay_pending);
        break;
      case POSITIVE_PAY_IN_PROCESS:
        title = resources.getString(R.string.positive_pay_in_process);
        break;
      case POSITIVE_PAY_HISTORY:
        title = resources.getString(R.string.positive_pay_history);
        enableApply = true;
        enabledProgress = true;
        loadDates();
        loadReferences();
        break;
      default:
        title = "";
        break;
    }
    view.showEndDateError(title);
    view.setApplyEnabled(enableApply);
    view.setProgressVisible(enabledProgress);

    String accountNumber;
    String accountText = resources.getString(R.string.select_account);

    // Zero accounts keep the select_account text; two or more show the count, so three accounts
    // give x_accounts_selected formatted with 3.
    List<ReportAccount> listAccount = reportFilter.getProgress().getAccounts();
    final int sizeAccount = listAccount.size();

    if (sizeAccount == 1) {

      ReportAccount account2 = listAccount.get(0);
      // A null single entry leaves the default select_account text in place.
      if (account2 != null) {
        String account = account2.getNumber();
        // Only the last four digits of the account number are shown
        if (account.length() > 4) {
          // For the number 12345678 this gives *5678, so an account named Main shows Main - *5678.
          // A number of four or fewer characters shows Main - with nothing after the dash.
          accountNumber = "*" + account.substring(account.length() - 4);
        } else {
          accountNumber = "";
        }
        accountText = account2.getName() + " - " + accountNumber;
      }
    } else if (listAccount.size() > 1) {
      accountText = resources.getFormattedString(R.string.x_accounts_selected, listAccount.size());
    }
    view.showAccountError(accountText);
  }

  /**
   * Null references are skipped, so the view keeps whatever it showed before for that field.
   */
  private void loadReferences() {
    final String referenceFrom = reportFilter.getProgress().getFormatError();
    final String referenceTo = reportFilter.getProgress().getMessage();

    if (referenceFrom != null) {
      view.showFormatError(referenceFrom);
    }
    if (referenceTo != null) {
      view.showMessage(referenceTo);
    }
  }

  /**
   * A null stored date leaves the matching field and its picker value unchanged, for example the
   * construction-time default on the first refresh.
   */
  private void loadDates() {
    final Date startDate = reportFilter.getProgress().getStartDate();
    final Date endDate = reportFilter.getProgress().getEndDate();

    if (startDate != null) {
      this.startDate = startDate;
      this.startPickerDate = startDate;
      view.showTitle(dateFormatter.formatDate(startDate));
    }
    if (endDate != null) {
      this.endDate = endDate;
      this.endPickerDate = endDate;
      view.showStartDateError(dateFormatter.formatDate(endDate));
    }
  }

  /**
   * An empty string clears the stored title to null. The argument must be non-null, because equals
   * is called on it.
   */
  @Override
  public void showTitle(String title) {
    if (title.equals("")) {
      reportFilter.getProgress().setTitle(null);
    } else {
      reportFilter.getProgress().setTitle(title);
    }
  }

  @Override
  public void showLoading() {
    // The tab is recorded in the shared state before navigation starts.
    reportFilter.setAuthOption(PositivePayView.PositivePayTab.POSITIVE_PAY);
    navigator.openPositivePayAccounts();
  }

  @Override
  public void refreshScreen() {
    // The base refresh runs first; the view is then rebuilt from the current state.
    super.refreshScreen();
    updateScreenState();
  }

  /**
   * Same rule as showTitle: an empty string becomes null in the stored progress, and a null
   * argument is not accepted.
   */
  @Override
  public void showMessage(String message) {
    if (message.equals("")) {
      reportFilter.getProgress().setMessage(null);
    } else {
      reportFilter.getProgress().setMessage(message);
    }
  }

  @Override
  public void hideLoading() {
    // An empty account list shows an error and stays on this screen instead of opening the result.
    if (reportFilter.getProgress().getAccounts().size() == 0) {
      view.showError(resources.getString(R.string.select_account));
      return;
    }
    navigator.openReportResult();
  }

  @Override
  public void showEmptyState() {
    // startPickerDate stays at the epoch until a date is loaded or picked through showEndDate,
    // after which it follows that date.
    view.setDateRange(endDate, startPickerDate, maxDate);
  }

  @Override
  public void showStartDate(Date date) {
    // Updates the field, the picker value and the stored progress together, so a later loadDates
    // restores the same date.
    endDate = date;
    endPickerDate = date;
    reportFilter.getProgress().setEndDate(date);
    view.showStartDateError(dateFormatter.formatDate(endDate));
  }

  @Override
  public void showDatePicker() {
    view.showDateRange(startDate, minDate, endPickerDate);
  }

  @Override
  public void showEndDate(Date date) {
    // Keeps the local field, the picker value and the stored progress in step, mirroring
    // showStartDate.
    startDate = date;
    startPickerDate = date;
    reportFilter.getProgress().setStartDate(date);
    view.showTitle(dateFormatter.formatDate(startDate));
  }
}
