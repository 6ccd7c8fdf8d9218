/*
 * Assigns six collaborators into a ShareAppFragment, one field per setter, with no checks, so a
 * null argument is stored as null. The share methods, renderShareGroups and getPageInfo read these
 * fields. The setters therefore have to run before the view is created or the page info is
 * requested.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import app.core.email.IntentFactory;
import app.core.log.Logger;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

/**
 * Static setters that write each dependency into a ShareAppFragment field of this package, so
 * those fields must stay non-private.
 */
public final class ShareAppFragmentInjector {
    public static void injectLinkNavigator(ShareAppFragment target, BrowserLauncher linkNavigator) {
        // The parameter linkNavigator is stored in externalLinkNavigator, the field every web
        // share path uses.
        target.externalLinkNavigator = linkNavigator;
    }

    public static void injectIntentFactory(ShareAppFragment target, IntentFactory intentFactory) {
        target.intentFactory = intentFactory;
    }

    public static void injectLogger(ShareAppFragment target, Logger logger) {
        target.logger = logger;
    }

    public static void injectUserSession(ShareAppFragment target, SessionManager userSession) {
        target.userSession = userSession;
    }

    public static void injectSharingService(ShareAppFragment target, SharingService sharingService) {
        target.sharingService = sharingService;
    }

    public static void injectItemRender(ShareAppFragment target, SubMenuItemRender itemRender) {
        target.shareItemRender = itemRender;
    }
}
