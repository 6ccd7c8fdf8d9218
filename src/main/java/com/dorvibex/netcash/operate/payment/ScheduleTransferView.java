/*
 * Declares four operations that ScheduleTransferPresenter implements: opening beneficiaries,
 * setting the schedule date, confirming and closing, over a PresenterLifecycle bound to
 * AchFormView.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormView;

import java.util.Date;

public interface ScheduleTransferView extends PresenterLifecycle<AchFormView> {
    void openBeneficiaries();
    void setScheduleDate(Date date);
    void confirmTransfer();
    void onClose();
}
