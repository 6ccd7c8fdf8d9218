/*
 * Presenter contract tied to a CheckInquiryDetailView through PresenterLifecycle, made only of
 * void calls that push dates, originator, amount, schedule entries and status messages to the
 * screen, plus onClose; no method returns a value.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailView;

import java.util.Date;

public interface ScheduleView extends PresenterLifecycle<CheckInquiryDetailView> {

    void showDate(Date date);

    void showCalendar();

    void showOriginator(String originator);

    void showAmount(String amount, String currency);

    void showSuccess();

    void showError(String error);

    void showMessage(String message);

    void showSchedule(LabeledValue value);

    void showEmpty();

    void showWarning(String montoFuturo);

    void onClose();
}
