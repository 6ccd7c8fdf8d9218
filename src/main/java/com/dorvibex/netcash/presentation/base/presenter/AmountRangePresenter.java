/*
 * Contract for a presenter that takes start and end amounts and a DecimalView to update.
 */
package com.dorvibex.netcash.presentation.base.presenter;

import com.dorvibex.netcash.presentation.base.form.DecimalView;

public interface AmountRangePresenter {

    void setEndAmount(double endAmount);

    void setView(DecimalView view);

    void attach();

	void setStartAmount(double startAmount);
}
