/*
 * Transaction search form with a keyword, a period radio group of six options, start and end date
 * buttons, an amount range and a credit-type spinner. User input goes through listeners to the
 * injected MailComposeView controller. The controller writes values back through the view methods,
 * which detach the matching listener while they set a widget, so that a value set from code is not
 * sent back as user input. The amount fields are handled by the injected DecimalInputView, and the
 * controller is bound in onResume and has attach called in onPause.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.accounts.presenter.MailComposeView;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TransactionSearchActivity extends CloseActionBarActivity implements TransactionMultiAccountSearchView {

    @BindView(R.id.transaction_search_view_seach_field)
    ClearEditTextLayout search;
    @BindView(R.id.transaction_search_view_days_group)
    RadioGroup daysGroup;
    @BindView(R.id.transaction_search_view_day_option_1)
    CustomRadioButton dayOption1;
    @BindView(R.id.transaction_search_view_day_option_2)
    CustomRadioButton dayOption2;
    @BindView(R.id.transaction_search_view_day_option_3)
    CustomRadioButton dayOption3;
    @BindView(R.id.transaction_search_view_day_option_4)
    CustomRadioButton dayOption4;
    @BindView(R.id.transaction_search_view_day_option_5)
    CustomRadioButton dayOption5;
    @BindView(R.id.transaction_search_view_day_option_6)
    CustomRadioButton dayOption6;
    @BindView(R.id.transaction_search_view_start_date)
    CustomButton startDate;
    @BindView(R.id.transaction_search_view_end_date)
    CustomButton endDate;
    @BindView(R.id.transaction_search_view_start_amount)
    DecimalEditText startAmount;
    @BindView(R.id.transaction_search_view_end_amount)
    DecimalEditText endAmount;
    @BindView(R.id.credit_type_spinner)
    CustomSpinner creditTypeSpinner;
    /**
     * Holds the three labels built in onCreate in this order: no selection, credit, debit.
     * setCreditType relies on these positions.
     */
    private ArrayAdapter spinnerAdapter;
    /**
     * Sends the selected row's label string, not a type value, to controller.setRecipient.
     */
    private final AdapterView.OnItemSelectedListener creditTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            String selected = (String) spinnerAdapter.getItem(position);
            controller.setRecipient(selected);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    private final DatePickerDialog.OnDateSetListener startDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picker's month is passed unchanged to CalendarDate, which is the same field that
            // showDatePicker reads back from getMonth.
            CalendarDate date = new CalendarDate(year, monthOfYear, dayOfMonth);
            controller.setStartDate(date.toDate());
        }
    };
    private final DatePickerDialog.OnDateSetListener endDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            CalendarDate date = new CalendarDate(year, monthOfYear, dayOfMonth);
            controller.setEndDate(date.toDate());
        }
    };
    /**
     * Maps options 1 to 5 to day counts: 5, 10, 20, 30 and 45. Option 6 has no case here. A
     * checkedId of -1, which RadioGroup reports after clearCheck, checks dayOption6; any real
     * option unchecks it. For example, tapping option 2 calls setFormat(10) and sets dayOption6 to
     * unchecked.
     */
    private final RadioGroup.OnCheckedChangeListener dayOptionCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
            switch (checkedId) {
                case R.id.transaction_search_view_day_option_1:
                    controller.setFormat(5);
                    break;
                case R.id.transaction_search_view_day_option_2:
                    controller.setFormat(10);
                    break;
                case R.id.transaction_search_view_day_option_3:
                    controller.setFormat(20);
                    break;
                case R.id.transaction_search_view_day_option_4:
                    controller.setFormat(30);
                    break;
                case R.id.transaction_search_view_day_option_5:
                    controller.setFormat(45);
                    break;

            }
            dayOption6.setChecked(checkedId == -1);
        }
    };
    @Inject
    DecimalInputView searchFormPresenter;
    /**
     * Each text change sends the whole current text to controller.setSubject.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence sequence) {
            controller.setSubject(sequence.toString());
        }

    };
    @Inject
    MailComposeView controller;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_search;
    }

    @OnClick({R.id.transaction_search_view_search_btn})
    void onSearch() {
        controller.showDatePicker();
    }

    @OnClick({R.id.transaction_search_view_start_date})
    void onStartDateClicked() {
        controller.showNoAccounts();
    }

    @OnClick({R.id.transaction_search_view_end_date})
    void onEndDateClicked() {
        controller.sendMail();
    }

    /**
     * Unchecking option 6 does nothing. Checking it clears the group so that the five day options
     * uncheck. The clear calls dayOptionCheckedListener with -1, which calls setChecked(true) on
     * dayOption6; because it is already checked, this toggle does not run again.
     */
    private void onLastDayOptionToggled(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            daysGroup.clearCheck();
            controller.hideProgress();
        }
    }

    /**
     * A minDate or maxDate of 0 or less leaves that limit unset. A maximum below the minimum is
     * raised to the minimum: with min 1000 and max 500, the picker gets a maxDate of 1000.
     */
    private void showDatePicker(Date dateToShow, DatePickerDialog.OnDateSetListener callback, long minDate, long maxDate) {
        CalendarDate date = new CalendarDate(dateToShow);
        DatePickerDialog dialog = new DatePickerDialog(this, callback, date.getYear(), date.getMonth(), date.getDay());

        if (minDate > 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            final long finalDate = (maxDate >= minDate)
                    ? maxDate
                    : minDate;
            dialog.getDatePicker().setMaxDate(finalDate);
        }
        dialog.show();
    }

    @Override
    public void setSelectedDays(TransactionSearchCriteria.Period period) {
        daysGroup.setOnCheckedChangeListener(null);
        switch (period) {
            case FIVE:
                dayOption1.setChecked(true);
                break;
            case TEN:
                dayOption2.setChecked(true);
                break;
            case TWENTY:
                dayOption3.setChecked(true);
                break;
            case THIRTY:
                dayOption4.setChecked(true);
                break;
            case FORTY_FIVE:
                dayOption5.setChecked(true);
                break;
            case LAST_DAY:
                daysGroup.clearCheck();
                dayOption6.setChecked(true);
                break;

        }
        daysGroup.setOnCheckedChangeListener(dayOptionCheckedListener);
    }


    @Override
    public void setEndDateText(String text) {
        endDate.setText(text);
    }

    @Override
    public void setStartDateText(String text) {
        startDate.setText(text);
    }


    @Override
    public void showMessage(String message) {
        searchFormPresenter.showMessage(message);
    }


    @Override
    public void showStartDatePicker(Date selectedDate, Date minDate, Date maxDate) {
        showDatePicker(selectedDate, startDateSetListener, minDate.getTime(), maxDate.getTime());
    }


    @Override
    public void setSecondAmount(double amount, String format) {
        searchFormPresenter.setSecondAmount(amount, format);
    }


    @Override
    public void showEndDatePicker(Date selectedDate, Date minDate, Date maxDate) {
        showDatePicker(selectedDate, endDateSetListener, minDate.getTime(), maxDate.getTime());
    }


    @Override
    public void setCreditType(TransactionSearchCriteria.MovementType creditType) {
        // The positions follow the spinner order: CREDIT selects 1, DEBIT keeps the starting value
        // 2, and any other type selects 0, the no-selection row.
        int position = 2;
        switch (creditType) {
            case CREDIT:
                position = 1;
                break;
            case DEBIT:
                break;
            default:
                position = 0;
                break;
        }
        creditTypeSpinner.setSelection(position);
    }

    @Override
    public void injectComponent(AccountsComponent component) {
        super.injectComponent(component);
        AccountsComponentImpl.builder()
                .component(component)
                .build().injectTransactionSearch(this);
    }


    @Override
    public void clearDays() {
        daysGroup.setOnCheckedChangeListener(null);
        dayOption1.setChecked(false);
        dayOption2.setChecked(false);
        dayOption3.setChecked(false);
        dayOption4.setChecked(false);
        dayOption5.setChecked(false);
        dayOption6.setChecked(false);
        daysGroup.setOnCheckedChangeListener(dayOptionCheckedListener);
    }


    @Override
    public void setFirstAmount(double amount, String format) {
        searchFormPresenter.setFirstAmount(amount, format);
    }


    @Override
    public void setSearchText(String searchKeyword) {
        search.setCustomTextChangeListener(null);
        search.setText(searchKeyword);
        search.setCustomTextChangeListener(searchTextListener);
    }

    @Override
    public void onBackPressed() {
        this.controller.onClose();
    }


    @Override
    public void onClose() {
        this.controller.onClose();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.search_movements);
        this.search.setCustomTextChangeListener(this.searchTextListener);
        this.daysGroup.setOnCheckedChangeListener(this.dayOptionCheckedListener);
        this.dayOption6.setOnCheckedChangeListener((button, isChecked) -> onLastDayOptionToggled(button, isChecked));

        // The order of these labels sets the spinner positions that setCreditType selects and that
        // creditTypeSelectedListener reads.
        List spinnerStrings = new ArrayList();
        spinnerStrings.add(getString(R.string.filter_transactions_credit_type_no_selection));
        spinnerStrings.add(getString(R.string.credit));
        spinnerStrings.add(getString(R.string.debit));

        spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_item_simple_line, spinnerStrings);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
        creditTypeSpinner.setAdapter(spinnerAdapter);
        creditTypeSpinner.setOnItemSelectedListener(creditTypeSelectedListener);
        // Options 1 to 5 are labelled with the day counts that dayOptionCheckedListener sends to
        // setFormat.
        dayOption1.setText("5");
        dayOption2.setText("10");
        dayOption3.setText("20");
        dayOption4.setText("30");
        dayOption5.setText("45");
        this.searchFormPresenter.bindViews(controller, touchController, startAmount, endAmount);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // attach in onPause pairs with bindView in onResume, so the controller holds the view only
        // while the activity is in the foreground.
        this.controller.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.controller.bindView(this);
    }
}
