/*
 * Runs the ACH transfer form screen: it shows data supplied by an injected ScheduleTransferView
 * presenter and sends user actions back to it. The presenter drives the view through AchFormView
 * callbacks. bindFormModel fills the headers and labels and wires the date button, setDateRange
 * and showSelectedDate store the picker bounds and the chosen date, and enableForm/disableForm
 * switch between editable and view-only states. Clicks on the beneficiaries controls, the continue
 * button and the date picker all go to the presenter. Fields are injected in onComponentAttached,
 * the presenter gets the view in onStart, and step-start analytics are sent once, after the first
 * layout change of the root view.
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
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.operate.model.AchFormModel;
import com.dorvibex.netcash.operate.payment.ScheduleTransferView;

import java.util.Date;

import javax.inject.Inject;

public class AchFormFragment extends FormFragment implements AchFormView {

    @BindView(R.id.form_originator_header)
    CollapsibleHeaderLayout originatorHeader;

    @BindView(R.id.form_ach_company_name_label)
    CustomTextView companyNameLabel;

    @BindView(R.id.form_ach_company_name)
    CustomTextView companyNameEditText;

    @BindView(R.id.form_beneficiaries_header)
    CollapsibleHeaderLayout beneficiariesHeader;

    @BindView(R.id.form_beneficiaries_label)
    CustomTextView beneficiariesLabel;

    @BindView(R.id.form_beneficiaries_button)
    ImageButton beneficiariesButton;

    @BindView(R.id.form_summary_header)
    CollapsibleHeaderLayout summaryHeader;

    @BindView(R.id.form_summary_amount)
    CustomTextView summaryAmount;

    @BindView(R.id.form_date_btn)
    CustomButton dateButton;

    @BindView(R.id.form_continue)
    CustomButton continueButton;

    @BindView(R.id.form_view_only_message)
    CustomTextView viewOnlyMessage;

    @Inject
    ScheduleTransferView presenter;

    private Date selectedDate;

    private Date minDate;

    private Date maxDate;

    @Inject
    CustomerDetails customerProfile;

    @Inject
    com.dorvibex.netcash.domain.entities.locale.SessionManager clientSession;

    public static AchFormFragment newInstance() {
        return new AchFormFragment();
    }

    /**
     * The picked date is not stored or shown here; it goes to the presenter as a Date.
     * selectedDate and the button label change only when showSelectedDate is later called.
     * DatePickerDialog reports the month zero-based, and it is passed to CalendarDate unchanged.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
            AchFormFragment.this.presenter.setScheduleDate(selectedDate.toDate());
        }
    };

    /**
     * Returns the fixed Operate screen id, not the presenter field, whatever the fragment's state.
     */
    @Override
    public com.dorvibex.netcash.analytics2.ScreenId getPresenter() {
        return com.dorvibex.netcash.analytics2.ScreenId.Operate;
    }

    /**
     * Builds a child component on the parent AccountsComponent and injects presenter,
     * customerProfile and clientSession. These fields are null until this runs, and onStart, the
     * analytics callbacks and buildScreenEvent all dereference them.
     */
    @Override
    public void onComponentAttached(AccountsComponent parentComponent) {
        super.onComponentAttached(parentComponent);

        AppComponentImpl.Builder appBuilder = AppComponentImpl.builder();
        appBuilder.setComponent(parentComponent);
        appBuilder.build().inject(this);

    }

    @Override
    public void showTitle(String text) {
        setTitle(text);
    }

    /**
     * No title text comes from resources; only the subtitle is supplied, and the title is set
     * through showTitle.
     */
    @Override
    public String getTitleText(Resources res) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources res) {
        return getString(R.string.ach);
    }

    /**
     * Shows the message through the inherited messagesPresenter with no title and marks the date
     * button as in error; showSelectedDate clears that mark.
     */
    @Override
    public void showError(String error) {
        messagesPresenter.show(null, error);
        dateButton.setError(true);
    }

    /**
     * Mirror of disableForm: every control touched here is reversed there, and the continue button
     * and view-only message are never visible together. A control added to one method must be
     * added to the other to keep the two states consistent.
     */
    @Override
    public void enableForm() {
        companyNameEditText.setEnabled(true);
        companyNameEditText.setFocusable(true);
        beneficiariesLabel.setEnabled(true);
        beneficiariesLabel.setFocusable(true);
        beneficiariesButton.setEnabled(true);
        dateButton.setEnabled(true);
        continueButton.setVisibility(View.VISIBLE);
        viewOnlyMessage.setVisibility(View.GONE);
    }

    @Override
    public void disableForm() {
        companyNameEditText.setEnabled(false);
        companyNameEditText.setFocusable(false);
        beneficiariesLabel.setEnabled(false);
        beneficiariesLabel.setFocusable(false);
        beneficiariesButton.setEnabled(false);
        dateButton.setEnabled(false);
        continueButton.setVisibility(View.GONE);
        viewOnlyMessage.setVisibility(View.VISIBLE);
    }

    /**
     * The label and the image button both open the same beneficiaries flow, so either tap target
     * works.
     */
    @OnClick(R.id.form_beneficiaries_label)
    void onBeneficiariesLabelClicked() {
        presenter.openBeneficiaries();
    }

    @OnClick(R.id.form_beneficiaries_button)
    void onBeneficiariesClicked() {
        presenter.openBeneficiaries();
    }

    @OnClick(R.id.form_continue)
    void onContinueClicked() {
        presenter.confirmTransfer();
    }

    private void onDateButtonClicked(View v) {
        showDatePicker(selectedDate, dateSetListener);
    }

    /**
     * Keeps the date so the next picker opening starts on it, and clears the error flag that
     * showError set.
     */
    @Override
    public void showSelectedDate(Date date, String formattedDate) {
        selectedDate = date;
        dateButton.setText(formattedDate);
        dateButton.setError(false);
    }

    /**
     * The bounds are only read when showDatePicker builds a new dialog; a dialog that is already
     * open keeps its old range.
     */
    @Override
    public void setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    /**
     * The company name serves as both the header description and the input hint, and the summary
     * amount appears in two places. Each call assigns the date button's listener again, so
     * repeated binds replace it rather than add another.
     */
    @Override
    public void bindFormModel(AchFormModel formModel) {
        originatorHeader.setDescription(formModel.getCompanyName());
        companyNameLabel.setText(formModel.getCompanyNameLabel());
        companyNameEditText.setHint(formModel.getCompanyName());
        beneficiariesHeader.setDescription(formModel.getBeneficiariesText());
        beneficiariesLabel.setHint(formModel.getBeneficiariesText());
        summaryHeader.setDescription(formModel.getSummaryAmount());
        summaryAmount.setText(formModel.getSummaryAmount());
        dateButton.setOnClickListener(this::onDateButtonClicked);

    }

    @Override
    public String getScreenName() {
        return "AchFormFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ach_form;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The root must be a ViewGroup, otherwise no step-start event is sent. The listener removes
     * itself on its first callback, so tracking fires once per view creation, after layout. The
     * last ContentConfig value joins the ACH product code to the session's pending reference, with
     * the code first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    viewGroup.removeOnLayoutChangeListener(this);
                    Analytics.trackStepStart(buildScreenEvent(), viewGroup,
                            new ContentConfig(
                                    "operation:ach",
                                    "online",
                                    customerProfile.getBranch(),
                                    "ach:app step 2:2 form",
                                    null,
                                    customerProfile.getOwnerName(),
                                    Analytics.ProductLine.ACH.getProductCode() + clientSession.getPendingReference()));
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is handed this view on every start, not only the first one.
        presenter.bindView(this);
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onDestroy() {
        // Calls the presenter before the fragment's own teardown in super.onDestroy.
        presenter.attach();
        super.onDestroy();
    }

    /**
     * The picker is shown only while the fragment is attached to an activity. If either bound is
     * null, for example when setDateRange was never called, the NullPointerException is swallowed
     * and the dialog opens with whatever bound was applied before the failure: no range, or a
     * minimum only.
     */
    private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener dateSetListener) {
        CalendarDate calendarDate = new CalendarDate(date);
        if (getActivity() != null) {
            final DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener,
                    calendarDate.getYear(),
                    calendarDate.getMonth(),
                    calendarDate.getDay());

            try {
                dialog.getDatePicker().setMinDate(minDate.getTime());
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception e) {
                // no set range
            }
            dialog.show();
        }
    }

    /**
     * The segment is "corporate" when the customer profile is complete and "smb" otherwise. The
     * other fields are fixed labels for this form step, plus two hashes read from the session at
     * call time.
     */
    public MultiContentConfig buildScreenEvent() {
        MultiContentConfig multiContentConfig = null;
        multiContentConfig = new MultiContentConfig(
                customerProfile.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "transaction",
                clientSession.getReferenceHash(),
                clientSession.getUserReferenceHash(),
                "payment management",
                "ach",
                "2 form"
        );

        return multiContentConfig;
    }
}
