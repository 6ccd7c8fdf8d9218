/*
 * Turns a search period into a pair of formatted dates, start first and end second, where the end
 * is the current time without milliseconds and the start is that same instant moved back by the
 * period's number of days. Both strings go through the same formatter pattern.
 */
package com.dorvibex.netcash.statement.mapper.date;

import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.users.TextPair;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.date.DateHelper;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class DateRangeMapper implements Mapper<TransactionSearchCriteria.Period, TextPair> {
	private final DateFormatter formatter;
	private final DateHelper clock;
	
	@Inject public DateRangeMapper(final DateFormatter formatter, final DateHelper clock){
		this.formatter = formatter;
		this.clock = clock;
	}
	
	/**
	 * For example, TEN yields a start exactly ten calendar days before the end, at the same time
	 * of day; a null period throws NullPointerException at the switch.
	 */
	@Override public TextPair map(final TransactionSearchCriteria.Period data) {
		final Date currentDate = clock.getNowWithoutMillis();
		final String endDate = formatter.formatDateWithPattern(currentDate);
		final String startDate;
		// Calendar.getInstance uses the default time zone and locale, and add on DAY_OF_YEAR
		// carries into the month and year, so a five-day step early in January lands in the
		// previous December.
		final Calendar calendar = Calendar.getInstance();
		switch(data){
			case FIVE:
				calendar.setTime(currentDate);
				calendar.add(Calendar.DAY_OF_YEAR, -5);
				final Date fiveDays = calendar.getTime();
				startDate = formatter.formatDateWithPattern(fiveDays);
				break;
			case TEN:
				calendar.setTime(currentDate);
				calendar.add(Calendar.DAY_OF_YEAR, -10);
				final Date tenDays = calendar.getTime();
				startDate = formatter.formatDateWithPattern(tenDays);
				break;
			case TWENTY:
				calendar.setTime(currentDate);
				calendar.add(Calendar.DAY_OF_YEAR, -20);
				final Date twentyDays = calendar.getTime();
				startDate = formatter.formatDateWithPattern(twentyDays);
				break;
			case THIRTY:
				calendar.setTime(currentDate);
				calendar.add(Calendar.DAY_OF_YEAR, -30);
				final Date thirtyDays = calendar.getTime();
				startDate = formatter.formatDateWithPattern(thirtyDays);
				break;
			case FORTY_FIVE:
				calendar.setTime(currentDate);
				calendar.add(Calendar.DAY_OF_YEAR, -45);
				final Date fortyDays = calendar.getTime();
				startDate = formatter.formatDateWithPattern(fortyDays);
				break;
			// Any period not listed above gets a one-day range.
			default:
				calendar.setTime(currentDate);
				calendar.add(Calendar.DAY_OF_YEAR, -1);
				final Date oneDay = calendar.getTime();
				startDate = formatter.formatDateWithPattern(oneDay);
		}
		return new TextPair(startDate, endDate);
	}
}
