/*
 * Callbacks that show a list of option strings, an error or a message on the implementing screen.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface ReportOptionsView extends PresenterView {
    void showError(String error);

    void showMessage(String message);

    void showOptions(List<String> list);
}
