/*
 * Contract the message detail screen offers its presenter. It covers showing the message item, a
 * thread card, the attachment tags and the header fields, plus confirmation and error dialogs. It
 * also carries runtime permission requests.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.options.model.OptionDetails;
import com.dorvibex.netcash.transfer.history.model.Tag;
import com.dorvibex.netcash.transfer.history.model.TransactionDetails;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface MessageDetailView extends PresenterView {
    void showMessageItem(TransactionDetails transfer);

    void showThread(OptionDetails card);

    void showConfirmation(String title, String message);

    void showError(String message);

    void showAttachments(List<Tag> attachments);

    void showPermissionSettingsDialog();

    void onSelect();

    void showDetails(String title, String from, String to, String time);

    /**
     * The Dexter listeners let the caller learn whether the permission was granted or denied, and
     * whether the request itself failed.
     */
    void requestPermission(String permission, PermissionListener permissionListener, PermissionRequestErrorListener errorListener);
}
