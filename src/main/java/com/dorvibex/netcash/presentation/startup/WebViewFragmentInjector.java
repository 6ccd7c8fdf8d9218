package com.dorvibex.netcash.presentation.startup;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;

/**
 * Assigns each injected fragment field directly, which needs package access, so it lives in the
 * fragment's package.
 */
public final class WebViewFragmentInjector {

  public static void injectNavigator(WebViewFragment fragment, BrowserLauncher navigator) {
    fragment.navigator = navigator;
  }

  public static void injectAnalytics(WebViewFragment fragment, SessionManager analytics) {
    fragment.analytics = analytics;
  }

  public static void injectScreenTracker(WebViewFragment fragment, SessionStore screenTracker) {
    fragment.screenTracker = screenTracker;
  }
}
