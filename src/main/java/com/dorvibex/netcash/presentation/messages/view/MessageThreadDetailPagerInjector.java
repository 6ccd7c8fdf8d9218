/*
 * Hands MessageThreadDetailPagerFragment its thread customer details, its list presenter and its
 * session manager through static setters. Each setter overwrites exactly one field.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.compose.MessageListPresenter;

/**
 * Sets MessageThreadDetailPagerFragment's fields directly.
 */
public final class MessageThreadDetailPagerInjector {

    /**
     * The CustomerDetails value is kept in the field named threadInfo.
     */
    public static void setThreadInfo(MessageThreadDetailPagerFragment fragment, CustomerDetails details) {
        fragment.threadInfo = details;
    }

    public static void setPresenter(MessageThreadDetailPagerFragment fragment, MessageListPresenter messageThreadView) {
        fragment.presenter = messageThreadView;
    }

    /**
     * The SessionManager is kept in the field named userSession.
     */
    public static void setUserSession(MessageThreadDetailPagerFragment fragment, SessionManager manager) {
        fragment.userSession = manager;
    }
}
