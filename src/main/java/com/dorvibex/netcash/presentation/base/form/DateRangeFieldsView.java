/*
 * Lets the user pick a start and end date with two buttons, with the presenter deciding what each
 * button shows. bindViews stores the presenter and buttons and hands this view to the presenter.
 * Each bind call stores the dates that button's dialog will open at and be limited to. A tap opens
 * a DatePickerDialog, and the chosen day is turned into a Date and passed to setStart or setEnd.
 */
package com.dorvibex.netcash.presentation.base.form;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenter;

import java.util.Date;

import javax.inject.Inject;

/**
 * Drives two buttons that open date pickers. Picked dates go to the presenter, which answers
 * through bindFromDate and bindToDate.
 */
public class DateRangeFieldsView implements DateRangeView {

	private final Context context;
	private DateRangePresenter presenter;
	private CustomButton fromButton;
	private CustomButton toButton;

	@Inject
	public DateRangeFieldsView(Context context) {
		this.context = context;
	}

	/**
	 * presenter is read when a date is set, not when this listener is built, so it works even
	 * though this field is initialized before bindViews assigns presenter.
	 */
	private final OnDateSetListener fromDateListener = new OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			CalendarDate calendar = new CalendarDate(year, month, day);
			presenter.setStart(calendar.toDate());
		}
	};
	private final OnDateSetListener toDateListener = new OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			CalendarDate calendar = new CalendarDate(year, month, day);
			presenter.setEnd(calendar.toDate());
		}
	};

	private void showFromPicker(Date fromDate, Date minimumDate, Date maximumDate, View view) {
		showDatePicker(fromDate, fromDateListener, minimumDate.getTime(), maximumDate.getTime());
	}

	private void showToPicker(Date toDate, Date minimumDate, Date maximumDate, View view) {
		showDatePicker(toDate, toDateListener, minimumDate.getTime(), maximumDate.getTime());
	}

	/**
	 * Opens the dialog at the given date and limits it to [minTime, maxTime] in epoch
	 * milliseconds. DatePickerDialog months are zero-based, the same scale onDateSet hands back.
	 */
	private void showDatePicker(Date endDate, OnDateSetListener listener, long minTime, long maxTime) {
		CalendarDate calendar = new CalendarDate(endDate);

		DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.getYear(),
				calendar.getMonth(), calendar.getDayOfMonth());

		dialog.getDatePicker().setMinDate(minTime);
		dialog.getDatePicker().setMaxDate(maxTime);
		dialog.show();
	}

	@Override
	public void bindFromDate(final Date fromDate, String s, Date minimumDate, Date maximumDate) {
		fromButton.setText(s);
		// Each bind replaces the click listener, so the dialog uses the dates from the latest
		// bind. A null minimumDate or maximumDate throws at getTime() only when the button is
		// tapped.
		fromButton.setOnClickListener(view -> showFromPicker(fromDate, minimumDate, maximumDate, view));
	}

	@Override
	public void bindToDate(Date toDate, String s, Date minimumDate, Date maximumDate) {
		toButton.setText(s);
		toButton.setOnClickListener(listenerView -> showToPicker(toDate, minimumDate, maximumDate, listenerView));
	}

	/**
	 * Must run before the presenter calls bindFromDate or bindToDate, which write to these buttons.
	 */
	public void bindViews(DateRangePresenter presenter, CustomButton fromButton, CustomButton toButton) {
		this.presenter = presenter;
		this.fromButton = fromButton;
		this.toButton = toButton;
		presenter.setView(this);
	}
}
