package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.administration.users.presenter.SignOperativeView;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.resources.ResourceProvider;

public final class ProcessOperativeFragmentInjector {
    /**
     * Sets profileInjector from the AccountManager. The presenter field is set by setProcessModel.
     */
    public static void setPresenter(UserAdministrationProcessOperativeFragment target, ImageLoader profileInjector) {
        target.profileInjector = profileInjector;
    }

    public static void setProcessModel(UserAdministrationProcessOperativeFragment target,
                                       SignOperativeView processModel) {
        target.presenter = processModel;
    }

    /**
     * Stores the ResourceProvider in resourceProvider. Despite the method name, no paging adapter
     * is set here.
     */
    public static void setResourceProvider(UserAdministrationProcessOperativeFragment target, ResourceProvider pagingAdapter) {
        target.resourceProvider = pagingAdapter;
    }

    public static void setSubMenuItemRender(UserAdministrationProcessOperativeFragment target,
                                            SubMenuItemRender subMenuItemRender) {
        target.subMenuItemRender = subMenuItemRender;
    }
}
