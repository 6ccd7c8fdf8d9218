/*
 * Edits the report filter held in the session state and mirrors it onto a date filter view. Dates
 * the user picks are written into the session's filter and also kept in local fields that bound
 * later picks: a chosen start becomes the lower limit for the end, and the end plus a period
 * length, capped at today, becomes the upper limit. refreshScreen should run before date picking,
 * since it sets the default start and the period length. Applying the filter only goes ahead once
 * both a start and an end are present.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.tasks2.ReportFilterContract;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportDateFilterView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class ElectronicReportsFilterPresenter extends BasePresenter<ReportDateFilterView> implements ElectronicReportsFilterContract {
  private final ResourceProvider resources;

  private final DateFormatter dateFormatter;

  /**
   * Every filter read and write goes through currentFilter, which asks this holder again on each
   * call instead of caching the filter.
   */
  private final SessionState filterHolder;

  private final ReportNavigator navigator;

  private final ReportFilterContract reportsLoader;

  private final DateHelper clock;

  /**
   * All date fields start as today; resetDefaults later moves startDate and defaultStartDate back.
   */
  private Date startDate;

  private Date minDate;

  private Date maxDate;

  private Date defaultStartDate;

  private Date endDate;

  private Date endPickerDate;

  /**
   * Zero until resetDefaults runs, and in that case setEndDate sets maxDate to the end date
   * itself.
   */
  private int periodDays;

  @Inject
  public ElectronicReportsFilterPresenter(PresenterHost kernel, SessionState filterHolder,
      ReportNavigator navigator, ReportFilterContract reportsLoader,
      DateFormatter dateFormatter, ResourceProvider resources, DateHelper clock) {
    super(kernel);
    this.filterHolder = filterHolder;
    this.navigator = navigator;
    this.reportsLoader = reportsLoader;
    this.dateFormatter = dateFormatter;
    this.resources = resources;
    this.clock = clock;
    this.minDate = clock.getToday();
    this.endDate = clock.getToday();
    this.defaultStartDate = clock.getToday();
    this.startDate = clock.getToday();
    this.endPickerDate = clock.getToday();
    this.maxDate = clock.getToday();
  }

  private ReportGroupFilter currentFilter() {
    return filterHolder.getContracts();
  }

  @Override
  public void resetFilterType() {
    filterHolder.setStatus(ProductType.LEGACY);
    navigator.openReportAccountSelector();
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    // Defaults are reset on every refresh, so startDate and defaultStartDate go back to 720 days
    // before today each time.
    resetDefaults();
    String _startDatePlaceHolderText = currentFilter().getGroupName();
    // A null or empty group name falls back to the all_selected text.
    if((_startDatePlaceHolderText != null && !_startDatePlaceHolderText.isEmpty())) {
      view.showEndDate(_startDatePlaceHolderText);
    } else {
      view.showEndDate(resources.getString(R.string.all_selected));
    }
    showFilter(currentFilter());
  }

  @Override
  public void updateTypeLabel() {
    try {
      // A filter with no values is shown as all types, and a SilentException from the filter gets
      // the same text.
      if(currentFilter().getValues().size() > 0) {
        view.showStartDate(resources.getFormattedString(R.string.number_selected,currentFilter().getValues().size()));
      } else {
        view.showStartDate(resources.getString(R.string.all_types));
      }
    } catch(SilentException e) {
      view.showStartDate(resources.getString(R.string.all_types));
    }
  }

  @Override
  public void prepareBinding() {
    setItems();
  }

  void resetDefaults() {
    Calendar defaultDate = Calendar.getInstance();
    defaultDate.setTime(clock.getToday());
    // Earliest selectable start date lies 720 days back
    defaultDate.add(Calendar.DATE,-720);
    defaultStartDate = defaultDate.getTime();
    startDate = defaultDate.getTime();
    // Longest allowed date range, in days
    periodDays = 90;
  }

  @Override
  public void applyFilter() {
    // isFilterComplete already tells the view what is missing, so a false result needs nothing
    // more here; the loader is cancelled before opening the results.
    if((isFilterComplete())) {
      reportsLoader.cancel();
      navigator.openElectronicReportsResult();
    }
  }

  /**
   * Each part is formatted in its own try block, so a missing start still lets the end date and
   * type count appear; a failing part shows its placeholder text instead.
   */
  void showFilter(ReportGroupFilter groupFilter) {
    try {
      String dateFrom = dateFormatter.formatDate(groupFilter.getStart());
      view.showTitle(dateFrom);
    } catch(SilentException e) {
      view.showTitle(resources.getString(R.string.from));
    }
    try {
      String dateTo = dateFormatter.formatDate(groupFilter.getEnd());
      view.showPeriodName(dateTo);
    } catch(SilentException e) {
      view.showPeriodName(resources.getString(R.string.to));
    }
    try {
      int selectedTypes = groupFilter.getValues().size();
      view.showStartDate(selectedTypes > 0 ? resources.getFormattedString(R.string.number_selected,selectedTypes) : resources.getString(R.string.all_types));
    } catch(SilentException e) {
      view.showStartDate(resources.getString(R.string.all_types));
    }
  }

  /**
   * The getters are called only for their SilentException, which marks an unset date. The start is
   * checked first: with neither date set only showPicker runs, and hideFilters runs only when the
   * start is present but the end is not.
   */
  public boolean isFilterComplete() {
    boolean validFilter = false;
    try {
      currentFilter().getStart();
      try {
        currentFilter().getEnd();
        validFilter = true;
      } catch(SilentException e) {
        view.hideFilters();
      }
    } catch(SilentException e) {
      view.showPicker();
    }
    return validFilter;
  }

  @Override
  public void loadDateRange() {
    view.showDateRange(endDate,startDate,maxDate);
  }

  @Override
  public void openFilter() {
    view.showFilterDescription(currentFilter());
  }

  @Override
  public void setEndDate(Date date) {
    // The filter gets the picked date as is; only the local endDate is clamped below.
    currentFilter().setEnd(date);
    this.endDate = date;
    this.endPickerDate = date;
    // Example with periodDays 90: an end picked 200 days ago gives a maxDate 110 days ago, while
    // one picked 30 days ago gives 60 days ahead, which is cut back to today.
    this.maxDate = clock.addDays(date,periodDays);
    if(this.maxDate.getTime() > clock.getToday().getTime()) {
      this.maxDate = clock.getToday();
    }
    // maxDate is never earlier than the picked date unless it was capped to today, so this branch
    // only runs for an end after today.
    if(this.endDate.getTime() > maxDate.getTime()) {
      this.endDate = this.maxDate;
      String _startDatePlaceHolderText = dateFormatter.formatDate(this.maxDate);
      view.showPeriodName(_startDatePlaceHolderText);
    }
    // minDate is the last date passed to setStartDate, or today if none was, so an end before the
    // start is pulled up to it.
    if(this.endDate.getTime() < minDate.getTime()) {
      this.endDate = this.minDate;
      String _startDatePlaceHolderText = dateFormatter.formatDate(this.minDate);
      view.showPeriodName(_startDatePlaceHolderText);
    }
    String _startDatePlaceHolderText = dateFormatter.formatDate(date);
    view.showPeriodName(_startDatePlaceHolderText);
  }

  @Override
  public void showStartDatePicker() {
    view.showDates(minDate,defaultStartDate,endPickerDate);
  }

  @Override
  public void setStartDate(Date date) {
    // Raising minDate makes the next setEndDate keep the end no earlier than this start, and
    // showStartDatePicker passes it as its first date.
    this.minDate = date;
    currentFilter().setStart(date);
    this.startDate = date;
    String _startDatePlaceHolderText = dateFormatter.formatDate(date);
    view.showTitle(_startDatePlaceHolderText);
  }
}
