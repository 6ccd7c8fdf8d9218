/*
 * Lets the user pick message destinations from an account list. List requests carry a filter built
 * from the draft text. Each AccountListEvent replaces the loaded accounts and redraws rows matched
 * against a pending selection kept in selectionRepository. Toggles edit that pending selection;
 * confirming copies it to the saved items, while closing or cancelling clears it.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.accounts.tasks.AccountListEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.messages.view.MessageDestinationSelectorView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.transfer.history.mapper.SelectableLoader;
import com.dorvibex.netcash.transfer.history.model.Selectable;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class MessageSelectionPresenter
        extends BasePresenter<MessageDestinationSelectorView>
        implements MessageSelectionView {

    private final AccountListRequest messageLoader;
    private final SelectableLoader listMapper;
    private final ActionHandler analytics;
    private final AttachmentDraft selectionRepository;
    private final ActivityNavigator navigator;
    private final ResourceProvider resources;
    private final ActivityNavigator router;
    /**
     * Accounts from the latest AccountListEvent, looked up by key; null before the first event, so
     * toggleSelection needs a loaded list.
     */
    private KeyedList<User> selectedMessages;
    /**
     * Filter built by openDraft; it is null until then, so an earlier refreshScreen sends a null
     * filter.
     */
    private UserSettings draft;

    @Inject
    public MessageSelectionPresenter(
            PresenterHost host,
            SelectableLoader listMapper,
            ActionHandler analytics,
            AttachmentDraft selectionRepository,
            ActivityNavigator navigator,
            ResourceProvider resources,
            ActivityNavigator router,
            AccountListRequest messageLoader) {

        super(host);

        this.listMapper = listMapper;
        this.analytics = analytics;
        this.selectionRepository = selectionRepository;
        this.navigator = navigator;
        this.resources = resources;
        this.router = router;
        this.messageLoader = messageLoader;
    }

    /**
     * Returns the pending selection. When getPendingItems throws SilentException, it seeds the
     * pending selection from the saved items and returns what setPendingItems gives back. Every
     * read of the selection in this class goes through here.
     */
    private KeyedList<User> loadSelectedMessages() {

        try {

            return selectionRepository.getPendingItems();

        } catch (SilentException e) {

            // No pending selection yet: start one from the saved items.
            KeyedList<User> items =
                    selectionRepository.getItems();

            return selectionRepository.setPendingItems(items);
        }
    }

    private void showNoDestinationsError() {

        String msg = resources.getString(
                R.string.messages_no_destinations_msg);
        view.showMessage(msg);
    }

    private void refreshList() {

        KeyedList<User> pending = loadSelectedMessages();
        List<Selectable> rows = listMapper.mapMatched(selectedMessages, pending);
        view.showDestinations(rows);
    }

    @Override
    public void toggleSelection(Selectable message, boolean modified) {

        // Ids missing from the loaded list are ignored, with no redraw.
        User msg = selectedMessages.getByKey(message.getId());

        if (msg != null) {

            // true adds the account to the pending selection and false removes it.
            if (modified) {
                loadSelectedMessages().add(msg);

            } else {
                loadSelectedMessages().removeItem(msg);
            }

            refreshList();
        }
    }

    @Override
    public void openDraft(String description) {

        draft = new UserSettings();

        draft.setDescription(description);

        dispatchItem(messageLoader
                .setFilter(draft)
                .setExcludeSelf(true)
                .setIncludeRepresentative(true));
    }

    @Override
    public void refreshScreen() {

        super.refreshScreen();

        // openDraft dispatches the same request without this onPause call.
        analytics.onPause();

        dispatchItem(messageLoader
                .setFilter(draft)
                .setExcludeSelf(true)
                .setIncludeRepresentative(true));
    }

    @Override
    public void prepareBinding() {

        setItems(messageLoader);
    }

    @Override
    public void onClose() {

        // Clears pending changes before leaving; the saved items are not touched here.
        selectionRepository.clearPendingItems();
        router.confirm();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(AccountListEvent event) {

        dispatchCommand(event);
        analytics.onDestroy();

        selectedMessages = event.getResult();

        KeyedList<User> pending =
                loadSelectedMessages();

        List<Selectable> rows =
                listMapper.mapMatched(selectedMessages, pending);

        view.showDestinations(rows);
    }

    @Override
    public void cancelSelection() {

        // Unlike onClose, this clears the pending selection without navigating.
        selectionRepository.clearPendingItems();
    }

    @Override
    public void confirmSelection() {

        // An empty pending selection shows the no-destinations message and the screen stays open.
        // With, say, two picked accounts, the selection is saved, the pending copy is cleared and
        // navigator confirms.
        if (loadSelectedMessages().size() < 1) {
            showNoDestinationsError();

        } else {

            selectionRepository.setItems(loadSelectedMessages());
            selectionRepository.clearPendingItems();
            navigator.confirm();
        }
    }
}
