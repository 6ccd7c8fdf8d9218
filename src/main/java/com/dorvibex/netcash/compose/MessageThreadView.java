/*
 * Contract the thread list view calls on MessageThreadPresenter for selection, opening, creating,
 * reloading and deleting messages, plus confirming deletes and navigating back.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadListView;

public interface MessageThreadView extends PresenterLifecycle<MessageThreadListView> {
    void confirmDelete();

    void deleteSelected();

    void goBack();

    void openMessage(TransactionSummary summary);

    void openNewMessage();

    void reloadMessages();

    void setMessageSelected(TransactionSummary summary, boolean selected);
}
