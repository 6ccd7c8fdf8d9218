/*
 * A date-range and report-type filter screen that forwards each tap to the injected presenter and
 * draws whatever the presenter sends back through the ReportDateFilterView callbacks. Tapping a
 * date button asks the presenter, which answers with showDates or showDateRange carrying the
 * selected day and its bounds. That opens a DatePickerDialog whose listener turns the picked day
 * into a Date and passes it back through setStartDate or setEndDate. Injection in
 * onComponentAttached must come before any click, because every handler dereferences the
 * presenter. The view is bound to the presenter in onResume, and presenter.attach() is called in
 * onPause.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterContract;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.Date;

import javax.inject.Inject;

public class ElectronicReportsFilterFragment extends BaseFragment implements ReportDateFilterView, PageInfoProvider {

    /**
     * Set only by the Dagger injection in onComponentAttached, and null until then.
     */
    @Inject
    ElectronicReportsFilterContract presenter;
    /**
     * Read only by getPageInfo, which takes both reference hashes from it each time it is called.
     */
    @Inject
    SessionManager filterContext;
    /**
     * These fields are filled by ElectronicReportsFilterFragment_ViewBinding and set back to null
     * by its unbind, so they are usable only between the two.
     */
    @BindView(R.id.legacy_account_selector_label) CustomTextView accountSelectorLabel;
    @BindView(R.id.legacy_account_selector_button) ImageButton accountSelectorButton;
    @BindView(R.id.report_description_label) CustomTextView reportDescriptionLabel;
    @BindView(R.id.report_description_button) ImageButton reportDescriptionButton;
    @BindView(R.id.legacy_filter_initial_date) CustomButton startDate;
    @BindView(R.id.legacy_filter_end_date) CustomButton endDate;
    @BindView(R.id.legacy_filter_btn) CustomButton filterButton;


    /**
     * Passes the picker's year, month and day to CalendarDate unchanged and hands the resulting
     * Date to presenter.setStartDate; the month keeps the DatePicker numbering, the same one
     * showDatePicker feeds back from CalendarDate.getMonth().
     */
    private final DatePickerDialog.OnDateSetListener initialDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            CalendarDate date = new CalendarDate(year, month, dayOfMonth);
            presenter.setStartDate(date.toDate());
        }
    };

    public static ElectronicReportsFilterFragment newInstance() {
        return new ElectronicReportsFilterFragment();
    }
    /**
     * Both the account selector label and its button route here through the listeners set in
     * onViewCreated.
     */
    private void onAccountSelectorClicked() {
        presenter.resetFilterType();
    }
    /**
     * Both the report description label and its button route here, so tapping either one has the
     * same effect.
     */
    private void onReportDescriptionClicked() {
        presenter.openFilter();
    }

    /**
     * Opens a dialog preset to selectedDate, with selectable days limited to minDate through
     * maxDate in epoch milliseconds; when the fragment has no activity the request is dropped and
     * nothing is shown.
     */
    private void showDatePicker(Date selectedDate, Date minDate, Date maxDate, DatePickerDialog.OnDateSetListener listener) {
        CalendarDate selectedCalendarDate = new CalendarDate(selectedDate);
        if (getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener,
                    selectedCalendarDate.getYear(),
                    selectedCalendarDate.getMonth(),
                    selectedCalendarDate.getDayOfMonth());
            // Each bound sits in its own try, so a failure on one, for example a null minDate
            // throwing inside getTime(), still lets the other bound be applied and the dialog
            // open.
            try {
                dialog.getDatePicker().setMinDate(minDate.getTime());
            } catch (Exception e) {
                // The picker is still shown if the bounds cannot be set.
            }
            try {
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception e) {
                // The picker is still shown if the bounds cannot be set.
            }
            dialog.show();
        }
    }

    /**
     * The two hashes are read from the session at call time, so the page info reflects the current
     * session rather than the one at creation.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig("general", "logged", "private",
            "information", filterContext.getReferenceHash(), filterContext.getUserReferenceHash(),
            "reporting", "electronic reports");
    }

    /**
     * The given text becomes the hint of the report description label; no date button is touched
     * here.
     */
    @Override
    public void showStartDate(String accountReference) {
        reportDescriptionLabel.setHint(accountReference);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.electronic_reports);
    }

    /**
     * The given text becomes the hint of the account selector label.
     */
    @Override
    public void showEndDate(String reportDescription) {
        accountSelectorLabel.setHint(reportDescription);
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().inject(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    /**
     * Clears any error on the end date button, then opens the picker wired to endDateListener, so
     * the chosen day reaches setEndDate.
     */
    @Override
    public void showDateRange(Date selectedDate, Date minDate, Date maxDate) {
        endDate.setError(false);
        showDatePicker(selectedDate, minDate, maxDate, endDateListener);
    }

    /**
     * Declared below its first use but initialised during construction, so it is already set when
     * showDateRange runs; it uses the same conversion as initialDateListener but calls setEndDate.
     */
    private final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            CalendarDate date = new CalendarDate(year, month, dayOfMonth);
            presenter.setEndDate(date.toDate());
        }
    };

    /**
     * Counterpart of showDateRange for the start date: it clears the start button's error and uses
     * initialDateListener.
     */
    @Override
    public void showDates(Date selectedDate, Date minDate, Date maxDate) {
        startDate.setError(false);
        showDatePicker(selectedDate, minDate, maxDate, initialDateListener);
    }

    /**
     * Marks the start date button as in error and shows the select-date-range message; hideFilters
     * does the same for the end date button.
     */
    @Override
    public void showPicker() {
        startDate.setError(true);
        ErrorSnackbar.show(null, getString(R.string.select_date_range));
    }

    @OnClick(R.id.legacy_filter_end_date)
    void onEndDateClicked() {
        presenter.loadDateRange();
    }

    @OnClick(R.id.legacy_filter_btn)
    void onFilter() {
        presenter.applyFilter();
    }

    @OnClick(R.id.legacy_filter_initial_date)
    void onInitialDateClicked() {
        presenter.showStartDatePicker();
    }

    /**
     * presenter.attach() runs before super.onPause(), and it pairs with the bindView call made on
     * every onResume.
     */
    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accountSelectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAccountSelectorClicked();
            }
        });

        accountSelectorLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAccountSelectorClicked();
            }
        });

        reportDescriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportDescriptionClicked();
            }
        });

        reportDescriptionLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportDescriptionClicked();
            }
        });
    }

    /**
     * The end date button shows the period name as its text; showTitle does the same for the start
     * date button.
     */
    @Override
    public void showPeriodName(String periodName) {
        endDate.setText(periodName);
    }

    @Override
    public void showTitle(String title) {
        startDate.setText(title);
    }

    /**
     * Opens the report type selection dialog for the given filter and asks the presenter to
     * refresh the type label when the dialog reports that it was dismissed.
     */
    @Override
    public void showFilterDescription(ReportGroupFilter filter) {
        final ElectronicReportTypesSelectionDialog electronicReportTypesSelectionDialog = ElectronicReportTypesSelectionDialog.newInstance(filter);
        electronicReportTypesSelectionDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.updateTypeLabel();
            }
        });
        electronicReportTypesSelectionDialog.show(getFragmentManager(), "AccountSelectionFragment");
    }

    @Override
    public void hideFilters() {
        endDate.setError(true);
        ErrorSnackbar.show(null, getString(R.string.select_date_range));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_legacy_filter;
    }

    @Override
    public String getScreenName() {
        // Fixed name reported for this screen, independent of the class name.
        return "LegaciesFilterFragment";
    }
}
