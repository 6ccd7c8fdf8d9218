/*
 * Presenter for a message thread list with multi-select and delete. It keeps the set of selected
 * message ids across reloads. refreshScreen saves the cursor position and dispatches a page load.
 * LoadRecordsSuccess maps the records, re-applies the ticks from the saved ids and redraws the
 * context menu. deleteSelected sends the selected ids to the delete interactor, and
 * MessagesDeletedEvent clears the selection and reloads the same page. Each dispatch is preceded
 * by actionHandler.onPause, and each result handler calls actionHandler.onDestroy.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.options.model.OptionSummary;
import com.dorvibex.netcash.transfer.history.mapper.TransactionSummaryListMapper;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractor;
import com.dorvibex.netcash.accounts.LoadRecordsSuccess;
import com.dorvibex.netcash.accounts.MessageSentSuccess;
import com.dorvibex.netcash.accounts.MessagesDeletedEvent;
import com.dorvibex.netcash.accounts.PageRequest;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadDetailPagerFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadListView;
import com.dorvibex.netcash.r.messages.MessagesRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MessageThreadPresenter extends BasePresenter<MessageThreadListView>
    implements MessageThreadView {
    private final PageRequest pageRequest;
    private final DeleteMessagesInteractor deleteInteractor;
    private final TransactionSummaryListMapper listMapper;
    private final ResourceProvider resources;
    private final ActionHandler actionHandler;
    private final FragmentFlowContract fragmentFlow;
    private final ActivityNavigator activityNavigator;
    private final MessageIntentFactory messageIntentFactory;
    private final AttachmentCursor cursor;
    private final MessagesRouter messagesRouter;
    /**
     * Holds ids rather than list items, so the selection survives the list being replaced on every
     * load.
     */
    private Set<Integer> selectedIds;
    /**
     * Holds the last mapped page. An empty list turns off the delete option in the context menu.
     */
    private List<TransactionSummary> messages;
    /**
     * Set only in refreshScreen. It is reused by reloadMessages and openMessage, and stays 0 until
     * the first refresh.
     */
    private int threadPosition;

    private Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public void reloadMessages() {
        actionHandler.onPause();
        // Uses setPage with the saved position, whereas refreshScreen uses setPageIndex.
        dispatchItem(pageRequest.setPage(threadPosition));
    }

    private void updateContextMenu() {
        Set<Integer> selected = getSelectedIds();
        int selectedSize = selected.size();
        // With 3 ids selected this flag is false and the delete title becomes the formatted string
        // for 3. With none selected the flag is true and the title stays the delete-all string.
        boolean deleteActionDisabled = selectedSize == 0;
        String newMessageTitle = this.resources.getString(
            R.string.messages_context_option_new_message);
        // This depends on whether the last loaded page had items, not on the selection, so
        // delete-all is offered whenever messages exist.
        boolean deleteActionEnabled = !this.messages.isEmpty();
        String deleteMessageTitle = this.resources.getString(
            R.string.messages_context_option_delete_all);
        if (selectedSize > 0) {
            deleteMessageTitle =
                    this.resources.getFormattedString(
                            R.string.messages_context_option_delete_messages_format,
                            selectedSize);
        }
        OptionSummary option =
                new OptionSummary(deleteActionEnabled, deleteMessageTitle,
                        deleteActionDisabled, newMessageTitle);
        this.view.showThread(option);
    }

    private void showDeleteSuccess() {
        String successMessage = this.resources.getString(R.string.messages_dialog_deletion_success);
        // The success text is shown through the view's showError method.
        this.view.showError(successMessage);
    }

    @Inject
    public MessageThreadPresenter(PresenterHost host, PageRequest pageRequest,
        DeleteMessagesInteractor deleteInteractor, TransactionSummaryListMapper listMapper,
        ResourceProvider resources, ActionHandler actionHandler, FragmentFlowContract fragmentFlow,
        ActivityNavigator activityNavigator, MessageIntentFactory messageIntentFactory,
        AttachmentCursor cursor, MessagesRouter messagesRouter) {
        super(host);
        // Both collections start empty so that updateContextMenu, called at the end of
        // refreshScreen before any results arrive, sees zero selections and no messages.
        this.selectedIds = new HashSet();
        this.messages = new ArrayList();
        this.pageRequest = pageRequest;
        this.deleteInteractor = deleteInteractor;
        this.listMapper = listMapper;
        this.resources = resources;
        this.actionHandler = actionHandler;
        this.fragmentFlow = fragmentFlow;
        this.activityNavigator = activityNavigator;
        this.messageIntentFactory = messageIntentFactory;
        this.cursor = cursor;
        this.messagesRouter = messagesRouter;
    }

    @Override
    public void openNewMessage() {
        this.activityNavigator.startActivityWithIntent(this.messageIntentFactory.emptyMessageIntent());
    }

    @Override
    public void goBack() {
        this.messagesRouter.popToDashboard();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        this.actionHandler.onPause();
        // The cursor position is saved so that reloadMessages and openMessage use the same page as
        // this load.
        int position = this.cursor.getPosition();
        this.threadPosition = position;
        PageRequest page = this.pageRequest.setPageIndex(position);
        dispatchItem(page);
        // The menu is drawn from the current state right away, and is drawn again when
        // LoadRecordsSuccess arrives.
        updateContextMenu();
    }

    @Override
    public void setMessageSelected(TransactionSummary message, boolean selected) {
        int messageId = message.getId();
        Set<Integer> selectedIds2 = getSelectedIds();
        // The set changes only when the requested state differs from the current one, but the
        // item's own flag and the menu are updated on every call.
        if (!selectedIds2.contains(messageId) && selected) {
            selectedIds2.add(messageId);
        } else if (selectedIds2.contains(messageId) && !selected) {
            selectedIds2.remove(messageId);
        }
        message.setSelected(selected);
        updateContextMenu();
    }

    @Override
    public void prepareBinding() {
        setItems(this.pageRequest, this.deleteInteractor);
    }

    @Override
    public void deleteSelected() {
        this.actionHandler.onPause();
        // Passes a copy of the ids, so clearing the set in the MessagesDeletedEvent handler does
        // not change the list already handed to the interactor.
        dispatchItem(this.deleteInteractor.setMessageIds(new ArrayList<>(getSelectedIds())));
    }

    @Override
    public void openMessage(TransactionSummary message) {
        int messageId = message.getId();
        // Opens the detail pager at the saved thread position and the tapped message id, so the
        // detail view uses the same page as the list.
        this.fragmentFlow.addFragment(
                MessageThreadDetailPagerFragment.newInstance(this.threadPosition, messageId));
    }

    @Override
    public void confirmDelete() {
        String dialogTitle = this.resources.getString(R.string.warning);
        String deleteButtonTitle = this.resources.getString(R.string.messages_context_option_delete);
        String cancelButtonTitle = this.resources.getString(R.string.cancel);
        Set<Integer> selected = getSelectedIds();
        // Picks the selected-messages wording when any id is ticked, and otherwise the delete-all
        // wording, matching the menu title from updateContextMenu.
        String dialogMessage = selected.size() > 0 ? this.resources.getString(
                R.string.messages_dialog_delete_selected_confirmation)
                : this.resources.getString(R.string.messages_dialog_delete_all_confirmation);
        this.view.showDetails(dialogTitle, dialogMessage, deleteButtonTitle, cancelButtonTitle);
    }

    public void onEventMainThread(LoadRecordsSuccess command) {
        dispatchCommand(command);
        // Pairs with the onPause call made before the load was dispatched.
        this.actionHandler.onDestroy();
        List<TransactionSummary> items = this.listMapper.map(command.getRecords());
        // Re-ticks the newly mapped items from the saved ids, so selections made before a reload
        // remain visible.
        this.listMapper.markSelected(items, getSelectedIds());
        // The page is stored before updateContextMenu so that the delete-enabled flag reflects the
        // new items.
        this.messages = items;
        updateContextMenu();
        this.view.showThreads(items);
    }

    public void onEventMainThread(MessagesDeletedEvent command) {
        dispatchCommand(command);
        // Cleared before reloadMessages so the reloaded items come back unticked and the menu shows no
        // count.
        getSelectedIds().clear();
        this.actionHandler.onDestroy();
        // reloadMessages calls onPause again right after the onDestroy above, so a new load cycle
        // starts at once.
        reloadMessages();
        showDeleteSuccess();
    }

    public void onEventMainThread(MessageSentSuccess command) {
        // A sent message switches the view to its empty state, without reloading.
        this.view.showEmpty();
    }
}
