/*
 * Drives a check inquiry filter screen: spinner adapters and text watchers are built when the view
 * is created, and every selection, text edit, date pick and button press is forwarded to the
 * injected CheckInquiryFormPresenter. The presenter answers through the view callbacks here, which
 * fill spinners, flag errors and toggle field visibility. Dependencies arrive by injection in
 * onComponentAttached and must be in place before onViewCreated binds decimalInputView and the
 * listeners call the presenter. The presenter receives this fragment in onStart, and attach() is
 * called in onStop. Amount and serial number text is parsed to double, with NaN for empty or
 * unparsable input.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.adapter.SpinnerItemAdapter;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CheckInquiryFilterFragment extends BaseFragment
                                        implements CheckInquiryMainView,
                                                   PageInfoProvider {

  /**
   * No arguments are needed because all state comes from injection and the presenter.
   */
  public static CheckInquiryFilterFragment newInstance() {
    return new CheckInquiryFilterFragment();
  }

  @BindView(R.id.check_inquiry_filter_fragment_root)
  ScrollView rootView;

  @BindView(R.id.check_inquiry_filter_accounts_label)
  CustomTextView accountLabel;

  @BindView(R.id.check_inquiry_filter_check_type_selector)
  CustomSpinner checkTypeSpinner;

  @BindView(R.id.check_inquiry_filter_date_range_selector)
  CustomSpinner dateOptionsSpinner;

  @BindView(R.id.check_inquiry_filter_paid_date_label)
  CustomTextView dateOptionsLabel;

  @BindView(R.id.check_inquiry_filter_date_container_selectors)
  LinearLayout dateSelectorsContainer;

  /**
   * Every listener and click handler calls into this, so none of them may fire before injection.
   */
  @Inject
  CheckInquiryFormPresenter presenter;

  @BindView(R.id.check_inquiry_filter_initial_date)
  CustomButton startDate;

  @BindView(R.id.check_inquiry_filter_end_date)
  CustomButton endDate;

  @Inject
  DateRangeFieldsView dateRangeFieldsView;

  @BindView(R.id.amount_container)
  LinearLayout amountContainer;
  /**
   * Bound in onViewCreated to the presenter, the messages presenter and both amount fields; the
   * amount setters and showMessage delegate to it.
   */
  @Inject DecimalInputView decimalInputView;
  @BindView(R.id.check_inquiry_filter_serial_number_selector)
  CustomSpinner serialNumberSpinner;
  @BindView(R.id.check_inquiry_filter_amount_selector)
  CustomSpinner amountSpinner;

  @BindView(R.id.check_inquiry_filter_start_amount)
  DecimalEditText startAmount;
  @BindView(R.id.check_inquiry_filter_end_amount)
  DecimalEditText endAmount;
  @BindView(R.id.check_inquiry_filter_serial_number_initial)
  CustomEditText serialNumberInitial;
  @BindView(R.id.check_inquiry_filter_serial_number_end)
  CustomEditText serialNumberEnd;
  @BindView(R.id.check_inquiry_filter_serial_number_range_container)
  LinearLayout serialNumberRangeContainer;

  @Inject SessionManager sessionManager;
  @Inject CustomerDetails customerDetails;

  /**
   * The serial number, amount and check type adapters are created once in onViewCreated and
   * refilled in place, while the date options adapter is rebuilt on every showOptionsD call.
   */
  private ArrayAdapter<String> serialNumberAdapter;
  private ArrayAdapter<String> amountAdapter;
  private SpinnerItemAdapter dateOptionsAdapter;
  private ArrayAdapter<String> checkTypeAdapter;

  /**
   * The position indexes the adapter, so it matches the list last passed to showOptionsA; the
   * chosen text goes to selectEndCondition.
   */
  private final AdapterView.OnItemSelectedListener serialNumberListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          String selection = serialNumberAdapter.getItem(i);
          presenter.selectEndCondition(selection);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      };

  /**
   * Amount spinner choices are reported through selectStartCondition.
   */
  private final AdapterView.OnItemSelectedListener amountListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          String selection = amountAdapter.getItem(i);
          presenter.selectStartCondition(selection);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      };

  private final AdapterView.OnItemSelectedListener checkTypeListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          String selection = checkTypeAdapter.getItem(i);
          presenter.selectCheckType(selection);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      };

  /**
   * Items are held as Object, so the cast requires every item, including the appended placeholder,
   * to be a String.
   */
  private final AdapterView.OnItemSelectedListener dateOptionsListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          String selection = (String) dateOptionsAdapter.getItem(i);
          presenter.selectDateFilter(selection);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      };

  /**
   * Only informs the presenter; no dialog is opened here.
   */
  @OnClick(R.id.check_inquiry_filter_initial_date)
  void onInitialDateClicked() {
    presenter.openStartDatePicker();
  }

  @OnClick(R.id.check_inquiry_filter_end_date)
  void onEndDateClicked() {
    presenter.openEndDatePicker();
  }

  /**
   * Flags the start date button and shows the text through the inherited messages presenter, with
   * no title.
   */
  @Override
  public void showAmountError(String value) {
    startDate.setError(true);
    messagesPresenter.show(null, value);
  }

  @Override
  public void showDateError(String value) {
    endDate.setText(value);
  }

  @Override
  public void showFilterBadge() {
    // Shows the date selectors; showStartDate hides them with GONE.
    dateSelectorsContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Clearing endAmount fires its watcher, and parsing the empty text fails, so the presenter
   * receives NaN as the end amount. INVISIBLE keeps the field's layout space.
   */
  @Override
  public void showSearchScreen() {
    endAmount.setText("");
    endAmount.setVisibility(View.INVISIBLE);
    startAmount.setVisibility(View.VISIBLE);
  }

  /**
   * Counterpart of showDatePicker, which hides the same label and spinner.
   */
  @Override
  public void clearFilters() {
    dateOptionsLabel.setVisibility(View.VISIBLE);
    dateOptionsSpinner.setVisibility(View.VISIBLE);
  }

  /**
   * Clearing serialNumberInitial makes its watcher send NaN to setStartAmount3.
   */
  @Override
  public void hideFilterBadge() {
    serialNumberInitial.setText("");
    serialNumberInitial.setVisibility(View.INVISIBLE);
    serialNumberEnd.setVisibility(View.VISIBLE);
  }

  @Override
  public void showTypeError(String value) {
    startDate.setText(value);
  }

  /**
   * Appends to the caller's list, so it must be mutable. Example: three options plus the
   * placeholder give size 4, and selected -1 picks index 3, the placeholder.
   */
  @Override
  public void showOptionsD(List<Object> dateRange, int selected) {
    // The "select" placeholder goes last and is preselected when nothing was chosen
    dateRange.add(getString(R.string.select));
    dateOptionsAdapter =
        new SpinnerItemAdapter(getActivity(), dateRange, R.layout.spinner_item_simple_line);
    dateOptionsAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
    dateOptionsSpinner.setAdapter(dateOptionsAdapter);
    dateOptionsSpinner.setOnItemSelectedListener(dateOptionsListener);
    if (selected != -1) {
      dateOptionsSpinner.setSelection(selected);
    } else {
      dateOptionsSpinner.setSelection(dateRange.size() - 1);
    }
  }

  /**
   * Refills the adapter built in onViewCreated, so it must run after that. A negative selected
   * keeps the spinner's current position, and no placeholder is added, unlike showOptionsD.
   */
  @Override
  public void showOptionsC(List<String> cheques, int selected) {
    checkTypeAdapter.clear();
    checkTypeAdapter.addAll(cheques);
    checkTypeAdapter.notifyDataSetChanged();
    checkTypeSpinner.setOnItemSelectedListener(checkTypeListener);

    if (selected >= 0) {
      checkTypeSpinner.setSelection(selected);
    }
  }

  /**
   * Same refill pattern as showOptionsC, for the amount spinner.
   */
  @Override
  public void showOptionsB(List<String> waybills, int selected) {
    amountAdapter.clear();
    amountAdapter.addAll(waybills);
    amountAdapter.notifyDataSetChanged();
    amountSpinner.setOnItemSelectedListener(amountListener);

    if (selected >= 0) {
      amountSpinner.setSelection(selected);
    }
  }

  /**
   * Same refill pattern, for the serial number spinner.
   */
  @Override
  public void showOptionsA(List<String> recipients, int selected) {
    serialNumberAdapter.clear();
    serialNumberAdapter.addAll(recipients);
    serialNumberAdapter.notifyDataSetChanged();
    serialNumberSpinner.setOnItemSelectedListener(serialNumberListener);

    if (selected >= 0) {
      serialNumberSpinner.setSelection(selected);
    }
  }

  /**
   * Flags the account label and shows the account selection message.
   */
  @Override
  public void showSearchHint() {
    accountLabel.setError(true);
    messagesPresenter.show(null, getString(R.string.account_selection_from));
  }

  /**
   * Clears the error flag and puts the message in the account label.
   */
  @Override
  public void showStatusError(String message) {
    accountLabel.setError(false);
    accountLabel.setText(message);
  }

  /**
   * Which field receives the value is decided inside decimalInputView.
   */
  @Override
  public void setFirstAmount(double value, String currency) {
    decimalInputView.setFirstAmount(value, currency);
  }

  @Override
  public void setSecondAmount(double value, String currency) {
    decimalInputView.setSecondAmount(value, currency);
  }

  /**
   * GONE removes the date selectors from the layout entirely, unlike the INVISIBLE used for single
   * fields.
   */
  @Override
  public void showStartDate() {
    dateSelectorsContainer.setVisibility(View.GONE);
  }

  @Override
  public void showEndDate() {
    serialNumberInitial.setVisibility(View.VISIBLE);
    serialNumberEnd.setVisibility(View.VISIBLE);
  }

  /**
   * Flags the end date button and shows the text through the messages presenter.
   */
  @Override
  public void showNumberError(String value) {
    endDate.setError(true);
    messagesPresenter.show(null, value);
  }

  /**
   * Mirror of showSearchScreen: clearing startAmount sends NaN to setStartAmount.
   */
  @Override
  public void showAdvancedFilters() {
    startAmount.setText("");
    startAmount.setVisibility(View.INVISIBLE);
    endAmount.setVisibility(View.VISIBLE);
  }

  @Override
  public void showMessage(String message) {
    decimalInputView.showMessage(message);
  }

  @Override
  public void showDatePicker() {
    dateOptionsLabel.setVisibility(View.GONE);
    dateOptionsSpinner.setVisibility(View.GONE);
  }

  /**
   * Mirror of hideFilterBadge: clearing serialNumberEnd sends NaN to setEndAmount3.
   */
  @Override
  public void hideDatePicker() {
    serialNumberEnd.setText("");
    serialNumberEnd.setVisibility(View.INVISIBLE);
    serialNumberInitial.setVisibility(View.VISIBLE);
  }

  /**
   * Records a page view, then hides the amount container while keeping its space.
   */
  @Override
  public void showNoChecks() {
    Analytics.trackPageView(rootView, getPageInfo());
    amountContainer.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showResults() {
    Analytics.trackPageView(rootView, getPageInfo());
    amountContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Attaches one watcher to each of four fields. Each edit reparses the whole text, so "12.5"
   * sends 12.5, while "" or "-" throws inside parseDouble and sends NaN. The field's error flag is
   * cleared on every edit. Calling this again would stack a second watcher per field and double
   * every presenter call.
   */
  private void addAmountWatchers() {
    startAmount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        try {
          presenter.setStartAmount(Double.parseDouble(s.toString()));
        } catch (NumberFormatException e) {
          presenter.setStartAmount(Double.NaN);
        }
        startAmount.setError(false);
      }
    });

    endAmount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        try {
          presenter.setEndAmount(Double.parseDouble(s.toString()));
        } catch (NumberFormatException e) {
          presenter.setEndAmount(Double.NaN);
        }

        endAmount.setError(false);
      }
    });

    serialNumberInitial.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        try {
          // Serial numbers are sent as doubles, so "0012" arrives as 12.0 and leading zeros are
          // lost.
          presenter.setStartAmount3(Double.parseDouble(s.toString()));
        } catch (NumberFormatException e) {
          presenter.setStartAmount3(Double.NaN);
        }

        serialNumberInitial.setError(false);
      }
    });

    serialNumberEnd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        try {
          presenter.setEndAmount3(Double.parseDouble(s.toString()));
        } catch (NumberFormatException e) {
          presenter.setEndAmount3(Double.NaN);
        }
        serialNumberEnd.setError(false);
      }
    });
  }

  @OnClick(R.id.check_inquiry_filter_filter_confirm)
  void onFilter() {
    presenter.search();
  }

  /**
   * Tapping the accounts selection calls cancel on the presenter.
   */
  @OnClick(R.id.check_inquiry_filter_accounts_selection)
  void onAccounts() {
    presenter.cancel();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_check_inquiry_filter;
  }

  @Override public String getScreenName() {
    return "CheckInquiryFilterFragment";
  }

  /**
   * The segment is "corporate" when the customer details are complete and "smb" otherwise. The
   * other values are fixed strings plus the session hashes and the customer reference, so
   * injection must have happened first.
   */
  @Override public MultiContentConfig getPageInfo() {
    String uuid = customerDetails.getReference();
    return new MultiContentConfig(
        customerDetails.isComplete() ? "corporate" : "smb",
        "logged",
        "private",
        "information",
        sessionManager.getReferenceHash(),
        sessionManager.getUserReferenceHash(),
        "check inquiry",
        uuid
    );
  }

  /**
   * Runs the base handling first, then builds a component around the given one and injects this
   * fragment.
   */
  @Override
  public void onComponentAttached(AccountsComponent appComponent) {
    super.onComponentAttached(appComponent);
    AppComponentImpl.builder().setComponent(appComponent).build().injectCheckInquiryFilterFragment(this);
  }

  @Override public String getSubtitleText(Resources res) {
    return res.getString(R.string.check_inquiry);
  }

  /**
   * Creates the three reusable adapters that showOptionsA, B and C refill, then binds
   * decimalInputView and adds the watchers.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getActivity() != null) {
      checkTypeAdapter =
          new ArrayAdapter<>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
    }
    checkTypeAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
    checkTypeSpinner.setAdapter(checkTypeAdapter);

    serialNumberAdapter =
        new ArrayAdapter<>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
    serialNumberAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
    serialNumberSpinner.setAdapter(serialNumberAdapter);

    amountAdapter =
        new ArrayAdapter<>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
    amountAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
    amountSpinner.setAdapter(amountAdapter);

    decimalInputView.bind(presenter, messagesPresenter, startAmount, endAmount);

    addAmountWatchers();
  }

  /**
   * The presenter gets this fragment as its view each time the fragment starts.
   */
  @Override
  public void onStart() {
    super.onStart();
    presenter.bindView(this);
  }

  /**
   * attach() is called before the base onStop runs.
   */
  @Override
  public void onStop() {
    presenter.attach();
    super.onStop();
  }

  /**
   * Opens a dialog at startDateValue's date, only while an activity is present. The bounds are set
   * inside a try, so a failure keeps whatever limit was already set and still shows the dialog.
   * For example, a null maxDate keeps only the minimum.
   */
  private void showDatePickerDialog(
      Date startDateValue,
      Date minDate,
      Date maxDate,
      DatePickerDialog.OnDateSetListener listener) {
    CalendarDate date = new CalendarDate(startDateValue);

    if (getActivity() != null) {
      DatePickerDialog startDatePicker =
          new DatePickerDialog(getActivity(), listener, date.getYear(), date.getMonth(), date.getDay());

      try {
        startDatePicker.getDatePicker().setMinDate(minDate.getTime());
        startDatePicker.getDatePicker().setMaxDate(maxDate.getTime());
      } catch (Exception ignored) {
      }
      startDatePicker.show();
    }
  }

  /**
   * Converts the picked year, month and day through CalendarDate and sends the resulting Date to
   * setStartDate.
   */
  private final DatePickerDialog.OnDateSetListener startDateListener =
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
          CalendarDate selected = new CalendarDate(year, month, dayOfMonth);
          presenter.setStartDate(selected.toDate());
        }
      };

  private final DatePickerDialog.OnDateSetListener endDateListener =
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
          CalendarDate selected = new CalendarDate(year, month, dayOfMonth);
          presenter.setEndDate(selected.toDate());
        }
      };

  @Override public ScreenId getPresenter() {
    return ScreenId.Operate;
  }

  /**
   * Clears the end date error and opens the dialog with endDateListener, so the pick is sent to
   * setEndDate; showDateRangeB does the same for the start date.
   */
  @Override
  public void showDateRangeA(Date selected, Date minDate, Date maxDate) {
    endDate.setError(false);
    showDatePickerDialog(selected, minDate, maxDate, endDateListener);
  }

  @Override
  public void showDateRangeB(Date selected, Date minDate, Date maxDate) {
    startDate.setError(false);
    showDatePickerDialog(selected, minDate, maxDate, startDateListener);
  }

  /**
   * Makes both amount fields visible without clearing their text.
   */
  @Override public void showSearchProgress() {
    startAmount.setVisibility(View.VISIBLE);
    endAmount.setVisibility(View.VISIBLE);
  }
}
