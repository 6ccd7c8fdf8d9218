/*
 * Declares the twelve operations a dashboard presenter exposes on top of PresenterLifecycle over
 * DashboardScreenView: loading and error states, the count and empty state, scrolling, selection,
 * details, closing, and reactions to card swipes and card actions with untyped data.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardScreenView;
import com.dorvibex.netcash.presentation.dashboard.view.items.CardAction;
import com.cybenor.cardsstack.CardsStack;

public interface DashboardView extends PresenterLifecycle<DashboardScreenView> {
  void showCount(int count);

  void showEmptyState();

  void onCardSelected(CardsStack.SwipeAction action, Object data);

  void hideLoading();

  void showLoading();

  void showError();

  void scrollToPosition(int position);

  void refresh();

  void clearSelection();

  void showDetails();

  void close();

  void onItemClicked(CardAction action, Object item);
}
