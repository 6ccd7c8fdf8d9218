/*
 * Lets the presenter set each end of a date range: its date, display text and allowed minimum and
 * maximum.
 */
package com.dorvibex.netcash.presentation.base.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface DateRangeView extends PresenterView {

	void bindFromDate(Date fromDate, String s, Date minimumDate, Date maximumDate);

	void bindToDate(Date toDate, String s, Date minimumDate, Date maximumDate);

}
