/*
 * Static setters that write a SettingsFragment's session manager, presenter and resource provider
 * into its package-visible fields. Each assigns one field, and all three must run before the
 * fragment's resume or page info code reads them.
 */
package com.dorvibex.netcash.presentation.settings.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.SettingsContract;

public final class SettingsFragmentInjector {
  public static void injectUserSession(SettingsFragment instance,
      SessionManager userSession) {
    instance.userSession = userSession;
  }

  public static void injectPresenter(SettingsFragment instance, SettingsContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(SettingsFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
