package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentManager;
import app.actions.ActionDelegate;
import app.actions.ActionHandler;
import app.actions.ActionHandlerFactory;
import app.actions.ActionHandlerImp;
import app.clip.android.ClipboardWriter;
import app.core.context.DeviceIdentity;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import app.digest.Digester;
import app.i18n.Localizer;
import app.keyboard.KeyboardController;
import app.keyboard.KeyboardControllerImp;
import app.keyboard.KeyboardControllerImpFactory;
import app.location.LocationTracker;
import app.net.client.HttpClient;
import app.pdf.PdfUtils;
import app.preferences.SecurePreferences;
import app.storage.FileStorage;
import app.validation.PasswordValidator;
import asset.source.AssetReader;
import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactoryImpl;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.business.interactors.helpers.ResourcePasswordHints;
import com.dorvibex.netcash.core.alert.MessagePresenter;
import com.dorvibex.netcash.core.list.ListSanitizer;
import com.dorvibex.netcash.core.remote.RemoteFetcher;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSource;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.di.providers.ActivityBindingFactory;
import com.dorvibex.netcash.di.providers.ActivityBiometricManagerFactory;
import com.dorvibex.netcash.di.providers.ActivityContextFactory;
import com.dorvibex.netcash.di.providers.ActivityDocumentPresenterFactory;
import com.dorvibex.netcash.di.providers.ActivityFactory;
import com.dorvibex.netcash.di.providers.ActivityFragmentManagerFactory;
import com.dorvibex.netcash.di.providers.ActivityModule;
import com.dorvibex.netcash.di.providers.ActivityViewModule;
import com.dorvibex.netcash.di.providers.BindingFactory;
import com.dorvibex.netcash.di.providers.ContextFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateAccountServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateAlertServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateBalanceServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateCardServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateContextServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateEventHandlerFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateLimitServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateMessageServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateMessagesServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateNetworkServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreatePaymentServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateProfileServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateReviewHandlerFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateReviewServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateRuleHandlerFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceCreateTransferServiceFactory;
import com.dorvibex.netcash.di.providers.FeatureServiceModule;
import com.dorvibex.netcash.di.providers.FragmentHostModule;
import com.dorvibex.netcash.di.providers.GatewayBindingBindClientFactory;
import com.dorvibex.netcash.di.providers.GatewayBindingBindGatewayFactory;
import com.dorvibex.netcash.di.providers.GatewayBindingModule;
import com.dorvibex.netcash.di.providers.PreferencesFactory;
import com.dorvibex.netcash.di.providers.ProvidedLayoutInflaterFactory;
import com.dorvibex.netcash.di.providers.ProvidedSettingsFactory;
import com.dorvibex.netcash.di.providers.ProvidedUserAFactory;
import com.dorvibex.netcash.di.providers.SessionProvider;
import com.dorvibex.netcash.di.providers.KeyboardControllerFactory;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.account.status.SessionStatus;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.users.state.UserState;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.image.BitmapLoader;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping.AccountParser;
import com.dorvibex.netcash.mapping.AccountParserProvider;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.ActivityNavigatorFactory;
import com.dorvibex.netcash.navigation.ActivityNavigatorImpl;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;
import com.dorvibex.netcash.navigation.routing.Router;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.base.SessionPresenter;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactoryFactory;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.contactus.ContactUsRouter;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;
import com.dorvibex.netcash.r.home.HomeRouter;
import com.dorvibex.netcash.r.locator.BranchLocatorRouter;
import com.dorvibex.netcash.r.login.LoginRouter;
import com.dorvibex.netcash.r.messages.MessagesRouter;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.tooltip.DialogPresenterFactory;
import com.dorvibex.netcash.tooltip.DialogPresenterImpl;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.DoubleCheck;
import com.dorvibex.netcash.di.providers.dashboard.session.CashFlowSettings;
import com.dorvibex.netcash.di.providers.dashboard.session.UserAccess;
import com.dorvibex.netcash.di.providers.dashboard.session.WidgetAccess;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * An activity's graph. It reads the application-wide bindings from the AppComponent given to
 * setDependencies, and builds the activity-level ones (navigator, inflater, dialogs, routers) from
 * the ActivityModule and FragmentHostModule of that activity. Fragments receive it through
 * onComponentAttached and build their feature components on top of it.
 */
public final class ActivityComponentImpl implements AccountsComponent {
  private final AppComponent appComponent;

  private final ActivityModule activityModule;

  private final FragmentHostModule fragmentHostModule;

  private final GatewayBindingModule gatewayBindingModule;

  private final FeatureServiceModule featureServiceModule;

  private Provider<Context> contextProvider;

  private Provider<BaseActivity> baseActivityProvider;

  private Provider<LayoutInflater> layoutInflaterProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<ActionDelegate> actionDelegateProvider;

  private Provider<ActionHandlerImp> actionHandlerImpProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<TaskListener> taskListenerProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  private Provider<DestinationObserver> destinationObserverProvider;

  private Provider<SessionPresenter> sessionPresenterProvider;

  private Provider<PresenterHost> presenterHostProvider;

  private Provider<Activity> activityProvider;

  private Provider<KeyboardControllerImp> keyboardControllerImpProvider;

  private Provider<KeyboardController> keyboardControllerProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<DialogPresenterImpl> dialogPresenterImplProvider;

  private Provider<DialogPresenter> dialogPresenterProvider;

  private Provider<ActivityNavigatorImpl> activityNavigatorImplProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<HttpClient> exposedHttpClientProvider;

  private Provider<XmlHttpClient> xmlHttpClientProvider;

  private Provider<NetCashApplication> netCashApplicationProvider;

  private Provider<UserConfiguration> userConfigurationProvider;

  private Provider<Logger> loggerProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<NumberFormatter> numberFormatterProvider;

  private Provider<PasswordValidator> passwordValidatorProvider;

  private Provider<ListSanitizer> listSanitizerProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<DateHelper> dateHelperProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<PaymentCodeMapper> paymentCodeMapperProvider;

  private Provider<RemoteFetcher> remoteFetcherProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<PdfUtils> pdfUtilsProvider;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider;

  private Provider<BitmapLoader> bitmapLoaderProvider;

  private Provider<SecurePreferences> securePreferencesProvider;

  private Provider<FileStorage> fileStorageProvider;

  private Provider<DeviceCapability> deviceCapabilityProvider;

  private Provider<Digester> digesterProvider;

  private Provider<SharingService> sharingServiceProvider;

  private Provider<AssetReader> assetReaderProvider;

  private Provider<ClipboardWriter> clipboardWriterProvider;

  private Provider<DeviceIdentity> deviceIdentityProvider;

  private Provider<com.dorvibex.netcash.domain.entities.state.SessionState> sessionStateProvider;

  private Provider<AttachmentCursor> attachmentCursorProvider;

  private Provider<LegalTermsPreferences> legalTermsPreferencesProvider;

  private Provider<ViewState> viewStateProvider;

  private Provider<FavoriteAccounts> favoriteAccountsProvider;

  private Provider<SessionStatus> sessionStatusProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<RouteStore> routeStoreProvider;

  private Provider<CustomerDetails> customerDetailsProvider;

  private Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  private Provider<DashboardPreferences> dashboardPreferencesProvider;

  private Provider<LocationHolder> locationHolderProvider;

  private Provider<UserState> userStateProvider;

  private Provider<SelectionState> selectionStateProvider;

  private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  private Provider<OperativeSession> operativeSessionProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;

  private Provider<PaymentState> paymentStateProvider;

