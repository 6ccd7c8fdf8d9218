/*
 * Declares a label callback and two count callbacks that take a prefix and an int separately, so
 * formatting falls to the view.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ReportCountView extends PresenterView {
    void showLabel(String type);

    void showRecordCount(String prefix, int recordCount);

    void showTotalCount(String prefix, int totalCount);
}
