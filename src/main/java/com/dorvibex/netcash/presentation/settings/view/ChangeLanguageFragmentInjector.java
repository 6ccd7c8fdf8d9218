/*
 * Static setters that write a ChangeLanguageFragment's presenter, session manager and string
 * resources straight into its fields. Each call assigns exactly one field, so all three must run
 * before the fragment uses any of them.
 */
package com.dorvibex.netcash.presentation.settings.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessCodeView;

public final class ChangeLanguageFragmentInjector {
  public static void injectPresenter(ChangeLanguageFragment instance,
      AutomaticAccessCodeView presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserSession(ChangeLanguageFragment instance,
      SessionManager userSession) {
    instance.userSession = userSession;
  }

  public static void injectStringResources(ChangeLanguageFragment instance, ResourceProvider stringResources) {
    instance.stringResources = stringResources;
  }
}
