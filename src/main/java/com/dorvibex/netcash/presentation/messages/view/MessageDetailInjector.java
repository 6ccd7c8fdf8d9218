/*
 * Lets injection code fill MessageDetailFragment's dependencies from outside the fragment. Five
 * independent static setters overwrite one field each: the attachment item renderer, the session
 * manager, the presenter, the view decorator and the dialog presenter. Since none depends on
 * another, they can run in any order, and calling a setter again replaces the earlier value.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.compose.MessageDetailPresenter;
import com.dorvibex.netcash.presentation.messages.view.items.MessageAttachmentItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageDetailViewDecorator;

/**
 * Sets MessageDetailFragment's package-visible fields directly. No setter checks for null.
 */
public final class MessageDetailInjector {

    public static void setAttachmentRender(MessageDetailFragment fragment, MessageAttachmentItemRender itemRender) {
        fragment.attachmentRender = itemRender;
    }

    public static void setSessionManager(MessageDetailFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

    public static void setPresenter(MessageDetailFragment fragment, MessageDetailPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * The decorator is stored under the field name decorator, which differs from the parameter
     * name.
     */
    public static void setDecorator(MessageDetailFragment fragment, MessageDetailViewDecorator viewDecorator) {
        fragment.decorator = viewDecorator;
    }

    public static void setDialogPresenter(MessageDetailFragment fragment, DialogPresenter dialogPresenter) {
        fragment.dialogPresenter = dialogPresenter;
    }
}
