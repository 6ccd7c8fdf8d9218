/*
 * Drives a messages screen with two boxes, received and sent. For each box it keeps a separate
 * MessageFilter, selected-id set, raw Message list and mapped TransactionSummary list, and
 * currentBox decides which set every helper reads or writes. User actions arrive through the
 * compose MessagesView methods and mostly end in dispatchItem calls that carry request builders
 * configured from the current filter. Results return through the onEventMainThread overloads,
 * which refill a box's lists, map them to rows, reapply the saved selection and push rows, menu
 * and titles to the view. Ids leave a selection set only through setMessageSelected or the clear
 * in the MessagesDeletedEvent, BulkDeleteSuccess and BulkArchiveSuccess handlers.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.message.MessageFilter;
import com.dorvibex.netcash.domain.entities.message.MessageFilterItem;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.transfer.history.mapper.TransactionSummaryListMapper;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.options.model.OptionCard;
import com.dorvibex.netcash.accounts.AccountFetchBuilder;
import com.dorvibex.netcash.accounts.AccountsLoadedEvent;
import com.dorvibex.netcash.accounts.BulkArchiveRequest;
import com.dorvibex.netcash.accounts.BulkArchiveSuccess;
import com.dorvibex.netcash.accounts.BulkDeleteRequest;
import com.dorvibex.netcash.accounts.BulkDeleteSuccess;
import com.dorvibex.netcash.accounts.ClearRequest;
import com.dorvibex.netcash.accounts.CountSuccess;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractor;
import com.dorvibex.netcash.accounts.GetSentMessagesInteractor;
import com.dorvibex.netcash.accounts.MessageSentSuccess;
import com.dorvibex.netcash.accounts.MessagesDeletedEvent;
import com.dorvibex.netcash.accounts.MessagesLoadedEvent;
import com.dorvibex.netcash.presentation.messages.view.MessageDetailFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadListViewFragment;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Extends BasePresenter over the screen's view type while implementing the compose MessagesView
 * contract, which has the same simple name. view comes from BasePresenter and most methods
 * dereference it without a null check, so those methods need an attached view.
 */
public class MessagesPresenter extends BasePresenter<com.dorvibex.netcash.presentation.messages.view.MessagesView> implements MessagesView {
    /**
     * Rows shown for each box. Both stay null until loadReceived, loadSent or the matching load
     * event assigns them; updateContextMenu checks for null, but selectedIdsForBox does not.
     */
    private List<TransactionSummary> sentItems;
    private List<TransactionSummary> receivedItems;
    /**
     * Raw messages per box. Received events append to receivedMessages, while sent events clear
     * sentMessages and refill it, so only the received list accumulates across loads until a show
     * or load call resets it to an empty KeyedList.
     */
    private List<Message> sentMessages;
    private List<Message> receivedMessages;
    /**
     * Both start true so the first markAllAsRead can dispatch. Each load event then replaces the
     * value with what it reports.
     */
    private boolean hasMoreReceived = true;
    private boolean hasMoreSent = true;
    private final ClearRequest receivedCallback;
    private final GetSentMessagesInteractor sentCallback;
    private final AccountFetchBuilder receivedLoader;
    private final DeleteMessagesInteractor accountHolder;
    private final BulkDeleteRequest forwardNavigator;
    private final BulkArchiveRequest replyNavigator;
    private final ActionHandler progressTracker;
    private final TransactionSummaryListMapper messageMapper;
    private final ResourceProvider resources;
    private MessageFilter receivedSelection;
    private MessageFilter sentSelection;
    /**
     * Selected ids per box. These sets are never reassigned, so they survive reloads and box
     * switches.
     */
    private Set<Integer> receivedSelectedIds;
    private Set<Integer> sentSelectedIds;
    /**
     * Starts at RECEIVED and is changed only by showSentMessages and showReceivedMessages.
     */
    private MessageFilter.MessageDirection currentBox;
    private final FragmentFlowContract eventBus;
    private final ActivityNavigator activityNavigator;
    private final MessageIntentFactory messageRouter;
    private final AttachmentCursor sessionSource;
    private final AttachmentDraft markReadUseCase;
    private final CustomerDetails analytics;

