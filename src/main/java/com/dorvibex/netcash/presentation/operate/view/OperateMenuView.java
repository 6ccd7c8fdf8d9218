package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * Each show method opens the form of one operation type in the payment host. The presenter picks
 * it from the current operation; a type with no form opens nothing.
 */
public interface OperateMenuView extends PresenterView {

    void showTransferForm();

    void showMultiTransferForm();

    void showMultiTransferFormAgain();

    void showLoanDrawForm();

    void showLoanPaymentForm();

    void showDomesticWireForm();

    void showInternationalWireForm();

    void showAchForm();

    void showSmbForm();

    void showEmployeeReimburseForm();
}
