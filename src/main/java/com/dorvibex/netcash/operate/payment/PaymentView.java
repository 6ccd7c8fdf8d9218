/*
 * Declares the eight callbacks a LoanDrawFormView sends to its payment presenter (account picks
 * and clicks, date, amount text, submit and close) on top of PresenterLifecycle; PaymentPresenter
 * implements it.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormView;

import java.util.Date;

public interface PaymentView extends PresenterLifecycle<LoanDrawFormView> {
	void onSourceSelected(Beneficiary selectedSource);

	void onDestinationSelected(Beneficiary selectedDestination);

	void onSourceClicked();

	void onDestinationClicked();

	void onDateSelected(Date date);

	void onSubmit();

	void onAmountChanged(String amountToValidate, String currency);

	void onClose();
}
