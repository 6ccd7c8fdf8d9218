/*
 * Provides DateRangeMapper instances to the injector from a formatter provider and a clock
 * provider; each get builds a new mapper, while newInstance builds one directly from objects the
 * caller already has.
 */
package com.dorvibex.netcash.statement.mapper.date;

import com.dorvibex.netcash.format.DateFormatter;

import app.date.DateHelper;

import javax.inject.Provider;

public final class DateRangeMapperFactory implements Provider {
	private final Provider<DateFormatter> formatterProvider;
	private final Provider<DateHelper> clockProvider;
	
	public DateRangeMapperFactory(Provider<DateFormatter> formatterProvider, Provider<DateHelper> clockProvider) {
		this.formatterProvider = formatterProvider;
		this.clockProvider = clockProvider;
	}
	
	public static DateRangeMapperFactory create(Provider<DateFormatter> formatterProvider, Provider<DateHelper> clockProvider) {
		return new DateRangeMapperFactory(formatterProvider, clockProvider);
	}
	
	public static DateRangeMapper newInstance(DateFormatter formatter, DateHelper clock) {
		return new DateRangeMapper(formatter, clock);
	}
	
	/**
	 * Both providers are resolved on every call, formatter first, then clock.
	 */
	@Override public DateRangeMapper get(){
		return newInstance(formatterProvider.get(), clockProvider.get());
	}
}
