/*
 * Declares a single callback that gives the view one message String.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ReportNoticeView extends PresenterView {
    void showMessage(String message);
}
