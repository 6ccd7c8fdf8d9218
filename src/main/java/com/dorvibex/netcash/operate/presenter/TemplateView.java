/*
 * Declares the screen operations a template view offers, namely templates for a beneficiary,
 * loading, messages, title, details, empty state and closing, on top of PresenterLifecycle typed
 * to MultiTransferAccountView.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountView;

public interface TemplateView extends PresenterLifecycle<MultiTransferAccountView> {

    void showTemplates(Beneficiary beneficiary);

    void showLoading();

    void showDetails(String unknownError, String caused);

    void showMessage(String s);

    void showTitle(String s);

    void onClose();

    void showEmptyState();

    void hideLoading();

    void dismiss();
}
