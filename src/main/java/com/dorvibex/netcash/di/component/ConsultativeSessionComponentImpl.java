/*
 * Wires the consultative-session screens: the three public inject methods take the startup
 * activity or one of two fragments and fill its fields with a presenter built on the spot. Every
 * dependency either comes from the AccountsComponent held in appComponent, checked for null on
 * each read, or is built here, such as the login, register, cancel and setup tasks and their
 * response mappers and error mappers. Each presenter is made by its factory and then passes
 * through a PresenterInjector routine that sets ten values from the app component. Nothing is
 * cached, so each injection builds a new graph; the only state kept is the two final fields.
 * Instances come from builder(), which needs appComponent set before build().
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapper;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.di.providers.settings.DataModule;
import com.dorvibex.netcash.di.providers.settings.SetupTaskProvider;
import com.dorvibex.netcash.business.interactors.session.DeviceCancelTask;
import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTask;
import com.dorvibex.netcash.business.interactors.session.LoginTask;
import com.dorvibex.netcash.business.interactors.session.LoginTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.session.ListLoadTask;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionInformativeFragment;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionInformativeFragmentInjector;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionPasswordFragment;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionPasswordFragmentInjector;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionStartupActivity;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionStartupActivityInjector;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.consultativesession.AccessPresenter;
import com.dorvibex.netcash.consultativesession.AccessPresenterContract;
import com.dorvibex.netcash.consultativesession.ClosePresenter;
import com.dorvibex.netcash.consultativesession.ClosePresenterFactory;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionContract;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionPresenter;
import com.dorvibex.netcash.consultativesession.ClosePresenterContract;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionPresenterFactory;
import com.dorvibex.netcash.consultativesession.AccessPresenterFactory;
import dagger.internal.Preconditions;

/** DI component for a Consultative Session. */
public final class ConsultativeSessionComponentImpl implements ConsultativeSessionMembersInjector {
  /**
   * Source of every external dependency. Each getter is called anew on each use and wrapped in
   * checkNotNull, so a null return throws a NullPointerException with the given message while
   * injecting, not later inside a presenter.
   */
  private final AccountsComponent appComponent;

  /**
   * Read only by createDataSourceFactory, so this one instance is handed to
   * SetupTaskProvider.provide for every SetupTask this component builds.
   */
  private final DataModule dataModule;

  /**
   * Only the Builder calls this, so both references are non-null by then.
   */
  private ConsultativeSessionComponentImpl(DataModule dataModuleParam, AccountsComponent appComponent) {
    this.appComponent = appComponent;

    this.dataModule = dataModuleParam;

  }

