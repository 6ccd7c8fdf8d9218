/*
 * Holds an AmountRange and a DecimalView, pushes the range's amounts into the view, and checks
 * that the end is not below the start. setView must come before bind or validateRange, and bind
 * must come before the setters, since all of them use these fields directly. The setters change
 * the bound range in place and do not refresh the view.
 */
package com.dorvibex.netcash.presentation.base.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.AmountRange;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.form.DecimalView;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class AmountRangePresenterImpl implements AmountRangePresenter {

    private final ResourceProvider stringProvider;
    private AmountRange amountRange;
    private DecimalView view;

    @Inject
    public AmountRangePresenterImpl(ResourceProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    private AmountRange getAmountRange() {
        return amountRange;
    }

    @Override
    public void attach() {
    }

	@Override
	public void setStartAmount(double startAmount) {
        // Works on the range given to bind. Calling this before bind dereferences a null field.
        AmountRange amountRange = getAmountRange();
        amountRange.setStartAmount(startAmount);
	}

    @Override
    public void setEndAmount(double endAmount) {
        AmountRange amountRange = getAmountRange();
        amountRange.setEndAmount(endAmount);
    }

    @Override
    public void setView(DecimalView view) {
        this.view = view;
    }

    /**
     * Stores the range, then shows each bound that is set. A bound whose getter throws
     * SilentException is left out of the view, and the other bound still shows.
     */
    public void bind(AmountRange amountRange) {
        this.amountRange = amountRange;

        try {
            double start = amountRange.getStartAmount();
            view.setFirstAmount(start, AppConfig.getCurrencyCode());
        }
        catch (SilentException ex) {
            // start amount not set
        }

        try {
            double end = amountRange.getEndAmount();
            view.setSecondAmount(end, AppConfig.getCurrencyCode());
        }
        catch (SilentException ex) {
            // end amount not set
        }
    }

    /**
     * Returns false and shows the error message only when both bounds are set and the end is below
     * the start. For example, start 50 and end 20 fail, while equal bounds or a missing bound
     * pass.
     */
    public boolean validateRange() {

        try {
            double start = amountRange.getStartAmount();
            double end = amountRange.getEndAmount();

            if (end < start) {
                view.showMessage(stringProvider.getString(R.string.amount_range_error));
                return false;
            }
        }
        catch (SilentException ex) {
            // an incomplete range is accepted
        }

        return true;
    }
}
