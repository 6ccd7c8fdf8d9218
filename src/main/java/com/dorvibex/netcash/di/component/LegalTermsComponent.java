/*
 * Wires the presenters and background tasks behind the startup, walkthrough, legal-terms and
 * connection-error screens, drawing every shared service from a parent AccountsComponent. The
 * Builder fills in default modules and insists on the parent. The constructor then runs initialize
 * once, which builds a graph of Provider objects in dependency order: parent-backed suppliers at
 * the leaves, task and parser factories above them, presenter factories above those, and four
 * DoubleCheck-wrapped contracts at the top. Each public inject method passes a screen to a private
 * helper that sets its fields through that screen's injector class. The helper mixes presenters
 * from the memoized contracts with values read straight from the parent. Because those contracts
 * are memoized per instance of this class, screens injected by one instance share one presenter of
 * each kind.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.mapping.AppVersionParser;
import com.dorvibex.netcash.mapping.AppVersionParserProvider;
import com.dorvibex.netcash.mapping.ApproveReviewRateMapperProviderFactory;
import com.dorvibex.netcash.mapping.ConfigParser;
import com.dorvibex.netcash.mapping.ConfigParserProvider;
import com.dorvibex.netcash.mapping.SystemOutageParserProvider;
import com.dorvibex.netcash.mapping.WalkthroughParser;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.ValidatorFactory;
import com.dorvibex.netcash.di.providers.settings.DataModule;
import com.dorvibex.netcash.di.providers.settings.EmptyBaseTaskProvider;
import com.dorvibex.netcash.di.factory.startup.AccountBindingFactory;
import com.dorvibex.netcash.di.factory.startup.ProfileSourceBindingFactory;
import com.dorvibex.netcash.di.factory.startup.ReceiptBindingFactory;
import com.dorvibex.netcash.di.factory.startup.RepositoryBindingModule;
import com.dorvibex.netcash.di.factory.startup.ResultSourceBindingFactory;
import com.dorvibex.netcash.di.factory.startup.SessionBindingFactory;
import com.dorvibex.netcash.di.factory.startup.StartupBindingModule;
import com.dorvibex.netcash.di.factory.startup.StartupRouterFactory;
import com.dorvibex.netcash.di.factory.startup.StartupStateFactory;
import com.dorvibex.netcash.di.factory.startup.StartupViewFactory;
import com.dorvibex.netcash.di.factory.startup.StatusSourceBindingFactory;
import com.dorvibex.netcash.di.factory.startup.TokenBindingFactory;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsFetchTask;
import com.dorvibex.netcash.session.FlagsFetchTaskFactory;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.startup.tasks.AccountTask;
import com.dorvibex.netcash.startup.tasks.DateLoadTask;
import com.dorvibex.netcash.startup.tasks.DateLoadTaskProvider;
import com.dorvibex.netcash.startup.tasks.EntityLoadTask;
import com.dorvibex.netcash.startup.tasks.EntityLoadTaskProvider;
import com.dorvibex.netcash.startup.tasks.EntityTask;
import com.dorvibex.netcash.startup.tasks.PortalCheckTask;
import com.dorvibex.netcash.startup.tasks.PortalCheckTaskProvider;
import com.dorvibex.netcash.startup.tasks.PortalTask;
import com.dorvibex.netcash.startup.tasks.TokenFetchTask;
import com.dorvibex.netcash.startup.tasks.TokenFetchTaskProvider;
import com.dorvibex.netcash.startup.tasks.TokenTask;
import com.dorvibex.netcash.startup.tasks.VersionCheckListener;
import com.dorvibex.netcash.startup.tasks.VersionChecker;
import com.dorvibex.netcash.startup.tasks.VersionCheckerFactory;
import com.dorvibex.netcash.startup.tasks.VersionConfigTask;
import com.dorvibex.netcash.startup.tasks.VersionConfigTaskProvider;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughLoadTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughLoadTaskProvider;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;
import com.dorvibex.netcash.presentation.startup.presenter.ConnectionErrorPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.ConnectionErrorPresenterFactory;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentEmailPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentEmailPresenterFactory;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentPresenterContract;
import com.dorvibex.netcash.presentation.startup.presenter.ExtendedStartupPresenterFactory;
import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenterContract;
import com.dorvibex.netcash.presentation.startup.presenter.StartupContract;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenterContract;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenterFactory;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsActivity;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsConnectionErrorDialogFragment;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsConnectionErrorDialogFragmentInjector;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsFragmentInjector;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;
import com.dorvibex.netcash.presentation.startup.view.StartupActivityInjector;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughActivity;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughActivityInjector;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatterFactory;
import app.actions.ActionHandler;
import app.date.DateHelper;
import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;
import app.net.client.HttpClient;
import asset.source.AssetReader;
import app.i18n.Localizer;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Injects the startup, walkthrough and legal-terms screens from the accounts component. */
public final class LegalTermsComponent implements StartupViewInjector {
  /**
   * Unscoped presenter provider for the connection-error flow. It is read only by the factory
   * behind startupPresenterContractProvider, never directly by an injection method.
   */
  private Provider<ConnectionErrorPresenter> connectionErrorPresenterProvider;

