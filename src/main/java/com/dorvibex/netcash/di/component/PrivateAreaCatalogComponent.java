package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.tasks2.CacheClearTask;
import com.dorvibex.netcash.tasks2.DataLoadListener;
import com.dorvibex.netcash.tasks2.SubmitRequestTaskProvider;
import com.dorvibex.netcash.business.interactor.inquiry.InquiryUseCase;
import com.dorvibex.netcash.account.task.TaskInteractor;
import com.dorvibex.netcash.business.interactor.inquiry.TaskInteractor_Factory;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import app.actions.ActionHandler;
import com.dorvibex.netcash.account.task.SessionRefreshTask;
import com.dorvibex.netcash.account.task.SessionRefreshTaskProvider;
import com.dorvibex.netcash.business.interactor.session.SessionTask;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.mapping.AccountParser;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.di.providers.CatalogDataFactory;
import com.dorvibex.netcash.di.providers.CatalogModule;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.module.GsonDateFormatterFactory;
import com.dorvibex.netcash.di.module.RoleSourceFactory;
import com.dorvibex.netcash.di.module.ServiceNameTableFactory;
import com.dorvibex.netcash.di.module.SessionTaskFactory;
import com.dorvibex.netcash.di.module.presentation.InquiryUseCaseFactory;
import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.di.factory2.AccountFactory;
import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.app.info.AndroidApp;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import asset.source.AssetReader;
import app.i18n.Localizer;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.mapping.handlers.AccountMapper;
import com.dorvibex.netcash.mapping.handlers.AccountMapperFactory;
import com.dorvibex.netcash.mapping.handlers.OperationMapperFactory;
import com.dorvibex.netcash.mapping.ResponseHandler;
import com.dorvibex.netcash.mapping.handlers.ResponseHandlerFactory;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.handlers.ServiceSessionHandlerFactory;
import com.dorvibex.netcash.mapping.UserConfigurationParser;
import com.dorvibex.netcash.mapping.UserConfigurationParser2;
import com.dorvibex.netcash.mapping.UserConfigurationParserFactory;
import com.dorvibex.netcash.mapping.UserConfigurationParserProvider;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleResolverFactory;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.mapping.sources.config.params.version.UserConfigParamVersionMapperFactory;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.mapping.sources.rules.store.SaveRuleRepository;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.platform.core.services.adapters.model.objects.ModelObjectAdapter;
import app.net.client.HttpClient;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivityInjector;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapperFactory;
import com.dorvibex.netcash.presentation.mapper.AttributeMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeMapperFactory;
import com.dorvibex.netcash.presentation.mapper.AttributeStateMapperProvider;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatterFactory;
import com.dorvibex.netcash.ui.privatearea.presenter.PrivateAreaPresenter;
import com.dorvibex.netcash.ui.privatearea.presenter.PushSessionInteractor;
import com.dorvibex.netcash.login.session.PushSessionInteractorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects PrivateAreaActivity. The provider graph is wired once in the constructor. Apart from the
 * presenter, no provider caches here: the parent-backed ones ask AccountsComponent again on every
 * get().
 */
public final class PrivateAreaCatalogComponent implements PrivateAreaMembersInjector {
  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<SessionTimeoutControl> appPreferencesProvider;

  private Provider<SyncRequest> sessionPreferencesProvider;

  private Provider<ResourceProvider> analyticsProvider;

  private Provider<FragmentFlowContract> settingsRepositoryProvider;

  private Provider<DefaultDateFormatter> defaultDateFormatterProvider;

  private Provider<DateFormatter> gsonDateFormatterProvider;

  private Provider<CustomerDetails> accountRepositoryProvider;

  private Provider<SessionHolder> balanceInfoProvider;

  private Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  private Provider<OperativeSession> operativeSessionProvider;

  private Provider<SessionManager> dialectsProvider;

  private Provider<JsonParserHelper> networkConnectivityProvider;

  private Provider<AccountParser> paraDaoProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<RoleResolver> settingsDaoProvider;

  private Provider<RoleSource> settingsStoreProvider;

  private Provider<UserConfigurationParser> userConfigParamDaoProvider;

  private Provider<UserConfigurationParser2> userConfigParamStoreProvider;

  private Provider<AccountMapper> accountMapperProvider;

