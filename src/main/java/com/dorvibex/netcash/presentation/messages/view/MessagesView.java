/*
 * Contract the messages screen offers its presenter. It covers the loading, empty, error and
 * search-hint states, the title and filter texts, and a detail header. It also shows the received
 * and sent lists, each with its own sortable header.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.message.MessageFilter;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.options.model.OptionCard;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

public interface MessagesView extends PresenterView {
    void showLoading();

    void showDetails(String customer, String company, String date, String displayName);

    void showTitle(String title);

    /**
     * Each list arrives with a SortableItem keyed by MessageFilter.SortField, which describes the
     * header sort state shown above those rows.
     */
    void showReceivedMessages(SortableItem<MessageFilter.SortField> header, List<TransactionSummary> transfers);

    void showFilter(String title);

    void showSentMessages(SortableItem<MessageFilter.SortField> header, List<TransactionSummary> transfers);

    void showMessageItem(OptionCard card);

    void showEmpty();

    void showSearchHint(String hintText);

    void hideLoading();

    /**
     * Asks the view to redraw its current list without new data from the presenter.
     */
    void refreshList();

    void showError(String message);

    void hideSearch();

    void hideEmpty();
}
