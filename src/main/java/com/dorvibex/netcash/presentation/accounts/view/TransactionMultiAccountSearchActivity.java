/*
 * Screen for building a transaction search across several accounts. The user picks an account
 * type, a preset day period or a date range, an amount range and a credit/debit filter, and each
 * choice is passed to the injected presenter. The presenter drives the screen back through the
 * TransactionSearchFilterView callbacks, such as selectDayOption, the date texts, the date pickers
 * and the amounts. Fields are view-bound, the presenter and helper are injected in
 * onInjectorReady, and the presenter is bound to this view in onResume. Radio group listeners are
 * detached whenever the code itself checks buttons, so those changes are not reported back to the
 * presenter.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.accounts.presenter.FilterView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TransactionMultiAccountSearchActivity extends
    CloseActionBarActivity implements TransactionSearchFilterView {

  /**
   * Injected in onInjectorReady; every user action on this screen ends in a call on it.
   */
  @Inject FilterView presenter;
  /**
   * Manages the two amount fields once bindViews runs in onCreate, and also shows messages for the
   * screen.
   */
  @Inject DecimalInputView helper;

  @BindView(R.id.account_type_radio_group) RadioGroup accountTypeRadioGroup;
  @BindView(R.id.account_type_deposit) CustomRadioButton depositRadioButton;
  @BindView(R.id.account_type_loan) CustomRadioButton loanRadioButton;
  @BindView(R.id.account_selector_label) CustomTextView accountSelectorLabel;
  @BindView(R.id.account_selector_button) ImageButton accountSelectorButton;

  @BindView(R.id.transaction_search_view_days_group) RadioGroup daysGroup;
  @BindView(R.id.transaction_search_view_day_option_1) CustomRadioButton dayOption1;
  @BindView(R.id.transaction_search_view_day_option_2) CustomRadioButton dayOption2;
  @BindView(R.id.transaction_search_view_day_option_3) CustomRadioButton dayOption3;
  @BindView(R.id.transaction_search_view_day_option_4) CustomRadioButton dayOption4;
  @BindView(R.id.transaction_search_view_day_option_5) CustomRadioButton dayOption5;
  @BindView(R.id.transaction_search_view_day_option_6) CustomRadioButton dayOption6;
  @BindView(R.id.transaction_search_view_start_date) CustomButton startDate;
  @BindView(R.id.transaction_search_view_end_date) CustomButton endDate;

  @BindView(R.id.transaction_search_view_start_amount) DecimalEditText startAmount;
  @BindView(R.id.transaction_search_view_end_amount) DecimalEditText endAmount;

  @BindView(R.id.credit_type_spinner) CustomSpinner creditTypeSpinner;
  /**
   * Filled in onCreate with three labels: position 0 is "no selection", 1 is credit and 2 is
   * debit. setCreditType relies on this order.
   */
  private ArrayAdapter creditTypeAdapter;

  private final AdapterView.OnItemSelectedListener creditTypeSelectionListener
      = new AdapterView.OnItemSelectedListener() {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // The position indexes the creditTypes list, so the presenter receives the localized label
      // text rather than an enum.
      String value = (String) creditTypeAdapter.getItem(position);
      presenter.onTypeSelected(value);
    }

    // An empty spinner selection is not reported, so the presenter keeps its previous type.
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
  };

  /**
   * The picker's year, month and day are wrapped in a CalendarDate and converted to a Date before
   * they reach the presenter; the end-date listener below does the same.
   */
  private final DatePickerDialog.OnDateSetListener startDateSetListener
      = new DatePickerDialog.OnDateSetListener() {

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      CalendarDate date = new CalendarDate(year, month, dayOfMonth);
      presenter.onStartDateSelected(date.toDate());
    }
  };

  private final DatePickerDialog.OnDateSetListener endDateSetListener
      = new DatePickerDialog.OnDateSetListener() {

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      CalendarDate date = new CalendarDate(year, month, dayOfMonth);
      presenter.onEndDateSelected(date.toDate());
    }
  };

  private final RadioGroup.OnCheckedChangeListener dayOptionListener
      = new RadioGroup.OnCheckedChangeListener() {

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Each of the five preset buttons maps to a day count that matches its label set in
      // onCreate; for example, option 3 sends 20. Option 6, or a cleared group (-1), sends nothing
      // here.
      switch (checkedId) {
        case R.id.transaction_search_view_day_option_1:
          presenter.onPeriodSelected(5);
          break;
        case R.id.transaction_search_view_day_option_2:
          presenter.onPeriodSelected(10);
          break;
        case R.id.transaction_search_view_day_option_3:
          presenter.onPeriodSelected(20);
          break;
        case R.id.transaction_search_view_day_option_4:
          presenter.onPeriodSelected(30);
          break;
        case R.id.transaction_search_view_day_option_5:
          presenter.onPeriodSelected(45);
          break;
      }
      // A cleared group reports -1 and checks dayOption6, which triggers onLastDayToggled.
      // Choosing any preset unchecks it.
      dayOption6.setChecked(checkedId == -1);
    }
  };

  private final RadioGroup.OnCheckedChangeListener accountTypeListener
      = new RadioGroup.OnCheckedChangeListener() {

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Deposit maps to true and loan to false; setAccountType applies the reverse mapping.
      switch (checkedId) {
        case R.id.account_type_deposit:
          presenter.setAllAccountsSelected(true);
          break;
        case R.id.account_type_loan:
          presenter.setAllAccountsSelected(false);
          break;
      }
    }
  };

  /**
   * Opens a picker on the given date. A minDate or maxDate of zero or less means that bound is not
   * applied, so a Date at or before the epoch counts as unbounded.
   */
  private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener listener,
      long minDate, long maxDate) {

    CalendarDate calendarDate = new CalendarDate(date);
    DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener,
        calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDayOfMonth());

    // determine if we should set the min date
    if(minDate > 0) {
      // set the min
      datePickerDialog.getDatePicker().setMinDate(minDate);
    }

    // determine if we should set the max date
    if(maxDate > 0) {
      // determine the real max date (not lower than the min)
      maxDate = (maxDate < minDate) ? minDate : maxDate;
      // set the max
      datePickerDialog.getDatePicker().setMaxDate(maxDate);
    }
    datePickerDialog.show();
  }

  /**
   * Only a check acts. It drops any preset in the group and resets the presenter's filter;
   * unchecking does nothing.
   */
  private void onLastDayToggled(
      CompoundButton checkBox, boolean checked) {
    if (checked) {
      daysGroup.clearCheck();
      presenter.resetFilter();
    }
  }

  private void onAccountSelectorClicked(View label) {
    onSelectAccount();
  }

  /**
   * Once the account dialog closes, the presenter refreshes the selector label through
   * setAccountSelectorHint.
   */
  private void onAccountDialogDismissed(DialogInterface dialogInterface) {
    presenter.updateAccountsLabel();
  }

  /**
   * Wires the listeners and fills the spinner. The preset labels 5, 10, 20, 30 and 45 must stay in
   * step with the day counts in dayOptionListener.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setTitle(R.string.search_movements);
    accountTypeRadioGroup.setOnCheckedChangeListener(accountTypeListener);
    daysGroup.setOnCheckedChangeListener(dayOptionListener);
    dayOption6.setOnCheckedChangeListener((checkBox, checked) -> onLastDayToggled(checkBox, checked));
    //creating and setting the adapter for the credit type spinner
    List<String> creditTypes = new ArrayList<>();
    creditTypes.add(this.getString(R.string.filter_transactions_credit_type_no_selection));
    creditTypes.add(this.getString(R.string.credit));
    creditTypes.add(this.getString(R.string.debit));
    creditTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_simple_line, creditTypes);
    creditTypeAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
    creditTypeSpinner.setAdapter(creditTypeAdapter);
    creditTypeSpinner.setOnItemSelectedListener(creditTypeSelectionListener);

    dayOption1.setText("5");
    dayOption2.setText("10");
    dayOption3.setText("20");
    dayOption4.setText("30");
    dayOption5.setText("45");
    // the amount helper
    helper.bindViews(presenter, touchController, startAmount, endAmount);

    // Tapping the label has the same effect as tapping the selector button.
    accountSelectorLabel.setOnClickListener(v -> onAccountSelectorClicked(v));
  }

  @OnClick(R.id.transaction_search_view_search_btn) void onSearch() {
    presenter.onApplyFilter();
  }

  @OnClick(R.id.account_selector_button) void onSelectAccount() {
    presenter.onAccountsClicked();
  }

  @OnClick(R.id.transaction_search_view_start_date) void onStartDateClicked() {
    presenter.showStartDatePicker();
  }

  @OnClick(R.id.transaction_search_view_end_date) void onEndDateClicked() {
    presenter.showEndDatePicker();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.attach();
  }

  @Override protected void onResume() {
    super.onResume();
    // The presenter is bound to this screen on each resume; its callbacks into the view depend on
    // this.
    presenter.bindView(this);
  }

  /**
   * super is not called, so back navigation is left entirely to the presenter.
   */
  @Override public void onBackPressed() {
    presenter.onClose();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_multiaccount_transaction_search;
  }

  /**
   * The dialog gets the current criteria. Its dismiss listener triggers the label refresh in
   * onAccountDialogDismissed.
   */
  @Override public void showAccountSelection(TransactionSearchCriteria criteria) {
    final AccountSelectionDialog fragment = AccountSelectionDialog.newInstance(criteria);
    // set the listener
    fragment.setDismissListener(
        dialogInterface -> onAccountDialogDismissed(dialogInterface));
    // show the dialog
    fragment.show(getSupportFragmentManager(), "AccountSelectionFragment");
  }

  /**
   * The group listener is removed so that checking buttons here does not echo onPeriodSelected
   * back to the presenter, and it is restored at the end. LAST_DAY clears the group before
   * checking option 6.
   */
  @Override public void selectDayOption(TransactionSearchCriteria.Period period) {
    daysGroup.setOnCheckedChangeListener(null);
    switch (period) {
      case LAST_DAY: {
        daysGroup.clearCheck();
        dayOption6.setChecked(true);
        break;
      }
      case FIVE: {
        dayOption1.setChecked(true);
        break;
      }
      case TEN: {
        dayOption2.setChecked(true);
        break;
      }
      case TWENTY: {
        dayOption3.setChecked(true);
        break;
      }
      case THIRTY: {
        dayOption4.setChecked(true);
        break;
      }
      case FORTY_FIVE: {
        dayOption5.setChecked(true);
        break;
      }
    }
    daysGroup.setOnCheckedChangeListener(dayOptionListener);
  }

  @Override public void setEndDateText(String date) {
    endDate.setText(date);
  }

  @Override public void setStartDateText(String date) {
    startDate.setText(date);
  }

  @Override public void setAccountSelectorHint(String string) {
    accountSelectorLabel.setHint(string);
  }

  @Override public void showMessage(String resId) {
    helper.showMessage(resId);
  }

  /**
   * Both bounds must be non-null. getTime gives the milliseconds that showDatePicker compares
   * against zero.
   */
  @Override public void showStartDatePicker(Date date, Date minDate, Date maxDate) {
    showDatePicker(date, startDateSetListener, minDate.getTime(), maxDate.getTime());
  }

  @Override public void setFirstAmount(double amount, String label) {
    helper.setFirstAmount(amount, label);
  }

  @Override public void setSecondAmount(double amount, String label) {
    helper.setSecondAmount(amount, label);
  }

  @Override public void showEndDatePicker(Date date, Date minDate, Date maxDate) {
    showDatePicker(date, endDateSetListener, minDate.getTime(), maxDate.getTime());
  }

  /**
   * true checks deposit and false checks loan, so exactly one of the two is set.
   */
  @Override public void setAccountType(Boolean accountType) {
    depositRadioButton.setChecked(accountType);
    loanRadioButton.setChecked(!accountType);
  }

  /**
   * All six options are unchecked with the group listener off, so no period is reported.
   * dayOption6's own listener ignores unchecking, so the filter is not reset either.
   */
  @Override public void clearDayOptions() {
    daysGroup.setOnCheckedChangeListener(null);
    dayOption1.setChecked(false);
    dayOption2.setChecked(false);
    dayOption3.setChecked(false);
    dayOption4.setChecked(false);
    dayOption5.setChecked(false);
    dayOption6.setChecked(false);
    daysGroup.setOnCheckedChangeListener(dayOptionListener);
  }

  /**
   * Maps the enum to the adapter positions set up in onCreate; any other value keeps index 0, "no
   * selection".
   */
  @Override public void setCreditType(TransactionSearchCriteria.MovementType movementType) {
    int index = 0;
    switch (movementType) {
      case CREDIT:
        index = 1;
        break;
      case DEBIT:
        index = 2;
        break;
    }
    // completing the selection
    creditTypeSpinner.setSelection(index);
  }

  @Override public void onClose() {
    presenter.onClose();
  }

  /**
   * Builds the accounts component from the parent one and injects the presenter and helper into
   * this activity.
   */
  @Override public void onInjectorReady(AccountsComponent component) {
    super.onInjectorReady(component);
    AccountsComponentImpl.builder()
        .component(component)
        .build()
        .injectTransactionMultiAccountSearch(this);
  }

}
