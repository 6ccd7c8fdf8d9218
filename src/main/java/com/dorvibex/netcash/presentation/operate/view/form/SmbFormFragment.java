/*
 * Drives a step-by-step payment form with five collapsible sections (payee name, payee account,
 * payment method, from account, amount), plus a date button and a comments field. Button, label
 * and header clicks go to the injected presenter. The presenter calls back through the
 * FormPresenterView methods, which open selection dialogs, toggle sections, write the chosen text
 * into labels and headers, and empty every section after the one that changed. Each dialog
 * listener passes the picked value straight back to the presenter. Injection must run before the
 * presenter is bound in onStart, and listeners are rebound on every onResume. Analytics sends a
 * page view when the view is created and one step event per fragment instance.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.AnalyticsPageView;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.operate.payment.SmbFormView;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodSelectionDialog;

import java.util.Date;

import javax.inject.Inject;

public class SmbFormFragment extends FormFragment implements FormPresenterView {

    /**
     * The three dates are written only by setDateLimits and read only by showDatePicker; a null
     * min or max means no limit is applied to the picker.
     */
    private Date maxDate;
    private Date minDate;
    private Date selectedDate;

    @BindView(R.id.a_form_smb_payee_name_collapsible)
    Collapsible payeeNameCollapsible;

    @BindView(R.id.b_form_smb_payee_account_collapsible)
    Collapsible payeeAccountCollapsible;

    @BindView(R.id.c_form_smb_payment_method_collapsible)
    Collapsible paymentMethodCollapsible;

    @BindView(R.id.d_form_smb_from_account_collapsible)
    Collapsible fromAccountCollapsible;

    @BindView(R.id.e_form_smb_amount_collapsible)
    Collapsible amountCollapsible;

    @BindView(R.id.form_credit_amount_edit_text)
    DecimalEditText creditAmountEditText;

    @BindView(R.id.form_comments_edit_text)
    CustomEditText commentsEditText;

    @BindView(R.id.fragment_transfer_form_root)
    ScrollView container;

    @Inject
    SmbFormView presenter;

    @Inject
    CustomerDetails profile;

    @Inject
    SessionManager sessionManager;

    @BindView(R.id.form_date_btn)
    CustomButton dateButton;

    @BindView(R.id.form_payee_name_label)
    CustomTextView payeeNameLabel;

    @BindView(R.id.form_payee_name_header)
    CollapsibleHeaderLayout payeeNameHeader;

    @BindView(R.id.form_smb_debit_amount_label)
    CustomTextView debitAmountLabel;

    @BindView(R.id.form_debit_amount_edit_text)
    DecimalEditText debitAmountEditText;

    @BindView(R.id.form_smb_credit_amount_label)
    CustomTextView creditAmountLabel;

    @BindView(R.id.form_smb_exchange_rate_label)
    CustomTextView exchangeRateLabel;

    @BindView(R.id.form_exchange_rate_edit_text)
    CustomTextView exchangeRateEditText;

    @BindView(R.id.form_payee_account_label)
    CustomTextView payeeAccountLabel;

    @BindView(R.id.form_payee_account_header)
    CollapsibleHeaderLayout payeeAccountHeader;

    @BindView(R.id.form_payment_method_label)
    CustomTextView paymentMethodLabel;

    @BindView(R.id.form_payment_method_header)
    CollapsibleHeaderLayout paymentMethodHeader;

    @BindView(R.id.form_from_account_label)
    CustomTextView fromAccountLabel;

    @BindView(R.id.form_from_account_header)
    CollapsibleHeaderLayout fromAccountHeader;

    @BindView(R.id.form_smb_amount_header)
    CollapsibleHeaderLayout amountHeader;


    @BindView(R.id.smb_form_amount_layout)
    LinearLayout amountLayout;


    @BindView(R.id.form_payee_name_btn)
    ImageButton payeeNameButton;

    /**
     * Set by the first trackAppStart call so that only the first tracked interaction on this
     * instance is reported, labelled with that interaction's text.
     */
    private boolean appStartTracked = false;


    /**
     * CalendarDate is built from the picker's raw year, month and day. showDatePicker feeds the
     * same CalendarDate getters back into the dialog, so whatever month convention it uses
     * round-trips between the two.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            CalendarDate calendarDate = new CalendarDate(year, month, dayOfMonth);
            presenter.setDate(calendarDate.toDate());
        }
    };

    /**
     * One shared instance, so setupInputListeners can remove it before adding it again.
     */
    private final TextWatcher commentsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit clears the comments error at once, before the presenter sees the new text.
            commentsEditText.setError(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The whole current text is sent after every change, including the empty text left
            // when clearAmountFields empties the field.
            presenter.setNote(s.toString());
        }
    };

    /**
     * The payee name label click also delegates here, so the label and the button clear the error
     * and track analytics in the same way.
     */
    @OnClick(R.id.form_payee_name_btn)
    void onPayeeNameButton() {
        payeeNameLabel.setError(false);
        // Only the first tracked click sends an event; for example, if this is the first click,
        // the identifier becomes "smb payments:app started:payee name".
        trackAppStart("payee name");
        presenter.goNext();
    }

    @OnClick(R.id.form_payee_account_btn)
    void onPayeeAccountButton() {
        payeeAccountLabel.setError(false);
        presenter.showDetails();
    }

    @OnClick(R.id.form_payment_method_btn)
    void onPaymentMethodButton() {
        paymentMethodLabel.setError(false);
        presenter.showLoading();
    }

    @OnClick(R.id.form_from_account_btn)
    void onFromAccountButton() {
        fromAccountLabel.setError(false);
        trackAppStart("from account");
        presenter.submitTransfer();
    }

    @OnClick(R.id.transfer_continue_button)
    void onContinueClicked() {
        // Clearing focus fires onCreditAmountFocusChanged, which pushes a non-empty typed amount
        // to the presenter before the presenter call on the next lines.
        creditAmountEditText.clearFocus();
        trackAppStart("continue");
        presenter.onBackPressed();
    }


    private void onPayeeNameHeaderClick(View v) {
        // The empty label yields the identifier "smb payments:app started:" with nothing after the
        // last colon. The payment method header is the only header click that tracks nothing.
        trackAppStart("");
        presenter.showEditForm();
    }

    private void onPayeeAccountHeaderClick(View v) {
        trackAppStart("");
        presenter.showPayeeView();
    }

    private void onPaymentMethodHeaderClick(View v) {
        presenter.showMemoView();
    }

    private void onFromAccountHeaderClick(View v) {
        trackAppStart("");
        presenter.showPaymentMethodView();
    }

    private void onAmountHeaderClick(View v) {
        trackAppStart("");
        presenter.submitPayment();
    }

    private void onDateButtonClick(View v) {
        showDatePicker(dateSetListener);
    }

    private void onPayeeNameLabelClick(View v) {
        onPayeeNameButton();
    }

    private void onPayeeAccountLabelClick(View v) {
        onPayeeAccountButton();
    }

    private void onPaymentMethodLabelClick(View v) {
        onPaymentMethodButton();
    }

    private void onFromAccountLabelClick(View v) {
        onFromAccountButton();
    }

    //region binding
    void bindClickListeners() {
        // setOnClickListener replaces any earlier listener, so calling this on every onResume does
        // not stack handlers.
        payeeNameHeader.setOnClickListener(this::onPayeeNameHeaderClick);
        payeeAccountHeader.setOnClickListener(this::onPayeeAccountHeaderClick);
        paymentMethodHeader.setOnClickListener(this::onPaymentMethodHeaderClick);
        fromAccountHeader.setOnClickListener(this::onFromAccountHeaderClick);
        amountHeader.setOnClickListener(this::onAmountHeaderClick);
        dateButton.setOnClickListener(this::onDateButtonClick);

        // Label clicks reuse the matching button handlers, so tapping a label also clears its
        // error before the presenter call.
        payeeNameLabel.setOnClickListener(this::onPayeeNameLabelClick);
        payeeAccountLabel.setOnClickListener(this::onPayeeAccountLabelClick);
        paymentMethodLabel.setOnClickListener(this::onPaymentMethodLabelClick);
        fromAccountLabel.setOnClickListener(this::onFromAccountLabelClick);
    }
    //endregion

    private void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        // With no selection from the presenter, the picker opens on the current date, and that
        // date is kept in selectedDate for later openings.
        if (selectedDate == null) {
            selectedDate = new Date();
        }

        CalendarDate calendarDate = new CalendarDate(selectedDate);

        // Without an attached activity there is no context for the dialog, so nothing is shown.
        if (getActivity() != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), onDateSetListener, calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDay());

            // An exception while applying a limit is logged and the dialog still opens. If setting
            // the min date throws, the max date is not applied either.
            try{
                if(minDate != null){
                    datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                }

                if(maxDate != null){
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                }
            } catch (Exception e){
                getErrorLogger().logError("SmbFormFragment", e);
            }

            datePickerDialog.show();
        }
    }

    //region presenter methods
    @Override
    public void clearForm() {
        // The dialog is built first but shown only while the fragment has a fragment manager, that
        // is, while it is attached.
        DialogFragment dialog = PaymentMethodSelectionDialog.newInstance(getString(R.string.account_selection_to), paymentMethodListener);
        if(getFragmentManager() != null){
            dialog.show(getFragmentManager(), "PayeeNameSelectionDialog");
        }
    }

    @Override
    public void disableContinue() {
        creditAmountEditText.clearFocus();
        // The focus is cleared first so any pending credit amount reaches the presenter before the
        // section is toggled.
        payeeAccountCollapsible.toggle();
    }

    @Override
    public void enableContinue() {
        DialogFragment dialog = FromAccountSelectionDialog.newInstance(getString(R.string.account_selection_to), fromAccountListener);
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "PayeeNameSelectionDialog");
        }
    }

    @Override
    public void showOriginAccountError(String error) {
        // The text is written to both the label and the header description. Every later section
        // (payee account, payment method, from account, amount) is then emptied. Each of the other
        // text setters below clears only the sections after its own: payment method, then from
        // account, then amount.
        payeeNameLabel.setError(false);
        payeeNameLabel.setText(error);
        payeeNameHeader.setDescription(error);
        clearPayeeAccountFields();
        clearPaymentMethodFields();
        clearFromAccountFields();
        clearAmountFields();
    }

    @Override
    public void showDestinationAccountError(String error) {
        dateButton.setText(error);
    }

    @Override
    public void showCommentsError(String error) {
        payeeAccountLabel.setError(false);
        payeeAccountLabel.setText(error);
        payeeAccountHeader.setDescription(error);
        clearPaymentMethodFields();
        clearFromAccountFields();
        clearAmountFields();
    }

    @Override
    public void showAmountError(String error) {
        paymentMethodLabel.setError(false);
        paymentMethodLabel.setText(error);
        paymentMethodHeader.setDescription(error);
        clearFromAccountFields();
        clearAmountFields();
    }

    @Override
    public void showDatePicker() {
        DialogFragment dialog = PayeeAccountSelectionDialog.newInstance(getString(R.string.account_selection_to), payeeAccountListener);
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "PayeeNameSelectionDialog");
        }
    }

    @Override
    public void showLoading() {
        creditAmountEditText.clearFocus();
        paymentMethodCollapsible.toggle();
    }

    @Override
    public void showAccountSelection() {
        creditAmountEditText.clearFocus();
        fromAccountCollapsible.toggle();
    }

    @Override
    public void showTimePicker() {
        // Hides the debit amount and exchange rate block; showFirstOptionHint makes the same five
        // views visible again.
        debitAmountLabel.setVisibility(View.GONE);
        creditAmountLabel.setVisibility(View.GONE);
        exchangeRateLabel.setVisibility(View.GONE);
        exchangeRateEditText.setVisibility(View.GONE);
        debitAmountEditText.setVisibility(View.GONE);
    }

    @Override
    public void collapseOriginAccount() {
        DialogFragment dialog = PayeeNameSelectionDialog.newInstance(getString(R.string.select_payee), payeeNameListener);
        // A recreated dialog finds this form again through its target and takes payeeNameListener.
        dialog.setTargetFragment(this, 0);
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "PayeeNameSelectionDialog");
        }
    }

    @Override
    public void collapseDestinationAccount() {
        amountCollapsible.toggle();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void hideAccountSelection() {
        // With empty text, a later focus loss sends nothing to the presenter, because
        // onCreditAmountFocusChanged skips empty text.
        creditAmountEditText.setText("");
    }

    @Override
    public void hideLoading() {
        creditAmountEditText.clearFocus();
        payeeNameCollapsible.toggle();
    }

    @Override
    public void showOriginAccountHint(String hint) {
        // The amount section's only text output is its header description; clearAmountFields
        // resets it to empty.
        amountHeader.setDescription(hint);
    }

    @Override
    public void showAccountDetails(String label, String currencyCode) {
        debitAmountEditText.setHint(label);
        debitAmountEditText.setCurrency(currencyCode);
    }

    @Override
    public void showDestinationAccountHint(String hint) {
        exchangeRateEditText.setHint(hint);
    }

    @Override
    public void showSecondOptionHint(String data) {
        // The from account section is the last one before the amount, so only the amount fields
        // are emptied.
        fromAccountLabel.setError(false);
        fromAccountLabel.setText(data);
        fromAccountHeader.setDescription(data);
        clearAmountFields();
    }

    @Override
    public void showFirstOptionHint(String data) {
        debitAmountLabel.setVisibility(View.VISIBLE);
        creditAmountLabel.setVisibility(View.VISIBLE);
        exchangeRateLabel.setVisibility(View.VISIBLE);
        exchangeRateEditText.setVisibility(View.VISIBLE);
        debitAmountEditText.setVisibility(View.VISIBLE);

        // The credit field takes the currency passed in, while the debit field is given a fixed
        // code.
        creditAmountEditText.setCurrency(data);
        debitAmountEditText.setCurrency("USD");
    }

    @Override
    public void setDateLimits(Date minDate, Date maxDate, Date selectedDate) {
        // The values are stored only. They take effect the next time the date picker is opened,
        // not on a dialog that is already open.
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
    }
    //endregion presenter methods

    // Tracks the "app started" step only once per fragment instance
    private void trackAppStart(String data){
        if(!appStartTracked){
            appStartTracked = true;
            String identifier = "smb payments:app started:" + data;
            // The product code and the pending reference are joined with no separator. The same
            // value is built in onViewCreated for the page view.
            String productCodeRef = Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + sessionManager.getPendingReference();
            // The step event is attached to the scroll view container and uses the same analytics
            // context as the page view.
            Analytics.trackStepEvent(createAnalyticsContext(), container, new ContentConfig("operation:smb payments", "online", "", identifier, identifier, profile.getOwnerName(), productCodeRef));
        }
    }

    private void clearPayeeAccountFields(){
        payeeAccountLabel.setText("");
        payeeAccountHeader.setDescription("");
    }

    private void clearFromAccountFields(){
        fromAccountLabel.setText("");
        fromAccountHeader.setDescription("");

    }

    private void clearPaymentMethodFields(){
        paymentMethodLabel.setText("");
        paymentMethodHeader.setDescription("");

    }

    /**
     * Emptying the comments text fires commentsWatcher, which clears the comments error and sends
     * an empty note to the presenter.
     */
    private void clearAmountFields() {
        amountHeader.setDescription("");
        debitAmountEditText.setHint("");
        debitAmountEditText.setError(false);
        commentsEditText.setText("");
    }

    public static SmbFormFragment newInstance() {
        return new SmbFormFragment();
    }

    private void setupInputListeners() {
        // Tapping the amount area removes focus from whichever view holds it. If that is the
        // credit field, its focus listener pushes the amount to the presenter.
        amountLayout.setOnClickListener(this::clearFocusOnAmountClick);

        creditAmountEditText.setOnFocusChangeListener(this::onCreditAmountFocusChanged);

        // Removing first keeps a single watcher even though this runs on every onResume; setting a
        // focus listener simply replaces the old one.
        commentsEditText.removeTextChangedListener(commentsWatcher);
        commentsEditText.addTextChangedListener(commentsWatcher);
    }

    private void clearFocusOnAmountClick(View view) {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    private void onCreditAmountFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            // Only non-empty text is sent, as the raw string, so clearing the field never resets
            // the presenter's amount through this path.
            if (creditAmountEditText != null && !creditAmountEditText.getText().toString().isEmpty()) {
                presenter.setAmount(creditAmountEditText.getText().toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Click and input listeners are attached here rather than at view creation, so they are
        // reattached each time the fragment resumes.
        bindClickListeners();
        setupInputListeners();
    }

    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    public MultiContentConfig createAnalyticsContext() {
        // A complete profile selects the "corporate" segment; any other profile selects "smb". The
        // remaining fields are fixed labels plus two session hashes.
        return new MultiContentConfig(profile.isComplete() ? "corporate" : "smb", "logged", "private", "transaction", sessionManager.getReferenceHash(), sessionManager.getUserReferenceHash(), "payment management", "smb payments", "1 form");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_smb_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String productCodeRef = Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + sessionManager.getPendingReference();
        // Reads sessionManager and profile, so injection through onComponentAttached must already
        // have run when the view is created.
        Analytics.trackStateChange(createAnalyticsContext(), (ViewGroup) view, new AnalyticsPageView("operation:smb payments", "smb payments:app page visit:1 select source", "online", productCodeRef, "inicio", profile.getOwnerName()));
    }

    @Override
    public String getTitleText(Resources resources) {
        // No title is supplied; only the subtitle is taken from string resources.
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.smb_payments);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public String getScreenName() {
        return "SmbFormFragment";
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        // The component is wrapped in a new AppComponentImpl on each attach and used only for this
        // one injection.
        super.onComponentAttached(component);
        // The presenter, profile and sessionManager fields are null until this injection runs.
        AppComponentImpl.builder().setComponent(component).build().injectSmbFormFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's calls to the FormPresenterView methods can only reach this fragment once
        // it is bound here, after injection has filled the presenter field.
        presenter.bindView(this);
    }

    public PayeeNameSelectionDialog.PayeeSelectionListener payeeNameListener = new PayeeNameSelectionDialog.PayeeSelectionListener() {
        @Override
        public void onPayeeSelected(BeneficiaryDetails beneficiary) {
            // The picked beneficiary goes to the presenter unchanged. The presenter then updates
            // the views through callbacks such as showOriginAccountError.
            presenter.setPayee(beneficiary);
        }
    };

    FromAccountSelectionDialog.AccountListener fromAccountListener = new FromAccountSelectionDialog.AccountListener() {
        @Override
        public void onAccountSelected(DebitAccount beneficiary) {
            // The chosen debit account is passed to the presenter's setSchedule.
            presenter.setSchedule(beneficiary);
        }
    };

    PayeeAccountSelectionDialog.PayeeAccountListener payeeAccountListener = new PayeeAccountSelectionDialog.PayeeAccountListener() {
        @Override
        public void onAccountPicked(String beneficiary) {
            // The picked account string is passed to the presenter's setMemo.
            presenter.setMemo(beneficiary);
        }
    };

    PaymentMethodSelectionDialog.PaymentMethodSelectionListener paymentMethodListener = new PaymentMethodSelectionDialog.PaymentMethodSelectionListener() {
        @Override
        public void onPaymentMethodPicked(PaymentMethod beneficiary) {
            // The picked payment method goes to the presenter unchanged; this listener is the one
            // clearForm hands to the payment method dialog.
            presenter.setPaymentMethod(beneficiary);
        }
    };



}
