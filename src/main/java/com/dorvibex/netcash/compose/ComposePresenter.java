/*
 * Runs the message compose screen. Each edit from the view is written into one shared
 * AttachmentDraft, and each refresh method reads that draft back and pushes recipients, subject,
 * body or attachment rows to the MessageView. setMessageType records the compose mode that
 * refreshHeader and send consult, then redraws the whole screen from the draft. send validates the
 * draft, tags the title in forward mode and dispatches the refresh task, while saveDraft
 * dispatches another task without validating. The onEventMainThread handlers react to outcomes by
 * resetting the draft, routing away or showing an error.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.accounts.tasks.AccountListEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.accounts.MessageSentSuccess;
import com.dorvibex.netcash.accounts.RefreshRequest;
import com.dorvibex.netcash.domain.entities.message.ComposeMode;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.transfer.history.mapper.NamePairListMapper;
import com.dorvibex.netcash.transfer.history.mapper.SelectableLoader;
import com.dorvibex.netcash.transfer.history.model.NamePair;
import com.dorvibex.netcash.transfer.history.model.Selectable;
import com.dorvibex.netcash.presentation.messages.view.MessageView;
import com.dorvibex.netcash.r.messages.MessagesRouter;

import app.actions.ActionHandler;
import app.file.FileUtils;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ComposePresenter extends BasePresenter<MessageView> implements
        ComposeView {
    private final RefreshRequest refreshTask;
    private final SelectableLoader recipientMapper;
    private final NamePairListMapper attachmentMapper;
    private final FileUtils fileHelper;
    private final ActivityNavigator sessionStore;
    private final AccountListRequest eventTracker;
    /**
     * This one draft holds all edits; reset is called on it from discard, confirmDiscard(true),
     * onClose and the sent-success handler.
     */
    private final AttachmentDraft draft;
    private final ResourceProvider resources;
    /**
     * Calls come in pairs: send and saveDraft call onPause before dispatching, and each of the
     * three onEventMainThread handlers calls onDestroy.
     */
    private final ActionHandler analytics;
    private final MessagesRouter notifier;
    private final PasswordValidator validator;
    /**
     * May stay null: the title switch and refreshHeader treat null as NEW, while send acts only on
     * an exact FORWARD match, so null never tags the title.
     */
    private ComposeMode composeMode;
    /** The tagged title last written into the draft by send. */
    private String forwardTitle;

    @Inject
    public ComposePresenter(PresenterHost presenterHost,
                            RefreshRequest refreshTask,
                            AttachmentDraft draft,
                            SelectableLoader recipientMapper,
                            NamePairListMapper attachmentMapper,
                            final FileUtils fileHelper,
                            final ActivityNavigator sessionStore,
                            final ResourceProvider resources,
                            final PasswordValidator validator,
                            final ActionHandler analytics,
                            final AccountListRequest eventTracker,
                            final MessagesRouter notifier) {
        super(presenterHost);
        this.refreshTask = refreshTask;
        this.draft = draft;
        this.recipientMapper = recipientMapper;
        this.attachmentMapper = attachmentMapper;
        this.fileHelper = fileHelper;
        this.sessionStore = sessionStore;
        this.resources = resources;
        this.validator = validator;
        this.analytics = analytics;
        this.eventTracker = eventTracker;
        this.notifier = notifier;
    }

  @Override
    public void setMessageType(final ComposeMode messageType) {
        // The raw value is stored, null included; only the local copy below gets the NEW default.
        this.composeMode = messageType;

        // Default to new message when no value is present
        ComposeMode value = messageType;
        if (value == null) {
            value = ComposeMode.NEW;
        }

        // Pick the title for the mode
        String title = "";
        // REPLY and REPLY_ALL share one title; a constant not listed here leaves the title as the
        // empty string.
        switch (value) {
            case NEW:
                title = this.resources
                        .getString(R.string.messages_context_option_new_message);
                break;
            case REPLY:
            case REPLY_ALL:
                title = this.resources
                        .getString(R.string.messages_context_option_reply);
                break;
            case FORWARD:
                title = this.resources
                        .getString(R.string.messages_context_option_forward);
                break;
        }
        this.view.setTitle(title);

        // Show recipients, content and attachments
        refreshRecipients(this.draft);
        refreshHeader();
        refreshAttachments();
    }

  @Override
    public void setSubject(final String text) {
        // Stored through setSubtitle; getSubtitle is what refreshHeader passes to showBody and
        // what the third check in validate reads.
        this.draft.setSubtitle(text);
    }

  @Override
    public void attachFile(final String paths) {
        // Only readBytes uses the File; the base name, extension and MIME type come from the path
        // string.
        final File file = new File(paths);
        final String baseName = this.fileHelper.getBaseName(paths);
        final String extension = this.fileHelper.getExtension(paths);
        final String mimeType = this.fileHelper.getMimeType(paths);
        final byte[] bytes = this.fileHelper.readBytes(file);
        // A null read shows the generic unknown error and leaves the draft and the attachment list
        // unchanged.
        if (bytes != null) {
            this.draft.addEntry(paths, baseName, extension, mimeType, bytes);
            refreshAttachments();
        } else {
            String message = this.resources.getString(R.string.error_unknown);
            this.view.showError(message);
        }
    }

  @Override
    public void removeRecipient(final Selectable selectable) {
        // Recipients are keyed by the Selectable's id, and the list is rebuilt from the draft so
        // the view drops the row.
        this.draft.removeItem(selectable.getId());
        refreshRecipients(this.draft);
    }

  @Override
    public void setBody(final String body) {
        // Stored through setTitle, the value validate checks second and send tags in forward mode.
        this.draft.setTitle(body);
    }

  @Override
    public void confirmDiscard(final boolean discard) {
        // A false answer leaves the draft untouched.
        if (discard) {
            this.draft.reset();
        }
    }

  @Override
    public void openContacts() {
        // Only shows progress on the view; this method starts nothing else.
        this.view.showProgress();
    }

  @Override
    public void openTypePicker() {
        this.view.openTypePicker();
    }

  @Override
    public void send() {
        // A failed check has already shown its error, so neither onPause nor the dispatch happens.
        if (validate()) {
            this.analytics.onPause();

            // The tag is written into the draft only once. Example: title X becomes T, the
            // forward_tag format of X, and forwardTitle is set to T; a repeated send finds the
            // title equal to T and skips tagging. forwardTitle starts null, so the first forward
            // send always tags.
            if (this.composeMode == ComposeMode.FORWARD) {
                final String titleOriginal = this.draft.getTitle();
                if (!titleOriginal.equals(this.forwardTitle)) {
                    final String titleModified = this.resources
                            .getFormattedString(R.string.forward_tag, titleOriginal);
                    this.draft.setTitle(titleModified);
                    this.forwardTitle = titleModified;
                }
            }

            dispatchItem(this.refreshTask);
        }
    }

  @Override
    public void prepareBinding() {
        // Passes the same refresh task that send dispatches to the base presenter's setItems.
        setItems(this.refreshTask);
    }

    void refreshAttachments() {
        // Documents map to NamePair rows; removeAttachment later uses a row's value as the key to
        // drop the entry.
        final List<Document> entries = this.draft.getEntries();
        final List<NamePair> attachments = this.attachmentMapper.map(entries);
        this.view.showAttachments(attachments);
    }

    void refreshHeader() {
        final String titleOriginal = this.draft.getTitle();
        // Without a mode the message is treated as a new one
        final ComposeMode mode = this.composeMode == null ? ComposeMode.NEW : this.composeMode;
        // isNew is true only for NEW, so reply, reply-all and forward show the subject with isNew
        // false.
        final boolean isNew = (mode == ComposeMode.NEW);

        switch (mode) {
            case NEW:
            case REPLY:
            case REPLY_ALL:
                this.view.showSubjectState(titleOriginal, isNew);
                break;
            // The tag is added for display only and the draft title is unchanged here; example:
            // title X is shown as the forward_tag format of X.
            case FORWARD:
                final String titleModified = this.resources
                        .getFormattedString(R.string.forward_tag, titleOriginal);
                this.view.showSubjectState(titleModified, isNew);
                break;
        }

        // The body shown is the subtitle, the field that setSubject writes.
        final String body = this.draft.getSubtitle();
        this.view.showBody(body);
    }

    void refreshRecipients(final AttachmentDraft attachmentDraft) {
        final KeyedList<User> recipients = attachmentDraft.getItems();
        final List<Selectable> selectables = this.recipientMapper
                .map(recipients);
        // isEnabled supplies the completeness flag sent along with the recipient rows.
        final boolean isComplete = attachmentDraft.isEnabled();
        this.view.showDestinations(selectables, isComplete);
    }

    /**
     * Checks run in order recipients, title, subtitle; the first failure shows its error and
     * returns false, so at most one error appears per call.
     */
    boolean validate() {
        // We must have recipients
        if (this.draft.getItems().size() == 0) {
            final String message = this.resources
                    .getString(R.string.messages_no_destinations_msg);
            this.view.showError(message);
            return false;
        }

        // We must have a title
        if (this.validator.isEmpty(this.draft.getTitle())) {
            final String message = this.resources
                    .getString(R.string.messages_no_subject_msg);
            this.view.showError(message);
            return false;
        }

        // We must have a body
        if (this.validator.isEmpty(this.draft.getSubtitle())) {
            final String message = this.resources
                    .getString(R.string.messages_no_body_msg);
            this.view.showError(message);
            return false;
        }

        return true;
    }

    @Override
    public void onClose() {
        // The draft is reset before the navigator's confirm call.
        this.draft.reset();
        this.sessionStore.confirm();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final AccountListEvent event) {
        // Hands the event to the base dispatchCommand, ends the paused state and shows the empty
        // state; the draft is kept.
        dispatchCommand(event);
        this.analytics.onDestroy();
        this.view.showEmptyState();
    }

    @Override
    public void discard() {
        // Unlike onClose, no navigation follows the reset.
        this.draft.reset();
    }

    @Override
    public void removeAttachment(final NamePair selectable) {
        // Entries are keyed by the NamePair's value, as built by attachmentMapper in
        // refreshAttachments.
        this.draft.removeEntry(selectable.getValue());
        refreshAttachments();
    }

    @Override
    public void saveDraft() {
        // validate is not called here, so an incomplete draft is still dispatched.
        this.analytics.onPause();
        dispatchItem(this.eventTracker);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final MessageSentSuccess event) {
        this.analytics.onDestroy();
        // The draft is reset before the router opens the dashboard.
        this.draft.reset();
        this.notifier.openDashboard();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final BaseAction message) {
        // Any BaseAction event ends the paused state and shows the generic unknown error, leaving
        // the draft intact.
        dispatchCommand(message);
        this.analytics.onDestroy();

        final String error = this.resources
                .getString(R.string.error_unknown);
        this.view.showError(error);
    }
}
