/*
 * Static setters, each writing one collaborator directly into a field of a
 * UserAdministrationDetailFragment, so the fragment gets its dependencies from outside instead of
 * building them. The setters share no state and may run in any order. Each call replaces whatever
 * the field held, and a null argument is stored as is because nothing is checked.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.administration.users.presenter.UserManagementPresenter;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;

public final class DetailFragmentInjector {
    public static void setDeviceIdentity(UserAdministrationDetailFragment target, DeviceIdentity deviceIdentity) {
        target.deviceIdentity = deviceIdentity;
    }

    public static void setImageLoader(UserAdministrationDetailFragment target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void setUserSession(UserAdministrationDetailFragment target, SessionManager userSession) {
        target.userSession = userSession;
    }

    public static void setPresenter(UserAdministrationDetailFragment target, UserManagementPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setStringProvider(UserAdministrationDetailFragment target, ResourceProvider stringProvider) {
        target.stringProvider = stringProvider;
    }

    /**
     * The target field is named subMenuRender, so a rename on the fragment must follow that name.
     */
    public static void setSubMenuItemRender(UserAdministrationDetailFragment target, SubMenuItemRender subMenuItemRender) {
        target.subMenuRender = subMenuItemRender;
    }
}
