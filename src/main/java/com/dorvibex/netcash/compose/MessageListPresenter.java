/*
 * Presenter for a message list screen that tracks which message id is currently selected. After
 * each load it reports that selection to the view as a position in the loaded records. selectItem
 * records the id and dispatches a page request. When a LoadRecordsSuccess event arrives, the
 * records are turned into an id list and the stored id is searched for. The class implements this
 * package's MessageListView interface, while its view type is a different MessageListView from the
 * presentation package.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.accounts.LoadRecordsSuccess;
import com.dorvibex.netcash.accounts.MessageSentSuccess;
import com.dorvibex.netcash.accounts.PageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageListPresenter extends BasePresenter<com.dorvibex.netcash.presentation.messages.view.items.MessageListView> implements MessageListView{
    private final PageRequest pageRequest;
    private final FragmentFlowContract fragmentFlow;
    private final AttachmentDraft attachmentDraft;
    /**
     * This starts at 0 until selectItem is first called, so a load before any selection searches
     * for id 0.
     */
    private int selectedId;

    @Inject
    public MessageListPresenter(PresenterHost host, PageRequest pageRequest, AttachmentDraft attachmentDraft, FragmentFlowContract fragmentFlow) {
        super(host);
        this.pageRequest = pageRequest;
        this.attachmentDraft = attachmentDraft;
        this.fragmentFlow = fragmentFlow;
    }

    /**
     * Keeps the record order, so position i in the result matches position i in the records.
     */
    private List<Integer> toIdList(List<Message> items) {
        List<Integer> ids = new ArrayList<>();
        for (Message item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    /**
     * Does a linear search and returns the first match. For ids [7, 9, 12] and id 9 it returns 1,
     * and for id 5 it returns -1, which is passed on to showSelection unchanged.
     */
    private int indexOfId(List<Message> items, int id) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override public void selectItem(int index, int id) {
        // The id is stored before the dispatch so that the load it starts can find this selection
        // when its results arrive.
        selectedId = id;
        dispatchItem(pageRequest.setPageIndex(index));
    }

    @Override public void refresh() {
        fragmentFlow.clearHistory();
    }

    @Override public void refreshScreen() {
        super.refreshScreen();
        // Runs after the base refresh and marks the shared attachment draft dirty each time the
        // screen refreshes.
        attachmentDraft.setDirty(true);
    }

    @Override public void prepareBinding() {
        setItems(pageRequest);
    }

    public void onEventMainThread(LoadRecordsSuccess command) {
        // Forwarded to the base class first, before the view is updated.
        dispatchCommand(command);
        List<Message> items = command.getRecords();
        List<Integer> ids = toIdList(items);
        // The selection is looked up by id rather than by the index passed to selectItem, so it
        // still holds if the record order changes between loads.
        int selection = indexOfId(items, selectedId);
        view.showSelection(ids, selection);
    }

    public void onEventMainThread(MessageSentSuccess command) {
        // On a message-sent event the loading indicator is hidden, and the list is not reloaded.
        view.hideLoading();
    }
}