  /**
   * Memoized contract wrapping connectionErrorPresenterProvider. The connection-error dialog
   * receives it, so every dialog injected through this instance gets the same object.
   */
  private Provider<StartupPresenterContract> startupPresenterContractProvider;

  private Provider<Localizer> localizerProvider;

  private Provider<JsonParserHelper> jsonParserHelperProvider;

  private Provider<AppVersionParser> appVersionParserProvider;

  /**
   * Built from the scheduler, HTTP client, localizer, AppVersionParser and the
   * SystemOutageParserProvider singleton. It reaches the session presenter only through
   * accountTaskProvider.
   */
  private Provider<VersionChecker> versionCheckerProvider;

  private Provider<AccountTask> accountTaskProvider;

  private Provider<RequestTransformer> requestTransformerProvider;

  private Provider<ConfigParser> configParserProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<AssetReader> assetReaderProvider;

  private Provider<VersionConfigTask> versionConfigTaskProvider;

  /**
   * Binding from RepositoryBindingModule over versionConfigTaskProvider, consumed only by the
   * session presenter factory.
   */
  private Provider<VersionTask> versionTaskProvider;

  private Provider<TokenFetchTask> tokenFetchTaskProvider;

  /**
   * Filled by StatusSourceBindingFactory from tokenFetchTaskProvider and handed to the session
   * presenter factory.
   */
  private Provider<VersionCheckListener> versionCheckListenerProvider;

  private Provider<DeviceListSource> deviceListSourceProvider;

  private Provider<DeviceIdentity> deviceIdentityProvider;

  private Provider<FlagsFetchTask> flagsFetchTaskProvider;

  /**
   * DataModule binding over flagsFetchTaskProvider, consumed only by the session presenter
   * factory.
   */
  private Provider<EmptyBaseTask> emptyBaseTaskProvider;

  private Provider<PublicAreaNavigator> publicAreaNavigatorProvider;

  private Provider<WalkthroughParser> walkthroughParserProvider;

  private Provider<WalkthroughLoadTask> walkthroughLoadTaskProvider;

  private Provider<WalkthroughTask> walkthroughTaskProvider;

  private Provider<DeviceCapability> deviceCapabilityProvider;

  /**
   * Unscoped session presenter; read only through sessionPresenterContractProvider.
   */
  private Provider<SessionPresenter> sessionPresenterProvider;

  /**
   * Memoized contract given to every StartupActivity injected by this instance.
   */
  private Provider<SessionPresenterContract> sessionPresenterContractProvider;

  /**
   * Unscoped; read only through startupContractProvider, whose memoized result goes to
   * WalkthroughActivity.
   */
  private Provider<StartupPresenter> startupPresenterProvider;

  private Provider<PresenterHost> presenterHostProvider;

  private Provider<StartupContract> startupContractProvider;

  private Provider<ResourceProvider> resourceProvider;

