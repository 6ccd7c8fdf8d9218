/*
 * Contract that CheckInquiryPresenter and StopPaymentsPresenter both implement: a lifecycle bound
 * to RiskManagementAccountView plus filtering, account selection and closing.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountView;
import com.dorvibex.netcash.data.transactions.KeyedItem;

public interface RiskAccountsView extends PresenterLifecycle<RiskManagementAccountView> {
    void filter(String query);

    void selectAccount(KeyedItem account);

    void onClose();
}
