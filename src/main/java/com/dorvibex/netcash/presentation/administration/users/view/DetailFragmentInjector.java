package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.administration.users.presenter.UserManagementPresenter;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;

public final class DetailFragmentInjector {
    /**
     * Stores the DeviceIdentity in preferences. Despite the method name, no adapter is set here.
     */
    public static void setDetailsAdapter(UserAdministrationDetailFragment target, DeviceIdentity preference) {
        target.preferences = preference;
    }

    /**
     * Sets accountManager. The presenter field is set by setMenuPresenter.
     */
    public static void setPresenter(UserAdministrationDetailFragment target, ImageLoader networkDataProvider) {
        target.accountManager = networkDataProvider;
    }

    public static void setUserModel(UserAdministrationDetailFragment target, SessionManager userModel) {
        target.userData = userModel;
    }

    public static void setMenuPresenter(UserAdministrationDetailFragment target, UserManagementPresenter menuPresenter) {
        target.presenter = menuPresenter;
    }

    /**
     * Stores the ResourceProvider in stringProvider, not a presenter.
     */
    public static void setStringProvider(UserAdministrationDetailFragment target, ResourceProvider detailsPresenter) {
        target.stringProvider = detailsPresenter;
    }

    public static void setSubMenuItemRender(UserAdministrationDetailFragment target, SubMenuItemRender subMenuItemRender) {
        target.subMenuRender = subMenuItemRender;
    }
}
