/*
 * Drives the report filter screen. Clicks on the account, date and filter views, edits to the
 * amount fields, and picked dates are forwarded to the injected presenter. The presenter calls
 * back through the PositivePayFilterView methods to set labels, show errors, open date pickers
 * with bounds, and show or hide the amount and date containers. The presenter is bound in onStart
 * and gets attach in onStop. The amount watchers only live between onResume and onPause.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.PositivePayReportView;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.Date;

import javax.inject.Inject;

/**
 * Creates the  reports filter screen
 *
 * @see PositivePayFilterView
 */
public class ReportFilterFragment extends BaseFragment implements PositivePayFilterView, PageInfoProvider {

    /**
     * Presenter injected
     */
    @Inject
    PositivePayReportView presenter;
    /**
     * Supplies the two reference hashes sent with the page info.
     */
    @Inject
    SessionManager sessionData;
    /**
     * Supplies the phone value sent with the page info.
     */
    @Inject
    CustomerDetails profileData;
    /**
     * Button select account
     */
    @BindView(R.id.positive_pay_select_account_button)
    ImageButton selectAccountButton;
    /**
     * Text view of account
     */
    @BindView(R.id.positive_pay_report_filter_account_label)
    CustomTextView selectAccountText;
    /**
     * Button to apply the filter
     */
    @BindView(R.id.positive_pay_filter_button)
    CustomButton filterButton;
    /**
     * Constraint layout amounts inputs
     */
    @BindView(R.id.amount_container)
    ConstraintLayout amountContainer;
    /**
     * Top layout to handle dates layout
     */
    @BindView(R.id.dates_container)
    LinearLayout datesContainer;
    /**
     * Button to get starting date
     */
    @BindView(R.id.report_filter_start_date)
    CustomButton startDate;
    /**
     * Button to get ending date
     */
    @BindView(R.id.report_filter_end_date)
    CustomButton endDate;
    /**
     * Initial text field to write amount
     */
    @BindView(R.id.report_filter_start_amount)
    DecimalEditText startAmount;
    /**
     * Ending text field to write amount
     */
    @BindView(R.id.report_filter_end_amount)
    DecimalEditText endAmount;