  private Provider<ModelObjectAdapter> tokenDaoModelObjectAdapterProvider;

  private Provider<ServiceNameTable> tokenStoreProvider;

  private Provider<AttributeMapper> indexDaoProvider;

  private Provider<AttributeListMapper> indexTableStoreProvider;

  private Provider<ResponseHandler> compositeOperationProcessorProvider;

  private Provider<ServiceSessionHandler> tokenDaoProvider;

  private Provider<JsonProcessor> cipherHelperProvider;

  private Provider<HttpClient> appConfigProvider;

  private Provider<DestinationObserver> transitionSelectorProvider;

  private Provider<AndroidApp> androidAppProvider;

  private Provider<SessionRefreshTask> inquiryRepositoryProvider;

  private Provider<SessionTask> sessionTaskProvider;

  private Provider<SessionStore> accountSessionProvider;

  private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  private Provider<AccountCache> approveReviewUseCaseProvider;

  private Provider<TaskInteractor> inquiryInteractorProvider;

  private Provider<InquiryUseCase> inquiryUseCaseProvider;

  private Provider<SaveRuleRepository> saveRuleModelObjectRepositoryProvider;

  private Provider<CacheClearTask> ruleRepositoryProvider;

  private Provider<DataLoadListener> ruleScheduleModelProvider;

  private Provider<AuthState> accountStorageProvider;

  private Provider<Localizer> resourceLoaderProvider;

  private Provider<ReviewCallback> sessionRepositoryProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<AssetReader> reviewServiceProvider;

  private Provider<ActionHandler> jEPMLObserverProvider;

  private Provider<PushSessionInteractor> pushSessionInputInteractor;

  private Provider<PrivateAreaPresenter> privateAreaPresenterProvider;

  /**
   * Parent component. injectPrivateAreaActivity reads four bindings from it directly, not through
   * the provider fields.
   */
  private final AccountsComponent component;

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static DaggerPrivateAreaComponentBuilder builder() {
    return new DaggerPrivateAreaComponentBuilder();
  }

  /**
   * Assignment order follows the dependencies: each factory call receives the provider fields
   * passed to it as they are at that moment. A field must therefore be assigned before any line
   * that passes it. Moving a line above one of its inputs would pass null into that factory.
   */
  private void configure(
      CatalogModule catalogModuleParam,
      ConverterModule converterModuleParam,
      PresentationModule qbaModuleParam,
      NetcashModule stateModuleParam,
      AccountsComponent appComponentParam) {
    this.transactionRepositoryProvider = new TransactionRepositoryProvider(appComponentParam);

    this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);

    this.sessionPreferencesProvider = new SessionPreferencesProvider(appComponentParam);

    this.analyticsProvider = new AnalyticsProvider(appComponentParam);

    this.settingsRepositoryProvider = new SettingsRepositoryProvider(appComponentParam);

    // The default date formatter is built from the same resourceProvider() source that
    // AnalyticsProvider reads.
    this.defaultDateFormatterProvider = DefaultDateFormatterFactory.create(analyticsProvider);

    // The converter module chooses which DateFormatter is exposed, given the default one. That
    // DateFormatter then goes to the push-session interactor.
    this.gsonDateFormatterProvider = GsonDateFormatterFactory
      .create(converterModuleParam, defaultDateFormatterProvider);

    this.accountRepositoryProvider = new AccountRepositoryProvider(appComponentParam);

    this.balanceInfoProvider = new BalanceInfoProvider(appComponentParam);

    this.checkInquiryOperativeDataProvider = new CheckInquiryOperativeDataProvider(appComponentParam);

    this.operativeSessionProvider = new OperativeSessionProvider(appComponentParam);

    this.dialectsProvider = new DialectsProvider(appComponentParam);

    this.networkConnectivityProvider = new NetworkConnectivityProvider(appComponentParam);

    this.paraDaoProvider = new ParaDaoProvider(appComponentParam);

    this.permissionCheckerProvider = new SettingsProvider(appComponentParam);

    this.settingsDaoProvider = RoleResolverFactory.create(permissionCheckerProvider);

    // This provider is shared: it feeds both user-configuration parsers below and
    // SessionRefreshTaskProvider.
    this.settingsStoreProvider = RoleSourceFactory.create(catalogModuleParam, settingsDaoProvider);