  private Provider<SessionHolder> sessionHolderProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<AttachmentDraft> attachmentDraftProvider;

  private Provider<Localizer> localizerProvider;

  private Provider<MfaElementConverter> mfaElementConverterProvider;

  private Provider<RequestTransformer> requestTransformerProvider;

  private Provider<JsonParserHelper> jsonParserHelperProvider;

  private Provider<ResumeListFetcher> resumeListFetcherProvider;

  private Provider<JsonProcessor> jsonProcessorProvider;

  private Provider<SoapParserHelper> soapParserHelperProvider;

  private Provider<ResultConsumer> resultConsumerProvider;

  private Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<CheckRepository> checkRepositoryProvider;

  private Provider<BranchRepository> branchRepositoryProvider;

  private Provider<StatementSource> statementSourceProvider;

  private Provider<AccountCache> accountCacheProvider;

  private Provider<DeviceListSource> deviceListSourceProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  private Provider<ResourcePasswordHints> resourcePasswordHintsProvider;

  private Provider<PasswordHints> passwordHintsProvider;

  private Provider<DateRangeFactoryImpl> dateRangeFactoryImplProvider;

  private Provider<DateRangeFactory> dateRangeFactoryProvider;

  private Provider<AccountsNavigator> accountsNavigatorProvider;

  private Provider<HomeRouter> homeRouterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState2Provider;

  private Provider<ReportNavigator> reportNavigatorProvider;

  private Provider<PaymentNavigator> paymentNavigatorProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<ApproveReviewNavigator> approveReviewNavigatorProvider;

  private Provider<DashboardRouter> dashboardRouterProvider;

  private Provider<ContactUsRouter> contactUsRouterProvider;

  private Provider<LoginRouter> loginRouterProvider;

  private Provider<MessagesRouter> messagesRouterProvider;

  private Provider<OperateRouter> operateRouterProvider;

  private Provider<BranchLocatorRouter> branchLocatorRouterProvider;

  private Provider<Router> routerProvider;

  private Provider<ConsultativeNavigator> consultativeNavigatorProvider;

  private Provider<PublicAreaNavigator> publicAreaNavigatorProvider;

  private Provider<MessageIntentFactory> messageIntentFactoryProvider;

  private Provider<AdministrationNavigator> administrationNavigatorProvider;

  private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private Provider<AccountParser> accountParserProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<SyncRequest> syncRequestProvider;

