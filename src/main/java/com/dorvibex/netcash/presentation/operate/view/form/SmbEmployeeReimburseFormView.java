/*
 * Callbacks for driving an employee reimbursement form: title, model and error display, toggling
 * the beneficiary, originator and payment-summary sections, an originator dialog, and a bounded
 * date with display text.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.AchFormModel;

import java.util.Date;

public interface SmbEmployeeReimburseFormView extends PresenterView {

    void showTitle(String title);

    void toggleBeneficiaries();

    void toggleOriginator();

    void togglePaymentSummary();

    void showOriginatorDialog();

    void setDateRange(Date minimumDate, Date maximumDate);

    void setSelectedDate(Date date, String selectedDate);

    void setFormModel(AchFormModel formModel);

    void showDateError(String dateError);

    void showError(String error);

    void showOriginatorAccount(String originatorDescription);
}
