/*
 * Declares what the inquiry detail screen can ask of its presenter, on top of the
 * CheckInquiryListView lifecycle: close, record a reason, cancel, retry and request a stop.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryListView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Screen actions the inquiry presenter answers; CheckInquiryDetailPresenter implements them.
 */
public interface CheckInquiryView extends PresenterLifecycle<CheckInquiryListView> {
    void closeScreen();

    void setInputText(String reason);

    void onCancel();

    void retry();

    void requestStop();
}
