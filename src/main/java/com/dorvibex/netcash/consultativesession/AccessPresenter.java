/*
 * Drives the password screen that turns on consultative or fingerprint access. The password is
 * checked first, then sent as a login request. Once login is accepted, a registration request is
 * sent, built from the hashed device id, the stored signature and a short time-based signature.
 * Requests go out through dispatchItem on the task objects bound in prepareBinding, and their
 * results come back as onEventMainThread calls, each of which first passes the event to
 * dispatchCommand. progressDialog.onPause() is called before a request and
 * progressDialog.onDestroy() in most result handlers. selectAccessType must run before a
 * ShowRegistrationTask arrives, because accessType decides which token gets stored.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.auth.AuthMethod;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.business.interactors.session.ClearSessionTask;
import com.dorvibex.netcash.business.interactors.session.LoginTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.RefreshSessionTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.ShowDialogTask;
import com.dorvibex.netcash.business.interactors.session.ShowUserBlockedTask;
import com.dorvibex.netcash.business.interactors.session.ShowErrorTask;
import com.dorvibex.netcash.business.interactors.session.ShowPasswordExpiredTask;
import com.dorvibex.netcash.business.interactors.session.ShowBadPasswordTask;
import com.dorvibex.netcash.business.interactors.session.LoginAcceptedTask;
import com.dorvibex.netcash.business.interactors.session.ShowRegistrationTask;
import com.dorvibex.netcash.business.interactors.session.ShowRetryTask;
import com.dorvibex.netcash.business.interactors.session.ShowUnknownErrorTask;
import com.dorvibex.netcash.business.interactors.session.ShowSuccessTask;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import app.core.context.DeviceIdentity;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionView;

import javax.inject.Inject;

public class AccessPresenter extends BasePresenter<ConsultativeSessionView>
                             implements AccessPresenterContract
{
   private final PasswordValidator passwordValidator;
   private final ResourceProvider resources;
   private final ConsultativeNavigator sessionStore;
   private final SessionManager userRepository;
   /**
    * onPause() is called just before a request is dispatched, and onDestroy() when most result
    * events arrive; RefreshSessionTask and LoginAcceptedTask leave it as it is.
    */
   private final ActionHandler progressDialog;
   private final SetupTask refreshUseCase;
   private final RegisterErrorMapper errorMapper;
   private final CancelErrorMapper accessErrorMapper;
   private final DeviceIdentity credentials;
   private final SessionStore accessStore;
   /**
    * Builds the registration request sent by loadSessionDetails.
    */
   private final RegisterTaskBuilder sessionView;
   /**
    * Builds the device and client status request sent by loadSessionStatus after a
    * ShowSuccessTask.
    */
   private final TaskBuilder sessionHandler;
   private final LoginTaskBuilder loginUseCase;

   // Access type chosen by the user; decides which token is stored after registration.
   private AuthMethod accessType;

   /**
    * Only stores collaborators; nothing is sent until submitPassword is called or an event
    * arrives.
    */
   @Inject
   public AccessPresenter(PresenterHost view, ActionHandler progressDialog, ConsultativeNavigator sessionStore,
                          ResourceProvider resources, PasswordValidator passwordValidator,
                          RegisterErrorMapper errorMapper, CancelErrorMapper accessErrorMapper,
                          RegisterTaskBuilder sessionView, SessionManager userRepository,
                          DeviceIdentity credentials, SessionStore accessStore,
                          LoginTaskBuilder loginUseCase, TaskBuilder sessionHandler, SetupTask refreshUseCase)
   {
      super(view);

      this.progressDialog = progressDialog;
      this.resources = resources;
      this.passwordValidator = passwordValidator;
      this.sessionStore = sessionStore;
      this.errorMapper = errorMapper;
      this.userRepository = userRepository;
      this.refreshUseCase = refreshUseCase;
      this.loginUseCase = loginUseCase;
      this.accessStore = accessStore;
      this.credentials = credentials;
      this.sessionView = sessionView;
      this.sessionHandler = sessionHandler;
      this.accessErrorMapper = accessErrorMapper;
   }

   /**
    * With no configuration loaded this does nothing at all, with no message and no progress call,
    * unlike loadSessionDetails.
    */
   private void loadSessionStatus()
   {
      if (userRepository.loadConfiguration() != null) {
         String clientNickName = userRepository.getSignature();
         String deviceId = credentials.getHashedDeviceId();
         progressDialog.onPause();

         // Sent without setSilent(true), unlike the status request in ConsultationDetailPresenter.
         dispatchItem(sessionHandler.setDeviceAndClient(deviceId, clientNickName));
      }
   }

   /**
    * Shared ending for failures that have a fixed message: pass the event on, close the progress
    * indicator, then show the text of the given string resource.
    */
   private void showErrorMessage(TaskEvent event, int errorMessageResource)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();

      String errorMessage = resources.getString(errorMessageResource);
      view.showMessage(errorMessage);
   }

   /**
    * Reached from LoginAcceptedTask, RefreshSessionTask and ClearSessionTask. Without a loaded
    * configuration it shows the unknown message, sends nothing and does not call onPause().
    */
   private void loadSessionDetails() {
      if (userRepository.loadConfiguration() != null) {
         progressDialog.onPause();

         String deviceId = credentials.getHashedDeviceId();
         String deviceTime = credentials.getShortSignature(ErrorMessages.timeoutSeconds);
         String clientNickName = userRepository.getSignature();

         dispatchItem(sessionView.setRegistrationData(deviceId, clientNickName, deviceTime));
      } else
         view.showMessage(resources.getString(R.string.unknown));
   }

   /**
    * Only emptiness is checked, as passwordValidator.isEmpty judges it; an empty password shows a
    * message and returns false, so no login request is sent.
    */
   private boolean validatePassword(String password) {
      boolean passwordIsValid = true;

      if (passwordValidator.isEmpty(password)) {
         view.showMessage(resources.getString(R.string.password_cannot_be_empty));
         passwordIsValid = false;
      }

      return passwordIsValid;
   }

   private void requestLogin(String password) {
      progressDialog.onPause();
      dispatchItem(loginUseCase.setUser(password));
   }

   @Override
   public void submitPassword(String password) {
      if (validatePassword(password))
         requestLogin(password);
   }

   @Override
   public void refreshScreen() { super.refreshScreen(); }

   @Override
   public void prepareBinding() {
      // Covers every task object this class dispatches: registration, status and login, plus
      // refreshUseCase, which is cancelled when registration succeeds.
      setItems(sessionView, sessionHandler, loginUseCase, refreshUseCase);
   }

   @Override
   public void selectAccessType(int selectedIndex)
   {
      // selectedIndex is used as an AuthMethod ordinal, so the picker's order must follow the
      // enum's declaration order. An index out of range throws ArrayIndexOutOfBoundsException.
      // Other access types show no message.
      accessType = AuthMethod.values()[selectedIndex];

      if(accessType == AuthMethod.CONSULTATIVE_SESSION)
         view.showErrorMessage(resources.getString(R.string.automatic_access));
      else if(accessType == AuthMethod.FINGERPRINT)
         view.showErrorMessage(resources.getString(R.string.fingerprint));
   }

   /**
    * Fallback for results of the base type: shows the generic unknown-error text.
    */
   public void onEventMainThread(BaseAction event) {
      showErrorMessage(event, R.string.error_unknown);
   }

   /**
    * A successful request leads to the status request, which is sent only if a configuration is
    * loaded.
    */
   public void onEventMainThread(ShowSuccessTask event) {
      dispatchCommand(event);
      progressDialog.onDestroy();

      loadSessionStatus();
   }

   public void onEventMainThread(ShowRetryTask event) {
      dispatchCommand(event);
      progressDialog.onDestroy();

      // The text comes from errorMapper applied to the event's count; ShowErrorTask uses
      // accessErrorMapper instead.
      String errorMessage = errorMapper.map(event.getCount());
      view.showMessage(errorMessage);
   }

   /**
    * Registration succeeded. refreshUseCase is cancelled, then the returned alias is stored as the
    * token that matches accessType. For fingerprint, the first-time fingerprint flag is cleared
    * first. If accessType is still null, no token is stored.
    */
   public void onEventMainThread(ShowRegistrationTask event) {
      dispatchCommand(event);
      progressDialog.onDestroy();
      refreshUseCase.cancel();

      if(accessType == AuthMethod.CONSULTATIVE_SESSION)
         accessStore.setConsultativeSessionToken(event.getRegistrationAlias());
      else if(accessType == AuthMethod.FINGERPRINT) {
         userRepository.setFirstTimeFingerprintRequest(false);
         accessStore.setFingerprintSessionToken(event.getRegistrationAlias());
      }

      // Registered: the screen closes with RESULT_OK, which the screen that opened it reads as
      // activated (closeScreen cancels, as the informative screen's dismiss does).
      navigator.confirm();
   }

   /**
    * Drops the consultative token and registers again, then shows the dialog. Unlike
    * ClearSessionTask, it does not call onDestroy() first.
    */
   public void onEventMainThread(RefreshSessionTask event) {
      dispatchCommand(event);
      accessStore.clearConsultativeSessionToken();
      loadSessionDetails();
      view.showDialog();
   }

   public void onEventMainThread(ShowErrorTask event) {
      dispatchCommand(event);
      progressDialog.onDestroy();

      String errorMessage = accessErrorMapper.map(event.getCount());
      view.showMessage(errorMessage);
   }

   /**
    * Same steps as RefreshSessionTask, but the progress indicator is closed first;
    * loadSessionDetails may start it again.
    */
   public void onEventMainThread(ClearSessionTask event) {
      dispatchCommand(event);
      progressDialog.onDestroy();

      accessStore.clearConsultativeSessionToken();
      loadSessionDetails();
      view.showDialog();
   }

   public void onEventMainThread(ShowDialogTask event) {
      dispatchCommand(event);
      progressDialog.onDestroy();

      view.showMessage(resources.getString(R.string.error_unknown));
   }

   /**
    * Goes straight on to registration without calling onDestroy(), so the indicator started in
    * requestLogin is not closed here.
    */
   public void onEventMainThread(LoginAcceptedTask loginAcceptedTask) {
      dispatchCommand(loginAcceptedTask);

      loadSessionDetails();
   }

   /**
    * This handler and the next three give each server outcome its own fixed message resource
    * through showErrorMessage.
    */
   public void onEventMainThread(ShowPasswordExpiredTask showPasswordExpiredTask) {
      showErrorMessage(showPasswordExpiredTask, R.string.expired_password_message);
   }

   public void onEventMainThread(ShowUserBlockedTask showUserBlockedTask) {
      showErrorMessage(showUserBlockedTask, R.string.user_blocked_message);
   }

   public void onEventMainThread(ShowBadPasswordTask showBadPasswordTask) {
      showErrorMessage(showBadPasswordTask, R.string.bad_password_message);
   }

   public void onEventMainThread(ShowUnknownErrorTask unexpectedErrorTask) {
      showErrorMessage(unexpectedErrorTask, R.string.error_unknown);
   }

}
