package com.dorvibex.netcash.presentation.base.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * View side of an amount range; the presenter pushes start and end amounts back through it.
 */
public interface DecimalView extends PresenterView {

	void showError(String message);

	void setEndAmount(double secondAmount, String message);

	void setStartAmount(double starAmount, String message);
}
