/*
 * Presenter-facing side of the two-amount form: shows messages and writes each amount into its
 * field.
 */
package com.dorvibex.netcash.presentation.base.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface DecimalView extends PresenterView {

	void showMessage(String message);

	void setSecondAmount(double secondAmount, String message);

	void setFirstAmount(double starAmount, String message);
}
