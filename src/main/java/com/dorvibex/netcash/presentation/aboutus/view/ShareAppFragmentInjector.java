package com.dorvibex.netcash.presentation.aboutus.view;

import app.core.email.IntentFactory;
import app.core.log.Logger;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

/**
 * Static setters that write each dependency into a ShareAppFragment field of this package, so
 * those fields must stay non-private. Names do not match the types, e.g. the Logger goes into
 * configProvider and the IntentFactory into analyticsTracker.
 */
public final class ShareAppFragmentInjector {
    public static void injectLinkNavigator(ShareAppFragment target, BrowserLauncher linkNavigator) {
        target.externalLinkNavigator = linkNavigator;
    }

    public static void injectAnalyticsTracker(ShareAppFragment target, IntentFactory analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void injectConfigProvider(ShareAppFragment target, Logger configProvider) {
        target.configProvider = configProvider;
    }

    public static void injectUserSession(ShareAppFragment target, SessionManager userSession) {
        target.userSession = userSession;
    }

    public static void injectNavigator(ShareAppFragment target, SharingService navigator) {
        target.navigator = navigator;
    }

    public static void injectItemRender(ShareAppFragment target, SubMenuItemRender itemRender) {
        target.shareItemRender = itemRender;
    }
}
