/*
 * Runs a form that collects an account, check number, amount, payee name and issue date in five
 * collapsible sections, and sends each value to the injected presenter as soon as it changes. Each
 * text field has a watcher that clears the field's error mark on every keystroke and then passes
 * the whole text to the presenter. The date picker result is stored in issueDate and forwarded the
 * same way. The presenter answers through the view methods: some set header descriptions or the
 * title, and others show an alert, set a section checked and mark its field in error. The
 * presenter and the text watchers are attached in onResume, and onCreate records one analytics
 * page view labelled by the current product type.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.reports.presenter.IssueFormPresenter;

import java.util.Date;

import javax.inject.Inject;

public class CreateIssueFormActivity extends CloseActionBarActivity implements ElectronicReportsDetailView {

    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity;
     * keyboard changes go through it so they run after the current callback returns.
     */
    private Handler handler = new Handler();

    @BindView(R.id.fragment_create_issue_root)
    ScrollView root;

    @BindView(R.id.form_create_issue_select_account_label)
    CustomTextView selectAccountText;

    @BindView(R.id.form_create_issue_amount_edit_text)
    CustomEditText amountEditText;

    @BindView(R.id.form_create_issue_payee_name_edit_text)
    CustomEditText payeeEditText;

    @BindView(R.id.form_create_issue_check_number_edit_text)
    CustomEditText checkNumberEditText;

    @BindView(R.id.form_date_btn)
    CustomButton dateButton;

    @BindView(R.id.form_create_issue_collapsible_group)
    CollapsibleGroup collapsibleGroup;

    @BindView(R.id.a_form_create_issue_select_account_collapsible)
    Collapsible selectAccountCollapsible;

    @BindView(R.id.b_form_create_issue_check_number_collapsible)
    Collapsible checkNumberCollapsible;

    @BindView(R.id.c_form_create_issue_amount_collapsible)
    Collapsible amountCollapsible;

    @BindView(R.id.d_form_create_issue_payee_name_collapsible)
    Collapsible payeeCollapsible;

    @BindView(R.id.e_form_create_issue_date_collapsible)
    Collapsible dateCollapsible;

    @BindView(R.id.form_create_issue_select_account_header)
    CollapsibleHeaderLayout selectAccountheader;
    @BindView(R.id.form_create_issue_check_number_header)
    CollapsibleHeaderLayout checkNumberheader;
    @BindView(R.id.form_create_issue_amount_header)
    CollapsibleHeaderLayout amountheader;
    @BindView(R.id.form_create_issue_payee_name_header)
    CollapsibleHeaderLayout payeeheader;
    @BindView(R.id.form_create_issue_date_header)
    CollapsibleHeaderLayout dateheader;

    @Inject
    IssueFormPresenter presenter;

    @Inject
    SessionState issueTypeProvider;

    @Inject
    SessionManager issueConfig;

    /**
     * Set to the current date in onCreate and replaced by every date the user picks; it is also
     * the date the picker opens on next time.
     */
    private Date issueDate;

    /**
     * Builds a CalendarDate from the picker's year, month and day and converts it to a Date, so
     * the stored value and the one sent to the presenter come from the same conversion; it also
     * clears any error mark on the date button.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int day) {
            CalendarDate calendarDate = new CalendarDate(year, month, day);
            dateButton.setError(false);
            issueDate = calendarDate.toDate();
            presenter.setIssueDate(issueDate);
        }
    };

    /**
     * onTextChanged clears the error mark on every edit, and afterTextChanged sends the full
     * current text (an empty string once the field is cleared) to the presenter.
     */
    private final TextWatcher checkNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkNumberEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            presenter.setCheckNumber(input);
        }
    };

    /**
     * Same pattern as the check number watcher: the error mark is cleared on each edit and the
     * full payee text goes to the presenter.
     */
    private final TextWatcher payeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            payeeEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            presenter.setPayeeName(input);
        }
    };

    /**
     * Passes the raw amount text to the presenter without parsing it here, so partial input such
     * as "12." reaches the presenter as typed.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            amountEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            presenter.setAmount(input);
        }
    };

    /**
     * Wired by the view binding through a debounced click listener, so quick repeated taps are
     * dropped before they reach submit.
     */
    @OnClick(R.id.form_create_issue_continue)
    void onSubmitClicked() {
        presenter.submit();
    }
    /**
     * The account button and the account label below both lead to the same presenter call.
     */
    @OnClick(R.id.form_create_issue_select_account_button)
    void onSelectAccountClicked() {
        presenter.openPositivePay();
    }

    @OnClick(R.id.form_create_issue_select_account_label)
    void onSelectAccountLabelClicked() {
        presenter.openPositivePay();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_issue_form;
    }

    @Override
    public void showFormat(String format) {
        setTitle(format);
    }
    /**
     * Shows the text as an alert and sets the account section checked; this section has no field
     * to mark in error.
     */
    @Override
    public void showCompanyName(String companyName) {
        ToastUtils.showAlert(null, companyName);
        selectAccountCollapsible.setChecked(true);
    }

    @Override
    public void showDownloadUrl(String downloadUrl) {
        amountheader.setDescription(downloadUrl);
    }


    @Override
    public void showEmailAddress(String emailAddress) {
        selectAccountText.setHint(emailAddress);
        selectAccountheader.setDescription(emailAddress);
    }

    /**
     * Shows the text as an alert, sets the amount section checked and marks the amount field in
     * error; the mark stays until the next edit, when amountWatcher clears it.
     */
    @Override
    public void showReportType(String reportType) {
        ToastUtils.showAlert(null, reportType);
        amountCollapsible.setChecked(true);
        amountEditText.setError(true);
    }

    @Override
    public void showPeriod(String period) {
        ToastUtils.showAlert(null, period);
        checkNumberCollapsible.setChecked(true);
        checkNumberEditText.setError(true);
    }

    /**
     * Sets the date section checked and shows the alert; the date button is not marked here, and
     * dateSetListener clears any existing mark on the next pick.
     */
    @Override
    public void showTitle(String title) {
        dateCollapsible.setChecked(true);
        ToastUtils.showAlert(null, title);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showAlert(null, errorMsg);
    }

    @Override
    public void showSubtitle(String subtitle) {
        checkNumberheader.setDescription(subtitle);
    }

    @Override
    public void showFileName(String fileName) {
        payeeheader.setDescription(fileName);
    }

    /**
     * Writes the same text to the date button and to the date section header, so both show the
     * same value.
     */
    @Override
    public void showRecipient(String recipient) {
        dateButton.setText(recipient);
        dateheader.setDescription(recipient);
    }

    /**
     * Same pattern as showReportType, but for the payee section and field; payeeWatcher clears the
     * mark on the next edit.
     */
    @Override
    public void showCurrency(String currency) {
        payeeCollapsible.setChecked(true);
        ToastUtils.showAlert(null, currency);
        payeeEditText.setError(true);
    }

    /**
     * Passes finish as the action that showAlertThenRun runs after the alert, so the message is
     * shown before the activity closes.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showAlertThenRun(null, message, this::finish);
    }

    /**
     * Builds the reports component on top of the given accounts component and injects presenter,
     * issueTypeProvider and issueConfig; these fields stay null until this runs.
     */
    @Override
    public void injectComponent(AccountsComponent appComponent) {
        super.injectComponent(appComponent);
        DaggerReportsComponent.Builder daggerComponent = DaggerReportsComponent.builder();
        daggerComponent.accountsComponent(appComponent);
        daggerComponent.build().injectCreateIssueFormActivity(this);
    }

    /**
     * Hides the keyboard first; if an alert was visible, this press only dismisses it, and only a
     * press with no visible alert closes the form through the presenter.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard();
        if (!ToastUtils.dismissVisibleAlert()) {
            onClose();
        }
    }

    /**
     * Relies on the views already being bound once super.onCreate returns, because dateButton is
     * used right after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        issueDate = new Date();
        dateButton.setOnClickListener(this::onDateButtonClicked);
        String errorContentCreateIssue;
        // Picks the analytics label: "create issue" for ProductType.CREATE_ISSUE and "create
        // voided issue" for any other status.
        if (issueTypeProvider.getStatus() == ProductType.CREATE_ISSUE) {
            errorContentCreateIssue = "create issue";
        } else {
            errorContentCreateIssue = "create voided issue";
        }
        // Sends the page view with the session's reference hashes, so issueConfig must already be
        // injected by this point.
        Analytics.trackPageView(root,
                new MultiContentConfig("general", "logged", "private",
                        "information",
                        issueConfig.getReferenceHash(),issueConfig.getUserReferenceHash(),
                        "reporting", "positive pay",
                        errorContentCreateIssue
                ));
    }

    @Override
    protected void onPause() {
        presenter.attach();
        super.onPause();
    }

    /**
     * Binds the presenter to this view before the watchers are added, so edits reach a presenter
     * that has a view; the keyboard delegate is then set on the collapsible group.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
        amountEditText.addTextChangedListener(amountWatcher);
        payeeEditText.addTextChangedListener(payeeWatcher);
        checkNumberEditText.addTextChangedListener(checkNumberWatcher);
        setupKeyboardDelegate();
    }

    /**
     * Opens the picker on the last chosen date, or on today's date if none has been picked yet.
     */
    private void onDateButtonClicked(View view) {
        showDatePicker(issueDate, dateSetListener);
    }

    /**
     * Splits the date into year, month and day through CalendarDate, the same class
     * dateSetListener uses for the reverse conversion, and shows a new dialog on every call.
     */
    private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener dateSetListener) {
        CalendarDate calendarDate = new CalendarDate(date);
        new DatePickerDialog(this, dateSetListener,
                calendarDate.getYear(),
                calendarDate.getMonth(),
                calendarDate.getDay()).show();
    }

    /**
     * Requests focus before showing the keyboard so the keyboard opens for this view.
     */
    private void showKeyboardFor(View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard();

    }

    /**
     * Posting instead of calling directly lets the collapsible group finish its current change
     * before focus moves.
     */
    private void postShowKeyboard(View view) {
        handler.post(() -> showKeyboardFor(view));
    }

    private void postHideKeyboard(View view) {
        handler.post(() -> hideKeyboard(view));
    }

    /**
     * Clears focus before hiding the keyboard so the field does not keep focus with no keyboard
     * shown.
     */
    private void hideKeyboard(View view) {
        view.clearFocus();
        KeyboardUtils.hideKeyboard();
    }

    /**
     * The group reports when a section's view needs the keyboard shown or hidden; both requests
     * are deferred through the handler.
     */
    private void setupKeyboardDelegate() {
        collapsibleGroup.setKeyboardVisibilityDelegate(new CollapsibleGroup.KeyboardVisibilityDelegate() {
            @Override
            public void onKeyboardShown(View parentView) {
                postShowKeyboard(parentView);
            }

            @Override
            public void onKeyboardHidden(View parentView) {
                postHideKeyboard(parentView);
            }
        });
    }
}
