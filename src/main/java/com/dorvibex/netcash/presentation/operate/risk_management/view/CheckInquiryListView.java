/*
 * Callbacks for a paged check list: progress, refresh and load-more indicators, list, empty and
 * filter screens, a message, and one check's StopPaymentDetailModel.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;

public interface CheckInquiryListView extends PresenterView {
  void showProgress();

  void hideLoadMore();

  void showCheckDetail(StopPaymentDetailModel selectedAccount);

  void showMessage(String message);

  void hideRefreshing();

  void showFilterScreen();

  void showChecksList();

  void showRefreshing();

  void showChecksEmpty();

  void showLoadMore();
}
