/*
 * Contract met by AutomaticAccessPresenter: a lifecycle bound to a ConsultativeSessionDevicesView,
 * activation and deactivation callbacks, and a setter that requests an enabled state.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesView;

public abstract interface AutomaticAccessView
  extends PresenterLifecycle<ConsultativeSessionDevicesView>
{
  public abstract void onAutomaticAccessActivated();

  public abstract void setAutomaticAccessEnabled(boolean enabled);

  public abstract void onAutomaticAccessDeactivated();
}
