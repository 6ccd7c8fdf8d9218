/*
 * Compose screen for a new message, acting as the view half of a ComposeView presenter. Field
 * edits, destination removals, attachment removals and button clicks are forwarded to the
 * presenter. The presenter calls back to show destinations, subject, body, attachments, errors and
 * a disclaimer. On every resume the presenter is bound again and given the intent's clear-data
 * flag and compose mode. onNewIntent replaces the intent, so a relaunch with new extras takes
 * effect at that resume. Attachments come from a system image picker, guarded by a storage
 * permission check, and the chosen URI is resolved to a file path before it reaches the presenter.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ToolbarBaseActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.destination.MessageDestinationsComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.commons.util.disclaimer.DisclaimerHelper;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MessagesComponent;
import com.dorvibex.netcash.domain.entities.NamedDestination;
import com.dorvibex.netcash.domain.entities.message.ComposeMode;
import com.dorvibex.netcash.transfer.history.model.NamePair;
import com.dorvibex.netcash.transfer.history.model.Selectable;
import com.dorvibex.netcash.compose.ComposeView;
import com.dorvibex.netcash.presentation.messages.view.items.MessageTemporalAttachmentItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.TemporalAttachmentListener;
import app.file.FileUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

public class SendMessageActivity extends ToolbarBaseActivity implements MessageView {

    /**
     * Intent extra keys are prefixed with the simple class name, so this key reads
     * "SendMessageActivity.SEND_MESSAGE_MODE". Callers set it to a ComposeMode, which
     * getMessageMode reads back.
     */
    public static String SEND_MESSAGE_MODE_KEY = SendMessageActivity.class.getSimpleName() + ".SEND_MESSAGE_MODE";
    /**
     * Boolean extra, read with a default of false, that is passed to presenter.confirmDiscard on
     * each resume.
     */
    public static String CLEAR_PREVIOUS_DATA_KEY = SendMessageActivity.class.getSimpleName() + ".CLEAR_PREVIOUS_DATA";

    /**
     * Request code for the image picker; onActivityResult only acts on results that carry it.
     */
    private static final int ATTACHMENT_REQUEST_CODE = 1555;

    @Inject
    ComposeView presenter;

    @Inject
    FileUtils fileResolver;

    @Inject
    MessageTemporalAttachmentItemRender attachmentRender;

    @BindView(R.id.send_message_view_destinations)
    MessageDestinationsComponent destinationsComponent;

    @BindView(R.id.send_message_view_subject_label)
    CustomTextView subjectLabel;

    @BindView(R.id.send_message_view_subject_field)
    CustomEditText subjectField;

    @BindView(R.id.send_message_view_message_field)
    CustomEditText messageField;

    @BindView(R.id.send_message_view_attachment_container)
    LinearLayout attachmentContainer;

    /**
     * After each edit of the subject field, hands the whole current text to the presenter through
     * setBody. showSubjectState detaches this watcher while it writes text itself.
     */
    private final TextWatcher subjectWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.setBody(s.toString());
        }
    };

    /**
     * After each edit of the message field, hands the whole current text to the presenter through
     * setSubject. showBody detaches this watcher during its own writes.
     */
    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.setSubject(s.toString());
        }
    };

    /**
     * Listener installed on the destinations component in onCreate. Removing a chip tells the
     * presenter to drop that recipient, and the add button calls presenter.saveDraft.
     */
    private final MessageDestinationsComponent.DestinationListener destinationListener = new MessageDestinationsComponent.DestinationListener() {
        @Override
        public void onDestinationRemoved(Selectable destination) {
            presenter.removeRecipient(destination);
        }

        @Override
        public void onAddClicked() {
            presenter.saveDraft();
        }
    };

    /**
     * Passed to the attachment renderer for each row in showAttachments, so a row's remove button
     * reports its own NamePair to the presenter.
     */
    private final TemporalAttachmentListener attachmentListener = new TemporalAttachmentListener() {
        @Override
        public void onRemoveClick(NamePair attachment) {
            presenter.removeAttachment(attachment);
        }
    };

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    /**
     * Returns null, which matches hasLeftItems returning false: the toolbar has no left items to
     * build.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        toolbarView.setTitle(title);
    }

    @Override
    public void showDestinations(List<Selectable> destinations, boolean showAdd) {
        destinationsComponent.setDestinations(destinations, showAdd);
    }

    /**
     * The subject appears either as an editable field (active) or as a read-only label (inactive),
     * and both get the same text. The watcher is removed around setText so that writing the
     * presenter's own value does not echo back to the presenter as a user edit.
     */
    @Override
    public void showSubjectState(String subject, boolean active) {
        subjectField.setVisibility(active ? View.VISIBLE : View.GONE);
        subjectLabel.setVisibility(active ? View.GONE : View.VISIBLE);
        subjectField.removeTextChangedListener(subjectWatcher);
        subjectField.setText(subject);
        subjectLabel.setText(subject);

        // The caret is moved to the end of non-empty text: for subject "Hi" the selection goes to
        // index 2. An empty or null subject skips this step.
        if (!TextUtils.isEmpty(subject)) {
            subjectField.setSelection(subject.length());
        }

        subjectField.addTextChangedListener(subjectWatcher);
    }

    @Override
    public void showBody(String body) {
        // Same pattern as showSubjectState: detach the watcher, write the text, put the caret at
        // the end when there is text, then reattach the watcher.
        messageField.removeTextChangedListener(messageWatcher);
        messageField.setText(body);

        if (!TextUtils.isEmpty(body)) {
            messageField.setSelection(body.length());
        }

        messageField.addTextChangedListener(messageWatcher);
    }

    /**
     * Builds a single close item. Its id, 7854, is the value that onItemClicked matches on.
     * Integer.MAX_VALUE is the largest sort order an item can have.
     */
    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder builder = new MenuBuilder();
        MenuItem2 item = builder.addItem(7854);
        item.setLabel(getString(R.string.close));
        item.setSortOrder(Integer.MAX_VALUE);
        item.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return builder;
    }

    @OnClick(R.id.send_message_view_add_attachment)
    void onAddAttachment() {
        // Dexter checks the storage read permission at runtime. Only a grant leads on to
        // presenter.openTypePicker.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                presenter.openTypePicker();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the token lets the system permission prompt appear instead of leaving
                // the request pending.
                token.continuePermissionRequest();
            }
        }).check();
    }

    @OnClick(R.id.send_message_view_terms)
    void onTerms() {
        presenter.openContacts();
    }

    @OnClick(R.id.send_message_view_send)
    void onSend() {
        presenter.send();
    }

    @Override
    public void onItemClicked(MenuItem2 item) {

        // Matches the group id against 7854, the close item built in getRightItemsProvider. Any
        // other id is ignored.
        switch (item.getGroupId()) {
            case 7854:
                presenter.onClose();
                break;
        }
    }

    @Override
    public void openTypePicker() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");

        pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        try {
            // The chooser lets the user pick among apps that handle the pick intent. When none can
            // start it, an ActivityNotFoundException is caught and a short toast is shown instead
            // of a crash.
            startActivityForResult(Intent.createChooser(pickIntent, getString(R.string.select_attachment)), ATTACHMENT_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.install_file_explorer), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        // Builds a NamedDestination from the disclaimer label and description strings and shows it
        // through DisclaimerHelper on the host fragment manager.
        NamedDestination disclaimer = new NamedDestination(getString(R.string.messages_disclaimer_label), getString(R.string.messages_disclaimer_description));
        DisclaimerHelper.showDisclaimer(this, getHostFragmentManager(), disclaimer);
    }

    /**
     * Opens MessageDestinationSelectorActivity; showEmptyState is the only caller.
     */
    private void openDestinationSelector() {
        startActivity(new Intent(this, MessageDestinationSelectorActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The presenter is told to discard before the default back handling closes the screen.
        presenter.discard();
        super.onBackPressed();
    }

    @Override
    public void showError(final String error) {
        touchController.showError(null, error);
    }

    /**
     * super.finish runs before the slide-down transition is applied, so the transition belongs to
     * leaving this screen.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void showEmptyState() {
        openDestinationSelector();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slide-up transition is applied before super.onCreate.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        // Attaches destinationListener so that chip removals and add clicks reach the presenter.
        destinationsComponent.setListener(destinationListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent lets the following onResume read the new mode and clear
        // flag. Without it, getIntent would keep returning the first intent's extras.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters here. The view is bound first, so the presenter can call back into it. The
        // clear-data flag is applied next, and the compose mode from the intent is set last.
        presenter.bindView(this);
        presenter.confirmDiscard(shouldClearPreviousData());
        presenter.setMessageType(getMessageMode());
    }

    @Override
    public void onPause() {
        // presenter.attach runs before the default pause handling.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showAttachments(List<NamePair> items) {
        // Rebuilds the container from scratch on every call, so items removed by the presenter
        // disappear. An empty list leaves the container empty.
        attachmentContainer.removeAllViews();

        for (NamePair item : items) {
            // A null convertView means the renderer builds a new row for each item. The remove
            // listener is then tied to that same item.
            View view = attachmentRender.bindView(null, attachmentContainer, item);
            attachmentRender.setRemoveListener(attachmentListener, item);
            attachmentContainer.addView(view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message;
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        // Builds a MessagesComponent on top of the accounts component, which fills the @Inject
        // fields (presenter, fileResolver and attachmentRender). This runs after the base class
        // handles the component.
        MessagesComponent.builder().accounts(component).build().injectSendMessageActivity(this);
    }

    private ComposeMode getMessageMode() {
        // getSerializableExtra returns null when the extra is absent, and the cast keeps it null,
        // so the presenter can receive a null mode.
        return (ComposeMode) getIntent().getSerializableExtra(SEND_MESSAGE_MODE_KEY);
    }

    private boolean shouldClearPreviousData() {
        return getIntent().getBooleanExtra(CLEAR_PREVIOUS_DATA_KEY, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the picker's request code is handled. Cancelled or
        // unrelated results fall through untouched.
        if (requestCode == ATTACHMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            // When data is null, a null Uri is passed on to fileResolver.getPath.
            Uri selectedImage = data != null ? data.getData() : null;
            String absolutePath = fileResolver.getPath(selectedImage);
            // onActivityResult runs before onResume when the activity returns from the picker, so
            // the view is bound here before attachFile can report back to it.
            presenter.bindView(this);
            presenter.attachFile(absolutePath);
        }

    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        // The action bar is inflated from actionbar_operation.
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }
}
