/*
 * Contract for a presenter bound to a ChangePasswordView. It can show an enabled flag for
 * automatic access and can be told that access was activated.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.settings.view.ChangePasswordView;

public abstract interface AutomaticAccessToggleView
  extends PresenterLifecycle<ChangePasswordView>
{
  public abstract void showAutomaticAccessEnabled(boolean enabled);

  public abstract void onAccessActivated();
}
