/*
 * Declares the calls the signing screen makes on its presenter, covering method display and
 * selection, resend, code confirmation and close, on top of PresenterLifecycle.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationMainView;

public interface OperativeSignView extends PresenterLifecycle<UserAdministrationMainView> {
  void hideOtpProgress();
  void showOtpOptions();
  void selectOtpOption(int position);
  void onResend();
  void onSignConfirmed(String message);

  void onClose();
}