  /**
   * Built from resourceProvider alone. It is reached only through dateFormatterProvider, the
   * ConverterModule binding over it.
   */
  private Provider<DefaultDateFormatter> defaultDateFormatterProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<DateHelper> dateHelperProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<LegalTermsPreferences> legalTermsPreferencesProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * Load task on the request scheduler plus legal-terms preferences. AccountBindingFactory turns
   * it into entityTaskProvider, which only the document email presenter uses.
   */
  private Provider<EntityLoadTask> entityLoadTaskProvider;

  private Provider<EntityTask> entityTaskProvider;

  /**
   * Same inputs as the entity load task. TokenBindingFactory turns it into tokenTaskProvider for
   * the document email presenter.
   */
  private Provider<DateLoadTask> dateLoadTaskProvider;

  private Provider<TokenTask> tokenTaskProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private Provider<SyncRequest> syncRequestProvider;

  private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  /**
   * Unscoped; consumed only through documentPresenterContractProvider.
   */
  private Provider<DocumentEmailPresenter> documentEmailPresenterProvider;

  /**
   * Memoized contract injected into every LegalTermsFragment served by this instance.
   */
  private Provider<DocumentPresenterContract> documentPresenterContractProvider;

  private Provider<HttpClient> httpClientProvider;

  /**
   * Portal check task on the scheduler and HTTP client. Its ResultSourceBindingFactory binding,
   * portalTaskProvider, feeds only the connection-error presenter.
   */
  private Provider<PortalCheckTask> portalCheckTaskProvider;

  private Provider<PortalTask> portalTaskProvider;

  /**
   * Parent component. The injection helpers read several values from it directly on each call
   * instead of going through the supplier fields.
   */
  private final AccountsComponent component;

  /**
   * Private, so it is reached only from Builder.build. That method supplies all five arguments
   * non-null.
   */
  private LegalTermsComponent(
      StartupBindingModule startupBindingModuleParam,
      ConverterModule converterModuleParam,
      RepositoryBindingModule repositoryBindingModuleParam,
      DataModule dataModuleParam,
      AccountsComponent component) {
    // The field is set before initialize runs. initialize uses its own parameter, but the
    // injection helpers later depend on this field.
    this.component = component;
    // Runs once per instance, so every provider field is assigned before any inject method can
    // run.
    initialize(
        startupBindingModuleParam,
        converterModuleParam,
        repositoryBindingModuleParam,
        dataModuleParam,
        component);
  }

