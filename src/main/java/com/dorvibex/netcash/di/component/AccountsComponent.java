/*
 * Defines the activity-level dependency graph that child components build on. By extending the
 * module interfaces it inherits their accessors, and the methods declared here expose more objects
 * by return type. A child component receives this interface as its parent and pulls each
 * dependency through these accessors, as the PDF viewer component does with getResourceProvider,
 * getRequestScheduler and others. createSubcomponent extends the graph with a view module. Several
 * types can be reached through more than one accessor name, and the return type, not the name,
 * tells a caller what it gets.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.di.providers.ActivityModule;
import com.dorvibex.netcash.di.providers.ActivityViewModule;
import com.dorvibex.netcash.di.providers.AppModule;
import com.dorvibex.netcash.di.providers.ClientModule;
import com.dorvibex.netcash.di.providers.EngineModule;
import com.dorvibex.netcash.di.providers.FeatureServiceModule;
import com.dorvibex.netcash.di.providers.FragmentHostModule;
import com.dorvibex.netcash.di.providers.GatewayBindingModule;
import com.dorvibex.netcash.di.providers.ModelModule;
import com.dorvibex.netcash.di.providers.NetcashModule;
import com.dorvibex.netcash.di.providers.NetworkModule;
import com.dorvibex.netcash.di.providers.OperativeModule;
import com.dorvibex.netcash.di.providers.RepositoryModule;
import com.dorvibex.netcash.di.providers.SingletonBindingModule;
import com.dorvibex.netcash.di.providers.StorageModule;
import com.dorvibex.netcash.di.providers.LoggerModule;
import android.content.Context;
import android.view.LayoutInflater;
import app.actions.ActionHandler;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import app.preferences.SecurePreferences;
import app.storage.FileStorage;
import app.validation.PasswordValidator;
import asset.source.AssetReader;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping.AccountParser;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import app.core.email.IntentFactory;
import app.keyboard.KeyboardController;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.state.SessionState;

/**
 * The interface extends fifteen module interfaces. Accessors such as presenterHost,
 * getSessionManager and getAuthState are called on this type by the PDF viewer component but are
 * not declared in this body, so they come from those interfaces.
 */
public interface AccountsComponent extends ActivityModule.ActivityDependencies, NetworkModule.ClientExposer, ClientModule.ClientComponent, AppModule.AppDependencies, LoggerModule.StorageComponent, EngineModule.ExposedGraph, NetcashModule.NetcashComponent, OperativeModule.DomainEntityAccessors, ModelModule.ModelComponent, FragmentHostModule.FragmentPresenterProvider, RepositoryModule.RepositoryExposer, GatewayBindingModule.GatewayBindings, FeatureServiceModule.FeatureServices, StorageModule.StorageDependencies, SingletonBindingModule.ExposedDependencies {

    /**
     * Takes an ActivityViewModule and returns an ActivityViewComponent that adds that module's
     * bindings to this graph.
     */
    ActivityViewComponent createSubcomponent(ActivityViewModule viewModule);

    /*
     * Accessors that the feature components and screens read from the activity graph beyond what
     * the module interfaces above expose.
     */
    AccountParser accountParser();

    /**
     * The name and the type differ here: accountRepository returns CustomerDetails, the same type
     * as customerDetails. Callers that need the account repository type use
     * exposeAccountRepository.
     */
    CustomerDetails accountRepository();

    SessionStore accountSession();

    /**
     * accountStorage and authState both return AuthState.
     */
    AuthState accountStorage();

    /**
     * actionHandler and getActionHandler return the same type. The PDF viewer component calls the
     * get-prefixed form, both for its presenter constructor and for setRefresher.
     */
    ActionHandler actionHandler();

    ActionHandler getActionHandler();

    ActivityNavigator getActivityNavigator();

    /**
     * Despite its name, appConfig returns an HttpClient, the same type as httpClient.
     */
    HttpClient appConfig();

    ApproveReviewOperativeData approveReviewOperativeData();

    AssetReader assetReader();

    AuthState authState();

    BranchRepository branchRepository();

    CheckInquiryOperativeData checkInquiryOperativeData();

    /**
     * cipherHelper returns a JsonProcessor, as jsonProcessor does.
     */
    JsonProcessor cipherHelper();

    Context context();

    CustomerDetails customerDetails();

    DashboardPreferences dashboardPreferences();

    DateHelper dateHelper();

    DateRangeFactory dateRangeFactory();

    DestinationObserver destinationObserver();

    DeviceCapability deviceCapability();

    DeviceListSource deviceListSource();

    /**
     * getEventHandler returns the AccountsNavigator.
     */
    AccountsNavigator getEventHandler();

    FavoriteAccounts favoriteAccounts();

    FileStorage fileStorage();

    /**
     * fileStorage and getFileStorage share a type. The PDF exporter is built from getFileStorage.
     */
    FileStorage getFileStorage();

    FragmentFlowContract fragmentFlowContract();

    FusedLocationProviderClient fusedLocationClient();

    HttpClient httpClient();

    JsonParserHelper jsonParserHelper();

    JsonProcessor jsonProcessor();

    /**
     * The PDF viewer's item renderer and empty-state renderer both read this inflater.
     */
    LayoutInflater getLayoutInflater();

    LegalTermsPreferences legalTermsPreferences();

    Localizer localizer();

    LocationHolder locationHolder();

    Logger getLogger();

    Logger logger();

    MfaElementConverter mfaElementConverter();

