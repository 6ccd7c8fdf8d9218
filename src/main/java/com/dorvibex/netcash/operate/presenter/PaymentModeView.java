/*
 * Menu actions PaymentModePresenter implements on top of PresenterLifecycle: one start or open
 * method per payment operation, plus search by grid name and onDetach.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.SelectionListView;

public interface PaymentModeView extends PresenterLifecycle<SelectionListView> {
    void startTransfer();

    void startSmbPayment();

    void openInquiry();

    void onDetach();

    void startWire();

    void startStopPayments();

    void startPositivePay();

    void startAch();

    void search(String query);

    void startLoan();

    void startPayEmployees();
}
