/*
 * Runs the ARP report filter screen and forwards every tap to the injected ArpReportView
 * presenter. Each overridden view method flags or clears an error on one of four bound widgets
 * (accountLabel, startDate, endDate, reportTypeBtn), changes one widget's text or hint, or opens a
 * date picker. A picked date is turned into a CalendarDate and passed to the presenter's
 * setStartDate or setEndDate. The presenter gets bindView in onResume and attach in onPause.
 * Injection happens in onComponentAttached, so presenter and userSession stay null until then.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.ArpReportView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.Date;

import javax.inject.Inject;

public class ArpReportFilterFragment extends BaseFragment implements ReportDateRangeView, PageInfoProvider {

    /**
     * Passed by showDateRange, so a picked date becomes the start date. It reads presenter only
     * when the date is set, so building it before injection is harmless.
     */
    private final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            CalendarDate startDate = new CalendarDate(year, month, day);
            presenter.setStartDate(startDate.toDate());
        }
    };
    /**
     * Passed by setDateRange, so a picked date becomes the end date despite the local variable's
     * name.
     */
    private final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            CalendarDate startDate = new CalendarDate(year, month, day);
            presenter.setEndDate(startDate.toDate());
        }
    };
    @Inject
    ArpReportView presenter;
    @Inject
    SessionManager userSession;
    @BindView(R.id.arp_report_filter_account_label)
    CustomTextView accountLabel;
    @BindView(R.id.arp_report_filter_initial_date)
    CustomButton startDate;
    @BindView(R.id.arp_report_filter_end_date)
    CustomButton endDate;
    @BindView(R.id.arp_report_filter_arp_type)
    CustomButton reportTypeBtn;

    /**
     * The account button and the account label share this behaviour: clear accountLabel's error
     * through hideDatePicker, then call showHistory.
     */
    @OnClick(R.id.arp_report_filter_account_btn)
    void onAccount() {
        hideDatePicker();
        presenter.showHistory();
    }

    @OnClick(R.id.arp_report_filter_account_label)
    void onAccountLabel() {
        hideDatePicker();
        presenter.showHistory();
    }

    @OnClick(R.id.arp_report_filter_end_date)
    void onEndDateClicked() {
        presenter.showDatePickers();
    }

    @OnClick(R.id.arp_report_filter_btn)
    void onFilter() {
        presenter.generateReport();
    }

    @OnClick(R.id.arp_report_filter_initial_date)
    void onInitialDateClicked() {
        presenter.showStartDatePicker();
    }

    /**
     * showProgress here only clears reportTypeBtn's error flag before the presenter opens
     * settings.
     */
    @OnClick(R.id.arp_report_filter_arp_type)
    void onReportType() {
        showProgress();
        presenter.openSettings();
    }

    public ArpReportFilterFragment() {

    }

    public static ArpReportFilterFragment newInstance() {
        return new ArpReportFilterFragment();
    }

    /**
     * Splits initialDate into year, month and day through CalendarDate to seed the dialog. The
     * chosen listener decides whether the result goes to setStartDate or setEndDate.
     */
    private void showDatePicker(Date initialDate, Date minDate, Date maxDate, DatePickerDialog.OnDateSetListener listener) {
        CalendarDate calendarInitialDate = new CalendarDate(initialDate);

        // With no attached activity no dialog is shown, so the listener never fires.
        if(getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, calendarInitialDate.getYear(), calendarInitialDate.getMonth(), calendarInitialDate.getDay());
            // Any exception, such as a null minDate or maxDate, is swallowed and the dialog still
            // opens. If only setMaxDate fails, the minimum date is kept.
            try {
                dialog.getDatePicker().setMinDate(minDate.getTime());
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception e) {
            }
            dialog.show();
        }
    }

    /**
     * Reads both session hashes on every call, so the analytics data follows the current session.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig("general", "logged", "private", "information", userSession.getReferenceHash(),
                userSession.getUserReferenceHash(), "reporting", "account reconciliation reports");
    }

    /**
     * Clears the flag that showDateError sets on accountLabel.
     */
    @Override
    public void hideDatePicker() {
        accountLabel.setError(false);
    }

    @Override
    public void showStartDateError(String resId) {
        reportTypeBtn.setError(true);
        ErrorSnackbar.show(null, resId);
    }

    /**
     * Resets the presenter's filter before the base class pops the fragment.
     */
    @Override
    public void popBackStack() {
        presenter.resetFilter();
        super.popBackStack();
    }

    /**
     * Flags endDate; clearDates and setDateRange clear it again.
     */
    @Override
    public void showAccountError(String resId) {
        endDate.setError(true);
        ErrorSnackbar.show(null, resId);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.arp_reports);
    }

    /**
     * Puts the string into reportTypeBtn's text, with no error flag and no snackbar.
     */
    @Override
    public void showEndDateError(String resId) {
        reportTypeBtn.setText(resId);
    }

    /**
     * This no-argument overload only clears startDate's error, which showMessage sets; it opens no
     * dialog.
     */
    @Override
    public void showDatePicker() {
        startDate.setError(false);
    }

    /**
     * Builds a ReportsComponent on top of the given AccountsComponent and injects this fragment.
     */
    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);

        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().injectArpReportFilterFragment(this);
    }

    @Override
    public void clearDates() {
        endDate.setError(false);
    }

    @Override
    public void showDateError(String resId) {
        accountLabel.setError(true);
        ErrorSnackbar.show(null, resId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_arp_report_filter;

    }

    @Override
    public void showProgress() {
        reportTypeBtn.setError(false);
    }

    @Override
    public void showMessage(String resId) {
        startDate.setError(true);
        ErrorSnackbar.show(null, resId);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    /**
     * Clears endDate's error, then opens a picker seeded with the given date whose result goes to
     * setEndDate.
     */
    @Override
    public void setDateRange(Date startDate, Date minDate, Date maxDate) {
        endDate.setError(false);
        showDatePicker(startDate, minDate, maxDate, endDateListener);
    }

    /**
     * Clears startDate's error, then opens a picker whose result goes to setStartDate.
     */
    @Override
    public void showDateRange(Date endDate, Date minDate, Date maxDate) {
        startDate.setError(false);
        showDatePicker(endDate, minDate, maxDate, startDateListener);
    }

    @Override
    public void showFormatError(String resId) {
        accountLabel.setHint(resId);
    }

    /**
     * Calls attach on the presenter before the base pause runs.
     */
    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    /**
     * Binds after super.onResume so the presenter can use widgets that are already bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    /**
     * showTitle writes into the end-date button and showSubtitle into the start-date button.
     */
    @Override
    public void showTitle(String resId) {
        endDate.setText(resId);
    }

    @Override
    public void showSubtitle(String resId) {
        startDate.setText(resId);
    }

    @Override
    public String getScreenName() {
        return "ArpReportFilterFragment";
    }
}
