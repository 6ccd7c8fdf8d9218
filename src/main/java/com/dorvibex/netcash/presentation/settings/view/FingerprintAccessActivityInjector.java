/*
 * Writes a FingerprintAccessActivity's presenter straight into its field, ahead of any use of it.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.q.s.automaticaccess.FingerprintAccessContract;

public final class FingerprintAccessActivityInjector {
  public static void injectPresenter(FingerprintAccessActivity instance,
      FingerprintAccessContract presenter) {
    instance.presenter = presenter;
  }
}
