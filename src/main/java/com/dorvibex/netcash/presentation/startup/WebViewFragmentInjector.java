/*
 * Assigns each of the fragment's three injected dependencies directly to its field, with one
 * static method per field. The fields are package-visible or protected, so these same-package
 * setters can reach them.
 */
package com.dorvibex.netcash.presentation.startup;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;

public final class WebViewFragmentInjector {

  public static void injectBrowserLauncher(WebViewFragment fragment, BrowserLauncher browserLauncher) {
    fragment.browserLauncher = browserLauncher;
  }

  public static void injectSessionManager(WebViewFragment fragment, SessionManager sessionManager) {
    fragment.sessionManager = sessionManager;
  }

  public static void injectSessionStore(WebViewFragment fragment, SessionStore sessionStore) {
    fragment.sessionStore = sessionStore;
  }
}