  /**
   * Each call returns a new Builder with no parent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to it at create
   * time. A field read before it is assigned would pass null into that factory. Leaves such as the
   * parent suppliers therefore come first, then tasks, then presenters, and the DoubleCheck
   * contracts last.
   */
  private void initialize(
      final StartupBindingModule startupBindingModuleParam,
      final ConverterModule converterModuleParam,
      final RepositoryBindingModule repositoryBindingModuleParam,
      final DataModule dataModuleParam,
      final AccountsComponent component) {
    // Supplier objects only store the parent; the parent accessor is called later, on each get().
    this.presenterHostProvider = new PresenterHostSupplier(component);
    this.resourceProvider = new ResourceProviderSupplier(component);
    this.defaultDateFormatterProvider = DefaultDateFormatterFactory.create(resourceProvider);
    this.dateFormatterProvider =
        ValidatorFactory.create(converterModuleParam, defaultDateFormatterProvider);
    this.dateHelperProvider = new DateHelperSupplier(component);
    this.activityNavigatorProvider = new ActivityNavigatorSupplier(component);
    this.legalTermsPreferencesProvider = new LegalTermsPreferencesSupplier(component);
    this.requestSchedulerProvider = new RequestSchedulerSupplier(component);
    // A local variable is used so the same provider object is both stored in the field and passed
    // to AccountBindingFactory.
    EntityLoadTaskProvider entityLoadTaskProvider2 =
        EntityLoadTaskProvider.create(requestSchedulerProvider, legalTermsPreferencesProvider);
    this.entityLoadTaskProvider = entityLoadTaskProvider2;
    this.entityTaskProvider =
        AccountBindingFactory.create(repositoryBindingModuleParam, entityLoadTaskProvider2);
    DateLoadTaskProvider dateLoadTaskProvider2 =
        DateLoadTaskProvider.create(requestSchedulerProvider, legalTermsPreferencesProvider);
    this.dateLoadTaskProvider = dateLoadTaskProvider2;
    this.tokenTaskProvider =
        TokenBindingFactory.create(repositoryBindingModuleParam, dateLoadTaskProvider2);
    this.screenCounterRepositoryProvider = new ScreenCounterRepositorySupplier(component);
    this.authStateProvider = new AuthStateSupplier(component);
    this.sessionManagerProvider = new SessionManagerSupplier(component);
    this.reviewCallbackProvider = new ReviewCallbackSupplier(component);
    this.resetPasswordRequestProvider = new ResetPasswordRequestSupplier(component);
    this.syncRequestProvider = new SyncRequestSupplier(component);
    this.sessionTimeoutControlProvider = new SessionTimeoutControlSupplier(component);
    this.actionHandlerProvider = new ActionHandlerSupplier(component);
    // The factory receives providers rather than values. Nothing behind them is fetched from the
    // parent until a presenter is requested through the contract below.
    this.documentEmailPresenterProvider =
        DocumentEmailPresenterFactory.create(
            presenterHostProvider,
            dateFormatterProvider,
            dateHelperProvider,
            resourceProvider,
            activityNavigatorProvider,
            legalTermsPreferencesProvider,
            entityTaskProvider,
            tokenTaskProvider,
            screenCounterRepositoryProvider,
            authStateProvider,
            sessionManagerProvider,
            activityNavigatorProvider,
            reviewCallbackProvider,
            resetPasswordRequestProvider,
            syncRequestProvider,
            requestSchedulerProvider,
            sessionTimeoutControlProvider,
            actionHandlerProvider);
    // DoubleCheck makes the first get() run the StartupRouterFactory provider and cache its
    // result; every later get() on this instance returns that cached object.
    this.documentPresenterContractProvider =
        DoubleCheck.provider(
            StartupRouterFactory.create(
                startupBindingModuleParam, documentEmailPresenterProvider));
    this.httpClientProvider = new HttpClientSupplier(component);
    // The HTTP client supplier is created just above because this task is the first consumer of
    // it.
    this.portalCheckTaskProvider =
        PortalCheckTaskProvider.create(requestSchedulerProvider, httpClientProvider);
    this.portalTaskProvider =
        ResultSourceBindingFactory.create(
            repositoryBindingModuleParam, portalCheckTaskProvider);
    this.connectionErrorPresenterProvider =
        ConnectionErrorPresenterFactory.create(
            presenterHostProvider,
            resourceProvider,
            portalTaskProvider,
            screenCounterRepositoryProvider,
            authStateProvider,
            sessionManagerProvider,
            activityNavigatorProvider,
            reviewCallbackProvider,
            resetPasswordRequestProvider,
            syncRequestProvider,
            requestSchedulerProvider,
            sessionTimeoutControlProvider,
            actionHandlerProvider);
    // Fully qualified because the imported StartupPresenterFactory is a different class, from the
    // presentation package, used further down.
    this.startupPresenterContractProvider =
        DoubleCheck.provider(
            com.dorvibex.netcash.di.factory.startup.StartupPresenterFactory.create(
                startupBindingModuleParam, connectionErrorPresenterProvider));
    this.localizerProvider = new LocalizerSupplier(component);
    this.jsonParserHelperProvider = new JsonParserHelperSupplier(component);
    // One JSON helper provider is shared by the app-version, config and walkthrough parsers.
    this.appVersionParserProvider = AppVersionParserProvider.create(jsonParserHelperProvider);
    // The outage parser comes from SystemOutageParserProvider.getInstance() rather than from a
    // provider built in this method.
    this.versionCheckerProvider =
        VersionCheckerFactory.create(
            requestSchedulerProvider,
            httpClientProvider,
            localizerProvider,
            appVersionParserProvider,
            SystemOutageParserProvider.getInstance());
    this.accountTaskProvider =
        ProfileSourceBindingFactory.create(
            repositoryBindingModuleParam, versionCheckerProvider);
    this.requestTransformerProvider = new RequestTransformerSupplier(component);
    this.configParserProvider = ConfigParserProvider.create(jsonParserHelperProvider);
    this.sessionStoreProvider = new SessionStoreSupplier(component);
    this.assetReaderProvider = new AssetReaderSupplier(component);
    // Widest task in the graph: it combines network, localization, request transformation, config
    // parsing, session storage, legal-terms preferences and asset reading.
    this.versionConfigTaskProvider =
        VersionConfigTaskProvider.create(
            requestSchedulerProvider,
            httpClientProvider,
            localizerProvider,
            requestTransformerProvider,
            configParserProvider,
            sessionStoreProvider,
            legalTermsPreferencesProvider,
            assetReaderProvider);
    this.versionTaskProvider =
        SessionBindingFactory.create(
            repositoryBindingModuleParam, versionConfigTaskProvider);
    // Needs only the request scheduler.
    this.tokenFetchTaskProvider = TokenFetchTaskProvider.create(requestSchedulerProvider);
    this.versionCheckListenerProvider =
        StatusSourceBindingFactory.create(
            repositoryBindingModuleParam, tokenFetchTaskProvider);
    this.deviceListSourceProvider = new DeviceListSourceSupplier(component);
    this.deviceIdentityProvider = new DeviceIdentitySupplier(component);
    // Combines the parent's device list source, scheduler, device identity and session store.
    this.flagsFetchTaskProvider =
        FlagsFetchTaskFactory.create(
            deviceListSourceProvider,
            requestSchedulerProvider,
            deviceIdentityProvider,
            sessionStoreProvider);
    this.emptyBaseTaskProvider =
        EmptyBaseTaskProvider.create(dataModuleParam, flagsFetchTaskProvider);
    this.publicAreaNavigatorProvider = new PublicAreaNavigatorSupplier(component);
    // The walkthrough parser provider comes from ApproveReviewRateMapperProviderFactory over the
    // shared JSON helper.
    this.walkthroughParserProvider =
        ApproveReviewRateMapperProviderFactory.create(jsonParserHelperProvider);
    // Its walkthroughTaskProvider binding is shared by both the session presenter and the startup
    // presenter.
    this.walkthroughLoadTaskProvider =
        WalkthroughLoadTaskProvider.create(
            requestSchedulerProvider,
            assetReaderProvider,
            sessionStoreProvider,
            walkthroughParserProvider);
    this.walkthroughTaskProvider =
        ReceiptBindingFactory.create(
            repositoryBindingModuleParam, walkthroughLoadTaskProvider);
    this.deviceCapabilityProvider = new DeviceCapabilitySupplier(component);
    // Largest presenter graph. It combines the account, version, status, base and walkthrough
    // tasks with navigation, preferences, device capability and the common session services shared
    // by every presenter here.
    this.sessionPresenterProvider =
        ExtendedStartupPresenterFactory.create(
            presenterHostProvider,
            resourceProvider,
            authStateProvider,
            accountTaskProvider,
            versionTaskProvider,
            versionCheckListenerProvider,
            actionHandlerProvider,
            emptyBaseTaskProvider,
            publicAreaNavigatorProvider,
            legalTermsPreferencesProvider,
            sessionManagerProvider,
            walkthroughTaskProvider,
            reviewCallbackProvider,
            deviceCapabilityProvider,
            screenCounterRepositoryProvider,
            authStateProvider,
            sessionManagerProvider,
            activityNavigatorProvider,
            reviewCallbackProvider,
            resetPasswordRequestProvider,
            syncRequestProvider,
            requestSchedulerProvider,
            sessionTimeoutControlProvider,
            actionHandlerProvider);
    // Memoized so every StartupActivity injected by this instance receives one shared contract.
    this.sessionPresenterContractProvider =
        DoubleCheck.provider(
            StartupViewFactory.create(startupBindingModuleParam, sessionPresenterProvider));
    // This StartupPresenterFactory is the imported presentation class, not the startup factory
    // used for startupPresenterContractProvider.
    this.startupPresenterProvider =
        StartupPresenterFactory.create(
            presenterHostProvider,
            actionHandlerProvider,
            walkthroughTaskProvider,
            activityNavigatorProvider,
            legalTermsPreferencesProvider,
            screenCounterRepositoryProvider,
            authStateProvider,
            sessionManagerProvider,
            activityNavigatorProvider,
            reviewCallbackProvider,
            resetPasswordRequestProvider,
            syncRequestProvider,
            requestSchedulerProvider,
            sessionTimeoutControlProvider,
            actionHandlerProvider);
    // Memoized result handed to WalkthroughActivity.
    this.startupContractProvider =
        DoubleCheck.provider(
            StartupStateFactory.create(startupBindingModuleParam, startupPresenterProvider));
  }

