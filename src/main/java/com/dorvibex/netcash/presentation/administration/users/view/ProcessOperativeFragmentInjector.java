/*
 * Fills four fields of a UserAdministrationProcessOperativeFragment, one per static setter. The
 * setters never read the fragment, so any order works, and a repeated call replaces the stored
 * object.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.administration.users.presenter.SignOperativeView;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.resources.ResourceProvider;

public final class ProcessOperativeFragmentInjector {
    public static void setImageLoader(UserAdministrationProcessOperativeFragment target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    /**
     * SignOperativeView here is the imported presenter-package type, which shadows the same-named
     * interface declared in this package.
     */
    public static void setPresenter(UserAdministrationProcessOperativeFragment target,
                                    SignOperativeView presenter) {
        target.presenter = presenter;
    }

    public static void setResourceProvider(UserAdministrationProcessOperativeFragment target, ResourceProvider resourceProvider) {
        target.resourceProvider = resourceProvider;
    }

    public static void setSubMenuItemRender(UserAdministrationProcessOperativeFragment target,
                                            SubMenuItemRender subMenuItemRender) {
        target.subMenuItemRender = subMenuItemRender;
    }
}
