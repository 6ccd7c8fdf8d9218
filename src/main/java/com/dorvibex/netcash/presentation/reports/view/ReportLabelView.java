/*
 * Declares two one-String callbacks, one for a label and one for a message.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ReportLabelView extends PresenterView {
    void showLabel(String type);

    void showMessage(String message);
}
