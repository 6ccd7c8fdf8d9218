/*
 * Declares thirteen one-String callbacks that an implementing view must handle, covering company,
 * file, type, period, format, recipient, currency, URL, email, title, subtitle, error and message
 * text, on top of PresenterView's contract.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ElectronicReportsDetailView extends PresenterView {
    void showCompanyName(String text);

    void showFileName(String fileName);

    void showReportType(String text);

    void showPeriod(String textDate);

    void showError(String error);

    void showFormat(String genaratedDate);

    void showRecipient(String textEmail);

    void showCurrency(String currency);

    void showDownloadUrl(String downloadUrl);

    void showEmailAddress(String emailAddress);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showMessage(String message);
}
