/*
 * Shows the lockbox report filter form and forwards each user action to an injected
 * LockboxFilterContract presenter, which calls back the show methods here to fill buttons, labels
 * and hints. Dependencies are injected in onComponentAttached through a reports component built on
 * the accounts component. The presenter is given this view in onStart and sent attach() in onStop.
 * Picking a date is a round trip: the presenter calls showDates or showDateRange with the current
 * date and its bounds, the fragment opens a platform DatePickerDialog, and the chosen day goes
 * back to the presenter as a Date through one of two listeners.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.LockboxFilterContract;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.Date;

import javax.inject.Inject;

public class LockboxFilterFragment extends BaseFragment implements LockboxFilterView, PageInfoProvider {
  /**
   * Receives the day picked in a dialog opened by showDates. DatePicker reports the same month
   * value that CalendarDate.getMonth fed into the dialog in showDatePicker, so it is passed to
   * CalendarDate unchanged before converting to a Date.
   */
  private final DatePickerDialog.OnDateSetListener initialDateListener = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
      final CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
      presenter.onStartDateSelected(selectedDate.toDate());
    }
  };
  /**
   * Supplies the two reference hashes that getPageInfo reports; they are read again on each call.
   */
  @Inject
  SessionManager reportFilter;
  @Inject
  LockboxFilterContract presenter;
  @BindView(R.id.lockbox_filter_initial_date)
  CustomButton startDate;
  @BindView(R.id.lockbox_filter_end_date)
  CustomButton endDate;
  @BindView(R.id.lockbox_filter_lockbox_label)
  CustomTextView lockboxLabel;
  @BindView(R.id.lockbox_filter_transaction_type_label)
  CustomTextView transactionTypeLabel;
  /**
   * Counterpart of initialDateListener for dialogs opened by showDateRange; the picked day goes to
   * onEndDateSelected instead.
   */
  private final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
      final CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
      presenter.onEndDateSelected(selectedDate.toDate());
    }
  };

  public static LockboxFilterFragment newInstance() {
    return new LockboxFilterFragment();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_lockbox_filter;
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return resources.getString(R.string.filter_lockbox);
  }

  @Override
  public void onComponentAttached(AccountsComponent accountsComponent) {
    super.onComponentAttached(accountsComponent);
    final DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
    builder.accountsComponent(accountsComponent);
    builder.build().inject(this);
  }

  /**
   * Opens a dialog preset to current and limited to the range minDate to maxDate. Without a host
   * activity nothing is shown, so the listener never fires and the presenter gets no date.
   */
  private void showDatePicker(Date current, Date minDate, Date maxDate, DatePickerDialog.OnDateSetListener listener) {
    final CalendarDate calendarDate = new CalendarDate(current);

    if (getActivity() != null) {
      DatePickerDialog datePickerDialog = new DatePickerDialog(
          getActivity(),
          listener,
          calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDay());

      // setMinDate runs first, so if it throws (a null minDate, for example), setMaxDate is
      // skipped as well and the dialog opens with neither bound.
      try {
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
      } catch (Exception e) {
        // Invalid date bounds are ignored.
      }

      datePickerDialog.show();
    }
  }

  @Override
  public MultiContentConfig getPageInfo() {
      return new MultiContentConfig("general", "logged", "private", "information",
              reportFilter.getReferenceHash(), reportFilter.getUserReferenceHash(),
              "reporting", "lockbox");
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Consult;
  }

  @OnClick(R.id.lockbox_filter_btn)
  void onFilter() {
      presenter.applyFilter();
  }

  @OnClick(R.id.lockbox_filter_initial_date)
  void onInitialDateClicked() {
    presenter.showEndDatePicker();
  }

  @OnClick(R.id.lockbox_filter_end_date)
  void onEndDateClicked() {
    presenter.showStartDatePicker();
  }

  @OnClick(R.id.lockbox_filter_lockbox_btn)
  void onLockbox() {
    presenter.clearFilters();
  }

  @OnClick(R.id.lockbox_filter_transaction_type_btn)
  void onTransactionType() {
    presenter.openLockboxSelection();
  }

  @OnClick(R.id.lockbox_filter_lockbox_label)
  void onLockboxLabel() {
    presenter.clearFilters();
  }

  @OnClick(R.id.lockbox_filter_transaction_type_label)
  void onTransactionTypeLabel() {
    presenter.openLockboxSelection();
  }

  /**
   * The optional "ReportType" argument preselects a transaction type. A bundle without that key
   * yields null, and that null is still passed to the presenter; with no arguments at all, the
   * presenter is not called.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final Bundle bundle = getArguments();

    if (bundle != null) {
      final ProductType reportType = (ProductType) bundle.getSerializable("ReportType");
      presenter.selectTransactionType(reportType);
    }
  }

  /**
   * The presenter is given this view each time the fragment becomes visible; onStop pairs this
   * with presenter.attach() before calling super.
   */
  @Override
  public void onStart() {
    super.onStart();
    presenter.bindView(this);
  }

  @Override
  public void onStop(){
    presenter.attach();
    super.onStop();
  }
  /**
   * Not an override here; it only forwards a close request to the presenter.
   */
  public void onClose() {
    presenter.onClose();
  }

  @Override
  public String getScreenName() {
    return "LockboxFilterFragment";
  }

  @Override
  public void showStatus(String status) {
    endDate.setText(status);
  }

  /**
   * Flags the end-date button as invalid and shows code in an alert with no title; showDateRange
   * clears the flag when that picker is opened again.
   */
  @Override
  public void showCode(String code) {
    endDate.setError(true);
    messagesPresenter.showAlert(null, code);
  }

  @Override
  public void showName(String currentName) {
    startDate.setText(currentName);
  }

  /**
   * Same pairing for the start-date button: the error flag set here is cleared in showDates.
   */
  @Override
  public void showSubtitle(String currentSubtitle) {
    startDate.setError(true);
    messagesPresenter.showAlert(null, currentSubtitle);
  }

  /**
   * The result of this picker reaches the presenter through initialDateListener as
   * onStartDateSelected.
   */
  @Override
  public void showDates(Date current, Date minDate, Date maxDate) {
    startDate.setError(false);
    showDatePicker(current, minDate, maxDate, initialDateListener);
  }

  /**
   * The result of this picker reaches the presenter through endDateListener as onEndDateSelected.
   */
  @Override
  public void showDateRange(Date current, Date minDate, Date maxDate) {
    endDate.setError(false);
    showDatePicker(current, minDate, maxDate, endDateListener);
  }

  /**
   * Sets the hint of lockboxLabel; its text is left unchanged.
   */
  @Override
  public void showWarning(String currentWarning) {
    lockboxLabel.setHint(currentWarning);
  }

  @Override
  public void showHint(String currentHint) {
    transactionTypeLabel.setHint(currentHint);
  }
}
