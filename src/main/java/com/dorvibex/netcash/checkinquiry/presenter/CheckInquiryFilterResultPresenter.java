package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

/**
 * Contract for the check-inquiry results list: sorting, item selection, sharing by mail and the
 * print queue. CheckInquiryResultsPresenter implements it.
 */
public interface CheckInquiryFilterResultPresenter extends PresenterLifecycle<CheckInquiryImageView> {
    void onClose();

    void onItemClick(TransactionListItem item);

    void refreshScreen();

    void applyForcedSort();

    void applySort();

    void resetSort();

    void markPendingSort();

    void openPdf();

    void onShareChecks();

    void addToPrintQueue();

    void reloadChecks();
}
