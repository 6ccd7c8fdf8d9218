/*
 * Contract for a presenter that takes start and end dates and a DateRangeView to update.
 */
package com.dorvibex.netcash.presentation.base.presenter;

import com.dorvibex.netcash.presentation.base.form.DateRangeView;

import java.util.Date;

public interface DateRangePresenter {

    void setView(DateRangeView view);

	void setStart(Date start);

	void setEnd(Date selectedDate);
}