    // Both user-configuration parsers take the same three kinds of input. Each create() call here
    // passes its own UserConfigParamVersionMapperFactory.create() result, so the two do not
    // receive one shared object.
    this.userConfigParamDaoProvider = UserConfigurationParserFactory
      .create(paraDaoProvider, settingsStoreProvider, UserConfigParamVersionMapperFactory.create());

    this.userConfigParamStoreProvider = UserConfigurationParserProvider
      .create(paraDaoProvider, settingsStoreProvider, UserConfigParamVersionMapperFactory.create());

    this.accountMapperProvider = AccountMapperFactory.create(paraDaoProvider);

    this.tokenDaoModelObjectAdapterProvider = new TokenDaoModelObjectAdapterProvider(appComponentParam);

    this.tokenStoreProvider = ServiceNameTableFactory.create(catalogModuleParam, tokenDaoModelObjectAdapterProvider);

    // AttributeStateMapperProvider is reached through getInstance() rather than through
    // AccountsComponent or a module.
    this.indexDaoProvider = AttributeMapperFactory.create(AttributeStateMapperProvider.getInstance());

    this.indexTableStoreProvider = AttributeListMapperFactory.create(indexDaoProvider);

    // Providers are positional and must match the factory's parameter order. The ResponseHandler
    // produced here feeds ServiceSessionHandlerFactory next.
    this.compositeOperationProcessorProvider = ResponseHandlerFactory.create(
        paraDaoProvider, accountMapperProvider, tokenStoreProvider, indexTableStoreProvider);

    this.tokenDaoProvider = ServiceSessionHandlerFactory.create(paraDaoProvider, compositeOperationProcessorProvider);

    this.cipherHelperProvider = new CipherHelperProvider(appComponentParam);

    this.appConfigProvider = new AppConfigProvider(appComponentParam);

    this.transitionSelectorProvider = new TransitionSelectorProvider(appComponentParam);

    this.androidAppProvider = new AndroidAppProvider(appComponentParam);

    // Eleven positional providers. OperationMapperFactory.create() is the only one not held in a
    // field. The result is the sole non-module input to sessionTaskProvider.
    this.inquiryRepositoryProvider =
        SessionRefreshTaskProvider.create(
            networkConnectivityProvider,
            userConfigParamDaoProvider,
            userConfigParamStoreProvider,
            tokenDaoProvider,
            cipherHelperProvider,
            appConfigProvider,
            transitionSelectorProvider,
            balanceInfoProvider,
            OperationMapperFactory.create(),
            androidAppProvider,
            settingsStoreProvider);

    // The catalog module turns the session-refresh provider into SessionTask.
    this.sessionTaskProvider = SessionTaskFactory.create(catalogModuleParam, inquiryRepositoryProvider);

    this.accountSessionProvider = new AccountSessionProvider(appComponentParam);

    this.approveReviewOperativeDataProvider =
        new ApproveReviewOperativeDataProvider(appComponentParam);

    this.approveReviewUseCaseProvider =
        new ApproveReviewUseCaseProvider(appComponentParam);

    // Chain: AccountCache from the parent, then TaskInteractor, then InquiryUseCase through the
    // presentation module.
    this.inquiryInteractorProvider = TaskInteractor_Factory.create(approveReviewUseCaseProvider);

    this.inquiryUseCaseProvider = InquiryUseCaseFactory.create(qbaModuleParam, inquiryInteractorProvider);

    this.saveRuleModelObjectRepositoryProvider = new SaveRuleModelObjectRepositoryProvider(appComponentParam);

    // Chain: SaveRuleRepository from the parent, then CacheClearTask, then DataLoadListener
    // through NetcashModule.
    this.ruleRepositoryProvider = SubmitRequestTaskProvider
      .create(saveRuleModelObjectRepositoryProvider);

    this.ruleScheduleModelProvider = AccountFactory
      .create(stateModuleParam, ruleRepositoryProvider);

    this.accountStorageProvider = new AccountStorageProvider(appComponentParam);

    this.resourceLoaderProvider = new ResourceLoaderProvider(appComponentParam);

    this.sessionRepositoryProvider = new SessionRepositoryProvider(appComponentParam);

    this.screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(appComponentParam);

