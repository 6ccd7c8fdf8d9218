/*
 * Shows a check's photocopy for the current inquiry. On refresh and on each send action it reads
 * the detail held by the injected inquiry data and passes that detail's primary and secondary
 * texts to a view method.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyView;

import javax.inject.Inject;

public class CheckPhotocopyPresenter extends BasePresenter<CheckInquiryPhotocopyView> implements CheckPhotocopyView {
    private final CheckInquiryOperativeData inquiryData;

    @Inject
    public CheckPhotocopyPresenter(PresenterHost view, CheckInquiryOperativeData inquiryData) {
        super(view);
        this.inquiryData = inquiryData;
    }
/**
 * Has no bindings to prepare.
 */
@Override
    public void prepareBinding() {
  }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Read on each call rather than cached, so a detail changed in inquiryData between calls
        // shows up; a null detail throws NullPointerException here.
        TransferDetails detail = this.inquiryData.getDetail();
        String checkImageLink = detail.getPrimaryText();
        String checkNumber = detail.getSecondaryText();
        view.showPhotocopy(checkImageLink, checkNumber);
    }

    @Override
    public void reloadScreen() {
        super.reloadScreen();
    }

    /**
     * Shows the back image, while sendMail shows the front image, both from the same two texts.
     */
    @Override
    public void sendFax() {
        TransferDetails detail = this.inquiryData.getDetail();
        String checkImageLink = detail.getPrimaryText();
        String checkNumber = detail.getSecondaryText();
        view.showBackImage(checkImageLink, checkNumber);
    }

    @Override
    public void sendMail() {
        TransferDetails detail = this.inquiryData.getDetail();
        String checkImageLink = detail.getPrimaryText();
        String checkNumber = detail.getSecondaryText();
        view.showFrontImage(checkImageLink, checkNumber);
    }
}
