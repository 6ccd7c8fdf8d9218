/*
 * Declares the calls a presenter uses to drive the main dashboard screen. These cover loading,
 * empty and retry states, the list of cash-flow items, summary and balance values, widgets, error,
 * warning and offline messages, navigation targets and a rating prompt.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.model.CashFlowItem;
import com.dorvibex.netcash.presenter.dashboard.model.ButtonResources;

import java.util.List;

public interface DashboardScreenView extends PresenterView {

    void showLoadingIndicator();

    void hideLoadingIndicator();

    void showActivityItems(List<CashFlowItem> currentTransactionList);

    void showRetryButton();

    void showEmptyView();

    void hideEmptyView();

    /**
     * Summary and balance arrive as Object, so the implementing view decides how to read and
     * render them.
     */
    void showSummary(Object s);

    void showBalance(Object s);

    void setNotificationsEnabled(boolean enabled);

    void refreshContent();

    void showOnboardingTips();

    void showErrorMessage(String errorMessage);

    void showNavigationTarget(ButtonResources buttonResources);

    void showDashboardContent();

    void showWidgets(List<Object> widgets);

    void showOfflineMessage();

    void showSubtitle(String subtitle);

    void clearSearch();

    void showWarningMessage(String warningMessage);
    /**
     * The listener has the type that RatingAppDialogFragment.newInstance accepts, so an
     * implementation can pass it straight to that dialog.
     */
    void showRatingDialog(RatingAppDialogFragment.RatingAppDialogListener ratingDialogListener);
}
