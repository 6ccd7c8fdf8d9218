/*
 * Injects six collaborators into a UsersAdministrationFragment: an empty-state render, a
 * SessionManager, a UserEditView presenter, a DialogPresenter, a resource provider and a user item
 * render. Each static setter is one assignment to a fragment field visible from this package.
 * Nothing is checked or ordered, so a null argument is stored and a second call replaces the
 * first.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.administration.users.presenter.UserEditView;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

import app.core.resources.ResourceProvider;

public final class UsersFragmentInjector {
    public static void setEmptyItemRender(UsersAdministrationFragment target,
                                          EmptyItemRender emptyItemRender) {
        target.emptyItemRender = emptyItemRender;
    }

    public static void setUserSession(UsersAdministrationFragment target, SessionManager userSession) {
        target.userSession = userSession;
    }

    /**
     * The presenter field receives a UserEditView from the presenter package.
     */
    public static void setPresenter(UsersAdministrationFragment target, UserEditView presenter) {
        target.presenter = presenter;
    }

    public static void setDialogPresenter(UsersAdministrationFragment target, DialogPresenter dialogPresenter) {
        target.dialogPresenter = dialogPresenter;
    }

    public static void setResourceProvider(UsersAdministrationFragment target, ResourceProvider resourceProvider) {
        target.resourceProvider = resourceProvider;
    }

    public static void setUserItemRender(UsersAdministrationFragment target, UserItemRender userItemRender) {
        target.userItemRender = userItemRender;
    }
}