    this.reviewServiceProvider = new ReviewServiceProvider(appComponentParam);

    this.jEPMLObserverProvider = new JEPMLObserverProvider(appComponentParam);

    // The argument list is positional, with thirty entries that must line up with the factory's
    // parameters. Six providers appear twice because each fills two parameter slots:
    // balanceInfoProvider, accountStorageProvider, sessionRepositoryProvider,
    // sessionPreferencesProvider, appPreferencesProvider and accountRepositoryProvider. Dropping
    // one entry would shift every later argument into the wrong slot.
    this.pushSessionInputInteractor =
        PushSessionInteractorFactory.create(
            transactionRepositoryProvider,
            appPreferencesProvider,
            sessionPreferencesProvider,
            analyticsProvider,
            settingsRepositoryProvider,
            gsonDateFormatterProvider,
            accountRepositoryProvider,
            balanceInfoProvider,
            checkInquiryOperativeDataProvider,
            operativeSessionProvider,
            dialectsProvider,
            sessionTaskProvider,
            accountSessionProvider,
            permissionCheckerProvider,
            approveReviewOperativeDataProvider,
            inquiryUseCaseProvider,
            ruleScheduleModelProvider,
            accountStorageProvider,
            resourceLoaderProvider,
            sessionRepositoryProvider,
            screenCounterRepositoryProvider,
            reviewServiceProvider,
            balanceInfoProvider,
            accountStorageProvider,
            sessionRepositoryProvider,
            jEPMLObserverProvider,
            sessionPreferencesProvider,
            networkConnectivityProvider,
            appPreferencesProvider,
            accountRepositoryProvider);