    /**
     * networkConnectivity returns a JsonParserHelper, the same type as jsonParserHelper.
     */
    JsonParserHelper networkConnectivity();

    OperativeSession operativeSessionData();

    PasswordHints passwordHints();

    PasswordValidator passwordValidator();

    PermissionChecker permissionChecker();

    /**
     * getRequestScheduler feeds both the PDF exporter and the presenter's setEventPoster.
     */
    RequestScheduler getRequestScheduler();

    RequestScheduler requestScheduler();

    RequestTransformer requestTransformer();

    /**
     * The get-prefixed ResetPasswordRequest accessor is the one the presenter's
     * setPaymentEventHandler receives.
     */
    ResetPasswordRequest getResetPasswordRequest();

    ResetPasswordRequest resetPasswordRequest();

    /**
     * resourceLoader returns a Localizer, like localizer.
     */
    Localizer resourceLoader();

    /**
     * Three accessors return ResourceProvider. The PDF viewer reads getResourceProvider for its
     * date formatter, its mappers, its empty-state renderer and its presenter.
     */
    ResourceProvider getResourceProvider();

    ResourceProvider resourceProvider();

    ResourceProvider resources();

    ResultConsumer resultConsumer();

    /**
     * getReviewCallback is passed to the presenter's setDataLoader.
     */
    ReviewCallback getReviewCallback();

    ReviewCallback reviewCallback();

    ImageLoader imageLoader();

    PendingPaymentsPresenter pendingPaymentsPresenter();

    SplitPagedDataSource splitPagedDataSource();

    com.dorvibex.netcash.paging.repository.PagedDataSource pagedDataSource();

    /**
     * reviewService returns an AssetReader, like assetReader.
     */
    AssetReader reviewService();

    ScreenCounterRepository screenCounterRepository();

    SecurePreferences securePreferences();

    SelectionState selectionState();

    SessionHolder sessionHolder();

    SessionManager sessionManager();

    /**
     * getUbaAdapter and supportedProfiles return SessionManager, the same type as sessionManager.
     */
    SessionManager getUbaAdapter();

    /**
     * sessionPreferences returns a SyncRequest, like getSyncRequest and syncRequest. The
     * presenter's setReceiptHandler reads getSyncRequest.
     */
    SyncRequest sessionPreferences();

    /**
     * Three accessors return SessionTimeoutControl. The presenter's setLoadingIndicator uses this
     * get-prefixed one.
     */
    SessionTimeoutControl getSessionTimeoutControl();

    SessionTimeoutControl sessionTimeoutControl();

    /**
     * settings returns a PermissionChecker, the same type as permissionChecker.
     */
    PermissionChecker settings();

    SoapParserHelper soapParserHelper();

    SessionManager supportedProfiles();

    SyncRequest getSyncRequest();

    SyncRequest syncRequest();

    SessionTimeoutControl timeoutControl();

    UserConfiguration userConfiguration();

    ViewState viewState();

    XmlHttpClient xmlHttpClient();

    ApproveReviewPdfBuilder approveReviewPdfBuilder();

    DocumentsQueueOperativeData documentsQueueOperativeData();

    /**
     * The presenter constructor reads the get-prefixed PdfBuilder and queue-data accessors rather
     * than the unprefixed pair above.
     */
    ApproveReviewPdfBuilder getApproveReviewPdfBuilder();

    DocumentsQueueOperativeData getDocumentsQueueOperativeData();

    SharingService getSharingService();

    IntentFactory intentFactory();

    /**
     * journal returns a KeyboardController.
     */
    KeyboardController journal();

    PaymentCodeMapper paymentCodeMapper();

    PaymentState paymentState();

    ResumeListFetcher resumeListFetcher();

    /**
     * This SessionState comes from the state package. The two expose accessors below return
     * classes with the same simple name from the session and session4 packages, so a caller has to
     * import the matching one.
     */
    SessionState sessionState();

    SharingService sharingService();

    /*
     * Accessors that the reports, approve/review, user administration, dashboard, consult and
     * messages components read.
     */
    com.dorvibex.netcash.domain.entities.session.SessionState exposeReportSessionState();

    com.dorvibex.netcash.domain.entities.session4.SessionState exposePaymentSessionState();

    com.dorvibex.netcash.formatter.date.DateFormatter exposeDateFormatter();

    com.dorvibex.netcash.formatter.number.NumberFormatter exposeNumberFormatter();

    com.dorvibex.netcash.transactions.repository.TransactionRepository exposeReportTransactionRepository();

    com.dorvibex.netcash.account.repository.AccountRepository exposeAccountRepository();

    app.file.FileUtils exposeFileUtils();

    /**
     * Two StatementRepository types from different packages are exposed: this one from
     * reports.statements, and getStatementRepository's from data.repository.statement.
     */
    com.dorvibex.netcash.data.repository.reports.statements.StatementRepository exposeStatementRepository();

    com.dorvibex.netcash.data.repository.statement.StatementRepository getStatementRepository();

    com.dorvibex.netcash.locator.repository.LocationRepository locationRepository();

    com.dorvibex.netcash.accounts.repository.AccountsSource accountsSource();

    com.dorvibex.netcash.app.interactors.LoginDelegate loginDelegate();

    com.dorvibex.netcash.interactors.pdf.PdfRequest pdfRequest();

    com.dorvibex.netcash.approve.pagecache.PaymentPageCache paymentPageCache();

    com.dorvibex.netcash.repository.local.CacheStore cacheStore();

    com.dorvibex.netcash.data.remote.RemoteAccountService remoteAccountService();
}
