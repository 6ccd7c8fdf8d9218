/*
 * Implements ViewInjectorComponent by wiring the public-area activity, the share fragment and the
 * web-view fragment from accessors on an AccountsComponent plus two module objects. Each public
 * inject method delegates to a private member-injection method that sets fields through static
 * injector helpers. The public-area path goes deepest: it builds a presenter whose constructor
 * needs a VersionTask, a CasLoginAction and a UserConfigRequest. The private create and provide
 * methods build those from parsers, mappers and RoleSource values. The only state is the three
 * final fields that Builder.build sets once. Accessor results are null-checked in the order they
 * are requested, so a failure can leave a target partly injected.
 */
package com.dorvibex.netcash.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.factory.startup.SessionBindingFactory;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.startup.tasks.VersionConfigTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CasLoginInteractorImp;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.di.providers.PublicAreaPresenterProvider;
import com.dorvibex.netcash.di.providers.ServiceCatalogDataProvider;
import com.dorvibex.netcash.di.providers.ServiceCatalogModule;
import com.dorvibex.netcash.di.providers.ValueProviderFactory;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.AccountParser;
import com.dorvibex.netcash.mapping.ConfigParser;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.mapping.ResponseHandler;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.UserConfigurationParser;
import com.dorvibex.netcash.mapping.UserConfigurationParser2;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.device.mapping.UserPowerMapper;
import com.dorvibex.netcash.navigation.routing.Router;
import com.dorvibex.netcash.presentation.aboutus.view.ShareAppFragment;
import com.dorvibex.netcash.presentation.aboutus.view.ShareAppFragmentInjector;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenter;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenterFactory;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenterImpl;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaFieldInjectorsKt;
import com.dorvibex.netcash.presentation.startup.WebViewFragment;
import com.dorvibex.netcash.presentation.startup.WebViewFragmentInjector;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeStateMapper;
import asset.source.AssetReader;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.actions.ActionHandler;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

/**
 * Builds the object graph for the public-area activity and the share and web-view fragments from
 * the objects that AccountsComponent exposes. Nothing is cached: every create and provide method builds
 * new instances on each call. Two injections of the same screen therefore never share a presenter,
 * repository or parser.
 */
public final class ComponentImpl implements ViewInjectorComponent {
  /**
   * Passed only to the three startup binding factories, AccountStatusBindingFactory,
   * SessionBindingFactory and ProfileBindingFactory, which wrap the presenter's task graphs.
   */
  private final com.dorvibex.netcash.di.factory.startup.RepositoryBindingModule networkModule;

  /**
   * Passed to ServiceCatalogDataProvider, ValueProviderFactory and PublicAreaPresenterProvider;
   * Builder.build creates one when unset.
   */
  private final ServiceCatalogModule appModule;

  /**
   * Source of every shared object used here; each accessor result taken from it is null-checked
   * before use.
   */
  private final AccountsComponent appComponent;

  /**
   * Private so that instances come only from Builder, which supplies default modules and rejects a
   * missing AccountsComponent.
   */
  private ComponentImpl(
      ServiceCatalogModule appModuleParam,
      com.dorvibex.netcash.di.factory.startup.RepositoryBindingModule networkModuleParam,
      AccountsComponent appComponentParam) {
    // The three fields are final and set only here, so all later graph building reads the values
    // chosen at build time.
    this.appComponent = appComponentParam;
    this.networkModule = networkModuleParam;
    this.appModule = appModuleParam;
  }

  /**
   * Each call returns a new Builder, so settings made on one builder do not carry over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates and discards the returned activity. Each call builds a whole new presenter graph,
   * including three RoleResolver instances: one inside each of the two user-configuration parsers
   * and one for UserConfigTask itself.
   */
  @Override
  public void injectPublicAreaActivity(PublicAreaActivity activity) {
    injectPublicAreaActivity2(activity);
  }

  /**
   * Delegates; each call builds a new BrowserLauncher and SubMenuItemRender for the fragment.
   */
  @Override
  public void injectShareAppFragment(ShareAppFragment shareAppFragment) {
    injectShareAppFragmentMembers(shareAppFragment);
  }

