/*
 * Declares callbacks that show status types as PaymentOption entries, end their loading state or
 * report an empty result.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.PaymentOption;

import java.util.List;

public interface StatusTypeSelectorView extends PresenterView {

  void showStatusTypes(List<PaymentOption> paymentOptions);

  void hideStatusTypesLoading ();

  void onStatusTypesEmpty();
}
