/*
 * Declares the form actions that TransferPresenter implements on top of the lifecycle contract for
 * a ProcessingFormView: discarding the draft, showing account selection, setting the date,
 * confirming, closing and choosing a source.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.presentation.operate.view.form.ProcessingFormView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

import java.util.Date;

/**
 * Presenter contract of the transfer form
 */
public interface TransferView extends PresenterLifecycle<ProcessingFormView> {

    void discardDraft();

    void showSelectedAccounts();


    void setTransferDate(Date date);

    void confirm();
    void onClose();

    void onSourceSelected(Beneficiary beneficiary);
}
