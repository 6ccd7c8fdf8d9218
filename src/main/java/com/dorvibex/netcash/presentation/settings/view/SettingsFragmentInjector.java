package com.dorvibex.netcash.presentation.settings.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.SettingsContract;

/**
 * Sets SettingsFragment's injected fields directly, so those fields must stay visible to this
 * package.
 */
public final class SettingsFragmentInjector {
  public static void injectUserPreferences(SettingsFragment instance,
      SessionManager userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPresenter(SettingsFragment instance, SettingsContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(SettingsFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
