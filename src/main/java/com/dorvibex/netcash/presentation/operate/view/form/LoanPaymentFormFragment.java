/*
 * Presents the loan payment form: origin and destination account pickers, a transfer date picker,
 * an amount field and an amount-type spinner. User input goes to the injected presenter, which
 * calls back through the LoanPaymentFormView methods to fill in labels, mark errors, set the date
 * range and show or hide sections. The fragment shares some state with those callbacks:
 * transferDateValue, minDate and maxDate are written by presenter callbacks and read only when the
 * date picker opens. The lifecycle fixes the order of setup: injection in onComponentAttached,
 * presenter binding in onStart, and header listeners plus the amount watcher in onResume. After
 * the first layout of the view it reports one analytics step-start event.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.Choice;
import com.dorvibex.netcash.operate.payment.LoanDrawView;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The binding class assigns the annotated widget fields directly by name, so renaming a field here
 * also means changing it there.
 */
public class LoanPaymentFormFragment extends FormFragment implements LoanPaymentFormView {

    /**
     * The three collapsible sections are flipped by the toggle*Section methods, and also by
     * showAccountSections and hideAccountSections.
     */
    @BindView(R.id.b) Collapsible destinationCollapsible;
    @BindView(R.id.a) Collapsible originCollapsible;
    @BindView(R.id.c) Collapsible amountCollapsible;

    @BindView(R.id.form_destination_account_header) CollapsibleHeaderLayout destinationAccountHeader;
    @BindView(R.id.form_origin_account_header) CollapsibleHeaderLayout originAccountHeader;
    @BindView(R.id.form_amount_header) CollapsibleHeaderLayout amountHeader;

    @BindView(R.id.form_date_btn) CustomButton transferDate;

    @BindView(R.id.form_origin_account_btn) ImageView originAccountButton;
    @BindView(R.id.form_origin_account_label) CustomTextView originAccountLabel;
    @BindView(R.id.form_destination_account_label) CustomTextView destinationAccountLabel;
    @BindView(R.id.form_destination_account_btn) ImageView destinationAccountButton;

    @BindView(R.id.form_amount_edit_text) DecimalEditText amountEditText;
    @BindView(R.id.form_amount_type_spinner) CustomSpinner amountTypeSpinner;
    @BindView(R.id.form_amount_type_container) LinearLayout amountTypeContainer;

    @BindView(R.id.form_continue) CustomButton continueButton;

    /**
     * onViewCreated and buildTrackingData read userProfile and sessionManager, so both depend on
     * injection having already run.
     */
    @Inject SessionManager sessionManager;
    @Inject LoanDrawView presenter;
    @Inject CustomerDetails userProfile;

    /**
     * Written only by setTransferDate, which is also the only place that registers the date
     * button's click listener, so the picker never opens before this is assigned.
     */
    private Date transferDateValue;
    private ArrayAdapter<Object> amountTypeAdapter;

    /**
     * Both stay null until setDateRange runs, which is why showDatePicker guards its use of them.
     */
    private Date minDate;
    private Date maxDate;

    @Override protected int getLayoutResId() {
        return R.layout.fragment_loan_payment_form;
    }

    public static LoanPaymentFormFragment newInstance() {
        return new LoanPaymentFormFragment();
    }

    /**
     * Each item in amountTypeAdapter must be a Choice, because the selected item is cast without a
     * check.
     */
    private final AdapterView.OnItemSelectedListener amountTypeSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Choosing any type clears the error that showAmountTypeError set on the spinner.
            LoanPaymentFormFragment.this.amountTypeSpinner.setError(false);
            Choice selectedItem = (Choice) amountTypeAdapter.getItem(i);
            presenter.onAmountTypeSelected(selectedItem);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * The presenter is notified first and the dialog is dismissed afterwards, so the listener
     * still holds a valid dialog reference when it closes it.
     */
    private final AccountSelectionDialog.AccountSelectionListener originAccountSelectedListener = new AccountSelectionDialog.AccountSelectionListener() {
        @Override
        public void onAccountSelected(AccountSelectionDialog dialog, Beneficiary account) {
            presenter.onFromAccountSelected(account);
            dialog.dismiss();
        }
    };