    /**
     * Only stores collaborators and creates empty filters and id sets. No request is dispatched
     * here, so the item and message lists stay null until a later call loads them.
     */
    @Inject
    public MessagesPresenter(PresenterHost host,
                             ClearRequest receivedCallback, GetSentMessagesInteractor sentCallback,
                             AccountFetchBuilder receivedLoader, DeleteMessagesInteractor accountHolder,
                             BulkDeleteRequest forwardNavigator, BulkArchiveRequest replyNavigator,
                             ActionHandler progressTracker, TransactionSummaryListMapper messageMapper,
                             ResourceProvider resources, FragmentFlowContract eventBus, ActivityNavigator activityNavigator,
                             MessageIntentFactory messageRouter, AttachmentCursor sessionSource,
                             AttachmentDraft markReadUseCase, CustomerDetails analytics) {
        super(host);
        this.receivedCallback = receivedCallback;
        this.sentCallback = sentCallback;
        this.receivedLoader = receivedLoader;
        this.accountHolder = accountHolder;
        this.forwardNavigator = forwardNavigator;
        this.replyNavigator = replyNavigator;
        this.progressTracker = progressTracker;
        this.messageMapper = messageMapper;
        this.resources = resources;
        this.receivedSelection = new MessageFilter();
        this.sentSelection = new MessageFilter();
        this.receivedSelectedIds = new HashSet<>();
        this.sentSelectedIds = new HashSet<>();
        this.currentBox = MessageFilter.MessageDirection.RECEIVED;
        this.eventBus = eventBus;
        this.activityNavigator = activityNavigator;
        this.messageRouter = messageRouter;
        this.sessionSource = sessionSource;
        this.markReadUseCase = markReadUseCase;
        this.analytics = analytics;
    }

    /**
     * Reloads the current box and also dispatches receivedCallback, the same ClearRequest that
     * refreshScreen and both bulk-success handlers send.
     */
    private void refreshAll() {
        this.loadCurrentBox();
        this.dispatchItem(this.receivedCallback);
    }

    // Ids of every item shown in the current box.
    private Set<Integer> selectedIdsForBox() {
        // Builds a new set on each call, so callers can hand it on without touching the stored
        // selections. The current box's items list must already be set, because iterating null
        // throws.
        Set<Integer> ids = new HashSet<>();
        for (TransactionSummary item : this.currentBox == MessageFilter.MessageDirection.RECEIVED ? this.receivedItems
                : this.sentItems) {
            ids.add(item.getId());
        }
        return ids;
    }

    private MessageFilter currentSelection() {
        return this.currentBox == MessageFilter.MessageDirection.RECEIVED ? this.receivedSelection : this.sentSelection;
    }

    private Set<Integer> currentSelectedIds() {
        return this.currentBox == MessageFilter.MessageDirection.RECEIVED ? this.receivedSelectedIds : this.sentSelectedIds;
    }

    /**
     * With 0 rows and an empty search, this calls view.showLoading. With 0 rows and search text
     * "abc", or with any rows at all, it calls hideLoading. getSearch() must not return null.
     */
    private void updateEmptyState(List<TransactionSummary> items) {
        if (items.isEmpty() && this.currentSelection().getSearch().length() == 0) {
            this.view.showLoading();
        } else {
            this.view.hideLoading();
        }

    }

    private void loadCurrentBox() {
        if (this.currentBox == MessageFilter.MessageDirection.SENT) {
            this.loadSent();
            this.onCleared();
        } else {
            this.loadReceived();
        }

    }

    /**
     * Replaces both received lists with empty ones before dispatching, so the AccountsLoadedEvent
     * that follows appends to an empty list rather than to earlier pages. loadSent does the same
     * for the sent box with its own interactor.
     */
    private void loadReceived() {
        this.receivedMessages = new KeyedList<>();
        this.receivedItems = new ArrayList<>();
        this.dispatchItem(this.receivedLoader.withSort(this.currentSelection()));
    }

    private void loadSent() {
        this.sentMessages = new KeyedList<>();
        this.sentItems = new ArrayList<>();
        this.dispatchItem(this.sentCallback.setFilterAndReload(this.currentSelection()));
    }

    /**
     * Re-runs the current box's show method, which resets its message list and dispatches its
     * loader again. Search changes, deletes and refresh requests all come through here.
     */
    private void switchToCurrentBox() {
        if (this.currentBox == MessageFilter.MessageDirection.SENT) {
            this.showSentMessages();
        } else {
            this.showReceivedMessages();
        }

    }

    /**
     * Passes false as the refresh flag, while markAllAsRead passes true. progressTracker.onPause
     * runs before each dispatch here, and the load event handlers call onDestroy when results
     * arrive.
     */
    private void markAllReceivedRead() {
        this.progressTracker.onPause();
        this.dispatchItem(this.receivedLoader.withFilter(this.currentSelection()).withRefresh(false));
    }

    private void markAllSentRead() {
        this.progressTracker.onPause();
        this.dispatchItem(this.sentCallback.setFilter(this.currentSelection()).setForceRefresh(false));
    }

