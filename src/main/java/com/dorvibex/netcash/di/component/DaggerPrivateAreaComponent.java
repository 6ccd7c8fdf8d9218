/*
 * Wires a PrivateAreaActivity's dependencies by turning methods of a parent AccountsComponent into
 * Provider objects and feeding them, with three module objects, into chains of factories. The
 * builder takes the parent, creates the modules and calls the private constructor, which runs
 * initialize once to assign every provider field. The wrapper classes at the end call the parent
 * only inside get(), so parent methods run when something asks for a value, first in
 * injectPrivateAreaActivity. That method hands the activity a session store, the cached slide menu
 * view, a flow contract, a screen navigator and a resource provider, in that order.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.account.task.SessionRefreshTaskProvider;
import com.dorvibex.netcash.account.task.TaskInteractor;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.device.mapping.UserPowerMapperProvider;
import com.dorvibex.netcash.di.factory2.AccountFactory;
import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.di.providers.CatalogDataFactory;
import com.dorvibex.netcash.di.providers.CatalogModule;
import com.dorvibex.netcash.di.providers.ProvidedServiceNameTableFactory;
import com.dorvibex.netcash.di.providers.ProvidedSlideMenuViewFactory;
import com.dorvibex.netcash.di.providers.ServiceCatalogModule;
import com.dorvibex.netcash.di.providers.ValueProviderFactory;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.PushSessionInteractorFactory;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.mapping.AccountParserProvider;
import com.dorvibex.netcash.mapping.ErrorMapperProvider;
import com.dorvibex.netcash.mapping.ServiceListMapperProvider;
import com.dorvibex.netcash.mapping.ServiceMapperProvider;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.UserConfigurationParserFactory;
import com.dorvibex.netcash.mapping.UserConfigurationParserProvider;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapperFactory;
import com.dorvibex.netcash.presentation.mapper.AttributeMapperFactory;
import com.dorvibex.netcash.presentation.mapper.AttributeStateMapperProvider;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivityInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuPresenter;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuPresenter_Factory;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuView;
import com.dorvibex.netcash.tasks2.DataLoadListener;
import com.dorvibex.netcash.tasks2.SubmitRequestTaskProvider;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.user.reports.RoleResolverFactory;
import com.dorvibex.netcash.user.reports.RoleSource;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import asset.source.AssetReader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects PrivateAreaActivity from the AccountsComponent that the activity hands over in
 * onInjectorReady. The slide menu presenter is built once per component; every other binding is
 * asked from the parent again on each get(). The catalog-module graph of another version stands in
 * PrivateAreaCatalogComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPrivateAreaComponent implements PrivateAreaMembersInjector {
  // Message for every Preconditions.checkNotNull on a parent result; when a parent method returns
  // null, checkNotNull throws a NullPointerException carrying this text, so the failing binding
  // shows up at the get() or injection call rather than later inside the activity.
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  // Parent kept for the direct calls in injectPrivateAreaActivity2; each wrapper provider holds
  // its own reference to the same object.
  private final AccountsComponent component;

  // The provider fields are not final because they are assigned in initialize rather than in the
  // constructor; after the constructor returns none of them changes again.
  private Provider<PresenterHost> presenterHostProvider;

  private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private Provider<SyncRequest> syncRequestProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  private Provider<OperativeSession> operativeSessionProvider;

  private Provider<DestinationObserver> destinationObserverProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  private Provider<JsonParserHelper> jsonParserHelperProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  // Built from the service catalog module over a role resolver that reads
  // permissionCheckerProvider; the same provider is passed three times into the user config task
  // chain.
  private Provider<RoleSource> roleSourceProvider;

  private Provider<AssetReader> assetReaderProvider;

  // Head of the service-list parsing chain assembled in initialize; it is used only as one input
  // of the user config task.
  private Provider<ServiceSessionHandler> serviceSessionHandlerProvider;

  private Provider<UserConfigTask> userConfigTaskProvider;

  // Comes from the catalog module wrapping userConfigTaskProvider and is one of the slide menu
  // presenter's inputs.
  private Provider<UserConfigRequest> userConfigRequestProvider;

  private Provider<SessionHolder> sessionHolderProvider;

  private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  private Provider<TaskInteractor> taskInteractorProvider;

  private Provider<DataLoadListener> dataLoadListenerProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<CustomerDetails> customerDetailsProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  // Not wrapped in DoubleCheck, so this provider by itself gives no single-instance guarantee; it
  // is read only through slideMenuViewProvider.
  private Provider<SlideMenuPresenter> slideMenuPresenterProvider;

  // DoubleCheck keeps the first value it gets and returns that same object on every later get(),
  // so two activities injected by one component instance receive one shared view.
  private Provider<SlideMenuView> slideMenuViewProvider;

  // Private, so an instance comes only from the builder, which has already checked that the parent
  // is set.
  private DaggerPrivateAreaComponent(CatalogModule catalogModuleParam,
      ServiceCatalogModule serviceCatalogModuleParam, NetcashModule netcashModuleParam,
      AccountsComponent componentParam) {
    // Stored before initialize runs; initialize itself reads componentParam, while the injection
    // methods read this field.
    this.component = componentParam;
    initialize(catalogModuleParam, serviceCatalogModuleParam, netcashModuleParam, componentParam);
  }

  // Each call returns a fresh builder with no parent set.
  public static DaggerPrivateAreaComponentBuilder builder() {
    return new DaggerPrivateAreaComponentBuilder();
  }

  /**
   * A field is assigned before any line that passes it on.
   */
  private void initialize(CatalogModule catalogModuleParam,
      ServiceCatalogModule serviceCatalogModuleParam, NetcashModule netcashModuleParam,
      AccountsComponent componentParam) {
    // Each wrapper only stores componentParam here; the matching parent method is called later, on
    // every get().
    this.presenterHostProvider = new PresenterHostProvider(componentParam);
    this.sessionTimeoutControlProvider = new SessionTimeoutControlProvider(componentParam);
    this.syncRequestProvider = new SyncRequestProvider(componentParam);
    this.resourceProvider = new ResourceProviderProvider(componentParam);
    this.fragmentFlowContractProvider = new FragmentFlowContractProvider(componentParam);
    this.dateFormatterProvider = new DateFormatterProvider(componentParam);
    this.actionHandlerProvider = new ActionHandlerProvider(componentParam);
    this.sessionManagerProvider = new SessionManagerProvider(componentParam);
    this.checkInquiryOperativeDataProvider = new CheckInquiryOperativeDataProvider(componentParam);
    this.operativeSessionProvider = new OperativeSessionProvider(componentParam);
    this.destinationObserverProvider = new DestinationObserverProvider(componentParam);
    this.requestSchedulerProvider = new RequestSchedulerProvider(componentParam);
    this.jsonParserHelperProvider = new JsonParserHelperProvider(componentParam);
    this.permissionCheckerProvider = new PermissionCheckerProvider(componentParam);
    // Needs permissionCheckerProvider from the line above; read before it was assigned, the field
    // would still be null and the factory would receive null.
    this.roleSourceProvider = ValueProviderFactory.create(serviceCatalogModuleParam,
        RoleResolverFactory.create(permissionCheckerProvider));
    this.assetReaderProvider = new AssetReaderProvider(componentParam);
    // The JSON parser helper feeds three levels of this chain; the service name table also reads
    // from the catalog module and the asset reader, and the attribute mappers nest from state
    // mapper to list mapper.
    this.serviceSessionHandlerProvider = ServiceListMapperProvider.create(jsonParserHelperProvider,
        ServiceMapperProvider.create(jsonParserHelperProvider,
            AccountParserProvider.create(jsonParserHelperProvider),
            ProvidedServiceNameTableFactory.create(catalogModuleParam, assetReaderProvider),
            AttributeListMapperFactory.create(
                AttributeMapperFactory.create(AttributeStateMapperProvider.create()))));
    // The same order as the UserConfigTask constructor.
    this.userConfigTaskProvider = PushSessionInteractorFactory.create(
        requestSchedulerProvider,
        UserConfigurationParserFactory.create(jsonParserHelperProvider, roleSourceProvider,
            UserPowerMapperProvider.getInstance()),
        UserConfigurationParserProvider.create(jsonParserHelperProvider, roleSourceProvider,
            UserPowerMapperProvider.getInstance()),
        serviceSessionHandlerProvider,
        new LocalizerProvider(componentParam),
        new HttpClientProvider(componentParam),
        new JsonProcessorProvider(componentParam),
        sessionManagerProvider,
        ErrorMapperProvider.getInstance(),
        new SessionStoreProvider(componentParam),
        roleSourceProvider);
    // Depends on userConfigTaskProvider being fully built on the lines above.
    this.userConfigRequestProvider = CatalogDataFactory.create(catalogModuleParam, userConfigTaskProvider);
    this.sessionHolderProvider = new SessionHolderProvider(componentParam);
    this.approveReviewOperativeDataProvider = new ApproveReviewOperativeDataProvider(componentParam);
    // The account cache comes from the parent's exposeAddressApi method through
    // AccountCacheProvider.
    this.taskInteractorProvider = SessionRefreshTaskProvider.create(new AccountCacheProvider(componentParam));
    // The netcash module wraps a submit-request task that is backed by the parent's report
    // transaction repository.
    this.dataLoadListenerProvider = AccountFactory.create(netcashModuleParam,
        SubmitRequestTaskProvider.create(new TransactionRepositoryProvider(componentParam)));
    this.activityNavigatorProvider = new ActivityNavigatorProvider(componentParam);
    this.customerDetailsProvider = new CustomerDetailsProvider(componentParam);
    this.reviewCallbackProvider = new ReviewCallbackProvider(componentParam);
    this.screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(componentParam);
    this.authStateProvider = new AuthStateProvider(componentParam);
    this.resetPasswordRequestProvider = new ResetPasswordRequestProvider(componentParam);
    // Twenty constructor slots, then ten for the PresenterInjector setters, in the factory's order.
    this.slideMenuPresenterProvider = SlideMenuPresenter_Factory.create(
        presenterHostProvider,
        sessionTimeoutControlProvider,
        syncRequestProvider,
        resourceProvider,
        fragmentFlowContractProvider,
        dateFormatterProvider,
        actionHandlerProvider,
        sessionManagerProvider,
        checkInquiryOperativeDataProvider,
        operativeSessionProvider,
        destinationObserverProvider,
        userConfigRequestProvider,
        sessionHolderProvider,
        permissionCheckerProvider,
        approveReviewOperativeDataProvider,
        taskInteractorProvider,
        dataLoadListenerProvider,
        activityNavigatorProvider,
        customerDetailsProvider,
        reviewCallbackProvider,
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
    // The presenter is created once per component.
    this.slideMenuViewProvider = DoubleCheck.provider(
        ProvidedSlideMenuViewFactory.create(catalogModuleParam, slideMenuPresenterProvider));
  }

  // Entry point used by the activity; the returned instance from the helper is dropped.
  @Override
  public void injectPrivateAreaActivity(PrivateAreaActivity activity) {
    injectPrivateAreaActivity2(activity);
  }

  // Setters run in a fixed order; if any parent method returns null, checkNotNull throws and the
  // setters already run stay applied while the later ones do not. The first call on a component
  // builds the slide menu view, which pulls every input of the presenter chain from the parent.
  private PrivateAreaActivity injectPrivateAreaActivity2(PrivateAreaActivity instance) {
    BaseActivityInjector.setProvider(instance,
        Preconditions.checkNotNull(component.getSessionStore(), NON_NULL));
    // Passes the cached SlideMenuView, not a SlideMenuPresenter; the first call triggers the whole
    // initialize graph, later calls reuse the same view.
    PrivateAreaActivityInjector.injectPresenter(instance, slideMenuViewProvider.get());
    PrivateAreaActivityInjector.injectFlowContract(instance,
        Preconditions.checkNotNull(component.fragmentFlowContract(), NON_NULL));
    // Called on the parent directly; no wrapper field exists for the screen navigator.
    PrivateAreaActivityInjector.injectScreenNavigator(instance,
        Preconditions.checkNotNull(component.screenNavigator(), NON_NULL));
    // Same parent method that ResourceProviderProvider calls, reached here without the wrapper.
    PrivateAreaActivityInjector.injectResourceProvider(instance,
        Preconditions.checkNotNull(component.resourceProvider(), NON_NULL));
    return instance;
  }

  // Only the parent can be set from outside; the three module fields have no setters.
  public static final class DaggerPrivateAreaComponentBuilder {
    private CatalogModule catalogModule;

    private ServiceCatalogModule serviceCatalogModule;

    private NetcashModule netcashModule;

    private AccountsComponent appComponent;

    /**
     * Private, so instances come only from DaggerPrivateAreaComponent.builder().
     */
    private DaggerPrivateAreaComponentBuilder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * parent.
     */
    public DaggerPrivateAreaComponentBuilder setAppComponent(AccountsComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Because no module setter exists, the first build always creates new modules; a second build
     * on the same builder finds the fields set and reuses those module objects with a new
     * component.
     */
    public PrivateAreaMembersInjector build() {
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (serviceCatalogModule == null) {
        this.serviceCatalogModule = new ServiceCatalogModule();
      }
      if (netcashModule == null) {
        this.netcashModule = new NetcashModule();
      }
      // Throws IllegalStateException when setAppComponent was never called, after the modules have
      // already been created.
      Preconditions.checkBuilderRequirement(appComponent, AccountsComponent.class);
      return new DaggerPrivateAreaComponent(catalogModule, serviceCatalogModule, netcashModule, appComponent);
    }
  }

  // Every wrapper class below follows this shape: the constructor stores the parent, and get()
  // calls one parent method and applies the non-null check, with no caching between calls.
  private static final class PresenterHostProvider implements Provider<PresenterHost> {
    private final AccountsComponent component;

    PresenterHostProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PresenterHost get() {
      return Preconditions.checkNotNull(component.presenterHost(), NON_NULL);
    }
  }

  // Passed twice into the slide menu presenter factory, in a constructor slot and a setter slot.
  private static final class SessionTimeoutControlProvider implements Provider<SessionTimeoutControl> {
    private final AccountsComponent component;

    SessionTimeoutControlProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(component.sessionTimeoutControl(), NON_NULL);
    }
  }

  // Also used twice by the presenter factory, in its third and twenty-seventh slots.
  private static final class SyncRequestProvider implements Provider<SyncRequest> {
    private final AccountsComponent component;

    SyncRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(component.syncRequest(), NON_NULL);
    }
  }

  // Injection reaches the same parent method directly, so this wrapper serves only the presenter
  // factory.
  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final AccountsComponent component;

    ResourceProviderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(component.resourceProvider(), NON_NULL);
    }
  }

  // As with the resource provider, injectPrivateAreaActivity2 calls fragmentFlowContract itself
  // rather than this wrapper.
  private static final class FragmentFlowContractProvider implements Provider<FragmentFlowContract> {
    private final AccountsComponent component;

    FragmentFlowContractProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public FragmentFlowContract get() {
      return Preconditions.checkNotNull(component.fragmentFlowContract(), NON_NULL);
    }
  }

  // Reads the parent's exposeDateFormatter method.
  private static final class DateFormatterProvider implements Provider<DateFormatter> {
    private final AccountsComponent component;

    DateFormatterProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DateFormatter get() {
      return Preconditions.checkNotNull(component.exposeDateFormatter(), NON_NULL);
    }
  }

  // The presenter factory receives this wrapper in its seventh and last slots.
  private static final class ActionHandlerProvider implements Provider<ActionHandler> {
    private final AccountsComponent component;

    ActionHandlerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(component.actionHandler(), NON_NULL);
    }
  }

  // Shared by the user config task chain and two presenter slots.
  private static final class SessionManagerProvider implements Provider<SessionManager> {
    private final AccountsComponent component;

    SessionManagerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(component.sessionManager(), NON_NULL);
    }
  }

  private static final class CheckInquiryOperativeDataProvider implements Provider<CheckInquiryOperativeData> {
    private final AccountsComponent component;

    CheckInquiryOperativeDataProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public CheckInquiryOperativeData get() {
      return Preconditions.checkNotNull(component.checkInquiryOperativeData(), NON_NULL);
    }
  }

  // Reads the parent's operativeSessionData method.
  private static final class OperativeSessionProvider implements Provider<OperativeSession> {
    private final AccountsComponent component;

    OperativeSessionProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public OperativeSession get() {
      return Preconditions.checkNotNull(component.operativeSessionData(), NON_NULL);
    }
  }

  private static final class DestinationObserverProvider implements Provider<DestinationObserver> {
    private final AccountsComponent component;

    DestinationObserverProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public DestinationObserver get() {
      return Preconditions.checkNotNull(component.destinationObserver(), NON_NULL);
    }
  }

  // First input of the user config task and one of the presenter's setter slots.
  private static final class RequestSchedulerProvider implements Provider<RequestScheduler> {
    private final AccountsComponent component;

    RequestSchedulerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestScheduler get() {
      return Preconditions.checkNotNull(component.requestScheduler(), NON_NULL);
    }
  }

  // One instance of this wrapper feeds five factories in initialize: the service list, service and
  // account parsers and both user configuration parsers.
  private static final class JsonParserHelperProvider implements Provider<JsonParserHelper> {
    private final AccountsComponent component;

    JsonParserHelperProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public JsonParserHelper get() {
      return Preconditions.checkNotNull(component.jsonParserHelper(), NON_NULL);
    }
  }

  // Feeds the role resolver behind roleSourceProvider and is also passed straight to the
  // presenter.
  private static final class PermissionCheckerProvider implements Provider<PermissionChecker> {
    private final AccountsComponent component;

    PermissionCheckerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PermissionChecker get() {
      return Preconditions.checkNotNull(component.permissionChecker(), NON_NULL);
    }
  }

  // Used only by the service name table factory, together with the catalog module.
  private static final class AssetReaderProvider implements Provider<AssetReader> {
    private final AccountsComponent component;

    AssetReaderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AssetReader get() {
      return Preconditions.checkNotNull(component.assetReader(), NON_NULL);
    }
  }

  // This wrapper and the next three are created inline in initialize with no field, so only the
  // user config task chain holds them.
  private static final class LocalizerProvider implements Provider<Localizer> {
    private final AccountsComponent component;

    LocalizerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public Localizer get() {
      return Preconditions.checkNotNull(component.localizer(), NON_NULL);
    }
  }

  private static final class HttpClientProvider implements Provider<HttpClient> {
    private final AccountsComponent component;

    HttpClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(component.httpClient(), NON_NULL);
    }
  }

  private static final class JsonProcessorProvider implements Provider<JsonProcessor> {
    private final AccountsComponent component;

    JsonProcessorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public JsonProcessor get() {
      return Preconditions.checkNotNull(component.jsonProcessor(), NON_NULL);
    }
  }

  // Calls getSessionStore, the same parent method BaseActivityInjector.setProvider receives during
  // injection.
  private static final class SessionStoreProvider implements Provider<SessionStore> {
    private final AccountsComponent component;

    SessionStoreProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(component.getSessionStore(), NON_NULL);
    }
  }

  private static final class SessionHolderProvider implements Provider<SessionHolder> {
    private final AccountsComponent component;

    SessionHolderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionHolder get() {
      return Preconditions.checkNotNull(component.sessionHolder(), NON_NULL);
    }
  }

  private static final class ApproveReviewOperativeDataProvider implements Provider<ApproveReviewOperativeData> {
    private final AccountsComponent component;

    ApproveReviewOperativeDataProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ApproveReviewOperativeData get() {
      return Preconditions.checkNotNull(component.approveReviewOperativeData(), NON_NULL);
    }
  }

  // Reads the parent's exposeAddressApi method; the result feeds the session refresh task.
  private static final class AccountCacheProvider implements Provider<AccountCache> {
    private final AccountsComponent component;

    AccountCacheProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AccountCache get() {
      return Preconditions.checkNotNull(component.exposeAddressApi(), NON_NULL);
    }
  }

  // Reads exposeReportTransactionRepository; the result feeds the submit-request task.
  private static final class TransactionRepositoryProvider implements Provider<TransactionRepository> {
    private final AccountsComponent component;

    TransactionRepositoryProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(component.exposeReportTransactionRepository(), NON_NULL);
    }
  }

  // Reads getActivityNavigator and serves two presenter slots.
  private static final class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
    private final AccountsComponent component;

    ActivityNavigatorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNull(component.getActivityNavigator(), NON_NULL);
    }
  }

  private static final class CustomerDetailsProvider implements Provider<CustomerDetails> {
    private final AccountsComponent component;

    CustomerDetailsProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public CustomerDetails get() {
      return Preconditions.checkNotNull(component.customerDetails(), NON_NULL);
    }
  }

  // Serves two presenter slots, one constructor and one setter.
  private static final class ReviewCallbackProvider implements Provider<ReviewCallback> {
    private final AccountsComponent component;

    ReviewCallbackProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(component.reviewCallback(), NON_NULL);
    }
  }

  private static final class ScreenCounterRepositoryProvider implements Provider<ScreenCounterRepository> {
    private final AccountsComponent component;

    ScreenCounterRepositoryProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(component.screenCounterRepository(), NON_NULL);
    }
  }

  private static final class AuthStateProvider implements Provider<AuthState> {
    private final AccountsComponent component;

    AuthStateProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(component.authState(), NON_NULL);
    }
  }

  // Appears only among the presenter's setter slots.
  private static final class ResetPasswordRequestProvider implements Provider<ResetPasswordRequest> {
    private final AccountsComponent component;

    ResetPasswordRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(component.resetPasswordRequest(), NON_NULL);
    }
  }
}