  /**
   * Call appComponent(...) on the returned Builder before build(); build() rejects a Builder with
   * no appComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Error mapper over the resource provider; createInformativePresenter passes it as the seventh
   * factory argument, right after the RegisterErrorMapper from createStorageHelper, and both are
   * built from the same getResourceProvider() value.
   */
  private CancelErrorMapper createSecureStorage() {
    return new CancelErrorMapper(Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The cancel task is the TaskBuilder binding. Each call creates a new DeviceCancelTask.
   */
  private TaskBuilder createSessionRepository() {
    return
        createSessionDataSource();
  }

  /**
   * Shares the scheduler, localizer, XML client and result consumer with the task from
   * createSessionLocalSource. The two differ in their parser (ResultOriginMapper here,
   * SessionMapper there) and in the last argument: getSessionManager() here, getSessionStore()
   * there.
   */
  private DeviceCancelTask createSessionDataSource() {
    return
        new DeviceCancelTask(
            Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.localizer(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.xmlHttpClient(), "Cannot return null from a non-@Nullable component method"),
            createLocalDataSource(),
            Preconditions.checkNotNull(appComponent.resultConsumer(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new mapper over soapParserHelper() for each cancel task.
   */
  private ResultOriginMapper createLocalDataSource() {
    return new ResultOriginMapper(Preconditions.checkNotNull(appComponent.soapParserHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The informative fragment sees its presenter only through the ConsultativeSessionContract type
   * returned here.
   */
  private ConsultativeSessionContract createInformativeView() {
    return createInformativeRouter();
  }

  private ConsultativeSessionPresenter createInformativeRouter() {
    // The factory takes only presenterHost and consultativeNavigator; every other dependency
    // arrives through setters afterwards.
    ConsultativeSessionPresenter consultativeSessionPresenter = ConsultativeSessionPresenterFactory.createPresenter(
        Preconditions.checkNotNull(appComponent.presenterHost(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.consultativeNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Setter injection runs after the factory returns, so the ten PresenterInjector values are not
    // yet set while the presenter's constructor runs. The instance is returned only once all of
    // them are filled.
    injectInformativeRouter(consultativeSessionPresenter);
    return consultativeSessionPresenter;
  }

  /**
   * Same ten setters, fed the same getters, as injectInformativeRouter and
   * injectPasswordInteractor. A change to the shared presenter wiring must be made in all three.
   * getActionHandler() also reaches AccessPresenter as a constructor argument, and
   * getSessionManager() feeds setPreferences here as well as a constructor argument.
   */
  private AccessPresenter injectInformativeInteractor(
      AccessPresenter instance) {
    PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(appComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(appComponent.getActivityNavigator(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(appComponent.getReviewCallback(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(appComponent.getResetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(appComponent.getSyncRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(appComponent.getSessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(appComponent.getActionHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The password fragment sees its presenter only through the AccessPresenterContract type
   * returned here.
   */
  private AccessPresenterContract createPasswordView() {
    return createInformativePresenter();
  }

  /**
   * Every call builds a new AccessPresenter with its own login, register, cancel and setup task
   * chains; nothing here is cached. Arguments are positional and must follow the parameter order
   * of AccessPresenterFactory.create. Keep getSessionStore() (from the app component) and
   * createSessionStore() (a RegisterTaskBuilder made here) apart.
   */
  private AccessPresenter createInformativePresenter() {
    // Of the fourteen arguments, six are built by this class (two error mappers and the register,
    // login, cancel and setup tasks). The other eight are app-component getters.
    // getResourceProvider() is therefore read three times per presenter: directly, and inside each
    // error mapper.
    AccessPresenter accessPresenter =
        AccessPresenterFactory.create(
        Preconditions.checkNotNull(appComponent.presenterHost(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getActionHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.consultativeNavigator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.passwordValidator(), "Cannot return null from a non-@Nullable component method"),
        createStorageHelper(),
        createSecureStorage(),
        createSessionStore(),
        Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.deviceIdentity(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"),
        createSessionApi(),
        createSessionRepository(),
        createDataSourceFactory());
    // Runs on the fully constructed presenter. Its return value is the same instance, so
    // discarding it loses nothing.
    injectInformativeInteractor(accessPresenter);
    return accessPresenter;
  }

  /**
   * Builds a new ClosePresenter, which is the ClosePresenterContract binding.
   */
  private ClosePresenterContract createPasswordViewModel() {
    return createPasswordPresenter();
  }

  private ClosePresenter createPasswordPresenter() {
    // Takes the same two app-component values as ConsultativeSessionPresenterFactory.
    ClosePresenter passwordSessionViewModel = ClosePresenterFactory.create(
        Preconditions.checkNotNull(appComponent.presenterHost(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.consultativeNavigator(), "Cannot return null from a non-@Nullable component method"));
    // As in createInformativeRouter, the setters run only after construction and before the
    // presenter is handed out.
    injectPasswordInteractor(passwordSessionViewModel);
    return passwordSessionViewModel;
  }

  /**
   * Identical in body to injectInformativeInteractor and injectInformativeRouter, applied to a
   * ClosePresenter.
   */
  private ClosePresenter injectPasswordInteractor(
      ClosePresenter instance) {
    PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(appComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(appComponent.getActivityNavigator(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(appComponent.getReviewCallback(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(appComponent.getResetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(appComponent.getSyncRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(appComponent.getSessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(appComponent.getActionHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Combines the shared dataModule with a new ListLoadTask. The result is the last argument to
   * AccessPresenterFactory.create.
   */
  private SetupTask createDataSourceFactory() {
    return SetupTaskProvider.provide(dataModule, createRemoteDataSource());
  }

  /**
   * deviceIdentity() feeds this task and is also passed straight into
   * AccessPresenterFactory.create, so the presenter and its list task each read it separately.
   */
  private ListLoadTask createRemoteDataSource() {
    return
        new ListLoadTask(
            Preconditions.checkNotNull(appComponent.deviceListSource(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Parser over mfaElementConverter(); only the login task built in createSessionService uses it.
   */
  private EailResponseParser createStorageRepository() {
    return new EailResponseParser(Preconditions.checkNotNull(appComponent.mfaElementConverter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Error mapper over the resource provider, passed as the sixth AccessPresenterFactory.create
   * argument.
   */
  private RegisterErrorMapper createStorageHelper() {
    return new RegisterErrorMapper(Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Exposes a new DeviceRegisterTask as the RegisterTaskBuilder binding on every call.
   */
  private RegisterTaskBuilder createSessionStore() {
    return createSessionLocalSource();
  }

  /**
   * Its last argument is getSessionStore(), the same app-component value the startup activity
   * receives as its provider.
   */
  private DeviceRegisterTask createSessionLocalSource() {
    return
        new DeviceRegisterTask(
            Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.localizer(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.xmlHttpClient(), "Cannot return null from a non-@Nullable component method"),
            createCacheDataSource(),
            Preconditions.checkNotNull(appComponent.resultConsumer(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new mapper over soapParserHelper() for each register task; the cancel task uses
   * ResultOriginMapper instead.
   */
  private SessionMapper createCacheDataSource() {
    return new SessionMapper(Preconditions.checkNotNull(appComponent.soapParserHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Exposes a new LoginTask as the LoginTaskBuilder binding on every call.
   */
  private LoginTaskBuilder createSessionApi() {
    return createSessionService();
  }

  /**
   * Unlike the register and cancel tasks, this one uses httpClient() with requestTransformer()
   * rather than xmlHttpClient(). It is the only task here that receives getSessionManager(),
   * getViewState() and getSessionStore() together.
   */
  private LoginTask createSessionService() {
    return
        new LoginTask(
            Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.localizer(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.httpClient(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.requestTransformer(), "Cannot return null from a non-@Nullable component method"),
            createStorageRepository(),
            Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getViewState(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter is built and injected first, so a null from any presenter dependency stops
   * injection before the fragment's session field is set.
   */
  private ConsultativeSessionInformativeFragment injectInformativeFragment2(
      ConsultativeSessionInformativeFragment instance) {
    ConsultativeSessionInformativeFragmentInjector.injectPresenter(instance, createInformativeView());
    ConsultativeSessionInformativeFragmentInjector.injectSession(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The ConsultativeSessionPresenter copy of the shared setter wiring.
   */
  private ConsultativeSessionPresenter injectInformativeRouter(
      ConsultativeSessionPresenter instance) {
    PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(appComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(appComponent.getActivityNavigator(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(appComponent.getReviewCallback(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(appComponent.getResetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(appComponent.getSyncRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(appComponent.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(appComponent.getSessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(appComponent.getActionHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The password fragment receives only its presenter, a new AccessPresenter with its own task
   * chains.
   */
  private ConsultativeSessionPasswordFragment injectPasswordFragment2(
      ConsultativeSessionPasswordFragment instance) {
    ConsultativeSessionPasswordFragmentInjector.injectPresenter(instance, createPasswordView());
    return instance;
  }

  /**
   * The activity gets its provider first, then a new ClosePresenter. A null from getSessionStore()
   * throws before any presenter is built.
   */
  private ConsultativeSessionStartupActivity injectStartupActivity(
      ConsultativeSessionStartupActivity instance) {
    BaseActivityInjector.setProvider(instance, Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    ConsultativeSessionStartupActivityInjector.injectPresenter(instance, createPasswordViewModel());
    return instance;
  }

  /**
   * Public entry point. Each call builds a separate presenter graph, so injecting the same
   * fragment twice creates two presenters.
   */
  @Override
  public void injectConsultativeSessionInformativeFragment(
      ConsultativeSessionInformativeFragment fragment) {
    injectInformativeFragment2(fragment);
  }

  /**
   * Public entry point for the startup activity; delegates to injectStartupActivity.
   */
  @Override
  public void injectConsultativeSessionStartupActivity(ConsultativeSessionStartupActivity activity) {
    injectStartupActivity(activity);
  }

  /**
   * Public entry point for the password fragment; delegates to injectPasswordFragment2.
   */
  @Override
  public void injectConsultativeSessionPasswordFragment(
      ConsultativeSessionPasswordFragment fragment) {
    injectPasswordFragment2(fragment);
  }

  /**
   * Collects the inputs for the component; obtained only through builder().
   */
  public static final class Builder {
    /**
     * Builder has no method that sets this field, so build() always finds it null and creates a
     * new DataModule.
     */
    private DataModule dataModule;

    private AccountsComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build().
     */
    public Builder appComponent(AccountsComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConsultativeSessionMembersInjector build() {
      // A default DataModule is created whenever none was supplied.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Throws an IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AccountsComponent.class);
      // Each build() returns a new component holding its own DataModule and the given
      // AccountsComponent.
      return new ConsultativeSessionComponentImpl(dataModule, appComponent);
    }
  }
}
