package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.core.services.accounts.AccountManager;
import com.dorvibex.netcash.features.administration.users.presenter.ProcessOperativePresenter;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.resources.ResourceProvider;

public final class ProcessOperativeFragmentInjector {
    /**
     * Sets profileInjector from the AccountManager. The presenter field is set by setProcessModel.
     */
    public static void setPresenter(UserAdministrationProcessOperativeFragment target, AccountManager profileInjector) {
        target.profileInjector = profileInjector;
    }

    public static void setProcessModel(UserAdministrationProcessOperativeFragment target,
                                       ProcessOperativePresenter processModel) {
        target.presenter = processModel;
    }

    /**
     * Stores the ResourceProvider in resourceProvider. Despite the method name, no paging adapter
     * is set here.
     */
    public static void setPagingAdapter(UserAdministrationProcessOperativeFragment target, ResourceProvider pagingAdapter) {
        target.resourceProvider = pagingAdapter;
    }

    public static void setSubMenuItemRender(UserAdministrationProcessOperativeFragment target,
                                            SubMenuItemRender subMenuItemRender) {
        target.subMenuItemRender = subMenuItemRender;
    }
}
