/*
 * Injects MessageThreadListViewFragment's dependencies by direct field assignment. The setters
 * cover the session manager, the thread item renderer, the thread presenter, a dialog presenter
 * for menus and the customer details. Each setter is independent, so the order of calls does not
 * matter, and a repeated call replaces the previous value.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.compose.MessageThreadPresenter;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadItemRender;

/**
 * Sets MessageThreadListViewFragment's package-visible fields directly. None checks for null.
 */
public final class MessageThreadListViewInjector {

    /**
     * Despite the parameter name, the value is a SessionManager and is stored in userProfile.
     */
    public static void setUserProfile(MessageThreadListViewFragment fragment, SessionManager presenter) {
        fragment.userProfile = presenter;
    }

    public static void setItemRender(MessageThreadListViewFragment fragment, MessageThreadItemRender compositeItemRender) {
        fragment.itemRender = compositeItemRender;
    }

    public static void setPresenter(MessageThreadListViewFragment fragment, MessageThreadPresenter model) {
        fragment.presenter = model;
    }

    /**
     * The DialogPresenter ends up in the menuPresenter field.
     */
    public static void setMenuPresenter(MessageThreadListViewFragment fragment, DialogPresenter dialogPresenter) {
        fragment.menuPresenter = dialogPresenter;
    }

    /**
     * The CustomerDetails value is stored as messagesSession.
     */
    public static void setMessagesSession(MessageThreadListViewFragment fragment, CustomerDetails messagesSession) {
        fragment.messagesSession = messagesSession;
    }
}
