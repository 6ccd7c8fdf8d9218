/*
 * Drives the ARP report filter screen. It shows the selected account, report types and date range
 * from the shared filter held by SessionState, and keeps the start and end dates within a window
 * of maxRangeDays. The presenter mirrors the filter's dates in its own fields and writes every
 * change back through currentFilter(). refreshScreen must run before the date setters work as
 * intended, because it calls initDefaultDates, which sets the 90-day window; until then
 * maxRangeDays is 0. generateReport validates the filter, starts loading and dispatches the sorted
 * request, and the event handlers stop loading and, for records, push the result fragment.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ArpResultFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportDateRangeView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.tasks2.ConfigTask;
import com.dorvibex.netcash.tasks2.ReportRecordsLoadedEvent;
import com.dorvibex.netcash.tasks2.SortPresenter;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.report.mapping.AccountMapper;

import app.actions.ActionHandler;
import app.date.DateHelper;
import app.core.resources.ResourceProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ArpReportPresenter extends BasePresenter<ReportDateRangeView> implements
        ArpReportView {
    private final SortPresenter reportRepository;
    private final SessionState filterRepository;
    private final FragmentFlowContract router;
    private final ActionHandler loadingController;
    private final DateFormatter dateFormatter;
    private final ResourceProvider resources;
    private final DateHelper dateProvider;
    private final ReportNavigator navigator;
    private final AccountMapper accountMapper;

    /**
     * Working copies of the filter's start and end. Both begin at today and are written back to
     * the filter whenever a setter changes them.
     */
    private Date filterStart;
    private Date filterEnd;
    /**
     * earliestStart is the lowest start allowed and is set only by the constructor and
     * initDefaultDates. latestStart is recomputed in setStartDate. latestEnd is assigned only in
     * the constructor, so it stays at the day the presenter was built.
     */
    private Date earliestStart;
    private Date defaultStart;
    private Date latestEnd;
    private Date latestStart;
    /**
     * Zero until initDefaultDates sets it to 90; every addDays call below uses it as the span in
     * days.
     */
    private int maxRangeDays;

    @Inject
    public ArpReportPresenter(PresenterHost host, SortPresenter reportRepository, SessionState filterRepository, FragmentFlowContract router, ActionHandler loadingController, DateFormatter dateFormatter, ResourceProvider resources, DateHelper dateProvider, ReportNavigator navigator, AccountMapper accountMapper) {
        super(host);
        this.reportRepository = reportRepository;
        this.filterRepository = filterRepository;
        this.router = router;
        this.loadingController = loadingController;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.dateProvider = dateProvider;
        this.filterStart = dateProvider.getToday();
        this.filterEnd = dateProvider.getToday();
        this.earliestStart = dateProvider.getToday();
        this.defaultStart = dateProvider.getToday();
        this.latestEnd = dateProvider.getToday();
        this.latestStart = dateProvider.getToday();
        this.navigator = navigator;
        this.accountMapper = accountMapper;
    }

    /**
     * Fetched on each call, so all reads and writes go to whatever filter SessionState holds at
     * that moment.
     */
    private ReportFilter currentFilter() {
        return filterRepository.getDetails();
    }

    private void showAccountLabel(ReportFilter filter) {
        try {
            KeyedItem item = accountMapper.map(filter.getAccount());
            String number = item.getValue();
            // Keeps only the last four characters behind an asterisk: "123456789" gives "*6789". A
            // number of four characters or fewer yields an empty string, so the label ends in " -
            // ".
            String masked = (number.length() > 4) ? "*" + number.substring(number.length() - 4) : "";
            view.showFormatError(item.getName() + " - " + masked);
        } catch (SilentException e) {
            // no account selected yet
        }
    }

    private void showDateLabels(ReportFilter filter) {
        // Start and end are in separate try blocks, so a missing start still lets the end date
        // show. Each missing date falls back to its own placeholder string.
        try {
            view.showSubtitle(dateFormatter.formatDate(filter.getStart()));
        } catch (SilentException e) {
            view.showSubtitle(resources.getString(R.string.from));
        }
        try {
            view.showTitle(dateFormatter.formatDate(filter.getEnd()));
        } catch (SilentException e) {
            view.showTitle(resources.getString(R.string.to));
        }
    }

    private void showTypeLabel(ReportFilter filter) {
        // One type shows its name, and none shows the generic ARP types label. Several types show
        // a formatted count: three selected types pass 3 to number_selected.
        List items = filter.getTypes();
        if (items.size() == 1) {
            view.showEndDateError(((IdNamePair) items.get(0)).getName());
        } else if (items.size() > 1) {
            view.showEndDateError(resources.getFormattedString(R.string.number_selected, Integer.valueOf(items.size())));
        } else {
            view.showEndDateError(resources.getString(R.string.arp_types));
        }
    }

    private void showFilterSummary(ReportFilter filter) {
        showAccountLabel(filter);
        showTypeLabel(filter);
        showDateLabels(filter);
    }

    @Override
    public void openSettings() {
        navigator.openArpTypeSelector();
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs first, then the 90-day window is reset before the summary is
        // drawn. filterStart and filterEnd are not reset here, so dates chosen earlier survive a
        // refresh.
        super.refreshScreen();
        initDefaultDates();
        showFilterSummary(currentFilter());
    }

    @Override
    public void prepareBinding() {
        setItems(new SortPresenter[]{reportRepository});
    }

    // start dates may go back at most 90 days from today
    void initDefaultDates() {
        // Field 5 is Calendar.DATE, so this steps back 90 calendar days from today. earliestStart
        // and defaultStart get equal Date values from separate getTime calls.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateProvider.getToday());
        cal.add(5, -90);
        this.earliestStart = cal.getTime();
        this.defaultStart = cal.getTime();
        this.maxRangeDays = 90;
    }

    @Override
    public void generateReport() {
        // Nothing starts unless every filter check passes. onPause then starts the loading state,
        // which the event handlers end with onDestroy.
        if (validateFilter()) {
            loadingController.onPause();
            dispatchItem(reportRepository.applySort(currentFilter()));
        }
    }

    public boolean validateFilter(){
        // Checks run in a fixed order (account, start, end, types) and stop at the first gap, so
        // only one message shows at a time. The getters are called only for the SilentException
        // they throw when a value is unset.
        ReportFilter filter = currentFilter();
        try{
            filter.getAccount();
            view.hideDatePicker();
        } catch(SilentException e) {
            view.showDateError("Please insert an account");
            return false;
        }
        try{
            filter.getStart();
            view.showDatePicker();
        } catch(SilentException e) {
            view.showMessage("Please insert a start date");
            return false;
        }
        try{
            filter.getEnd();
            view.clearDates();
        } catch(SilentException e) {
            view.showAccountError("Please insert an end date");
            return false;
        }

        if(filter.getTypes().isEmpty()){
            view.showStartDateError("Please select a report type");
            return false;
        }
        // Reached only when all four checks pass; each passed check has already made its own view
        // call above.
        view.showProgress();
        return true;
    }

    @Override
    public void showDatePickers() {
        // Passes the current end together with defaultStart and latestStart, the values
        // setStartDate last worked out.
        view.setDateRange(filterEnd, defaultStart, latestStart);
    }

    @Override
    public void setEndDate(Date endDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the end is cut to
        // midnight before it is stored or compared.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        endDate = cal.getTime();
        currentFilter().setEnd(endDate);
        this.filterEnd = endDate;
        String endDisplay = dateFormatter.formatDate(this.filterEnd);
        // An end before the start pushes the start back maxRangeDays from the new end, but not
        // past earliestStart. With a 90-day window, an end 10 days before the start moves the
        // start to 90 days before that end.
        if (this.filterStart.compareTo(this.filterEnd) > 0) {
            this.filterStart = dateProvider.addDays(this.filterEnd, -this.maxRangeDays);
            if (this.filterStart.compareTo(this.earliestStart) < 0) {
                this.filterStart = this.earliestStart;
            }
            currentFilter().setStart(this.filterStart);
            String startDisplay = dateFormatter.formatDate(this.filterStart);
            view.showSubtitle(startDisplay);
        }
        // Picking today as the end while the start is also today opens the full window, moving the
        // start maxRangeDays back without clamping to earliestStart. This needs getToday() to
        // equal the truncated end exactly.
        if (endDate.compareTo(dateProvider.getToday()) == 0 && this.filterStart.compareTo(endDate) == 0) {
            this.filterStart = dateProvider.addDays(endDate, -this.maxRangeDays);
            currentFilter().setStart(this.filterStart);
            String startDisplay = dateFormatter.formatDate(this.filterStart);
            view.showSubtitle(startDisplay);
        }
        view.showTitle(endDisplay);
    }

    /**
     * Handles loaded records on the main thread: the event goes to dispatchCommand, loading ends,
     * and the result fragment is added through the router.
     */
    public void onEventMainThread(ReportRecordsLoadedEvent event) {
        dispatchCommand(event);
        loadingController.onDestroy();
        router.addFragment(ArpResultFragment.newInstance());
    }

    @Override
    public void showStartDatePicker() {
        // The start picker is bounded by earliestStart and latestEnd, the latter fixed at
        // construction.
        view.showDateRange(this.filterStart, this.earliestStart, this.latestEnd);
    }

    @Override
    public void setStartDate(Date startDate) {
        // The start is stored as given, without the midnight cut applied in setEndDate, and it
        // also becomes defaultStart.
        this.filterStart = startDate;
        currentFilter().setStart(this.filterStart);
        this.defaultStart = startDate;
        // latestStart is the start plus maxRangeDays, capped at today. The end is then pulled down
        // to that cap and, if it is still before the start, raised to the start. With 90 days, a
        // start 100 days ago gives a cap 10 days ago, so an end of today becomes 10 days ago.
        this.latestStart = dateProvider.addDays(startDate, this.maxRangeDays);
        if (latestStart.getTime() > dateProvider.getToday().getTime()) {
            latestStart =dateProvider.getToday();
        }
        if (filterEnd.getTime() > latestStart.getTime()) {
            filterEnd = latestStart;
            currentFilter().setEnd(filterEnd);
            String endDisplay = dateFormatter.formatDate(this.filterEnd);
            view.showTitle(endDisplay);
        }
        if (filterEnd.getTime() < filterStart.getTime()) {
            filterEnd = filterStart;
            currentFilter().setEnd(filterEnd);
            String endDisplay = dateFormatter.formatDate(this.filterEnd);
            view.showTitle(endDisplay);
        }
        String equalsStart = dateFormatter.formatDate(startDate);
        view.showSubtitle(equalsStart);
    }

    @Override
    public void resetFilter() {
        // Only the shared filter is reset; the presenter's own date fields keep their values until
        // a setter changes them.
        currentFilter().reset2();
    }

    @Override
    public void showHistory() {
        // Opens the account selector through ReportNavigator.
        navigator.openReportAccountSelector();
    }

    /**
     * Ends loading without any navigation, unlike the records handler.
     */
    public void onEventMainThread(ConfigTask event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }
}
