/*
 * Static setters that write a SettingsChangePasswordFragment's session manager and presenter
 * straight into its fields. Each assigns one field, so both must run before the fragment reads
 * either field.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.PasswordChangeContract;

public final class SettingsChangePasswordFragmentInjector {
  public static void injectUserSession(SettingsChangePasswordFragment instance,
      SessionManager userSession) {
    instance.userSession = userSession;
  }

  public static void injectPresenter(SettingsChangePasswordFragment instance,
      PasswordChangeContract presenter) {
    instance.presenter = presenter;
  }
}
