/*
 * Callbacks for a check detail screen: labeled check types with the chosen one, a requested date
 * and reason, id and date text fields, and loading, content, empty, retry and error-dialog states.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;

import java.util.Date;
import java.util.List;

public interface CheckInquiryDetailView extends PresenterView {

  void showFilterOptions(List<LabeledValue> checkTypes, LabeledValue option);

  void showDateAndReason(Date requestedDate, String reason);

  void showDetailFields(String id, String appDate, String paymentDate);

  void showLoading();

  void hideLoading();

  void showContent();

  void showEmptyState();

  void showRetry();

  void showErrorDialog(String title, String message);
}