    // The presenter is created once per component.
    this.privateAreaPresenterProvider =
        DoubleCheck.provider(
            CatalogDataFactory.create(
                catalogModuleParam,
                pushSessionInputInteractor));
  }


  /**
   * Fills the activity's fields from the presenter provider and four AccountsComponent bindings,
   * in this order. A null from the parent throws NullPointerException with the given message.
   * Fields already injected before the failure stay set.
   */
  private PrivateAreaActivity injectPrivateAreaActivity2(PrivateAreaActivity instance) {
    // androidApp() is the same source AndroidAppProvider reads for SessionRefreshTask.
    BaseActivityInjector.injectAndroidApp(
        instance, Preconditions.checkNotNull(component.androidApp(), "Cannot return null from a non-@Nullable component method"));
    // The first call creates the presenter and, through it, the push-session interactor graph.
    // Later injections through this component receive the same presenter instance.
    PrivateAreaActivityInjector.injectPresenter(instance, privateAreaPresenterProvider.get());
    // Reads fragmentFlowContract() directly. This is the same source SettingsRepositoryProvider
    // hands to the interactor.
    PrivateAreaActivityInjector.injectFlowContract(
        instance, Preconditions.checkNotNull(component.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method"));
    PrivateAreaActivityInjector.injectScreenNavigator(
        instance,
        Preconditions.checkNotNull(component.screenNavigator(), "Cannot return null from a non-@Nullable component method"));
    // resourceProvider() is the same source AnalyticsProvider reads for the date formatter and the
    // interactor.
    PrivateAreaActivityInjector.injectResourceProvider(
        instance, 
        Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it was given; fields are set in place.
    return instance;
  }

  @Override
  public void injectPrivateAreaActivity(PrivateAreaActivity activity) {
    // The returned instance is ignored because injection works on the activity passed in.
    injectPrivateAreaActivity2(activity);
  }

  /**
   * Private; instances come only from builder(). The modules are used only while configure runs
   * and are not kept. The parent component is kept because every later injection reads it.
   */
  private PrivateAreaCatalogComponent(
      CatalogModule catalogModuleParam,
      ConverterModule converterModuleParam,
      PresentationModule qbaModuleParam,
      NetcashModule stateModuleParam,
      AccountsComponent appComponentParam) {
    this.component = appComponentParam;
    configure(catalogModuleParam, converterModuleParam, qbaModuleParam, stateModuleParam, appComponentParam);
  }

  /**
   * Only the parent component can be set from outside. The four modules are always
   * default-constructed in build().
   */
  public static final class DaggerPrivateAreaComponentBuilder {
    private CatalogModule viewModule;
    private ConverterModule coreModule;
    private PresentationModule presentationModule;
    private NetcashModule stateModule;
    private AccountsComponent appComponent;

    private DaggerPrivateAreaComponentBuilder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the failure points at this call rather
     * than at build().
     */
    public DaggerPrivateAreaComponentBuilder setAppComponent(AccountsComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset modules get fresh default instances, and these stay in the builder fields. Building
     * twice from one builder gives two components that share the same module objects, but each has
     * its own presenter. Throws IllegalStateException if setAppComponent was never called.
     */
    public PrivateAreaMembersInjector build() {
      if (viewModule == null) {
        this.viewModule = new CatalogModule();
      }
      if (coreModule == null) {
        this.coreModule = new ConverterModule();
      }
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      if (stateModule == null) {
        this.stateModule = new NetcashModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AccountsComponent.class);
      return new PrivateAreaCatalogComponent(viewModule, coreModule, presentationModule, stateModule, appComponent);
    }
  }

  /**
   * Pattern shared by every nested provider below. It holds the parent component and asks it again
   * on each get(), with no caching here. A null from the parent throws NullPointerException with
   * the message shown. This one reads logger().
   */
  private static class JEPMLObserverProvider implements Provider<ActionHandler> {
    private final AccountsComponent appComponent;

    JEPMLObserverProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReviewServiceProvider implements Provider<AssetReader> {
    private final AccountsComponent appComponent;

    ReviewServiceProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AssetReader get() {
      return Preconditions.checkNotNull(appComponent.reviewService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenCounterRepositoryProvider
      implements Provider<ScreenCounterRepository> {
    private final AccountsComponent appComponent;

    ScreenCounterRepositoryProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(appComponent.screenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed twice to the push-session interactor.
   */
  private static class SessionRepositoryProvider implements Provider<ReviewCallback> {
    private final AccountsComponent appComponent;

    SessionRepositoryProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(appComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceLoaderProvider implements Provider<Localizer> {
    private final AccountsComponent appComponent;

    ResourceLoaderProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Localizer get() {
      return Preconditions.checkNotNull(appComponent.resourceLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed twice to the push-session interactor.
   */
  private static class AccountStorageProvider implements Provider<AuthState> {
    private final AccountsComponent appComponent;

    AccountStorageProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(appComponent.accountStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sole input to SubmitRequestTaskProvider.
   */
  private static class SaveRuleModelObjectRepositoryProvider implements Provider<SaveRuleRepository> {
    private final AccountsComponent appComponent;

    SaveRuleModelObjectRepositoryProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SaveRuleRepository get() {
      return Preconditions.checkNotNull(appComponent.saveRuleModelObjectRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sole input to TaskInteractor_Factory.
   */
  private static class ApproveReviewUseCaseProvider implements Provider<AccountCache> {
    private final AccountsComponent appComponent;

    ApproveReviewUseCaseProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountCache get() {
      return Preconditions
        .checkNotNull(appComponent.approveReviewUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApproveReviewOperativeDataProvider implements Provider<ApproveReviewOperativeData> {
    private final AccountsComponent appComponent;

    ApproveReviewOperativeDataProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApproveReviewOperativeData get() {
      return Preconditions
        .checkNotNull(appComponent.approveReviewOperativeData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AccountSessionProvider implements Provider<SessionStore> {
    private final AccountsComponent appComponent;

    AccountSessionProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(appComponent.accountSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same androidApp() source that injectPrivateAreaActivity uses for BaseActivityInjector.
   */
  private static class AndroidAppProvider implements Provider<AndroidApp> {
    private final AccountsComponent appComponent;

    AndroidAppProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidApp get() {
      return Preconditions.checkNotNull(appComponent.androidApp(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads destinationObserver() from the parent; used only by SessionRefreshTaskProvider here.
   */
  private static class TransitionSelectorProvider implements Provider<DestinationObserver> {
    private final AccountsComponent appComponent;

    TransitionSelectorProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DestinationObserver get() {
      return Preconditions
        .checkNotNull(appComponent.destinationObserver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appConfig() from the parent; used only by SessionRefreshTaskProvider here.
   */
  private static class AppConfigProvider implements Provider<HttpClient> {
    private final AccountsComponent appComponent;

    AppConfigProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(appComponent.appConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads cipherHelper() from the parent; used only by SessionRefreshTaskProvider here.
   */
  private static class CipherHelperProvider implements Provider<JsonProcessor> {
    private final AccountsComponent appComponent;

    CipherHelperProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JsonProcessor get() {
      return Preconditions.checkNotNull(appComponent.cipherHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only input besides the catalog module for the ServiceNameTable provider.
   */
  private static class TokenDaoModelObjectAdapterProvider implements Provider<ModelObjectAdapter> {
    private final AccountsComponent appComponent;

    TokenDaoModelObjectAdapterProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ModelObjectAdapter get() {
      return Preconditions.checkNotNull(appComponent.tokenDaoModelObjectAdapter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds RoleResolverFactory and is also passed straight to the push-session interactor.
   */
  private static class SettingsProvider implements Provider<PermissionChecker> {
    private final AccountsComponent appComponent;

    SettingsProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionChecker get() {
      return Preconditions.checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both user-configuration parsers, AccountMapperFactory, ResponseHandlerFactory and
   * ServiceSessionHandlerFactory.
   */
  private static class ParaDaoProvider implements Provider<AccountParser> {
    private final AccountsComponent appComponent;

    ParaDaoProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountParser get() {
      return Preconditions.checkNotNull(appComponent.accountParser(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SessionRefreshTaskProvider and once by the push-session interactor.
   */
  private static class NetworkConnectivityProvider implements Provider<JsonParserHelper> {
    private final AccountsComponent appComponent;

    NetworkConnectivityProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JsonParserHelper get() {
      return Preconditions
        .checkNotNull(appComponent.networkConnectivity(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads supportedProfiles() from the parent.
   */
  private static class DialectsProvider implements Provider<SessionManager> {
    private final AccountsComponent appComponent;

    DialectsProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(appComponent.supportedProfiles(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OperativeSessionProvider implements Provider<OperativeSession> {
    private final AccountsComponent appComponent;

    OperativeSessionProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperativeSession get() {
      return Preconditions.checkNotNull(appComponent.operativeSessionData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CheckInquiryOperativeDataProvider implements Provider<CheckInquiryOperativeData> {
    private final AccountsComponent appComponent;

    CheckInquiryOperativeDataProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CheckInquiryOperativeData get() {
      return Preconditions
        .checkNotNull(appComponent.checkInquiryOperativeData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by SessionRefreshTaskProvider and passed twice to the push-session interactor.
   */
  private static class BalanceInfoProvider implements Provider<SessionHolder> {
    private final AccountsComponent appComponent;

    BalanceInfoProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionHolder get() {
      return Preconditions.checkNotNull(appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed twice to the push-session interactor.
   */
  private static class AccountRepositoryProvider implements Provider<CustomerDetails> {
    private final AccountsComponent appComponent;

    AccountRepositoryProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CustomerDetails get() {
      return Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same fragmentFlowContract() source that injectPrivateAreaActivity reads directly.
   */
  private static class SettingsRepositoryProvider implements Provider<FragmentFlowContract> {
    private final AccountsComponent appComponent;

    SettingsRepositoryProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentFlowContract get() {
      return Preconditions
        .checkNotNull(appComponent.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same resourceProvider() source that injectPrivateAreaActivity reads directly; it also feeds
   * DefaultDateFormatterFactory.
   */
  private static class AnalyticsProvider implements Provider<ResourceProvider> {
    private final AccountsComponent appComponent;

    AnalyticsProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed twice to the push-session interactor.
   */
  private static class SessionPreferencesProvider implements Provider<SyncRequest> {
    private final AccountsComponent appComponent;

    SessionPreferencesProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(appComponent.sessionPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads timeoutControl() from the parent; passed twice to the push-session interactor.
   */
  private static class AppPreferencesProvider implements Provider<SessionTimeoutControl> {
    private final AccountsComponent appComponent;

    AppPreferencesProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(appComponent.timeoutControl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionRepositoryProvider implements Provider<TransactionRepository> {
    private final AccountsComponent appComponent;

    TransactionRepositoryProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions
        .checkNotNull(appComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
