/*
 * Fills MessagesFragment's dependencies for injection code, one static setter per field. The
 * setters cover two renderers for list rows, one for the empty placeholder and one for the
 * sortable header, as well as the session manager, the presenter, the menu dialog presenter and
 * the customer details. No setter reads another field, so any call order gives the same result,
 * and calling one again simply overwrites its field.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.compose.MessagesPresenter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageItemRender;

/**
 * Sets MessagesFragment's package-visible fields directly. Values are stored as given, including
 * null.
 */
public final class MessagesFragmentInjector {

    /**
     * The empty-state renderer goes into emptyItemRender.
     */
    public static void setEmptyRender(MessagesFragment fragment, EmptyItemRender emptyItemRender) {
        fragment.emptyItemRender = emptyItemRender;
    }

    /**
     * The SessionManager parameter, though named presenter, is stored as userProfile.
     */
    public static void setUserProfile(MessagesFragment fragment, SessionManager presenter) {
        fragment.userProfile = presenter;
    }

    /**
     * Stored in messageItemRender, not in a field called itemRender.
     */
    public static void setItemRender(MessagesFragment fragment, MessageItemRender listRender) {
        fragment.messageItemRender = listRender;
    }

    public static void setPresenter(MessagesFragment fragment, MessagesPresenter model) {
        fragment.presenter = model;
    }

    public static void setMenuPresenter(MessagesFragment fragment, DialogPresenter dialogPresenter) {
        fragment.menuPresenter = dialogPresenter;
    }

    /**
     * The header renderer is stored in sortableHeaderRender.
     */
    public static void setHeaderRender(MessagesFragment fragment, SortableHeaderRender headerRender) {
        fragment.sortableHeaderRender = headerRender;
    }

    public static void setMessagesSession(MessagesFragment fragment, CustomerDetails messagesSession) {
        fragment.messagesSession = messagesSession;
    }
}
