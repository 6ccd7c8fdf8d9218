/*
 * Edits a transaction search filter for a multi-account search screen and applies it. Every read
 * and write goes through the criteria object that filterRepository returns from getCachedSettings,
 * which is fetched afresh on each access. The Date fields mirror the chosen dates and carry the
 * values passed to the start and end pickers. refreshScreen fills the view from the criteria and
 * the setters record the user's choices. showDatePicker saves the criteria and starts a statement
 * request once the amount range validates, while onClose discards the cached criteria. A date at
 * epoch zero goes with a preset period rather than a custom range.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.account.task.StatementRequest;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchView;
import com.dorvibex.netcash.presentation.base.form.DecimalView;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;

import app.core.resources.ResourceProvider;

import java.util.Date;

import javax.inject.Inject;

public class FilterPresenter extends BasePresenter<TransactionMultiAccountSearchView> implements MailComposeView {
  private final FavoriteAccounts filterRepository;
  private final AmountRangePresenterImpl formValidator;
  private final StatementRequest statementSyncer;
  private final AccountsNavigator analyticsTracker;
  private final DateFormatter dateFormatter;
  private final ResourceProvider resourceProvider;
  private Date startDate;
  private Date endDate;
  private Date minStart;
  private Date minEnd;
  private Date lastStart;
  private Date lastEnd;

  @Inject
  public FilterPresenter(PresenterHost component, FavoriteAccounts filterRepository, AmountRangePresenterImpl formValidator, StatementRequest statementSyncer, AccountsNavigator analyticsTracker, DateFormatter dateFormatter, ResourceProvider resourceProvider) {
    super(component);
    this.filterRepository = filterRepository;
    this.formValidator = formValidator;
    this.statementSyncer = statementSyncer;
    this.analyticsTracker = analyticsTracker;
    this.dateFormatter = dateFormatter;
    this.resourceProvider = resourceProvider;

    // minStart and lastStart begin at epoch zero, and minEnd and lastEnd begin at now.
    // showNoAccounts passes the first pair to the start picker, and sendMail passes the second
    // pair to the end picker.
    startDate = new Date();
    endDate = new Date();
    minStart = new Date(0);
    minEnd = new Date();
    lastStart = new Date(0);
    lastEnd = new Date();
  }

  private TransactionSearchCriteria currentFilter() {
    return filterRepository.getCachedSettings();
  }

  private void clearSession() {
    filterRepository.clearCachedSettings();
  }

  /**
   * A SilentException from getStart or getEnd is caught separately for each date. A missing start
   * therefore still lets the end date and the remaining fields be shown, and the affected field
   * falls back to the localized from or to label.
   */
  private void showFilter() {
    try {
      startDate = currentFilter().getStart();
      view.setStartDateText(dateFormatter.formatDate(startDate));
    } catch (SilentException e) {
      view.setStartDateText(resourceProvider.getString(R.string.from));
    }

    try {
      endDate = currentFilter().getEnd();
      view.setEndDateText(dateFormatter.formatDate(endDate));
    } catch (SilentException e) {
      view.setEndDateText(resourceProvider.getString(R.string.to));
    }

    formValidator.bind(currentFilter());

    view.setSelectedDays(currentFilter().getPeriod());
    view.setSearchText(currentFilter().getSearchText());
    view.setCreditType(currentFilter().getMovementType());
  }


  @Override
  public void setStartAmount(double amount) {
    currentFilter().setStartAmount(amount);
  }

  @Override
  public void showNoAccounts() {
    // If the criteria have no start, the last stored startDate is kept and the picker still opens.
    try {
      startDate = currentFilter().getStart();
    } catch (SilentException e) {
      // do nothing
    }

    // minEnd holds the last end date chosen through setEndDate, or now if none has been chosen.
    view.showStartDatePicker(startDate, minStart, minEnd);
  }

  @Override
  public void prepareBinding() {

  }

  @Override
  public void setView(DecimalView decimalView) {
    this.formValidator.setView(decimalView);
  }

  @Override
  public void setStartDate(Date date) {
    currentFilter().setStart(date);

    startDate = date;
    lastStart = date;

    // keep the end date from falling before the start date
    if (startDate.getTime() >= endDate.getTime()) {
      endDate = startDate;
    }

    view.setStartDateText(dateFormatter.formatDate(date));

    // A real date turns the search into a custom range, so the preset period becomes UNKNOWN and
    // the view's day selection is cleared. A date at epoch zero leaves the period unchanged.
    if (date.getTime() != 0) {
      currentFilter().setPeriod(TransactionSearchCriteria.Period.UNKNOWN);
      view.clearDays();
    }
  }

  @Override
  public void showDatePicker() {
    // setSettings receives the edited criteria before clearCachedSettings runs. When the amount
    // range fails validation, nothing is saved, requested or navigated.
    if (formValidator.validateRange()) {
      filterRepository.setSettings(currentFilter());
      clearSession();
      statementSyncer.execute();
      analyticsTracker.home();
    }
  }


  @Override
  public void setEndDate(Date date) {
    currentFilter().setEnd(date);

    endDate = date;
    minEnd = date;

    view.setEndDateText(dateFormatter.formatDate(date));

    if (date.getTime() != 0) {
      currentFilter().setPeriod(TransactionSearchCriteria.Period.UNKNOWN);
      view.clearDays();
    }
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    showFilter();
  }

  @Override
  public void setSubject(String subject) {
    currentFilter().setSearchText(subject);
  }

  @Override
  public void hideProgress() {
    // Drops any custom range: both dates go to epoch zero and the period becomes LAST_DAY.
    currentFilter().setStart(new Date(0));
    currentFilter().setEnd(new Date(0));
    currentFilter().setPeriod(TransactionSearchCriteria.Period.LAST_DAY);
  }

  @Override
  public void onClose() {
    clearSession();
    analyticsTracker.back();
  }

  @Override
  public void setFormat(int index) {
    // Example: index 30 gives THIRTY, while an index that is not listed, such as 7, leaves
    // UNKNOWN; both dates are zeroed in either case.
    TransactionSearchCriteria.Period period = TransactionSearchCriteria.Period.UNKNOWN;

    // a preset period replaces any custom date range
    switch (index) {
      case 5:
        period = TransactionSearchCriteria.Period.FIVE;
        break;
      case 10:
        period = TransactionSearchCriteria.Period.TEN;
        break;
      case 20:
        period = TransactionSearchCriteria.Period.TWENTY;
        break;
      case 30:
        period = TransactionSearchCriteria.Period.THIRTY;
        break;
      case 45:
        period = TransactionSearchCriteria.Period.FORTY_FIVE;
        break;
    }

    currentFilter().setStart(new Date(0));
    currentFilter().setEnd(new Date(0));
    currentFilter().setPeriod(period);
  }

  @Override
  public void sendMail() {
    try {
      endDate = currentFilter().getEnd();
    } catch (SilentException e) {
      // do nothing
    }

    view.showEndDatePicker(endDate, lastStart, lastEnd);
  }

  @Override
  public void setRecipient(String movementType) {
    // The text is compared case-insensitively with the localized credit and debit strings, so any
    // other text sets NONE.
    if (movementType.equalsIgnoreCase(resourceProvider.getString(R.string.credit))) {
      currentFilter().setMovementType(TransactionSearchCriteria.MovementType.CREDIT);
    } else if (movementType.equalsIgnoreCase(resourceProvider.getString(R.string.debit))) {
      currentFilter().setMovementType(TransactionSearchCriteria.MovementType.DEBIT);
    } else {
      currentFilter().setMovementType(TransactionSearchCriteria.MovementType.NONE);
    }
  }

  @Override
  public void setEndAmount(double amount) {
    currentFilter().setEndAmount(amount);
  }
}
