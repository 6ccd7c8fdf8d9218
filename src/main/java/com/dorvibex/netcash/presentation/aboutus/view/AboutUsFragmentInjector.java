/*
 * Copies five collaborators into an AboutUsFragment, one field per setter, with no checks, so a
 * null argument is stored as null. Nothing here orders the calls. Any field the fragment reads
 * before its setter has run is still unset, and a repeated call simply replaces the earlier
 * instance.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenter;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

/**
 * Static setters that write each dependency straight into an AboutUsFragment field, so those
 * fields must stay non-private in this package.
 */
public final class AboutUsFragmentInjector {
    public static void injectResourceProvider(AboutUsFragment target, ResourceProvider resourceProvider) {
        target.resourceProvider = resourceProvider;
    }

    public static void injectUserSession(AboutUsFragment target, SessionManager userSession) {
        target.session = userSession;
    }

    public static void injectAboutUsPresenter(AboutUsFragment target, AboutUsPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectLinkNavigator(AboutUsFragment target, BrowserLauncher linkNavigator) {
        // The BrowserLauncher is stored in the field urlLauncher, not in a field named after the
        // parameter.
        target.urlLauncher = linkNavigator;
    }

    public static void injectItemRender(AboutUsFragment target, SubMenuItemRender itemRender) {
        target.menuItemRenderer = itemRender;
    }
}
