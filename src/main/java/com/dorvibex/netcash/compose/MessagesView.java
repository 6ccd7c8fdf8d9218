/*
 * Lists the screen actions MessagesPresenter implements. It shares its simple name with the view
 * type it is parameterized on, so the fully qualified name tells the two apart.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

/**
 * Actions the messages screen forwards to its presenter. The lifecycle is bound to
 * the screen's presentation.messages.view.MessagesView.
 */
public interface MessagesView extends PresenterLifecycle<com.dorvibex.netcash.presentation.messages.view.MessagesView> {
  void forwardSelected();

  void deleteSelected();

  void openNewMessage();

  void shareSelected();

  void showSentMessages();

  void showReceivedMessages();

  void reloadMessages();

  /**
   * MessagesPresenter stores this argument as the current box's search text.
   */
  void saveDraft(String search);

  void markAllAsRead();

  void refreshCurrentTab();

  void onRefresh();

  void setMessageSelected(TransactionSummary item, boolean selected);

  void openMessage(TransactionSummary item);

  void confirmDelete();

  void onRetry();
}
