/*
 * Declares the presenter contract bound to an SmbEmployeeReimburseFormView through
 * PresenterLifecycle, covering form input such as the payment method and date, amount validation
 * feedback, loading display and closing.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

import java.util.Date;

public interface BeneficiaryFormView extends PresenterLifecycle<SmbEmployeeReimburseFormView> {

    void setPaymentMethod(Metadata accountMaybe);

    void showDatePicker();

    void showAmountError();

    void hideKeyboard();

    void clearForm();

    void setDate(Date date);

    void showLoading();

    void hideLoading();

    void onClose();

}
