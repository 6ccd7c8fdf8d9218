package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

import java.util.List;

/**
 * Presentation contract to display payment summaries.
 */
public interface PaymentSummaryView extends PresenterView {
  // Data displays.
  void showPaymentSummaries(List<SettingGroup> paymentSummaries);
}
