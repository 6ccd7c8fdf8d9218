/*
 * Runs a three-step collapsible stop-payment form: choose an account, enter a check serial range
 * or an amount, then give the stop details (reason, issue date, payee and memo). Five text fields
 * each clear their own error flag on every edit and pass their text to the injected presenter, and
 * the amount and "to" serial fields disable each other. The presenter answers through the view
 * callbacks, which flag fields, show messages, fill the reason spinner, set the issue-date button
 * and summarise the check details in a header. Dagger injects the presenter in
 * onComponentAttached, onResume binds this view to it, and onPause calls its attach method.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.adapter.SpinnerItemAdapter;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerStopPaymentFormComponent;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;
import com.dorvibex.netcash.operate.presenter.ScheduleView;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StopPaymentFormFragment extends BaseFragment
        implements CheckInquiryDetailView, ClosableView {

    /**
     * Hosts the three steps and receives the keyboard delegate each time the fragment resumes.
     */
    @BindView(R.id.form_collapsible_group)
    CollapsibleGroup collapsibleGroup;

    @BindView(R.id.form_select_account_header)
    CollapsibleHeaderLayout selectAccountHeader;

    @BindView(R.id.form_check_details_header)
    CollapsibleHeaderLayout checkDetailsHeader;

    @BindView(R.id.form_select_account_label)
    CustomTextView accountTextView;

    @BindView(R.id.form_select_account_btn)
    ImageButton selectAccountButton;

    @BindView(R.id.form_check_details_from_edit_text)
    CustomEditText serialNumberFromEditText;

    @BindView(R.id.form_check_details_to_edit_text)
    CustomEditText serialNumberToEditText;

    @BindView(R.id.form_amount_edit_text)
    CustomEditText amountEditText;

    @BindView(R.id.form_stop_information_reason_spinner)
    CustomSpinner reasonSpinner;

    @BindView(R.id.form_stop_information_reason_edit_text)
    CustomEditText reasonEditText;

    @BindView(R.id.form_date_btn)
    CustomButton issueDateButton;

    @BindView(R.id.form_stop_information_payee_edit_text)
    CustomEditText payeeEditText;

    @BindView(R.id.form_stop_information_memo_edit_text)
    CustomEditText memoEditText;

    @BindView(R.id.form_submit)
    CustomButton submitButton;

    @BindView(R.id.form_select_account_collapsible)
    Collapsible firstStep;

    /**
     * Opened or closed only through showContent.
     */
    @BindView(R.id.form_check_details_collapsible)
    Collapsible secondStep;

    @BindView(R.id.form_stop_information_collapsible)
    Collapsible thirdStep;

    /**
     * Receives every edit, click and picked date; it is null until onComponentAttached runs the
     * injection.
     */
    @Inject
    ScheduleView presenter;

    /**
     * Starts as an empty SpinnerItemAdapter from onViewCreated and is replaced by a plain
     * ArrayAdapter in showFilterOptions; the selection listener reads from whichever adapter is
     * current, so it must be the same one the spinner holds.
     */
    private ArrayAdapter reasonAdapter;

    private final AdapterView.OnItemSelectedListener reasonSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
            // The position is looked up in reasonAdapter, so the cast holds only while that
            // adapter contains LabeledValue items.
            LabeledValue schedule = (LabeledValue) reasonAdapter.getItem(i);
            presenter.showSchedule(schedule);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    // An amount and a "to" serial number exclude each other
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the flag on every keystroke drops the red state set by showRetry as soon as
            // the user starts typing.
            amountEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, typing "5" disables the "to" serial field, and deleting back to ""
            // enables it again.
            if(s.length() > 0) {
                serialNumberToEditText.setEnabled(false);
            } else {
                serialNumberToEditText.setEnabled(true);
            }
            // Sends the raw text, including an empty string, on every change, always with the
            // fixed currency code "USD".
            presenter.showAmount(s.toString(), "USD");
        }
    };

    private final TextWatcher serialNumberFromWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Drops the error state set by hideLoading or showEmptyState.
            serialNumberFromEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the "from" serial text, even when empty, to showOriginator.
            presenter.showOriginator(s.toString());
        }
    };

    private final TextWatcher payeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            payeeEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Payee text goes to showWarning on every change.
            presenter.showWarning(s.toString());
        }
    };

    private final TextWatcher memoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            memoEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Memo text goes to showMessage on every change.
            presenter.showMessage(s.toString());
        }
    };

    private final TextWatcher serialNumberToWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            serialNumberToEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors the amount watcher: any "to" serial text disables the amount field.
            if(s.length() > 0) {
                amountEditText.setEnabled(false);
            } else {
                amountEditText.setEnabled(true);
            }
            // The "to" serial text is passed to showError.
            presenter.showError( s.toString() );
        }
    };

    /**
     * Takes no arguments bundle; the form's content comes from the presenter's callbacks.
     */
    public static StopPaymentFormFragment newInstance() {
        return new StopPaymentFormFragment();
    }

    private void postHideKeyboard(final View v){
        // The Handler posts the call to a later turn of its looper, so the keyboard change runs
        // after the collapsible group's current callback has finished.
        this.handler.post(() -> hideKeyboard(v));
    }

    /**
     * Each call adds another listener to every field, so this must run once per created view;
     * onViewCreated is its only caller.
     */
    private void attachTextWatchers(){
        this.amountEditText.addTextChangedListener(this.amountWatcher);
        this.serialNumberFromEditText.addTextChangedListener(this.serialNumberFromWatcher);
        this.serialNumberToEditText.addTextChangedListener(this.serialNumberToWatcher);
        this.payeeEditText.addTextChangedListener(this.payeeWatcher);
        this.memoEditText.addTextChangedListener(this.memoWatcher);
    }

    private void hideKeyboard(final View v) {
        // Focus is cleared first so that no field keeps focus while the keyboard hides.
        v.clearFocus();
        keyboardController.hideKeyboard();
    }

    private void showKeyboard(final View v) {
        v.requestFocus();
        keyboardController.showKeyboard();
    }


    /**
     * Opens the picker at minDate and sends the chosen date to issueDateListener.
     */
    private void showIssueDatePicker(Date minDate, View issueDateButton) {
        showDatePickerDialog(minDate, issueDateListener);
    }

    private void postShowKeyboard(final View v){
        this.handler.post(() -> showKeyboard(v));
    }

    /**
     * Routes the group's keyboard requests through the handler posts, so showing and hiding follow
     * the group's focus changes.
     */
    private void registerKeyboardDelegate() {
        this.collapsibleGroup.setKeyboardVisibilityDelegate(new CollapsibleGroup.KeyboardVisibilityDelegate() {
            @Override
            public void onKeyboardShown(View v) {
                postShowKeyboard(v);
            }

            @Override
            public void onKeyboardHidden(View v) {
                postHideKeyboard(v);
            }
        });
    }



    private void showDatePickerDialog(Date dateToShow, DatePickerDialog.OnDateSetListener listener) {
        // CalendarDate splits the Date into the year, month and day fields the dialog needs.
        final CalendarDate calendarDate = new CalendarDate(dateToShow);
        // Shows no dialog while the fragment is detached from an activity.
        if (getActivity() != null) {
            final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), listener, calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDay());
            datePickerDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Flags the account label and shows the account string as an error message.
        accountTextView.setError(true);
        messagesPresenter.showErrorMessage(null, getString(R.string.account));
    }

    @Override
    public void showErrorDialog(String message, String type) {
        // The message becomes the account label text and the type becomes the description under
        // the select-account header.
        accountTextView.setText(message);
        selectAccountHeader.setDescription(type);
    }

    @Override
    public void hideLoading() {
        // Flags the "from" serial field and asks for a "from" serial number.
        serialNumberFromEditText.setError(true);
        messagesPresenter.showErrorMessage(null, getString(R.string.you_must_select_a_from_serial_number_to_create_a_range));
    }

    @Override
    public void showDateAndReason(Date date, String reason) {
        // The button shows the reason text rather than a formatted date.
        issueDateButton.setText(reason);

        // Each call replaces the click listener, so the picker opens at the date from the most
        // recent call.
        issueDateButton.setOnClickListener(v -> showIssueDatePicker(date, v));
    }

    @Override
    public String getSubtitleText(Resources res) {
        return getString(R.string.place_stop);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        // The base class handles the component first; injection then fills presenter.
        super.onComponentAttached(appComponent);

        DaggerStopPaymentFormComponent.Builder builder = DaggerStopPaymentFormComponent.builder();
        builder.component(appComponent);
        builder.build().injectStopPaymentFormFragment(this);
    }

    /**
     * Rebuilds the spinner with the given reasons and selects the entry whose key matches
     * selectedReason.
     */
    @Override
    public void showFilterOptions(List<LabeledValue> reasons, LabeledValue selectedReason) {
        if(getActivity() != null) {
            reasonAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_simple_line, reasons);
            reasonAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);

            reasonSpinner.setAdapter(reasonAdapter);
            reasonSpinner.setOnItemSelectedListener(reasonSelectionListener);

            // Keys match ignoring case: with keys ["LOST","STOLEN"] and selected key "stolen", the
            // loop stops at position 1. A key that is not found leaves position at 0, and an empty
            // key goes straight to 0.
            if (!selectedReason.getKey().isEmpty()) {
                int position = 0;
                for (int i = 0; i < reasons.size(); i++) {
                    if (reasons.get(i).getKey().equalsIgnoreCase(selectedReason.getKey())) {
                        position = i;
                        break;
                    }
                }
                reasonSpinner.setSelection(position);
            } else {
                reasonSpinner.setSelection(0);
            }
        }
    }

    @Override
    public void showDetailFields(String serialTo, String serial, String amount) {
        // Joins the non-empty parts with " - " in the order serialTo, serial, amount, with no
        // separator ahead of the first part.
        StringBuilder sBuilder = new StringBuilder();

        if(!serialTo.isEmpty()) {
            sBuilder.append(serialTo);
        }

        // For example ("100", "120", "") gives "100 - 120", ("", "120", "") gives "120", and
        // ("100", "120", "50") gives "100 - 120 - 50".
        if (serialTo.isEmpty() && !serial.isEmpty()) {
            sBuilder.append(serial);
        } else if (!serialTo.isEmpty() && !serial.isEmpty()) {
            sBuilder.append(" - ").append(serial);
        }

        // An amount follows a separator only if a serial part was already appended; ("", "", "50")
        // gives "50".
        if (sBuilder.length() == 0 && !amount.isEmpty()) {
            sBuilder.append(amount);
        } else if (sBuilder.length() > 0 && !amount.isEmpty()) {
            sBuilder.append(" - ").append(amount);
        }

        // An empty string is written when all three inputs are empty.
        checkDetailsHeader.setDescription(sBuilder.toString());
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the request or result code, hides the keyboard and tells the presenter through
        // showEmpty.
        keyboardController.hideKeyboard();
        presenter.showEmpty();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stop_payment_form;
    }

    @Override
    public String getScreenName() {
        return "StopPaymentFormFragment";
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's attach method is called whenever the fragment pauses.
        presenter.attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is bound again on every resume, before the keyboard delegate is set.
        presenter.bindView(this);
        // Registered again on every resume.
        registerKeyboardDelegate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the spinner an empty adapter until showFilterOptions supplies the reasons.
        reasonAdapter = new SpinnerItemAdapter(getActivity(), new ArrayList(), R.layout.spinner_item_simple_line);
        reasonAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);

        this.reasonSpinner.setAdapter(reasonAdapter);
        // Watchers are added only after the spinner is set up, so they track edits from this point
        // on.
        this.attachTextWatchers();
    }

    @OnClick(R.id.form_select_account_btn)
    void onSelectAccountButtonClicked() {
        // The binding's debounced click listener calls this, and it passes the tap on to
        // showSuccess.
        presenter.showSuccess();
    }

    @OnClick(R.id.form_submit)
    void onSubmitClicked() {
        // Submit goes to presenter.showCalendar.
        presenter.showCalendar();
    }

    @Override
    public void showEmptyState() {
        // Flags both serial fields; showRetry shows the same message but flags the "to" serial and
        // amount fields.
        serialNumberFromEditText.setError(true);
        serialNumberToEditText.setError(true);
        messagesPresenter.showErrorMessage(null, getString(R.string.you_must_either_select_to_serial_number_or_enter_amount));
    }

    @Override
    public void showRetry() {
        serialNumberToEditText.setError(true);
        amountEditText.setError(true);
        messagesPresenter.showErrorMessage(null, getString(R.string.you_must_either_select_to_serial_number_or_enter_amount));
    }

    @Override
    public void showContent() {
        // Toggles the check-details step whenever the presenter calls this.
        secondStep.toggle();
    }

    private final DatePickerDialog.OnDateSetListener issueDateListener
            = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            final CalendarDate calendarDate;
            // Converts the picker's year, month and day back into a Date for presenter.showDate.
            calendarDate = new CalendarDate(year, monthOfYear, dayOfMonth);
            presenter.showDate(calendarDate.toDate());
        }
    };

    /**
     * Built at field initialisation, so its posts run on the looper of the thread that created the
     * fragment.
     */
    private Handler handler = new Handler();

}
