/*
 * Drives the employee payment form screen: it shows collapsible sections for the paying account,
 * the beneficiaries and the payment summary. User taps go to the injected presenter, which pushes
 * results back through the view methods: the form model, the chosen date and its allowed range,
 * the paying account name and errors. The presenter is bound and the click listeners are set in
 * onStart. The date picker opens on selectedDate, is bounded by minDate and maxDate, and passes
 * the picked day to presenter.setDate. Analytics send a step-start event with a page event from
 * createPageEvent.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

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
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorSelectionDialog;
import com.dorvibex.netcash.operate.presenter.BeneficiaryFormView;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.operate.model.AchFormModel;

import java.util.Date;

import javax.inject.Inject;

public class SmbEmployeeReimburseFormFragment extends FormFragment implements SmbEmployeeReimburseFormView {

    /**
     * Receives every user action from this screen; it is given this fragment as its view in
     * onStart.
     */
    @Inject
    BeneficiaryFormView presenter;

    @BindView(R.id.a_fragment_smb_employee_origin_account_collapsible)
    Collapsible originatorCollapsible;

    @BindView(R.id.fragment_smb_employee_originator_header)
    CollapsibleHeaderLayout originatorHeader;

    @BindView(R.id.fragment_smb_employee_originator_label)
    CustomTextView originatorLabel;

    @BindView(R.id.b_fragment_smb_employee_beneficiaries_collapsible)
    Collapsible beneficiariesCollapsible;

    @BindView(R.id.fragment_smb_employee_beneficiaries_header)
    CollapsibleHeaderLayout beneficiariesHeader;

    @BindView(R.id.fragment_smb_employee_beneficiaries_label)
    CustomTextView beneficiariesLabel;

    @BindView(R.id.c_fragment_smb_employee_payment_summary_collapsible)
    Collapsible paymentSummaryCollapsible;

    @BindView(R.id.fragment_smb_employee_payment_summary_header)
    CollapsibleHeaderLayout summaryHeader;

    @BindView(R.id.fragment_smb_employee_summary_amount)
    CustomTextView summaryAmount;

    @BindView(R.id.fragment_smb_employee_date_btn)
    CustomButton dateButton;

    @BindView(R.id.fragment_smb_employee_continue)
    CustomButton continueButton;

    @Inject
    SessionHolder profile;

    @Inject
    CustomerDetails userContext;

    @Inject
    SessionManager sessionManager;

    /**
     * Last date passed in through setSelectedDate, used as the day the picker opens on; null until
     * then.
     */
    private Date selectedDate;
    /**
     * Picker bounds, set only through setDateRange and read the next time showDatePicker builds a
     * dialog.
     */
    private Date minDate;
    private Date maxDate;

    public static SmbEmployeeReimburseFormFragment newInstance() {
        return new SmbEmployeeReimburseFormFragment();
    }

    /**
     * Header and date-button handlers wired in bindHeaderClicks; each forwards to a single
     * presenter call.
     */
    void onOriginatorHeaderClicked() {
        presenter.clearForm();
    }

    void onBeneficiariesHeaderClicked() {
        presenter.showAmountError();
    }

    void onSummaryHeaderClicked() {
        presenter.showDatePicker();
    }

    void onDateButtonClicked() {
        showDatePicker(selectedDate, dateSetListener);
    }

    /**
     * Passes the picker's year, month and day unchanged to CalendarDate; DatePicker reports the
     * month zero-based (0 to 11).
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            CalendarDate date = new CalendarDate(year, month, dayOfMonth);
            presenter.setDate(date.toDate());
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracking is attached only when the root view is a ViewGroup; any other root sends no
        // step-start event.
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            // Track the screen once, after its first layout pass
            group.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    group.removeOnLayoutChangeListener(this);
                    // The last field joins the employees product code with the pending reference,
                    // so a code "EMP" and a reference "42" give "EMP42".
                    Analytics.trackStepStart(createPageEvent(),
                            group,
                            new ContentConfig(
                                    "operation:employees",
                                    "online",
                                    SmbEmployeeReimburseFormFragment.this.userContext.getBranch(),
                                    "employees:app step 2:2 form",
                                    null,
                                    SmbEmployeeReimburseFormFragment.this.userContext.getOwnerName(),
                                    Analytics.ProductLine.EMPLOYEES.getProductCode()+SmbEmployeeReimburseFormFragment.this.sessionManager.getPendingReference()
                            )
                    );
                }
            });
        }
    }

    @Override
    public void togglePaymentSummary() {
        paymentSummaryCollapsible.toggle();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_smb_employee_reimburse_form;
    }

    /**
     * Also reached from a tap on the originator label, through onOriginatorLabelClicked.
     */
    @OnClick(R.id.fragment_smb_employee_originator_btn)
    void onOriginatorClicked() {
        presenter.showLoading();
    }

    @Override
    public void toggleOriginator() {
        originatorCollapsible.toggle();
    }

    @OnClick(R.id.fragment_smb_employee_beneficiaries_button)
    void onBeneficiariesClicked() {
        presenter.hideKeyboard();
    }

    @Override
    public void toggleBeneficiaries() {
        beneficiariesCollapsible.toggle();
    }

    @OnClick(R.id.fragment_smb_employee_continue)
    void onContinueClicked() {
        presenter.hideLoading();
    }

    @Override
    public void showOriginatorDialog() {
        // The account the user picks goes to originatorListener, which hands its Metadata to
        // presenter.setPaymentMethod.
        DialogFragment dialog = OriginatorSelectionDialog.newInstance(
                getString(R.string.account_selection_to), originatorListener);
        // The fragment manager is null while the fragment is not attached; the dialog is then
        // simply not shown.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "OriginatorSelectionDialog");
        }
    }

    OriginatorSelectionDialog.OriginatorListener originatorListener = new OriginatorSelectionDialog.OriginatorListener() {
        @Override
        public void onOriginatorSelected(Metadata fromAccountMetadata) {
            presenter.setPaymentMethod(fromAccountMetadata);
        }
    };

    @Override
    public void showError(String message) {
        // Shows the text through the shared message presenter with no title.
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the presenter is rebound and the listeners are set again each
        // time the screen returns.
        presenter.bindView(this);
        // Replaces the date-button listener that setFormModel sets; both open the same picker.
        bindHeaderClicks();
    }

    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public void showOriginatorAccount(String nickname) {
        // Clears any error state on the label before it shows the account; the header description
        // shows the same nickname.
        originatorLabel.setError(false);
        originatorLabel.setText(nickname);
        originatorHeader.setDescription(nickname);
    }

    @Override
    public void setFormModel(AchFormModel model) {
        originatorHeader.setDescription(model.getOriginatorDescription());
        // The layout's default hint stays unless the model supplies a non-empty one.
        if (!model.getOriginatorHint().isEmpty()) {
            originatorLabel.setHint(model.getOriginatorHint());
        }
        // The beneficiaries hint serves as both header description and label hint; the summary
        // amount is likewise shown in both header and body.
        beneficiariesHeader.setDescription(model.getBeneficiariesHint());
        beneficiariesLabel.setHint(model.getBeneficiariesHint());
        summaryHeader.setDescription(model.getSummaryAmount());
        summaryAmount.setText(model.getSummaryAmount());
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(selectedDate, dateSetListener);
            }
        });
    }

    @Override
    public void setSelectedDate(Date date, String dateStr) {
        // Stored so the next picker opens on this day; the error flag set by showDateError is
        // cleared.
        this.selectedDate = date;
        dateButton.setText(dateStr);
        dateButton.setError(false);
    }

    @Override
    public void showDateError(String dateError) {
        dateButton.setError(true);
        messagesPresenter.showMessage(null, dateError);
    }

    @Override
    public void setDateRange(Date minDate, Date maxDate) {
        // An open picker keeps its old bounds; the new range takes effect on the next
        // showDatePicker.
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener dateSetListener) {
        CalendarDate calendar = new CalendarDate(date);
        // Nothing is shown when the fragment has no activity.
        if (getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                    dateSetListener,
                    calendar.year(), calendar.month(), calendar.day());
            // Both bounds sit in one try: a null minDate skips both, while a null maxDate still
            // leaves the minimum applied.
            try {
                dialog.getDatePicker().setMinDate(minDate.getTime());
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception ignored) {
                // Date range may not be set yet; show the picker unbounded
            }
            dialog.show();
        }
    }

    /**
     * The two labels reuse the originator and beneficiaries button handlers, so a tap on a label
     * acts like a tap on its button.
     */
    void bindHeaderClicks() {
        originatorHeader.setOnClickListener(view -> onOriginatorHeaderClicked());
        beneficiariesHeader.setOnClickListener(view1 -> onBeneficiariesHeaderClicked());
        summaryHeader.setOnClickListener(view1 -> onSummaryHeaderClicked());
        dateButton.setOnClickListener(view -> onDateButtonClicked());
        originatorLabel.setOnClickListener(view -> onOriginatorLabelClicked());
        beneficiariesLabel.setOnClickListener(view -> onBeneficiariesLabelClicked());
    }

    private void onOriginatorLabelClicked() {
        this.onOriginatorClicked();
    }

    private void onBeneficiariesLabelClicked() {
        this.onBeneficiariesClicked();
    }

    @Override
    public String getScreenName() {
        return "SmbEmployeeReimburseFragment";
    }

    /**
     * No title or subtitle text is supplied; both return null.
     */
    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        // Base-class setup runs before this fragment's own fields are injected.
        super.onComponentAttached(appComponent);
        // The @Inject fields are null until this injection runs. The step tracking in
        // onViewCreated reads userContext and sessionManager.
        AppComponentImpl.builder()
                .setComponent(appComponent)
                .build().injectSmbEmployeeReimburseFormFragment(this);
    }

    /**
     * Builds the page event from the injected profile, userContext and sessionManager, so it may
     * only run after injection.
     */
    public MultiContentConfig createPageEvent() {
        // An SMB_EMPLOYEE_PAYROLL operation gives "2 payroll expenses form"; every other operation
        // gives the reimburse name.
        String productName = profile.getOperation() == TransferType.SMB_EMPLOYEE_PAYROLL
                ? "2 payroll expenses form" : "2 reimburse expenses form";
        return new MultiContentConfig(
                userContext.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "transaction",
                sessionManager.getReferenceHash(),
                sessionManager.getUserReferenceHash(),
                "payment management",
                "employee",
                productName);
    }
}
