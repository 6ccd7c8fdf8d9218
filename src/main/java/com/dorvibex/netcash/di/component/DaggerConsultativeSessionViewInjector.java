/*
 * Builds the login screen's dependencies for the consultative session and injects them. The login
 * activity receives a session store and a dialog presenter. The informative fragment receives a
 * session manager and a login presenter. Every dependency except the ProvidersModule comes from
 * the AccountsComponent, each through a non-null check. No object is cached, so every inject call
 * constructs fresh presenters, tasks and mappers. The login presenter is assembled bottom-up:
 * mappers feed the register and cancel tasks, those pass through the module's listener and handler
 * providers, and the factory receives the result. Both presenters then get ten further
 * collaborators through PresenterInjector setters. A Builder must receive the component before
 * build().
 */
package com.dorvibex.netcash.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.business.interactors.session.DeviceCancelTask;
import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.di.modules.HandlerProviderFactory;
import com.dorvibex.netcash.di.modules.ListenerProviderFactory;
import com.dorvibex.netcash.di.modules.ProvidersModule;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginActivity;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginActivityInjector;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginInformativeFragment;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginInformativeFragmentInjector;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapper;
import com.dorvibex.netcash.r.home.HomeRouter;
import com.dorvibex.netcash.consultativesession.ConsultationDetailPresenter;
import com.dorvibex.netcash.consultativesession.ConsultationDetailPresenterFactory;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionContract;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionDialogPresenter;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionDialogPresenterFactory;
import com.dorvibex.netcash.consultativesession.ClosePresenterContract;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import dagger.internal.Preconditions;
import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;
import app.i18n.Localizer;

public final class DaggerConsultativeSessionViewInjector implements ConsultativeSessionLoginMembersInjector {
  /**
   * Source of every dependency except the module. It is asked again on each use, so whether two
   * objects share an instance depends on AccountsComponent. For example, one fragment injection
   * calls sessionManager() four times: in configureFragment, createSessionDataSource,
   * createLoginViewModel and configureLoginPresenter.
   */
  private final AccountsComponent applicationComponent;

