/*
 * Drives the check inquiry form by reading and writing the CheckFilter record held by checkData,
 * filling the view's option lists from string resources, and routing on search or cancel.
 * Selections arrive as display labels and are compared with the same resource strings to choose
 * enum values, so the lists and the matching code depend on identical text. Date picker bounds
 * live in presenter fields: choosing a start raises the earliest allowed end, and choosing an end
 * lowers the latest allowed start. search validates the filter first, strips amount and date
 * criteria for stopped checks, clears the sorted list and opens the results screen.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckOperation;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.form.DecimalView;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryMainView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.mapping2.DateFilterMapper;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CheckInquiryFormPresenterImpl extends BasePresenter<CheckInquiryMainView> implements CheckInquiryFormPresenter{

    /**
     * Receives the CHECK_INQUIRY operation state each time the screen is refreshed.
     */
    private final OperativeSession operativeService;
    private final OperateRouter sessionNavigator;
    private final AmountRangePresenterImpl amountRangePresenter;
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;
    /**
     * Holds the CheckFilter record that every selection writes to and that search later reads, so
     * its state outlives this presenter's own fields.
     */
    private final CheckInquiryOperativeData checkData;
    private final SortedListPresenter sortedListPresenter;

    /**
     * Current selections passed to the pickers as initial values; selectDateFilter declares locals
     * with the same names, so preset filters do not change these fields.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Lower bounds for the two pickers; earliestEndDate is raised to the chosen start in
     * setStartDate.
     */
    private Date earliestStartDate;
    private Date earliestEndDate;
    /**
     * Upper bounds for the two pickers; latestStartDate is lowered to the chosen end in
     * setEndDate.
     */
    private Date latestStartDate;
    private Date latestEndDate;
    /**
     * Receives the reference "paid" or "stopped" whenever a check type is selected.
     */
    private final CustomerDetails trackingLogger;
    private final DateFilterMapper filterHelper;
    private final DateHelper clock;


    @Inject
    public CheckInquiryFormPresenterImpl(PresenterHost baseView,
                                     final OperativeSession operativeService,
                                     final AmountRangePresenterImpl amountRangePresenter,
                                     final DateFormatter dateFormatter,
                                     final ResourceProvider resources,
                                     final CheckInquiryOperativeData checkData,
                                     final SortedListPresenter sortedListPresenter,
                                     final CustomerDetails trackingLogger,
                                     final OperateRouter navigator,
                                     final DateFilterMapper filterHelper,
                                     final DateHelper clock) {
        super(baseView);
        this.operativeService = operativeService;
        this.amountRangePresenter = amountRangePresenter;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.checkData = checkData;
        this.sortedListPresenter = sortedListPresenter;
        this.sessionNavigator = navigator;
        this.filterHelper = filterHelper;
        this.trackingLogger = trackingLogger;
        this.clock = clock;

        // Both selections start at today, and the pickers allow dates from 720 days before today
        // up to today.
        startDate = clock.getToday();
        endDate = clock.getToday();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(clock.getToday());
        // The same Calendar instance feeds both earliest bounds, so start and end share one lower
        // limit until a start date is chosen.
        calendar.add(Calendar.DAY_OF_MONTH, -720);
        earliestStartDate = calendar.getTime();

        earliestEndDate = calendar.getTime();

        latestStartDate = clock.getToday();
        latestEndDate = clock.getToday();
    }

    private CheckFilter getCheckFilter() {
        return checkData.getRecord();
    }

    /**
     * Keeps the year and time of day and moves to day 1 of the quarter's first month; for a date
     * in August, month index 7 / 3 = 2, and 2 * 3 = 6 gives July 1.
     */
    private static Date startOfQuarter(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int quarter = calendar.get(Calendar.MONTH) / 3;
        calendar.set(Calendar.MONTH, quarter * 3);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Labels for the first amount operator; their order must match the switch below, which turns
     * the stored operator into the index to preselect, or -1 when it is none of the five.
     */
    private void showAmountConditions() {
        List<String> advancedFilter = new ArrayList<>();
        advancedFilter.add(resources.getString(R.string.commons_between));
        advancedFilter.add(resources.getString(R.string.is_greater_than_or_equal_to));
        advancedFilter.add(resources.getString(R.string.is_less_than_or_equal_to));
        advancedFilter.add(resources.getString(R.string.is_greater_than));
        advancedFilter.add(resources.getString(R.string.is_less_than));

        int selection;
        switch (checkData.getRecord().getOperator()) {
            case BETWEEN: selection = 0; break;
            case MORE_THAN_OR_EQUAL: selection = 1; break;
            case LESS_THAN_OR_EQUAL: selection = 2; break;
            case MORE_THAN: selection = 3; break;
            case LESS_THAN: selection = 4; break;
            default: selection = -1;
        }

        view.showOptionsB(advancedFilter, selection);
    }

    /**
     * Offers paid and stopped; index 0 or 1 follows the stored check type, and -1 preselects
     * nothing.
     */
    private void showCheckTypes() {
        List<String> advancedFilter = new ArrayList<>();
        advancedFilter.add(resources.getString(R.string.checks_paid_inquiry));
        advancedFilter.add(resources.getString(R.string.checks_stopped_inquiry));

        int selection;
        switch (checkData.getRecord().getCheckType()) {
            case PAID: selection = 0; break;
            case STOPPED: selection = 1; break;
            default: selection = -1;
        }

        view.showOptionsC(advancedFilter, selection);
    }

    /**
     * Ten date filter labels in a fixed order; the preselected index is whatever filterHelper.map
     * returns for the stored range, so that mapping has to use the same order.
     */
    private void showDateFilters() {
        List<Object> dateFilter = new ArrayList<>();

        dateFilter.add(resources.getString(R.string.no_filter_date));
        dateFilter.add(resources.getFormattedString(R.string.last_x_days, 7));
        dateFilter.add(resources.getFormattedString(R.string.last_x_days, 30));
        dateFilter.add(resources.getFormattedString(R.string.last_x_days, 60));
        dateFilter.add(resources.getFormattedString(R.string.last_x_days, 90));
        dateFilter.add(resources.getString(R.string.month_to_date));
        dateFilter.add(resources.getString(R.string.quarter_to_date));
        dateFilter.add(resources.getString(R.string.year_to_date));
        dateFilter.add(resources.getString(R.string.today));
        dateFilter.add(resources.getString(R.string.date_range));

        int selection = filterHelper.map(checkData.getRecord().getDateRange());

        view.showOptionsD(dateFilter, selection);
    }

    /**
     * Same five labels as the first operator, but the preselection comes from the second operator
     * and goes to a different view list.
     */
    private void showEndConditions() {
        List<String> advancedFilter = new ArrayList<>();
        advancedFilter.add(resources.getString(R.string.commons_between));
        advancedFilter.add(resources.getString(R.string.is_greater_than_or_equal_to));
        advancedFilter.add(resources.getString(R.string.is_less_than_or_equal_to));
        advancedFilter.add(resources.getString(R.string.is_greater_than));
        advancedFilter.add(resources.getString(R.string.is_less_than));

        int selection;
        switch (checkData.getRecord().getSecondOperator()) {
            case BETWEEN: selection = 0; break;
            case MORE_THAN_OR_EQUAL: selection = 1; break;
            case LESS_THAN_OR_EQUAL: selection = 2; break;
            case MORE_THAN: selection = 3; break;
            case LESS_THAN: selection = 4; break;
            default: selection = -1;
        }
        view.showOptionsA(advancedFilter, selection);
    }

    /**
     * Returns false and shows the search hint when no account is set, whether getAccount returns
     * null or throws SilentException.
     */
    private boolean validateFilter() {
        try {
            if (checkData.getRecord().getAccount() == null) {
                view.showSearchHint();
                return false;
            }
        } catch (SilentException e) {
            view.showSearchHint();
            return false;
        }


        CheckFilter.DateFilterOption dateFilterOption = getCheckFilter().getDateRange();
        // An UNKNOWN range is written back as NO_FILTER_DATE, so the record passed on to search
        // never carries UNKNOWN.
        if (dateFilterOption == CheckFilter.DateFilterOption.UNKNOWN) {
            dateFilterOption = CheckFilter.DateFilterOption.NO_FILTER_DATE;
            getCheckFilter().setDateRange(dateFilterOption);
        }

        // Only paid checks with a date filter need dates; getStart and getEnd signal a missing
        // date by throwing SilentException, and the start is checked before the end, so only the
        // first missing one is reported.
        if (getCheckFilter().getCheckType() == CheckInquiryOperativeData.CheckType.PAID && dateFilterOption != CheckFilter.DateFilterOption.NO_FILTER_DATE) {
            try {
                getCheckFilter().getStart();
            } catch (SilentException e) {
                view.showAmountError("Please insert a start date");
                return false;
            }

            try {
                getCheckFilter().getEnd();
            } catch (SilentException e) {
                view.showNumberError("Please insert an end date");
                return false;
            }

        }

        return true;
    }

    @Override
    public void setStartAmount(double amount) {
        // Writes the start amount, which is a separate field from the minimum amount set by
        // setStartAmount3.
        checkData.getRecord().setStartAmount(amount);
    }

    @Override
    public void selectCheckType(String option) {
        // Any label other than the paid label counts as STOPPED, and the tracking reference is set
        // to match before the buttons are redrawn.
        if(option.equals(resources.getString(R.string.checks_paid_inquiry))) {
            checkData.getRecord().setCheckType(CheckInquiryOperativeData.CheckType.PAID);
            trackingLogger.setReference("paid");
        } else {
            checkData.getRecord().setCheckType(CheckInquiryOperativeData.CheckType.STOPPED);
            trackingLogger.setReference("stopped");
        }

        updateButtons();
    }

    @Override
    public void setView(DecimalView decimalView) {
        amountRangePresenter.setView(decimalView);
    }

    @Override
    public void setStartAmount3(double amount) {
        checkData.getRecord().setMinAmount(amount);
    }

    @Override
    public void selectDateFilter(String option) {
        Date todayDate = clock.getNowWithoutMillis();
        // Start and end default to new Date(0) and are written for every branch, including no
        // filter, date range and unrecognized labels.
        Date startDate = new Date(0);
        Date endDate = new Date(0);
        Calendar calendar = Calendar.getInstance();
        if (option.equals(resources.getString(R.string.no_filter_date))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.NO_FILTER_DATE);
            view.showStartDate();
        } else if (option.equals(resources.getFormattedString(R.string.last_x_days, 7))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.LAST_SEVEN_DAYS);
            endDate = todayDate;
            calendar.setTime(endDate);
            // DAY_OF_YEAR arithmetic crosses year boundaries, so seven days before January 3 is
            // December 27 of the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            startDate = calendar.getTime();
            view.showStartDate();
        } else if (option.equals(resources.getFormattedString(R.string.last_x_days, 30))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.LAST_THIRTY_DAYS);
            endDate = todayDate;
            calendar.setTime(endDate);
            calendar.add(Calendar.DAY_OF_YEAR, -30);
            startDate = calendar.getTime();
            view.showStartDate();
        } else if (option.equals(resources.getFormattedString(R.string.last_x_days, 60))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.LAST_SIXTY_DAYS);
            endDate = todayDate;
            calendar.setTime(endDate);
            calendar.add(Calendar.DAY_OF_YEAR, -60);
            startDate = calendar.getTime();
            view.showStartDate();
        } else if (option.equals(resources.getFormattedString(R.string.last_x_days, 90))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.LAST_NINETY_DAYS);
            endDate = todayDate;
            calendar.setTime(endDate);
            calendar.add(Calendar.DAY_OF_YEAR, -90);
            startDate = calendar.getTime();
            view.showStartDate();
        } else if (option.equals(resources.getString(R.string.month_to_date))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.MONTH_TO_DATE);
            // calendar was never set from todayDate and still holds the time it was created, so
            // the start is day 1 of the current month with that time of day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            endDate = todayDate;
            startDate = calendar.getTime();
            view.showStartDate();
        } else if (option.equals(resources.getString(R.string.quarter_to_date))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.QUARTER_TO_DATE);
            endDate = todayDate;
            // The start is the first day of the current quarter, keeping today's time of day.
            startDate = startOfQuarter(todayDate);
            view.showStartDate();
        } else if (option.equals(resources.getString(R.string.year_to_date))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.YEAR_TO_DATE);
            // As in month to date, the year start keeps the calendar's own current time of day.
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            endDate = todayDate;
            startDate = calendar.getTime();
            view.showStartDate();
        } else if (option.equals(resources.getString(R.string.today))) {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.TODAY);
            endDate = todayDate;
            startDate = todayDate;
            view.showStartDate();
        } else if (option.equals(resources.getString(R.string.date_range))) {
            // Only the date range option shows the filter badge and leaves the stored dates at new
            // Date(0); explicit dates then come from the pickers.
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.DATE_RANGE);
            view.showFilterBadge();
        } else {
            getCheckFilter().setDateRange(CheckFilter.DateFilterOption.UNKNOWN);
            view.showStartDate();
        }

        getCheckFilter().setStart(startDate);
        getCheckFilter().setEnd(endDate);
    }

    @Override
    public void refreshScreen() {
        // Rebuilds every option list, the date labels and the buttons from the stored record; a
        // SilentException from any getter skips all the steps after it, including setting the
        // operation state and showing the account name.
        super.refreshScreen();
        try {
            showCheckTypes();
            showEndConditions();
            showAmountConditions();
            showDateFilters();
            showDates(getCheckFilter());

            operativeService.setOperationState(CheckOperation.CHECK_INQUIRY);
            // The account name is shown through showStatusError; it throws SilentException when no
            // account is set, which ends the refresh before updateButtons.
            view.showStatusError(checkData.getRecord().getAccount().getName());
            updateButtons();
        } catch (SilentException e) {
            // Ignored: the screen keeps its current state
        }
    }

    @Override
    public void selectStartCondition(String option) {
        // The "or equal" labels are stored as is, "is less than" becomes LESS_THAN, and any other
        // non-between label becomes MORE_THAN.
        if (option.equals(resources.getString(R.string.commons_between))) {
            checkData.getRecord().setOperator(CheckFilter.AmountOperator.BETWEEN);

            // Each operator choice also triggers its own view call, so changing this mapping
            // changes which parts of the form the view shows.
            view.showSearchProgress();
        } else if (option.equals(resources.getString(R.string.is_less_than_or_equal_to))) {
            checkData.getRecord().setOperator(CheckFilter.AmountOperator.LESS_THAN_OR_EQUAL);
            view.showAdvancedFilters();
        } else if (option.equals(resources.getString(R.string.is_greater_than_or_equal_to))) {
            checkData.getRecord().setOperator(CheckFilter.AmountOperator.MORE_THAN_OR_EQUAL);
            view.showSearchScreen();
        } else if (!option.equals(resources.getString(R.string.is_less_than)) && !option.equals(resources.getString(R.string.is_less_than_or_equal_to))) {
            checkData.getRecord().setOperator(CheckFilter.AmountOperator.MORE_THAN);
            view.showSearchScreen();
        } else {
            checkData.getRecord().setOperator(CheckFilter.AmountOperator.LESS_THAN);
            view.showAdvancedFilters();
        }
    }

    @Override
    public void prepareBinding() {
        setItems();
    }

    /**
     * Paid checks show results and clear filters, with the filter badge shown first for a custom
     * date range; stopped checks show the no checks state, the start date and the date picker.
     */
    public void updateButtons(){
        if (getCheckFilter().getCheckType() == CheckInquiryOperativeData.CheckType.PAID){
            view.showResults();
            if (getCheckFilter().getDateRange() == CheckFilter.DateFilterOption.DATE_RANGE) {
                view.showFilterBadge();
                view.clearFilters();
            } else {
                view.clearFilters();
            }
        } else {
            view.showNoChecks();

            view.showStartDate();
            view.showDatePicker();
        }
    }

    @Override
    public void search() {
        if (validateFilter()){
            // Stopped checks keep no operator, amounts, range or dates, so those criteria are
            // removed from the shared record before the results screen reads it.
            if (getCheckFilter().getCheckType() == CheckInquiryOperativeData.CheckType.STOPPED) {
                getCheckFilter().clearOperator();
                getCheckFilter().clearAmounts();
                getCheckFilter().clearDateRange();
                getCheckFilter().clearStartDate();
                getCheckFilter().clearEndDate();
            }

            // The sorted list is cleared before routing, so the results screen does not start from
            // earlier results.
            sortedListPresenter.clear();
            sessionNavigator.showCheckInquiryResults();
        }
    }

    @Override
    public void setEndAmount3(double amount) {
        // Writes the maximum amount, separate from the end amount written by setEndAmount.
        checkData.getRecord().setMaxAmount(amount);
    }

    @Override
    public void selectEndCondition(String option) {
        if (option.equals(resources.getString(R.string.commons_between))) {
            checkData.getRecord().setSecondOperator(CheckFilter.AmountOperator.BETWEEN);
            view.showEndDate();
        } else if (option.equals(resources.getString(R.string.is_less_than_or_equal_to))) {
            checkData.getRecord().setSecondOperator(CheckFilter.AmountOperator.LESS_THAN_OR_EQUAL);
            view.hideFilterBadge();
        } else if (option.equals(resources.getString(R.string.is_greater_than_or_equal_to))) {
            checkData.getRecord().setSecondOperator(CheckFilter.AmountOperator.MORE_THAN_OR_EQUAL);
            view.hideDatePicker();
        } else if (!option.equals(resources.getString(R.string.is_less_than)) && !option.equals(resources.getString(R.string.is_less_than_or_equal_to))) {
            checkData.getRecord().setSecondOperator(CheckFilter.AmountOperator.MORE_THAN);
            view.hideDatePicker();
        } else {
            checkData.getRecord().setSecondOperator(CheckFilter.AmountOperator.LESS_THAN);
            view.hideFilterBadge();
        }
    }

    /**
     * Shows each date through the view's showTypeError and showDateError methods; when getStart or
     * getEnd throws SilentException, the "from" or "to" label is shown instead.
     */
    void showDates(CheckFilter op) {
        try {
            view.showTypeError(dateFormatter.formatDate(op.getStart()));
        } catch (SilentException e) {
            view.showTypeError(resources.getString(R.string.from));
        }

        try {
            view.showDateError(dateFormatter.formatDate(op.getEnd()));
        } catch (SilentException e) {
            view.showDateError(resources.getString(R.string.to));
        }
    }

    @Override
    public void openEndDatePicker() {
        // Opens the end picker at the current end selection, bounded from the chosen start (or 720
        // days back) up to today.
        view.showDateRangeA(endDate, earliestEndDate, latestEndDate);
    }

    @Override
    public void setEndDate(Date selectedDate) {
        // Stores the end in the record and in the field, then caps the start picker at this date
        // so a later start cannot come after the end.
        getCheckFilter().setEnd(selectedDate);
        endDate = selectedDate;
        latestStartDate = selectedDate;

        String date = dateFormatter.formatDate(selectedDate);
        view.showDateError(date);
    }

    @Override
    public void openStartDatePicker() {
        // Opens the start picker at the current start selection, bounded from 720 days back up to
        // the chosen end (or today).
        view.showDateRangeB(startDate, earliestStartDate, latestStartDate);
    }

    @Override
    public void setStartDate(Date selectedDate) {
        // Stores the start in the field and in the record, then raises the end picker's lower
        // bound to this date.
        startDate = selectedDate;
        getCheckFilter().setStart(selectedDate);
        earliestEndDate = selectedDate;

        String date = dateFormatter.formatDate(selectedDate);
        view.showTypeError(date);
    }

    @Override
    public void setEndAmount(double amount) {
        checkData.getRecord().setEndAmount(amount);
    }

    @Override
    public void cancel() {
        // Leaves the form for the risk account selector without changing the record.
        sessionNavigator.openRiskAccountSelector();
    }
}
