/*
 * Binds the presenter lifecycle contract to a ReportSearchView and adds no methods of its own.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportSearchView;

public interface ActionHistoryContract extends PresenterLifecycle<ReportSearchView> {
}
