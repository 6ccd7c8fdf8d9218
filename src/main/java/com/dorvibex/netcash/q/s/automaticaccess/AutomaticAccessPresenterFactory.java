/*
 * Static helper that constructs an AutomaticAccessPresenter from its twelve collaborators. It
 * forwards each argument unchanged, in constructor order.
 */
package com.dorvibex.netcash.q.s.automaticaccess;


import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.presentation.mapper.DeviceItemModelListMapper;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.CheckErrorMapper;

import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;

public final class AutomaticAccessPresenterFactory
{
  /**
   * All twelve parameter types differ, so any mismatch with the constructor's parameter order
   * fails to compile rather than wiring the wrong collaborator.
   */
  public static AutomaticAccessPresenter create(PresenterHost presenterHost, ActionHandler actionHandler, ConsultativeNavigator consultativeNavigator, ResourceProvider resourceProvider, SetupTask checkActiveAutomaticAccessUseCase, DeviceItemModelListMapper accessDeviceItemMapper, SessionStore accessDeviceStateStore, CheckErrorMapper checkErrorMapper, CancelErrorMapper cancelErrorMapper, DeviceIdentity hashedDeviceIdProvider, TaskBuilder activateAutomaticAccessUseCase, SessionManager phoneNumberStore)
  {
    return new AutomaticAccessPresenter(presenterHost, actionHandler, consultativeNavigator, resourceProvider, checkActiveAutomaticAccessUseCase, accessDeviceItemMapper, accessDeviceStateStore, checkErrorMapper, cancelErrorMapper, hashedDeviceIdProvider, activateAutomaticAccessUseCase, phoneNumberStore);
  }
}