  /**
   * Delegates; each call builds a new BrowserLauncher for the fragment.
   */
  @Override
  public void injectWebViewFragment(WebViewFragment webViewFragment) {
    injectWebViewFragmentMembers(webViewFragment);
  }

  /**
   * Every AccountsComponent accessor result is checked at once. A null fails here with
   * NullPointerException during injection instead of later, when the field is first used. The
   * message is the same everywhere, so the stack trace is what identifies the dependency.
   */
  private AccountParser createErrorMapper() {
    // The helper accessor is called again here rather than shared. One public-area injection calls
    // it six times: five times under createUseCaseFactory (both parsers, createStoreProvider,
    // createResponseHandler and this method) and once in createAnalyticsTracker.
    JsonParserHelper jsonParserHelper = appComponent.jsonParserHelper();
    if (jsonParserHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Only createResponseHandler calls this, so each ResponseHandler gets its own AccountParser.
    return new AccountParser(jsonParserHelper);
  }

  /**
   * The AttributeListMapper, AttributeMapper and AttributeStateMapper chain needs no
   * AccountsComponent accessor, so no null check happens along it.
   */
  private AttributeListMapper createNetworkClient() {
    return new AttributeListMapper(createInterceptor());
  }

  private AttributeMapper createInterceptor() {
    return new AttributeMapper(new AttributeStateMapper());
  }

  /**
   * Called only by createUseCaseFactory, which passes the result as the second UserConfigTask
   * argument.
   */
  private UserConfigurationParser createSessionInterceptor() {
    JsonParserHelper jsonParserHelper = appComponent.jsonParserHelper();
    if (jsonParserHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Each parser gets its own new RoleResolver and RoleSource through provideSchedulerProvider;
    // nothing is shared with UserConfigurationParser2.
    RoleSource roleSource = provideSchedulerProvider();

    UserPowerMapper userPowerMapper = new UserPowerMapper();

    return new UserConfigurationParser(jsonParserHelper, roleSource, userPowerMapper);
  }

  private UserConfigurationParser2 createSessionHandler() {
    JsonParserHelper jsonParserHelper = appComponent.jsonParserHelper();
    if (jsonParserHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Same inputs as createSessionInterceptor but built separately, so the two parsers share only
    // what the accessors themselves return.
    RoleSource roleSource = provideSchedulerProvider();

    UserPowerMapper userPowerMapper = new UserPowerMapper();

    return new UserConfigurationParser2(jsonParserHelper, roleSource, userPowerMapper);
  }

  /**
   * A null PermissionChecker makes every path that needs a RoleSource throw here, because
   * provideSchedulerProvider always calls this first.
   */
  private RoleResolver createThreadExecutor() {
    PermissionChecker permissionChecker = appComponent.permissionChecker();
    if (permissionChecker == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    return new RoleResolver(permissionChecker);
  }

  private ServiceNameTable provideUserRepository() {
    // The catalog is rebuilt from the AssetReader on each call, so every ResponseHandler receives
    // its own ServiceNameTable.
    AssetReader assetReader = appComponent.assetReader();
    if (assetReader == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // The AssetReader and appModule go to ServiceCatalogDataProvider.provideServiceCatalog, and
    // its result is returned as is.
    return ServiceCatalogDataProvider.provideServiceCatalog(appModule, assetReader);
  }

  private BrowserLauncher provideAppSettings() {
    // Context, IntentFactory and Logger are checked in that order, so the first null among them
    // decides which check throws.
    Context context = appComponent.getContext();
    if (context == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    IntentFactory intentFactory = appComponent.intentFactory();
    if (intentFactory == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    Logger logger = appComponent.logger();
    if (logger == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Both fragments get a new BrowserLauncher built here, one per injection.
    return new BrowserLauncher(context, intentFactory, logger);
  }

  private UserConfigTask createUseCaseFactory() {
    // Builds the graph that provideUserConfigRepository wraps. Per call this means two parsers,
    // one ServiceSessionHandler with its ResponseHandler and catalog, and three RoleSource values
    // in total: one inside each parser plus the one requested further down.
    RequestScheduler requestScheduler = appComponent.requestScheduler();
    if (requestScheduler == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Both parsers and the session handler are built before the Localizer, HttpClient,
    // JsonProcessor, SessionManager and SessionStore checks. A null Localizer is therefore
    // reported only after those sub-graphs exist.
    UserConfigurationParser userConfigurationParser = createSessionInterceptor();

    UserConfigurationParser2 userConfigurationParser2 = createSessionHandler();

    ServiceSessionHandler serviceSessionHandler = createStoreProvider();

    Localizer localizer = appComponent.localizer();
    if (localizer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    HttpClient httpClient = appComponent.httpClient();
    if (httpClient == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    JsonProcessor jsonProcessor = appComponent.jsonProcessor();
    if (jsonProcessor == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    SessionManager sessionManager = appComponent.sessionManager();
    if (sessionManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // ErrorHandler takes no dependencies and is created new for each task.
    ErrorHandler errorHandler = new ErrorHandler();

    SessionStore sessionStore = appComponent.getSessionStore();
    if (sessionStore == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // A third RoleSource, separate from the two already held by the parsers.
    RoleSource roleSource = provideSchedulerProvider();

    // Eleven positional arguments whose order must match the UserConfigTask constructor.
    return new UserConfigTask(requestScheduler, userConfigurationParser, userConfigurationParser2, serviceSessionHandler, localizer, httpClient, jsonProcessor, sessionManager, errorHandler, sessionStore, roleSource);
  }

  /**
   * Every call fetches PermissionChecker, builds a new RoleResolver, passes it with appModule to
   * ValueProviderFactory.provideNonNull and returns that result.
   */
  private RoleSource provideSchedulerProvider() {
    RoleResolver roleResolver = createThreadExecutor();

    return ValueProviderFactory.provideNonNull(appModule, roleResolver);
  }

  private ServiceSessionHandler createStoreProvider() {
    // Only createUseCaseFactory calls this; the helper goes directly to ServiceSessionHandler,
    // next to the ResponseHandler built below.
    JsonParserHelper jsonParserHelper = appComponent.jsonParserHelper();
    if (jsonParserHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // ResponseHandler builds its own AccountParser, service catalog and attribute mappers, so this
    // one call reaches AssetReader as well as JsonParserHelper.
    ResponseHandler responseHandler = createResponseHandler();

    return new ServiceSessionHandler(jsonParserHelper, responseHandler);
  }

  /**
   * The result is only consumed through SessionBindingFactory.provideSession in
   * provideRepository. The argument order must match the VersionConfigTask constructor.
   */
  private VersionConfigTask createRepositoryFactory() {
    // Accessors are fetched and checked in constructor-argument order; the one exception is
    // ConfigParser, which is built between the RequestTransformer and SessionStore checks.
    RequestScheduler requestScheduler = appComponent.requestScheduler();
    if (requestScheduler == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    HttpClient httpClient = appComponent.httpClient();
    if (httpClient == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    Localizer localizer = appComponent.localizer();
    if (localizer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    RequestTransformer requestTransformer = appComponent.requestTransformer();
    if (requestTransformer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Uses its own JsonParserHelper call, so a null helper throws here before SessionStore or
    // LegalTermsPreferences are checked.
    ConfigParser configParser = createAnalyticsTracker();

    SessionStore sessionStore = appComponent.getSessionStore();
    if (sessionStore == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    LegalTermsPreferences legalTermsPreferences = appComponent.legalTermsPreferences();
    if (legalTermsPreferences == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // AssetReader is also requested by provideUserRepository on the UserConfigTask path; each
    // request is checked separately.
    AssetReader assetReader = appComponent.assetReader();
    if (assetReader == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    return new VersionConfigTask(requestScheduler, 
        httpClient, localizer, requestTransformer, configParser, sessionStore, legalTermsPreferences, assetReader);
  }

  private UserConfigRequest provideUserConfigRepository() {
    // Each call builds a full UserConfigTask graph and returns whatever
    // AccountStatusBindingFactory.provideAccountStatus makes of it with networkModule.
    return com.dorvibex.netcash.di.factory.startup.AccountStatusBindingFactory.provideAccountStatus(networkModule, createUseCaseFactory());
  }

  private VersionTask provideRepository() {
    // Each call builds a new VersionConfigTask and returns the result of
    // SessionBindingFactory.provideSession with networkModule.
    return SessionBindingFactory.provideSession(networkModule, createRepositoryFactory());
  }

  private PublicAreaPresenter providePublicAreaPresenter() {
    // The presenter handed to PublicAreaPresenterProvider has already received all its setter
    // fields. The activity gets whatever providePresenter returns for it and appModule.
    return PublicAreaPresenterProvider.providePresenter(appModule, createPublicAreaPresenter());
  }

  /**
   * Construction happens in two steps. PublicAreaPresenterFactory.create fills the constructor
   * arguments, then injectPublicAreaPresenter sets the remaining fields. The presenter's
   * constructor therefore cannot rely on any of the fields set in the second step. Each call also
   * builds new VersionTask, CasLoginAction and UserConfigRequest graphs.
   */
  private PublicAreaPresenterImpl createPublicAreaPresenter() {
    // The thirteen constructor arguments are gathered in PublicAreaPresenterFactory.create order,
    // with accessor checks interleaved among the builds of the three task graphs.
    PresenterHost presenterHost = appComponent.presenterHost();
    if (presenterHost == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    FragmentFlowContract fragmentFlowContract = appComponent.fragmentFlowContract();
    if (fragmentFlowContract == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    ResourceProvider resourceProvider = appComponent.resourceProvider();
    if (resourceProvider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    Router router = appComponent.router();
    if (router == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    LegalTermsPreferences legalTermsPreferences = appComponent.legalTermsPreferences();
    if (legalTermsPreferences == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // transactionCard holds the VersionTask. It is built between the LegalTermsPreferences and
    // ActionHandler checks, so a null ActionHandler throws after this graph is already
    // constructed.
    VersionTask transactionCard = provideRepository();

    ActionHandler actionHandler = appComponent.actionHandler();
    if (actionHandler == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // accountStatus holds the CasLoginAction, whose graph brings its own EailResponseParser and
    // accessor calls.
    CasLoginAction accountStatus = provideUseCase();

    // Building this graph is the most expensive step: two parsers, a session handler, a response
    // handler, a service catalog and three RoleSource values.
    UserConfigRequest userConfigRepository = provideUserConfigRepository();

    SessionStore sessionStore = appComponent.getSessionStore();
    if (sessionStore == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    SessionManager sessionManager = appComponent.sessionManager();
    if (sessionManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    PermissionChecker permissionChecker = appComponent.permissionChecker();
    if (permissionChecker == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // AuthState, SessionManager and ActionHandler are fetched here for the constructor and again
    // in injectPublicAreaPresenter for setters, so each of those accessors is called twice per
    // presenter.
    AuthState authState = appComponent.authState();
    if (authState == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Arguments are positional; match them by type when editing, since transactionCard and
    // accountStatus carry VersionTask and CasLoginAction.
    PublicAreaPresenterImpl instance = PublicAreaPresenterFactory.create(presenterHost, fragmentFlowContract, resourceProvider, router, legalTermsPreferences, transactionCard, actionHandler, accountStatus, userConfigRepository, sessionStore, sessionManager, permissionChecker, authState);

    // Returns the same object it receives, so instance needs no reassignment.
    injectPublicAreaPresenter(instance);

    return instance;
  }

  private ConfigParser createAnalyticsTracker() {
    // Used only by createRepositoryFactory; a new ConfigParser is built per call.
    JsonParserHelper jsonParserHelper = appComponent.jsonParserHelper();
    if (jsonParserHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    return new ConfigParser(jsonParserHelper);
  }

  /**
   * Argument order follows the CasLoginInteractorImp constructor. The result is used only
   * through ProfileBindingFactory.provideProfile in provideUseCase.
   */
  private CasLoginInteractorImp createRemoteDataSourceFactory() {
    // This graph fetches its own RequestScheduler, SessionManager and SessionStore, separately
    // from the ones given to the presenter and the other task graphs.
    RequestScheduler requestScheduler = appComponent.requestScheduler();
    if (requestScheduler == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    Localizer localizer = appComponent.localizer();
    if (localizer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    HttpClient httpClient = appComponent.httpClient();
    if (httpClient == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    RequestTransformer requestTransformer = appComponent.requestTransformer();
    if (requestTransformer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    // Built between the RequestTransformer and SessionManager checks, so a null
    // MfaElementConverter throws before SessionManager is examined.
    EailResponseParser eailResponseParser = createStorage();

    SessionManager sessionManager = appComponent.sessionManager();
    if (sessionManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    SessionStore sessionStore = appComponent.getSessionStore();
    if (sessionStore == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    return new CasLoginInteractorImp(requestScheduler, 
        localizer, httpClient, requestTransformer, eailResponseParser, sessionManager, sessionStore);
  }

  private EailResponseParser createStorage() {
    // MfaElementConverter is the only accessor this parser needs.
    MfaElementConverter mfaElementConverter = appComponent.mfaElementConverter();
    if (mfaElementConverter == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    return new EailResponseParser(mfaElementConverter);
  }

  /**
   * Builds a new CasLoginInteractorImp and EailResponseParser on every call.
   */
  private CasLoginAction provideUseCase() {
    return com.dorvibex.netcash.di.factory.startup.ProfileBindingFactory.provideProfile(networkModule, createRemoteDataSourceFactory());
  }

  private ResponseHandler createResponseHandler() {
    // This helper goes directly to ResponseHandler; AccountParser gets a separate one from
    // createErrorMapper.
    JsonParserHelper jsonParserHelper = appComponent.jsonParserHelper();
    if (jsonParserHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    AccountParser accountParser = createErrorMapper();

    // A new catalog per ResponseHandler, built from AssetReader through
    // ServiceCatalogDataProvider.
    ServiceNameTable serviceNameTable = provideUserRepository();

    AttributeListMapper attributeListMapper = createNetworkClient();

    return new ResponseHandler(jsonParserHelper, accountParser, serviceNameTable, attributeListMapper);
  }

  private PublicAreaActivity injectPublicAreaActivity2(PublicAreaActivity instance) {
    // SessionStore is set before the presenter is built. If any accessor in the presenter graph
    // returns null, the activity is left with only this provider set.
    SessionStore sessionStore = appComponent.getSessionStore();
    if (sessionStore == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    BaseActivityInjector.setProvider(instance, sessionStore);
    // The whole presenter graph, including three task graphs and the ten post-construction
    // setters, is built here, before ResourceProvider and Logger are checked.
    PublicAreaFieldInjectorsKt.setPresenter(instance, providePublicAreaPresenter());
    ResourceProvider resourceProvider = appComponent.resourceProvider();
    if (resourceProvider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PublicAreaFieldInjectorsKt.setStringProvider(instance, resourceProvider);
    // A null Logger fails after the provider, presenter and string provider are already set on the
    // activity.
    Logger logger = appComponent.logger();
    if (logger == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PublicAreaFieldInjectorsKt.setLogger(instance, logger);
    return instance;
  }

  private PublicAreaPresenterImpl injectPublicAreaPresenter(PublicAreaPresenterImpl instance) {
    // Ten setters follow, each with its own accessor call and null check. They run in a fixed
    // order, so a null at any step leaves the earlier setters applied.
    ScreenCounterRepository screenCounterRepository = appComponent.screenCounterRepository();
    if (screenCounterRepository == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setAccountSettings(instance, screenCounterRepository);
    AuthState authState = appComponent.authState();
    if (authState == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setPaymentSession(instance, authState);
    SessionManager sessionManager = appComponent.sessionManager();
    if (sessionManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setPreferences(instance, sessionManager);
    ActivityNavigator activityNavigator = appComponent.activityNavigator();
    if (activityNavigator == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setNavigator(instance, activityNavigator);
    ReviewCallback reviewCallback = appComponent.reviewCallback();
    if (reviewCallback == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setDataLoader(instance, reviewCallback);
    ResetPasswordRequest resetPasswordRequest = appComponent.resetPasswordRequest();
    if (resetPasswordRequest == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest);
    SyncRequest syncRequest = appComponent.syncRequest();
    if (syncRequest == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setReceiptHandler(instance, syncRequest);
    // One public-area injection calls requestScheduler four times: once for each of the three task
    // graphs and once for this setter.
    RequestScheduler requestScheduler = appComponent.requestScheduler();
    if (requestScheduler == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setEventPoster(instance, requestScheduler);
    SessionTimeoutControl sessionTimeoutControl = appComponent.sessionTimeoutControl();
    if (sessionTimeoutControl == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl);
    ActionHandler actionHandler = appComponent.actionHandler();
    if (actionHandler == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    PresenterInjector.setRefresher(instance, actionHandler);
    return instance;
  }

  private ShareAppFragment injectShareAppFragmentMembers(ShareAppFragment instance) {
    // IntentFactory and Logger are each requested twice in this injection: once here and once
    // inside provideAppSettings for the BrowserLauncher.
    IntentFactory intentFactory = appComponent.intentFactory();
    if (intentFactory == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ShareAppFragmentInjector.injectIntentFactory(instance, intentFactory);
    SharingService sharingService = appComponent.sharingService();
    if (sharingService == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ShareAppFragmentInjector.injectSharingService(instance, sharingService);
    // Needs a non-null Context as well, which this fragment receives only through the
    // BrowserLauncher.
    ShareAppFragmentInjector.injectLinkNavigator(instance, provideAppSettings());
    ShareAppFragmentInjector.injectItemRender(instance, createSubMenuRenderer());
    Logger logger = appComponent.logger();
    if (logger == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ShareAppFragmentInjector.injectLogger(instance, logger);
    // SessionManager is checked last, so a null value fails after the five earlier fields have
    // been injected.
    SessionManager sessionManager = appComponent.sessionManager();
    if (sessionManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ShareAppFragmentInjector.injectUserSession(instance, sessionManager);
    return instance;
  }

  /**
   * A new renderer is built around the LayoutInflater held by AccountsComponent on every call.
   */
  private SubMenuItemRender createSubMenuRenderer() {
    LayoutInflater layoutInflater = appComponent.layoutInflater();
    if (layoutInflater == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    return new SubMenuItemRender(layoutInflater);
  }

  /**
   * The BrowserLauncher is injected first. A null SessionStore or SessionManager therefore fails after a
   * BrowserLauncher has already been set on the fragment.
   */
  private WebViewFragment injectWebViewFragmentMembers(WebViewFragment instance) {
    // provideAppSettings checks Context, IntentFactory and Logger, which this fragment receives
    // only inside the BrowserLauncher.
    WebViewFragmentInjector.injectBrowserLauncher(instance, provideAppSettings());
    SessionStore sessionStore = appComponent.getSessionStore();
    if (sessionStore == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    WebViewFragmentInjector.injectSessionStore(instance, sessionStore);
    SessionManager sessionManager = appComponent.sessionManager();
    if (sessionManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    WebViewFragmentInjector.injectSessionManager(instance, sessionManager);
    return instance;
  }

  public static final class Builder {
    /**
     * This Builder has no setter for either module field, so build fills both with new instances.
     */
    private com.dorvibex.netcash.di.factory.startup.RepositoryBindingModule networkModule;

    private ServiceCatalogModule appModule;

    private AccountsComponent appComponent;

    /**
     * Private, so Builder instances come only from ComponentImpl.builder().
     */
    private Builder() {
    }

    public Builder setApplicationComponent(AccountsComponent applicationComponent) {
      // checkNotNull throws NullPointerException at once on null, so a missing component is
      // reported at this setter rather than at build.
      this.appComponent = checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Calling build twice on one builder gives two components sharing the same AccountsComponent
     * and the module objects created by the first call.
     */
    public ViewInjectorComponent build() {
      // ServiceCatalogModule is used by the role-source, service-catalog and presenter provider calls.
      if (appModule == null) {
        this.appModule = new ServiceCatalogModule();
      }
      // Used by the three startup binding factories when the task graphs are wrapped.
      if (networkModule == null) {
        this.networkModule = new com.dorvibex.netcash.di.factory.startup.RepositoryBindingModule();
      }
      // Runs after the defaults are assigned, so a missing AccountsComponent throws
      // IllegalStateException even though both modules already exist.
      checkBuilderRequirement(appComponent, AccountsComponent.class);
      return new ComponentImpl(appModule, networkModule, appComponent);
    }
  }
}
