/*
 * Drives a message detail screen: selectMessage stores an index and dispatches requests, and the
 * event handlers act only on results whose value matches that index. A matching detail result is
 * mapped for display, may raise the context menu if one was requested, and chains a page request
 * whose result fills the attachment list. Reply, reply-all and forward build intents from the last
 * loaded message, and saving an attachment first asks for storage permission. analytics.onPause is
 * called before requests, and analytics.onDestroy when results, failures or a permission denial
 * come back.
 */
package com.dorvibex.netcash.compose;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.accounts.BulkDeleteRequest;
import com.dorvibex.netcash.accounts.BulkDeleteSuccess;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractor;
import com.dorvibex.netcash.accounts.GetMessageAttachmentInteractor;
import com.dorvibex.netcash.accounts.LoadDetailRequest;
import com.dorvibex.netcash.accounts.LoadDetailSuccess;
import com.dorvibex.netcash.accounts.LoadPageRequest;
import com.dorvibex.netcash.accounts.LoadPageSuccess;
import com.dorvibex.netcash.accounts.MessageAttachmentEvent;
import com.dorvibex.netcash.accounts.MessageSentSuccess;
import com.dorvibex.netcash.accounts.MessagesDeletedEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.options.model.OptionDetails;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.messages.MessagesRouter;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.transfer.history.mapper.TagListMapper;
import com.dorvibex.netcash.transfer.history.mapper.TransactionDetailsMapper;
import com.dorvibex.netcash.transfer.history.model.Tag;
import com.dorvibex.netcash.transfer.history.model.TransactionDetails;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailPresenter
        extends BasePresenter<com.dorvibex.netcash.presentation.messages.view.MessageDetailView>
        implements MessageDetailContract {

    private final DeleteMessagesInteractor deleteInteractor;
    private final LoadDetailRequest messageLoader;
    private final LoadPageRequest detailLoader;
    private final GetMessageAttachmentInteractor attachmentLoader;
    private final BulkDeleteRequest detailMapper;
    private final TransactionDetailsMapper detailItemMapper;
    private final TagListMapper listMapper;
    private final ResourceProvider resources;
    private final ActionHandler analytics;
    private final FragmentFlowContract actionRouter;
    private final MessageIntentFactory actionFactory;
    private final ActivityNavigator navigator;
    private final SessionManager attachmentFactory;
    private final AttachmentDraft sessionUser;
    private final MessagesRouter permissionHandler;
    /**
     * Display model mapped from messageDetail, and the only source showContextMenu reads; it stays
     * null until the first matching LoadDetailSuccess.
     */
    private TransactionDetails detailItems;
    /**
     * Set by requestContextMenu and never cleared in this class, so every later matching detail
     * load also shows the menu.
     */
    private boolean contextMenuRequested = false;
    /**
     * Last loaded message; reply, replyToAll and forward pass it as is, so calling them before the
     * first matching load passes null to the intent factory.
     */
    private Message messageDetail;
    /**
     * Index from selectMessage, 0 by default; incoming events are ignored unless their value
     * equals it, and the follow-up delete, page and attachment requests reuse it.
     */
    private int messageIndex;

    @Inject
    public MessageDetailPresenter(
            PresenterHost host,
            DeleteMessagesInteractor deleteInteractor,
            LoadDetailRequest messageLoader,
            LoadPageRequest detailLoader,
            GetMessageAttachmentInteractor attachmentLoader,
            BulkDeleteRequest detailMapper,
            TransactionDetailsMapper detailItemMapper,
            TagListMapper listMapper,
            ResourceProvider resources,
            ActionHandler analytics,
            FragmentFlowContract actionRouter,
            ActivityNavigator navigator,
            MessageIntentFactory actionFactory,
            MessagesRouter permissionHandler,
            SessionManager attachmentFactory,
            AttachmentDraft sessionUser) {

        super(host);

        this.deleteInteractor = deleteInteractor;
        this.messageLoader = messageLoader;
        this.detailLoader = detailLoader;
        this.attachmentLoader = attachmentLoader;
        this.detailMapper = detailMapper;
        this.detailItemMapper = detailItemMapper;
        this.listMapper = listMapper;
        this.resources = resources;
        this.analytics = analytics;
        this.actionRouter = actionRouter;
        this.navigator = navigator;
        this.actionFactory = actionFactory;
        this.permissionHandler = permissionHandler;
        this.attachmentFactory = attachmentFactory;
        this.sessionUser = sessionUser;
    }

    /**
     * Call only after detailItems is set. Delete and forward always get true; reply gets true only
     * for exactly one receiver, and reply-all gets the opposite. So 1 receiver gives reply, while
     * 0 or 3 receivers give reply-all.
     */
    private void showContextMenu() {

        String deleteTitle =
                resources.getString(R.string.messages_context_option_delete);

        String forwardTitle =
                resources.getString(R.string.messages_context_option_forward);

        boolean hasOneReceiver = detailItems.getReceivers().size() == 1;

        String userId = attachmentFactory.loadConfiguration().getIdentification();

        // get(0) is reached only when the list has exactly one entry, so an empty receiver list
        // does not throw; in every other case id is the empty string.
        String id = hasOneReceiver ? detailItems.getReceivers()
                .get(0)
                .getIdentification() : "";

        // The comparison result is not used; the options depend only on the receiver count.
        boolean isDestination = id.equalsIgnoreCase(userId);

        String replyTitle =
                resources.getString(R.string.messages_context_option_reply);

        String replyAllTitle =
                resources.getString(R.string.messages_context_option_reply_all);

        OptionDetails details = new OptionDetails(
                true, deleteTitle,
                true, forwardTitle,
                hasOneReceiver, replyTitle,
                !hasOneReceiver, replyAllTitle
        );

        view.showThread(details);
    }

    @Override
    public void reply() {

        navigator.startActivityWithIntent(actionFactory.replyIntent(messageDetail));
    }

    @Override
    public void reloadDetail() {
        // Dispatches the delete interactor for the stored index; if selectMessage has not run,
        // that index is 0.
        dispatchRemoval(deleteInteractor.setMessageId(messageIndex));
    }

    @Override
    public void replyToAll() {

        navigator.startActivityWithIntent(actionFactory.replyAllIntent(messageDetail));
    }

    @Override
    public void selectMessage(int index) {

        // Stored before dispatching so the events these requests produce can be matched against
        // it.
        messageIndex = index;

        // The bulk request gets a one-element list; for example, index 4 becomes [4].
        dispatchRemoval(detailMapper.setSelectedIds(Arrays.asList(index)));

        analytics.onPause();

        // Starts the detail load; its LoadDetailSuccess continues the chain to the page request.
        dispatchRemoval(messageLoader.setRecordId(index));
    }

    @Override
    public void refreshScreen() {

        super.refreshScreen();

        // view.onSelect runs only when the draft reports it is not dirty.
        if (!sessionUser.isDirty()) {
            view.onSelect();
        }
    }

    @Override
    public void requestContextMenu() {
        contextMenuRequested = true;
    }

    @Override
    public void prepareBinding() {

        setItems(
                deleteInteractor,
                detailLoader,
                attachmentLoader,
                detailMapper
        );
    }

    @Override
    public void confirmDelete() {

        String title = resources.getString(R.string.warning);

        // The confirm button reuses the delete option's label.
        String ok = resources.getString(R.string.messages_context_option_delete);

        String cancel = resources.getString(R.string.cancel);

        String message = resources.getString(R.string.messages_dialog_delete_message_confirmation);

        view.showDetails(title, message, ok, cancel);
    }

    @Override
    public void saveAttachment(int index) {

        // A grant starts the attachment request, and a denial closes it out with an error.
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                analytics.onPause();
                // Passes the attachment index together with messageIndex, so the attachment is
                // taken from the currently selected message.
                dispatchItem(attachmentLoader
                        .setAttachmentLocation(index, messageIndex));
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                analytics.onDestroy();

                // This error appears on every denial. The settings dialog is offered only when the
                // denial is permanent.
                view.showError("Attachment cannot be seen without storage " +
                        "permission.");
                if (response.isPermanentlyDenied()) {
                    view.showPermissionSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues the permission request without showing an explanation first.
                token.continuePermissionRequest();
            }
        };

        view.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                listener,
                error -> {
                });

    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LoadPageSuccess event) {

        // Rows are shown only for a page whose getCount equals the current index; results for an
        // earlier selection are dropped.
        if (messageIndex == event.getCount()) {

            analytics.onDestroy();
            dispatchCommand(event);

            List<Tag> rows = listMapper.map(event.getItems());

            view.showAttachments(rows);
        }
    }

    @Override
    public void forward() {

        navigator.startActivityWithIntent(actionFactory.forwardMessageIntent(messageDetail));
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LoadDetailSuccess event) {

        // onDestroy runs before the index check, so it is called even when the result belongs to
        // another message.
        analytics.onDestroy();

        if (messageIndex == event.getIndex()) {

            dispatchCommand(event);

            messageDetail = event.getRecord();

            // Mapped before showContextMenu, which reads detailItems.
            detailItems = detailItemMapper.map(messageDetail);

            if (contextMenuRequested) {
                showContextMenu();
            }

            view.showMessageItem(detailItems);

            analytics.onPause();

            // Chains the page request for the same index; its LoadPageSuccess fills the attachment
            // list.
            dispatchRemoval(detailLoader.setPage(messageIndex));
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MessagesDeletedEvent event) {
        // Runs for any deletion event, with no index check.
        actionRouter.clearHistory();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MessageAttachmentEvent event) {

        // Handled only when the event's getAttachmentSize equals messageIndex.
        if (messageIndex == event.getAttachmentSize()) {

            analytics.onDestroy();
            dispatchCommand(event);

            Document attachment = event.getAttachment();
            view.showConfirmation(
                    attachment.getPath(),
                    attachment.getFileName()
            );
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MessageSentSuccess event) {

        // Returns to the dashboard only when isSent reports false.
        if (!event.isSent()) {
            permissionHandler.popToDashboard();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(BulkDeleteSuccess event) {
        // Ends the bulk request without changing the view.
        analytics.onDestroy();
        dispatchCommand(event);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(BaseAction action) {

        // Any BaseAction event delivered here ends in the generic error message.
        analytics.onDestroy();

        dispatchCommand(action);

        view.showError(resources.getString(R.string.error_unknown));
    }
}
