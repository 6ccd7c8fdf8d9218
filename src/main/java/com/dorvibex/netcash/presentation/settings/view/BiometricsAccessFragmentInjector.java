/*
 * Static setters that write a BiometricsAccessFragment's session manager, presenter and string
 * resources straight into its fields from outside the class. Each call sets one field, so every
 * setter must run before the fragment first reads that field.
 */
package com.dorvibex.netcash.presentation.settings.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessToggleView;

public final class BiometricsAccessFragmentInjector {
  public static void injectUserSession(BiometricsAccessFragment instance,
      SessionManager userSession) {
    instance.userSession = userSession;
  }

  public static void injectPresenter(BiometricsAccessFragment instance,
      AutomaticAccessToggleView presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringResources(BiometricsAccessFragment instance, ResourceProvider stringResources) {
    instance.stringResources = stringResources;
  }
}
