package com.dorvibex.netcash.business.interactors.helpers;

import com.dorvibex.netcash.domain.entities.DefaultDateRange;

import java.util.Date;

/**
 * Builds DefaultDateRange values, whose constructor takes six dates in a fixed order.
 * DateRangeFactoryImpl shows which date fills each position for every method.
 */
public interface DateRangeFactory
{
  /**
   * Creates a date range for a given starting date.
   * @param start The starting date.
   * @return The date range.
   */
  DefaultDateRange forPastDate(Date start);

  /**
   * Creates a date range for a given finishing date.
   * @param finish The finishing date.
   * @return The date range.
   */
  DefaultDateRange forFutureDate(Date finish);

  /**
   * Creates a date range for a given starting and finishing dates.
   * @param start The starting date.
   * @param finish The finishing date.
   * @return The date range.
   */
  DefaultDateRange forDateSpan(Date start, Date finish);

  /**
   * Creates a date range containing only today.
   * @return The range.
   */
  DefaultDateRange forToday();
}
