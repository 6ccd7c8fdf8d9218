/*
 * Builds the object graph for the login, change-password and location fragments and activity named
 * in its inject methods, on top of a parent AccountsComponent, and fills their fields when the
 * matching inject method is called. Construction goes through Builder, which requires the parent
 * component and creates the two modules itself. The constructor then runs initialize once, which
 * assigns every Provider field in dependency order. Values from the parent come through small
 * wrapper providers that call the parent on each get() and reject null. Four presenter-side
 * providers are wrapped in DoubleCheck, so each keeps its first result for the life of this
 * component, and the inject methods combine them with direct null-checked parent reads and a fresh
 * BrowserLauncher per call.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.mapping.AccountParser;
import com.dorvibex.netcash.mapping.AccountParserProvider;
import com.dorvibex.netcash.mapping.ErrorMapperProvider;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.mapping.EailResponseParserFactory;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.mapping.ResponseHandler;
import com.dorvibex.netcash.mapping.ServiceMapperProvider;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.ServiceListMapperProvider;
import com.dorvibex.netcash.mapping.UserConfigurationParser;
import com.dorvibex.netcash.mapping.UserConfigurationParser2;
import com.dorvibex.netcash.mapping.UserConfigurationParserFactory;
import com.dorvibex.netcash.mapping.UserConfigurationParserProvider;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleResolverFactory;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapperFactory;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapper;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapperFactory;
import com.dorvibex.netcash.device.mapping.UserPowerMapperProvider;
import com.dorvibex.netcash.di.modules.BufferProviderFactory;
import com.dorvibex.netcash.di.modules.CatalogItemProviderFactory;
import com.dorvibex.netcash.di.modules.CatalogModule;
import com.dorvibex.netcash.di.modules.CatalogProviderFactory;
import com.dorvibex.netcash.di.modules.CatalogReaderProviderFactory;
import com.dorvibex.netcash.di.modules.CatalogSourceProviderFactory;
import com.dorvibex.netcash.di.modules.CatalogWriterProviderFactory;
import com.dorvibex.netcash.di.modules.EntryProviderFactory;
import com.dorvibex.netcash.di.modules.FormatProviderFactory;
import com.dorvibex.netcash.di.modules.HandlerProviderFactory;
import com.dorvibex.netcash.di.modules.ListenerProviderFactory;
import com.dorvibex.netcash.di.modules.OptionProviderFactory;
import com.dorvibex.netcash.di.modules.ProvidersModule;
import com.dorvibex.netcash.di.modules.RecordProviderFactory;
import com.dorvibex.netcash.di.modules.RequestProviderFactory;
import com.dorvibex.netcash.di.modules.ResponseProviderFactory;
import com.dorvibex.netcash.di.modules.SessionProviderFactory;
import com.dorvibex.netcash.di.modules.SourceProviderFactory;
import com.dorvibex.netcash.di.modules.TaskProviderFactory;
import com.dorvibex.netcash.di.modules.ViewProviderFactory;
import com.dorvibex.netcash.di.modules.WrapperProviderFactory;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.session.DeviceReactivationTask;
import com.dorvibex.netcash.session.DeviceReactivationTaskProvider;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.session.token.AccessTokenParser;
import com.dorvibex.netcash.session.token.AccessTokenParserProvider;
import com.dorvibex.netcash.business.interactors.session.DeviceCancelTask;
import com.dorvibex.netcash.business.interactors.session.DeviceCancelTaskFactory;
import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTask;
import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTaskFactory;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.location.AddressLookup;
import com.dorvibex.netcash.location.BranchLookup;
import com.dorvibex.netcash.location.BranchLookupTask;
import com.dorvibex.netcash.location.BranchLookupTaskFactory;
import com.dorvibex.netcash.location.FusedLocationTracker;
import com.dorvibex.netcash.location.FusedLocationTrackerFactory;
import com.dorvibex.netcash.location.GeocodeTask;
import com.dorvibex.netcash.location.GeocodeTaskFactory;
import com.dorvibex.netcash.location.NearbyLookup;
import com.dorvibex.netcash.location.NearbyLookupTask;
import com.dorvibex.netcash.location.NearbyLookupTaskFactory;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CasLoginInteractorFactory;
import com.dorvibex.netcash.login.session.CasLoginInteractorImp;
import com.dorvibex.netcash.login.session.CredentialsRequest;
import com.dorvibex.netcash.login.session.LanguageUrlRequest;
import com.dorvibex.netcash.login.session.LanguageUrlTask;
import com.dorvibex.netcash.login.session.LanguageUrlTaskFactory;
import com.dorvibex.netcash.login.session.LoginTask;
import com.dorvibex.netcash.login.session.LoginTaskFactory;
import com.dorvibex.netcash.login.session.MessagesInteractorFactory;
import com.dorvibex.netcash.login.session.PushSessionInteractorFactory;
import com.dorvibex.netcash.login.session.RegisterForPushInteractor;
import com.dorvibex.netcash.login.session.RegisterForPushInteractorFactory;
import com.dorvibex.netcash.login.session.RegisterForPushInteractorImp;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractor;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractorImp;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.presentation.location.view.BranchDetailFragment;
import com.dorvibex.netcash.presentation.location.view.BranchDetailFragmentInjector;
import com.dorvibex.netcash.presentation.location.view.PoiDetailDialogFragment;
import com.dorvibex.netcash.presentation.location.view.PoiDetailInjector;
import com.dorvibex.netcash.presentation.location.view.PoiListDialogFragment;
import com.dorvibex.netcash.presentation.location.view.PoiListDialogFragmentInjector;
import com.dorvibex.netcash.presentation.location.view.PoiMapFragment;
import com.dorvibex.netcash.presentation.location.view.PoiMapFragmentInjector;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginActivity;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginFragment;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginInjector;
import com.dorvibex.netcash.presentation.login.view.LoginFragment;
import com.dorvibex.netcash.presentation.login.view.LoginFragmentInjector;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapperFactory;
import com.dorvibex.netcash.presentation.mapper.AttributeMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeMapperFactory;
import com.dorvibex.netcash.presentation.mapper.AttributeStateMapperProvider;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.CancelErrorMapperFactory;
import com.dorvibex.netcash.q.s.error.ReactivateErrorMapper;
import com.dorvibex.netcash.q.s.error.ReactivateErrorMapperFactory;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapperFactory;
import com.dorvibex.netcash.locator.presenter.LocatorPresenter;
import com.dorvibex.netcash.locator.presenter.LocatorPresenterFactory;
import com.dorvibex.netcash.locator.presenter.LocatorView;
import com.dorvibex.netcash.locator.presenter.PoiListPresenter;
import com.dorvibex.netcash.locator.presenter.PoiListPresenterFactory;
import com.dorvibex.netcash.locator.presenter.PoiPresenter;
import com.dorvibex.netcash.login.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.login.presenter.ChangePasswordPresenterFactory;
import com.dorvibex.netcash.login.presenter.ChangePasswordView;
import com.dorvibex.netcash.login.presenter.LoginPresenter;
import com.dorvibex.netcash.login.presenter.LoginScreenView;
import com.dorvibex.netcash.login.presenter.PresenterFactory;
import com.dorvibex.netcash.r.login.LoginRouter;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import asset.source.AssetReader;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.location.LocationTracker;
import app.core.log.Logger;
import app.preferences.SecurePreferences;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

public final class NetcashComponentImpl implements LoginMembersInjector {
  /**
   * Parent component that supplies every dependency this class does not build itself. The field is
   * read by the inject methods and by buildBrowserLauncher; initialize works from its own
   * parameter of the same name, which shadows this field inside that method.
   */
  private final AccountsComponent component;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  /**
   * Provider of the concrete implementation from MessagesInteractorFactory. Its only consumer in
   * this class is SessionProviderFactory in initialize, which turns it into
   * userPasswordLoginInteractorProvider, the interface-typed provider that PresenterFactory
   * receives.
   */
  private Provider<UserPasswordLoginInteractorImp> userPasswordLoginProvider;

  private Provider<AuthState> authStateProvider;

  /**
   * One wrapper instance shared by most task and interactor factories and by all four presenter
   * factories. Because the wrapper does not cache, each get() asks the parent again, so whether
   * all consumers see one scheduler is decided by the parent component.
   */
  private Provider<RequestScheduler> requestSchedulerProvider;

  private Provider<UserPasswordLoginInteractor> userPasswordLoginInteractorProvider;

  private Provider<SyncRequest> syncRequestProvider;

  private Provider<PresenterHost> presenterHostProvider;

  private Provider<UserConfigRequest> userConfigRequestProvider;

  private Provider<CasLoginAction> casLoginActionProvider;

  private Provider<CasLoginInteractorImp> casLoginInteractorProvider;

  private Provider<RegisterForPushInteractor> registerForPushInteractorProvider;

  private Provider<RegisterForPushInteractorImp> registerForPushInteractorImpProvider;

  private Provider<CustomerDetails> customerDetailsProvider;

  private Provider<FavoriteAccounts> favoriteAccountsProvider;

  private Provider<LegalTermsPreferences> legalTermsPreferencesProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<ViewState> viewStateProvider;

  private Provider<Logger> loggerProvider;

  private Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Typed as app.location.LocationTracker and filled by LocationTrackerProvider. Its only consumer
   * is PresenterFactory; it is a different type from currentLocationLookupProvider, which uses
   * this package's LocationTracker.
   */
  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<LoginRouter> loginRouterProvider;

  /**
   * Shared by the three device task factories (reactivation, cancel, register). The
   * HttpClient-typed httpClientProvider serves the login, configuration, CAS and push-registration
   * factories instead.
   */
  private Provider<XmlHttpClient> xmlHttpClientProvider;

  private Provider<AccessTokenParser> accessTokenParserProvider;

  /**
   * Input to three parsing factories: AccessTokenParserProvider, ResultOriginMapperFactory and
   * SessionMapperFactory. Their outputs in turn feed the reactivation, cancel and register device
   * tasks respectively.
   */
  private Provider<SoapParserHelper> soapParserHelperProvider;

  private Provider<ResultConsumer> resultConsumerProvider;

  /**
   * Interface-typed provider produced by ViewProviderFactory from deviceReactivationTaskProvider.
   * PresenterFactory receives this provider, not the concrete task provider.
   */
  private Provider<TwoStringTask> twoStringTaskProvider;

  private Provider<DeviceReactivationTask> deviceReactivationTaskProvider;

  private Provider<RegisterErrorMapper> registerErrorMapperProvider;

  private Provider<ReactivateErrorMapper> reactivateErrorMapperProvider;

  private Provider<CancelErrorMapper> cancelErrorMapperProvider;

  private Provider<DeviceIdentity> deviceIdentityProvider;

  /**
   * Produced by HandlerProviderFactory over deviceCancelTaskProvider and passed only to
   * PresenterFactory.
   */
  private Provider<TaskBuilder> taskBuilderProvider;

  private Provider<DeviceCancelTask> deviceCancelTaskProvider;

  private Provider<ResultOriginMapper> resultOriginMapperProvider;

  /**
   * Filled by BiometricManagerProvider from component.biometricManager() and passed only to
   * PresenterFactory.
   */
  private Provider<androidx.biometric.BiometricManager> biometricManagerProvider;

  /**
   * Produced by ListenerProviderFactory over deviceRegisterTaskProvider and passed only to
   * PresenterFactory.
   */
  private Provider<RegisterTaskBuilder> registerTaskBuilderProvider;

  private Provider<DeviceRegisterTask> deviceRegisterTaskProvider;

  private Provider<SessionMapper> sessionMapperProvider;

  private Provider<RoleSource> roleSourceProvider;

  /**
   * Built from permissionCheckerProvider and only used as the input that WrapperProviderFactory
   * exposes as roleSourceProvider.
   */
  private Provider<RoleResolver> roleResolverProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<DashboardPreferences> dashboardPreferencesProvider;

  /**
   * Filled by AccountCacheProvider, whose get() reads component.exposeAddressApi();
   * PresenterFactory is its only consumer.
   */
  private Provider<AccountCache> accountCacheProvider;

  private Provider<LanguageUrlRequest> languageUrlRequestProvider;

  private Provider<LanguageUrlTask> languageUrlTaskProvider;

  private Provider<SecurePreferences> securePreferencesProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the object through
   * CatalogWriterProviderFactory. Every later LoginFragment injected through this component
   * receives that same instance.
   */
  private Provider<LoginScreenView> loginScreenViewProvider;

  private Provider<CredentialsRequest> credentialsRequestProvider;

  private Provider<LoginTask> loginTaskProvider;

  private Provider<JsonParserHelper> jsonParserHelperProvider;

  private Provider<UserConfigurationParser> userConfigurationParserProvider;

  private Provider<ServiceNameTable> serviceNameTableProvider;

  private Provider<AssetReader> assetReaderProvider;

  /**
   * Concrete provider from PushSessionInteractorFactory. It reaches PresenterFactory only through
   * userConfigRequestProvider.
   */
  private Provider<UserConfigTask> userConfigTaskProvider;

  private Provider<Localizer> localizerProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<RequestTransformer> requestTransformerProvider;

  private Provider<EailResponseParser> eailResponseParserProvider;

  private Provider<MfaElementConverter> mfaElementConverterProvider;

  /**
   * Built from the same three inputs as userConfigurationParserProvider but by a different
   * factory. Both are passed side by side to PushSessionInteractorFactory.
   */
  private Provider<UserConfigurationParser2> userConfigurationParser2Provider;

  private Provider<AccountParser> accountParserProvider;

  private Provider<ResponseHandler> responseHandlerProvider;

  private Provider<AttributeMapper> attributeMapperProvider;

  private Provider<AttributeListMapper> attributeListMapperProvider;

  private Provider<ServiceSessionHandler> serviceSessionHandlerProvider;

  private Provider<JsonProcessor> jsonProcessorProvider;

  private Provider<GeocodeTask> geocodeTaskProvider;

  private Provider<AddressLookup> addressLookupProvider;

  private Provider<BranchRepository> branchRepositoryProvider;

  private Provider<NearbyLookupTask> nearbyLookupTaskProvider;

  private Provider<NearbyLookup> nearbyLookupProvider;

  private Provider<BranchLookupTask> branchLookupTaskProvider;

  private Provider<BranchLookup> branchLookupProvider;

  private Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private Provider<FusedLocationTracker> fusedLocationTrackerProvider;

  /**
   * Written with its full name because the simple name LocationTracker is already taken by the
   * app.location import. It is filled by RecordProviderFactory and consumed by
   * LocatorPresenterFactory.
   */
  private Provider<com.dorvibex.netcash.location.LocationTracker> currentLocationLookupProvider;

  private Provider<LocationHolder> locationHolderProvider;

  /**
   * Memoized by DoubleCheck and injected into PoiMapFragment as its poi presenter.
   */
  private Provider<LocatorView> locatorViewProvider;

  /**
   * Memoized by DoubleCheck and injected into PoiListDialogFragment. Although typed PoiPresenter,
   * it is built by CatalogSourceProviderFactory from poiListPresenterProvider.
   */
  private Provider<PoiPresenter> poiPresenterProvider;

  private Provider<PoiListPresenter> poiListPresenterProvider;

  private Provider<LocatorPresenter> locatorPresenterProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<PasswordHints> passwordHintsProvider;

  /**
   * Memoized by DoubleCheck and injected into ChangePasswordInLoginFragment.
   */
  private Provider<ChangePasswordView> changePasswordViewProvider;

  /**
   * Reachable only from Builder.build, which guarantees that both modules are non-null and that
   * the component has been set. The field is assigned before initialize so that the inject methods
   * and buildBrowserLauncher can read it later.
   */
  private NetcashComponentImpl(CatalogModule catalogModuleParam,
      ProvidersModule providersModuleParam, AccountsComponent component) {
    this.component = component;
    initialize(catalogModuleParam, providersModuleParam, component);

  }

  /**
   * Entry point for callers. Each call returns an independent Builder, and each component built
   * from it has its own memoized presenter-side values.
   */
  public static Builder create() {
    return new Builder();
  }

  /**
   * Builds a new BrowserLauncher on every call from the parent's context, intent factory and
   * logger, each checked for null. LoginFragment, PoiDetailDialogFragment and BranchDetailFragment
   * therefore each get their own launcher. A null from any of the three parent methods throws
   * NullPointerException before the launcher is constructed.
   */
  private BrowserLauncher buildBrowserLauncher() {
    return new BrowserLauncher(Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.intentFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.logger(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns every Provider field once. Java passes a field's current value, so a field read before
   * its own assignment hands null to the factory in place of a provider. Each line must therefore
   * come after the lines that assign its inputs. Wrapper providers backed by the parent hold only
   * the component reference and can be created anywhere before their first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CatalogModule catalogModuleParam,
      final ProvidersModule providersModuleParam, final AccountsComponent component) {
    this.presenterHostProvider = new PresenterHostProvider(component);
    this.resourceProvider = new ResourceProviderProvider(component);
    this.requestSchedulerProvider = new RequestSchedulerProvider(component);
    this.localizerProvider = new LocalizerProvider(component);
    this.httpClientProvider = new HttpClientProvider(component);
    this.requestTransformerProvider = new RequestTransformerProvider(component);
    this.mfaElementConverterProvider = new MfaElementConverterProvider(component);
    // Needs mfaElementConverterProvider from the previous line. The resulting parser provider is
    // shared by MessagesInteractorFactory, CasLoginInteractorFactory and LoginTaskFactory.
    this.eailResponseParserProvider = EailResponseParserFactory.create(mfaElementConverterProvider);
    this.sessionManagerProvider = new SessionManagerProvider(component);
    this.viewStateProvider = new ViewStateProvider(component);
    this.sessionStoreProvider = new SessionStoreProvider(component);
    this.loggerProvider = new LoggerProvider(component);
    this.authStateProvider = new AuthStateProvider(component);
    // Ten inputs, all assigned above. The concrete result is only an intermediate and reaches
    // presenters through the next line.
    this.userPasswordLoginProvider = MessagesInteractorFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, requestTransformerProvider, eailResponseParserProvider, sessionManagerProvider, viewStateProvider, sessionStoreProvider, loggerProvider, authStateProvider);
    // Turns the concrete provider into the UserPasswordLoginInteractor-typed provider through
    // ProvidersModule. The same module-plus-implementation pattern recurs below for the role
    // source, user config, CAS login, push registration, the three device tasks, language URL,
    // credentials and the four location lookups.
    this.userPasswordLoginInteractorProvider = SessionProviderFactory.create(providersModuleParam, userPasswordLoginProvider);
    this.syncRequestProvider = new SyncRequestProvider(component);
    this.jsonParserHelperProvider = new JsonParserHelperProvider(component);
    this.permissionCheckerProvider = new PermissionCheckerProvider(component);
    this.roleResolverProvider = RoleResolverFactory.create(permissionCheckerProvider);
    // The single roleSourceProvider instance goes to both configuration parsers and to
    // PushSessionInteractorFactory, so it must be assigned before all three.
    this.roleSourceProvider = WrapperProviderFactory.create(providersModuleParam, roleResolverProvider);
    // UserPowerMapperProvider.getInstance() is passed separately to each of the two parsers rather
    // than shared through a field.
    this.userConfigurationParserProvider = UserConfigurationParserFactory.create(jsonParserHelperProvider, roleSourceProvider, UserPowerMapperProvider.getInstance());
    this.userConfigurationParser2Provider = UserConfigurationParserProvider.create(jsonParserHelperProvider, roleSourceProvider, UserPowerMapperProvider.getInstance());
    this.accountParserProvider = AccountParserProvider.create(jsonParserHelperProvider);
    this.assetReaderProvider = new AssetReaderProvider(component);
    // The service name table comes from CatalogModule and reads through assetReaderProvider, so it
    // must follow the asset reader line.
    this.serviceNameTableProvider = CatalogProviderFactory.create(catalogModuleParam, assetReaderProvider);
    // AttributeStateMapperProvider.create() is built inline and not kept in a field.
    // attributeMapperProvider feeds the list mapper on the next line, which in turn feeds
    // ServiceMapperProvider.
    this.attributeMapperProvider = AttributeMapperFactory.create(AttributeStateMapperProvider.create());
    this.attributeListMapperProvider = AttributeListMapperFactory.create(attributeMapperProvider);
    // ResponseHandler combines the JSON helper, account parser, service name table and attribute
    // list mapper. ServiceListMapperProvider then wraps it into serviceSessionHandlerProvider for
    // PushSessionInteractorFactory.
    this.responseHandlerProvider = ServiceMapperProvider.create(jsonParserHelperProvider, accountParserProvider, serviceNameTableProvider, attributeListMapperProvider);
    this.serviceSessionHandlerProvider = ServiceListMapperProvider.create(jsonParserHelperProvider, responseHandlerProvider);
    this.jsonProcessorProvider = new JsonProcessorProvider(component);
    // This is the widest data-side factory, with eleven inputs. ErrorMapperProvider.getInstance()
    // is passed inline, and the remaining ten are fields that must be assigned above this line.
    this.userConfigTaskProvider = PushSessionInteractorFactory.create(requestSchedulerProvider, userConfigurationParserProvider, userConfigurationParser2Provider, serviceSessionHandlerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, sessionManagerProvider, ErrorMapperProvider.getInstance(), sessionStoreProvider, roleSourceProvider);
    // Interface-typed view of the user configuration task, passed to PresenterFactory as its fifth
    // argument.
    this.userConfigRequestProvider = OptionProviderFactory.create(providersModuleParam, userConfigTaskProvider);
    // Takes the same request, parser and session inputs as the user-password path but without
    // viewStateProvider, loggerProvider and authStateProvider. The next line exposes the result as
    // CasLoginAction.
    this.casLoginInteractorProvider = CasLoginInteractorFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, requestTransformerProvider, eailResponseParserProvider, sessionManagerProvider, sessionStoreProvider);
    this.casLoginActionProvider = ResponseProviderFactory.create(providersModuleParam, casLoginInteractorProvider);
    this.deviceIdentityProvider = new DeviceIdentityProvider(component);
    // Unlike the other interactors in this block, push registration takes no request scheduler. It
    // needs deviceIdentityProvider from the line above.
    this.registerForPushInteractorImpProvider = RegisterForPushInteractorFactory.create(sessionManagerProvider, localizerProvider, loggerProvider, sessionStoreProvider, httpClientProvider, deviceIdentityProvider);
    this.registerForPushInteractorProvider = BufferProviderFactory.create(providersModuleParam, registerForPushInteractorImpProvider);
    this.customerDetailsProvider = new CustomerDetailsProvider(component);
    this.favoriteAccountsProvider = new FavoriteAccountsProvider(component);
    this.legalTermsPreferencesProvider = new LegalTermsPreferencesProvider(component);
    this.passwordValidatorProvider = new PasswordValidatorProvider(component);
    this.locationTrackerProvider = new LocationTrackerProvider(component);
    this.actionHandlerProvider = new ActionHandlerProvider(component);
    this.loginRouterProvider = new LoginRouterProvider(component);
    this.xmlHttpClientProvider = new XmlHttpClientProvider(component);
    this.soapParserHelperProvider = new SoapParserHelperProvider(component);
    // Device reactivation chain: the SOAP helper feeds AccessTokenParserProvider, whose output
    // joins the XML client and result consumer in DeviceReactivationTaskProvider.
    // ViewProviderFactory then exposes the task as TwoStringTask, so these four lines must stay in
    // this order.
    this.accessTokenParserProvider = AccessTokenParserProvider.of(soapParserHelperProvider);
    this.resultConsumerProvider = new ResultConsumerProvider(component);
    this.deviceReactivationTaskProvider = DeviceReactivationTaskProvider.of(requestSchedulerProvider, xmlHttpClientProvider, localizerProvider, accessTokenParserProvider, resultConsumerProvider);
    this.twoStringTaskProvider = ViewProviderFactory.create(providersModuleParam, deviceReactivationTaskProvider);
    // Each of the three error mappers takes only resourceProvider and has no ordering link to the
    // tasks. cancelErrorMapperProvider is created further down.
    this.registerErrorMapperProvider = RegisterErrorMapperFactory.create(resourceProvider);
    this.reactivateErrorMapperProvider = ReactivateErrorMapperFactory.create(resourceProvider);
    // Device cancel chain: ResultOriginMapper parses with the SOAP helper, and
    // DeviceCancelTaskFactory combines it with the XML client, result consumer and session
    // manager. HandlerProviderFactory then exposes the task as TaskBuilder.
    this.resultOriginMapperProvider = ResultOriginMapperFactory.create(soapParserHelperProvider);
    this.deviceCancelTaskProvider = DeviceCancelTaskFactory.create(requestSchedulerProvider, localizerProvider, xmlHttpClientProvider, resultOriginMapperProvider, resultConsumerProvider, sessionManagerProvider);
    this.taskBuilderProvider = HandlerProviderFactory.create(providersModuleParam, deviceCancelTaskProvider);
    // Supplies the androidx.biometric.BiometricManager value from component.biometricManager().
    // The value is read on each get().
    this.biometricManagerProvider = new BiometricManagerProvider(component);
    // The device register chain mirrors the cancel chain but maps through SessionMapper and takes
    // sessionStoreProvider where the cancel task takes sessionManagerProvider.
    // ListenerProviderFactory exposes it as RegisterTaskBuilder.
    this.sessionMapperProvider = SessionMapperFactory.create(soapParserHelperProvider);
    this.deviceRegisterTaskProvider = DeviceRegisterTaskFactory.create(requestSchedulerProvider, localizerProvider, xmlHttpClientProvider, sessionMapperProvider, resultConsumerProvider, sessionStoreProvider);
    this.registerTaskBuilderProvider = ListenerProviderFactory.create(providersModuleParam, deviceRegisterTaskProvider);
    this.cancelErrorMapperProvider = CancelErrorMapperFactory.create(resourceProvider);
    this.dashboardPreferencesProvider = new DashboardPreferencesProvider(component);
    this.accountCacheProvider = new AccountCacheProvider(component);
    // LanguageUrlTask needs only the scheduler, localizer and session store. FormatProviderFactory
    // exposes it as LanguageUrlRequest for PresenterFactory.
    this.languageUrlTaskProvider = LanguageUrlTaskFactory.create(requestSchedulerProvider, localizerProvider, sessionStoreProvider);
    this.languageUrlRequestProvider = FormatProviderFactory.create(providersModuleParam, languageUrlTaskProvider);
    this.securePreferencesProvider = new SecurePreferencesProvider(component);
    this.screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(component);
    this.activityNavigatorProvider = new ActivityNavigatorProvider(component);
    this.reviewCallbackProvider = new ReviewCallbackProvider(component);
    this.resetPasswordRequestProvider = new ResetPasswordRequestProvider(component);
    this.sessionTimeoutControlProvider = new SessionTimeoutControlProvider(component);
    // PresenterFactory takes 42 providers by position, so their order must match its parameters
    // exactly. authStateProvider, sessionManagerProvider, syncRequestProvider and
    // actionHandlerProvider each appear twice. The last ten arguments, from
    // screenCounterRepositoryProvider to actionHandlerProvider, are the same trailing group passed
    // to the other three presenter factories, and all arguments must already be assigned.
    this.loginPresenterProvider = PresenterFactory.create(presenterHostProvider, resourceProvider, userPasswordLoginInteractorProvider, syncRequestProvider, userConfigRequestProvider, casLoginActionProvider, registerForPushInteractorProvider, viewStateProvider, sessionManagerProvider, sessionStoreProvider, customerDetailsProvider, favoriteAccountsProvider, legalTermsPreferencesProvider, passwordValidatorProvider, locationTrackerProvider, actionHandlerProvider, loginRouterProvider, twoStringTaskProvider, reactivateErrorMapperProvider, cancelErrorMapperProvider, taskBuilderProvider, deviceIdentityProvider, biometricManagerProvider, registerTaskBuilderProvider, registerErrorMapperProvider, dashboardPreferencesProvider, accountCacheProvider, languageUrlRequestProvider, permissionCheckerProvider, authStateProvider, securePreferencesProvider, loggerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // DoubleCheck keeps the CatalogWriterProviderFactory output after the first get(). Every
    // LoginFragment injected through this component then shares that value.
    this.loginScreenViewProvider = DoubleCheck.provider(CatalogWriterProviderFactory.create(catalogModuleParam, loginPresenterProvider));
    // A separate login task from LoginTaskFactory, exposed as CredentialsRequest on the next line.
    // It feeds only the change-password presenter.
    this.loginTaskProvider = LoginTaskFactory.create(requestSchedulerProvider, httpClientProvider, localizerProvider, requestTransformerProvider, eailResponseParserProvider, sessionManagerProvider, viewStateProvider);
    this.credentialsRequestProvider = RequestProviderFactory.create(providersModuleParam, loginTaskProvider);
    this.passwordHintsProvider = new PasswordHintsProvider(component);
    // Takes 18 providers: eight for this screen, ending with credentialsRequestProvider and
    // passwordHintsProvider, then the common trailing ten. sessionManagerProvider,
    // activityNavigatorProvider and actionHandlerProvider each appear twice.
    this.changePasswordPresenterProvider = ChangePasswordPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, resourceProvider, passwordValidatorProvider, actionHandlerProvider, sessionManagerProvider, credentialsRequestProvider, passwordHintsProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Memoized like the login value. The first ChangePasswordInLoginFragment injection triggers
    // creation, and later ones receive the same instance.
    this.changePasswordViewProvider = DoubleCheck.provider(CatalogReaderProviderFactory.create(catalogModuleParam, changePasswordPresenterProvider));
    // Geocoding needs only the scheduler and is exposed as AddressLookup on the next line.
    this.geocodeTaskProvider = GeocodeTaskFactory.create(requestSchedulerProvider);
    this.addressLookupProvider = TaskProviderFactory.create(providersModuleParam, geocodeTaskProvider);
    this.branchRepositoryProvider = new BranchRepositoryProvider(component);
    // The nearby and branch lookups both read from the same branchRepositoryProvider wrapper.
    // SourceProviderFactory and EntryProviderFactory expose them.
    this.nearbyLookupTaskProvider = NearbyLookupTaskFactory.create(requestSchedulerProvider, branchRepositoryProvider);
    this.nearbyLookupProvider = SourceProviderFactory.create(providersModuleParam, nearbyLookupTaskProvider);
    this.branchLookupTaskProvider = BranchLookupTaskFactory.create(requestSchedulerProvider, branchRepositoryProvider);
    this.branchLookupProvider = EntryProviderFactory.create(providersModuleParam, branchLookupTaskProvider);
    this.locationHolderProvider = new LocationHolderProvider(component);
    this.fusedLocationClientProvider = new FusedLocationClientProvider(component);
    // Combines the scheduler, the Google Play services FusedLocationProviderClient from the parent
    // and the logger. RecordProviderFactory then exposes the result under this package's
    // LocationTracker type.
    this.fusedLocationTrackerProvider = FusedLocationTrackerFactory.create(requestSchedulerProvider, fusedLocationClientProvider, loggerProvider);
    this.currentLocationLookupProvider = RecordProviderFactory.create(providersModuleParam, fusedLocationTrackerProvider);
    // Takes 18 providers: the address, nearby, branch and current-location lookups, the location
    // holder and shared services, then the common trailing ten. actionHandlerProvider appears
    // twice.
    this.locatorPresenterProvider = LocatorPresenterFactory.create(presenterHostProvider, addressLookupProvider, nearbyLookupProvider, branchLookupProvider, actionHandlerProvider, locationHolderProvider, resourceProvider, currentLocationLookupProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Memoized; PoiMapFragment receives this instance through injectPoiMapFragment2.
    this.locatorViewProvider = DoubleCheck.provider(CatalogItemProviderFactory.create(catalogModuleParam, locatorPresenterProvider));
    // Takes 16 providers and, unlike the locator presenter, no address or current-location lookup.
    // actionHandlerProvider appears twice.
    this.poiListPresenterProvider = PoiListPresenterFactory.create(presenterHostProvider, nearbyLookupProvider, branchLookupProvider, actionHandlerProvider, resourceProvider, locationHolderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Memoized and typed as PoiPresenter even though its input is the PoiList presenter provider.
    // PoiListDialogFragment receives it through injectLocationMapView.
    this.poiPresenterProvider = DoubleCheck.provider(CatalogSourceProviderFactory.create(catalogModuleParam, poiListPresenterProvider));
  }

  /**
   * Sets only the session store, read straight from the parent at call time. A null from
   * component.sessionStore() throws NullPointerException and the activity is left uninjected.
   */
  private ChangePasswordInLoginActivity injectChangePasswordActivity(
      ChangePasswordInLoginActivity instance) {
    BaseActivityInjector.setProvider(instance, Preconditions.checkNotNull(component.sessionStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Hands the fragment the memoized change-password value. The first call in this component's life
   * builds the whole change-password presenter chain.
   */
  private ChangePasswordInLoginFragment injectChangePasswordFragment(
      ChangePasswordInLoginFragment instance) {
    ChangePasswordInLoginInjector.injectPresenter(instance, changePasswordViewProvider.get());
    return instance;
  }

  /**
   * Injects seven members in a fixed order. Only the presenter comes from a memoized provider; the
   * other six are read from the parent or built fresh at call time. A null from any parent method
   * throws NullPointerException partway through, leaving the earlier members already set.
   */
  private LoginFragment injectLoginFragment2(LoginFragment instance) {
    LoginFragmentInjector.injectSecurePreferences(instance, Preconditions.checkNotNull(component.securePreferences(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentInjector.injectBrowserLauncher(instance, buildBrowserLauncher());
    LoginFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // The first LoginFragment injected triggers the DoubleCheck creation of the login chain built
    // in initialize; later fragments share the result.
    LoginFragmentInjector.injectLoginPresenter(instance, loginScreenViewProvider.get());
    LoginFragmentInjector.injectStringProvider(instance, Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentInjector.injectSessionInfo(instance, Preconditions.checkNotNull(component.sessionStore(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentInjector.injectUserInfo(instance, Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives the detail dialog a fresh BrowserLauncher as its navigator and the parent's location
   * holder. No presenter is injected here.
   */
  private PoiDetailDialogFragment injectLocationFragment(PoiDetailDialogFragment instance) {
    PoiDetailInjector.setNavigator(instance, buildBrowserLauncher());
    PoiDetailInjector.setSession(instance, Preconditions.checkNotNull(component.locationHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Works like the detail dialog but also injects the parent's device identity. The launcher is
   * again a new instance per call.
   */
  private BranchDetailFragment injectLocationView(BranchDetailFragment instance) {
    BranchDetailFragmentInjector.injectDeviceIdentity(instance, Preconditions.checkNotNull(component.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
    BranchDetailFragmentInjector.injectMapsLauncher(instance, buildBrowserLauncher());
    BranchDetailFragmentInjector.injectLocationRepository(instance, Preconditions.checkNotNull(component.locationHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only inject method that uses poiPresenterProvider. The selection store comes from
   * component.locationHolder(), as in the other location fragments.
   */
  private PoiListDialogFragment injectLocationMapView(PoiListDialogFragment instance) {
    PoiListDialogFragmentInjector.injectPresenter(instance, poiPresenterProvider.get());
    PoiListDialogFragmentInjector.injectSelectionStore(instance, Preconditions.checkNotNull(component.locationHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects five members, with four parent reads (including the Play services location client)
   * before the memoized locator value from locatorViewProvider.
   */
  private PoiMapFragment injectPoiMapFragment2(PoiMapFragment instance) {
    PoiMapFragmentInjector.injectResourceProvider(instance, Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    PoiMapFragmentInjector.injectSelectionStore(instance, Preconditions.checkNotNull(component.locationHolder(), "Cannot return null from a non-@Nullable component method"));
    PoiMapFragmentInjector.injectUserSession(instance, Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    PoiMapFragmentInjector.injectLocationClient(instance, Preconditions.checkNotNull(component.fusedLocationClient(), "Cannot return null from a non-@Nullable component method"));
    PoiMapFragmentInjector.injectPoiPresenter(instance, locatorViewProvider.get());
    return instance;
  }

  /**
   * Public entry points required by LoginMembersInjector. Each one forwards to the private method
   * for its type and discards the returned instance.
   */
  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
    injectLoginFragment2(loginFragment);
  }

  @Override
  public void injectChangePasswordInLoginActivity(ChangePasswordInLoginActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * This method and the one below take a PoiListDialogFragment and a PoiDetailDialogFragment.
   */
  @Override
  public void injectLocationView1(PoiListDialogFragment fragment) {
    injectLocationMapView(fragment);
  }

  @Override
  public void injectLocationView2(PoiDetailDialogFragment fragment) {
    injectLocationFragment(fragment);
  }

  @Override
  public void injectPoiMapFragment(PoiMapFragment fragment) {
    injectPoiMapFragment2(fragment);
  }

  /**
   * Named injectLocationView3 because it takes a BranchDetailFragment. It delegates to the private
   * injectLocationView overload.
   */
  @Override
  public void injectLocationView3(BranchDetailFragment fragment) {
    injectLocationView(fragment);
  }

  @Override
  public void injectChangePasswordInLoginFragment(ChangePasswordInLoginFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  /**
   * Collects the parent component before construction. The two module fields exist only so build()
   * can fill them in, because no method here sets them.
   */
  public static final class Builder {
    private CatalogModule catalogModule;

    private ProvidersModule providersModule;

    private AccountsComponent component;

    private Builder() {
    }

    /**
     * Stores the required parent. Passing null throws NullPointerException at once, and calling
     * this again replaces the earlier value.
     */
    public Builder componentDependency(AccountsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * No builder method assigns the modules, so both are always created fresh here. The parent
     * check then throws IllegalStateException when componentDependency was never called, so every
     * built component has a non-null parent.
     */
    public LoginMembersInjector build() {
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (providersModule == null) {
        this.providersModule = new ProvidersModule();
      }
      Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
      return new NetcashComponentImpl(catalogModule, providersModule, component);
    }
  }

  /**
   * Every nested provider below follows this pattern: it holds the parent component, and on each
   * get() it calls one accessor and returns the value without caching. If that accessor returns
   * null, get() throws NullPointerException with the given message. Sharing one wrapper among
   * several factories therefore does not by itself make them share one object; that depends on the
   * parent.
   */
  private static class CustomerDetailsProvider implements Provider<CustomerDetails> {
    private final AccountsComponent component;

    CustomerDetailsProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public CustomerDetails get() {
      return Preconditions.checkNotNull(component.customerDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Play services location client to FusedLocationTrackerFactory. PoiMapFragment
   * reads the same accessor directly instead of going through this wrapper.
   */
  private static class FusedLocationClientProvider implements Provider<FusedLocationProviderClient> {
    private final AccountsComponent component;

    FusedLocationClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public FusedLocationProviderClient get() {
      return Preconditions.checkNotNull(component.fusedLocationClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LegalTermsPreferencesProvider implements Provider<LegalTermsPreferences> {
    private final AccountsComponent component;

    LegalTermsPreferencesProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public LegalTermsPreferences get() {
      return Preconditions.checkNotNull(component.legalTermsPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoriteAccountsProvider implements Provider<FavoriteAccounts> {
    private final AccountsComponent component;

    FavoriteAccountsProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public FavoriteAccounts get() {
      return Preconditions.checkNotNull(component.favoriteAccounts(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() reads component.configStore(), whose return type must be assignable to
   * app.location.LocationTracker for this to compile.
   */
  private static class LocationTrackerProvider implements Provider<LocationTracker> {
    private final AccountsComponent component;

    LocationTrackerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public LocationTracker get() {
      return Preconditions.checkNotNull(component.configStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed as the first argument to all four presenter factories.
   */
  private static class PresenterHostProvider implements Provider<PresenterHost> {
    private final AccountsComponent component;

    PresenterHostProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PresenterHost get() {
      return Preconditions.checkNotNull(component.presenterHost(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReviewCallbackProvider implements Provider<ReviewCallback> {
    private final AccountsComponent component;

    ReviewCallbackProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(component.reviewCallback(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginRouterProvider implements Provider<LoginRouter> {
    private final AccountsComponent component;

    LoginRouterProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public LoginRouter get() {
      return Preconditions.checkNotNull(component.loginRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class JsonProcessorProvider implements Provider<JsonProcessor> {
    private final AccountsComponent component;

    JsonProcessorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public JsonProcessor get() {
      return Preconditions.checkNotNull(component.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same parent accessor is also read directly by buildBrowserLauncher.
   */
  private static class LoggerProvider implements Provider<Logger> {
    private final AccountsComponent component;

    LoggerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public Logger get() {
      return Preconditions.checkNotNull(component.logger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ViewStateProvider implements Provider<ViewState> {
    private final AccountsComponent component;

    ViewStateProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ViewState get() {
      return Preconditions.checkNotNull(component.viewState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This single wrapper is passed to both configuration parsers, the account parser,
   * ResponseHandler and the service list mapper.
   */
  private static class JsonParserHelperProvider implements Provider<JsonParserHelper> {
    private final AccountsComponent component;

    JsonParserHelperProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public JsonParserHelper get() {
      return Preconditions.checkNotNull(component.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResetPasswordRequestProvider implements Provider<ResetPasswordRequest> {
    private final AccountsComponent component;

    ResetPasswordRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizerProvider implements Provider<Localizer> {
    private final AccountsComponent component;

    LocalizerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public Localizer get() {
      return Preconditions.checkNotNull(component.localizer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DashboardPreferencesProvider implements Provider<DashboardPreferences> {
    private final AccountsComponent component;

    DashboardPreferencesProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DashboardPreferences get() {
      return Preconditions.checkNotNull(component.dashboardPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PermissionCheckerProvider implements Provider<PermissionChecker> {
    private final AccountsComponent component;

    PermissionCheckerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PermissionChecker get() {
      return Preconditions.checkNotNull(component.permissionChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PasswordValidatorProvider implements Provider<PasswordValidator> {
    private final AccountsComponent component;

    PasswordValidatorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PasswordValidator get() {
      return Preconditions.checkNotNull(component.passwordValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceIdentityProvider implements Provider<DeviceIdentity> {
    private final AccountsComponent component;

    DeviceIdentityProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceIdentity get() {
      return Preconditions.checkNotNull(component.deviceIdentity(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RequestSchedulerProvider implements Provider<RequestScheduler> {
    private final AccountsComponent component;

    RequestSchedulerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestScheduler get() {
      return Preconditions.checkNotNull(component.requestScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AssetReaderProvider implements Provider<AssetReader> {
    private final AccountsComponent component;

    AssetReaderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AssetReader get() {
      return Preconditions.checkNotNull(component.assetReader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class XmlHttpClientProvider implements Provider<XmlHttpClient> {
    private final AccountsComponent component;

    XmlHttpClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public XmlHttpClient get() {
      return Preconditions.checkNotNull(component.xmlHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BranchRepositoryProvider implements Provider<BranchRepository> {
    private final AccountsComponent component;

    BranchRepositoryProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public BranchRepository get() {
      return Preconditions.checkNotNull(component.branchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SoapParserHelperProvider implements Provider<SoapParserHelper> {
    private final AccountsComponent component;

    SoapParserHelperProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SoapParserHelper get() {
      return Preconditions.checkNotNull(component.soapParserHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenCounterRepositoryProvider implements Provider<ScreenCounterRepository> {
    private final AccountsComponent component;

    ScreenCounterRepositoryProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(component.screenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns component.biometricManager() typed as androidx.biometric.BiometricManager. As with the
   * other wrappers, null throws NullPointerException.
   */
  private static class BiometricManagerProvider implements Provider<androidx.biometric.BiometricManager> {
    private final AccountsComponent component;

    BiometricManagerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public androidx.biometric.BiometricManager get() {
      return Preconditions.checkNotNull(component.biometricManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PasswordHintsProvider implements Provider<PasswordHints> {
    private final AccountsComponent component;

    PasswordHintsProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PasswordHints get() {
      return Preconditions.checkNotNull(component.passwordHints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionTimeoutControlProvider implements Provider<SessionTimeoutControl> {
    private final AccountsComponent component;

    SessionTimeoutControlProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(component.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationHolderProvider implements Provider<LocationHolder> {
    private final AccountsComponent component;

    LocationHolderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public LocationHolder get() {
      return Preconditions.checkNotNull(component.locationHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the three error mappers and all four presenter factories. LoginFragment and
   * PoiMapFragment read component.resourceProvider() directly instead.
   */
  private static class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final AccountsComponent component;

    ResourceProviderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResultConsumerProvider implements Provider<ResultConsumer> {
    private final AccountsComponent component;

    ResultConsumerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResultConsumer get() {
      return Preconditions.checkNotNull(component.resultConsumer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() reads component.exposeAddressApi(), whose return type must be assignable to
   * AccountCache.
   */
  private static class AccountCacheProvider implements Provider<AccountCache> {
    private final AccountsComponent component;

    AccountCacheProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AccountCache get() {
      return Preconditions.checkNotNull(component.exposeAddressApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SecurePreferencesProvider implements Provider<SecurePreferences> {
    private final AccountsComponent component;

    SecurePreferencesProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SecurePreferences get() {
      return Preconditions.checkNotNull(component.securePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to MessagesInteractorFactory and to all four presenter factories, and twice to
   * PresenterFactory.
   */
  private static class AuthStateProvider implements Provider<AuthState> {
    private final AccountsComponent component;

    AuthStateProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(component.authState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActionHandlerProvider implements Provider<ActionHandler> {
    private final AccountsComponent component;

    ActionHandlerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(component.actionHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
    private final AccountsComponent component;

    ActivityNavigatorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNull(component.activityNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements Provider<HttpClient> {
    private final AccountsComponent component;

    HttpClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(component.httpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same accessor is also read directly by injectLoginFragment2 and injectPoiMapFragment2 at
   * injection time.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final AccountsComponent component;

    SessionManagerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches all four presenter factories through the shared trailing group, and PresenterFactory a
   * second time as its fourth argument.
   */
  private static class SyncRequestProvider implements Provider<SyncRequest> {
    private final AccountsComponent component;

    SyncRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(component.syncRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MfaElementConverterProvider implements Provider<MfaElementConverter> {
    private final AccountsComponent component;

    MfaElementConverterProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public MfaElementConverter get() {
      return Preconditions.checkNotNull(component.mfaElementConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RequestTransformerProvider implements Provider<RequestTransformer> {
    private final AccountsComponent component;

    RequestTransformerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestTransformer get() {
      return Preconditions.checkNotNull(component.requestTransformer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same accessor is also read directly by injectChangePasswordActivity and
   * injectLoginFragment2.
   */
  private static class SessionStoreProvider implements Provider<SessionStore> {
    private final AccountsComponent component;

    SessionStoreProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(component.sessionStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
