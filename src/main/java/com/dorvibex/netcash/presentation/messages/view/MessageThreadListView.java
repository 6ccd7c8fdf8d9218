/*
 * Contract the message thread list screen offers its presenter. It covers a list of thread
 * summaries, a single thread card, a detail header, an empty state and an error message.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.options.model.OptionSummary;

import java.util.List;

public interface MessageThreadListView extends PresenterView {
    void showError(String message);

    void showDetails(String sender, String recipients, String timestamp, String message);

    void showEmpty();

    void showThread(OptionSummary card);

    void showThreads(List<TransactionSummary> items);
}