  @Override
  public void injectLegalTermsFragment(
      com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment instance) {
    // The helper returns the same instance; the value is dropped here.
    injectLegalTermsFragment2(instance);
  }

  @Override
  public void injectStartupActivity(StartupActivity instance) {
    // Delegates; the returned activity is not used.
    injectStartupActivity2(instance);
  }

  @Override
  public void injectWalkthroughActivity(WalkthroughActivity instance) {
    // Delegates; the returned activity is not used.
    injectWalkthroughActivity2(instance);
  }

  @Override
  public void injectConnectionErrorDialog(
      LegalTermsConnectionErrorDialogFragment instance) {
    // The interface method name differs from the helper's, but the target type is the same dialog
    // class.
    injectLegalTermsConnectionErrorDialogFragment(instance);
  }

  @Override
  public void injectLegalTermsActivity(LegalTermsActivity instance) {
    // Delegates; the returned activity is not used.
    injectLegalTermsActivity2(instance);
  }

  /**
   * Fields are set in this order. If any parent accessor returns null, checkNotNull throws
   * NullPointerException with the quoted message, and the fields set before it stay set.
   */
  private com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment injectLegalTermsFragment2(
      com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment instance) {
    // The intent factory has no supplier field; it is read from the parent on every injection.
    LegalTermsFragmentInjector.injectEmailIntentFactory(
        instance, Preconditions.checkNotNull(component.intentFactory(),
            "Cannot return null from a non-@Nullable component method"));
    LegalTermsFragmentInjector.injectResourceProvider(
        instance, Preconditions.checkNotNull(component.resourceProvider(),
            "Cannot return null from a non-@Nullable component method"));
    // The memoized contract, so fragments injected by this instance share one presenter.
    LegalTermsFragmentInjector.injectPresenter(instance, documentPresenterContractProvider.get());
    LegalTermsFragmentInjector.injectSessionStore(
        instance, Preconditions.checkNotNull(component.sessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    // The user-session slot receives the parent's sessionManager.
    LegalTermsFragmentInjector.injectUserSession(
        instance, Preconditions.checkNotNull(component.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    LegalTermsFragmentInjector.injectHttpClient(
        instance, Preconditions.checkNotNull(component.httpClient(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-activity setup runs before the presenter is injected. The same step opens each activity
   * helper here.
   */
  private StartupActivity injectStartupActivity2(StartupActivity instance) {
    BaseActivityInjector.setProvider(
        instance,
        Preconditions.checkNotNull(component.sessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    // Memoized session presenter contract, shared across StartupActivity instances injected here.
    StartupActivityInjector.injectPresenter(instance, sessionPresenterContractProvider.get());
    return instance;
  }

  /**
   * Same base step as the startup activity, then presenter and strings.
   */
  private WalkthroughActivity injectWalkthroughActivity2(WalkthroughActivity instance) {
    BaseActivityInjector.setProvider(
        instance,
        Preconditions.checkNotNull(component.sessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    // Memoized startupContractProvider result, shared across walkthrough activities injected here.
    WalkthroughActivityInjector.injectPresenter(instance, startupContractProvider.get());
    // The string-provider slot receives the parent's resourceProvider, read afresh on each
    // injection.
    WalkthroughActivityInjector.injectStringProvider(
        instance, Preconditions.checkNotNull(component.resourceProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only two fields are set: the parent's HTTP client and the memoized connection-error contract.
   */
  private LegalTermsConnectionErrorDialogFragment injectLegalTermsConnectionErrorDialogFragment(
      LegalTermsConnectionErrorDialogFragment instance) {
    LegalTermsConnectionErrorDialogFragmentInjector.injectHttpClient(
        instance, Preconditions.checkNotNull(component.httpClient(),
            "Cannot return null from a non-@Nullable component method"));
    LegalTermsConnectionErrorDialogFragmentInjector.injectPresenter(
        instance, startupPresenterContractProvider.get());
    return instance;
  }

  /**
   * Only the shared base-activity step applies; this screen takes no presenter from this class.
   */
  private LegalTermsActivity injectLegalTermsActivity2(LegalTermsActivity instance) {
    BaseActivityInjector.setProvider(
        instance,
        Preconditions.checkNotNull(component.sessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The modules are held in private fields with no setters, so build always creates default
   * instances of them.
   */
  public static final class Builder {
    private StartupBindingModule startupBindingModule;

    private ConverterModule converterModule;

    private RepositoryBindingModule repositoryBindingModule;

    private DataModule dataModule;

    private AccountsComponent component;

    /**
     * Private; instances come only from LegalTermsComponent.builder().
     */
    private Builder() {}

    /**
     * A null argument throws NullPointerException at once. Calling this again replaces the earlier
     * parent.
     */
    public Builder accountsComponent(AccountsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each call constructs a new component with its own memoized contracts. Two builds from the
     * same Builder share the parent and the default modules created by the first call, but not the
     * presenters.
     */
    public StartupViewInjector build() {
      // All four null checks succeed on the first build, since nothing else assigns these fields.
      if (startupBindingModule == null) {
        this.startupBindingModule = new StartupBindingModule();
      }
      if (converterModule == null) {
        this.converterModule = new ConverterModule();
      }
      if (repositoryBindingModule == null) {
        this.repositoryBindingModule = new RepositoryBindingModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Throws if accountsComponent was never called, before any module is handed to the
      // constructor.
      Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
      return new LegalTermsComponent(
          startupBindingModule,
          converterModule,
          repositoryBindingModule,
          dataModule,
          component);
    }
  }

  /**
   * Every supplier below follows one pattern: it stores the parent and calls one accessor on each
   * get(), without caching. A null result becomes a NullPointerException with the quoted message.
   * This one feeds only the session presenter.
   */
  private static class DeviceCapabilitySupplier implements Provider<DeviceCapability> {
    private final AccountsComponent component;

    DeviceCapabilitySupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceCapability get() {
      return Preconditions.checkNotNull(component.deviceCapability(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the session presenter factory.
   */
  private static class PublicAreaNavigatorSupplier implements Provider<PublicAreaNavigator> {
    private final AccountsComponent component;

    PublicAreaNavigatorSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PublicAreaNavigator get() {
      return Preconditions.checkNotNull(component.publicAreaNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the flags fetch task.
   */
  private static class DeviceIdentitySupplier implements Provider<DeviceIdentity> {
    private final AccountsComponent component;

    DeviceIdentitySupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceIdentity get() {
      return Preconditions.checkNotNull(component.deviceIdentity(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the flags fetch task.
   */
  private static class DeviceListSourceSupplier implements Provider<DeviceListSource> {
    private final AccountsComponent component;

    DeviceListSourceSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceListSource get() {
      return Preconditions.checkNotNull(component.deviceListSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the version config task and the walkthrough load task.
   */
  private static class AssetReaderSupplier implements Provider<AssetReader> {
    private final AccountsComponent component;

    AssetReaderSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AssetReader get() {
      return Preconditions.checkNotNull(component.assetReader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the version config, flags fetch and walkthrough load tasks. The injection helpers
   * call the parent's sessionStore() directly instead of using this supplier.
   */
  private static class SessionStoreSupplier implements Provider<SessionStore> {
    private final AccountsComponent component;

    SessionStoreSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(component.sessionStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the version config task.
   */
  private static class RequestTransformerSupplier implements Provider<RequestTransformer> {
    private final AccountsComponent component;

    RequestTransformerSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestTransformer get() {
      return Preconditions.checkNotNull(component.requestTransformer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the app-version, config and walkthrough parsers.
   */
  private static class JsonParserHelperSupplier implements Provider<JsonParserHelper> {
    private final AccountsComponent component;

    JsonParserHelperSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public JsonParserHelper get() {
      return Preconditions.checkNotNull(component.jsonParserHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the version checker and the version config task.
   */
  private static class LocalizerSupplier implements Provider<Localizer> {
    private final AccountsComponent component;

    LocalizerSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public Localizer get() {
      return Preconditions.checkNotNull(component.localizer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the portal check task, version checker and version config task. The fragment and dialog
   * helpers read the parent's httpClient() directly.
   */
  private static class HttpClientSupplier implements Provider<HttpClient> {
    private final AccountsComponent component;

    HttpClientSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(component.httpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to every presenter factory in initialize, twice to the session and startup presenters.
   */
  private static class ActionHandlerSupplier implements Provider<ActionHandler> {
    private final AccountsComponent component;

    ActionHandlerSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(component.actionHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here.
   */
  private static class SessionTimeoutControlSupplier implements Provider<SessionTimeoutControl> {
    private final AccountsComponent component;

    SessionTimeoutControlSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(component.sessionTimeoutControl(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here.
   */
  private static class SyncRequestSupplier implements Provider<SyncRequest> {
    private final AccountsComponent component;

    SyncRequestSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(component.syncRequest(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here.
   */
  private static class ResetPasswordRequestSupplier implements Provider<ResetPasswordRequest> {
    private final AccountsComponent component;

    ResetPasswordRequestSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(component.resetPasswordRequest(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here.
   */
  private static class ReviewCallbackSupplier implements Provider<ReviewCallback> {
    private final AccountsComponent component;

    ReviewCallbackSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(component.reviewCallback(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here. LegalTermsFragment
   * receives the same parent value directly as its user session.
   */
  private static class SessionManagerSupplier implements Provider<SessionManager> {
    private final AccountsComponent component;

    SessionManagerSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(component.sessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here.
   */
  private static class AuthStateSupplier implements Provider<AuthState> {
    private final AccountsComponent component;

    AuthStateSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(component.authState(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Part of the common session inputs given to every presenter factory here.
   */
  private static class ScreenCounterRepositorySupplier
      implements Provider<ScreenCounterRepository> {
    private final AccountsComponent component;

    ScreenCounterRepositorySupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(component.screenCounterRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared supplier: every task factory and every presenter factory in initialize
   * receives it.
   */
  private static class RequestSchedulerSupplier implements Provider<RequestScheduler> {
    private final AccountsComponent component;

    RequestSchedulerSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestScheduler get() {
      return Preconditions.checkNotNull(component.requestScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the entity and date load tasks, the version config task, and the document email,
   * session and startup presenters.
   */
  private static class LegalTermsPreferencesSupplier implements Provider<LegalTermsPreferences> {
    private final AccountsComponent component;

    LegalTermsPreferencesSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public LegalTermsPreferences get() {
      return Preconditions.checkNotNull(component.legalTermsPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given to the document email, connection-error, session and startup presenters.
   */
  private static class ActivityNavigatorSupplier implements Provider<ActivityNavigator> {
    private final AccountsComponent component;

    ActivityNavigatorSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNull(component.activityNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the document email presenter.
   */
  private static class DateHelperSupplier implements Provider<DateHelper> {
    private final AccountsComponent component;

    DateHelperSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DateHelper get() {
      return Preconditions.checkNotNull(component.dateHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the default date formatter and the document email, connection-error and session
   * presenters. The fragment and walkthrough helpers read resourceProvider() from the parent
   * directly.
   */
  private static class ResourceProviderSupplier implements Provider<ResourceProvider> {
    private final AccountsComponent component;

    ResourceProviderSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(component.resourceProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * First provider created in initialize. It is given to every presenter factory here.
   */
  private static class PresenterHostSupplier implements Provider<PresenterHost> {
    private final AccountsComponent component;

    PresenterHostSupplier(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PresenterHost get() {
      return Preconditions.checkNotNull(component.presenterHost(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
