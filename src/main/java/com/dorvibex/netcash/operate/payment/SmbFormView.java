/*
 * Declares the actions a payment form presenter takes: step setters, calls that reopen a step,
 * submissions and navigation, tied to a FormPresenterView through PresenterLifecycle.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;
import com.dorvibex.netcash.presentation.operate.view.form.FormPresenterView;

import java.util.Date;

public interface SmbFormView extends PresenterLifecycle<FormPresenterView> {
  void showMemoView();

  void submitTransfer();

  void showEditForm();

  void setPayee(BeneficiaryDetails payee);

  void setPaymentMethod(PaymentMethod method);

  void showPaymentMethodView();

  void setSchedule(DebitAccount schedule);

  void setAmount(String amount);

  void submitPayment();

  void setDate(Date date);

  void goNext();

  void setNote(String note);

  void showDetails();

  void onBackPressed();

  void setMemo(String memo);

  void onClose();

  void showPayeeView();

  void showLoading();
}
