package com.dorvibex.netcash.presentation.base.text;

/**
 * A date split into the day, month and year texts that a row shows in separate views. The empty
 * display holds empty texts.
 */
public class AccountDisplay {

	private final String day;
	private final String month;
	private final String year;

	public AccountDisplay() {
		this("", "", "");
	}

	public AccountDisplay(String day, String month, String year) {
		this.day = day;
		this.month = month;
		this.year = year;
	}

	public String getDay() {
		return day;
	}

	public String getMonth() {
		return month;
	}

	public String getYear() {
		return year;
	}
}