    /**
     * hasDeletables checks the list for the filter's direction. Mark read and mark unread are
     * enabled only when that direction is RECEIVED and receivedItems is non-empty, and new message
     * is always enabled. With 3 ids selected, the delete label uses the delete-messages format
     * with 3, and the read and unread labels come from getConditionalString with count 3. With 0
     * selected, the delete-all and mark-all labels are used.
     */
    private void updateContextMenu() {
        int selectedMessages = this.currentSelectedIds().size();
        String newMessageText = this.resources.getString(R.string.messages_context_option_new_message);
        boolean hasDeletables = this.currentSelection().getDirection() == MessageFilter.MessageDirection.RECEIVED ? this.receivedItems != null && !this.receivedItems.isEmpty() : this.sentItems != null && !this.sentItems.isEmpty();
        String deleteText = this.resources.getString(R.string.messages_context_option_delete_all);
        if (selectedMessages > 0) {
            deleteText = this.resources.getFormattedString(R.string.messages_context_option_delete_messages_format, selectedMessages);
        }

        boolean hasReceivedItems = this.receivedItems != null && !this.receivedItems.isEmpty();
        boolean allReadEnabled = this.currentSelection().getDirection() == MessageFilter.MessageDirection.RECEIVED && hasReceivedItems;
        String allReadText = this.resources.getString(R.string.messages_context_option_mark_all_read);
        String readText = allReadText;
        if (selectedMessages > 0) {
            readText = this.resources.getConditionalString(R.string.messages_context_option_mark_single_message_read, R.string.messages_context_option_mark_messages_read_format, selectedMessages, selectedMessages);
        }

        boolean unreadEnabled = this.currentSelection().getDirection() == MessageFilter.MessageDirection.RECEIVED && hasReceivedItems;
        String allUnreadText = this.resources.getString(R.string.messages_context_option_mark_all_not_read);
        String unreadText = allUnreadText;
        if (selectedMessages > 0) {
            unreadText = this.resources.getConditionalString(R.string.messages_context_option_mark_single_message_not_read, R.string.messages_context_option_mark_messages_not_read_format, selectedMessages, selectedMessages);
        }

        OptionCard menuItem = new OptionCard(hasDeletables,
                deleteText,
                allReadEnabled,
                readText,
                unreadEnabled,
                unreadText,
                true,
                newMessageText);
        if (this.view != null) {
            this.view.showMessageItem(menuItem);
        }
    }

    private void showDeleteSuccess() {
        String successText = this.resources.getString(R.string.messages_dialog_deletion_success);
        this.view.showFilter(successText);
    }

    @Override
    public void forwardSelected() {
        // Sends the selected ids through replyNavigator, a BulkArchiveRequest. When none are
        // selected it sends every id in the current box instead; for example, with no selection
        // and rows 4 and 7 shown, it sends [4, 7].
        this.progressTracker.onPause();
        Set<Integer> selectedIds = this.currentSelectedIds() != null && this.currentSelectedIds().size() != 0 ? this.currentSelectedIds() : this.selectedIdsForBox();
        this.dispatchItem(this.replyNavigator.setSelectedIds(new ArrayList<>(selectedIds)));
    }

    @Override
    public void deleteSelected() {
        // There is no fallback to all shown ids here, so with nothing selected the list sent is
        // empty. confirmDelete uses its delete-all wording for that same case.
        this.progressTracker.onPause();
        this.dispatchItem(this.accountHolder.setMessageIds(new ArrayList<>(this.currentSelectedIds())));
    }

    @Override
    public void openNewMessage() {
        this.activityNavigator.startActivityWithIntent(this.messageRouter.emptyMessageIntent());
    }

    @Override
    public void shareSelected() {
        // Uses the same fallback as forwardSelected but sends through forwardNavigator, a
        // BulkDeleteRequest.
        this.progressTracker.onPause();
        Set<Integer> selectedIds = this.currentSelectedIds() != null && this.currentSelectedIds().size() != 0 ? this.currentSelectedIds() : this.selectedIdsForBox();
        this.dispatchItem(this.forwardNavigator.setSelectedIds(new ArrayList<>(selectedIds)));
    }

    @Override
    public void showSentMessages() {
        // Sets the sent filter's direction to match the new box, because updateContextMenu reads
        // the direction from the filter rather than from currentBox. The view then gets this box's
        // search text, the message list is reset, analytics records "sent", and the loader is
        // dispatched with refresh false.
        this.currentBox = MessageFilter.MessageDirection.SENT;
        this.sentSelection.setDirection(this.currentBox);
        this.view.showError(this.currentSelection().getSearch());
        this.sentMessages = new KeyedList<>();
        this.analytics.setAddress("sent");
        this.updateContextMenu();
        this.markAllSentRead();
    }

