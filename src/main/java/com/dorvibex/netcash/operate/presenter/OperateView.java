/*
 * Lifecycle contract over AccountSelectionView through which a presenter pushes display state to
 * the screen: headings, a list of strings, one SummaryItem's details, messages and errors, and
 * empty and loading states.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionView;

import java.util.List;

public interface OperateView extends PresenterLifecycle<AccountSelectionView> {

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showItems(List<String> items);

    void showDetails(SummaryItem summaryItem);

    /**
     * Hands the view an AccountSelectionView.Listener to report the selection back.
     */
    void showSelection(AccountSelectionView.Listener listener);

    void showMessage(String message);

    void showError(String errorMessage);

    void showEmptyState();

    void showLoading();

    /**
     * Asks the view to close.
     */
    void onClose();

}
