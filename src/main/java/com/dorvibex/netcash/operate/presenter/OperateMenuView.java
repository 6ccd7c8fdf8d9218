/*
 * Lifecycle contract over PaymentModeSelectionView with one entry point per payment operation;
 * OperatePresenter implements each one by starting the matching transfer type in free-form or
 * template mode.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionView;

public interface OperateMenuView extends PresenterLifecycle<PaymentModeSelectionView> {

    void openTransferTransfer();

    void openTransferManyToOne();

    void openLoanPayment();

    void openSmbReimburse();

    void openLoanDraw();

    void openSmbPayroll();

    void openWireTemplate();

    void openAchTemplate();

    void openTransferTemplate();

    void openLoanDrawTemplate();

    void openOneToMany();

}
