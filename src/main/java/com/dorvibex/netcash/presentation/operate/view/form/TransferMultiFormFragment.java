/*
 * Android fragment for a multiple-transfer form step. It shows two collapsible account options, a
 * summary amount and a transfer date, and forwards every user action to an injected TransferView
 * presenter. Injection happens in onComponentAttached, the view is bound to the presenter in
 * onStart, and the presenter calls back through the ProcessingFormView methods to set titles,
 * hints, the date, errors and whether the form is editable. Date limits arrive through
 * setDateRange and are applied each time the date picker opens. On the first layout after
 * onViewCreated it sends one step-start analytics event built from customer and session data.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.operate.payment.TransferView;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics.Analytics;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TransferMultiFormFragment extends FormFragment implements ProcessingFormView {

    public static TransferMultiFormFragment newInstance() {

        TransferMultiFormFragment fragment = new TransferMultiFormFragment();

        // There are no arguments to pass to the fragment from here.

        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_multi_form;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    /**
     * Tracking payload for this form step. The first value is "corporate" when
     * customerDetails.isComplete() is true, otherwise "smb". Injection must have run, because
     * sessionManager is read here.
     */
    public MultiContentConfig createTrackingEvent() {
        return new MultiContentConfig(this.customerDetails.isComplete() ? "corporate" : "smb",
                "logged", "private", "transaction", sessionManager.getReferenceHash(), sessionManager.getUserReferenceHash(),
                "payment management", "transfers", "2 form");
    }

    @Override
    public String getScreenName() {
        return "TransferMultiFormFragment";
    }

    @Inject ResourceProvider resources;
    @Inject TransferView presenter;
    @Inject CustomerDetails customerDetails;
    @Inject SessionManager sessionManager;

    /*
     * UI components.
     */
    @BindView(R.id.form_multi_first_option_header) CollapsibleHeaderLayout firstOptionHeader;
    @BindView(R.id.collapsible_multi_first_option) Collapsible            firstOptionCollapsible;
    @BindView(R.id.form_multi_first_label)         CustomTextView         firstLabel;
    @BindView(R.id.form_multi_first_button)        ImageButton            firstButton;

    @BindView(R.id.form_multiple_account_header)        CollapsibleHeaderLayout secondOptionHeader;
    @BindView(R.id.collapsible_multi_second_option)     Collapsible             secondOptionCollapsible;
    @BindView(R.id.form_multi_second_label)             CustomTextView          secondLabel;
    @BindView(R.id.form_multi_second_button)            ImageButton             secondButton;

    @BindView(R.id.form_summary_amount)           CustomTextView         amountLabel;
    @BindView(R.id.form_summary_header)           CollapsibleHeaderLayout summaryHeader;
    @BindView(R.id.form_multi_amount_collapsible) Collapsible            amountCollapsible;
    @BindView(R.id.form_date_btn)                 CustomButton           transferDate;
    @BindView(R.id.form_view_only_message)        CustomTextView         viewOnlyMessage;
    @BindView(R.id.form_continue)                 CustomButton           continueButton;

    /**
     * Date limits for the picker; both stay null until setDateRange is called, and the picker then
     * opens without limits.
     */
    private Date minDate;
    private Date maxDate;
    /**
     * The date the picker opens on. It is set to now in onStart and replaced by each
     * showTransferDate call.
     */
    private Date selectedDate;

    /**
     * Builds a component around the attached AccountsComponent and injects this fragment.
     * customerDetails, sessionManager and presenter are read in onViewCreated, onStart and the click
     * handlers, so this has to run before them.
     */
    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);

        // Inject fields from parent component.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().inject(this);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null; // No subtitle.
    }

    @Override
    public String getTitleText(Resources resources) {
        return null; // No title.
    }

    @OnClick(R.id.form_multi_first_label)
    void onFirstLabel() {
        // Display the selection dialog as soon as the user
        // clicks the label or button.
        firstLabel.setError(false);
        // The label's error mark is cleared first; the presenter can set it again through
        // showFirstAccountError.
        presenter.showSelectedAccounts();
    }

    /**
     * Same action as onFirstLabel, so a tap on the text or on the button behaves the same way.
     */
    @OnClick(R.id.form_multi_first_button)
    void onFirstButton() {
        // Display the selection dialog as soon as the user
        // clicks the label or button.
        firstLabel.setError(false);
        presenter.showSelectedAccounts();
    }

    @OnClick(R.id.form_multi_second_label)
    void onSecondLabel() {
        secondLabel.setError(false);
        presenter.discardDraft();
    }

    /**
     * Mirrors onSecondLabel for the button next to the second label.
     */
    @OnClick(R.id.form_multi_second_button)
    void onSecondButton() {
        secondLabel.setError(false);
        presenter.discardDraft();
    }

    /**
     * Reached only through the listener installed by showTransferDate. The picker opens on
     * selectedDate and reports back through dateSetListener.
     */
    private void onTransferDateClicked(View view) {
        // Display a platform date picker to select a transfer date.
        showDatePicker(selectedDate, dateSetListener);
    }

    /*
     * Dialog listeners.
     */
    private final AccountSelectionDialog.AccountSelectionListener accountSelectionListener = new AccountSelectionDialog.AccountSelectionListener() {
        @Override
        public void onAccountSelected(AccountSelectionDialog dialog, Beneficiary account) {
            // The presenter gets the chosen account before the second option collapses and the
            // dialog is dismissed.
            TransferMultiFormFragment.this.presenter.onSourceSelected(account);
            collapseSecondOption();
            dialog.dismiss();
        }
    };

    /**
     * Turns the picker's year, month and day into a Date and passes it to the presenter. It does
     * not touch selectedDate, which only changes when the presenter calls showTransferDate.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // Convert the selected date and send it to the presenter.
            CalendarDate _date = new CalendarDate(year, month, dayOfMonth);

            // Notify the presenter.
            TransferMultiFormFragment.this.presenter.setTransferDate(_date.toDate());
        }
    };

    /*
     * Footer click listeners.
     */
    @OnClick(R.id.form_continue)
    void onContinueClicked() {
        // Hide any error messages.
        firstLabel.setError(false);
        // All three error marks are cleared before confirm, so any error the presenter reports
        // during confirm stays visible instead of being wiped afterwards.
        secondLabel.setError(false);
        transferDate.setError(false);

        // Tell the presenter to process the form input.
        presenter.confirm();
    }

    /*
     * Dialog display methods.
     */
    private void showDatePicker(Date currentDate, DatePickerDialog.OnDateSetListener dateSetListener) {

        // Create a calendar date for the initial date.
        CalendarDate currentCalendar = new CalendarDate(currentDate);

        // With no attached activity there is no context for the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }

        // Create a new DatePickerDialog instance.
        DatePickerDialog datePicker = new DatePickerDialog(
                getActivity(),
                dateSetListener,
                currentCalendar.getYear(),
                currentCalendar.getMonth(),
                currentCalendar.getDayOfMonth()
        );

        // If setDateRange has not run, minDate.getTime() throws a NullPointerException that is
        // swallowed here, so the dialog opens without limits; if only maxDate is null, the minimum
        // is still applied. Both setters take epoch milliseconds.
        try {
            datePicker.getDatePicker().setMinDate(minDate.getTime());
            datePicker.getDatePicker().setMaxDate(maxDate.getTime());
        } catch (Exception e) {
            // do nothing
        }

        // Show the dialog on screen.
        datePicker.show();
    }

    /*
     * View methods.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset to today on every start, before bindView, so a later showTransferDate call
        // replaces it.
        selectedDate = new Date();
        // Notify the presenter.

        presenter.bindView(this);
    }

    @Override
    public void onDestroy() {
        presenter.attach();

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // isComplete picks the corporate or smb variant of every analytics value here. For
        // example, true gives operationTag "operation:corporate transfers" and a productCode made
        // of the corporate transfers product code followed by the pending reference.
        boolean isCorporate = customerDetails.isComplete();
        String operationTag = isCorporate ? "operation:corporate transfers" : "operation:smb transfers";
        String pageName = isCorporate ? "corporate transfers:app step 2:2 form" : "smb transfers:app step 2:2 form";

        // Assigned once in each branch, so productCode stays effectively final and the anonymous
        // listener below can capture it.
        String productCode;
        if(isCorporate) {
            productCode = Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + sessionManager.getPendingReference();
        } else {
            productCode = Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + sessionManager.getPendingReference();
        }

        // Tracking is set up only when the root view is a ViewGroup; otherwise no step-start event
        // is sent.
        if(view instanceof ViewGroup) {

            final ViewGroup group = (ViewGroup) view;

            group.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself on the first layout pass, so the event fires
                    // once per onViewCreated and only after that first layout.
                    group.removeOnLayoutChangeListener(this);
                    // createTrackingEvent runs at layout time, so it reads customerDetails and
                    // sessionManager then; the branch and owner name also come from
                    // customerDetails.
                    Analytics.trackStepStart(createTrackingEvent(), group,
                            new ContentConfig(
                                    operationTag,
                                    "online",
                                    customerDetails.getBranch(),
                                    pageName,
                                    null,
                                    customerDetails.getOwnerName(),
                                    productCode));
                }
            });
        }
    }

    @Override
    public void setDateRange(Date minDate, Date maxDate) {
        // Only stored here; the limits take effect the next time showDatePicker builds a dialog,
        // so an open picker keeps its old limits.
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    /*
     * Presenter methods.
     */
    @Override
    public void showAccountSelection(boolean source, List<String> items) {
        AccountSelectionDialog selectionDialog;
        // true opens the "from" dialog with a beneficiary filter, false opens the "to" dialog with
        // an account filter.
        if (source) {
            selectionDialog = AccountSelectionDialog.newInstance(
                    getString(R.string.account_selection_from));

            selectionDialog.setBeneficiaryFilter("");
        } else {
            selectionDialog = AccountSelectionDialog.newInstance(
                    getString(R.string.account_selection_to));

            selectionDialog.setAccountFilter(
                    "");
        }

        // Initialize the dialog, set up listeners.
        selectionDialog.setAccountList(items);
        // Both dialog kinds report through the same accountSelectionListener.
        selectionDialog.setListener(accountSelectionListener);

        // When the fragment has no FragmentManager, the dialog is built but never shown.
        if(getFragmentManager() != null) {
            // Show the dialog.
            selectionDialog.show(getFragmentManager(), "AccountSelectionFragment");
        }
    }

    @Override
    public void collapseFirstOption() {
        firstOptionCollapsible.collapseContent();
    }

    @Override
    public void collapseSecondOption() {
        secondOptionCollapsible.collapseContent();
    }

    @Override
    public void collapseAmount() {
        amountCollapsible.collapseContent();
    }

    @Override
    public void setFirstAccountDescription(String hint) {
        // The same text is used for the header's description and the label's hint.
        firstOptionHeader.setDescription(hint);
        firstLabel.setHint(hint);
    }

    @Override
    public void setSecondAccountDescription(String hint) {
        secondOptionHeader.setDescription(hint);
        secondLabel.setHint(hint);
    }

    @Override
    public void showTransferDate(Date day, String label) {
        // Keep track of the selected date.
        selectedDate = day;
        // The click listener is installed here rather than at binding, so the date button does
        // nothing until the first showTransferDate call; later calls replace it.
        transferDate.setText(label);
        transferDate.setOnClickListener(view -> onTransferDateClicked(view));
        transferDate.setError(false);
    }

    @Override
    public void showSummaryAmount(String amount) {
        summaryHeader.setDescription(amount);
        amountLabel.setText(amount);
    }

    @Override
    public void setManyToOneTitles() {
        // Header order depends on direction: many-to-one shows "1. " plus the to_account string
        // first and the from_accounts string second, and showOneToManyTitles swaps the two roles.
        setTitle(resources.getString(R.string.multiple_transfers_many_to_one));
        firstOptionHeader.setTitle("1. " + resources.getString(R.string.to_account));
        secondOptionHeader.setTitle("2. " + resources.getString(R.string.from_accounts));
    }

    @Override
    public void showOneToManyTitles() {
        setTitle(resources.getString(R.string.multiple_transfers_one_to_many));
        firstOptionHeader.setTitle("1. " + resources.getString(R.string.from_account));
        secondOptionHeader.setTitle("2. " + resources.getString(R.string.to_accounts));
    }

    @Override
    public void enableEditing() {
        firstLabel.setEnabled(true);
        firstButton.setEnabled(true);
        secondLabel.setEnabled(true);
        secondButton.setEnabled(true);
        transferDate.setEnabled(true);
        continueButton.setVisibility(View.VISIBLE);
        viewOnlyMessage.setVisibility(View.GONE);
    }

    @Override
    public void disableEditing() {
        // Locks every input, hides continue and shows the view-only message; enableEditing undoes
        // exactly these seven changes.
        firstLabel.setEnabled(false);
        firstButton.setEnabled(false);
        secondLabel.setEnabled(false);
        secondButton.setEnabled(false);
        transferDate.setEnabled(false);
        continueButton.setVisibility(View.GONE);
        viewOnlyMessage.setVisibility(View.VISIBLE);
    }

    /*
     * Error methods.
     */
    @Override
    public void showFirstAccountError(String message) {
        // Each error method marks one widget and passes the message, with null as the first
        // argument, to messagesPresenter from the base fragment. The mark stays until a later
        // click handler or showTransferDate clears it.
        firstLabel.setError(true);
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public void showSecondAccountError(String message) {
        secondLabel.setError(true);
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public void showTransferDateError(String message) {
        transferDate.setError(true);
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

}
