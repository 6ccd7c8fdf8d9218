/*
 * Keeps the lockbox report filter's date range and selections in step with its view and the
 * session state. The current DepositFilter comes from SessionState, falling back to the draft.
 * Date callbacks cut the picked day to midnight, write it into that filter and clamp the other end
 * with rangeDays and minDate, which arrive with the IndexedTask event. applyFilter checks both
 * dates, saves the draft and dispatches dateRangeLoader, and its LoadedQuestionsEvent stores the
 * results and opens the result screen. Each event handler forwards the event through
 * dispatchCommand and calls onDestroy on the progress indicator that refreshScreen or applyFilter
 * started with onPause.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.tasks2.CompletedEvent;
import com.dorvibex.netcash.tasks2.ConfirmableTask;
import com.dorvibex.netcash.tasks2.IndexedTask;
import com.dorvibex.netcash.tasks2.LoadedQuestionsEvent;
import com.dorvibex.netcash.tasks2.PlainTask;
import com.dorvibex.netcash.tasks2.ResultBase;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.actions.ActionHandler;
import app.date.DateHelper;
import app.core.resources.ResourceProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LockboxFilterPresenter extends BasePresenter<LockboxFilterView>
        implements LockboxFilterContract {

    private final FragmentFlowContract reportPresenter;

    private final PlainTask lockboxLoader;

    private final ConfirmableTask dateRangeLoader;

    private final SessionState reportRepository;

    private final ActionHandler progressIndicator;

    private final ResourceProvider resources;

    private final DateHelper dateUtils;

    private final DateFormatter dateFormatter;

    private final ReportNavigator navigator;

    /**
     * Day shown as the range start, written into the current DepositFilter by the date callbacks;
     * refreshScreen redraws labels from the filter but does not reload this field.
     */
    private Date startDate;

    private Date endDate;

    /**
     * Earliest selectable day, set to today minus the IndexedTask index; it stays today until that
     * event arrives. It bounds the end picker and the start moved in onEndDateSelected.
     */
    private Date minDate;

    /**
     * Upper bound handed to the end picker; set to today in the constructor and not reassigned in
     * this class.
     */
    private Date maxDate;

    /**
     * Second argument of the start picker: the earliest day after IndexedTask, then the last start
     * picked in onStartDateSelected.
     */
    private Date lastStartDate;

    /**
     * Last picked start plus rangeDays, capped at today; third argument of the start picker and
     * the upper limit for endDate after a start is picked.
     */
    private Date maxStartDate;

    /**
     * Allowed range width in days, from IndexedTask.getCode(); it is 0 until that event, so a
     * start picked before then pulls any later end back to the start day itself.
     */
    private int rangeDays;

    @Inject
    public LockboxFilterPresenter(
            PresenterHost component, ReportNavigator navigator,
            ConfirmableTask dateRangeLoader, SessionState reportRepository,
            ActionHandler progressIndicator, ResourceProvider resources,
            PlainTask lockboxLoader, DateHelper dateUtils,
            DateFormatter dateFormatter, FragmentFlowContract reportPresenter) {
        super(component);
        this.navigator = navigator;
        this.dateRangeLoader = dateRangeLoader;
        this.reportRepository = reportRepository;
        this.progressIndicator = progressIndicator;
        this.resources = resources;
        this.lockboxLoader = lockboxLoader;
        this.dateUtils = dateUtils;
        this.dateFormatter = dateFormatter;
        this.reportPresenter = reportPresenter;

        // All six dates start as today; minDate and lastStartDate move back only when IndexedTask
        // arrives.
        startDate = dateUtils.getToday();
        endDate = dateUtils.getToday();
        minDate = dateUtils.getToday();
        maxDate = dateUtils.getToday();
        lastStartDate = dateUtils.getToday();
        maxStartDate = dateUtils.getToday();
    }

    /**
     * A SilentException means nothing is selected. The draft is then promoted to the selected
     * item, and whatever replaceSelectedItem returns is used, so later calls find a selection.
     * Callers fetch it again at each use rather than caching it.
     */
    private DepositFilter getCurrentReport() {
        try {
            return reportRepository.getSelectedItem();
        } catch (SilentException e) {
            DepositFilter currectDraft = reportRepository.getDraft();
            return reportRepository.replaceSelectedItem(currectDraft);
        }
    }

    /**
     * A SilentException from getStart or getEnd counts as a missing date. The start is checked
     * first, so with both missing only the start message appears, through showSubtitle; the end
     * message goes through showCode.
     */
    private boolean isDateRangeValid() {
        DepositFilter report = getCurrentReport();
        try {
            report.getStart();
        } catch (SilentException e) {
            view.showSubtitle("Please insert a start date");
            return false;
        }
        try {
            report.getEnd();
        } catch (SilentException e) {
            view.showCode("Please insert an end date");
            return false;
        }
        return true;
    }

    @Override
    public void clearFilters() {
        // Only navigates to the lockbox selector; no field of the current filter is reset here.
        navigator.openLockboxSelector();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Labels are redrawn from the session filter before loading starts. The onPause below
        // pairs with the onDestroy call made by each onEventMainThread handler.
        showFilter(getCurrentReport());
        dateRangeLoader.cancel();
        progressIndicator.onPause();
        dispatchItem(lockboxLoader);
    }

    @Override
    public void prepareBinding() {
        setItems(dateRangeLoader);
    }

    @Override
    public void applyFilter() {
        // With a date missing nothing is dispatched, since isDateRangeValid has already shown its
        // message. Otherwise the filter is saved as the draft first, so the getCurrentReport
        // fallback sees the submitted values.
        if (isDateRangeValid()) {
            progressIndicator.onPause();
            reportRepository.setDraft(getCurrentReport());
            dispatchItem(dateRangeLoader.setRecord(getCurrentReport()));
        }
    }

    /**
     * Fills four labels, with placeholders for what is absent. A missing start or end shows the
     * from or to text. Lockboxes and batches show the single entry's own text for one, the
     * several-selected text for two or more, and a generic label for none.
     */
    void showFilter(DepositFilter report) {
        try {
            view.showName(dateFormatter.formatDate(report.getStart()));
        } catch (SilentException e) {
            view.showName(resources.getString(R.string.from));
        }
        try {
            view.showStatus(dateFormatter.formatDate(report.getEnd()));
        } catch (SilentException e) {
            view.showStatus(resources.getString(R.string.to));
        }
        List<Deposit> lockboxes = report.getDeposits();
        if (lockboxes.size() == 1) {
            view.showWarning(lockboxes.get(0).getDescription());
        } else if (lockboxes.size() > 1) {
            view.showWarning(resources.getString(R.string.several_selected));
        } else {
            view.showWarning(resources.getString(R.string.lockboxes));
        }

        List<IndexedName> batches = report.getBatches();
        if (batches.size() == 1) {
            view.showHint(batches.get(0).getName());
        } else if (batches.size() > 1) {
            view.showHint(resources.getString(R.string.several_selected));
        } else {
            view.showHint(resources.getString(R.string.transaction_types));
        }
    }

    @Override
    public void showStartDatePicker() {
        // lastStartDate and maxStartDate are the bounds described on their fields; endDate goes
        // first.
        view.showDateRange(endDate, lastStartDate, maxStartDate);
    }

    @Override
    public void onEndDateSelected(Date date) {
        // Clears the time of day in the device's default time zone, so comparisons between the
        // stored dates work by whole days.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        date = cal.getTime();
        getCurrentReport().setEnd(date);
        endDate = date;
        String end = dateFormatter.formatDate(endDate);
        view.showStatus(end);

        // A start after the new end is moved back rangeDays days, but not before minDate. Example:
        // start at day 20, end picked at day 12, rangeDays 7 gives a start at day 5, or minDate if
        // day 5 falls before it.
        if (startDate.compareTo(endDate) > 0) {
            startDate = dateUtils.addDays(endDate, -rangeDays);
            if (startDate.compareTo(minDate) < 0) {
                startDate = minDate;
            }
            getCurrentReport().setStart(startDate);
            String start = dateFormatter.formatDate(startDate);
            view.showName(start);
        }
        // When the end is exactly getToday() and the start equals it, the start is pushed back
        // rangeDays days so the range covers more than one day. The match needs millisecond
        // equality with getToday().
        if (date.compareTo(dateUtils.getToday()) == 0 && startDate.compareTo(date) == 0) {
            startDate = dateUtils.addDays(date, -rangeDays);
            getCurrentReport().setStart(startDate);
            String start = dateFormatter.formatDate(startDate);
            view.showName(start);
        }
    }

    @Override
    public void onClose() {
        // Drops both the selected filter and the draft, so the next getCurrentReport starts from
        // whatever resetDraft leaves, then clears the flow's history.
        reportRepository.clearSelectedItem();
        reportRepository.resetDraft();
        reportPresenter.clearHistory();
    }

    public void onEventMainThread(IndexedTask loaded) {
        dispatchCommand(loaded);
        // minDate and lastStartDate become today minus getIndex() days, and rangeDays takes
        // getCode(). Example: index 90 and code 31 allow starts back to 90 days ago and ranges of
        // up to 31 days. No label is redrawn here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateUtils.getToday());
        calendar.add(Calendar.DATE, -loaded.getIndex());
        minDate = calendar.getTime();
        lastStartDate = calendar.getTime();
        rangeDays = loaded.getCode();
        progressIndicator.onDestroy();
    }

    @Override
    public void selectTransactionType(ProductType item) {
        reportRepository.setStatus(item);
    }

    @Override
    public void showEndDatePicker() {
        // maxDate is today throughout, so the end picker never offers a future day.
        view.showDates(startDate, minDate, maxDate);
    }

    @Override
    public void onStartDateSelected(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        date = cal.getTime();
        startDate = date;
        lastStartDate = date;
        getCurrentReport().setStart(date);
        // The end may lie at most rangeDays after the start and never after today. Example:
        // rangeDays 30 and a start 40 days ago give a limit of 10 days ago, so an end of today is
        // pulled back to that day; a start 5 days ago gives today as the limit.
        maxStartDate = dateUtils.addDays(date, rangeDays);
        if (maxStartDate.getTime() > dateUtils.getToday().getTime()) {
            maxStartDate = dateUtils.getToday();
        }
        if (endDate.getTime() > maxStartDate.getTime()) {
            endDate = maxStartDate;
            getCurrentReport().setEnd(endDate);
            String end = dateFormatter.formatDate(endDate);
            view.showStatus(end);
        }
        // An end still earlier than the new start is raised to the start, which leaves a one-day
        // range.
        if (endDate.getTime() < startDate.getTime()) {
            endDate = startDate;
            getCurrentReport().setEnd(endDate);
            String end = dateFormatter.formatDate(endDate);
            view.showStatus(end);
        }
        String start = dateFormatter.formatDate(startDate);
        view.showName(start);
    }

    @Override
    public void openLockboxSelection() {
        navigator.openLockboxTransactionType();
    }

    public void onEventMainThread(ResultBase loaded) {
        dispatchCommand(loaded);
        progressIndicator.onDestroy();
    }

    public void onEventMainThread(LoadedQuestionsEvent loaded) {
        dispatchCommand(loaded);
        // The filter and the loaded questions are both stored in SessionState before navigating to
        // the result screen.
        reportRepository.setDraft(getCurrentReport());
        reportRepository.setPendingItems(loaded.getQuestions());
        progressIndicator.onDestroy();
        navigator.openLockboxFilterResult();
    }

    public void onEventMainThread(CompletedEvent event) {
        dispatchCommand(event);
        progressIndicator.onDestroy();
    }
}
