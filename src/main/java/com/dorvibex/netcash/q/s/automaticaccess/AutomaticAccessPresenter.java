/*
 * Presenter that keeps the automatic-access toggle and the list of devices in step with a remote
 * check. The local "enabled" state is whether SessionStore holds a consultative session token.
 * refreshAccessState dispatches the SetupTask, keyed by the SessionManager signature. Its result
 * arrives as a FlaggedListTask, which shows the devices and reconciles local against remote state,
 * either clearing the token or dispatching activation. Error events are turned into text by the
 * two error mappers or a generic string, and pass through showError, which resets the toggle to
 * the stored token state.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.business.interactors.session.ClearSessionTask;
import com.dorvibex.netcash.business.interactors.session.RefreshSessionTask;
import com.dorvibex.netcash.business.interactors.session.ShowDialogTask;
import com.dorvibex.netcash.business.interactors.session.ShowErrorTask;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.session.FailureCodeTask;
import com.dorvibex.netcash.session.FlaggedListTask;
import com.dorvibex.netcash.session.InvalidCodeTask;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesView;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;
import com.dorvibex.netcash.presentation.mapper.DeviceItemModelListMapper;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.CheckErrorMapper;

import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AutomaticAccessPresenter extends BasePresenter<ConsultativeSessionDevicesView>
  implements AutomaticAccessView
{
  private final ActionHandler loader;
  private final ResourceProvider resources;
  private final SetupTask accessRepository;
  private final DeviceItemModelListMapper accessItemMapper;
  /**
   * The presence of the consultative session token in this store is the local truth for whether
   * automatic access is on. Every showAutomaticAccess call reads it, or passes false after
   * clearing it.
   */
  private final SessionStore accessState;
  private final CheckErrorMapper checkErrorMapper;
  private final CancelErrorMapper cancelErrorMapper;
  private final ConsultativeNavigator navigator;
  private final DeviceIdentity userProfile;
  private final TaskBuilder activationUseCase;
  /**
   * Supplies the signature used as the check key and as activation input. loadConfiguration
   * returning non-null is the gate for activation.
   */
  private final SessionManager settingsState;

  @Inject
  public AutomaticAccessPresenter(PresenterHost presenterHost, ActionHandler actionHandler, ConsultativeNavigator consultativeNavigator, ResourceProvider resourceProvider, SetupTask checkActiveAutomaticAccessUseCase, DeviceItemModelListMapper accessDeviceItemMapper, SessionStore accessDeviceStateStore, CheckErrorMapper checkErrorMapper, CancelErrorMapper cancelErrorMapper, DeviceIdentity hashedDeviceIdProvider, TaskBuilder activateAutomaticAccessUseCase, SessionManager phoneNumberStore)
  {
    super(presenterHost);
    this.loader = actionHandler;
    this.resources = resourceProvider;
    this.accessRepository = checkActiveAutomaticAccessUseCase;
    this.accessItemMapper = accessDeviceItemMapper;
    this.accessState = accessDeviceStateStore;
    this.checkErrorMapper = checkErrorMapper;
    this.cancelErrorMapper = cancelErrorMapper;
    this.navigator = consultativeNavigator;
    this.userProfile = hashedDeviceIdProvider;
    this.activationUseCase = activateAutomaticAccessUseCase;
    this.settingsState = phoneNumberStore;
  }

  private void activateAutomaticAccess()
  {
    // Nothing is dispatched, and onPause is not called, when no configuration is loaded, so the
    // request is silently skipped.
    if (this.settingsState.loadConfiguration() != null)
    {
      String signature = this.settingsState.getSignature();
      String deviceId = this.userProfile.getHashedDeviceId();
      this.loader.onPause();
      TaskBuilder activationTask = this.activationUseCase.setDeviceAndClient(deviceId, signature);
      dispatchItem(activationTask);
    }
  }

  private void showError(String message)
  {
    // Besides showing the message, the toggle is redrawn from the stored token. A switch the user
    // flipped therefore snaps back to the real state after a failure.
    this.view.showMessage(message);
    this.loader.onDestroy();
    boolean active = this.accessState.hasConsultativeSessionToken();
    this.view.showAutomaticAccess(active);
  }

  private void refreshAccessState()
  {
    String signature = this.settingsState.getSignature();
    this.loader.onPause();
    // The signature keys the check, so a change of signature in the store changes what the next
    // refresh queries.
    SetupTask setupTask = this.accessRepository.withSearchKey(signature);
    dispatchItem(setupTask);
  }

  @Override
  public void onAutomaticAccessActivated()
  {
    boolean active = this.accessState.hasConsultativeSessionToken();
    this.view.showAutomaticAccess(active);
    this.accessRepository.cancel();
    refreshAccessState();
    this.view.hideProgress();
    // The success text appears only when the token is actually present after activation, not
    // merely because this callback fired.
    if (active)
      this.view.showDeviceId(this.resources.getString(R.string.activate_automatic_access_success));
  }

  @Override
  public void setAutomaticAccessEnabled(boolean enabled)
  {
    // A request that matches the current token state does nothing. When they differ, true opens
    // the session startup screen and false goes to activateAutomaticAccess.
    if (enabled != this.accessState.hasConsultativeSessionToken())
    {
      if (enabled)
        this.navigator.openSessionStartup();
      else
        activateAutomaticAccess();
    }
  }

  @Override
  public void refreshScreen()
  {
    super.refreshScreen();
    refreshAccessState();
  }

  @Override
  public void prepareBinding()
  {
    // Both tasks must be registered here for their results to reach the onEventMainThread handlers
    // below.
    setItems(this.accessRepository, this.activationUseCase);
  }

  @Override
  public void onAutomaticAccessDeactivated()
  {
    this.view.showEmptyState();
    // The running check task is cancelled before refreshAccessState dispatches it again, so the
    // device list reloads from a fresh request.
    this.accessRepository.cancel();
    refreshAccessState();
  }

  public void onEventMainThread(RefreshSessionTask refreshSessionTask)
  {
    dispatchCommand(refreshSessionTask);
    // The token is cleared before the refresh, so the check that follows starts from the
    // "disabled" local state.
    this.accessState.clearConsultativeSessionToken();
    this.accessRepository.cancel();
    refreshAccessState();
    this.view.hideProgress();
  }

  public void onEventMainThread(ShowErrorTask showErrorTask)
  {
    dispatchCommand(showErrorTask);
    this.loader.onDestroy();
    int errorCode = showErrorTask.getCount();
    CancelErrorMapper mapper = this.cancelErrorMapper;
    Integer code = Integer.valueOf(errorCode);
    // Codes from ShowErrorTask are read through the cancel mapper. For example, count -3 becomes
    // the cancel -3 text, and an unlisted code such as -11 becomes the generic unknown text.
    String message = mapper.map(code);
    showError(message);
  }

  public void onEventMainThread(ClearSessionTask clearSessionTask)
  {
    dispatchCommand(clearSessionTask);
    this.loader.onDestroy();
    this.accessState.clearConsultativeSessionToken();
    // The toggle is forced off and the token cleared before the refresh, so the next
    // FlaggedListTask sees local access as disabled.
    String message = this.resources.getString(R.string.automatic_access_remotely_disabled);
    this.view.showMessage(message);
    this.view.showAutomaticAccess(false);
    this.accessRepository.cancel();
    refreshAccessState();
    this.view.hideProgress();
  }

  public void onEventMainThread(FlaggedListTask setupResult)
  {
    dispatchCommand(setupResult);
    boolean remoteActive = setupResult.isFlagged();
    boolean localActive = this.accessState.hasConsultativeSessionToken();
    // A fingerprint session token blocks both reconciliation branches below. In that case only the
    // toggle and the device list are updated.
    boolean fingerprintActive = this.accessState.hasFingerprintSessionToken();
    this.view.showAutomaticAccess(localActive);
    this.loader.onDestroy();
    List<SelectableItem> items = setupResult.getFlaggedItems();
    List<DeviceItemModel> devices = this.accessItemMapper.map(items);
    ((ConsultativeSessionDevicesView)this.view).showDevices(devices);
    // Local and remote state disagree: bring them back in sync
    if (localActive != remoteActive)
    {
      // Example: the local token is present, the remote flag is false and there is no fingerprint
      // token. The token is cleared, the toggle turns off and the remote-disabled text is shown,
      // then the handler returns.
      if ((localActive) && (!fingerprintActive))
      {
        this.view.showAutomaticAccess(false);
        this.loader.onDestroy();
        this.accessState.clearConsultativeSessionToken();
        this.view.hideProgress();
        String message = this.resources.getString(R.string.automatic_access_remotely_disabled);
        this.view.showDeviceName(message);
        return;
      }
      // Example: there is no local token, the remote flag is true and there is no fingerprint
      // token. Activation is dispatched to restore the local token, but only if configuration
      // loads.
      if ((!localActive) && (!fingerprintActive))
      {
        if (this.settingsState.loadConfiguration() != null)
          this.loader.onPause();
        activateAutomaticAccess();
      }
    }
  }

  public void onEventMainThread(FailureCodeTask setupPushResult)
  {
    dispatchCommand(setupPushResult);
    this.loader.onDestroy();
    int errorCode = setupPushResult.getCount();
    CheckErrorMapper mapper = this.checkErrorMapper;
    Integer code = Integer.valueOf(errorCode);
    // Codes from FailureCodeTask are read through the check mapper instead of the cancel mapper.
    // The same number can therefore yield a different message than in the ShowErrorTask handler.
    String message = mapper.map(code);
    showError(message);
  }

  public void onEventMainThread(InvalidCodeTask invalidCodeTask)
  {
    dispatchCommand(invalidCodeTask);
    this.loader.onDestroy();
    this.view.showAutomaticAccess(false);
    this.accessRepository.cancel();
    // An empty list is shown in place of the devices, and the toggle is turned off. The token
    // itself is left as it is.
    ArrayList<DeviceItemModel> devices = new ArrayList<>();
    ((ConsultativeSessionDevicesView)this.view).showDevices(devices);
  }

  public void onEventMainThread(BaseAction refreshSessionAction)
  {
    dispatchCommand(refreshSessionAction);
    this.loader.onDestroy();
    // Both this handler and the ShowDialogTask one show the generic unknown-error text, whatever
    // the event carries.
    String message = this.resources.getString(R.string.error_unknown);
    showError(message);
  }

  public void onEventMainThread(ShowDialogTask showDialogTask)
  {
    dispatchCommand(showDialogTask);
    this.loader.onDestroy();
    String message = this.resources.getString(R.string.error_unknown);
    showError(message);
  }
}
