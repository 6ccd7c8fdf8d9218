/*
 * Ties the check detail presenter's lifecycle to StopPaymentDetailView and declares no methods of
 * its own.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface CheckDetailView extends PresenterLifecycle<StopPaymentDetailView> {

}
