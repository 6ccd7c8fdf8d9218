/*
 * Declares callbacks that show payment-type options, a loading state or an empty result on a
 * selector screen.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;

import java.util.List;

public interface PaymentTypeSelectorView extends PresenterView {

  void showPaymentTypes(List<PaymentTypeOption> paymentTypeOptions);

  void displayPaymentTypesLoading ();

  void onPaymentTypesEmpty();
}