    @Override
    public void showReceivedMessages() {
        // Mirrors showSentMessages for the received box. Its only view call is skipped when no
        // view is attached.
        this.currentBox = MessageFilter.MessageDirection.RECEIVED;
        this.receivedSelection.setDirection(this.currentBox);
        if (this.view != null) {
            this.view.showError(this.currentSelection().getSearch());
        }

        this.receivedMessages = new KeyedList<>();
        this.analytics.setAddress("received");
        this.updateContextMenu();
        this.markAllReceivedRead();
    }

    @Override
    public void reloadMessages() {
        this.refreshAll();
    }

    @Override
    public void refreshScreen() {
        // Runs BasePresenter's refresh first. It then requests receivedCallback, updates the view
        // for the current box through refreshTabTitle, and clears the dirty flag on
        // markReadUseCase.
        super.refreshScreen();
        this.dispatchItem(this.receivedCallback);
        this.refreshTabTitle();
        this.markReadUseCase.setDirty(false);
    }

    @Override
    public void saveDraft(String search) {
        // Stores the text as the current box's search on the filter object that the loaders are
        // configured from, then reloads that box so the new search is used. The text also decides
        // which branch updateEmptyState takes.
        this.currentSelection().setSearch(search);
        this.progressTracker.onResume();
        this.switchToCurrentBox();
    }

    @Override
    public synchronized void markAllAsRead() {
        // Dispatches only when the last load event for the current box reported more data;
        // otherwise it does nothing. It is synchronized on the presenter, and no other method here
        // takes that lock.
        if (this.currentBox == MessageFilter.MessageDirection.SENT && this.hasMoreSent) {
            this.progressTracker.onPause();
            this.dispatchItem(this.sentCallback.setFilter(this.currentSelection()).setForceRefresh(true));
        } else if (this.currentBox == MessageFilter.MessageDirection.RECEIVED && this.hasMoreReceived) {
            this.progressTracker.onPause();
            this.dispatchItem(this.receivedLoader.withFilter(this.currentSelection()).withRefresh(true));
        }

    }

    @Override
    public void refreshCurrentTab() {
        this.switchToCurrentBox();
    }

    @Override
    public void onRefresh() {
        this.switchToCurrentBox();
    }

    @Override
    public void setMessageSelected(TransactionSummary item, boolean selected) {
        // The set, not the row, survives reloads, because load events rebuild the rows and reapply
        // the set with markSelected. For example, selecting id 12 with an empty set gives {12} and
        // the menu switches to its single-message labels. Selecting id 12 again changes nothing.
        Set<Integer> currentSelectedIds = this.currentSelectedIds();
        if (!currentSelectedIds.contains(item.getId()) && selected) {
            currentSelectedIds.add(item.getId());
        } else if (currentSelectedIds.contains(item.getId()) && !selected) {
            currentSelectedIds.remove(item.getId());
        }

        item.setSelected(selected);
        this.updateContextMenu();
    }

    @Override
    public void prepareBinding() {
        // Hands BasePresenter the three request objects this presenter dispatches for counts and
        // loads.
        this.setItems(this.receivedCallback, this.sentCallback, this.receivedLoader);
    }

    @Override
    public void openMessage(TransactionSummary selectedItem) {
        // Flagged rows store their number in sessionSource and open the thread list fragment.
        // Other rows open the detail fragment for their id.
        if (selectedItem.isFlagged()) {
            this.sessionSource.setPosition(selectedItem.getNumber());
            this.eventBus.addFragment(MessageThreadListViewFragment.newInstance());
        } else {
            this.eventBus.addFragment(MessageDetailFragment.newInstance(selectedItem.getId()));
        }

    }

    @Override
    public void confirmDelete() {
        String dialogTitle = this.resources.getString(R.string.warning);
        String confirmText = this.resources.getString(R.string.messages_context_option_delete);
        String cancelText = this.resources.getString(R.string.cancel);
        // Chooses the selected-messages wording when the current box has any selected id, and the
        // delete-all wording otherwise. Nothing is dispatched here.
        String message = this.currentSelectedIds().size() > 0 ? this.resources.getString(R.string.messages_dialog_delete_selected_confirmation) : this.resources.getString(R.string.messages_dialog_delete_all_confirmation);
        this.view.showDetails(dialogTitle, message, confirmText, cancelText);
    }

