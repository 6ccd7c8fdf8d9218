package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.payment.TransferFormView;

/**
 * Injector for transfer form.
 */
public final class TransferFormFragmentInjector {

  /**
   * Plain assignment with no checks; a null argument is stored as given.
   */
  public static void injectPresenter(TransferFormFragment fragment, TransferFormView presenter) {
    fragment.presenter = presenter;
  }

  /**
   * The settings go into userProfile, and the origin account below goes into sessionInfo.
   */
  public static void injectSettings(TransferFormFragment fragment, CustomerDetails settings) {
    fragment.userProfile = settings;
  }

  public static void injectSessionInfo(TransferFormFragment fragment, SessionManager account) {
    fragment.sessionInfo = account;
  }
}
