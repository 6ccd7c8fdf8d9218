/*
 * Contract for a presenter view that receives one StopPaymentDetailModel through showDetail.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;

public interface StopPaymentDetailView extends PresenterView {

    void showDetail(StopPaymentDetailModel model);
}