  /**
   * Handed to HandlerProviderFactory and ListenerProviderFactory, which turn the cancel task and
   * the register task into the TaskBuilder and the RegisterTaskBuilder the login presenter needs.
   */
  private final ProvidersModule gatewayModule;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * component and supplied a module.
   */
  private DaggerConsultativeSessionViewInjector(
      ProvidersModule gatewayModuleParam, AccountsComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.gatewayModule = gatewayModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assembles the cancel task from five component services and a new ResultOriginMapper. If any
   * component method returns null, checkNotNull throws a NullPointerException with the message
   * shown, and no task is constructed.
   */
  private DeviceCancelTask createSessionDataSource() {
    RequestScheduler requestScheduler =
        checkNotNull(applicationComponent.requestScheduler(), "Cannot return null from a non-@Nullable component method");
    Localizer localizer =
        checkNotNull(applicationComponent.localizer(), "Cannot return null from a non-@Nullable component method");
    XmlHttpClient xmlHttpClient =
        checkNotNull(applicationComponent.xmlHttpClient(), "Cannot return null from a non-@Nullable component method");
    // A new ResultOriginMapper is made for every cancel task. Only the SoapParserHelper inside it
    // comes from the component.
    ResultOriginMapper sessionMapper = createSessionMapper();
    ResultConsumer resultConsumer =
        checkNotNull(applicationComponent.resultConsumer(), "Cannot return null from a non-@Nullable component method");
    SessionManager sessionManager =
        checkNotNull(applicationComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    return new DeviceCancelTask(requestScheduler, localizer, xmlHttpClient, sessionMapper, resultConsumer, sessionManager);
  }

  /**
   * Wraps the component's SoapParserHelper. createServiceMapper does the same for SessionMapper,
   * so building one login presenter requests the helper twice.
   */
  private ResultOriginMapper createSessionMapper() {
    SoapParserHelper soapParserHelper =
        checkNotNull(applicationComponent.soapParserHelper(), "Cannot return null from a non-@Nullable component method");
    return new ResultOriginMapper(soapParserHelper);
  }

  /**
   * Builds a new DeviceCancelTask on every call and passes it, with the module, to
   * HandlerProviderFactory to obtain the TaskBuilder.
   */
  private TaskBuilder createSessionGateway() {
    return HandlerProviderFactory.provideHandler(gatewayModule, createSessionDataSource());
  }

  /**
   * Returns a RegisterErrorMapper over the component's ResourceProvider. The login presenter
   * factory receives it as its register error mapper.
   */
  private RegisterErrorMapper createTextFormatter() {
    ResourceProvider resourceProvider =
        checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    return new RegisterErrorMapper(resourceProvider);
  }

  /**
   * Returns a CancelErrorMapper over a ResourceProvider. Together with createTextFormatter and the
   * direct request in createLoginViewModel, one login presenter asks the component for
   * resourceProvider() three times.
   */
  private CancelErrorMapper createResourceProvider() {
    ResourceProvider resourceProvider =
        checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    return new CancelErrorMapper(resourceProvider);
  }

  /**
   * Register-side counterpart of createSessionDataSource. It uses the same scheduler, localizer
   * and HTTP client plus a SessionMapper and the SessionStore, while the cancel task takes a
   * SessionManager instead.
   */
  private DeviceRegisterTask createSessionService() {
    RequestScheduler requestScheduler =
        checkNotNull(applicationComponent.requestScheduler(), "Cannot return null from a non-@Nullable component method");
    Localizer localizer =
        checkNotNull(applicationComponent.localizer(), "Cannot return null from a non-@Nullable component method");
    XmlHttpClient xmlHttpClient =
        checkNotNull(applicationComponent.xmlHttpClient(), "Cannot return null from a non-@Nullable component method");
    SessionMapper sessionMapper = createServiceMapper();
    ResultConsumer resultConsumer =
        checkNotNull(applicationComponent.resultConsumer(), "Cannot return null from a non-@Nullable component method");
    SessionStore sessionStore =
        checkNotNull(applicationComponent.sessionStore(), "Cannot return null from a non-@Nullable component method");
    return new DeviceRegisterTask(requestScheduler, localizer, xmlHttpClient, sessionMapper, resultConsumer, sessionStore);
  }

  private SessionMapper createServiceMapper() {
    SoapParserHelper soapParserHelper =
        checkNotNull(applicationComponent.soapParserHelper(), "Cannot return null from a non-@Nullable component method");
    return new SessionMapper(soapParserHelper);
  }

  /**
   * Builds a new DeviceRegisterTask and wraps it through ListenerProviderFactory with the module,
   * giving the RegisterTaskBuilder.
   */
  private RegisterTaskBuilder createGatewayProvider() {
    return ListenerProviderFactory.provideListener(gatewayModule, createSessionService());
  }

  /**
   * Gathers the eleven arguments for the login presenter, creates it through
   * ConsultationDetailPresenterFactory and passes the result through configureLoginPresenter. One
   * call builds two tasks, two response mappers and two error mappers. It asks the component for
   * requestScheduler() three times: once in each task and once in the setter pass.
   */
  private ConsultationDetailPresenter createLoginViewModel() {
    PresenterHost presenterHost =
        checkNotNull(applicationComponent.presenterHost(), "Cannot return null from a non-@Nullable component method");
    HomeRouter homeRouter =
        checkNotNull(applicationComponent.homeRouter(), "Cannot return null from a non-@Nullable component method");
    // The register chain is built before the cancel chain. Neither uses the other, so this order
    // only fixes the sequence of component calls.
    RegisterTaskBuilder registerTaskBuilder = createGatewayProvider();
    TaskBuilder taskBuilder = createSessionGateway();
    SessionManager sessionManager =
        checkNotNull(applicationComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    SessionStore sessionStore =
        checkNotNull(applicationComponent.sessionStore(), "Cannot return null from a non-@Nullable component method");
    ResourceProvider resourceProvider =
        checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    RegisterErrorMapper registerErrorMapper = createTextFormatter();
    CancelErrorMapper cancelErrorMapper = createResourceProvider();
    ActionHandler actionHandler =
        checkNotNull(applicationComponent.actionHandler(), "Cannot return null from a non-@Nullable component method");
    DeviceIdentity deviceIdentity =
        checkNotNull(applicationComponent.deviceIdentity(), "Cannot return null from a non-@Nullable component method");
    // Setter injection runs after the factory returns, so the presenter's constructor cannot see
    // anything that configureLoginPresenter sets.
    return configureLoginPresenter(ConsultationDetailPresenterFactory.createPresenter(presenterHost, homeRouter, registerTaskBuilder, taskBuilder, sessionManager, sessionStore, resourceProvider, registerErrorMapper, cancelErrorMapper, actionHandler, deviceIdentity));
  }

  /**
   * The fragment receives this presenter, typed as
   * ConsultativeSessionContract.
   */
  private ConsultativeSessionContract createLoginPresenter() {
    return createLoginViewModel();
  }

  /**
   * Creates the dialog presenter from just the PresenterHost and the ActivityNavigator, then
   * configureInformativePresenter adds the ten shared collaborators. As a result, the navigator is
   * requested twice for each dialog presenter.
   */
  private ConsultativeSessionDialogPresenter createInformativePresenterImpl() {
    PresenterHost presenterHost =
        checkNotNull(applicationComponent.presenterHost(), "Cannot return null from a non-@Nullable component method");
    ActivityNavigator activityNavigator =
        checkNotNull(applicationComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method");
    return configureInformativePresenter(ConsultativeSessionDialogPresenterFactory.createPresenter(presenterHost, activityNavigator));
  }

  /**
   * Exposes the dialog presenter as ClosePresenterContract, the type that the login activity's
   * injector accepts.
   */
  private ClosePresenterContract createInformativePresenter() {
    return createInformativePresenterImpl();
  }

  /**
   * Sets the SessionStore through BaseActivityInjector first, then a freshly built dialog
   * presenter. It returns the same instance, but the public inject method discards it.
   */
  private ConsultativeSessionLoginActivity configureActivity(
      ConsultativeSessionLoginActivity instance) {
    SessionStore sessionStore =
        checkNotNull(applicationComponent.sessionStore(), "Cannot return null from a non-@Nullable component method");
    BaseActivityInjector.setProvider(instance, sessionStore);
    ConsultativeSessionLoginActivityInjector.injectPresenter(instance, createInformativePresenter());
    return instance;
  }

  /**
   * Sets the SessionManager, then a new login presenter. Building that presenter creates every
   * task and mapper for this screen, so each fragment instance gets its own set.
   */
  private ConsultativeSessionLoginInformativeFragment configureFragment(
      ConsultativeSessionLoginInformativeFragment instance) {
    SessionManager sessionManager =
        checkNotNull(applicationComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    ConsultativeSessionLoginInformativeFragmentInjector.injectSession(instance, sessionManager);
    ConsultativeSessionLoginInformativeFragmentInjector.injectPresenter(instance, createLoginPresenter());
    return instance;
  }

  /**
   * Applies ten setters in a fixed order, each value checked for null first. A null from any
   * component method throws a NullPointerException mid-sequence, and the presenter is never
   * returned.
   */
  private ConsultationDetailPresenter configureLoginPresenter(ConsultationDetailPresenter instance) {
    ScreenCounterRepository screenCounterRepository =
        checkNotNull(applicationComponent.screenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setAccountSettings(instance, screenCounterRepository);
    AuthState authState =
        checkNotNull(applicationComponent.authState(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setPaymentSession(instance, authState);
    SessionManager sessionManager =
        checkNotNull(applicationComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setPreferences(instance, sessionManager);
    ActivityNavigator activityNavigator =
        checkNotNull(applicationComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setNavigator(instance, activityNavigator);
    ReviewCallback reviewCallback =
        checkNotNull(applicationComponent.reviewCallback(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setDataLoader(instance, reviewCallback);
    ResetPasswordRequest resetPasswordRequest =
        checkNotNull(applicationComponent.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest);
    SyncRequest syncRequest =
        checkNotNull(applicationComponent.syncRequest(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setReceiptHandler(instance, syncRequest);
    RequestScheduler requestScheduler =
        checkNotNull(applicationComponent.requestScheduler(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setEventPoster(instance, requestScheduler);
    SessionTimeoutControl sessionTimeoutControl =
        checkNotNull(applicationComponent.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl);
    ActionHandler actionHandler =
        checkNotNull(applicationComponent.actionHandler(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setRefresher(instance, actionHandler);
    return instance;
  }

  /**
   * Applies the same ten setters in the same order as configureLoginPresenter, but to the dialog
   * presenter. The two lists are separate code, so a setter added to one reaches the other
   * presenter only if copied there.
   */
  private ConsultativeSessionDialogPresenter configureInformativePresenter(
      ConsultativeSessionDialogPresenter instance) {
    ScreenCounterRepository screenCounterRepository =
        checkNotNull(applicationComponent.screenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setAccountSettings(instance, screenCounterRepository);
    AuthState authState =
        checkNotNull(applicationComponent.authState(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setPaymentSession(instance, authState);
    SessionManager sessionManager =
        checkNotNull(applicationComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setPreferences(instance, sessionManager);
    ActivityNavigator activityNavigator =
        checkNotNull(applicationComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setNavigator(instance, activityNavigator);
    ReviewCallback reviewCallback =
        checkNotNull(applicationComponent.reviewCallback(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setDataLoader(instance, reviewCallback);
    ResetPasswordRequest resetPasswordRequest =
        checkNotNull(applicationComponent.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest);
    SyncRequest syncRequest =
        checkNotNull(applicationComponent.syncRequest(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setReceiptHandler(instance, syncRequest);
    RequestScheduler requestScheduler =
        checkNotNull(applicationComponent.requestScheduler(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setEventPoster(instance, requestScheduler);
    SessionTimeoutControl sessionTimeoutControl =
        checkNotNull(applicationComponent.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl);
    ActionHandler actionHandler =
        checkNotNull(applicationComponent.actionHandler(), "Cannot return null from a non-@Nullable component method");
    PresenterInjector.setRefresher(instance, actionHandler);
    return instance;
  }

  /**
   * Fills the activity's fields in place. The reference returned by configureActivity is ignored.
   */
  @Override
  public void injectConsultativeSessionLoginActivity(
      ConsultativeSessionLoginActivity consultativeSessionLoginActivity) {
    configureActivity(consultativeSessionLoginActivity);
  }

  /**
   * Fills the fragment's fields in place. Each call builds a complete new login presenter chain.
   */
  @Override
  public void injectConsultativeSessionLoginInformativeFragment(
      ConsultativeSessionLoginInformativeFragment consultativeSessionLoginInformativeFragment) {
    configureFragment(consultativeSessionLoginInformativeFragment);
  }

  /**
   * Only applicationComponent can be supplied from outside. The module comes from its
   * no-argument constructor inside build().
   */
  public static final class Builder {
    private ProvidersModule gatewayModule;

    private AccountsComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null component fails here rather than
     * at build(). If this is called twice, the later component wins.
     */
    public Builder applicationComponent(
        AccountsComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public ConsultativeSessionLoginMembersInjector build() {
      if (gatewayModule == null) {
        this.gatewayModule = new ProvidersModule();
      }
      // Throws if applicationComponent(...) was never called. A second build() on the same Builder
      // reuses the module stored by the first, so both injectors share one ProvidersModule.
      checkBuilderRequirement(applicationComponent, AccountsComponent.class);
      return new DaggerConsultativeSessionViewInjector(gatewayModule, applicationComponent);
    }
  }
}
