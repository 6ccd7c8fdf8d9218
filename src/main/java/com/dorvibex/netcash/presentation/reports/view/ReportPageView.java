/*
 * Declares page and total count callbacks, each taking a text prefix and an int count.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ReportPageView extends PresenterView {
    void showPageCount(String prefix, int count);

    void showTotalCount(String prefix, int count);
}