    /**
     * Sets the received tab title from the count, whichever box is current. A count of 0 gives the
     * plain title; 5 gives the plural format filled with 5.
     */
    public void onEventMainThread(CountSuccess event) {
        this.dispatchCommand(event);
        int receivedCount = event.getCount();
        String title = receivedCount == 0 ? this.resources.getString(R.string.messages_received_tab) : this.resources.getFormattedString(R.string.messages_received_tab_plural, receivedCount);
        this.view.showTitle(title);
    }

    /**
     * Chooses a view call by box only and reads no list or count.
     */
    public void refreshTabTitle() {
        if (this.currentBox == MessageFilter.MessageDirection.SENT) {
            this.view.showEmpty();
        } else {
            this.view.refreshList();
        }

    }

    @Override
    public void onRetry() {
        this.refreshAll();
    }

    /**
     * Appends the event's accounts to receivedMessages, or adopts the event's list when none
     * exists. It maps the whole accumulated list to rows and reapplies the received selection
     * before replacing receivedItems. The menu and empty state are then updated, and the view gets
     * the rows with the received sort criteria. It writes the received lists whatever currentBox
     * is.
     */
    public void onEventMainThread(AccountsLoadedEvent event) {
        this.dispatchCommand(event);
        this.progressTracker.onDestroy();
        this.view.hideEmpty();
        if (this.receivedMessages != null) {
            this.receivedMessages.addAll(event.getAccounts());
        } else {
            this.receivedMessages = event.getAccounts();
        }

        this.hasMoreReceived = event.isMoreAvailable();
        List<TransactionSummary> items = this.messageMapper.map(this.receivedMessages);
        this.messageMapper.markSelected(items, this.receivedSelectedIds);
        this.receivedItems = items;
        this.updateContextMenu();
        this.updateEmptyState(items);
        MessageFilterItem sortCriteria = new MessageFilterItem(this.receivedSelection.getSortCriteria(),
                this.resources);
        this.view.showReceivedMessages(sortCriteria, items);
    }

    /**
     * Unlike the received handler, this clears sentMessages before adding the event's messages, so
     * sentItems reflects only the latest event.
     */
    public void onEventMainThread(MessagesLoadedEvent event) {
        this.dispatchCommand(event);
        this.progressTracker.onDestroy();
        this.view.hideSearch();
        if (this.sentMessages != null) {
            this.sentMessages.clear();
            this.sentMessages.addAll(event.getMessages());
        } else {
            this.sentMessages = event.getMessages();
        }

        this.hasMoreSent = event.getHasMore();
        List<TransactionSummary> items = this.messageMapper.map(this.sentMessages);
        this.messageMapper.markSelected(items, this.sentSelectedIds);
        this.sentItems = items;
        this.updateContextMenu();
        this.updateEmptyState(items);
        MessageFilterItem sortCriteria = new MessageFilterItem(this.sentSelection.getSortCriteria(),
                this.resources);
        this.view.showSentMessages(sortCriteria, items);
    }

    /**
     * Clears the current box's selection before reloading, so markSelected has no ids to reapply
     * to the rebuilt rows. The deletion success text is then shown through view.showFilter.
     */
    public void onEventMainThread(MessagesDeletedEvent event) {
        this.dispatchCommand(event);
        this.currentSelectedIds().clear();
        this.progressTracker.onDestroy();
        this.switchToCurrentBox();
        this.showDeleteSuccess();
    }

    /**
     * Runs the same clear-and-reload as the delete handler, plus a receivedCallback dispatch. It
     * does not call progressTracker.onDestroy or show a success text.
     */
    public void onEventMainThread(BulkDeleteSuccess event) {
        this.dispatchCommand(event);
        this.currentSelectedIds().clear();
        this.switchToCurrentBox();
        this.dispatchItem(this.receivedCallback);
    }

    /**
     * Takes the same steps as the BulkDeleteSuccess handler.
     */
    public void onEventMainThread(BulkArchiveSuccess event) {
        this.dispatchCommand(event);
        this.currentSelectedIds().clear();
        this.switchToCurrentBox();
        this.dispatchItem(this.receivedCallback);
    }

    /**
     * Shows the sent confirmation through view.showSearchHint. refreshAll then reloads the current
     * box and dispatches receivedCallback.
     */
    public void onEventMainThread(MessageSentSuccess event) {
        this.dispatchCommand(event);
        String sentMessageConfirmationMsg = this.resources.getString(R.string.messages_message_sent_msg);
        this.view.showSearchHint(sentMessageConfirmationMsg);
        this.refreshAll();
    }

    // Intentionally does nothing.
    private void onCleared() {
    }
}
