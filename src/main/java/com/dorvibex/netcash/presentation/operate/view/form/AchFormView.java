/*
 * Callbacks for driving an ACH form: enabling and disabling it, its title, its model and errors,
 * and a transfer date limited by setDateRange and passed together with its display text.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.AchFormModel;

import java.util.Date;

public interface AchFormView extends PresenterView {

    void disableForm();

    void showTitle(String title);

    void bindFormModel(AchFormModel model);

    void showError(String errorMessage);

    void enableForm();

    void showSelectedDate(Date date, String formatted);

    void setDateRange(Date minDate, Date maxDate);
}
