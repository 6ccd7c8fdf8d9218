package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.domain.entities.report.NameValue;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterView;
import com.dorvibex.netcash.tasks2.CancellableTask;
import com.dorvibex.netcash.tasks2.ItemsResult;
import com.dorvibex.netcash.tasks2.LimitResult;
import com.dorvibex.netcash.tasks2.NameEvent;
import com.dorvibex.netcash.tasks2.ResultMarkerContract;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * eStatement filter (EstatementsFilterFragment): account, statement type and date range, kept in
 * the session's record (SessionState.getRecord) that EstatementsPresenter reads. The statement
 * types come from the types task (LoadRepositoryTask); the search window (how far back a start
 * may go, and the default range) from the window task (InquiryTask). The view's methods keep the
 * fragment's names: showLoading marks the account, hideLoading the type, showDates opens the start
 * picker, showDateRange the end picker, showTitle, showName and showStatus fill the account, start
 * and end labels.
 */
public class DateRangePresenter extends BasePresenter<ReportFilterView> implements EstatementsFilterContract {

    private final CancellableTask typesTask;
    private final ResultMarkerContract windowTask;
    private final SessionState reportState;
    private final ReportNavigator navigator;
    private final ActionHandler loadingController;
    private final DateFormatter dateFormatter;
    private final DateHelper dateProvider;
    private final ResourceProvider resources;

    private List<Object> types = new ArrayList<>();
    /**
     * Days a start date may go back from today, and the days of the default range, as the window
     * task reports them.
     */
    private int maxDaysBack;
    private int defaultDays;

    @Inject
    public DateRangePresenter(PresenterHost host, CancellableTask typesTask, ResultMarkerContract windowTask,
            SessionState reportState, ReportNavigator navigator, ActionHandler loadingController,
            DateFormatter dateFormatter, DateHelper dateProvider, ResourceProvider resources) {
        super(host);
        this.typesTask = typesTask;
        this.windowTask = windowTask;
        this.reportState = reportState;
        this.navigator = navigator;
        this.loadingController = loadingController;
        this.dateFormatter = dateFormatter;
        this.dateProvider = dateProvider;
        this.resources = resources;
    }

    private StatementFilter filter() {
        return reportState.getRecord();
    }

    @Override
    public void prepareBinding() {
        setItems(typesTask, windowTask);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showLabels();
        loadingController.onPause();
        dispatchItem(windowTask);
        dispatchItem(typesTask);
    }

    private void showLabels() {
        try {
            view.showTitle(filter().getAccount().getName());
        } catch (SilentException e) {
            view.showTitle(resources.getString(R.string.select_from_account));
        }
        try {
            view.showName(dateFormatter.formatDate(filter().getStart()));
        } catch (SilentException e) {
            view.showName(resources.getString(R.string.from));
        }
        try {
            view.showStatus(dateFormatter.formatDate(filter().getEnd()));
        } catch (SilentException e) {
            view.showStatus(resources.getString(R.string.to));
        }
    }

    /**
     * The window sets a default range ending today when no range is chosen yet.
     */
    public void onEventMainThread(LimitResult event) {
        dispatchCommand(event);
        NameValue limit = event.getLimit();
        maxDaysBack = Integer.parseInt(limit.getName());
        defaultDays = Integer.parseInt(limit.getValue());
        try {
            filter().getEnd();
        } catch (SilentException e) {
            Date today = dateProvider.startOfDay(dateProvider.getToday());
            filter().setEnd(today);
            filter().setStart(dateProvider.addDays(today, -defaultDays));
        }
        showLabels();
    }

    public void onEventMainThread(ItemsResult event) {
        dispatchCommand(event);
        loadingController.onDestroy();
        types = new ArrayList<Object>(event.getItems());
        view.showReportsWithFilter(types, filter().getCompany());
    }

    public void onEventMainThread(NameEvent event) {
        dispatchCommand(event);
        loadingController.onDestroy();
        view.showError(resources.getString(R.string.error));
    }

    /**
     * A statement type was picked.
     */
    @Override
    public void showSummary(Company type) {
        filter().setCompany(type);
        view.showEmpty();
    }

    /**
     * Applies the filter: an account, a statement type and both dates are required, checked in
     * that order; then the result screen opens.
     */
    @Override
    public void clearFilters() {
        try {
            filter().getAccount();
        } catch (SilentException e) {
            view.showLoading();
            return;
        }
        if (filter().getCompany().getId().isEmpty()) {
            view.hideLoading();
            return;
        }
        try {
            if (filter().getEnd().before(filter().getStart())) {
                view.showError(resources.getString(R.string.select_date_range));
                return;
            }
        } catch (SilentException e) {
            view.showError(resources.getString(R.string.select_date_range));
            return;
        }
        navigator.openEstatementsResult();
    }

    /**
     * Opens the end date picker: from the start (or the oldest allowed day) to today.
     */
    @Override
    public void search() {
        Date today = dateProvider.getToday();
        Date min = dateProvider.addDays(today, -maxDaysBack);
        try {
            min = filter().getStart();
        } catch (SilentException ignored) {
        }
        view.showDateRange(currentOr(true, today), min, today);
    }

    /**
     * Opens the start date picker: from the oldest allowed day to the end (or today).
     */
    @Override
    public void resetFilters() {
        Date today = dateProvider.getToday();
        Date max = today;
        try {
            max = filter().getEnd();
        } catch (SilentException ignored) {
        }
        view.showDates(currentOr(false, max), dateProvider.addDays(today, -maxDaysBack), max);
    }

    private Date currentOr(boolean end, Date fallback) {
        try {
            return end ? filter().getEnd() : filter().getStart();
        } catch (SilentException e) {
            return fallback;
        }
    }

    /**
     * The start date was picked; an end before it moves to it.
     */
    @Override
    public void setToDate(Date date) {
        filter().setStart(date);
        try {
            if (filter().getEnd().before(date)) {
                filter().setEnd(date);
            }
        } catch (SilentException ignored) {
        }
        showLabels();
    }

    /**
     * The end date was picked; a start after it moves to it.
     */
    @Override
    public void setFromDate(Date date) {
        filter().setEnd(date);
        try {
            if (filter().getStart().after(date)) {
                filter().setStart(date);
            }
        } catch (SilentException ignored) {
        }
        showLabels();
    }

    /**
     * Opens the account picker.
     */
    @Override
    public void exportReport() {
        navigator.openReportAccountSelector();
    }
}
