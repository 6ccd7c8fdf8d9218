/*
 * Builds DefaultDateRange values of six dates around one or two anchor dates, with each bound
 * placed THREE_MONTHS before or TWO_YEARS after an anchor. forToday takes its anchor from the
 * injected DateHelper. The other three methods use only the dates passed in, and no state is kept
 * between calls.
 */
package com.dorvibex.netcash.business.interactors.helpers;

import com.dorvibex.netcash.domain.entities.DefaultDateRange;

import app.date.DateHelper;

import java.util.Date;

import javax.inject.Inject;

public class DateRangeFactoryImpl implements DateRangeFactory
{
  /**
   * Source of the current date; only forToday reads it.
   */
  private final DateHelper clock;

  @Inject
  public DateRangeFactoryImpl(DateHelper mobileClock)
  {
    clock = mobileClock;
  }

  @Override
  public DefaultDateRange forPastDate(Date start)
  {
    // For an anchor t the six constructor arguments are t - THREE_MONTHS, t, t + TWO_YEARS, t, t,
    // t + TWO_YEARS; finish and maximum hold the same instant in two separate Date objects.
    Date minimum = new Date(start.getTime() - THREE_MONTHS);
    Date finish = new Date(start.getTime() + TWO_YEARS);
    Date maximum = new Date(start.getTime() + TWO_YEARS);

    return new DefaultDateRange(
            minimum,
            start,
            finish,
            start,
            start,
            maximum);
  }

  @Override
  public DefaultDateRange forFutureDate(Date finish)
  {
    // Same layout as forPastDate, except that the third argument is the anchor itself rather than
    // two years after it.
    Date minimum = new Date(finish.getTime() - THREE_MONTHS);
    Date maximum = new Date(finish.getTime() + TWO_YEARS);

    return new DefaultDateRange(
            minimum,
            finish,
            finish,
            finish,
            finish,
            maximum);
  }

  @Override
  public DefaultDateRange forDateSpan(Date start, Date finish)
  {
    Date minimum = null;
    Date maximum = null;
    Date latest = null;
    Date mostRecent = null;

    // The later of both dates drives the selected end of the range.
    if (start.getTime() < finish.getTime())
    {
      // Both branches derive minimum and maximum from start; only latest and mostRecent follow the
      // later date. Example: start t and finish t + d with d > 0 give latest = finish and
      // mostRecent = finish + TWO_YEARS.
      minimum = new Date(start.getTime() - THREE_MONTHS);
      maximum = new Date(start.getTime() + TWO_YEARS);
      mostRecent = new Date(finish.getTime() + TWO_YEARS);
      latest = finish;
    }
    else
    {
      // Reached when finish is before or equal to start, so start becomes latest; equal dates give
      // the same values either branch would.
      minimum = new Date(start.getTime() - THREE_MONTHS);
      maximum = new Date(start.getTime() + TWO_YEARS);
      mostRecent = new Date(start.getTime() + TWO_YEARS);
      latest = start;
    }

    return new DefaultDateRange(
            minimum,
            start,
            maximum,
            start,
            latest,
            mostRecent);
  }

  @Override
  public DefaultDateRange forToday()
  {
    // Same six-date layout as forPastDate, anchored on the clock's current date.
    Date today = clock.getToday();
    long threeMonths = THREE_MONTHS;
    long twoYears = TWO_YEARS;

    Date minimum = new Date(today.getTime() - threeMonths);
    Date mostRecent = new Date(today.getTime() + twoYears);
    Date latest = new Date(today.getTime() + twoYears);

    return new DefaultDateRange(
            minimum,
            today,
            mostRecent,
            today,
            today,
            latest);

  }

  /// The three months in milliseconds.
  private static final long THREE_MONTHS = 7776000000L;

  /// The two years in milliseconds.
  private static final long TWO_YEARS = 63072000000L;
}
