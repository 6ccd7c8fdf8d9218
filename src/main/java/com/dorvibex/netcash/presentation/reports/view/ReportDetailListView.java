package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.model.AccountItem2;

import java.util.List;

public interface ReportDetailListView extends PresenterView {
    void showError(String errorMsg);

    /**
     * Report items arrive as AccountItem2 values.
     */
    void showReports(List<AccountItem2> reportItems);
}
