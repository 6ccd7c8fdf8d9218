/*
 * Static setters that write the presenter, user profile and session info into
 * TransferFormFragment's fields from this package. There is no instance, no check and no required
 * order between the three calls, so each can be called alone.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.TransferFormView;

/**
 * Injector for transfer form.
 */
public final class TransferFormFragmentInjector {

  public static void injectPresenter(TransferFormFragment fragment, TransferFormView presenter) {
    fragment.presenter = presenter;
  }

  public static void injectUserProfile(TransferFormFragment fragment, CustomerDetails userProfile) {
    fragment.userProfile = userProfile;
  }

  public static void injectSessionInfo(TransferFormFragment fragment, SessionManager sessionInfo) {
    fragment.sessionInfo = sessionInfo;
  }
}