    private final AccountSelectionDialog.AccountSelectionListener destinationAccountSelectedListener = new AccountSelectionDialog.AccountSelectionListener() {
        @Override
        public void onAccountSelected(AccountSelectionDialog dialog, Beneficiary account) {
            presenter.onToAccountSelected(account);
            dialog.dismiss();
        }
    };

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Year, month and day go to CalendarDate exactly as the platform picker reports them,
            // and the platform's month is zero-based.
            CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
            presenter.onDateSelected(selectedDate.toDate());
        }
    };

    private final TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every keystroke clears the error flag that showAmountError set.
            LoanPaymentFormFragment.this.amountEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            amountHeader.setDescription(editable.toString());
            // The presenter always receives the raw text together with the fixed currency code
            // "USD", whatever currency setAmount was given.
            presenter.onAmountChanged(editable.toString(), "USD");
        }
    };

    private void attachAmountWatcher() {
        // The watcher is removed before it is added because onResume runs on every resume; without
        // the removal the watcher would be registered twice and report each edit twice.
        amountEditText.removeTextChangedListener(amountTextWatcher);
        amountEditText.addTextChangedListener(amountTextWatcher);
    }

    /**
     * Each header click handler makes one presenter call; setupHeaderClickListeners registers
     * them.
     */
    private void onOriginAccountHeaderClick(View view) {
        presenter.onSelectorOpened();
    }

    private void onDestinationAccountHeaderClick(View view) {
        presenter.updateDescriptionLabel();
    }

    private void onAmountHeaderClick(View view) {
        presenter.updateConfirmEnabled();
    }

    private void onTransferDateClick(View view) {
        showDatePicker(transferDateValue, dateSetListener);
    }

    /**
     * If the fragment is not attached to an activity, no dialog is created. The picker starts on
     * the given date, which CalendarDate splits into year, month and day.
     */
    private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener dateSetListener) {
        CalendarDate calendarDate = new CalendarDate(date);

        if (getActivity() != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener,
                    calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDayOfMonth());
            // The date range may not be set yet; the picker is shown without limits then
            try {
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception exception) {

            }

            datePickerDialog.show();
        }
    }

    @Override public String getScreenName() {
        return "LoanPaymentFormFragment";
    }

    @Override public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public void setAmountDescription(String description) {
        amountHeader.setDescription(description);
    }

    /**
     * The segment is "smb" when the profile is not complete and "corporate" otherwise;
     * onViewCreated passes this data to the step-start event.
     */
    public MultiContentConfig buildTrackingData() {
        boolean isSmallBusiness = !userProfile.isComplete();
        String customerSegment = isSmallBusiness ? "smb" : "corporate";
        return new MultiContentConfig(customerSegment, "logged", "private", "transaction",
                sessionManager.getReferenceHash(), sessionManager.getUserReferenceHash(),
                "payment management", "loan payment", "2 form");
    }

    @Override public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override public String getSubtitleText(Resources resources) {
        return getString(R.string.loan_payment);
    }

    /**
     * Each show*Error method marks its widget and shows the message through the inherited
     * messagesPresenter. The matching click handler, text change or spinner selection clears the
     * mark again.
     */
    @Override public void showDestinationAccountError(String title) {
        destinationAccountLabel.setError(true);
        messagesPresenter.showError(null, title);
    }

    @Override public void showOriginAccountError(String title) {
        originAccountLabel.setError(true);
        messagesPresenter.showError(null, title);
    }

    @Override public void showTransferDateError(String title) {
        transferDate.setError(true);
        messagesPresenter.showError(null, title);
    }

    @Override public void showAmountError(String description) {
        amountEditText.setError(true);
        messagesPresenter.showError(null, description);
    }

    @Override
    public void showAmountTypeError(String description) {
        amountTypeSpinner.setError(true);
        messagesPresenter.showError(null, description);
    }

    @Override public void setDestinationAccountDescription(String descriptionLabel) {
        destinationAccountHeader.setDescription(descriptionLabel);
    }

    @Override public void setDestinationAccountHint(String hintLabel) {
        destinationAccountLabel.setHint(hintLabel);
    }

    @Override public void setOriginAccountDescription(String descriptionLabel) {
        originAccountHeader.setDescription(descriptionLabel);
    }

    @Override public void setOriginAccountHint(String hintLabel) {
        originAccountLabel.setHint(hintLabel);
    }

    /**
     * The currency argument is not used. setText fires amountTextWatcher when it is attached, so
     * the presenter also receives onAmountChanged with this text and "USD".
     */
    @Override public void setAmount(String amount, String currency) {
        amountEditText.setText(amount);
    }

    @Override
    public void populateAmountTypes(List<Object> amountTypes, Object selectedItem) {
        if(getActivity() != null) {
            amountTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_simple_line, amountTypes);
            amountTypeAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
            amountTypeSpinner.setAdapter(amountTypeAdapter);
            // The listener is attached before a selection is set, so the selection made below can
            // reach the presenter through onItemSelected.
            amountTypeSpinner.setOnItemSelectedListener(amountTypeSelectedListener);
            // -1 means no matching code was found.
            int foundSelectedIndex = -1;

            // Example: a selected code "FIX" against codes ["VAR","fix"] matches index 1, because
            // the comparison ignores case. With an empty code and a non-empty list, the else
            // branch selects 0. With an empty list, the loop runs zero times, the index stays -1
            // and the spinner gets setSelection(0).
            if(!((Choice)selectedItem).getCode().isEmpty() || amountTypes.size() <= 0) {
                for (int arrayQuantity = 0; arrayQuantity < amountTypes.size(); arrayQuantity++) {
                    if (((Choice)amountTypes.get(arrayQuantity)).getCode().equalsIgnoreCase(((Choice)selectedItem).getCode())) {
                        foundSelectedIndex = arrayQuantity;
                        break;
                    }
                }
                if (foundSelectedIndex != -1)
                    amountTypeSpinner.setSelection(foundSelectedIndex);
                else {
                    amountTypeSpinner.setSelection(0);
                }
            }
            else
                amountTypeSpinner.setSelection(0);
        }
    }

    /**
     * Stores the date the picker will open on, shows its formatted text, clears any date error and
     * sets the click listener again on each call.
     */
    @Override public void setTransferDate(Date date, String value) {
        this.transferDateValue = date;
        transferDate.setText(value);
        transferDate.setError(false);
        transferDate.setOnClickListener(this::onTransferDateClick);
    }

    @Override public void toggleDestinationSection() {
        destinationCollapsible.toggle();
    }

    @Override public void toggleOriginSection() {
        originCollapsible.toggle();
    }

    @Override public void toggleAmountSection() {
        amountCollapsible.toggle();
    }

    /**
     * For the origin account, the dialog filters by beneficiary and reports to
     * originAccountSelectedListener; otherwise it filters by account and reports to
     * destinationAccountSelectedListener. Both use the same tag, and neither is shown when there
     * is no fragment manager.
     */
    @Override public void showAccountSelection(boolean isBeneficiaryFrom, String filterParam) {

        if(isBeneficiaryFrom) {
            AccountSelectionDialog loanPaymentDialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_from));
            loanPaymentDialog.setBeneficiaryFilter(filterParam);
            loanPaymentDialog.setListener(originAccountSelectedListener);
            if (getFragmentManager() != null) {
                loanPaymentDialog.show(getFragmentManager(), "AccountSelectionFragment");
            }
        } else {
            AccountSelectionDialog loanPaymentDialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_to));
            loanPaymentDialog.setAccountFilter(filterParam);
            loanPaymentDialog.setListener(destinationAccountSelectedListener);
            if (getFragmentManager() != null) {
                loanPaymentDialog.show(getFragmentManager(), "AccountSelectionFragment");
            }
        }
    }

    /**
     * enableForm and disableForm switch the labels, date button and spinner, but leave
     * amountEditText alone. The continue button becomes VISIBLE or is removed from the layout with
     * GONE.
     */
    @Override public void enableForm() {
        originAccountLabel.setEnabled(true);
        destinationAccountLabel.setEnabled(true);
        transferDate.setEnabled(true);
        amountTypeSpinner.setEnabled(true);
        continueButton.setVisibility(View.VISIBLE);
    }

    @Override public void disableForm() {
        originAccountLabel.setEnabled(false);
        destinationAccountLabel.setEnabled(false);
        transferDate.setEnabled(false);
        amountTypeSpinner.setEnabled(false);
        continueButton.setVisibility(View.GONE);
    }

    /**
     * The origin button and origin label both clear the origin error and call
     * presenter.showToAccountDetails. The two destination views call showFromAccountDetails
     * instead.
     */
    @OnClick(R.id.form_origin_account_btn)
    void onOriginAccount() {
        originAccountLabel.setError(false);
        presenter.showToAccountDetails();
    }

    @OnClick(R.id.form_origin_account_label)
    void onOriginAccountLabel() {
        originAccountLabel.setError(false);
        presenter.showToAccountDetails();
    }

    @OnClick(R.id.form_destination_account_label)
    void onDestinationAccountLabel() {
        destinationAccountLabel.setError(false);
        presenter.showFromAccountDetails();
    }

    @OnClick(R.id.form_destination_account_btn)
    void onDestinationAccount() {
        destinationAccountLabel.setError(false);
        presenter.showFromAccountDetails();
    }

    @OnClick(R.id.form_continue)
    void onContinueClicked() {
        presenter.onContinueClicked();
    }

    /**
     * Builds an AppComponentImpl from the given AccountsComponent and injects sessionManager,
     * presenter and userProfile into this fragment.
     */
    @Override public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.build().injectLoanPaymentFormFragment(this);
    }

    @Override public void onStart() {
        super.onStart();
        // Binding in onStart means the presenter's callbacks reach a fragment whose widgets are
        // already bound.
        presenter.bindView(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume; repeating the header listeners only replaces them, and the amount
        // watcher is protected from duplicates by attachAmountWatcher.
        setupHeaderClickListeners();
        attachAmountWatcher();
    }

    @Override public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    @Override public void onClose() {
        presenter.onClose();
    }

    /**
     * Package-private; each setOnClickListener call replaces the header's previous listener.
     */
    void setupHeaderClickListeners() {
        originAccountHeader.setOnClickListener(this::onOriginAccountHeaderClick);
        destinationAccountHeader.setOnClickListener(this::onDestinationAccountHeaderClick);
        amountHeader.setOnClickListener(this::onAmountHeaderClick);
    }

    /**
     * The range is only stored and takes effect the next time showDatePicker builds a dialog; a
     * picker that is already open keeps its old limits.
     */
    @Override
    public void setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public void showAccountSections() {
        originAccountButton.setVisibility(View.VISIBLE);
        destinationAccountButton.setVisibility(View.VISIBLE);
        amountTypeContainer.setVisibility(View.VISIBLE);
        // toggle flips the section, so calling this twice in a row returns the origin section to
        // its earlier state; hideAccountSections likewise toggles the amount section.
        originCollapsible.toggle();
    }

    @Override
    public void hideAccountSections() {
        originAccountButton.setVisibility(View.GONE);
        destinationAccountButton.setVisibility(View.GONE);
        amountTypeContainer.setVisibility(View.GONE);
        amountCollapsible.toggle();
    }

    /**
     * The analytics values are computed once, when the view is created. productCode is the product
     * line's code followed directly by the session's pending reference. Tracking is set up only
     * when the root view is a ViewGroup.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //* Analytics Values //*
        boolean isSmallBusiness = !userProfile.isComplete();
        String contentLabel     = isSmallBusiness ? "operation:smb loan" : "operation:corporate loan";
        String pageName         = isSmallBusiness ? "smb loan:app step 2:2 form " : "corporate loan:app step 2:2 form";
        String productCode      = isSmallBusiness ? Analytics.ProductLine.SMB_LOAN.getProductCode()+sessionManager.getPendingReference() : Analytics.ProductLine.CORPORATE_LOAN.getProductCode()+sessionManager.getPendingReference();
        if(view instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) view;
            layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    // Removing itself first makes the step-start event fire only on the first
                    // layout pass, even though layout changes keep happening.
                    layout.removeOnLayoutChangeListener(this);
                    //* Step Start Tracking //*
                    Analytics.trackStepStart(buildTrackingData(), layout, new ContentConfig(contentLabel, "online", userProfile.getBranch(), pageName, null, userProfile.getOwnerName(), productCode));
                }
            });
        }
    }
}
