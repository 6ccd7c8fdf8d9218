/*
 * Runs a multi-select list of transaction items. A TransactionListCommand delivers the full list,
 * the pending selection lives in the item store returned by selectionSource.getCard(), and
 * itemSelector combines the two into rows for the view. Toggling a row adds or removes the
 * matching item in that pending selection. onSelect copies the selection into the store's items
 * and merges it into selectionStore's pending object; then, as onClose also does, it clears the
 * pending selection and calls selectionCallback.confirm(). Search text goes out through
 * searchService, and the last value is kept so refresh can reissue it.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.payment.resume.CloseCommand;
import com.dorvibex.netcash.payment.resume.TransactionListCommand;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder;
import com.dorvibex.netcash.domain.entities.payment.ItemStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.mapper2.AccountDetailsMapper;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorView;

import app.actions.ActionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultiSelectPresenterImpl extends BasePresenter<BeneficiarySelectorView> implements MultiSelectPresenter {


    private final ActionHandler eventBus;
    private final AccountDetailsMapper itemSelector;
    private final TransferRequestBuilder searchService;
    private final ActivityNavigator selectionCallback;
    /**
     * Full list from the last TransactionListCommand, looked up by key when a row is toggled; null
     * until the first such command arrives.
     */
    private KeyedList<TransactionItem> selectedItems;
    private final SessionState selectionSource;
    private final SessionHolder selectionStore;
    /**
     * Last text passed to filterByText, which refresh replays; it starts empty.
     */
    private String searchText = "";

    @Inject
    public MultiSelectPresenterImpl(
            PresenterHost context,
            SessionState selectionSource,
            ActionHandler eventBus,
            ActivityNavigator selectionCallback,
            AccountDetailsMapper itemSelector,
            TransferRequestBuilder searchService,
            SessionHolder selectionStore) {
        super(context);
        this.selectionSource = selectionSource;
        this.eventBus = eventBus;
        this.selectionCallback = selectionCallback;
        this.itemSelector = itemSelector;
        this.searchService = searchService;
        this.selectionStore = selectionStore;
    }


    public void onEventMainThread(TransactionListCommand command) {
        dispatchCommand(command);
        eventBus.onDestroy();

        // Must be assigned before showSelection, which maps this list against the pending
        // selection.
        selectedItems = command.getTransactions();

        showSelection();
    }


    public void onEventMainThread(CloseCommand command) {
        dispatchCommand(command);
        eventBus.onDestroy();
    }


    @Override
    public void refreshScreen() {
        super.refreshScreen();

        eventBus.onPause();
        dispatchItem(searchService);
    }

    private void showSelection() {
        KeyedList<TransactionItem> selectedTrasactions = getSelectedItems();

        // Rows come from the full list matched against the pending selection, which
        // getSelectedItems fetches or creates.
        List<SelectableItem> items = this.itemSelector.mapMatched(selectedItems, selectedTrasactions);

        if (items.isEmpty()) {
            view.showEmptyMessage();
        } else {
            view.showError();
        }

        view.showBeneficiaries(items);

    }

    @Override
    public void filterByText(String text) {
        searchText = text;
        dispatchItem(searchService.setValue(text));
    }

    @Override
    public void refresh() {
        eventBus.onPause();
        // Reissues the remembered search text with the flag set, so a refresh after
        // filterByText("ab") repeats the "ab" search rather than an unfiltered one.
        dispatchItem(searchService.setValue(searchText).setFlag(true));
    }

    @Override
    public void prepareBinding() {
        setItems(searchService);
    }

    private void finishSelection() {
        // Clears the pending selection before confirming, so a later getSelectedItems call falls
        // into its catch path and starts again from the stored items.
        getSession().clearPending();

        selectionCallback.confirm();
    }

    private ItemStore getSession() {
        return this.selectionSource.getCard();
    }


    @Override
    public void updateSelection(final SelectableItem item, boolean isSelected) {
        // Requires selectedItems from an earlier TransactionListCommand; an id that is not found
        // there changes nothing, but the rows are still redrawn.
        final TransactionItem beneficiary = selectedItems.getByKey(item.getId());

        if (beneficiary != null) {
            if (isSelected) {
                getSelectedItems().add(beneficiary);
            } else {
                getSelectedItems().removeItem(beneficiary);
            }
        }


        showSelection();
    }

    private KeyedList<TransactionItem> getSelectedItems() {
        KeyedList<TransactionItem> selectedTrasactions;

        try {
            // Returns the existing pending selection when there is one; otherwise the catch below
            // seeds a new one from a copy of the store's items.
            selectedTrasactions = getSession().getPending();
        } catch (SilentException e) {
            // No pending selection yet: start one from the stored items.
            selectedTrasactions = new KeyedList<>(getSession().getItems());
            selectedTrasactions = getSession().setPending(selectedTrasactions);
        }

        return selectedTrasactions;
    }


    @Override
    public void onClose() {
        finishSelection();
    }

    @Override
    public void onSelect() {
        // Saves the pending selection as the store's items before it is merged below.
        getSession().setItems(getSelectedItems());

        KeyedList<TransactionItem> selectedTrasactions = getSelectedItems();

        try {
            // An empty selection replaces the pending items outright, without a merge.
            if (selectedTrasactions.isEmpty())
                selectionStore.getPending().updateItems(selectedTrasactions);
            else {
                // Copy of the items currently held by selectionStore's pending object, used as the
                // base of the merge.
                KeyedList<TransactionItem> session = new KeyedList<>(this.selectionStore.getPending().getItems());

                if (session.isEmpty()) {
                    session.addAll(selectedTrasactions);
                } else {

                    // Drop stored items that are no longer selected, then append the newly selected ones.
                    ArrayList<TransactionItem> remover = new KeyedList<>(session);
                    // Loops over session while removing from the separate remover copy, so the
                    // list being iterated is never modified.
                    for (TransactionItem concept : session) {
                        if (!selectedTrasactions.containsKey(concept.getKey()))
                            remover.remove(concept);
                    }


                    // Example: stored A, B, C with B, D selected gives B after the removal pass
                    // and B, D after this pass. Kept items stay in their stored order, and new
                    // ones follow in selection order.
                    session = new KeyedList<>(remover);
                    for (TransactionItem concept : selectedTrasactions) {
                        if (!session.containsKey(concept.getKey()))
                            session.add(concept);
                    }

                }

                selectionStore.getPending().updateItems(session);
            }
        } catch (SilentException e) {
            // If reading the pending object failed anywhere above, the plain selection is written
            // instead; a second failure is dropped so that finishSelection still runs.
            try {
                selectionStore.getPending().updateItems(selectedTrasactions);
            } catch (SilentException ignored) {

            }
        }

        // Runs on every path, after the merge or its fallback.
        finishSelection();
    }
}
