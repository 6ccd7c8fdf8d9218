/*
 * Declares the application-wide object graph: the exposure interfaces of the provider modules it
 * extends, plus the accessors declared in its body, become methods that dependent components and
 * the application call to obtain shared objects. Field injection of the application object and of
 * a shared data service goes through its two void methods. Many types appear under two accessor
 * names, one with a get prefix and one without; Dagger allows several provision methods for one
 * type, and both resolve to the single binding the graph holds for it. Three SessionState types
 * and two StatementRepository types are told apart only by their packages.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.di.providers.AppModule;
import com.dorvibex.netcash.di.providers.AssetModule;
import com.dorvibex.netcash.di.providers.ClientModule;
import com.dorvibex.netcash.di.providers.EngineModule;
import com.dorvibex.netcash.di.providers.ModelModule;
import com.dorvibex.netcash.di.providers.NetcashModule;
import com.dorvibex.netcash.di.providers.NetworkModule;
import com.dorvibex.netcash.di.providers.OperativeModule;
import com.dorvibex.netcash.di.providers.LoggerModule;
import com.dorvibex.netcash.di.providers.RepositoryModule;
import com.dorvibex.netcash.di.providers.SingletonBindingModule;
import com.dorvibex.netcash.di.providers.StorageModule;
import com.dorvibex.netcash.di.providers.dashboard.session.DashboardSession;
import com.dorvibex.netcash.wear.SharedDataService;

import javax.inject.Singleton;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import app.validation.PasswordValidator;
import asset.source.AssetReader;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.scheduling.RequestScheduler;

@Singleton
public interface AppComponent extends OperativeModule.DomainEntityAccessors, LoggerModule.StorageComponent,
        NetcashModule.NetcashComponent, StorageModule.StorageDependencies, RepositoryModule.RepositoryExposer,
        ModelModule.ModelComponent, ClientModule.ClientComponent, NetworkModule.ClientExposer,
        EngineModule.ExposedGraph, AssetModule.AssetDependencies, SingletonBindingModule.ExposedDependencies,
        DashboardSession, AppModule.AppDependencies, AppModule.AppContextHolder {
    /*
     * Accessors that the dependent components and the application read from this graph beyond
     * what the module interfaces above expose.
     */
    AccountsSource accountsSource();

    /**
     * Same type as accountsSource() under a get-prefixed name; both return the same binding, so
     * callers may use either.
     */
    AccountsSource getAccountsSource();

    AssetReader assetReader();

    AuthState authState();

    DashboardPreferences dashboardPreferences();

    DeviceListSource deviceListSource();

    /**
     * A presenter exposed from this graph, letting dependent components receive it without a
     * binding of their own.
     */
    PendingPaymentsPresenter pendingPaymentsPresenter();

    SplitPagedDataSource splitPagedDataSource();

    com.dorvibex.netcash.paging.repository.PagedDataSource pagedDataSource();

    /**
     * HttpClient and XmlHttpClient are distinct types, each with its own pair of accessors.
     */
    HttpClient getHttpClient();

    HttpClient httpClient();

    ImageLoader imageLoader();

    IntentFactory intentFactory();

    JsonParserHelper jsonParserHelper();

    JsonProcessor jsonProcessor();

    LegalTermsPreferences legalTermsPreferences();

    Localizer getLocalizer();

    Localizer localizer();

    Logger logger();

    MfaElementConverter getMfaElementConverter();

    MfaElementConverter mfaElementConverter();

    PasswordValidator getPasswordValidator();

    PasswordValidator passwordValidator();

    PermissionChecker permissionChecker();

    RequestScheduler getRequestScheduler();

    RequestScheduler requestScheduler();

    RequestTransformer getRequestTransformer();

    RequestTransformer requestTransformer();

    ResetPasswordRequest getResetPasswordRequest();

    ResetPasswordRequest resetPasswordRequest();

    ResourceProvider getResourceProvider();

    ResourceProvider resourceProvider();

    ResultConsumer getResultConsumer();

    ResultConsumer resultConsumer();

    ScreenCounterRepository screenCounterRepository();

    SessionManager sessionManager();

    /**
     * Returns the SessionState from domain.entities.state; the report and payment session
     * accessors below return other types with the same simple name, which is why they are fully
     * qualified.
     */
    SessionState sessionState();

    /** The report session (filters, chosen accounts) that the report screens of every activity share. */
    com.dorvibex.netcash.domain.entities.session.SessionState exposeReportSessionState();

    /** The payment session (ACH originators, SMB payees) that a payment's screens and dialogs share. */
    com.dorvibex.netcash.domain.entities.session4.SessionState exposePaymentSessionState();

    SessionTimeoutControl getSessionTimeoutControl();

    SessionTimeoutControl sessionTimeoutControl();

    SharingService sharingService();

    SoapParserHelper getSoapParserHelper();

    SoapParserHelper soapParserHelper();

    SyncRequest getSyncRequest();

    SyncRequest syncRequest();

    XmlHttpClient getXmlHttpClient();

    XmlHttpClient xmlHttpClient();

    /**
     * The formatters, repositories and services from here on are named by full package because
     * none of their types is imported into this interface.
     */
    com.dorvibex.netcash.formatter.date.DateFormatter exposeDateFormatter();

    com.dorvibex.netcash.formatter.number.NumberFormatter exposeNumberFormatter();

    com.dorvibex.netcash.transactions.repository.TransactionRepository exposeReportTransactionRepository();

    com.dorvibex.netcash.account.repository.AccountRepository exposeAccountRepository();

    /**
     * Two unrelated StatementRepository types: this one from data.repository.reports.statements,
     * the next from data.repository.statement, each exposed under its own name.
     */
    com.dorvibex.netcash.data.repository.reports.statements.StatementRepository exposeStatementRepository();

    com.dorvibex.netcash.data.repository.statement.StatementRepository getStatementRepository();

    com.dorvibex.netcash.locator.repository.LocationRepository locationRepository();

    com.dorvibex.netcash.app.interactors.LoginDelegate loginDelegate();

    com.dorvibex.netcash.approve.pagecache.PaymentPageCache paymentPageCache();

    com.dorvibex.netcash.repository.local.CacheStore cacheStore();

    com.dorvibex.netcash.data.remote.RemoteAccountService remoteAccountService();

    /**
     * Fills the service's injectable fields in place and returns nothing, so the service must call
     * it before touching those fields.
     */
    void injectSharedDataService(SharedDataService sharedDataService);

    /**
     * Same contract for the application object; its injected fields stay unset until this call has
     * run.
     */
    void injectApplication(NetCashApplication application);
}