    /**
     * After each edit of the start amount, the whole current text goes to presenter.showTitle; the
     * other two callbacks are deliberately empty.
     */
    private final TextWatcher startAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.showTitle(s.toString());
        }
    };

    /**
     * After each edit of the end amount, the whole current text goes to presenter.showMessage.
     */
    private final TextWatcher endAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.showMessage(s.toString());
        }
    };

    /**
     * Used by pickers opened from showDateRange; the picked day becomes a Date passed to
     * presenter.showEndDate. The month is handed back as the picker reports it, the same
     * convention showDatePicker reads from CalendarDate.getMonth.
     */
    private final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            CalendarDate calendarDate = new CalendarDate(year, month, day);
            presenter.showEndDate(calendarDate.toDate());
        }
    };

    /**
     * Used by pickers opened from setDateRange; the picked day becomes a Date passed to
     * presenter.showStartDate.
     */
    private final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            CalendarDate calendarDate = new CalendarDate(year, month, day);
            presenter.showStartDate(calendarDate.toDate());
        }
    };

    /**
     * Returns new instance of ReportFilterFragment
     *
     * @return new instance
     */
    public static ReportFilterFragment newInstance() {
        // No arguments are attached; the presenter fills the screen after bindView in onStart.
        return new ReportFilterFragment();
    }

    /**
     * Opens a picker preset to defaultDate and limited to minDate through maxDate; when no
     * activity is attached, nothing is shown.
     */
    private void showDatePicker(Date defaultDate, Date minDate, Date maxDate, DatePickerDialog.OnDateSetListener listener) {
        // The conversion happens before the activity check, so defaultDate is read even when no
        // dialog follows.
        CalendarDate d = new CalendarDate(defaultDate);
        if (getActivity() != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), listener, d.getYear(), d.getMonth(), d.getDay());
            // If setting a bound throws, for example on a null date, the dialog is still shown; a
            // min bound set before a failing max call stays in place.
            try {
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception ex) {
            }
            datePickerDialog.show();
        }
    }


    @Override
    public MultiContentConfig getPageInfo() {
        // Nine positional values, two fewer than the detail screen's page info, in the order the
        // MultiContentConfig constructor expects.
        String phone = profileData.getPhone();
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                sessionData.getReferenceHash(),
                sessionData.getUserReferenceHash(),
                "reporting",
                "positive pay",
                phone
        );
    }

    @Override
    public void showStartDateError(String error) {
        // The error text replaces the end-date button's label.
        endDate.setText(error);
    }

    @Override
    public void setDateRange(Date selectedDate, Date minDate, Date maxDate) {
        // The end-date error flag is cleared before the picker opens, and the picked date flows
        // through endDateListener.
        endDate.setError(false);
        showDatePicker(selectedDate, minDate, maxDate, endDateListener);
    }

    @Override
    public void setApplyEnabled(boolean status) {
        // GONE removes the amount inputs from the layout entirely instead of leaving blank space.
        if (status) {
            amountContainer.setVisibility(View.VISIBLE);
        } else {
            amountContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccountError(String error) {
        // Shown as a hint, so the error is visible only while the label has no text.
        selectAccountText.setHint(error);
    }

    @OnClick(R.id.positive_pay_select_account_button)
    void onSelectAccountClicked() {
        // The account button and its label both lead to presenter.showLoading.
        presenter.showLoading();
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        // Same injection path as the detail screen; @Inject fields are null until it runs.
        super.onComponentAttached(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().inject(this);
    }

    @Override
    public void showTitle(String msg) {
        startDate.setText(msg);
    }

    @Override
    public void showError(String error) {
        messagesPresenter.showError(null, error);
    }

    @OnClick(R.id.positive_pay_report_filter_account_label)
    void onSelectAccountLabelClicked() {
        presenter.showLoading();
    }

    @Override
    public void showEndDateError(String error) {
        // setTitle comes from the base class, so this error goes to the title rather than to a
        // field.
        setTitle(error);
    }

    @OnClick(R.id.positive_pay_filter_button)
    void onFilterButtonClicked() {
        // The filter button only forwards presenter.hideLoading.
        presenter.hideLoading();
    }

    @OnClick(R.id.report_filter_start_date)
    void onInitialDateClicked() {
        presenter.showDatePicker();
    }

    @Override
    public void showFormatError(String msg) {
        // While resumed, this setText fires startAmountWatcher, which passes the new text to
        // presenter.showTitle.
        startAmount.setText(msg);
    }

    @OnClick(R.id.report_filter_end_date)
    void onEndDateClicked() {
        // The end-date button forwards presenter.showEmptyState.
        presenter.showEmptyState();
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_positive_pay_filter;
    }

    @Override
    public void onPause() {
        // Removing the watchers here, paired with adding them in onResume, keeps them from
        // stacking across resume cycles and stops text set while paused from reaching the
        // presenter.
        startAmount.removeTextChangedListener(startAmountWatcher);
        endAmount.removeTextChangedListener(endAmountWatcher);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Paired with bindView in onStart, which is a wider window than the watchers'
        // resume-to-pause span.
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAmount.addTextChangedListener(startAmountWatcher);
        endAmount.addTextChangedListener(endAmountWatcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void showMessage(String msg) {
        // While resumed, this setText fires endAmountWatcher, which passes the new text on to
        // presenter.showMessage.
        endAmount.setText(msg);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // Returns an empty subtitle instead of null.
        return "";
    }

    @Override
    public void setProgressVisible(boolean status) {
        // GONE removes the date row from the layout, not just its pixels.
        if (status) {
            datesContainer.setVisibility(View.VISIBLE);
        } else {
            datesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        // The analytics name differs from the class name and is kept as written.
        return "ViewIssuesReportFilterFragment";
    }

    @Override
    public void showDateRange(Date selectedDate, Date minDate, Date maxDate) {
        // The start-date error flag is cleared before the picker opens, and the picked date flows
        // through startDateListener.
        startDate.setError(false);
        showDatePicker(selectedDate, minDate, maxDate, startDateListener);
    }

}
