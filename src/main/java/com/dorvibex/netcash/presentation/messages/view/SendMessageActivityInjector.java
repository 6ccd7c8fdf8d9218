/*
 * Assigns SendMessageActivity's injected fields from outside the class: the temporal attachment
 * renderer, the file path resolver and the ComposeView presenter. Each setter writes one field, so
 * any order works.
 */
package com.dorvibex.netcash.presentation.messages.view;

import app.file.FileUtils;
import com.dorvibex.netcash.compose.ComposeView;
import com.dorvibex.netcash.presentation.messages.view.items.MessageTemporalAttachmentItemRender;

public final class SendMessageActivityInjector {

    public static void setAttachmentRender(SendMessageActivity activity, MessageTemporalAttachmentItemRender itemRender) {
        activity.attachmentRender = itemRender;
    }

    /**
     * The FileUtils instance becomes fileResolver, which onActivityResult uses to turn the picked
     * image URI into a path.
     */
    public static void setFileResolver(SendMessageActivity activity, FileUtils fileUtils) {
        activity.fileResolver = fileUtils;
    }

    public static void setPresenter(SendMessageActivity activity, ComposeView messageView) {
        activity.presenter = messageView;
    }
}
