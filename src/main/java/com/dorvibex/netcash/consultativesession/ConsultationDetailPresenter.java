/*
 * Registers this device for consultative access without asking for a password. loadConsultation
 * sends a registration request built from the hashed device id, a short time-based signature, and
 * a client signature rebuilt from the last logged-in reference and user name. When it succeeds,
 * the returned alias is stored as the consultative token and home is opened. ShowSuccessTask leads
 * to a silent status request, RefreshSessionTask registers again, and ClearSessionTask removes the
 * token and tells the user the access was turned off remotely. Each handler first passes its event
 * to dispatchCommand. Most handlers then call progressDialog.onDestroy() to end the indicator that
 * loadConsultationDetails starts.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.business.interactors.session.ClearSessionTask;
import com.dorvibex.netcash.business.interactors.session.RefreshSessionTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.ShowDialogTask;
import com.dorvibex.netcash.business.interactors.session.ShowErrorTask;
import com.dorvibex.netcash.business.interactors.session.ShowRegistrationTask;
import com.dorvibex.netcash.business.interactors.session.ShowRetryTask;
import com.dorvibex.netcash.business.interactors.session.ShowSuccessTask;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.r.home.HomeRouter;
import app.core.context.DeviceIdentity;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionMessageView;

import javax.inject.Inject;

public class ConsultationDetailPresenter extends BasePresenter<ConsultativeSessionMessageView>
                                         implements ConsultativeSessionContract
{
   private final ResourceProvider resources;
   private final SessionManager userRepository;
   private final HomeRouter consultationManager;
   private final ActionHandler progressDialog;
   private final RegisterErrorMapper errorMapper;
   private final CancelErrorMapper accessErrorMapper;
   private final TaskBuilder sessionHandler;
   private final DeviceIdentity credentials;
   private final RegisterTaskBuilder sessionService;
   private final SessionStore passwordStore;

   /**
    * Parameter names differ from the fields they fill: accountTokenRequest becomes resources,
    * password becomes progressDialog, and passwordValidator becomes credentials. Go by type and
    * position, not by name, when changing this signature or ConsultationDetailPresenterFactory.
    */
   @Inject
   public ConsultationDetailPresenter(PresenterHost view, HomeRouter consultationManager,
                                      RegisterTaskBuilder sessionService, TaskBuilder sessionHandler,
                                      SessionManager userRepository, SessionStore consultativeManager,
                                      ResourceProvider accountTokenRequest, RegisterErrorMapper registerErrorMapper,
                                      CancelErrorMapper consultativeErrorMapper, ActionHandler password,
                                      DeviceIdentity passwordValidator)
   {
      super(view);

      this.consultationManager = consultationManager;
      this.sessionService = sessionService;
      this.userRepository = userRepository;
      passwordStore = consultativeManager;
      resources  = accountTokenRequest;
      errorMapper = registerErrorMapper;
      progressDialog = password;
      credentials = passwordValidator;
      this.sessionHandler = sessionHandler;
      accessErrorMapper = consultativeErrorMapper;
   }


   // Only runs while a configuration is loaded; the request is sent silently.
   private void loadSessionStatus()
   {
      if(userRepository.loadConfiguration() != null)
      {
         String clientNickName = userRepository.getSignature();
         String deviceId = credentials.getHashedDeviceId();
         dispatchItem(sessionHandler.setDeviceAndClient(deviceId, clientNickName).setSilent(true));
      }
   }

   /**
    * Unlike loadSessionDetails in AccessPresenter, no loadConfiguration() check is made here. The
    * client signature comes from buildSignature over the last logged-in reference and user name,
    * not from getSignature().
    */
   private void loadConsultationDetails()
   {
      progressDialog.onPause();

      String deviceId = credentials.getHashedDeviceId();
      // Uses the same ErrorMessages.timeoutSeconds argument as the registration request in
      // AccessPresenter.
      String deviceTime = credentials.getShortSignature(ErrorMessages.timeoutSeconds);
      String lastUserRef = userRepository.getLastLoggedReference();
      String lastUserName = userRepository.getLastLoggedUserName();
      String clientNickName = userRepository.buildSignature(lastUserRef, lastUserName);

      dispatchItem(sessionService.setRegistrationData(deviceId, clientNickName, deviceTime));
   }

   @Override
   public void loadConsultation()
   {
      loadConsultationDetails();
   }

   @Override
   public void dismissSession()
   {
      // Leaving only opens the main menu; no task is cancelled and no token is touched.
      consultationManager.openMainMenu();
   }

   @Override
   public void refreshScreen() { super.refreshScreen(); }

   @Override
   public void prepareBinding()
   {
      // Only the registration and status tasks are dispatched by this class, so only those two are
      // bound.
      setItems(sessionService, sessionHandler);
   }

   /**
    * Stores the alias as the consultative token before opening home. This handler does not call
    * onDestroy().
    */
   public void onEventMainThread(ShowRegistrationTask event)
   {
      dispatchCommand(event);
      passwordStore.setConsultativeSessionToken(event.getRegistrationAlias());
      consultationManager.openHome();
   }

   public void onEventMainThread(ShowRetryTask event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();
      String message = errorMapper.map(event.getCount());
      view.showMessage(message);
   }

   public void onEventMainThread(ShowSuccessTask event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();
      // The silent status request is sent only while a configuration is loaded.
      loadSessionStatus();
   }

   public void onEventMainThread(BaseAction event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();
      view.showMessage(resources.getString(R.string.error_unknown));
   }

   /**
    * Closes the indicator and then registers again, and loadConsultationDetails opens the
    * indicator again.
    */
   public void onEventMainThread(RefreshSessionTask event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();
      loadConsultationDetails();
   }

   public void onEventMainThread(ShowErrorTask event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();

      String message = accessErrorMapper.map(event.getCount());
      view.showMessage(message);
   }

   /**
    * Clears the token and reports that access was turned off remotely. Unlike AccessPresenter, no
    * new registration is attempted.
    */
   public void onEventMainThread(ClearSessionTask event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();
      passwordStore.clearConsultativeSessionToken();

      view.showMessage(resources.getString(R.string.automatic_access_remotely_disabled));
   }

   /**
    * Only passes the event on and closes the indicator; no message is shown.
    */
   public void onEventMainThread(ShowDialogTask event)
   {
      dispatchCommand(event);
      progressDialog.onDestroy();
   }
}
