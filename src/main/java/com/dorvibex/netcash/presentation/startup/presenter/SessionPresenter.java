/*
 * Runs the startup sequence as a chain of task dispatches and result events. A refresh dispatches
 * reviewCallback and clears the logged-user flag. A ReviewAction hides progress on a supported
 * device and otherwise dispatches emptyBaseTask. A FlagsTask event opens language selection or
 * dispatches accountTask. Account results store the profile in authState and dispatch versionTask.
 * A ModelResult opens the legal terms or dispatches walkthroughTask, and a WalkthroughResult leads
 * to versionCheckListener. actionHandler.onPause precedes several dispatches, and onDestroy is
 * called when most results arrive.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.review.ReviewAction;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.startup.view.StartupNavigationView;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsTask;
import com.dorvibex.netcash.startup.tasks.AccountResult;
import com.dorvibex.netcash.startup.tasks.AccountTask;
import com.dorvibex.netcash.startup.tasks.AccountUpdate;
import com.dorvibex.netcash.startup.tasks.ModelResult;
import com.dorvibex.netcash.startup.tasks.NamedAccountResult;
import com.dorvibex.netcash.startup.tasks.NamedAccountSnapshot;
import com.dorvibex.netcash.startup.tasks.VersionCheckErrorEvent;
import com.dorvibex.netcash.startup.tasks.VersionCheckListener;
import com.dorvibex.netcash.startup.tasks.VersionCheckStartEvent;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughResult;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Date;

import javax.inject.Inject;

public class SessionPresenter extends BasePresenter<StartupNavigationView> implements SessionPresenterContract {
  private final AuthState authState;

  private final SessionManager sessionManager;

  private final ResourceProvider resourceProvider;

  private final AccountTask accountTask;

  private final VersionTask versionTask;

  private final VersionCheckListener versionCheckListener;

  private final ActionHandler actionHandler;

  private final EmptyBaseTask emptyBaseTask;

  private final PublicAreaNavigator publicAreaNavigator;

  private final LegalTermsPreferences legalTermsPreferences;

  private final WalkthroughTask walkthroughTask;

  private final ReviewCallback reviewCallback;

  private final DeviceCapability deviceCapability;

  @Inject
  public SessionPresenter(PresenterHost presenterHost, ResourceProvider resourceProvider,
      AuthState authPreferences, AccountTask accountTask, VersionTask versionTask,
      VersionCheckListener versionCheckListener, ActionHandler actionHandler,
      EmptyBaseTask emptyBaseTask, PublicAreaNavigator publicAreaNavigator,
      LegalTermsPreferences legalTermsPreferences, SessionManager sessionManager,
      WalkthroughTask walkthroughTask, ReviewCallback reviewCallback,
      DeviceCapability deviceCapability) {
    super(presenterHost);
    this.authState = authPreferences;
    this.sessionManager = sessionManager;
    this.resourceProvider = resourceProvider;
    this.accountTask = accountTask;
    this.versionTask = versionTask;
    this.versionCheckListener = versionCheckListener;
    this.actionHandler = actionHandler;
    this.emptyBaseTask = emptyBaseTask;
    this.publicAreaNavigator = publicAreaNavigator;
    this.legalTermsPreferences = legalTermsPreferences;
    this.walkthroughTask = walkthroughTask;
    this.reviewCallback = reviewCallback;
    this.deviceCapability = deviceCapability;
  }

  private void checkAndNavigate() {
    if (deviceCapability.isSupportedDevice()) {
      view.hideProgress();
    } else {
      navigateToLogin();
    }
  }

  /**
   * Pauses actionHandler before dispatching emptyBaseTask, the same pause-then-dispatch order the
   * navigate methods below use.
   */
  private void navigateToLogin() {
    actionHandler.onPause();
    dispatchItem(emptyBaseTask);
  }

  private void showNetworkError() {
    publicAreaNavigator.openPublicArea();
  }

  @Override
  public void storeToken(String token) {
    // Marks the state verified before storing the token. Both writes happen on every call, with no
    // check on the token value.
    authState.setVerified(true);
    authState.setToken(token);
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    // The logged-user flag is cleared on every refresh, after the review dispatch has been issued.
    dispatchItem(reviewCallback);
    sessionManager.setAnyUserLogged(false);
  }

  @Override
  public void prepareBinding() {
    // Registers all six tasks that this presenter passes to dispatchItem anywhere in the class.
    setItems(emptyBaseTask, accountTask, versionCheckListener, reviewCallback, versionTask,
        walkthroughTask);
  }

  @Override
  public void navigateToMain() {
    // Unlike navigateToPinEntry, this dispatches accountTask without first calling
    // actionHandler.onPause.
    dispatchItem(accountTask);
  }

  @Override
  public synchronized void onEventMainThread(ReviewAction reviewAction) {
    super.onEventMainThread(reviewAction);
    dispatchCommand(reviewAction);
    checkAndNavigate();
  }

  @Override
  public void navigateToSetup() {
    actionHandler.onPause();
    dispatchItem(versionCheckListener);
  }

  @Override
  public void navigateToPinEntry() {
    actionHandler.onPause();
    dispatchItem(accountTask);
  }

  @Override
  public void navigateToTerms() {
    actionHandler.onPause();
    dispatchItem(versionTask);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(WalkthroughResult walkthroughResult) {
    dispatchCommand(walkthroughResult);
    actionHandler.onDestroy();
    // Continues through navigateToSetup, which calls actionHandler.onPause right after this
    // onDestroy and dispatches versionCheckListener.
    navigateToSetup();
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(VersionCheckErrorEvent event) {
    dispatchCommand(event);
    final String message = event.getMessage();
    // A null or empty message leaves the stored alias untouched; either way the public area is
    // opened.
    if (message != null && !message.isEmpty()) {
      authState.setAlias(message);
    }
    actionHandler.onDestroy();
    showNetworkError();
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(VersionCheckStartEvent versionCheckStartEvent) {
    // Handled like VersionCheckErrorEvent apart from the alias update.
    dispatchCommand(versionCheckStartEvent);
    actionHandler.onDestroy();
    showNetworkError();
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(FlagsTask acceptsFlags) {
    dispatchCommand(acceptsFlags);
    actionHandler.onDestroy();
    // An unverified result opens language selection. A verified one pauses actionHandler and
    // dispatches accountTask, as navigateToPinEntry does.
    if (!acceptsFlags.isVerified()) {
      publicAreaNavigator.openLanguageSelection();
    } else {
      actionHandler.onPause();
      dispatchItem(accountTask);
    }
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(AccountUpdate accountUpdate) {
    dispatchCommand(accountUpdate);
    // AccountUpdate and AccountResult are handled the same way: store the account as the profile,
    // then dispatch versionTask without calling onDestroy.
    authState.setProfile(accountUpdate.getAccount());
    dispatchItem(versionTask);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(NamedAccountSnapshot namedAccountSnapshot) {
    dispatchCommand(namedAccountSnapshot);
    // Both named account events store the profile and stop at the view. This one shows its name as
    // a load error, while NamedAccountResult shows it under the new-version title.
    authState.setProfile(namedAccountSnapshot.getAccount());
    actionHandler.onDestroy();
    view.showLoadError(namedAccountSnapshot.getName());
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(NamedAccountResult namedAccountResult) {
    dispatchCommand(namedAccountResult);
    authState.setProfile(namedAccountResult.getAccount());
    actionHandler.onDestroy();
    view.showDialog(resourceProvider.getString(R.string.new_version_available),
        namedAccountResult.getName());
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(AccountResult accountResult) {
    dispatchCommand(accountResult);
    authState.setProfile(accountResult.getAccount());
    dispatchItem(versionTask);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(ModelResult versionResult) {
    dispatchCommand(versionResult);
    actionHandler.onDestroy();
    VersionInfo versionInfo = versionResult.getModel();
    // compareTo is called on the stored date, so it must not be null. A stored date equal to the
    // epoch, Date(0), opens legal terms, and so does one a day before the note date. A stored date
    // equal to or after the note date dispatches walkthroughTask instead.
    Date lastLegalTermsDate = legalTermsPreferences.getLastLegalTermsDate();
    // Legal terms are shown when never accepted or accepted before the current note date
    if (0 == lastLegalTermsDate.compareTo(new Date(0))
        || lastLegalTermsDate.compareTo(versionInfo.getNote().getDate()) < 0) {
      publicAreaNavigator.openLegalTerms();
    } else {
      dispatchItem(walkthroughTask);
    }
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(BaseAction baseTask) {
    // Only forwards the action and calls onDestroy; no navigation follows.
    dispatchCommand(baseTask);
    actionHandler.onDestroy();
  }
}
