/*
 * Lets the user pick a company and a date range for e-statement reports and passes each choice to
 * the injected EstatementsFilterContract presenter. The presenter drives the screen back through
 * the ReportFilterView callbacks: showReportsWithFilter fills the company spinner, showDates and
 * showDateRange open a bounded date picker whose listener reports the chosen date, and the show*
 * text methods update the labels and buttons. The presenter stays null until onComponentAttached
 * injects it, and onStart calls it. The spinner adapter exists only after showReportsWithFilter
 * has run, so the selection listener and indexOfItem depend on that call.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.reports.presenter.EstatementsFilterContract;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EstatementsFilterFragment extends BaseFragment implements ReportFilterView, PageInfoProvider {

    @BindView(R.id.report_account_filter_account_label)
    CustomTextView accountLabel;

    @BindView(R.id.report_account_filter_type_selector)
    CustomSpinner typeSelector;

    @BindView(R.id.report_account_filter_initial_date)
    CustomButton startDate;

    @BindView(R.id.report_account_filter_end_date)
    CustomButton endDate;

    @BindView(R.id.report_account_filter_btn)
    CustomButton filterButton;

    @Inject
    SessionManager accountInfo;

    @Inject
    EstatementsFilterContract presenter;

    private ArrayAdapter typeAdapter;

    /**
     * Used by showDates. DatePickerDialog reports monthOfYear zero-based (January is 0), and the
     * value goes to CalendarDate unchanged.
     */
    private final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            CalendarDate date = new CalendarDate(year, monthOfYear, dayOfMonth);
            presenter.setToDate(date.toDate());
        }
    };

    /**
     * Used by showDateRange, with the same zero-based month as the start listener.
     */
    private final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            CalendarDate date = new CalendarDate(year, monthOfYear, dayOfMonth);
            presenter.setFromDate(date.toDate());
        }
    };

    /**
     * Forwards the chosen spinner entry to the presenter as a Company. Every element of the list
     * given to showReportsWithFilter must therefore be a Company, or the cast fails.
     */
    private final AdapterView.OnItemSelectedListener typeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Company summary = (Company) typeAdapter.getItem(position);
            if (position >= typeAdapter.getCount()) {
                presenter.showSummary(new Company());
            } else {
                presenter.showSummary(summary);
            }
        }

        // Losing the selection leaves the presenter's last summary as it was.
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    public static EstatementsFilterFragment newInstance() {
        return new EstatementsFilterFragment();
    }

    /**
     * Opens a picker seeded with defaultDate and limited to minDate..maxDate, but only while
     * attached to an activity; when detached, the request is dropped silently.
     */
    private void showDatePicker(Date defaultDate, Date minDate, Date maxDate, DatePickerDialog.OnDateSetListener listener) {
        CalendarDate date = new CalendarDate(defaultDate);
        if (getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, date.getYear(), date.getMonth(), date.getDayOfMonth());
            // If setting a bound throws, for example because that bound is null, the exception is
            // swallowed and the dialog still opens. A failure on the minimum also skips the
            // maximum.
            try {
                dialog.getDatePicker().setMinDate(minDate.getTime());
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            } catch (Exception ignored) {
            }
            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        accountLabel.setError(true);
        ErrorSnackbar.show(null, getString(R.string.account));
    }

    /**
     * Analytics page description made of fixed section labels plus the two reference hashes of the
     * current session, read at call time.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general", "logged",
                "private", "information",
                accountInfo.getReferenceHash(), accountInfo.getUserReferenceHash(),
                "reporting", "estatements"
        );
    }

    @Override
    public void hideLoading() {
        typeSelector.setError(true);
        ErrorSnackbar.show(null, getString(R.string.e_statements));
    }

    /**
     * The resources parameter is not used; the string comes from the fragment's own resources.
     */
    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.e_statements);
    }

    /**
     * Builds a reports component on top of the accounts component and injects presenter and
     * accountInfo; both are null until this runs.
     */
    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        DaggerReportsComponent.Builder reportsComponent = DaggerReportsComponent.builder();
        reportsComponent.accountsComponent(accountsComponent);
        reportsComponent.build().inject(this);
    }

    /**
     * Linear search by case-insensitive id that skips null entries and returns the first match, or
     * -1 when none matches. Example: entries with ids "a1" and "B2" and a summary id of "b2" give
     * 1. Needs typeAdapter to be set and every entry's id to be non-null.
     */
    public int indexOfItem(Company summary) {
        for (int i = 0; i < typeAdapter.getCount(); i++) {
            Company item = (Company) typeAdapter.getItem(i);
            if (item != null && item.getId().equalsIgnoreCase(summary.getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showError(String errorMessage) {
        ErrorSnackbar.show(null, errorMessage);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    /**
     * Clears the end-date button's error before the picker opens; the chosen date comes back
     * through endDateListener.
     */
    @Override
    public void showDateRange(Date defaultDate, Date minDate, Date maxDate) {
        endDate.setError(false);
        showDatePicker(defaultDate, minDate, maxDate, endDateListener);
    }

    /**
     * Clears the start-date button's error before the picker opens; the chosen date comes back
     * through startDateListener.
     */
    @Override
    public void showDates(Date defaultDate, Date minDate, Date maxDate) {
        startDate.setError(false);
        showDatePicker(defaultDate, minDate, maxDate, startDateListener);
    }

    @Override
    public void showTitle(String title) {
        accountLabel.setText(title);
    }

    /**
     * The account button and the label's click handler below run the same presenter action.
     */
    @OnClick(R.id.report_account_filter_account_btn)
    void onAccount() {
        presenter.exportReport();
    }

    @OnClick(R.id.report_account_filter_account_label)
    void onAccountLabel() {
        presenter.exportReport();
    }

    @OnClick(R.id.report_account_filter_end_date)
    void onEndDateClicked() {
        presenter.search();
    }

    @OnClick(R.id.report_account_filter_btn)
    void onFilter() {
        presenter.clearFilters();
    }

    @OnClick(R.id.report_account_filter_initial_date)
    void onInitialDateClicked() {
        presenter.resetFilters();
    }

    /**
     * Binds on every start, so the presenter gets this view again when the fragment returns from
     * the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    /**
     * The presenter call happens before the base class stops the fragment.
     */
    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void showStatus(String text) {
        endDate.setText(text);
    }

    @Override
    public void showEmpty() {
        typeSelector.setError(false);
    }

    @Override
    public void showName(String account) {
        startDate.setText(account);
    }

    /**
     * Rebuilds the adapter on every call, so earlier entries are replaced, and registers the
     * selection listener again. An empty selectedCompany id picks the first entry when there is
     * one. Otherwise the entry with a matching id is selected, and when none matches the spinner
     * keeps its default position. Example: id "" with three companies selects 0, while id "X"
     * absent from the list leaves the selection untouched. Nothing happens while detached.
     */
    @Override
    public void showReportsWithFilter(List<Object> companies, Company selectedCompany) {
        if (getActivity() != null) {
            typeAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_simple_line, companies);
            typeAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
            typeSelector.setAdapter(typeAdapter);
            typeSelector.setOnItemSelectedListener(typeSelectedListener);
            // selectedCompany.getId() must not be null here.
            if (selectedCompany.getId().isEmpty() && !companies.isEmpty()) {
                typeSelector.setSelection(0);
            } else {
                int index = indexOfItem(selectedCompany);
                if (index != -1) {
                    typeSelector.setSelection(index);
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_filter_account;
    }

    @Override
    public String getScreenName() {
        return "EstatementsFilterFragment";
    }
}