  private ActivityComponentImpl(ActivityModule activityModuleParam, FragmentHostModule fragmentHostModuleParam, GatewayBindingModule gatewayBindingModuleParam, FeatureServiceModule featureServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.activityModule = activityModuleParam;
    this.fragmentHostModule = fragmentHostModuleParam;
    this.gatewayBindingModule = gatewayBindingModuleParam;
    this.featureServiceModule = featureServiceModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.contextProvider = ContextFactory.create(activityModule);
    this.baseActivityProvider = ActivityContextFactory.create(activityModule);
    this.layoutInflaterProvider = ProvidedLayoutInflaterFactory.create(activityModule);
    this.biometricManagerProvider = ActivityBiometricManagerFactory.create(activityModule);
    this.actionDelegateProvider = ProvidedSettingsFactory.create(activityModule);
    this.actionHandlerImpProvider = ActionHandlerFactory.create(actionDelegateProvider);
    this.actionHandlerProvider = BindingFactory.create(activityModule, actionHandlerImpProvider);
    this.taskListenerProvider = new TaskListenerGetter(appComponent);
    this.requestSchedulerProvider = new RequestSchedulerGetter(appComponent);
    this.destinationObserverProvider = new DestinationObserverGetter(appComponent);
    this.sessionPresenterProvider = new SwitchingProvider<SessionPresenter>(0);
    this.presenterHostProvider = ActivityDocumentPresenterFactory.create(activityModule, sessionPresenterProvider);
    this.activityProvider = ActivityFactory.create(activityModule);
    this.keyboardControllerImpProvider = KeyboardControllerImpFactory.create(activityProvider);
    this.keyboardControllerProvider = KeyboardControllerFactory.create(activityModule, keyboardControllerImpProvider);
    this.fragmentManagerProvider = ActivityFragmentManagerFactory.create(activityModule);
    this.dialogPresenterImplProvider = DialogPresenterFactory.create(fragmentManagerProvider);
    this.dialogPresenterProvider = ProvidedUserAFactory.create(activityModule, dialogPresenterImplProvider);
    this.activityNavigatorImplProvider = ActivityNavigatorFactory.create(baseActivityProvider);
    this.activityNavigatorProvider = PreferencesFactory.create(activityModule, activityNavigatorImplProvider);
    this.exposedHttpClientProvider = new RestClientGetter(appComponent);
    this.xmlHttpClientProvider = new XmlHttpClientGetter(appComponent);
    this.netCashApplicationProvider = new NetCashApplicationGetter(appComponent);
    this.userConfigurationProvider = new UserConfigurationGetter(appComponent);
    this.loggerProvider = new LoggerGetter(appComponent);
    this.permissionCheckerProvider = new PermissionCheckerGetter(appComponent);
    this.numberFormatterProvider = new CardExpAdapterGetter(appComponent);
    this.passwordValidatorProvider = new PasswordValidatorGetter(appComponent);
    this.listSanitizerProvider = new ListSanitizerGetter(appComponent);
    this.resourceProviderProvider = new ResourceProviderGetter(appComponent);
    this.dateHelperProvider = new DateHelperGetter(appComponent);
    this.intentFactoryProvider = new IntentFactoryGetter(appComponent);
    this.dateFormatterProvider = new SimpleMapperGetter(appComponent);
    this.paymentCodeMapperProvider = new PaymentCodeMapperGetter(appComponent);
    this.remoteFetcherProvider = new RemoteFetcherGetter(appComponent);
    this.locationTrackerProvider = new LocationTrackerGetter(appComponent);
    this.pdfUtilsProvider = new PdfUtilsGetter(appComponent);
    this.fusedLocationProviderClientProvider = new FusedLocationProviderClientGetter(appComponent);
    this.approveReviewPdfBuilderProvider = new ApproveReviewPdfBuilderGetter(appComponent);
    this.bitmapLoaderProvider = new BitmapLoaderGetter(appComponent);
    this.securePreferencesProvider = new SecurePreferencesGetter(appComponent);
    this.fileStorageProvider = new FileStorageGetter(appComponent);
    this.deviceCapabilityProvider = new DeviceCapabilityGetter(appComponent);
    this.digesterProvider = new DigesterGetter(appComponent);
    this.sharingServiceProvider = new SharingServiceGetter(appComponent);
    this.assetReaderProvider = new AssetReaderGetter(appComponent);
    this.clipboardWriterProvider = new ClipboardWriterGetter(appComponent);
    this.deviceIdentityProvider = new DeviceIdentityGetter(appComponent);
    this.sessionStateProvider = new SessionStateGetter(appComponent);
    this.attachmentCursorProvider = new Cursor2Getter(appComponent);
    this.legalTermsPreferencesProvider = new LegalTermsPreferencesGetter(appComponent);
    this.viewStateProvider = new ViewStateGetter(appComponent);
    this.favoriteAccountsProvider = new FavoriteAccountsGetter(appComponent);
    this.sessionStatusProvider = new SessionStatusGetter(appComponent);
    this.authStateProvider = new AuthStateGetter(appComponent);
    this.sessionStoreProvider = new SessionStoreGetter(appComponent);
    this.routeStoreProvider = new RouteStoreGetter(appComponent);
    this.customerDetailsProvider = new CustomerDetailsGetter(appComponent);
    this.checkInquiryOperativeDataProvider = new CheckInquiryOperativeDataGetter(appComponent);
    this.dashboardPreferencesProvider = new DashboardPreferencesGetter(appComponent);
    this.locationHolderProvider = new LocationHolderGetter(appComponent);
    this.userStateProvider = new UserStateGetter(appComponent);
    this.selectionStateProvider = new SelectionStateGetter(appComponent);
    this.approveReviewOperativeDataProvider = new ApproveReviewOperativeDataGetter(appComponent);
    this.operativeSessionProvider = new OperativeSessionGetter(appComponent);
    this.sessionManagerProvider = new SessionManagerGetter(appComponent);
    this.documentsQueueOperativeDataProvider = new DocumentsQueueOperativeDataGetter(appComponent);
    this.paymentStateProvider = new PaymentStateGetter(appComponent);
    this.sessionHolderProvider = new SessionHolderGetter(appComponent);
    this.screenCounterRepositoryProvider = new ScreenCounterRepositoryGetter(appComponent);
    this.attachmentDraftProvider = new AttachmentDraftGetter(appComponent);
    this.localizerProvider = new LocalizerGetter(appComponent);
    this.mfaElementConverterProvider = new MfaElementConverterGetter(appComponent);
    this.requestTransformerProvider = new RequestTransformerGetter(appComponent);
    this.jsonParserHelperProvider = new JsonParserHelperGetter(appComponent);
    this.resumeListFetcherProvider = new ResumeListFetcherGetter(appComponent);
    this.jsonProcessorProvider = new JsonProcessorGetter(appComponent);
    this.soapParserHelperProvider = new SoapParserHelperGetter(appComponent);
    this.resultConsumerProvider = new ResultConsumerGetter(appComponent);
    this.fragmentFlowContractProvider = DoubleCheck.provider(SessionProvider.create(fragmentHostModule));
    this.transactionRepositoryProvider = new TransactionRepositoryGetter(appComponent);
    this.checkRepositoryProvider = new CheckRepositoryGetter(appComponent);
    this.branchRepositoryProvider = new BranchRepositoryGetter(appComponent);
    this.statementSourceProvider = new StatementSourceGetter(appComponent);
    this.accountCacheProvider = new AccountCacheGetter(appComponent);
    this.deviceListSourceProvider = new DeviceListSourceGetter(appComponent);
    this.transferRepositoryProvider = new TransferRepositoryGetter(appComponent);
    this.resourcePasswordHintsProvider = new SwitchingProvider<ResourcePasswordHints>(1);
    this.passwordHintsProvider = GatewayBindingBindGatewayFactory.create(gatewayBindingModule, resourcePasswordHintsProvider);
    this.dateRangeFactoryImplProvider = new SwitchingProvider<DateRangeFactoryImpl>(2);
    this.dateRangeFactoryProvider = GatewayBindingBindClientFactory.create(gatewayBindingModule, dateRangeFactoryImplProvider);
    this.accountsNavigatorProvider = FeatureServiceCreateEventHandlerFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider, intentFactoryProvider, resourceProviderProvider);
    this.homeRouterProvider = FeatureServiceCreateAccountServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider);
    // The report session outlives one activity: a picker activity writes the chosen accounts that
    // the private area's filter reads.
    this.sessionState2Provider = new ReportSessionStateGetter(appComponent);
    this.reportNavigatorProvider = FeatureServiceCreateRuleHandlerFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider, pdfUtilsProvider, intentFactoryProvider, sessionState2Provider);
    this.paymentNavigatorProvider = FeatureServiceCreateReviewHandlerFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider, permissionCheckerProvider, approveReviewOperativeDataProvider);
    this.screenNavigatorProvider = FeatureServiceCreateNetworkServiceFactory.create(featureServiceModule, baseActivityProvider, routeStoreProvider);
    this.approveReviewNavigatorProvider = FeatureServiceCreateReviewServiceFactory.create(featureServiceModule, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider, permissionCheckerProvider, approveReviewOperativeDataProvider);
    this.dashboardRouterProvider = FeatureServiceCreateAlertServiceFactory.create(featureServiceModule, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider);
    this.contactUsRouterProvider = FeatureServiceCreatePaymentServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider);
    this.loginRouterProvider = FeatureServiceCreateMessageServiceFactory.create(featureServiceModule, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider);
    this.messagesRouterProvider = FeatureServiceCreateContextServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider, contextProvider);
    this.operateRouterProvider = FeatureServiceCreateTransferServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider, sessionHolderProvider, sessionManagerProvider, customerDetailsProvider, resourceProviderProvider, intentFactoryProvider);
    this.branchLocatorRouterProvider = FeatureServiceCreateBalanceServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider);
    this.routerProvider = FeatureServiceCreateProfileServiceFactory.create(featureServiceModule, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider, routeStoreProvider);
    this.consultativeNavigatorProvider = FeatureServiceCreateCardServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider);
    this.publicAreaNavigatorProvider = FeatureServiceCreateLimitServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider);
    this.messageIntentFactoryProvider = MessageIntentFactoryFactory.create(contextProvider, attachmentDraftProvider, userConfigurationProvider);
    this.administrationNavigatorProvider = FeatureServiceCreateMessagesServiceFactory.create(featureServiceModule, activityNavigatorProvider, fragmentFlowContractProvider, intentFactoryProvider, messageIntentFactoryProvider);
    this.sessionTimeoutControlProvider = new SessionTimeoutControlGetter(appComponent);
    this.reviewCallbackProvider = new ReviewCallbackGetter(appComponent);
    this.resetPasswordRequestProvider = new ResetPasswordRequestGetter(appComponent);
    this.accountParserProvider = AccountParserProvider.create(jsonParserHelperProvider);
    this.httpClientProvider = new HttpClientGetter(appComponent);
    this.syncRequestProvider = new SyncRequestGetter(appComponent);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public BaseActivity baseActivity() {
    return baseActivityProvider.get();
  }

  @Override
  public LayoutInflater layoutInflater() {
    return layoutInflaterProvider.get();
  }

  @Override
  public BiometricManager biometricManager() {
    return biometricManagerProvider.get();
  }

  @Override
  public ActionHandler eventListener() {
    return actionHandlerProvider.get();
  }

  @Override
  public Context appContext() {
    return contextProvider.get();
  }

  @Override
  public PresenterHost presenterHost() {
    return presenterHostProvider.get();
  }

  @Override
  public KeyboardController keyboardController() {
    return keyboardControllerProvider.get();
  }

  @Override
  public DialogPresenter dialogPresenter() {
    return dialogPresenterProvider.get();
  }

  @Override
  public ActivityNavigator activityNavigator() {
    return activityNavigatorProvider.get();
  }

  @Override
  public HttpClient exposeRestClient() {
    return exposedHttpClientProvider.get();
  }

  @Override
  public XmlHttpClient client() {
    return xmlHttpClientProvider.get();
  }

  @Override
  public NetCashApplication getApplication() {
    return netCashApplicationProvider.get();
  }

  @Override
  public UserConfiguration getUserConfiguration() {
    return userConfigurationProvider.get();
  }

  @Override
  public Logger storage2() {
    return loggerProvider.get();
  }

  @Override
  public RequestScheduler getEngine() {
    return requestSchedulerProvider.get();
  }

  @Override
  public TaskListener getBoundEngine() {
    return taskListenerProvider.get();
  }

  @Override
  public PermissionChecker userSession() {
    return permissionCheckerProvider.get();
  }

  @Override
  public NumberFormatter payments() {
    return numberFormatterProvider.get();
  }

  @Override
  public PasswordValidator profileStore() {
    return passwordValidatorProvider.get();
  }

  @Override
  public ListSanitizer profileRepository() {
    return listSanitizerProvider.get();
  }

  @Override
  public ResourceProvider deviceInfo() {
    return resourceProviderProvider.get();
  }

  @Override
  public DateHelper cryptoService() {
    return dateHelperProvider.get();
  }

  @Override
  public IntentFactory pushService() {
    return intentFactoryProvider.get();
  }

  @Override
  public DateFormatter analytics() {
    return dateFormatterProvider.get();
  }

  @Override
  public PaymentCodeMapper transfersService() {
    return paymentCodeMapperProvider.get();
  }

  @Override
  public RemoteFetcher login() {
    return remoteFetcherProvider.get();
  }

  @Override
  public LocationTracker configStore() {
    return locationTrackerProvider.get();
  }

  @Override
  public PdfUtils savedFileStore() {
    return pdfUtilsProvider.get();
  }

  @Override
  public FusedLocationProviderClient locationClient() {
    return fusedLocationProviderClientProvider.get();
  }

  @Override
  public ApproveReviewPdfBuilder sessionRepository() {
    return approveReviewPdfBuilderProvider.get();
  }

  @Override
  public BitmapLoader featureFlags() {
    return bitmapLoaderProvider.get();
  }

  @Override
  public SecurePreferences queueServiceImp() {
    return securePreferencesProvider.get();
  }

  @Override
  public FileStorage fileCache() {
    return fileStorageProvider.get();
  }

  @Override
  public DeviceCapability cardsRepository() {
    return deviceCapabilityProvider.get();
  }

  @Override
  public Digester navigationHelper() {
    return digesterProvider.get();
  }

  @Override
  public SharingService offers() {
    return sharingServiceProvider.get();
  }

  @Override
  public AssetReader adsService() {
    return assetReaderProvider.get();
  }

  @Override
  public ClipboardWriter clipboardWriter() {
    return clipboardWriterProvider.get();
  }

  @Override
  public DeviceIdentity deviceIdentity() {
    return deviceIdentityProvider.get();
  }

  @Override
  public com.dorvibex.netcash.domain.entities.state.SessionState getSessionState() {
    return sessionStateProvider.get();
  }

  @Override
  public AttachmentCursor getAttachmentCursor() {
    return attachmentCursorProvider.get();
  }

  @Override
  public LegalTermsPreferences getLegalTermsPreferences() {
    return legalTermsPreferencesProvider.get();
  }

  @Override
  public ViewState getViewState() {
    return viewStateProvider.get();
  }

  @Override
  public FavoriteAccounts getFavoriteAccounts() {
    return favoriteAccountsProvider.get();
  }

  @Override
  public SessionStatus getSessionStatus() {
    return sessionStatusProvider.get();
  }

  @Override
  public AuthState getAuthState() {
    return authStateProvider.get();
  }

  @Override
  public SessionStore getSessionStore() {
    return sessionStoreProvider.get();
  }

  @Override
  public RouteStore getRouteStore() {
    return routeStoreProvider.get();
  }

  @Override
  public CustomerDetails getCustomerDetails() {
    return customerDetailsProvider.get();
  }

  @Override
  public CheckInquiryOperativeData getCheckInquiryData() {
    return checkInquiryOperativeDataProvider.get();
  }

  @Override
  public DashboardPreferences getDashboardPreferences() {
    return dashboardPreferencesProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.domain.entities.session.SessionState exposeReportSessionState() {
    return sessionState2Provider.get();
  }

  @Override
  public com.dorvibex.netcash.domain.entities.session4.SessionState exposePaymentSessionState() {
    return Preconditions.checkNotNull(appComponent.exposePaymentSessionState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.formatter.date.DateFormatter exposeDateFormatter() {
    return Preconditions.checkNotNull(appComponent.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.formatter.number.NumberFormatter exposeNumberFormatter() {
    return Preconditions.checkNotNull(appComponent.exposeNumberFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.transactions.repository.TransactionRepository exposeReportTransactionRepository() {
    return Preconditions.checkNotNull(appComponent.exposeReportTransactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.account.repository.AccountRepository exposeAccountRepository() {
    return Preconditions.checkNotNull(appComponent.exposeAccountRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public app.file.FileUtils exposeFileUtils() {
    return new app.file.FileUtilsImp(loggerProvider.get(), fileStorageProvider.get(), contextProvider.get());
  }

  @Override
  public com.dorvibex.netcash.data.repository.reports.statements.StatementRepository exposeStatementRepository() {
    return Preconditions.checkNotNull(appComponent.exposeStatementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.data.repository.statement.StatementRepository getStatementRepository() {
    return Preconditions.checkNotNull(appComponent.getStatementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.locator.repository.LocationRepository locationRepository() {
    return Preconditions.checkNotNull(appComponent.locationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.accounts.repository.AccountsSource accountsSource() {
    return Preconditions.checkNotNull(appComponent.accountsSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.app.interactors.LoginDelegate loginDelegate() {
    return Preconditions.checkNotNull(appComponent.loginDelegate(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.interactors.pdf.PdfRequest pdfRequest() {
    return com.dorvibex.netcash.interactors.pdf.PdfExporterFactory.newInstance(requestSchedulerProvider.get(), exposeDateFormatter(), fileStorageProvider.get());
  }

  @Override
  public com.dorvibex.netcash.approve.pagecache.PaymentPageCache paymentPageCache() {
    return Preconditions.checkNotNull(appComponent.paymentPageCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.repository.local.CacheStore cacheStore() {
    return Preconditions.checkNotNull(appComponent.cacheStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.data.remote.RemoteAccountService remoteAccountService() {
    return Preconditions.checkNotNull(appComponent.remoteAccountService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PendingPaymentsPresenter pendingPaymentsPresenter() {
    return Preconditions.checkNotNull(appComponent.pendingPaymentsPresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SplitPagedDataSource splitPagedDataSource() {
    return Preconditions.checkNotNull(appComponent.splitPagedDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.dorvibex.netcash.paging.repository.PagedDataSource pagedDataSource() {
    return Preconditions.checkNotNull(appComponent.pagedDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserAccess getUserAccess() {
    return new UserAccess(sessionManagerProvider.get());
  }

  @Override
  public WidgetAccess getWidgetAccess() {
    return new WidgetAccess(sessionStoreProvider.get());
  }

  @Override
  public CashFlowSettings getCashFlowSettings() {
    return new CashFlowSettings(dashboardPreferencesProvider.get());
  }

  @Override
  public LocationHolder getLocationHolder() {
    return locationHolderProvider.get();
  }

  @Override
  public UserState getUserState() {
    return userStateProvider.get();
  }

  @Override
  public SelectionState getSelectionState() {
    return selectionStateProvider.get();
  }

  @Override
  public ApproveReviewOperativeData getApproveReviewData() {
    return approveReviewOperativeDataProvider.get();
  }

  @Override
  public OperativeSession getRiskOperative() {
    return operativeSessionProvider.get();
  }

  @Override
  public SessionManager getSessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public DocumentsQueueOperativeData getDocumentsQueueData() {
    return documentsQueueOperativeDataProvider.get();
  }

  @Override
  public PaymentState getPaymentState() {
    return paymentStateProvider.get();
  }

  @Override
  public SessionHolder getSessionHolder() {
    return sessionHolderProvider.get();
  }

  @Override
  public ScreenCounterRepository getScreenCounterRepository() {
    return screenCounterRepositoryProvider.get();
  }

  @Override
  public AttachmentDraft getAttachmentDraft() {
    return attachmentDraftProvider.get();
  }

  @Override
  public Localizer storage() {
    return localizerProvider.get();
  }

  @Override
  public MfaElementConverter currencyFormatter() {
    return mfaElementConverterProvider.get();
  }

  @Override
  public RequestTransformer statementRepository() {
    return requestTransformerProvider.get();
  }

  @Override
  public JsonParserHelper transactionRepository() {
    return jsonParserHelperProvider.get();
  }

  @Override
  public ResumeListFetcher accountService() {
    return resumeListFetcherProvider.get();
  }

  @Override
  public JsonProcessor accountRepository2() {
    return jsonProcessorProvider.get();
  }

  @Override
  public SoapParserHelper transactionService() {
    return soapParserHelperProvider.get();
  }

  @Override
  public ResultConsumer limitsRepository() {
    return resultConsumerProvider.get();
  }

  @Override
  public FragmentFlowContract getPresenter() {
    return fragmentFlowContractProvider.get();
  }

  @Override
  public TransactionRepository exposeTransactionRepository() {
    return transactionRepositoryProvider.get();
  }

  @Override
  public CheckRepository exposeCheckRepository() {
    return checkRepositoryProvider.get();
  }

  @Override
  public BranchRepository exposeBranchRepository() {
    return branchRepositoryProvider.get();
  }

  @Override
  public StatementSource exposeStatementSource() {
    return statementSourceProvider.get();
  }

  @Override
  public AccountCache exposeAddressApi() {
    return accountCacheProvider.get();
  }

  @Override
  public TransferRepository exposeTransferRepository() {
    return transferRepositoryProvider.get();
  }

  @Override
  public PasswordHints gatewayPort() {
    return passwordHintsProvider.get();
  }

  @Override
  public DateRangeFactory clientGateway() {
    return dateRangeFactoryProvider.get();
  }

  @Override
  public AccountsNavigator accountsNavigator() {
    return accountsNavigatorProvider.get();
  }

  @Override
  public HomeRouter homeRouter() {
    return homeRouterProvider.get();
  }

  @Override
  public ReportNavigator reportNavigator() {
    return reportNavigatorProvider.get();
  }

  @Override
  public PaymentNavigator paymentNavigator() {
    return paymentNavigatorProvider.get();
  }

  @Override
  public ApproveReviewNavigator approveReviewNavigator() {
    return approveReviewNavigatorProvider.get();
  }

  @Override
  public DashboardRouter dashboardRouter() {
    return dashboardRouterProvider.get();
  }

  @Override
  public ContactUsRouter contactUsRouter() {
    return contactUsRouterProvider.get();
  }

  @Override
  public LoginRouter loginRouter() {
    return loginRouterProvider.get();
  }

  @Override
  public MessagesRouter messagesRouter() {
    return messagesRouterProvider.get();
  }

  @Override
  public OperateRouter operateRouter() {
    return operateRouterProvider.get();
  }

  @Override
  public BranchLocatorRouter branchLocatorRouter() {
    return branchLocatorRouterProvider.get();
  }

  @Override
  public Router router() {
    return routerProvider.get();
  }

  @Override
  public ScreenNavigator screenNavigator() {
    return screenNavigatorProvider.get();
  }

  @Override
  public ConsultativeNavigator consultativeNavigator() {
    return consultativeNavigatorProvider.get();
  }

  @Override
  public PublicAreaNavigator publicAreaNavigator() {
    return publicAreaNavigatorProvider.get();
  }

  @Override
  public AdministrationNavigator administrationNavigator() {
    return administrationNavigatorProvider.get();
  }

  @Override
  public DestinationObserver storageAccess() {
    return destinationObserverProvider.get();
  }

  @Override
  public SessionStore sessionStore() {
    return sessionStoreProvider.get();
  }

  @Override
  public SessionTimeoutControl config() {
    return sessionTimeoutControlProvider.get();
  }

  @Override
  public ReviewCallback remoteStore() {
    return reviewCallbackProvider.get();
  }

  @Override
  public ResetPasswordRequest sessionGateway() {
    return resetPasswordRequestProvider.get();
  }

  @Override
  public AccountParser accountParser() {
    return accountParserProvider.get();
  }

  @Override
  public CustomerDetails accountRepository() {
    return customerDetailsProvider.get();
  }

  @Override
  public SessionStore accountSession() {
    return sessionStoreProvider.get();
  }

  @Override
  public AuthState accountStorage() {
    return authStateProvider.get();
  }

  @Override
  public ActionHandler actionHandler() {
    return actionHandlerProvider.get();
  }

  @Override
  public ActionHandler getActionHandler() {
    return actionHandlerProvider.get();
  }

  @Override
  public ActivityNavigator getActivityNavigator() {
    return activityNavigatorProvider.get();
  }

  @Override
  public HttpClient appConfig() {
    return httpClientProvider.get();
  }

  @Override
  public ApproveReviewOperativeData approveReviewOperativeData() {
    return approveReviewOperativeDataProvider.get();
  }

  @Override
  public AssetReader assetReader() {
    return assetReaderProvider.get();
  }

  @Override
  public AuthState authState() {
    return authStateProvider.get();
  }

  @Override
  public BranchRepository branchRepository() {
    return branchRepositoryProvider.get();
  }

  @Override
  public CheckInquiryOperativeData checkInquiryOperativeData() {
    return checkInquiryOperativeDataProvider.get();
  }

  @Override
  public JsonProcessor cipherHelper() {
    return jsonProcessorProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public CustomerDetails customerDetails() {
    return customerDetailsProvider.get();
  }

  @Override
  public DashboardPreferences dashboardPreferences() {
    return dashboardPreferencesProvider.get();
  }

  @Override
  public DateHelper dateHelper() {
    return dateHelperProvider.get();
  }

  @Override
  public DateRangeFactory dateRangeFactory() {
    return dateRangeFactoryProvider.get();
  }

  @Override
  public DestinationObserver destinationObserver() {
    return destinationObserverProvider.get();
  }

  @Override
  public DeviceCapability deviceCapability() {
    return deviceCapabilityProvider.get();
  }

  @Override
  public DeviceListSource deviceListSource() {
    return deviceListSourceProvider.get();
  }

  @Override
  public AccountsNavigator getEventHandler() {
    return accountsNavigatorProvider.get();
  }

  @Override
  public FavoriteAccounts favoriteAccounts() {
    return favoriteAccountsProvider.get();
  }

  @Override
  public FileStorage fileStorage() {
    return fileStorageProvider.get();
  }

  @Override
  public FileStorage getFileStorage() {
    return fileStorageProvider.get();
  }

  @Override
  public FragmentFlowContract fragmentFlowContract() {
    return fragmentFlowContractProvider.get();
  }

  @Override
  public FusedLocationProviderClient fusedLocationClient() {
    return fusedLocationProviderClientProvider.get();
  }

  @Override
  public HttpClient httpClient() {
    return httpClientProvider.get();
  }

  @Override
  public JsonParserHelper jsonParserHelper() {
    return jsonParserHelperProvider.get();
  }

  @Override
  public JsonProcessor jsonProcessor() {
    return jsonProcessorProvider.get();
  }

  @Override
  public LayoutInflater getLayoutInflater() {
    return layoutInflaterProvider.get();
  }

  @Override
  public LegalTermsPreferences legalTermsPreferences() {
    return legalTermsPreferencesProvider.get();
  }

  @Override
  public Localizer localizer() {
    return localizerProvider.get();
  }

  @Override
  public LocationHolder locationHolder() {
    return locationHolderProvider.get();
  }

  @Override
  public Logger getLogger() {
    return loggerProvider.get();
  }

  @Override
  public Logger logger() {
    return loggerProvider.get();
  }

  @Override
  public MfaElementConverter mfaElementConverter() {
    return mfaElementConverterProvider.get();
  }

  @Override
  public JsonParserHelper networkConnectivity() {
    return jsonParserHelperProvider.get();
  }

  @Override
  public OperativeSession operativeSessionData() {
    return operativeSessionProvider.get();
  }

  @Override
  public PasswordHints passwordHints() {
    return passwordHintsProvider.get();
  }

  @Override
  public PasswordValidator passwordValidator() {
    return passwordValidatorProvider.get();
  }

  @Override
  public PermissionChecker permissionChecker() {
    return permissionCheckerProvider.get();
  }

  @Override
  public RequestScheduler getRequestScheduler() {
    return requestSchedulerProvider.get();
  }

  @Override
  public RequestScheduler requestScheduler() {
    return requestSchedulerProvider.get();
  }

  @Override
  public RequestTransformer requestTransformer() {
    return requestTransformerProvider.get();
  }

  @Override
  public ResetPasswordRequest getResetPasswordRequest() {
    return resetPasswordRequestProvider.get();
  }

  @Override
  public ResetPasswordRequest resetPasswordRequest() {
    return resetPasswordRequestProvider.get();
  }

  @Override
  public Localizer resourceLoader() {
    return localizerProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProviderProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return resourceProviderProvider.get();
  }

  @Override
  public ResourceProvider resources() {
    return resourceProviderProvider.get();
  }

  @Override
  public ResultConsumer resultConsumer() {
    return resultConsumerProvider.get();
  }

  @Override
  public ReviewCallback getReviewCallback() {
    return reviewCallbackProvider.get();
  }

  @Override
  public ReviewCallback reviewCallback() {
    return reviewCallbackProvider.get();
  }

  @Override
  public AssetReader reviewService() {
    return assetReaderProvider.get();
  }

  @Override
  public ScreenCounterRepository screenCounterRepository() {
    return screenCounterRepositoryProvider.get();
  }

  @Override
  public SecurePreferences securePreferences() {
    return securePreferencesProvider.get();
  }

  @Override
  public SelectionState selectionState() {
    return selectionStateProvider.get();
  }

  @Override
  public SessionHolder sessionHolder() {
    return sessionHolderProvider.get();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public SessionManager getUbaAdapter() {
    return sessionManagerProvider.get();
  }

  @Override
  public SyncRequest sessionPreferences() {
    return syncRequestProvider.get();
  }

  @Override
  public SessionTimeoutControl getSessionTimeoutControl() {
    return sessionTimeoutControlProvider.get();
  }

  @Override
  public SessionTimeoutControl sessionTimeoutControl() {
    return sessionTimeoutControlProvider.get();
  }

  @Override
  public PermissionChecker settings() {
    return permissionCheckerProvider.get();
  }

  @Override
  public SoapParserHelper soapParserHelper() {
    return soapParserHelperProvider.get();
  }

  @Override
  public SessionManager supportedProfiles() {
    return sessionManagerProvider.get();
  }

  @Override
  public SyncRequest getSyncRequest() {
    return syncRequestProvider.get();
  }

  @Override
  public SyncRequest syncRequest() {
    return syncRequestProvider.get();
  }

  @Override
  public SessionTimeoutControl timeoutControl() {
    return sessionTimeoutControlProvider.get();
  }

  @Override
  public UserConfiguration userConfiguration() {
    return userConfigurationProvider.get();
  }

  @Override
  public ViewState viewState() {
    return viewStateProvider.get();
  }

  @Override
  public XmlHttpClient xmlHttpClient() {
    return xmlHttpClientProvider.get();
  }

  @Override
  public ApproveReviewPdfBuilder approveReviewPdfBuilder() {
    return approveReviewPdfBuilderProvider.get();
  }

  @Override
  public DocumentsQueueOperativeData documentsQueueOperativeData() {
    return documentsQueueOperativeDataProvider.get();
  }

  @Override
  public ApproveReviewPdfBuilder getApproveReviewPdfBuilder() {
    return approveReviewPdfBuilderProvider.get();
  }

  @Override
  public DocumentsQueueOperativeData getDocumentsQueueOperativeData() {
    return documentsQueueOperativeDataProvider.get();
  }

  @Override
  public SharingService getSharingService() {
    return sharingServiceProvider.get();
  }

  @Override
  public IntentFactory intentFactory() {
    return intentFactoryProvider.get();
  }

  @Override
  public KeyboardController journal() {
    return keyboardControllerProvider.get();
  }

  @Override
  public PaymentCodeMapper paymentCodeMapper() {
    return paymentCodeMapperProvider.get();
  }

  @Override
  public PaymentState paymentState() {
    return paymentStateProvider.get();
  }

  @Override
  public ResumeListFetcher resumeListFetcher() {
    return resumeListFetcherProvider.get();
  }

  @Override
  public com.dorvibex.netcash.domain.entities.state.SessionState sessionState() {
    return sessionStateProvider.get();
  }

  @Override
  public SharingService sharingService() {
    return sharingServiceProvider.get();
  }

  @Override
  public ActivityViewComponent createSubcomponent(ActivityViewModule viewModule) {
    return new ActivityViewComponentImpl(Preconditions.checkNotNull(viewModule));
  }

  /**
   * One view's child graph: the alert presenter is built from the view module and this
   * activity.
   */
  private final class ActivityViewComponentImpl implements ActivityViewComponent {
    private final Provider<MessagePresenter> messagePresenterProvider;

    private ActivityViewComponentImpl(ActivityViewModule activityViewModule) {
      this.messagePresenterProvider = ActivityBindingFactory.create(activityViewModule, activityProvider);
    }

    @Override
    public MessagePresenter provideActivityView() {
      return messagePresenterProvider.get();
    }

    @Override
    public MessagePresenter getMessagePresenter() {
      return messagePresenterProvider.get();
    }

    @Override
    public MessagePresenter build() {
      return messagePresenterProvider.get();
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private FragmentHostModule fragmentHostModule;

    private GatewayBindingModule gatewayBindingModule;

    private FeatureServiceModule featureServiceModule;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setRootModule(FragmentHostModule fragmentHostModule) {
      this.fragmentHostModule = Preconditions.checkNotNull(fragmentHostModule);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountsComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(fragmentHostModule, FragmentHostModule.class);
      if (gatewayBindingModule == null) {
        this.gatewayBindingModule = new GatewayBindingModule();
      }
      if (featureServiceModule == null) {
        this.featureServiceModule = new FeatureServiceModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, fragmentHostModule, gatewayBindingModule, featureServiceModule, appComponent);
    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.dorvibex.netcash.presentation.base.SessionPresenter
          return (T) new SessionPresenter(taskListenerProvider.get(), requestSchedulerProvider.get(), actionHandlerProvider.get(), destinationObserverProvider.get());
        case 1: // com.dorvibex.netcash.business.interactors.helpers.ResourcePasswordHints
          return (T) new ResourcePasswordHints(resourceProviderProvider.get());
        case 2: // com.dorvibex.netcash.business.interactors.helpers.DateRangeFactoryImpl
          return (T) new DateRangeFactoryImpl(dateHelperProvider.get());
        case 3: // com.dorvibex.netcash.domain.entities.session.SessionState
          return (T) new com.dorvibex.netcash.domain.entities.session.SessionState();
        default:
          throw new AssertionError(id);
      }
    }
  }

  private static final class ReportSessionStateGetter implements Provider<com.dorvibex.netcash.domain.entities.session.SessionState> {
    private final AppComponent appComponent;

    ReportSessionStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.dorvibex.netcash.domain.entities.session.SessionState get() {
      return Preconditions.checkNotNull(appComponent.exposeReportSessionState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class TaskListenerGetter implements Provider<TaskListener> {
    private final AppComponent appComponent;

    TaskListenerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskListener get() {
      return Preconditions.checkNotNull(appComponent.getBoundEngine(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RequestSchedulerGetter implements Provider<RequestScheduler> {
    private final AppComponent appComponent;

    RequestSchedulerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestScheduler get() {
      return Preconditions.checkNotNull(appComponent.getEngine(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DestinationObserverGetter implements Provider<DestinationObserver> {
    private final AppComponent appComponent;

    DestinationObserverGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DestinationObserver get() {
      return Preconditions.checkNotNull(appComponent.storageAccess(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RestClientGetter implements Provider<HttpClient> {
    private final AppComponent appComponent;

    RestClientGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(appComponent.exposeRestClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class XmlHttpClientGetter implements Provider<XmlHttpClient> {
    private final AppComponent appComponent;

    XmlHttpClientGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XmlHttpClient get() {
      return Preconditions.checkNotNull(appComponent.client(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class NetCashApplicationGetter implements Provider<NetCashApplication> {
    private final AppComponent appComponent;

    NetCashApplicationGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetCashApplication get() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class UserConfigurationGetter implements Provider<UserConfiguration> {
    private final AppComponent appComponent;

    UserConfigurationGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserConfiguration get() {
      return Preconditions.checkNotNull(appComponent.getUserConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LoggerGetter implements Provider<Logger> {
    private final AppComponent appComponent;

    LoggerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Logger get() {
      return Preconditions.checkNotNull(appComponent.storage2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class PermissionCheckerGetter implements Provider<PermissionChecker> {
    private final AppComponent appComponent;

    PermissionCheckerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionChecker get() {
      return Preconditions.checkNotNull(appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CardExpAdapterGetter implements Provider<NumberFormatter> {
    private final AppComponent appComponent;

    CardExpAdapterGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NumberFormatter get() {
      return Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class PasswordValidatorGetter implements Provider<PasswordValidator> {
    private final AppComponent appComponent;

    PasswordValidatorGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PasswordValidator get() {
      return Preconditions.checkNotNull(appComponent.profileStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ListSanitizerGetter implements Provider<ListSanitizer> {
    private final AppComponent appComponent;

    ListSanitizerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ListSanitizer get() {
      return Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ResourceProviderGetter implements Provider<ResourceProvider> {
    private final AppComponent appComponent;

    ResourceProviderGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(appComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DateHelperGetter implements Provider<DateHelper> {
    private final AppComponent appComponent;

    DateHelperGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateHelper get() {
      return Preconditions.checkNotNull(appComponent.cryptoService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class IntentFactoryGetter implements Provider<IntentFactory> {
    private final AppComponent appComponent;

    IntentFactoryGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IntentFactory get() {
      return Preconditions.checkNotNull(appComponent.pushService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SimpleMapperGetter implements Provider<DateFormatter> {
    private final AppComponent appComponent;

    SimpleMapperGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateFormatter get() {
      return Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class PaymentCodeMapperGetter implements Provider<PaymentCodeMapper> {
    private final AppComponent appComponent;

    PaymentCodeMapperGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentCodeMapper get() {
      return Preconditions.checkNotNull(appComponent.transfersService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RemoteFetcherGetter implements Provider<RemoteFetcher> {
    private final AppComponent appComponent;

    RemoteFetcherGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemoteFetcher get() {
      return Preconditions.checkNotNull(appComponent.login(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LocationTrackerGetter implements Provider<LocationTracker> {
    private final AppComponent appComponent;

    LocationTrackerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationTracker get() {
      return Preconditions.checkNotNull(appComponent.configStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class PdfUtilsGetter implements Provider<PdfUtils> {
    private final AppComponent appComponent;

    PdfUtilsGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PdfUtils get() {
      return Preconditions.checkNotNull(appComponent.savedFileStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class FusedLocationProviderClientGetter implements Provider<FusedLocationProviderClient> {
    private final AppComponent appComponent;

    FusedLocationProviderClientGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FusedLocationProviderClient get() {
      return Preconditions.checkNotNull(appComponent.locationClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApproveReviewPdfBuilderGetter implements Provider<ApproveReviewPdfBuilder> {
    private final AppComponent appComponent;

    ApproveReviewPdfBuilderGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApproveReviewPdfBuilder get() {
      return Preconditions.checkNotNull(appComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class BitmapLoaderGetter implements Provider<BitmapLoader> {
    private final AppComponent appComponent;

    BitmapLoaderGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BitmapLoader get() {
      return Preconditions.checkNotNull(appComponent.featureFlags(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SecurePreferencesGetter implements Provider<SecurePreferences> {
    private final AppComponent appComponent;

    SecurePreferencesGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SecurePreferences get() {
      return Preconditions.checkNotNull(appComponent.queueServiceImp(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class FileStorageGetter implements Provider<FileStorage> {
    private final AppComponent appComponent;

    FileStorageGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileStorage get() {
      return Preconditions.checkNotNull(appComponent.fileCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DeviceCapabilityGetter implements Provider<DeviceCapability> {
    private final AppComponent appComponent;

    DeviceCapabilityGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceCapability get() {
      return Preconditions.checkNotNull(appComponent.cardsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DigesterGetter implements Provider<Digester> {
    private final AppComponent appComponent;

    DigesterGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Digester get() {
      return Preconditions.checkNotNull(appComponent.navigationHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SharingServiceGetter implements Provider<SharingService> {
    private final AppComponent appComponent;

    SharingServiceGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharingService get() {
      return Preconditions.checkNotNull(appComponent.offers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AssetReaderGetter implements Provider<AssetReader> {
    private final AppComponent appComponent;

    AssetReaderGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AssetReader get() {
      return Preconditions.checkNotNull(appComponent.adsService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ClipboardWriterGetter implements Provider<ClipboardWriter> {
    private final AppComponent appComponent;

    ClipboardWriterGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClipboardWriter get() {
      return Preconditions.checkNotNull(appComponent.clipboardWriter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DeviceIdentityGetter implements Provider<DeviceIdentity> {
    private final AppComponent appComponent;

    DeviceIdentityGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceIdentity get() {
      return Preconditions.checkNotNull(appComponent.deviceIdentity(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionStateGetter implements Provider<com.dorvibex.netcash.domain.entities.state.SessionState> {
    private final AppComponent appComponent;

    SessionStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.dorvibex.netcash.domain.entities.state.SessionState get() {
      return Preconditions.checkNotNull(appComponent.getSessionState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Cursor2Getter implements Provider<AttachmentCursor> {
    private final AppComponent appComponent;

    Cursor2Getter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AttachmentCursor get() {
      return Preconditions.checkNotNull(appComponent.getAttachmentCursor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LegalTermsPreferencesGetter implements Provider<LegalTermsPreferences> {
    private final AppComponent appComponent;

    LegalTermsPreferencesGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LegalTermsPreferences get() {
      return Preconditions.checkNotNull(appComponent.getLegalTermsPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ViewStateGetter implements Provider<ViewState> {
    private final AppComponent appComponent;

    ViewStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewState get() {
      return Preconditions.checkNotNull(appComponent.getViewState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class FavoriteAccountsGetter implements Provider<FavoriteAccounts> {
    private final AppComponent appComponent;

    FavoriteAccountsGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoriteAccounts get() {
      return Preconditions.checkNotNull(appComponent.getFavoriteAccounts(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionStatusGetter implements Provider<SessionStatus> {
    private final AppComponent appComponent;

    SessionStatusGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStatus get() {
      return Preconditions.checkNotNull(appComponent.getSessionStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AuthStateGetter implements Provider<AuthState> {
    private final AppComponent appComponent;

    AuthStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionStoreGetter implements Provider<SessionStore> {
    private final AppComponent appComponent;

    SessionStoreGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RouteStoreGetter implements Provider<RouteStore> {
    private final AppComponent appComponent;

    RouteStoreGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouteStore get() {
      return Preconditions.checkNotNull(appComponent.getRouteStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CustomerDetailsGetter implements Provider<CustomerDetails> {
    private final AppComponent appComponent;

    CustomerDetailsGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CustomerDetails get() {
      return Preconditions.checkNotNull(appComponent.getCustomerDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CheckInquiryOperativeDataGetter implements Provider<CheckInquiryOperativeData> {
    private final AppComponent appComponent;

    CheckInquiryOperativeDataGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CheckInquiryOperativeData get() {
      return Preconditions.checkNotNull(appComponent.getCheckInquiryData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DashboardPreferencesGetter implements Provider<DashboardPreferences> {
    private final AppComponent appComponent;

    DashboardPreferencesGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardPreferences get() {
      return Preconditions.checkNotNull(appComponent.getDashboardPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LocationHolderGetter implements Provider<LocationHolder> {
    private final AppComponent appComponent;

    LocationHolderGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationHolder get() {
      return Preconditions.checkNotNull(appComponent.getLocationHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class UserStateGetter implements Provider<UserState> {
    private final AppComponent appComponent;

    UserStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserState get() {
      return Preconditions.checkNotNull(appComponent.getUserState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SelectionStateGetter implements Provider<SelectionState> {
    private final AppComponent appComponent;

    SelectionStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SelectionState get() {
      return Preconditions.checkNotNull(appComponent.getSelectionState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApproveReviewOperativeDataGetter implements Provider<ApproveReviewOperativeData> {
    private final AppComponent appComponent;

    ApproveReviewOperativeDataGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApproveReviewOperativeData get() {
      return Preconditions.checkNotNull(appComponent.getApproveReviewData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class OperativeSessionGetter implements Provider<OperativeSession> {
    private final AppComponent appComponent;

    OperativeSessionGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperativeSession get() {
      return Preconditions.checkNotNull(appComponent.getRiskOperative(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionManagerGetter implements Provider<SessionManager> {
    private final AppComponent appComponent;

    SessionManagerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DocumentsQueueOperativeDataGetter implements Provider<DocumentsQueueOperativeData> {
    private final AppComponent appComponent;

    DocumentsQueueOperativeDataGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentsQueueOperativeData get() {
      return Preconditions.checkNotNull(appComponent.getDocumentsQueueData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class PaymentStateGetter implements Provider<PaymentState> {
    private final AppComponent appComponent;

    PaymentStateGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentState get() {
      return Preconditions.checkNotNull(appComponent.getPaymentState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionHolderGetter implements Provider<SessionHolder> {
    private final AppComponent appComponent;

    SessionHolderGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionHolder get() {
      return Preconditions.checkNotNull(appComponent.getSessionHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ScreenCounterRepositoryGetter implements Provider<ScreenCounterRepository> {
    private final AppComponent appComponent;

    ScreenCounterRepositoryGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(appComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AttachmentDraftGetter implements Provider<AttachmentDraft> {
    private final AppComponent appComponent;

    AttachmentDraftGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AttachmentDraft get() {
      return Preconditions.checkNotNull(appComponent.getAttachmentDraft(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LocalizerGetter implements Provider<Localizer> {
    private final AppComponent appComponent;

    LocalizerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Localizer get() {
      return Preconditions.checkNotNull(appComponent.storage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class MfaElementConverterGetter implements Provider<MfaElementConverter> {
    private final AppComponent appComponent;

    MfaElementConverterGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MfaElementConverter get() {
      return Preconditions.checkNotNull(appComponent.currencyFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RequestTransformerGetter implements Provider<RequestTransformer> {
    private final AppComponent appComponent;

    RequestTransformerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestTransformer get() {
      return Preconditions.checkNotNull(appComponent.statementRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class JsonParserHelperGetter implements Provider<JsonParserHelper> {
    private final AppComponent appComponent;

    JsonParserHelperGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JsonParserHelper get() {
      return Preconditions.checkNotNull(appComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ResumeListFetcherGetter implements Provider<ResumeListFetcher> {
    private final AppComponent appComponent;

    ResumeListFetcherGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResumeListFetcher get() {
      return Preconditions.checkNotNull(appComponent.accountService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class JsonProcessorGetter implements Provider<JsonProcessor> {
    private final AppComponent appComponent;

    JsonProcessorGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JsonProcessor get() {
      return Preconditions.checkNotNull(appComponent.accountRepository2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SoapParserHelperGetter implements Provider<SoapParserHelper> {
    private final AppComponent appComponent;

    SoapParserHelperGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SoapParserHelper get() {
      return Preconditions.checkNotNull(appComponent.transactionService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ResultConsumerGetter implements Provider<ResultConsumer> {
    private final AppComponent appComponent;

    ResultConsumerGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultConsumer get() {
      return Preconditions.checkNotNull(appComponent.limitsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class TransactionRepositoryGetter implements Provider<TransactionRepository> {
    private final AppComponent appComponent;

    TransactionRepositoryGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(appComponent.exposeTransactionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CheckRepositoryGetter implements Provider<CheckRepository> {
    private final AppComponent appComponent;

    CheckRepositoryGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CheckRepository get() {
      return Preconditions.checkNotNull(appComponent.exposeCheckRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class BranchRepositoryGetter implements Provider<BranchRepository> {
    private final AppComponent appComponent;

    BranchRepositoryGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BranchRepository get() {
      return Preconditions.checkNotNull(appComponent.exposeBranchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class StatementSourceGetter implements Provider<StatementSource> {
    private final AppComponent appComponent;

    StatementSourceGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatementSource get() {
      return Preconditions.checkNotNull(appComponent.exposeStatementSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AccountCacheGetter implements Provider<AccountCache> {
    private final AppComponent appComponent;

    AccountCacheGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountCache get() {
      return Preconditions.checkNotNull(appComponent.exposeAddressApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class DeviceListSourceGetter implements Provider<DeviceListSource> {
    private final AppComponent appComponent;

    DeviceListSourceGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceListSource get() {
      return Preconditions.checkNotNull(appComponent.deviceListSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class TransferRepositoryGetter implements Provider<TransferRepository> {
    private final AppComponent appComponent;

    TransferRepositoryGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransferRepository get() {
      return Preconditions.checkNotNull(appComponent.exposeTransferRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionTimeoutControlGetter implements Provider<SessionTimeoutControl> {
    private final AppComponent appComponent;

    SessionTimeoutControlGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(appComponent.config(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ReviewCallbackGetter implements Provider<ReviewCallback> {
    private final AppComponent appComponent;

    ReviewCallbackGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(appComponent.remoteStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ResetPasswordRequestGetter implements Provider<ResetPasswordRequest> {
    private final AppComponent appComponent;

    ResetPasswordRequestGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(appComponent.sessionGateway(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class HttpClientGetter implements Provider<HttpClient> {
    private final AppComponent appComponent;

    HttpClientGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(appComponent.getHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SyncRequestGetter implements Provider<SyncRequest> {
    private final AppComponent appComponent;

    SyncRequestGetter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(appComponent.getSyncRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

}
