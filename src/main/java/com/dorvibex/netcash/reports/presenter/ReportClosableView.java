/*
 * Presenter contract for a report count view that adds a single close action.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportCountView;

public interface ReportClosableView extends PresenterLifecycle<ReportCountView> {
  void onClose();
}
