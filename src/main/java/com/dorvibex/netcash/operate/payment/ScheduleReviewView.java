/*
 * Declares a schedule review contract bound to DomesticWireFormView: it sets a schedule date,
 * shows an alert or a review summary of seven text fields, and closes.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormView;

import java.util.Date;

public interface ScheduleReviewView extends PresenterLifecycle<DomesticWireFormView> {
    void setScheduleDate(Date date);

	void showAlert(String title, String message);
    void showReview(String status, String batchCount, String totalAmount, String payStatus,
                    String payMethod, String company, String bank);

	void onClose();
}
