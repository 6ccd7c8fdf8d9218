/*
 * Runs the loan-draw form. It has two account pickers, an amount field and a transfer-date button,
 * all driven by an injected PaymentView presenter. User actions go to the presenter: account
 * clicks, dialog selections, date picks, amount edits and continue. The presenter answers through
 * the LoanDrawFormView methods, filling in descriptions, hints, the amount, the date, the allowed
 * date range and error marks. Injection happens in onComponentAttached, the presenter is bound in
 * onStart, and the amount watcher is re-registered on every resume. Screen analytics go out after
 * the first layout, with values switched on whether the customer details are complete.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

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
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.payment.PaymentView;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;

import java.util.Date;

import javax.inject.Inject;

public class LoanDrawFormFragment extends FormFragment implements LoanDrawFormView {

    /**
     * Bounds for the date picker, set only through setDateRange; while they are still null the
     * picker opens without them.
     */
    private Date minDate;

    private Date maxDate;

    public static LoanDrawFormFragment newInstance() {
        return new LoanDrawFormFragment();
    }

    @Inject
    PaymentView presenter;

    @Inject
    SessionManager sessionManager;
    @Inject
    CustomerDetails customerDetails;

    @BindView(R.id.a_form_origin_account_collapsible)
    Collapsible originCollapsible;
    @BindView(R.id.form_origin_account_header)
    CollapsibleHeaderLayout originAccountHeader;

    @BindView(R.id.form_origin_account_label)
    CustomTextView originAccountLabel;
    /**
     * The origin label and its button both clear the label's error mark before handing the click
     * to the presenter's onDestinationClicked.
     */
    @OnClick(R.id.form_origin_account_label)
    void onOriginAccountLabel() {
        originAccountLabel.setError(false);
        presenter.onDestinationClicked();
    }

    @BindView(R.id.form_origin_account_btn)
    ImageView originAccountButton;
    @OnClick(R.id.form_origin_account_btn)
    void onOriginAccount() {
        originAccountLabel.setError(false);
        presenter.onDestinationClicked();
    }

    @BindView(R.id.form_destination_account_header)
    CollapsibleHeaderLayout destinationAccountHeader;
    @BindView(R.id.c_form_amount_collapsible)
    Collapsible amountCollapsible;

    @BindView(R.id.b_form_destination_account_collapsible)
    Collapsible destinationCollapsible;

    @BindView(R.id.form_destination_account_label)
    CustomTextView destinationAccountLabel;
    /**
     * The destination label and its button both clear that label's error mark and then call the
     * presenter's onSourceClicked.
     */
    @OnClick(R.id.form_destination_account_label)
    void onDestinationAccountLabel() {
        destinationAccountLabel.setError(false);
        presenter.onSourceClicked();
    }

    @BindView(R.id.form_destination_account_btn)
    ImageView destinationAccountButton;
    @OnClick(R.id.form_destination_account_btn)
    void onDestinationAccount() {
        destinationAccountLabel.setError(false);
        presenter.onSourceClicked();
    }

    @BindView(R.id.form_amount_header)
    CollapsibleHeaderLayout amountHeader;

    @BindView(R.id.form_amount_edit_text)
    DecimalEditText amountEditText;

    @BindView(R.id.form_date_btn)
    CustomButton transferDate;

    /**
     * Submission is left entirely to the presenter; any problem it reports comes back through the
     * show...Error methods below.
     */
    @OnClick(R.id.form_continue)
    void onContinueClicked() {
        presenter.onSubmit();
    }

    /**
     * A pick in the origin dialog is passed to the presenter's onDestinationSelected, then the
     * dialog is closed; as a final field, one listener instance serves every origin dialog shown.
     */
    private final AccountSelectionDialog.AccountSelectionListener originAccountListener =
            new AccountSelectionDialog.AccountSelectionListener() {

                @Override
                public void onAccountSelected(AccountSelectionDialog dialog, Beneficiary beneficiary) {
                    presenter.onDestinationSelected(beneficiary);
                    dialog.dismiss();
                }
            };

    /**
     * A pick in the destination dialog goes to the presenter's onSourceSelected before the dialog
     * is dismissed.
     */
    private final AccountSelectionDialog.AccountSelectionListener destinationAccountListener =
            new AccountSelectionDialog.AccountSelectionListener() {

                @Override
                public void onAccountSelected(AccountSelectionDialog dialog, Beneficiary beneficiary) {
                    presenter.onSourceSelected(beneficiary);
                    dialog.dismiss();
                }
            };

    /**
     * The picker's month is passed on unchanged in its zero-based form, matching the value read
     * back from CalendarDate.getMonth when the picker is opened.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    CalendarDate calendarDate = new CalendarDate(year, month, dayOfMonth);
                    presenter.onDateSelected(calendarDate.toDate());
                }
            };

    /**
     * Any edit clears the amount error mark; after each change the raw text becomes the amount
     * header's description and is sent to the presenter with the fixed currency code "USD".
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            amountEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            amountHeader.setDescription(s.toString());
            presenter.onAmountChanged(s.toString(), "USD");
        }
    };

    /**
     * Last date given by setTransferDate; it is the day the picker opens on.
     */
    private Date selectedDate;

    /**
     * Builds the injection component from the attached AccountsComponent and fills presenter,
     * sessionManager and customerDetails; onViewCreated and onStart read these, so injection must
     * come first.
     */
    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        AppComponentImpl.builder()
                .setComponent(appComponent)
                .build()
                .injectLoanDrawFormFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_loan_draw_form;
    }

    /**
     * Installed as the date button's click handler only in setTransferDate, so the button does
     * nothing until the presenter has supplied a date.
     */
    private void onTransferDateClicked(View v) {
        showDatePicker(this.selectedDate, dateSetListener);
    }

    /**
     * Opens the picker on the given date, but only while the fragment has an activity. If minDate
     * is set but maxDate is null, the minimum is applied before the exception skips the maximum.
     */
    private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener listener) {
        CalendarDate calendarDate = new CalendarDate(date);
        if (getActivity()!= null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), listener, calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDayOfMonth());
            try {
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception e) {
                // The date range may not be set yet; the picker is shown without limits
            }
            datePickerDialog.show();
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isComplete picks the corporate or smb variant of every analytics value; the product code
        // is the product line's code with the session's pending reference appended.
        final boolean isFlexibleAccount = this.customerDetails.isComplete();
        final String operationName = isFlexibleAccount ? "operation:corporate loan" : "operation:smb loan";
        final String pageName = isFlexibleAccount ? "corporate loan:app step 2:2 form" : "smb loan:app step 2:2 form ";
        final String productCode = isFlexibleAccount ? Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + sessionManager.getPendingReference() :  Analytics.ProductLine.SMB_LOAN.getProductCode() + sessionManager.getPendingReference();

        // Only a ViewGroup root gets the layout listener; any other root view sends no step-start
        // event.
        if (view instanceof ViewGroup) {
            final ViewGroup screenViewGroup = (ViewGroup) view;
            // Tracks the screen once, after its first layout pass
            screenViewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override public void onLayoutChange(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    screenViewGroup.removeOnLayoutChangeListener(this);
                    Analytics.trackStepStart(
                            buildScreenEvent(),
                            screenViewGroup,
                            new ContentConfig(
                                    operationName,
                                    "online",
                                    customerDetails.getBranch(),
                                    pageName,
                                    null,
                                    customerDetails.getOwnerName(),
                                    productCode
                            )
                    );
                }
            });
        }
    }

    /**
     * Built at tracking time, so the session hashes are those current at the first layout; the
     * first field follows the same isComplete switch as onViewCreated.
     */
    public MultiContentConfig buildScreenEvent() {
        return new MultiContentConfig(
                customerDetails.isComplete()?"corporate":"smb",
                "logged",
                "private",
                "transaction",
                sessionManager.getReferenceHash(),
                sessionManager.getUserReferenceHash(),
                "payment management",
                "loan draw",
                "2 form"
        );
    }

    /**
     * No title is supplied; the loan-draw string is shown as the subtitle instead.
     */
    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    /**
     * Each show...Error method marks its own widget and shows the message through the base class's
     * messagesPresenter with a null title; the amount and account marks are cleared again when the
     * user edits or clicks that field.
     */
    @Override
    public void showAmountError(String message) {
        amountEditText.setError(true);
        messagesPresenter.showError(null, message);
    }
    @Override
    public void showDestinationError(String message) {
        destinationAccountLabel.setError(true);
        messagesPresenter.showError(null, message);
    }
    @Override
    public void showOriginError(String message) {
        originAccountLabel.setError(true);
        messagesPresenter.showError(null, message);
    }
    /**
     * isOrigin chooses the "from" or "to" dialog. The filter is applied as a beneficiary filter
     * for the origin and as an account filter for the destination. Both dialogs share one tag, and
     * nothing is shown while getFragmentManager returns null.
     */
    @Override public void showAccountSelection(boolean isOrigin, String filter) {
        if (isOrigin) {
            final AccountSelectionDialog origDialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_from));
            origDialog.setBeneficiaryFilter(filter);
            origDialog.setListener(originAccountListener);
            if(getFragmentManager() != null) {
                origDialog.show(getFragmentManager(), "AccountSelectionFragment");
            }
        } else {
            final AccountSelectionDialog destDialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_to));
            destDialog.setAccountFilter(filter);
            destDialog.setListener(destinationAccountListener);
            if(getFragmentManager() != null) {
                destDialog.show(getFragmentManager(), "AccountSelectionFragment");
            }
        }
    }
    /**
     * Only stores the bounds; they take effect the next time the picker is opened.
     */
    @Override
    public void setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }
    /**
     * Hides both account buttons while leaving the labels clickable, then toggles the amount
     * section.
     */
    @Override
    public void showAmountOnly() {
        originAccountButton.setVisibility(View.GONE);
        destinationAccountButton.setVisibility(View.GONE);
        amountCollapsible.toggle();
    }
    @Override
    public void toggleDestinationCollapsible() {
        destinationCollapsible.toggle();
    }
    /**
     * Makes both account buttons visible again and toggles the origin section.
     */
    @Override
    public void showAccountButtons() {
        originAccountButton.setVisibility(View.VISIBLE);
        destinationAccountButton.setVisibility(View.VISIBLE);
        originCollapsible.toggle();
    }
    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    /**
     * The presenter is bound on every start, so its callbacks into this view follow view creation.
     */
    @Override public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.loan_draw);
    }

    @Override
    public void setOriginDescription(String description) {
        originAccountHeader.setDescription(description);
    }

    @Override
    public void setOriginHint(String hint) {
        originAccountLabel.setHint(hint);
    }

    @Override
    public void setDestinationDescription(String description) {
        destinationAccountHeader.setDescription(description);
    }

    @Override
    public void setDestinationHint(String hint) {
        destinationAccountLabel.setHint(hint);
    }

    @Override
    public void showTransferDateError(String message) {
        transferDate.setError(true);
        messagesPresenter.showError(null, message);
    }
    /**
     * The currency is not shown. Once amountWatcher is registered, setText fires it, so the value
     * is also reported back to the presenter.
     */
    @Override
    public void setAmount(String amount, String currency) {
        amountEditText.setText(amount);
    }
    /**
     * Each call stores the date, shows the presenter's formatted text and reinstalls the click
     * handler that opens the picker.
     */
    @Override
    public void setTransferDate(Date date, String formattedDate) {
        this.selectedDate = date;
        transferDate.setText(formattedDate);
        transferDate.setOnClickListener(this::onTransferDateClicked);
    }
    @Override
    public void setAmountDescription(String description) {
        amountHeader.setDescription(description);
    }
    @Override
    public void toggleAmountCollapsible() {
        amountCollapsible.toggle();
    }

    /**
     * The presenter's attach is called before the base class runs its own destroy steps.
     */
    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onDismiss() {

    }

    @Override public void onResume() {
        super.onResume();
        registerAmountWatcher();
    }

    /**
     * Removing before adding keeps a single watcher across repeated resumes; otherwise each resume
     * would add another copy and every edit would reach the presenter several times.
     */
    private void registerAmountWatcher() {
        this.amountEditText.removeTextChangedListener(amountWatcher);
        this.amountEditText.addTextChangedListener(amountWatcher);
    }

    @Override
    public String getScreenName() {
        return "LoanDrawFormFragment";
    }
}
