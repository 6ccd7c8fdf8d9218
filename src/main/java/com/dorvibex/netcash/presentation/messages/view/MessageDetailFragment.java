/*
 * Shows a single message: the header view inflated from a stub is filled by an injected decorator,
 * attachments fill a list, and tapping one asks the presenter to save it. When the pager selects
 * this page, onSelect hooks the host activity's menu button and calls requestContextMenu and
 * selectMessage with the id from the arguments. showThread then builds the reply, reply-all,
 * forward and delete options that the given details allow. Two alert dialogs, the detail alert and
 * the permission settings prompt, report back through onDialogButtonClick and are told apart by
 * request code.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MessagesComponent;
import com.dorvibex.netcash.di.component.MessagesMembersInjector;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.transfer.history.model.Tag;
import com.dorvibex.netcash.transfer.history.model.TransactionDetails;
import com.dorvibex.netcash.compose.MessageDetailPresenter;
import com.dorvibex.netcash.options.model.OptionDetails;
import com.dorvibex.netcash.presentation.messages.view.adapters.AttachmentListAdapter;
import com.dorvibex.netcash.presentation.messages.view.items.AttachmentItemListener;
import com.dorvibex.netcash.presentation.messages.view.items.MessageAttachmentItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageDetailViewDecorator;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailFragment extends BaseFragment implements MessageDetailView, DialogButtonListener {

    /**
     * Argument key for the message id, read back by getMessageId.
     */
    private static final String MESSAGE_ID_KEY = "MessageDetailFragment.MESSAGE_ID_KEY";

    /**
     * Request codes set as target request codes on the alerts, so onDialogButtonClick can tell
     * which dialog a button press came from.
     */
    private static final int REQUEST_DETAIL_ALERT = 101;
    private static final int REQUEST_PERMISSION_SETTINGS = 102;

    @BindView(R.id.message_detail_view_stub)
    ViewStub detailStub;

    @BindView(R.id.message_detail_view_list)
    ListView list;

    @Inject
    MessageAttachmentItemRender attachmentRender;

    @Inject
    MessageDetailPresenter presenter;

    @Inject
    DialogPresenter dialogPresenter;

    @Inject
    MessageDetailViewDecorator decorator;

    @Inject
    SessionManager sessionManager;

    private AttachmentListAdapter adapter;

    /**
     * Built by showThread. The menu-button listener reads this field when clicked, so it shows
     * whatever menu the latest showThread produced.
     */
    private MenuBuilder actionMenu;

    /**
     * The id travels in the fragment arguments, which the framework restores when the fragment is
     * recreated, so getMessageId still works after a rebuild.
     */
    public static MessageDetailFragment newInstance(int messageId) {
        Bundle bundle = new Bundle();
        bundle.putInt(MESSAGE_ID_KEY, messageId);
        MessageDetailFragment fragment = new MessageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tapping an attachment only passes its id to presenter.saveAttachment.
     */
    private final AttachmentItemListener attachmentListener = new AttachmentItemListener() {
        @Override
        public void onAttachmentClick(Tag attachment) {
            presenter.saveAttachment(attachment.getId());
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public String getScreenName() {
        return "MessageDetailFragment";
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }


    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.commons_message);
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    /**
     * Injects presenter, decorator, renderer, dialog presenter and session manager from a
     * MessagesComponent built on the accounts component. Every injected field is null before this.
     */
    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        MessagesComponent.Builder builder = MessagesComponent.builder();
        builder.accounts(appComponent);
        MessagesMembersInjector c = builder.build();
        c.injectMessageDetailFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Dashboard;
    }

    /**
     * presenter.attach runs before super.onPause here; onResume binds this view and then sets up
     * the attachment list.
     */
    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        // setupList runs on every resume but builds the adapter only the first time.
        setupList();
    }

    @Override
    public void onFragmentShown() {

    }

    /**
     * Called by the pager adapter when this page becomes current. The menu button is hooked first,
     * then the presenter is asked for the context menu and for the message with this fragment's
     * id.
     */
    @Override
    public void onSelect() {
        setupActionMenu();
        presenter.requestContextMenu();
        presenter.selectMessage(getMessageId());

    }

    private int getMessageId() {
        // Arguments are only set by newInstance; getInt returns 0 if the key is absent.
        return getArguments().getInt(MESSAGE_ID_KEY);
    }

    private void setupList() {
        if (adapter == null) {
            adapter = new AttachmentListAdapter(getActivity(), attachmentRender, attachmentListener);
        }
        list.setAdapter(adapter);
    }

    private final ContextualOptionsDialogFragment.ContextualOptionsListener menuListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment fragment, MenuItem2 item) {
            // The options dialog is dismissed before dispatch, so it closes even for ids not
            // handled below.
            fragment.dismiss();
            // Group ids match the ids given to the items in showThread, so an option can only
            // arrive here if showThread added it.
            switch (item.getGroupId()) {

                case R.id.quieroReplyMessage:
                    presenter.reply();
                    break;
                case R.id.quieroReplyToAllMessage:
                    presenter.replyToAll();
                    break;
                case R.id.quieroRemoveAlertsMessages:
                    presenter.confirmDelete();
                    break;
                case R.id.quieroForwardMessage:
                    presenter.forward();
                    break;
            }
        }
    };

    private void setupActionMenu() {
        // The host must be a BaseMenuActivity or this cast throws, and a detached fragment with a
        // null activity is skipped. The menu view belongs to the activity, so each call replaces
        // the listener another page set, and the page that called last owns the button.
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogPresenter.showDialog(actionMenu, menuListener);
                }
            });

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewStub.inflate replaces the stub in its parent and works once per stub. Each newly
        // created view brings a fresh stub, so this runs once per view creation.
        View detailView = detailStub.inflate();

        decorator.bindViews(detailView);
    }

    @Override
    public void showDetails(String title, String message, String button, String cancelable) {
        // The target fragment and REQUEST_DETAIL_ALERT route the button press back to
        // onDialogButtonClick.
        AlertDialogFragment fragment = AlertDialogFragment.newAlertDialog(title, message, button, cancelable);
        fragment.setTargetFragment(this, REQUEST_DETAIL_ALERT);
        fragment.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    @Override
    public void showThread(OptionDetails details) {
        // A new menu is built on every call, so options the details no longer allow disappear.
        // Example: with only isTertiary and isPrimary true, the menu holds reply (sort order 0)
        // and the confirmDelete option (sort order 3).
        actionMenu = new MenuBuilder();
        if (details.isTertiary()) {
            MenuItem2 item = actionMenu.addItem(R.id.quieroReplyMessage);
            item.setIcon(R.drawable.icn_t_iconlib_g31_w);
            item.setSortOrder(0);
            item.setLabel(details.getTertiaryLabel());
        }
        if (details.isQuaternary()) {
            MenuItem2 item = actionMenu.addItem(R.id.quieroReplyToAllMessage);
            item.setIcon(R.drawable.icn_t_iconlib_g31_w);
            item.setSortOrder(1);
            item.setLabel(details.getQuaternaryLabel());
        }
        if (details.isSecondary()) {
            MenuItem2 item = actionMenu.addItem(R.id.quieroForwardMessage);
            item.setIcon(R.drawable.icn_t_iconlib_m06_w);
            item.setSortOrder(2);
            item.setLabel(details.getSecondaryLabel());
        }
        if (details.isPrimary()) {
            MenuItem2 item = actionMenu.addItem(R.id.quieroRemoveAlertsMessages);
            item.setIcon(R.drawable.icn_t_iconlib_n05_w);
            item.setSortOrder(3);
            item.setLabel(details.getPrimaryLabel());
        }
        // Re-attaches the click listener so the activity menu button opens this new menu.
        setupActionMenu();
    }

    @Override
    public void onDialogButtonClick(BaseDialogFragment dialog, int button, View anchor) {
        // The dialog is dismissed for every button, and only button value 2 triggers an action.
        // Value 2 on the detail alert calls reloadDetail and on the permission prompt opens app
        // settings; any other value just closes.
        dialog.dismiss();
        if (dialog.getTargetRequestCode() == REQUEST_DETAIL_ALERT) {
            if (button == 2) {
                presenter.reloadDetail();
            }
        } else if (dialog.getTargetRequestCode() == REQUEST_PERMISSION_SETTINGS) {
            if (button == 2) {
                openAppSettings();
            }
        }
    }

    void openAppSettings() {
        // Opens the system's details page for this app, addressed by a package: URI built from the
        // host activity's package name.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public void showMessageItem(TransactionDetails details) {
        decorator.bindMessage(details);
    }

    @Override
    public void showConfirmation(String dest, String type) {
        // The file at dest is offered to any app that handles ACTION_VIEW for the given MIME type.
        File file = new File(dest);
        // Open file with user selected app
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type);
        try {
            startActivity(intent);
        } catch (Exception e) {
            getErrorLogger().logError("MessageDetailFragment", e);
            messagesPresenter.showMessage(null, getString(R.string.error));
        }

    }

    @Override
    public void showError(String message) {
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public void showAttachments(List<Tag> attachments) {
        // Needs the adapter created by setupList in onResume; clearItems runs before the new
        // attachments are set.
        adapter.clearItems();
        adapter.setItems(attachments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestPermission(String permission, PermissionListener mDialogMultiplePermissionsListener, PermissionRequestErrorListener error) {
        // Dexter checks one permission, and onSameThread makes it deliver the listener callbacks
        // on the calling thread.
        Dexter.withContext(getContext())
                .withPermission(permission)
                .withListener(mDialogMultiplePermissionsListener)
                .withErrorListener(error)
                .onSameThread()
                .check();

    }

    /**
     * Uses the same dialog tag as showDetails; REQUEST_PERMISSION_SETTINGS is what tells its
     * result apart in onDialogButtonClick.
     */
    @Override
    public void showPermissionSettingsDialog() {
        AlertDialogFragment fragment = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
        fragment.setTargetFragment(this, REQUEST_PERMISSION_SETTINGS);
        fragment.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }
}
