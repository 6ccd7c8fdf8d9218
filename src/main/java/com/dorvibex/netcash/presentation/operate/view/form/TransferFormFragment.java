/*
 * Shows the form for a transfer between accounts and passes each user edit to an injected
 * TransferFormView presenter. The presenter calls back through the TransferMultiFormView methods
 * to fill labels, toggle sections, show errors and set date limits. Dependencies are injected in
 * onComponentAttached, and onStart attaches the text watchers and then binds the presenter. Clicks
 * open account pickers, a date picker and a time picker; their results go to the presenter or, for
 * time, into the time button's text, which onContinueClicked strips and submits. Analytics
 * tracking starts once, after the first layout of the root view.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;
import com.dorvibex.netcash.operate.payment.TransferFormView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class TransferFormFragment extends FormFragment implements TransferMultiFormView {

    @BindView(R.id.form_continue)
    CustomButton continueButton;
    @BindView(R.id.form_comments_edit_text)
    CustomEditText commentsEditText;
    @BindView(R.id.form_amount_edit_text)
    DecimalEditText amountEditText;
    @BindView(R.id.form_amount_header)
    CollapsibleHeaderLayout amountHeader;
    @BindView(R.id.c_form_amount_collapsible)
    Collapsible amountCollapsible;
    @BindView(R.id.form_date_btn)
    CustomButton transferDate;
    @BindView(R.id.form_time_btn)
    CustomButton transferTime;
    @BindView(R.id.form_destination_account_btn)
    ImageView destinationAccountButton;
    @BindView(R.id.form_destination_account_label)
    CustomTextView destinationAccountLabel;
    @BindView(R.id.form_destination_account_header)
    CollapsibleHeaderLayout destinationAccountHeader;
    @BindView(R.id.b_form_destination_account_collapsible)
    Collapsible destinationCollapsible;
    @BindView(R.id.form_origin_account_btn)
    ImageView originAccountButton;
    @BindView(R.id.form_origin_account_label)
    CustomTextView originAccountLabel;
    @BindView(R.id.form_origin_account_header)
    CollapsibleHeaderLayout originAccountHeader;
    @BindView(R.id.a_form_origin_account_collapsible)
    Collapsible originCollapsible;
    /**
     * Message shown in place of the continue button while the form is read-only; see
     * disableFields.
     */
    @BindView(R.id.form_view_only_message)
    CustomTextView viewOnlyMessage;

    /**
     * Injected in onComponentAttached and null before it, so no handler that uses these fields may
     * run earlier.
     */
    @Inject
    TransferFormView presenter;
    @Inject
    SessionManager sessionInfo;
    @Inject
    CustomerDetails userProfile;

    /**
     * Date shown on the date button. setTransferDate sets it, and it is the date picker's starting
     * day.
     */
    private Date selectedDate;
    /**
     * Bounds for the date picker. Each onStart resets minDate to the current moment, and
     * setDateRange replaces both; maxDate stays null until that call.
     */
    private Date minDate;
    private Date maxDate;

    /**
     * Both account listeners forward the chosen account and then close the dialog. Which listener
     * is attached decides whether the account becomes the source or the destination.
     */
    private final AccountSelectionDialog.AccountSelectionListener fromAccountSelectedListener = (dialog, account) -> {
        presenter.onSourceSelected(account);
        dialog.dismiss();
    };

    private final AccountSelectionDialog.AccountSelectionListener toAccountSelectedListener = (dialog, account) -> {
        presenter.onDestinationSelected(account);
        dialog.dismiss();
    };

    /**
     * The picked date is turned into a Date through CalendarDate and handed to the presenter. The
     * button text is not changed here; only setTransferDate updates it.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
        CalendarDate calendarDate = new CalendarDate(year, month, day);
        presenter.onDateChanged(calendarDate.toDate());
    };

    private final TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clears the error flag as soon as the user edits the amount.
            amountEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The header mirrors the raw text. The presenter gets the text with the literal
            // currency code USD, whatever currency setAmount last applied to the field.
            amountHeader.setDescription(s.toString());
            presenter.onAmountChanged(s.toString(), "USD");
        }
    };

    private final TextWatcher commentsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            commentsEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Comments go to the presenter unaltered on every change, including when the field is
            // emptied.
            String comments = s.toString();
            presenter.onDescriptionChanged(comments);
        }
    };

    public static TransferFormFragment newInstance() {
        return new TransferFormFragment();
    }

    /**
     * Removing before adding keeps a single watcher per field when onStart runs again after a
     * stop. Removing a watcher that is not attached has no effect.
     */
    private void attachTextWatchers() {
        amountEditText.removeTextChangedListener(amountTextWatcher);
        commentsEditText.removeTextChangedListener(commentsTextWatcher);
        amountEditText.addTextChangedListener(amountTextWatcher);
        commentsEditText.addTextChangedListener(commentsTextWatcher);
    }

    /**
     * Formats the picker's 24-hour time as 12-hour text followed by AM or PM and the
     * est_time_suffix string. Hours above 12 become PM minus 12, 12 stays 12 PM, 0 becomes 12 AM,
     * and 1 to 11 are AM. For example, 15:05 gives 03:05 PM and 0:30 gives 12:30 AM. The result is
     * only shown on the button; onContinueClicked reads it back.
     */
    private void updateTransferTime(TimePicker view, int hourOfDay, int minute) {
        int hour;
        String part;
        String amOrPm = "PM";
        if (hourOfDay > 12) {
            part = amOrPm;
            hour = hourOfDay - 12;
        } else {
            part = "AM";
            hour = hourOfDay;
        }
        // Hour 12 falls into the AM branch above, so it is switched to PM here.
        amOrPm = (hourOfDay == 12) ? amOrPm : part;
        hour = (hourOfDay == 0) ? 12 : hour;

        // Hour and minute are both zero-padded to two digits, so 9:05 reads 09:05 AM.
        String time = String.format("%02d", hour) + ":" + String.format("%02d", minute) 
                + " " + amOrPm + " " + getString(R.string.est_time_suffix);
        transferTime.setText(time); 
    }

    /**
     * Opens a 12-hour picker that starts at the current New York time plus three minutes; 14:58
     * there starts the picker at 15:01. Calendar.add rolls the hour and day over when needed.
     */
    private void showTimePicker(View v) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        cal.add(Calendar.MINUTE, 3);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                TimePickerDialog.THEME_HOLO_LIGHT,
                (timePicker, selectedHour, selectedMinute) -> updateTransferTime(timePicker, selectedHour, selectedMinute),
                hour, minute, false);
        timePickerDialog.show();
    } 

    private void showDatePicker(View v) {
        showDatePickerDialog(selectedDate, dateSetListener);
    }

    /**
     * The try applies minDate and maxDate as picker bounds. If maxDate is still null, the
     * exception is swallowed after the minimum was set, so before setDateRange only the minimum
     * from onStart applies. Nothing is shown when the fragment has no activity.
     */
    private void showDatePickerDialog(Date date, DatePickerDialog.OnDateSetListener listener) {
        CalendarDate calendarDate = new CalendarDate(date);
        if (getActivity() != null) {
            DatePickerDialog dialog =
                    new DatePickerDialog(getActivity(), listener, calendarDate.getYear(), calendarDate.getMonth(),
                            calendarDate.getDay());
            try {
                dialog.getDatePicker().setMinDate(minDate.getTime());
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (final Exception e) {
                // Do nothing
            }
            dialog.show();
        }
    }

    @Override
    public void setAmountDescription(String description) {
        amountHeader.setDescription(description);
    }

    /**
     * The user type comes from userProfile.isComplete: true tags the page as corporate, false as
     * smb. The other fields are fixed labels plus the session's two reference hashes.
     */
    public MultiContentConfig getAnalyticsPageEvent() {
        String userType;
        if (userProfile.isComplete()) {
            userType = "corporate";
        } else {
            userType = "smb";
        }
        return new MultiContentConfig(userType,
                "logged",
                "private",
                "transaction", sessionInfo.getReferenceHash(),
                sessionInfo.getUserReferenceHash(),
                "payment management",
                "transfers",
                "2 form");
    }

    @Override
    public void showDestinationError(String message) {
        destinationAccountLabel.setError(true);
        // Each show*Error method flags its field and reports the message through messagesPresenter
        // with a null title.
        messagesPresenter.showError(null, message);
    }

    @Override
    public void toggleAmountSection() {
        amountCollapsible.toggle();
    }

    @Override
    public void setAmount(Double amount, String currency) {
        amountEditText.setText(amount);
        amountEditText.setCurrency(currency);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.transfers);
    }

    @Override
    public void showAmountError(String message) {
        amountEditText.setError(true);
        messagesPresenter.showError(null, message);
    }

    /**
     * The source dialog filters by beneficiary and the destination dialog by account, each with
     * its own listener. Both use the same tag, and each is shown only while getFragmentManager is
     * non-null; otherwise the request is dropped.
     */
    @Override
    public void showAccountSelection(boolean isFrom, String filter) {
        if (isFrom) {
            AccountSelectionDialog dialog =
                    AccountSelectionDialog.newInstance(getString(R.string.account_selection_from));
            dialog.setBeneficiaryFilter(filter);
            dialog.setListener(fromAccountSelectedListener);
            if (getFragmentManager() != null)
                dialog.show(getFragmentManager(), "AccountSelectionFragment");
        } else {
            AccountSelectionDialog dialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_to));
            dialog.setAccountFilter(filter);
            dialog.setListener(toAccountSelectedListener);
            if (getFragmentManager() != null)
                dialog.show(getFragmentManager(), "AccountSelectionFragment");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_form;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AppComponentImpl.builder()
                .setComponent(component)
                .build()
                .injectTransferForm(this);
    }

    @Override
    public void setOriginDescription(String description) {
        originAccountHeader.setDescription(description);
    }

    @Override
    public void setDestinationDescription(String description) {
        destinationAccountHeader.setDescription(description);
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.Operate;
    }

    @Override
    public void showDateError(String message) {
        transferDate.setError(true);
        messagesPresenter.showError(null, message);
    }

    /**
     * enableFields and disableFields mirror each other. They set the editing state of both labels,
     * the amount, the comments and the date, and swap the continue button with the view-only
     * message.
     */
    @Override
    public void enableFields() {
        originAccountLabel.setEnabled(true);
        destinationAccountLabel.setEnabled(true);
        amountEditText.setEnabled(true);
        amountEditText.setFocusable(true);
        commentsEditText.setEnabled(true);
        commentsEditText.setFocusable(true);
        transferDate.setEnabled(true);
        continueButton.setVisibility(View.VISIBLE);
        viewOnlyMessage.setVisibility(View.GONE);
    }

    @Override
    public void disableFields() {
        originAccountLabel.setEnabled(false);
        destinationAccountLabel.setEnabled(false);
        amountEditText.setEnabled(false);
        amountEditText.setFocusable(false);
        commentsEditText.setEnabled(false);
        commentsEditText.setFocusable(false);
        transferDate.setEnabled(false);
        continueButton.setVisibility(View.GONE);
        viewOnlyMessage.setVisibility(View.VISIBLE);
    }

    /**
     * The date button gets its click listener only here, so it opens nothing until the presenter
     * supplies a first date. Later calls replace the listener and clear any date error.
     */
    @Override
    public void setTransferDate(Date date, String string) {
        this.selectedDate = date;
        transferDate.setText(string);
        transferDate.setOnClickListener(view -> showDatePicker(view));
        transferDate.setError(false);
    }

    @Override
    public void hideAccountButtons() {
        // With the pickers hidden, the amount section is checked, whereas showAccountButtons
        // checks the origin section instead.
        originAccountButton.setVisibility(View.GONE);
        destinationAccountButton.setVisibility(View.GONE);
        amountCollapsible.setChecked(true);
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @OnClick(R.id.form_continue)
    void onContinueClicked() {
		// updateTransferTime appends a space and the suffix to the time button's text; they are
		// stripped so the presenter gets text such as 03:05 PM. An empty button sends an empty
		// string, and text without the suffix passes through unchanged.
		String transferTimeStr = "";
		if (!transferTime.getText().toString().isEmpty()) {
			transferTimeStr = transferTime.getText().toString().replace(" " + getString(R.string.est_time_suffix), "");
		}
        presenter.submitTransfer(transferTimeStr);
    }

    @OnClick(R.id.form_destination_account_btn)
    void onDestinationAccount() {
        // The button and the label each clear the destination error and reopen the destination
        // selector.
        destinationAccountLabel.setError(false);
        presenter.showDestinationSelector();
    }

    @OnClick(R.id.form_destination_account_label)
    void onDestinationAccountLabel() {
        destinationAccountLabel.setError(false);
        presenter.showDestinationSelector();
    }

    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    @OnClick(R.id.form_origin_account_btn)
    void onOriginAccount() {
        // The origin button and label behave the same way for the source selector.
        originAccountLabel.setError(false);
        presenter.showSourceSelector();
    }

    @OnClick(R.id.form_origin_account_label)
    void onOriginAccountLabel() {
        originAccountLabel.setError(false);
        presenter.showSourceSelector();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // onStart runs on every start. It resets minDate to now, sets the time hint and click
        // listener, re-attaches the watchers, and binds the presenter last so the form's listeners
        // are already in place.
        super.onStart();
        minDate = new Date();
        transferTime.setHint(getString(R.string.transfer_time_placeholder) + " (" + getString(R.string.est_time_suffix) + ")");
        transferTime.setOnClickListener(view -> showTimePicker(view));
        attachTextWatchers();
        presenter.bindView(this);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        String pageName;
        String contentName;
        String pendingReference;
        String analyticsPageCode;
        // Page name, content name and product code depend on whether the profile is complete. The
        // pending reference is appended to the product code in both cases.
        if (userProfile.isComplete()) {
            pageName = "operation:corporate transfers";
            contentName = "corporate transfers:app step 2:2 form";
            pendingReference = sessionInfo.getPendingReference();
            analyticsPageCode = Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + pendingReference;
        } else {
            pageName = "operation:smb transfers";
            contentName = "smb transfers:app step 2:2 form";
            pendingReference = sessionInfo.getPendingReference();
            analyticsPageCode = Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + pendingReference;
        }

        // Tracking waits for the first layout, so it fires once per created view. The listener
        // removes itself before tracking, so later layout passes do not repeat it, and a root that
        // is not a ViewGroup is never tracked.
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    viewGroup.removeOnLayoutChangeListener(this);
                    Analytics.trackStepStart(getAnalyticsPageEvent(), viewGroup,
                            new ContentConfig(pageName,
                                    "online",
                                    userProfile.getBranch(),
                                    contentName,
                                    null,
                                    userProfile.getOwnerName(),
                                    analyticsPageCode));
                }
            });
        }
    }

    @Override
    public String getScreenName() {
        return "TransferFormFragment";
    }

    @Override
    public void setDestinationHint(String description) {
        destinationAccountLabel.setHint(description);
    }

    @Override
    public void setDateRange(Date min, Date max, List<Date> skip) {
        // The skip list is not kept; only the bounds are stored, and they take effect the next
        // time the date picker opens.
        this.minDate = min;
        this.maxDate = max;
    }

    @Override
    public void showAccountButtons() {
        originAccountButton.setVisibility(View.VISIBLE);
        destinationAccountButton.setVisibility(View.VISIBLE);
        originCollapsible.setChecked(true);
    }

    @Override
    public void setOriginHint(String description) {
        originAccountLabel.setHint(description);
    }

    @Override
    public void toggleOriginSection() {
        originCollapsible.toggle();
    }

    @Override
    public void toggleDestinationSection() {
        destinationCollapsible.toggle();
    }

    @Override
    public void setTransferTime(String time) {
        // Text set here bypasses updateTransferTime, so it is submitted as given unless it ends
        // with the suffix.
        transferTime.setText(time);
    }

    @Override
    public void showOriginError(String message) {
        originAccountLabel.setError(true);
        messagesPresenter.showError(null, message);
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }
}
