package com.dorvibex.netcash.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import app.clip.android.AndroidClipboard;
import app.clip.android.ClipboardWriter;
import app.clip.api.ClipboardCopier;
import app.codec.hex.HexCodec;
import app.codec.hex.HexCodecImpl;
import app.codec.hex.HexCodecProvider;
import app.core.context.DeviceIdentity;
import app.core.email.IntentFactory;
import app.core.email.IntentFactoryImp;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.core.resources.ResourceProviderImp;
import app.crypto.Cryptor;
import app.crypto.cipher.CipherEngine;
import app.date.DateHelper;
import app.date.DateHelperImpl;
import app.date.DateHelperProvider;
import app.digest.Digester;
import app.digest.DigesterImp;
import app.digest.DigesterImpFactory;
import app.i18n.Localizer;
import app.location.LocationTracker;
import app.location.LocationTrackerFactory;
import app.location.LocationTrackerImp;
import app.log.api.LogSink;
import app.net.client.HttpClient;
import app.net.translate.Translator;
import app.pdf.PdfUtils;
import app.preferences.PreferencesStore;
import app.preferences.PreferencesStoreFactory;
import app.preferences.PreferencesStoreImp;
import app.preferences.SecurePreferences;
import app.preferences.SecurePreferencesFactory;
import app.preferences.SecurePreferencesImp;
import app.route.RouteResolver;
import app.settings.AppSettings;
import app.storage.FileStorage;
import app.validation.PasswordValidator;
import app.validation.PasswordValidatorImpl;
import asset.source.AssetFileReader;
import asset.source.AssetReader;
import asset.source.AssetReaderProvider;
import com.dorvibex.netcash.AppMembersInjector;
import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.SessionTimeoutManager;
import com.dorvibex.netcash.SessionTimeoutManagerFactory;
import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.accounts.parser.SessionConfigParserFactory;
import com.dorvibex.netcash.accounts.repository.AccountsRepository;
import com.dorvibex.netcash.accounts.repository.AccountsRepositoryFactory;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.app.executor.TaskPoolExecutor;
import com.dorvibex.netcash.app.executor.TaskPoolExecutorProvider;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.app.interactors.LoginDelegateProvider;
import com.dorvibex.netcash.approve.parser.PaymentResumeListParser;
import com.dorvibex.netcash.approve.parser.PaymentResumeListParserFactory;
import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.branches.BranchRepositoryImpl;
import com.dorvibex.netcash.branches.cache.BranchCache;
import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceFactory;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceImpl;
import com.dorvibex.netcash.cashflow.lookup.CashFlowCache;
import com.dorvibex.netcash.cashflow.mapping.CashFlowListMapper;
import com.dorvibex.netcash.cashflow.mapping.CashFlowListMapperFactory;
import com.dorvibex.netcash.cashflow.mapping.CashFlowRowMapper;
import com.dorvibex.netcash.cashflow.mapping.CashFlowRowMapperFactory;
import com.dorvibex.netcash.cashflow.mapping.EntryClient;
import com.dorvibex.netcash.cashflow.mapping.EntryClientFactory;
import com.dorvibex.netcash.cashflow.mapping.SummaryClient;
import com.dorvibex.netcash.cashflow.mapping.SummaryClientFactory;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSource;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSourceFactory;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSourceImpl;
import com.dorvibex.netcash.commons.util.eventbus.EventBus2;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.core.image.PicassoImageLoader;
import com.dorvibex.netcash.core.list.DefaultListSanitizer;
import com.dorvibex.netcash.core.list.DefaultListSanitizerProvider;
import com.dorvibex.netcash.core.list.ListSanitizer;
import com.dorvibex.netcash.core.remote.DefaultRemoteFetcher;
import com.dorvibex.netcash.core.remote.DefaultRemoteFetcherProvider;
import com.dorvibex.netcash.core.remote.RemoteFetcher;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.data.json.support.JsonParserHelperImpFactory;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelperImp;
import com.dorvibex.netcash.data.json.support.SoapParserHelperImpFactory;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.IssuedCheckMapper;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.IssuedCheckMapperFactory;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.IssuedChecksListMapper;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.IssuedChecksListMapperFactory;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.VoidedCheckMapper;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.VoidedCheckMapperFactory;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.VoidedChecksListMapper;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.VoidedChecksListMapperFactory;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepositoryImpl;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSourceImpl;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSourceProvider;
import com.dorvibex.netcash.data.repository.reports.statement.source.cache.InMemoryTransactionCache;
import com.dorvibex.netcash.data.repository.reports.statement.source.cache.TransactionCache;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSourceImpl;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSourceProvider;
import com.dorvibex.netcash.di.providers.AccountProvider;
import com.dorvibex.netcash.di.providers.AdapterFactory;
import com.dorvibex.netcash.di.providers.AdapterModule;
import com.dorvibex.netcash.di.providers.AnalyticsFactory;
import com.dorvibex.netcash.di.providers.ApiBindingFactory;
import com.dorvibex.netcash.di.providers.AppConfigFactory;
import com.dorvibex.netcash.di.providers.AppModule;
import com.dorvibex.netcash.di.providers.AppProvideUserConfigurationFactory;
import com.dorvibex.netcash.di.providers.ApplicationProvider;
import com.dorvibex.netcash.di.providers.AssetManagerFactory;
import com.dorvibex.netcash.di.providers.AssetModule;
import com.dorvibex.netcash.di.providers.AssetRepositoryFactory;
import com.dorvibex.netcash.di.providers.BalanceProvider;
import com.dorvibex.netcash.di.providers.CacheFactory;
import com.dorvibex.netcash.di.providers.CardDetailsFactory;
import com.dorvibex.netcash.di.providers.CardModule;
import com.dorvibex.netcash.di.providers.CheckInquiryFactory;
import com.dorvibex.netcash.di.providers.ClientFactory;
import com.dorvibex.netcash.di.providers.FileStorageFactory;
import com.dorvibex.netcash.di.providers.XmlHttpClientFactory;
import com.dorvibex.netcash.di.providers.ClientModule;
import com.dorvibex.netcash.di.providers.CompassDelegateFactory;
import com.dorvibex.netcash.di.providers.ConfigBindingFactory;
import com.dorvibex.netcash.di.providers.ConfigFactory;
import com.dorvibex.netcash.di.providers.ResourceProviderFactory;
import com.dorvibex.netcash.di.providers.ConfigStoreFactory;
import com.dorvibex.netcash.di.providers.ApplicationContextFactory;
import com.dorvibex.netcash.di.providers.ConverterFactory;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.CookieHandlerFactory;
import com.dorvibex.netcash.di.providers.CoreStateFactory;
import com.dorvibex.netcash.di.providers.CryptoClientFactory;
import com.dorvibex.netcash.di.providers.CryptoClientModule;
import com.dorvibex.netcash.di.providers.DataSourceFactory;
import com.dorvibex.netcash.di.providers.StatementSourceFactory;
import com.dorvibex.netcash.di.providers.DatabaseFactory;
import com.dorvibex.netcash.di.providers.EngineBindingFactory;
import com.dorvibex.netcash.di.providers.EngineFactory;
import com.dorvibex.netcash.di.providers.EngineModule;
import com.dorvibex.netcash.di.providers.EntityFactory;
import com.dorvibex.netcash.di.providers.FlagsProvider;
import com.dorvibex.netcash.di.providers.GatewayBindingProvider;
import com.dorvibex.netcash.di.providers.HandlerFactory;
import com.dorvibex.netcash.di.providers.HttpClientFactory;
import com.dorvibex.netcash.di.providers.ImageLoaderFactory;
import com.dorvibex.netcash.di.providers.InterceptorFactory;
import com.dorvibex.netcash.di.providers.ListenerProvider;
import com.dorvibex.netcash.di.providers.LockboxApiFactory;
import com.dorvibex.netcash.di.providers.LoggerFactory;
import com.dorvibex.netcash.di.providers.DateHelperFactory;
import com.dorvibex.netcash.di.providers.MapperFactory;
import com.dorvibex.netcash.di.providers.MetricsProvider;
import com.dorvibex.netcash.di.providers.ModelBindLimitsRepositoryFactory;
import com.dorvibex.netcash.di.providers.ModelModule;
import com.dorvibex.netcash.di.providers.NetcashModule;
import com.dorvibex.netcash.di.providers.NetworkModule;
import com.dorvibex.netcash.di.providers.NotifierProvider;
import com.dorvibex.netcash.di.providers.ObserverFactory;
import com.dorvibex.netcash.di.providers.OperativeDataFactory;
import com.dorvibex.netcash.di.providers.OperativeEventFactory;
import com.dorvibex.netcash.di.providers.OperativeModule;
import com.dorvibex.netcash.di.providers.OperativeProvideSessionStatusFactory;
import com.dorvibex.netcash.di.providers.OperativeProvideUserStateFactory;
import com.dorvibex.netcash.di.providers.PaymentFactory;
import com.dorvibex.netcash.di.providers.PaymentRuleFactory;
import com.dorvibex.netcash.di.providers.PreferencesProvider;
import com.dorvibex.netcash.di.providers.ProcessorFactory;
import com.dorvibex.netcash.di.providers.ProvidedAttachmentCursorFactory;
import com.dorvibex.netcash.di.providers.ProvidedCashServiceFactory;
import com.dorvibex.netcash.di.providers.ProvidedDataCDFactory;
import com.dorvibex.netcash.di.providers.ProvidedDomainBFactory;
import com.dorvibex.netcash.di.providers.ProvidedDomainVFactory;
import com.dorvibex.netcash.di.providers.ProvidedEncryptedPreferencesFactory;
import com.dorvibex.netcash.di.providers.ProvidedEventEFactory;
import com.dorvibex.netcash.di.providers.ProvidedFusedLocationClientFactory;
import com.dorvibex.netcash.di.providers.ProvidedHexCodecFactory;
import com.dorvibex.netcash.di.providers.ProvidedJobSourceFactory;
import com.dorvibex.netcash.di.providers.ProvidedLocationWidgetFactory;
import com.dorvibex.netcash.di.providers.ProvidedNetworkBFactory;
import com.dorvibex.netcash.di.providers.ProvidedSessionManagerFactory;
import com.dorvibex.netcash.di.providers.ProvidedTransportFactory;
import com.dorvibex.netcash.di.providers.QueueDataFactory;
import com.dorvibex.netcash.di.providers.QueueServiceFactory;
import com.dorvibex.netcash.di.providers.RemoteConfigFactory;
import com.dorvibex.netcash.di.providers.ReportCacheFactory;
import com.dorvibex.netcash.di.providers.RepositoryEntityFactory;
import com.dorvibex.netcash.di.providers.RepositoryModule;
import com.dorvibex.netcash.di.providers.RepositoryProvider;
import com.dorvibex.netcash.di.providers.RiskManagementFactory;
import com.dorvibex.netcash.di.providers.RiskProfileFactory;
import com.dorvibex.netcash.di.providers.ScopeFactory;
import com.dorvibex.netcash.di.providers.ServiceBindingFactory;
import com.dorvibex.netcash.di.providers.SessionFactory;
import com.dorvibex.netcash.di.providers.SessionProviderFactory;
import com.dorvibex.netcash.di.providers.SyncRequestFactory;
import com.dorvibex.netcash.di.providers.SettingsProvider;
import com.dorvibex.netcash.di.providers.SingletonBindingModule;
import com.dorvibex.netcash.di.providers.StatementFactory;
import com.dorvibex.netcash.di.providers.LoggerModule;
import com.dorvibex.netcash.di.providers.TokenStoreFactory;
import com.dorvibex.netcash.di.providers.TrackerFactory;
import com.dorvibex.netcash.di.providers.TransactionFactory;
import com.dorvibex.netcash.di.providers.TransferFactory;
import com.dorvibex.netcash.di.providers.ValidatorFactory;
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
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.users.state.UserState;
import com.dorvibex.netcash.format.DefaultPaymentCodeMapper;
import com.dorvibex.netcash.format.DefaultPaymentCodeMapperFactory;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.di.providers.ExportFactory;
import com.dorvibex.netcash.di.providers.ProvidedAccountDataFactory;
import com.dorvibex.netcash.di.providers.ProvidedDispatchFactory;
import com.dorvibex.netcash.di.providers.CompassHandlerFactory;
import com.dorvibex.netcash.devices.DeviceListRepository;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.devices.cache.DeviceCache;
import com.dorvibex.netcash.devices.remote.RemoteDeviceDataSource;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;
import com.dorvibex.netcash.di.providers.OperativeFactory;
import com.dorvibex.netcash.di.providers.AccountDetailsFactory;
import com.dorvibex.netcash.di.providers.AccountCacheFactory;
import com.dorvibex.netcash.account.remote.AccountRemoteRepository;
import com.dorvibex.netcash.account.remote.AccountRepositoryProvider;
import com.dorvibex.netcash.accounts.parser.AccountDetailParser;
import com.dorvibex.netcash.accounts.parser.BalanceSummaryParser;
import com.dorvibex.netcash.accounts.parser.PositionListParser;
import com.dorvibex.netcash.accounts.parser.RowListParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser2;
import com.dorvibex.netcash.data.paging.PageSource;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.cache.CacheRepository;
import com.dorvibex.netcash.cache.CacheRepositoryFactory;
import com.dorvibex.netcash.di.providers.ReportFactory;
import com.dorvibex.netcash.di.providers.ProvidedReportServiceFactory;
import com.dorvibex.netcash.di.providers.ProvidedTransferRepositoryFactory;
import com.dorvibex.netcash.repository.transfer.CachedTransferRepository;
import com.dorvibex.netcash.repository.transfer.CachedTransferRepositoryFactory;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.repository.transfer.cache.TransferCache;
import com.dorvibex.netcash.reports.remote.RemoteReportService;
import com.dorvibex.netcash.reports.remote.ReportService;
import com.dorvibex.netcash.mapping.StringListMapper;
import com.dorvibex.netcash.mapping.RowsMapper;
import com.dorvibex.netcash.mapping.GroupedIdsMapper;
import com.dorvibex.netcash.mapping.ReportIdentityParser;
import com.dorvibex.netcash.user.reports.ReportIdParser;
import com.dorvibex.netcash.user.reports.ReportParser;
import com.dorvibex.netcash.di.providers.AccountDataFactory;
import com.dorvibex.netcash.di.providers.AlertRemoteDataSourceFactory;
import com.dorvibex.netcash.di.providers.TransactionCacheFactory;
import com.dorvibex.netcash.di.providers.TransactionRepositoryBindingFactory;
import com.dorvibex.netcash.response.parser.ResultCodeValidator;
import com.dorvibex.netcash.api.callbacks.RequestValidator;
import com.dorvibex.netcash.alerts.remote.AlertRemoteDataSource;
import com.dorvibex.netcash.alerts.remote.AlertRemoteDataSourceImpl;
import com.dorvibex.netcash.alerts.mapper.AlertListMapper;
import com.dorvibex.netcash.alerts.mapper.AlertDetailMapper;
import com.dorvibex.netcash.alerts.mapper.AlertMapper;
import com.dorvibex.netcash.alerts.mapper.SysMessageListMapper;
import com.dorvibex.netcash.alerts.mapper.SysMessageMapper;
import com.dorvibex.netcash.mapping.UnreadAlertsParser;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.transaction.repository.TransactionRepositoryFactory;
import com.dorvibex.netcash.transaction.repository.TransactionRepositoryImpl;
import com.dorvibex.netcash.di.providers.StorageModule;
import com.dorvibex.netcash.di.providers.StorageFactory;
import com.dorvibex.netcash.di.providers.ScreenRouterFactory;
import com.dorvibex.netcash.di.providers.ProvidedQuestionFactory;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.menu.DestinationSorter;
import com.dorvibex.netcash.menu.features.ItemSinkImpl;
import com.dorvibex.netcash.menu.features.ItemSourceImpl;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper_Factory;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapperFactory;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import app.core.util.validation.number.NumberValidator;
import shared.commons.core.text.format.CurrencyFormatStylesMatcher;
import com.dorvibex.netcash.di.providers.AssetLoaderFactory;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.di.providers.FeatureFlagFactory;
import com.dorvibex.netcash.di.providers.ReportingFactory;
import com.dorvibex.netcash.image.BitmapDecoderProvider;
import com.dorvibex.netcash.image.BitmapLoader;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatterFactory;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapabilityImpl;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingServiceFactory;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingServiceImpl;
import com.dorvibex.netcash.inquiry.parser.ImageParser;
import com.dorvibex.netcash.inquiry.parser.ImageParserFactory;
import com.dorvibex.netcash.inquiry.parser.ItemTypeParser;
import com.dorvibex.netcash.inquiry.parser.ItemTypeParserFactory;
import com.dorvibex.netcash.inquiry.parser.LockboxDetailParser;
import com.dorvibex.netcash.inquiry.parser.LockboxDetailParserFactory;
import com.dorvibex.netcash.inquiry.parser.LockboxInquiryParser;
import com.dorvibex.netcash.inquiry.parser.LockboxInquiryParserFactory;
import com.dorvibex.netcash.inquiry.parser.LockboxParser;
import com.dorvibex.netcash.inquiry.parser.LockboxParserFactory;
import com.dorvibex.netcash.locator.mapper.LocationListMapper;
import com.dorvibex.netcash.locator.mapper.LocationListMapperFactory;
import com.dorvibex.netcash.locator.mapper.LocationMapper;
import com.dorvibex.netcash.locator.mapper.LocationMapperFactory;
import com.dorvibex.netcash.locator.mapper.OpeningHoursMapper;
import com.dorvibex.netcash.locator.mapper.OpeningHoursMapperFactory;
import com.dorvibex.netcash.login.session.CompanyDataTask;
import com.dorvibex.netcash.login.session.CompanyDataTaskFactory;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.ResetPasswordTask;
import com.dorvibex.netcash.login.session.ResetPasswordTaskFactory;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping.AuthMethodParserImpl;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.notification.AndroidNotificationPoster;
import com.dorvibex.netcash.notification.AndroidNotificationPosterFactory;
import com.dorvibex.netcash.notification.NotificationPoster;
import com.dorvibex.netcash.o.c.i.e.d.cache.ReportCache;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApi;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApiClient;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApiClientFactory;
import com.dorvibex.netcash.periods.DateRangeMapper;
import com.dorvibex.netcash.periods.DateRangeMapperFactory;
import com.dorvibex.netcash.response.parser.HttpStatusChecker;
import com.dorvibex.netcash.response.parser.HttpStatusCheckerFactory;
import com.dorvibex.netcash.response.parser.JsonResponseReader;
import com.dorvibex.netcash.response.parser.JsonResponseReaderFactory;
import com.dorvibex.netcash.response.parser.ServiceResultChecker;
import com.dorvibex.netcash.response.parser.ServiceResultCheckerFactory;
import com.dorvibex.netcash.scheduling.PendingRequests;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.storage.EncryptedPreferences;
import com.dorvibex.netcash.wear.SharedDataService;
import com.dorvibex.netcash.wear.SharedDataServiceInjector;
import com.google.android.gms.location.FusedLocationProviderClient;
import http.cache.HttpCacheStore;
import http.cache.storage.CacheStorage;
import java.net.CookieHandler;
import com.dorvibex.netcash.di.providers.dashboard.session.CashFlowSettings;
import com.dorvibex.netcash.di.providers.dashboard.session.UserAccess;
import com.dorvibex.netcash.di.providers.dashboard.session.WidgetAccess;
import com.dorvibex.netcash.di.providers.HandlerBindingFactory;
import com.dorvibex.netcash.di.providers.AccountStateFactory;
import com.dorvibex.netcash.di.providers.CardStateFactory;
import com.dorvibex.netcash.di.providers.CheckTransferStoreFactory;
import com.dorvibex.netcash.di.providers.ConfigRepositoryFactory;
import com.dorvibex.netcash.di.providers.CheckInquiryDataSourceFactory;
import com.dorvibex.netcash.di.providers.HandlerStoreFactory;
import com.dorvibex.netcash.di.providers.LimitsFactory;
import com.dorvibex.netcash.di.providers.LoanFactory;
import com.dorvibex.netcash.di.providers.OfferFactory;
import com.dorvibex.netcash.di.providers.ProvidedFinanceAFactory;
import com.dorvibex.netcash.di.providers.ProvidedFinanceBFactory;
import com.dorvibex.netcash.di.providers.ProvidedFinanceIFFactory;
import com.dorvibex.netcash.di.providers.ProvidedSplitPagedDataSourceFactory;
import com.dorvibex.netcash.di.providers.RecorderProvider;
import com.dorvibex.netcash.di.providers.ReportBindingFactory;
import com.dorvibex.netcash.di.providers.ReportStoreFactory;
import com.dorvibex.netcash.di.providers.ServiceAdapterFactory;
import com.dorvibex.netcash.di.providers.StatementRepositoryBindingFactory;
import com.dorvibex.netcash.di.providers.ServiceHandlerFactory;
import com.dorvibex.netcash.di.providers.StoreProvider;
import com.dorvibex.netcash.di.providers.RemoteBindingProvider;
import com.dorvibex.netcash.interactor.tasks.review.ApproveReviewTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The application graph, built once by NetCashApplication.createAppComponent. The application,
 * asset and adapter modules come from the builder; every other module has a no-argument
 * constructor and is created in build(). Bindings whose module method is a singleton are held in a
 * DoubleCheck; the others are created again on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final AssetModule assetModule;

  private final AdapterModule adapterModule;

  private final RepositoryModule repositoryModule;

  private final NetcashModule netcashModule;

  private final NetworkModule networkModule;

  private final ClientModule clientModule;

  private final EngineModule engineModule;

  private final ModelModule modelModule;

  private final OperativeModule operativeModule;

  private final SingletonBindingModule singletonBindingModule;

  private final LoggerModule storageModule2;

  private final StorageModule storageModule;

  private final ConverterModule converterModule;

  private final CryptoClientModule cryptoClientModule;

  private final CardModule cardModule;

  private Provider<SessionState> sessionStateProvider;

  private Provider<AttachmentCursor> attachmentCursorProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Logger> loggerProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<DeviceIdentity> deviceIdentityProvider;

  private Provider<DigesterImp> digesterImpProvider;

  private Provider<Digester> digesterProvider;

  private Provider<HexCodecImpl> hexCodecImplProvider;

  private Provider<HexCodec> hexCodecProvider;

  private Provider<Cryptor> cryptorProvider;

  private Provider<PreferencesStoreImp> preferencesStoreImpProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<SecurePreferencesImp> securePreferencesImpProvider;

  private Provider<SecurePreferences> securePreferencesProvider;

  private Provider<LegalTermsPreferences> legalTermsPreferencesProvider;

  private Provider<ViewState> viewStateProvider;

  private Provider<FavoriteAccounts> favoriteAccountsProvider;

  private Provider<SessionStatus> sessionStatusProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<RouteStore> routeStoreProvider;

  private Provider<CustomerDetails> customerDetailsProvider;

  private Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<DashboardPreferences> dashboardPreferencesProvider;

  private Provider<LocationHolder> locationHolderProvider;

  private Provider<UserState> userStateProvider;

  private Provider<SelectionState> selectionStateProvider;

  private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  private Provider<OperativeSession> operativeSessionProvider;

  private Provider<EncryptedPreferences> encryptedPreferencesProvider;

  private Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;

  private Provider<PaymentState> paymentStateProvider;

  private Provider<SessionHolder> sessionHolderProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<AttachmentDraft> attachmentDraftProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

  private Provider<PasswordValidator> passwordValidatorProvider;

  private Provider<DefaultListSanitizer> defaultListSanitizerProvider;

  private Provider<ListSanitizer> listSanitizerProvider;

  private Provider<ResourceProviderImp> resourceProviderImpProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<DateHelperImpl> dateHelperImplProvider;

  private Provider<DateHelper> dateHelperProvider;

  private Provider<IntentFactoryImp> intentFactoryImpProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<DefaultPaymentCodeMapper> defaultPaymentCodeMapperProvider;

  private Provider<PaymentCodeMapper> paymentCodeMapperProvider;

  private Provider<LogSink> logSinkProvider;

  private Provider<CipherEngine> cipherEngineProvider;

  private Provider<CacheStorage> cacheStorageProvider;

  private Provider<ClipboardCopier> clipboardCopierProvider;

  private Provider<HttpCacheStore> httpCacheStoreProvider;

  private Provider<CookieHandler> cookieHandlerProvider;

  private Provider<EventBus2> eventBus2Provider;

  private Provider<PendingRequests> pendingRequestsProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  private Provider<SessionTimeoutManager> sessionTimeoutManagerProvider;

  private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<FileStorage> fileStorageProvider;

  private Provider<DefaultRemoteFetcher> defaultRemoteFetcherProvider;

  private Provider<RemoteFetcher> remoteFetcherProvider;

  private Provider<LocationTrackerImp> locationTrackerImpProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<PdfUtils> pdfUtilsProvider;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private Provider<DeviceCapabilityImpl> deviceCapabilityImplProvider;

  private Provider<DeviceCapability> deviceCapabilityProvider;

  private Provider<SharingServiceImpl> sharingServiceImplProvider;

  private Provider<SharingService> sharingServiceProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<AssetFileReader> assetFileReaderProvider;

  private Provider<AssetReader> assetReaderProvider;

  private Provider<AndroidClipboard> androidClipboardProvider;

  private Provider<ClipboardWriter> clipboardWriterProvider;

  private Provider<com.dorvibex.netcash.format.DefaultNumberFormatter> defaultNumberFormatterProvider;

  private Provider<com.dorvibex.netcash.format.NumberFormatter> numberFormatterProvider;

  private Provider<com.dorvibex.netcash.format.DefaultDateFormatter> defaultDateFormatterProvider2;

  private Provider<com.dorvibex.netcash.format.DateFormatter> dateFormatterProvider2;

  private Provider<BitmapLoader> bitmapLoaderProvider;

  private Provider<TypefaceProvider> typefaceProvider;

  private Provider<DestinationSorter> destinationSorterProvider;

  private Provider<DestinationObserver> destinationObserverProvider;

  private Provider<NumberValidator> numberValidatorProvider;

  private Provider<com.dorvibex.netcash.formatter.number.DefaultNumberFormatter> defaultNumberFormatterProvider2;

  private Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> numberFormatterProvider2;

  private Provider<ScreenTitleMapper> screenTitleMapperProvider;

  private Provider<StatusLabelMapper> statusLabelMapperProvider;

  private Provider<TransactionTypeMapper> transactionTypeMapperProvider;

  private Provider<TransferTypeMapper> transferTypeMapperProvider;

  private Provider<ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider;

  private Provider<ResultCodeValidator> resultCodeValidatorProvider;

  private Provider<RequestValidator> requestValidatorProvider;

  private Provider<AlertRemoteDataSourceImpl> alertRemoteDataSourceImplProvider;

  private Provider<AlertRemoteDataSource> alertRemoteDataSourceProvider;

  private Provider<com.dorvibex.netcash.transaction.repository.cache.TransactionCache> transactionCacheProvider2;

  private Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<TransferCache> transferCacheProvider;

  private Provider<RemoteReportService> remoteReportServiceProvider;

  private Provider<ReportService> reportServiceProvider;

  private Provider<CachedTransferRepository> cachedTransferRepositoryProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  private Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionStateProvider2;

  private Provider<com.dorvibex.netcash.statement.mapper.date.DateRangeMapper> dateRangeMapperProvider2;

  private Provider<AccountRemoteRepository> accountRemoteRepositoryProvider;

  private Provider<com.dorvibex.netcash.account.remote.AccountRepository> accountRepositoryProvider;

  private Provider<PageSource> pageSourceProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AccountCache> accountCacheProvider;

  private Provider<DeviceCache> deviceCacheProvider;

  private Provider<RemoteDeviceDataSource> remoteDeviceDataSourceProvider;

  private Provider<RemoteDeviceSource> remoteDeviceSourceProvider;

  private Provider<DeviceListRepository> deviceListRepositoryProvider;

  private Provider<DeviceListSource> deviceListSourceProvider;

  private Provider<com.dorvibex.netcash.repository.local.LocalDataSource> localDataSourceProvider;

  private Provider<com.dorvibex.netcash.data.remote.TransactionQueryService> transactionQueryServiceProvider;

  private Provider<com.dorvibex.netcash.paging.repository.PagedDataSource> pagedDataSourceProvider;

  private Provider<com.dorvibex.netcash.commons.util.filecache.FileCache> fileCacheProvider;

  private Provider<com.dorvibex.netcash.messages.local.MessagesLocalDataSource> messagesLocalDataSourceProvider;

  private Provider<com.dorvibex.netcash.files.local.FileLocalDataSource> fileLocalDataSourceProvider;

  private Provider<com.dorvibex.netcash.locator.repository.LocationRepository> locationRepositoryProvider;

  private Provider<com.dorvibex.netcash.approve.repository.PaymentsRepository> paymentsRepositoryProvider;

  private Provider<com.dorvibex.netcash.approve.pagecache.PaymentPageCache> paymentPageCacheProvider;

  private Provider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter> pendingPaymentsPresenterProvider;

  private Provider<com.dorvibex.netcash.transactions.repository.cache.TransactionCache> transactionCacheProvider3;

  private Provider<com.dorvibex.netcash.transactions.repository.remote.TransactionRemote> transactionRemoteProvider;

  private Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionRepositoryProvider2;

  private Provider<com.dorvibex.netcash.repository.local.TransferCache> transferCacheProvider2;

  private Provider<com.dorvibex.netcash.data.remote.CheckInquiryDataSource> checkInquiryDataSourceProvider;

  private Provider<com.dorvibex.netcash.paging.repository.SplitPagedDataSource> splitPagedDataSourceProvider;

  private Provider<com.dorvibex.netcash.data.cache.ReportCache> reportCacheProvider2;

  private Provider<com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService> reportServiceProvider2;

  private Provider<com.dorvibex.netcash.account.repository.AccountRepository> accountRepositoryProvider2;

  private Provider<com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache> statementCacheProvider;

  private Provider<com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource> statementRemoteSourceProvider;

  private Provider<com.dorvibex.netcash.data.repository.statement.StatementRepository> statementRepositoryProvider;
  private Provider<com.dorvibex.netcash.repository.local.CacheStore> cacheStoreProvider;
  private Provider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepository> statementRepositoryProvider2;
  private Provider<com.dorvibex.netcash.data.remote.RemoteAccountService> remoteAccountServiceProvider;

  private Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> sessionStateProvider3;

  private Provider<ApproveReviewTask> approveReviewTaskProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<ReportCache> reportCacheProvider;

  private Provider<RouteResolver> routeResolverProvider;

  private Provider<Translator> translatorProvider;

  private Provider<Localizer> localizerProvider;

  private Provider<HttpStatusChecker> httpStatusCheckerProvider;

  private Provider<RequestTransformer> requestTransformerProvider;

  private Provider<JsonResponseReader> jsonResponseReaderProvider;

  private Provider<JsonProcessor> jsonProcessorProvider;

  private Provider<JsonParserHelperImp> jsonParserHelperImpProvider;

  private Provider<JsonParserHelper> jsonParserHelperProvider;

  private Provider<SessionConfigParser> sessionConfigParserProvider;

  private Provider<LoginDelegate> loginDelegateProvider;

  private Provider<ItemTypeParser> itemTypeParserProvider;

  private Provider<LockboxParser> lockboxParserProvider;

  private Provider<LockboxInquiryParser> lockboxInquiryParserProvider;

  private Provider<LockboxDetailParser> lockboxDetailParserProvider;

  private Provider<ImageParser> imageParserProvider;

  private Provider<DefaultDateFormatter> defaultDateFormatterProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<LockboxApiClient> lockboxApiClientProvider;

  private Provider<LockboxApi> lockboxApiProvider;

  private Provider<CheckRepositoryImpl> checkRepositoryImplProvider;

  private Provider<CheckRepository> checkRepositoryProvider;

  private Provider<BranchCache> branchCacheProvider;

  private Provider<LocationMapper> locationMapperProvider;

  private Provider<LocationListMapper> locationListMapperProvider;

  private Provider<OpeningHoursMapper> openingHoursMapperProvider;

  private Provider<RemoteBranchSourceImpl> remoteBranchSourceImplProvider;

  private Provider<RemoteBranchSource> remoteBranchSourceProvider;

  private Provider<BranchRepositoryImpl> branchRepositoryImplProvider;

  private Provider<BranchRepository> branchRepositoryProvider;

  private Provider<InMemoryTransactionCache> inMemoryTransactionCacheProvider;

  private Provider<TransactionCache> transactionCacheProvider;

  private Provider<IssuedCheckMapper> issuedCheckMapperProvider;

  private Provider<IssuedChecksListMapper> issuedChecksListMapperProvider;

  private Provider<VoidedCheckMapper> voidedCheckMapperProvider;

  private Provider<VoidedChecksListMapper> voidedChecksListMapperProvider;

  private Provider<RemoteStatementSourceImpl> remoteStatementSourceImplProvider;

  private Provider<RemoteStatementSource> remoteStatementSourceProvider;

  private Provider<StatementSourceImpl> statementSourceImplProvider;

  private Provider<StatementSource> statementSourceProvider;

  private Provider<AuthMethodParserImpl> authMethodParserImplProvider;

  private Provider<MfaElementConverter> mfaElementConverterProvider;

  private Provider<com.dorvibex.netcash.approve.parser.PaymentResumeParser> paymentResumeParserProvider;

  private Provider<PaymentResumeListParser> paymentResumeListParserProvider;

  private Provider<com.dorvibex.netcash.response.parser.PaymentResumeParser> paymentResumeParser2Provider;

  private Provider<ResumeListFetcher> resumeListFetcherProvider;

  private Provider<SoapParserHelperImp> soapParserHelperImpProvider;

  private Provider<SoapParserHelper> soapParserHelperProvider;

  private Provider<ServiceResultChecker> serviceResultCheckerProvider;

  private Provider<ResultConsumer> resultConsumerProvider;

  private Provider<XmlHttpClient> xmlHttpClientProvider;

  private Provider<TaskPoolExecutor> taskPoolExecutorProvider;

  private Provider<TaskListener> taskListenerProvider;

  private Provider<ResetPasswordTask> resetPasswordTaskProvider;

  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private Provider<NetCashApplication> netCashApplicationProvider;

  private Provider<UserConfiguration> userConfigurationProvider;

  private Provider<CompanyDataTask> companyDataTaskProvider;

  private Provider<SyncRequest> syncRequestProvider;

  private Provider<PicassoImageLoader> picassoImageLoaderProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CashFlowRowMapper> cashFlowRowMapperProvider;

  private Provider<CashFlowListMapper> cashFlowListMapperProvider;

  private Provider<SummaryClient> summaryClientProvider;

  private Provider<EntryClient> entryClientProvider;

  private Provider<DateRangeMapper> dateRangeMapperProvider;

  private Provider<RemoteCashFlowSourceImpl> remoteCashFlowSourceImplProvider;

  private Provider<RemoteCashFlowSource> remoteCashFlowSourceProvider;

  private Provider<CashFlowCache> cashFlowCacheProvider;

  private Provider<AccountsRepository> accountsRepositoryProvider;

  private Provider<AccountsSource> accountsSourceProvider;

  private Provider<AndroidNotificationPoster> androidNotificationPosterProvider;

  private Provider<NotificationPoster> notificationPosterProvider;

  private Provider<CustomWidgetUtils> customWidgetUtilsProvider;

  private Provider<com.dorvibex.netcash.wear.WatchDataPresenter> watchDataPresenterProvider;

  private DaggerAppComponent(AppModule appModuleParam, AssetModule assetModuleParam, AdapterModule adapterModuleParam, RepositoryModule repositoryModuleParam, NetcashModule netcashModuleParam, NetworkModule networkModuleParam, ClientModule clientModuleParam, EngineModule engineModuleParam, ModelModule modelModuleParam, OperativeModule operativeModuleParam, SingletonBindingModule singletonBindingModuleParam, LoggerModule storageModule2Param, StorageModule storageModuleParam, ConverterModule converterModuleParam, CryptoClientModule cryptoClientModuleParam, CardModule cardModuleParam) {
    this.appModule = appModuleParam;
    this.assetModule = assetModuleParam;
    this.adapterModule = adapterModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.netcashModule = netcashModuleParam;
    this.networkModule = networkModuleParam;
    this.clientModule = clientModuleParam;
    this.engineModule = engineModuleParam;
    this.modelModule = modelModuleParam;
    this.operativeModule = operativeModuleParam;
    this.singletonBindingModule = singletonBindingModuleParam;
    this.storageModule2 = storageModule2Param;
    this.storageModule = storageModuleParam;
    this.converterModule = converterModuleParam;
    this.cryptoClientModule = cryptoClientModuleParam;
    this.cardModule = cardModuleParam;
    initialize();
    initializeWear(new com.dorvibex.netcash.di.modules.ProvidersModule(), new com.dorvibex.netcash.di.modules.CatalogModule());
  }

  /**
   * The watch connector that the application receives: the login, configuration, device and list
   * tasks that it runs, built from the same factories as the login screens' graph.
   */
  @SuppressWarnings("unchecked")
  private void initializeWear(com.dorvibex.netcash.di.modules.ProvidersModule providersModule,
      com.dorvibex.netcash.di.modules.CatalogModule catalogModule) {
    Provider<com.dorvibex.netcash.login.session.CasLoginAction> casLoginActionProvider = com.dorvibex.netcash.di.modules.ResponseProviderFactory.create(providersModule,
        com.dorvibex.netcash.login.session.CasLoginInteractorFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, requestTransformerProvider,
            com.dorvibex.netcash.mapping.EailResponseParserFactory.create(mfaElementConverterProvider), sessionManagerProvider, sessionStoreProvider));
    Provider<com.dorvibex.netcash.session.TwoStringTask> twoStringTaskProvider = com.dorvibex.netcash.di.modules.ViewProviderFactory.create(providersModule,
        com.dorvibex.netcash.session.DeviceReactivationTaskProvider.of(requestSchedulerProvider, xmlHttpClientProvider, localizerProvider,
            com.dorvibex.netcash.session.token.AccessTokenParserProvider.of(soapParserHelperProvider), resultConsumerProvider));
    Provider<com.dorvibex.netcash.user.reports.RoleSource> roleSourceProvider = com.dorvibex.netcash.di.modules.WrapperProviderFactory.create(providersModule,
        com.dorvibex.netcash.user.reports.RoleResolverFactory.create(permissionCheckerProvider));
    Provider<com.dorvibex.netcash.presentation.mapper.AttributeListMapper> attributeListMapperProvider = com.dorvibex.netcash.presentation.mapper.AttributeListMapperFactory.create(
        com.dorvibex.netcash.presentation.mapper.AttributeMapperFactory.create(com.dorvibex.netcash.presentation.mapper.AttributeStateMapperProvider.create()));
    Provider<com.dorvibex.netcash.login.session.UserConfigRequest> userConfigRequestProvider = com.dorvibex.netcash.di.modules.OptionProviderFactory.create(providersModule,
        com.dorvibex.netcash.login.session.PushSessionInteractorFactory.create(requestSchedulerProvider,
            com.dorvibex.netcash.mapping.UserConfigurationParserFactory.create(jsonParserHelperProvider, roleSourceProvider, com.dorvibex.netcash.device.mapping.UserPowerMapperProvider.getInstance()),
            com.dorvibex.netcash.mapping.UserConfigurationParserProvider.create(jsonParserHelperProvider, roleSourceProvider, com.dorvibex.netcash.device.mapping.UserPowerMapperProvider.getInstance()),
            com.dorvibex.netcash.mapping.ServiceListMapperProvider.create(jsonParserHelperProvider, com.dorvibex.netcash.mapping.ServiceMapperProvider.create(jsonParserHelperProvider,
                com.dorvibex.netcash.mapping.AccountParserProvider.create(jsonParserHelperProvider), com.dorvibex.netcash.di.modules.CatalogProviderFactory.create(catalogModule, assetReaderProvider), attributeListMapperProvider)),
            localizerProvider, httpClientProvider, jsonProcessorProvider, sessionManagerProvider, com.dorvibex.netcash.mapping.ErrorMapperProvider.getInstance(), sessionStoreProvider, roleSourceProvider));
    Provider<com.dorvibex.netcash.account.task.CancelableTask> cancelableTaskProvider = () -> new com.dorvibex.netcash.account.task.AccountListLoadTask(requestSchedulerProvider.get(), accountCacheProvider.get());
    Provider<com.dorvibex.netcash.background.tasks.ItemsTask> itemsTaskProvider = () -> new com.dorvibex.netcash.background.tasks.ItemsLoadTask(transactionRepositoryProvider.get(), requestSchedulerProvider.get());
    this.watchDataPresenterProvider = DoubleCheck.provider(com.dorvibex.netcash.di.providers.WearServiceFactory.create(appModule, sessionManagerProvider, sessionStoreProvider,
        dashboardPreferencesProvider, deviceIdentityProvider, casLoginActionProvider, twoStringTaskProvider, userConfigRequestProvider, cancelableTaskProvider, itemsTaskProvider,
        permissionCheckerProvider, taskListenerProvider, requestSchedulerProvider, com.dorvibex.netcash.wear.mapper.AccountMapper::new,
        () -> new com.dorvibex.netcash.wear.mapper.AlertMapper(dateFormatterProvider.get())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.sessionStateProvider = DoubleCheck.provider(RepositoryEntityFactory.create(operativeModule));
    this.attachmentCursorProvider = DoubleCheck.provider(ProvidedAttachmentCursorFactory.create(operativeModule));
    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create(appModule));
    this.sharedPreferencesProvider = PreferencesProvider.create(appModule);
    this.loggerProvider = DoubleCheck.provider(LoggerFactory.create(storageModule2));
    this.appSettingsProvider = ConfigFactory.create(appModule);
    this.deviceIdentityProvider = DoubleCheck.provider(ProvidedCashServiceFactory.create(netcashModule, contextProvider, sharedPreferencesProvider, loggerProvider, appSettingsProvider));
    this.digesterImpProvider = DigesterImpFactory.create(loggerProvider);
    this.digesterProvider = ProvidedTransportFactory.create(netcashModule, digesterImpProvider);
    this.hexCodecImplProvider = HexCodecProvider.create(loggerProvider);
    this.hexCodecProvider = ProvidedHexCodecFactory.create(netcashModule, hexCodecImplProvider);
    this.cryptorProvider = CryptoClientFactory.create(cryptoClientModule, deviceIdentityProvider, loggerProvider, digesterProvider, hexCodecProvider);
    this.preferencesStoreImpProvider = PreferencesStoreFactory.create(sharedPreferencesProvider, loggerProvider);
    this.preferencesStoreProvider = ConverterFactory.create(netcashModule, preferencesStoreImpProvider);
    this.securePreferencesImpProvider = SecurePreferencesFactory.create(cryptorProvider, preferencesStoreProvider, loggerProvider, hexCodecProvider);
    this.securePreferencesProvider = QueueServiceFactory.create(netcashModule, securePreferencesImpProvider);
    this.legalTermsPreferencesProvider = DoubleCheck.provider(RiskProfileFactory.create(operativeModule, securePreferencesProvider));
    this.viewStateProvider = DoubleCheck.provider(AccountProvider.create(operativeModule));
    this.favoriteAccountsProvider = DoubleCheck.provider(BalanceProvider.create(operativeModule, securePreferencesProvider));
    this.sessionStatusProvider = DoubleCheck.provider(OperativeProvideSessionStatusFactory.create(operativeModule));
    this.authStateProvider = DoubleCheck.provider(FlagsProvider.create(operativeModule));
    this.sessionStoreProvider = DoubleCheck.provider(PaymentRuleFactory.create(operativeModule, securePreferencesProvider));
    this.routeStoreProvider = DoubleCheck.provider(RemoteConfigFactory.create(operativeModule));
    this.customerDetailsProvider = DoubleCheck.provider(PaymentFactory.create(operativeModule));
    this.checkInquiryOperativeDataProvider = DoubleCheck.provider(CheckInquiryFactory.create(operativeModule));
    this.sessionManagerProvider = DoubleCheck.provider(ProvidedSessionManagerFactory.create(operativeModule, securePreferencesProvider));
    this.dashboardPreferencesProvider = DoubleCheck.provider(HandlerFactory.create(operativeModule, securePreferencesProvider, sessionManagerProvider, loggerProvider));
    this.locationHolderProvider = DoubleCheck.provider(TransactionFactory.create(operativeModule));
    this.userStateProvider = DoubleCheck.provider(OperativeProvideUserStateFactory.create(operativeModule));
    this.selectionStateProvider = DoubleCheck.provider(MetricsProvider.create(operativeModule));
    this.approveReviewOperativeDataProvider = DoubleCheck.provider(OperativeDataFactory.create(operativeModule));
    this.operativeSessionProvider = DoubleCheck.provider(RiskManagementFactory.create(operativeModule));
    this.encryptedPreferencesProvider = DoubleCheck.provider(ProvidedEncryptedPreferencesFactory.create(appModule, loggerProvider, contextProvider));
    this.documentsQueueOperativeDataProvider = DoubleCheck.provider(QueueDataFactory.create(operativeModule, loggerProvider, encryptedPreferencesProvider, sessionManagerProvider));
    this.paymentStateProvider = DoubleCheck.provider(SessionProviderFactory.create(operativeModule));
    this.sessionHolderProvider = DoubleCheck.provider(ProvidedDomainBFactory.create(operativeModule));
    this.screenCounterRepositoryProvider = DoubleCheck.provider(EntityFactory.create(operativeModule, securePreferencesProvider, sessionManagerProvider));
    this.attachmentDraftProvider = DoubleCheck.provider(ProvidedDomainVFactory.create(operativeModule));
    // NetcashModule marks it @Singleton: the login reconfigures the one checker that every screen reads.
    this.permissionCheckerProvider = DoubleCheck.provider(MapperFactory.create(netcashModule, sessionManagerProvider));
    this.passwordValidatorImplProvider = new SwitchingProvider<PasswordValidatorImpl>(0);
    this.passwordValidatorProvider = new SwitchingProvider<PasswordValidator>(1);
    this.defaultListSanitizerProvider = new DefaultListSanitizerProvider();
    this.listSanitizerProvider = RepositoryProvider.create(netcashModule, defaultListSanitizerProvider);
    this.resourceProviderImpProvider = new SwitchingProvider<ResourceProviderImp>(2);
    this.resourceProviderProvider = ResourceProviderFactory.create(netcashModule, resourceProviderImpProvider);
    this.dateHelperImplProvider = new DateHelperProvider();
    this.dateHelperProvider = DateHelperFactory.create(netcashModule, dateHelperImplProvider);
    this.intentFactoryImpProvider = new SwitchingProvider<IntentFactoryImp>(3);
    this.intentFactoryProvider = new SwitchingProvider<IntentFactory>(4);
    this.defaultPaymentCodeMapperProvider = DefaultPaymentCodeMapperFactory.create(resourceProviderProvider);
    this.paymentCodeMapperProvider = SettingsProvider.create(netcashModule, defaultPaymentCodeMapperProvider);
    this.logSinkProvider = DatabaseFactory.create(networkModule, loggerProvider);
    this.cipherEngineProvider = CacheFactory.create(networkModule, cryptorProvider);
    this.cacheStorageProvider = DataSourceFactory.create(networkModule, contextProvider, logSinkProvider, cipherEngineProvider);
    this.clipboardCopierProvider = ConfigStoreFactory.create(networkModule, securePreferencesProvider);
    this.httpCacheStoreProvider = ProcessorFactory.create(networkModule, logSinkProvider, cacheStorageProvider, clipboardCopierProvider);
    this.cookieHandlerProvider = DoubleCheck.provider(CookieHandlerFactory.create(networkModule));
    this.eventBus2Provider = DoubleCheck.provider(TokenStoreFactory.create(netcashModule, loggerProvider));
    this.pendingRequestsProvider = DoubleCheck.provider(ProvidedNetworkBFactory.create(engineModule));
    this.requestSchedulerProvider = DoubleCheck.provider(EngineFactory.create(engineModule, eventBus2Provider, pendingRequestsProvider));
    this.sessionTimeoutManagerProvider = SessionTimeoutManagerFactory.create(requestSchedulerProvider, authStateProvider, sessionManagerProvider);
    this.sessionTimeoutControlProvider = DoubleCheck.provider(AppConfigFactory.create(singletonBindingModule, sessionTimeoutManagerProvider));
    this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, httpCacheStoreProvider, cookieHandlerProvider, logSinkProvider, sessionTimeoutControlProvider));
    this.fileStorageProvider = FileStorageFactory.create(netcashModule, contextProvider, loggerProvider);
    this.defaultRemoteFetcherProvider = DefaultRemoteFetcherProvider.create(httpClientProvider, fileStorageProvider);
    this.remoteFetcherProvider = DoubleCheck.provider(InterceptorFactory.create(netcashModule, defaultRemoteFetcherProvider));
    this.locationTrackerImpProvider = LocationTrackerFactory.create(contextProvider, loggerProvider);
    this.locationTrackerProvider = DoubleCheck.provider(ClientFactory.create(netcashModule, locationTrackerImpProvider));
    this.pdfUtilsProvider = DoubleCheck.provider(SessionFactory.create(netcashModule, loggerProvider, fileStorageProvider, contextProvider));
    this.fusedLocationProviderClientProvider = DoubleCheck.provider(ProvidedFusedLocationClientFactory.create(netcashModule, contextProvider));
    this.deviceCapabilityImplProvider = new SwitchingProvider<DeviceCapabilityImpl>(5);
    this.deviceCapabilityProvider = new SwitchingProvider<DeviceCapability>(6);
    this.sharingServiceImplProvider = SharingServiceFactory.create(fileStorageProvider);
    this.sharingServiceProvider = DoubleCheck.provider(TransferFactory.create(netcashModule, sharingServiceImplProvider));
    this.assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(appModule));
    this.assetFileReaderProvider = AssetReaderProvider.create(assetManagerProvider);
    this.assetReaderProvider = TrackerFactory.create(netcashModule, assetFileReaderProvider);
    this.androidClipboardProvider = new SwitchingProvider<AndroidClipboard>(7);
    this.clipboardWriterProvider = DoubleCheck.provider(AnalyticsFactory.create(netcashModule, androidClipboardProvider));
    this.defaultNumberFormatterProvider = com.dorvibex.netcash.format.DefaultNumberFormatterFactory.create(sessionManagerProvider);
    this.numberFormatterProvider = DoubleCheck.provider(ReportingFactory.create(netcashModule, defaultNumberFormatterProvider));
    this.defaultDateFormatterProvider2 = com.dorvibex.netcash.format.DefaultDateFormatterFactory.create(sessionManagerProvider);
    this.dateFormatterProvider2 = DoubleCheck.provider(ExportFactory.create(netcashModule, defaultDateFormatterProvider2));
    this.typefaceProvider = DoubleCheck.provider(AssetLoaderFactory.create(appModule, assetManagerProvider));
    this.bitmapLoaderProvider = DoubleCheck.provider(FeatureFlagFactory.create(netcashModule, BitmapDecoderProvider.getInstance()));
    this.reportCacheProvider = DoubleCheck.provider(ReportCacheFactory.create(repositoryModule));
    this.routeResolverProvider = DoubleCheck.provider(ImageLoaderFactory.create(modelModule));
    this.translatorProvider = DoubleCheck.provider(AssetRepositoryFactory.create(assetModule, assetManagerProvider, routeResolverProvider, logSinkProvider));
    this.localizerProvider = DoubleCheck.provider(ProvidedJobSourceFactory.create(modelModule, translatorProvider));
    this.httpStatusCheckerProvider = HttpStatusCheckerFactory.create();
    this.requestTransformerProvider = DoubleCheck.provider(ScopeFactory.create(modelModule, httpStatusCheckerProvider));
    this.jsonResponseReaderProvider = JsonResponseReaderFactory.create(requestTransformerProvider);
    this.jsonProcessorProvider = DoubleCheck.provider(CoreStateFactory.create(modelModule, jsonResponseReaderProvider));
    this.jsonParserHelperImpProvider = JsonParserHelperImpFactory.create(loggerProvider);
    this.jsonParserHelperProvider = DoubleCheck.provider(ApiBindingFactory.create(modelModule, jsonParserHelperImpProvider));
    this.sessionConfigParserProvider = SessionConfigParserFactory.create(jsonParserHelperProvider);
    this.loginDelegateProvider = LoginDelegateProvider.create(localizerProvider, httpClientProvider, jsonProcessorProvider, sessionManagerProvider, sessionConfigParserProvider, loggerProvider);
    this.itemTypeParserProvider = ItemTypeParserFactory.create();
    this.lockboxParserProvider = LockboxParserFactory.create(jsonParserHelperProvider, sessionManagerProvider, loggerProvider);
    this.lockboxInquiryParserProvider = LockboxInquiryParserFactory.create();
    this.lockboxDetailParserProvider = LockboxDetailParserFactory.create(jsonParserHelperProvider, sessionManagerProvider, loggerProvider);
    this.imageParserProvider = ImageParserFactory.create(loggerProvider);
    this.defaultDateFormatterProvider = DefaultDateFormatterFactory.create(resourceProviderProvider);
    this.dateFormatterProvider = ValidatorFactory.create(converterModule, defaultDateFormatterProvider);
    this.lockboxApiClientProvider = LockboxApiClientFactory.create(localizerProvider, sessionManagerProvider, loginDelegateProvider, httpClientProvider, jsonProcessorProvider, itemTypeParserProvider, lockboxParserProvider, lockboxInquiryParserProvider, lockboxDetailParserProvider, imageParserProvider, dateFormatterProvider);
    this.lockboxApiProvider = DoubleCheck.provider(LockboxApiFactory.create(repositoryModule, lockboxApiClientProvider));
    this.checkRepositoryImplProvider = CheckRepositoryImplFactory.create(reportCacheProvider, lockboxApiProvider);
    this.checkRepositoryProvider = DoubleCheck.provider(StatementFactory.create(repositoryModule, checkRepositoryImplProvider));
    this.branchCacheProvider = CardDetailsFactory.create(adapterModule);
    this.locationMapperProvider = LocationMapperFactory.create(jsonParserHelperProvider);
    this.locationListMapperProvider = LocationListMapperFactory.create(jsonParserHelperProvider, locationMapperProvider);
    this.openingHoursMapperProvider = OpeningHoursMapperFactory.create(jsonParserHelperProvider);
    this.remoteBranchSourceImplProvider = RemoteBranchSourceFactory.create(httpClientProvider, localizerProvider, locationListMapperProvider, openingHoursMapperProvider, jsonProcessorProvider);
    this.remoteBranchSourceProvider = OperativeEventFactory.create(adapterModule, remoteBranchSourceImplProvider);
    this.branchRepositoryImplProvider = com.dorvibex.netcash.branches.BranchRepositoryFactory.create(branchCacheProvider, remoteBranchSourceProvider);
    this.branchRepositoryProvider = DoubleCheck.provider(com.dorvibex.netcash.di.providers.BranchRepositoryFactory.create(repositoryModule, branchRepositoryImplProvider));
    this.inMemoryTransactionCacheProvider = new SwitchingProvider<InMemoryTransactionCache>(8);
    this.transactionCacheProvider = NotifierProvider.create(repositoryModule, inMemoryTransactionCacheProvider);
    this.issuedCheckMapperProvider = IssuedCheckMapperFactory.create(jsonParserHelperProvider);
    this.issuedChecksListMapperProvider = IssuedChecksListMapperFactory.create(jsonParserHelperProvider, issuedCheckMapperProvider);
    this.voidedCheckMapperProvider = VoidedCheckMapperFactory.create(jsonParserHelperProvider);
    this.voidedChecksListMapperProvider = VoidedChecksListMapperFactory.create(jsonParserHelperProvider, voidedCheckMapperProvider);
    this.remoteStatementSourceImplProvider = RemoteStatementSourceProvider.create(localizerProvider, httpClientProvider, jsonProcessorProvider, issuedChecksListMapperProvider, voidedChecksListMapperProvider);
    this.remoteStatementSourceProvider = AdapterFactory.create(adapterModule, remoteStatementSourceImplProvider);
    this.statementSourceImplProvider = StatementSourceProvider.create(transactionCacheProvider, remoteStatementSourceProvider);
    this.statementSourceProvider = DoubleCheck.provider(StatementSourceFactory.create(repositoryModule, statementSourceImplProvider));
    this.authMethodParserImplProvider = new SwitchingProvider<AuthMethodParserImpl>(9);
    this.mfaElementConverterProvider = DoubleCheck.provider(ServiceBindingFactory.create(modelModule, authMethodParserImplProvider));
    this.paymentResumeParserProvider = com.dorvibex.netcash.approve.parser.PaymentResumeParserFactory.create(jsonParserHelperProvider, sessionManagerProvider);
    this.paymentResumeListParserProvider = PaymentResumeListParserFactory.create(jsonParserHelperProvider, paymentResumeParserProvider);
    this.paymentResumeParser2Provider = com.dorvibex.netcash.response.parser.PaymentResumeParserFactory.create(paymentResumeListParserProvider);
    this.resumeListFetcherProvider = DoubleCheck.provider(ConfigBindingFactory.create(modelModule, paymentResumeParser2Provider));
    this.soapParserHelperImpProvider = SoapParserHelperImpFactory.create(loggerProvider);
    this.soapParserHelperProvider = DoubleCheck.provider(ProvidedEventEFactory.create(modelModule, soapParserHelperImpProvider));
    this.serviceResultCheckerProvider = ServiceResultCheckerFactory.create(soapParserHelperProvider);
    this.resultConsumerProvider = DoubleCheck.provider(ModelBindLimitsRepositoryFactory.create(modelModule, serviceResultCheckerProvider));
    this.xmlHttpClientProvider = DoubleCheck.provider(XmlHttpClientFactory.create(clientModule, cookieHandlerProvider));
    this.taskPoolExecutorProvider = TaskPoolExecutorProvider.create(pendingRequestsProvider);
    this.taskListenerProvider = DoubleCheck.provider(EngineBindingFactory.create(engineModule, taskPoolExecutorProvider));
    this.resetPasswordTaskProvider = ResetPasswordTaskFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider);
    this.resetPasswordRequestProvider = GatewayBindingProvider.create(singletonBindingModule, resetPasswordTaskProvider);
    this.netCashApplicationProvider = ApplicationProvider.create(appModule);
    this.userConfigurationProvider = AppProvideUserConfigurationFactory.create(appModule, sessionManagerProvider);
    this.companyDataTaskProvider = CompanyDataTaskFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, sessionManagerProvider);
    this.syncRequestProvider = DoubleCheck.provider(SyncRequestFactory.create(singletonBindingModule, companyDataTaskProvider));
    this.picassoImageLoaderProvider = new SwitchingProvider<PicassoImageLoader>(10);
    this.imageLoaderProvider = new SwitchingProvider<ImageLoader>(11);
    this.cashFlowRowMapperProvider = CashFlowRowMapperFactory.create(jsonParserHelperProvider, resourceProviderProvider, sessionManagerProvider);
    this.cashFlowListMapperProvider = CashFlowListMapperFactory.create(jsonParserHelperProvider, cashFlowRowMapperProvider);
    this.summaryClientProvider = SummaryClientFactory.create(jsonParserHelperProvider, sessionManagerProvider);
    this.entryClientProvider = EntryClientFactory.create(jsonParserHelperProvider, summaryClientProvider);
    this.dateRangeMapperProvider = DateRangeMapperFactory.create(dateFormatterProvider, dateHelperProvider, dashboardPreferencesProvider, sessionManagerProvider);
    this.remoteCashFlowSourceImplProvider = RemoteCashFlowSourceFactory.create(httpClientProvider, localizerProvider, jsonProcessorProvider, cashFlowListMapperProvider, entryClientProvider, dateRangeMapperProvider, sessionManagerProvider);
    this.remoteCashFlowSourceProvider = DoubleCheck.provider(CompassDelegateFactory.create(repositoryModule, remoteCashFlowSourceImplProvider));
    this.cashFlowCacheProvider = ProvidedDataCDFactory.create(adapterModule);
    this.accountsRepositoryProvider = AccountsRepositoryFactory.create(remoteCashFlowSourceProvider, cashFlowCacheProvider);
    this.accountsSourceProvider = ObserverFactory.create(repositoryModule, accountsRepositoryProvider);
    this.androidNotificationPosterProvider = AndroidNotificationPosterFactory.create(contextProvider, loggerProvider);
    this.notificationPosterProvider = ListenerProvider.create(appModule, androidNotificationPosterProvider);
    this.customWidgetUtilsProvider = DoubleCheck.provider(ProvidedLocationWidgetFactory.create(appModule, assetManagerProvider));
    this.destinationSorterProvider = new SwitchingProvider<DestinationSorter>(12);
    this.destinationObserverProvider = DoubleCheck.provider(StorageFactory.create(storageModule, destinationSorterProvider));
    this.numberValidatorProvider = new SwitchingProvider<NumberValidator>(13);
    this.defaultNumberFormatterProvider2 = com.dorvibex.netcash.formatter.number.DefaultNumberFormatterFactory.create(numberValidatorProvider);
    this.numberFormatterProvider2 = ProvidedQuestionFactory.create(converterModule, defaultNumberFormatterProvider2);
    this.screenTitleMapperProvider = ScreenTitleMapper_Factory.create(resourceProviderProvider);
    this.statusLabelMapperProvider = StatusLabelMapperFactory.newInstance(resourceProviderProvider);
    this.transactionTypeMapperProvider = new SwitchingProvider<TransactionTypeMapper>(14);
    this.transferTypeMapperProvider = new SwitchingProvider<TransferTypeMapper>(15);
    this.approveReviewPdfBuilderProvider = DoubleCheck.provider(ScreenRouterFactory.create(netcashModule, contextProvider, numberFormatterProvider2, dateFormatterProvider, resourceProviderProvider, screenTitleMapperProvider, statusLabelMapperProvider, dateHelperProvider, transactionTypeMapperProvider, transferTypeMapperProvider));
    this.resultCodeValidatorProvider = new SwitchingProvider<ResultCodeValidator>(16);
    this.requestValidatorProvider = DoubleCheck.provider(AccountDataFactory.create(modelModule, resultCodeValidatorProvider));
    this.alertRemoteDataSourceImplProvider = new SwitchingProvider<AlertRemoteDataSourceImpl>(17);
    this.alertRemoteDataSourceProvider = DoubleCheck.provider(AlertRemoteDataSourceFactory.create(repositoryModule, alertRemoteDataSourceImplProvider));
    this.transactionCacheProvider2 = DoubleCheck.provider(TransactionCacheFactory.create(repositoryModule));
    this.transactionRepositoryImplProvider = TransactionRepositoryFactory.create(transactionCacheProvider2, alertRemoteDataSourceProvider);
    this.transactionRepositoryProvider = DoubleCheck.provider(TransactionRepositoryBindingFactory.create(repositoryModule, transactionRepositoryImplProvider));
    this.transferCacheProvider = DoubleCheck.provider(ReportFactory.create(repositoryModule));
    this.remoteReportServiceProvider = new SwitchingProvider<RemoteReportService>(18);
    this.reportServiceProvider = DoubleCheck.provider(ProvidedReportServiceFactory.create(repositoryModule, remoteReportServiceProvider));
    this.cachedTransferRepositoryProvider = CachedTransferRepositoryFactory.create(transferCacheProvider, reportServiceProvider);
    this.transferRepositoryProvider = DoubleCheck.provider(ProvidedTransferRepositoryFactory.create(repositoryModule, cachedTransferRepositoryProvider));
    this.sessionStateProvider2 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.domain.entities.session.SessionState>(19));
    this.dateRangeMapperProvider2 = com.dorvibex.netcash.statement.mapper.date.DateRangeMapperFactory.create(dateFormatterProvider2, dateHelperProvider);
    this.accountRemoteRepositoryProvider = new SwitchingProvider<AccountRemoteRepository>(20);
    this.accountRepositoryProvider = OperativeFactory.create(adapterModule, accountRemoteRepositoryProvider);
    this.pageSourceProvider = DoubleCheck.provider(AccountDetailsFactory.create(adapterModule));
    this.cacheRepositoryProvider = CacheRepositoryFactory.create(pageSourceProvider, accountRepositoryProvider, sessionStateProvider2, dashboardPreferencesProvider);
    this.accountCacheProvider = DoubleCheck.provider(AccountCacheFactory.create(repositoryModule, cacheRepositoryProvider));
    this.deviceCacheProvider = DoubleCheck.provider(ProvidedAccountDataFactory.create(adapterModule));
    this.remoteDeviceDataSourceProvider = new SwitchingProvider<RemoteDeviceDataSource>(21);
    this.remoteDeviceSourceProvider = ProvidedDispatchFactory.create(adapterModule, remoteDeviceDataSourceProvider);
    this.deviceListRepositoryProvider = new SwitchingProvider<DeviceListRepository>(22);
    this.deviceListSourceProvider = DoubleCheck.provider(CompassHandlerFactory.create(repositoryModule, deviceListRepositoryProvider));
    this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.repository.local.LocalDataSource>(23));
    this.transactionQueryServiceProvider = new SwitchingProvider<com.dorvibex.netcash.data.remote.TransactionQueryService>(24);
    this.pagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.paging.repository.PagedDataSource>(25));
    this.fileCacheProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.commons.util.filecache.FileCache>(26));
    this.messagesLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.messages.local.MessagesLocalDataSource>(27));
    this.fileLocalDataSourceProvider = new SwitchingProvider<com.dorvibex.netcash.files.local.FileLocalDataSource>(28);
    this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.locator.repository.LocationRepository>(29));
    this.paymentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.approve.repository.PaymentsRepository>(30));
    this.paymentPageCacheProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.approve.pagecache.PaymentPageCache>(31));
    this.pendingPaymentsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter>(32));
    this.transactionCacheProvider3 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.transactions.repository.cache.TransactionCache>(33));
    this.transactionRemoteProvider = new SwitchingProvider<com.dorvibex.netcash.transactions.repository.remote.TransactionRemote>(34);
    this.transactionRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.transactions.repository.TransactionRepository>(35));
    this.transferCacheProvider2 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.repository.local.TransferCache>(36));
    this.checkInquiryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.data.remote.CheckInquiryDataSource>(37));
    this.splitPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.paging.repository.SplitPagedDataSource>(38));
    this.reportCacheProvider2 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.data.cache.ReportCache>(39));
    this.reportServiceProvider2 = new SwitchingProvider<com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService>(40);
    this.accountRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.account.repository.AccountRepository>(41));
    this.statementCacheProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache>(42));
    this.statementRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource>(43));
    this.statementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.data.repository.statement.StatementRepository>(44));
    this.sessionStateProvider3 = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.domain.entities.session4.SessionState>(45));
    this.approveReviewTaskProvider = DoubleCheck.provider(new SwitchingProvider<ApproveReviewTask>(46));
    this.reviewCallbackProvider = DoubleCheck.provider(RemoteBindingProvider.create(singletonBindingModule, approveReviewTaskProvider));
    this.cacheStoreProvider = DoubleCheck.provider(com.dorvibex.netcash.di.providers.ProvidedCacheStoreFactory.create(repositoryModule));
    this.statementRepositoryProvider2 = DoubleCheck.provider(com.dorvibex.netcash.di.providers.CatalogStoreProvider.create(repositoryModule, new SwitchingProvider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepositoryImpl>(47)));
    this.remoteAccountServiceProvider = DoubleCheck.provider(com.dorvibex.netcash.di.providers.GatewayProvider.create(repositoryModule, new SwitchingProvider<com.dorvibex.netcash.data.remote.CashManagementNetworkDataSource>(48)));
  }

  @Override
  public SessionState getSessionState() {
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
  public com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter pendingPaymentsPresenter() {
    return pendingPaymentsPresenterProvider.get();
  }

  @Override
  public com.dorvibex.netcash.paging.repository.SplitPagedDataSource splitPagedDataSource() {
    return splitPagedDataSourceProvider.get();
  }

  @Override
  public com.dorvibex.netcash.paging.repository.PagedDataSource pagedDataSource() {
    return pagedDataSourceProvider.get();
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
  public Logger storage2() {
    return loggerProvider.get();
  }

  @Override
  public PermissionChecker userSession() {
    return permissionCheckerProvider.get();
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
  public com.dorvibex.netcash.format.NumberFormatter payments() {
    return numberFormatterProvider.get();
  }

  @Override
  public com.dorvibex.netcash.format.DateFormatter analytics() {
    return dateFormatterProvider2.get();
  }

  @Override
  public ApproveReviewPdfBuilder sessionRepository() {
    return approveReviewPdfBuilderProvider.get();
  }

  @Override
  public DestinationObserver storageAccess() {
    return destinationObserverProvider.get();
  }

  @Override
  public BitmapLoader featureFlags() {
    return bitmapLoaderProvider.get();
  }

  @Override
  public HttpClient exposeRestClient() {
    return httpClientProvider.get();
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
  public TransactionRepository exposeTransactionRepository() {
    return transactionRepositoryProvider.get();
  }

  @Override
  public TransferRepository exposeTransferRepository() {
    return transferRepositoryProvider.get();
  }

  @Override
  public DeviceListSource deviceListSource() {
    return deviceListSourceProvider.get();
  }

  @Override
  public AccountCache exposeAddressApi() {
    return accountCacheProvider.get();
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
  public XmlHttpClient client() {
    return xmlHttpClientProvider.get();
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
  public Translator assetRepository() {
    return translatorProvider.get();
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
  public NetCashApplication getApplication() {
    return netCashApplicationProvider.get();
  }

  @Override
  public UserConfiguration getUserConfiguration() {
    return userConfigurationProvider.get();
  }

  @Override
  public ScreenCounterRepository getWidgetSettings() {
    return screenCounterRepositoryProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public RequestScheduler requestScheduler() {
    return requestSchedulerProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return resourceProviderProvider.get();
  }

  @Override
  public PermissionChecker permissionChecker() {
    return permissionCheckerProvider.get();
  }

  @Override
  public SessionState sessionState() {
    return sessionStateProvider.get();
  }

  @Override
  public com.dorvibex.netcash.domain.entities.session.SessionState exposeReportSessionState() {
    return sessionStateProvider2.get();
  }

  @Override
  public com.dorvibex.netcash.domain.entities.session4.SessionState exposePaymentSessionState() {
    return sessionStateProvider3.get();
  }

  @Override
  public ResetPasswordRequest resetPasswordRequest() {
    return resetPasswordRequestProvider.get();
  }

  @Override
  public JsonParserHelper jsonParserHelper() {
    return jsonParserHelperProvider.get();
  }

  @Override
  public AssetReader assetReader() {
    return assetReaderProvider.get();
  }

  @Override
  public IntentFactory intentFactory() {
    return intentFactoryProvider.get();
  }

  @Override
  public Logger logger() {
    return loggerProvider.get();
  }

  @Override
  public Localizer localizer() {
    return localizerProvider.get();
  }

  @Override
  public HttpClient httpClient() {
    return httpClientProvider.get();
  }

  @Override
  public JsonProcessor jsonProcessor() {
    return jsonProcessorProvider.get();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public RequestTransformer requestTransformer() {
    return requestTransformerProvider.get();
  }

  @Override
  public LegalTermsPreferences legalTermsPreferences() {
    return legalTermsPreferencesProvider.get();
  }

  @Override
  public AuthState authState() {
    return authStateProvider.get();
  }

  @Override
  public MfaElementConverter mfaElementConverter() {
    return mfaElementConverterProvider.get();
  }

  @Override
  public ScreenCounterRepository screenCounterRepository() {
    return screenCounterRepositoryProvider.get();
  }

  @Override
  public SyncRequest syncRequest() {
    return syncRequestProvider.get();
  }

  @Override
  public SessionTimeoutControl sessionTimeoutControl() {
    return sessionTimeoutControlProvider.get();
  }

  @Override
  public SharingService sharingService() {
    return sharingServiceProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProviderProvider.get();
  }

  @Override
  public RequestScheduler getRequestScheduler() {
    return requestSchedulerProvider.get();
  }

  @Override
  public Localizer getLocalizer() {
    return localizerProvider.get();
  }

  @Override
  public XmlHttpClient getXmlHttpClient() {
    return xmlHttpClientProvider.get();
  }

  @Override
  public ResultConsumer getResultConsumer() {
    return resultConsumerProvider.get();
  }

  @Override
  public SoapParserHelper getSoapParserHelper() {
    return soapParserHelperProvider.get();
  }

  @Override
  public ResetPasswordRequest getResetPasswordRequest() {
    return resetPasswordRequestProvider.get();
  }

  @Override
  public SyncRequest getSyncRequest() {
    return syncRequestProvider.get();
  }

  @Override
  public SessionTimeoutControl getSessionTimeoutControl() {
    return sessionTimeoutControlProvider.get();
  }

  @Override
  public PasswordValidator getPasswordValidator() {
    return passwordValidatorProvider.get();
  }

  @Override
  public MfaElementConverter getMfaElementConverter() {
    return mfaElementConverterProvider.get();
  }

  @Override
  public HttpClient getHttpClient() {
    return httpClientProvider.get();
  }

  @Override
  public RequestTransformer getRequestTransformer() {
    return requestTransformerProvider.get();
  }

  @Override
  public XmlHttpClient xmlHttpClient() {
    return xmlHttpClientProvider.get();
  }

  @Override
  public ResultConsumer resultConsumer() {
    return resultConsumerProvider.get();
  }

  @Override
  public SoapParserHelper soapParserHelper() {
    return soapParserHelperProvider.get();
  }

  @Override
  public PasswordValidator passwordValidator() {
    return passwordValidatorProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public AccountsSource accountsSource() {
    return accountsSourceProvider.get();
  }

  @Override
  public DashboardPreferences dashboardPreferences() {
    return dashboardPreferencesProvider.get();
  }

  @Override
  public AccountsSource getAccountsSource() {
    return accountsSourceProvider.get();
  }

  @Override
  public DateFormatter exposeDateFormatter() {
    return dateFormatterProvider.get();
  }

  @Override
  public com.dorvibex.netcash.formatter.number.NumberFormatter exposeNumberFormatter() {
    return numberFormatterProvider2.get();
  }

  @Override
  public com.dorvibex.netcash.transactions.repository.TransactionRepository exposeReportTransactionRepository() {
    return transactionRepositoryProvider2.get();
  }

  @Override
  public com.dorvibex.netcash.account.repository.AccountRepository exposeAccountRepository() {
    return accountRepositoryProvider2.get();
  }

  @Override
  public com.dorvibex.netcash.data.repository.reports.statements.StatementRepository exposeStatementRepository() {
    return statementRepositoryProvider2.get();
  }

  @Override
  public com.dorvibex.netcash.data.repository.statement.StatementRepository getStatementRepository() {
    return statementRepositoryProvider.get();
  }

  @Override
  public com.dorvibex.netcash.locator.repository.LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public LoginDelegate loginDelegate() {
    return loginDelegateProvider.get();
  }

  @Override
  public com.dorvibex.netcash.approve.pagecache.PaymentPageCache paymentPageCache() {
    return paymentPageCacheProvider.get();
  }

  @Override
  public com.dorvibex.netcash.repository.local.CacheStore cacheStore() {
    return cacheStoreProvider.get();
  }

  @Override
  public com.dorvibex.netcash.data.remote.RemoteAccountService remoteAccountService() {
    return remoteAccountServiceProvider.get();
  }

  @Override
  public void injectApplication(NetCashApplication netCashApplication) {
    injectNetCashApplication(netCashApplication);
  }

  private NetCashApplication injectNetCashApplication(NetCashApplication instance) {
    AppMembersInjector.injectSessionStore(instance, authStateProvider.get());
    AppMembersInjector.injectLoginState(instance, typefaceProvider.get());
    AppMembersInjector.injectConfigStore(instance, locationTrackerProvider.get());
    AppMembersInjector.injectLogger(instance, loggerProvider.get());
    AppMembersInjector.injectPushHandler(instance, notificationPosterProvider.get());
    AppMembersInjector.injectWidgetHelper(instance, customWidgetUtilsProvider.get());
    AppMembersInjector.injectWearConnector(instance, watchDataPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectSharedDataService(com.dorvibex.netcash.wear.SharedDataService sharedDataService) {
    injectSharedDataService2(sharedDataService);
  }

  private com.dorvibex.netcash.wear.SharedDataService injectSharedDataService2(com.dorvibex.netcash.wear.SharedDataService instance) {
    SharedDataServiceInjector.injectEventBus(instance, requestSchedulerProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private AssetModule assetModule;

    private AdapterModule adapterModule;

    private RepositoryModule repositoryModule;

    private NetcashModule netcashModule;

    private NetworkModule networkModule;

    private ClientModule clientModule;

    private EngineModule engineModule;

    private ModelModule modelModule;

    private OperativeModule operativeModule;

    private SingletonBindingModule singletonBindingModule;

    private LoggerModule storageModule2;

    private StorageModule storageModule;

    private ConverterModule converterModule;

    private CryptoClientModule cryptoClientModule;

    private CardModule cardModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder assetModule(AssetModule assetModule) {
      this.assetModule = Preconditions.checkNotNull(assetModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(assetModule, AssetModule.class);
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (netcashModule == null) {
        this.netcashModule = new NetcashModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (engineModule == null) {
        this.engineModule = new EngineModule();
      }
      if (modelModule == null) {
        this.modelModule = new ModelModule();
      }
      if (operativeModule == null) {
        this.operativeModule = new OperativeModule();
      }
      if (singletonBindingModule == null) {
        this.singletonBindingModule = new SingletonBindingModule();
      }
      if (storageModule2 == null) {
        this.storageModule2 = new LoggerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (converterModule == null) {
        this.converterModule = new ConverterModule();
      }
      if (cryptoClientModule == null) {
        this.cryptoClientModule = new CryptoClientModule();
      }
      if (cardModule == null) {
        this.cardModule = new CardModule();
      }
      return new DaggerAppComponent(appModule, assetModule, adapterModule, repositoryModule, netcashModule, networkModule, clientModule, engineModule, modelModule, operativeModule, singletonBindingModule, storageModule2, storageModule, converterModule, cryptoClientModule, cardModule);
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
        case 0: // app.validation.PasswordValidatorImpl
          return (T) new PasswordValidatorImpl();
        case 1: // app.validation.PasswordValidator
          return (T) netcashModule.bindProfile(passwordValidatorImplProvider.get());
        case 2: // app.core.resources.ResourceProviderImp
          return (T) new ResourceProviderImp(contextProvider.get());
        case 3: // app.core.email.IntentFactoryImp
          return (T) new IntentFactoryImp(contextProvider.get());
        case 4: // app.core.email.IntentFactory
          return (T) netcashModule.bindPush(intentFactoryImpProvider.get());
        case 5: // com.dorvibex.netcash.infrastructure.services.device.DeviceCapabilityImpl
          return (T) new DeviceCapabilityImpl();
        case 6: // com.dorvibex.netcash.infrastructure.services.device.DeviceCapability
          return (T) netcashModule.bindCards(deviceCapabilityImplProvider.get());
        case 7: // app.clip.android.AndroidClipboard
          return (T) new AndroidClipboard(contextProvider.get());
        case 8: // com.dorvibex.netcash.data.repository.reports.statement.source.cache.InMemoryTransactionCache
          return (T) new InMemoryTransactionCache();
        case 9: // com.dorvibex.netcash.mapping.AuthMethodParserImpl
          return (T) new AuthMethodParserImpl();
        case 10: // com.dorvibex.netcash.core.image.PicassoImageLoader
          return (T) new PicassoImageLoader(contextProvider.get());
        case 11: // com.dorvibex.netcash.core.image.ImageLoader
          return (T) netcashModule.bindSettings(picassoImageLoaderProvider.get());
        case 12: // com.dorvibex.netcash.menu.DestinationSorter
          return (T) new DestinationSorter(new ItemSourceImpl(screenCounterRepositoryProvider.get()), new ItemSinkImpl(screenCounterRepositoryProvider.get()), sessionManagerProvider.get());
        case 13: // app.core.util.validation.number.NumberValidator
          return (T) new CurrencyFormatStylesMatcher();
        case 14: // com.dorvibex.netcash.mapper2.TransactionTypeMapper
          return (T) new TransactionTypeMapper(resourceProviderProvider.get());
        case 15: // com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper
          return (T) new TransferTypeMapper();
        case 16: // com.dorvibex.netcash.response.parser.ResultCodeValidator
          return (T) new ResultCodeValidator(jsonParserHelperProvider.get());
        case 18: // com.dorvibex.netcash.reports.remote.RemoteReportService
          return (T) new RemoteReportService(localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), new StringListMapper(new ReportIdParser(jsonParserHelperProvider.get(), sessionManagerProvider.get())), new RowsMapper(new ReportParser(jsonParserHelperProvider.get(), sessionManagerProvider.get())), dateFormatterProvider2.get(), new GroupedIdsMapper(new ReportIdentityParser(jsonParserHelperProvider.get())));
        case 19: // com.dorvibex.netcash.domain.entities.session.SessionState
          return (T) new com.dorvibex.netcash.domain.entities.session.SessionState();
        case 20: // com.dorvibex.netcash.account.remote.AccountRemoteRepository
          return (T) AccountRepositoryProvider.newInstance(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), new com.dorvibex.netcash.accounts.parser.AccountListParser(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new com.dorvibex.netcash.parser.json.AccountListParser(jsonParserHelperProvider.get()), new PositionListParser(jsonParserHelperProvider.get()), new com.dorvibex.netcash.accounts.parser.ImageParser(), new RowListParser(jsonParserHelperProvider.get(), new AccountDetailParser(jsonParserHelperProvider.get(), sessionManagerProvider.get())), new com.dorvibex.netcash.accounts.parser.TransactionParser(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new TransactionParser2(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new BalanceSummaryParser(jsonParserHelperProvider.get(), sessionManagerProvider.get()), favoriteAccountsProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), dateFormatterProvider.get(), numberFormatterProvider.get(), dateFormatterProvider2.get(), dateRangeMapperProvider2.get(), sessionStateProvider2.get());
        case 21: // com.dorvibex.netcash.devices.remote.RemoteDeviceDataSource
          return (T) new RemoteDeviceDataSource(xmlHttpClientProvider.get(), localizerProvider.get(), deviceIdentityProvider.get(), new com.dorvibex.netcash.devices.remote.mapper.DeviceListMapper(soapParserHelperProvider.get()), resultConsumerProvider.get());
        case 22: // com.dorvibex.netcash.devices.DeviceListRepository
          return (T) new DeviceListRepository(deviceCacheProvider.get(), remoteDeviceSourceProvider.get());
        case 17: // com.dorvibex.netcash.alerts.remote.AlertRemoteDataSourceImpl
          return (T) new AlertRemoteDataSourceImpl(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), new AlertListMapper(jsonParserHelperProvider.get(), new AlertMapper(jsonParserHelperProvider.get())), new AlertDetailMapper(jsonParserHelperProvider.get()), sessionManagerProvider.get(), requestValidatorProvider.get(), sessionStoreProvider.get(), new UnreadAlertsParser(jsonParserHelperProvider.get()), new SysMessageListMapper(jsonParserHelperProvider.get(), new SysMessageMapper(jsonParserHelperProvider.get())));
        case 23: // com.dorvibex.netcash.repository.local.LocalDataSource
          return (T) ServiceAdapterFactory.provideServiceAdapter(repositoryModule);
        case 24: // com.dorvibex.netcash.data.remote.TransactionQueryService
          return (T) HandlerBindingFactory.provideHandlerBinding(repositoryModule, new com.dorvibex.netcash.data.remote.CheckInquiryRepositoryImpl(httpClientProvider.get(), sessionManagerProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), new com.dorvibex.netcash.data.remote.mapper.TransactionRowListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.data.remote.mapper.AccountFilterMapper(jsonParserHelperProvider.get())), loginDelegateProvider.get(), dateFormatterProvider.get(), new com.dorvibex.netcash.data.remote.mapper.TransactionListMapper(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new com.dorvibex.netcash.data.remote.mapper.TransactionMapper(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new com.dorvibex.netcash.mapping.TransactionResultParser(), new com.dorvibex.netcash.data.remote.mapper.ImageResultMapper(jsonParserHelperProvider.get())));
        case 25: // com.dorvibex.netcash.paging.repository.PagedDataSource
          return (T) ReportBindingFactory.provideReportBinding(repositoryModule, new com.dorvibex.netcash.paging.repository.CachedPagedDataSource(localDataSourceProvider.get(), transactionQueryServiceProvider.get()));
        case 26: // com.dorvibex.netcash.commons.util.filecache.FileCache
          return (T) netcashModule.provideFileCache(fileStorageProvider.get(), loggerProvider.get());
        case 27: // com.dorvibex.netcash.messages.local.MessagesLocalDataSource
          return (T) LoanFactory.provideLoan(repositoryModule, fileCacheProvider.get(), loggerProvider.get());
        case 28: // com.dorvibex.netcash.files.local.FileLocalDataSource
          return (T) AccountStateFactory.provideAccountState(adapterModule, new com.dorvibex.netcash.files.local.MessageRepositoryImpl(httpClientProvider.get(), localizerProvider.get(), remoteFetcherProvider.get(), jsonProcessorProvider.get(), new com.dorvibex.netcash.mapping.ErrorHandler(), new com.dorvibex.netcash.messages.mapper.MessageListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.MessageMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.SenderMapper(jsonParserHelperProvider.get()), new com.dorvibex.netcash.messages.mapper.RecipientListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.RecipientMapper(jsonParserHelperProvider.get(), resourceProviderProvider.get())), new com.dorvibex.netcash.messages.mapper.AttachmentListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.AttachmentMapper(jsonParserHelperProvider.get())))), new com.dorvibex.netcash.messages.mapper.MessageOrListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.MessageMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.SenderMapper(jsonParserHelperProvider.get()), new com.dorvibex.netcash.messages.mapper.RecipientListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.RecipientMapper(jsonParserHelperProvider.get(), resourceProviderProvider.get())), new com.dorvibex.netcash.messages.mapper.AttachmentListMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.messages.mapper.AttachmentMapper(jsonParserHelperProvider.get())))), new com.dorvibex.netcash.messages.mapper.UnreadCountMapper(), new com.dorvibex.netcash.messages.mapper.MessageDataSource(jsonParserHelperProvider.get()), sessionManagerProvider.get(), loginDelegateProvider.get()));
        case 29: // com.dorvibex.netcash.locator.repository.LocationRepository
          return (T) LimitsFactory.provideLimits(adapterModule, new com.dorvibex.netcash.locator.repository.LocationRepositoryImpl(messagesLocalDataSourceProvider.get(), fileLocalDataSourceProvider.get()));
        case 30: // com.dorvibex.netcash.approve.repository.PaymentsRepository
          return (T) HandlerStoreFactory.provideHandlerStore(repositoryModule, new com.dorvibex.netcash.approve.repository.ApproveReviewPaymentsRepository(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), sessionManagerProvider.get(), new com.dorvibex.netcash.approve.parser.PendingPaymentListParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.approve.parser.PendingPaymentParser(jsonParserHelperProvider.get(), sessionManagerProvider.get())), statusLabelMapperProvider.get(), dateFormatterProvider2.get(), numberFormatterProvider.get(), paymentCodeMapperProvider.get(), loginDelegateProvider.get(), approveReviewOperativeDataProvider.get(), new com.dorvibex.netcash.mapping.PassthroughFileDetailParser(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new com.dorvibex.netcash.mapping.DeliverySetsParser(new com.dorvibex.netcash.mapping.DeliverySetRowParser(jsonParserHelperProvider.get(), sessionManagerProvider.get()))));
        case 31: // com.dorvibex.netcash.approve.pagecache.PaymentPageCache
          return (T) ServiceHandlerFactory.provideServiceHandler(repositoryModule);
        case 32: // com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter
          return (T) ReportStoreFactory.provideReportStore(repositoryModule, new com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenterImpl(paymentsRepositoryProvider.get(), paymentPageCacheProvider.get()));
        case 33: // com.dorvibex.netcash.transactions.repository.cache.TransactionCache
          return (T) ProvidedFinanceAFactory.provideFinanceA(adapterModule);
        case 34: // com.dorvibex.netcash.transactions.repository.remote.TransactionRemote
          return (T) ProvidedFinanceBFactory.provideFinanceB(adapterModule, new com.dorvibex.netcash.transactions.repository.remote.TransactionRemoteImpl(localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), dateFormatterProvider2.get(), new com.dorvibex.netcash.payment.json.ImageParser(), new com.dorvibex.netcash.payment.json.ApprovalHistoryParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.payment.json.ApprovalHistoryItemParser()), new com.dorvibex.netcash.payment.json.PositivePayParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.payment.json.PositivePayItemParser(jsonParserHelperProvider.get()))));
        case 35: // com.dorvibex.netcash.transactions.repository.TransactionRepository
          return (T) ProvidedFinanceIFFactory.provideFinanceIF(adapterModule, new com.dorvibex.netcash.transactions.repository.TransactionRepositoryImpl(transactionCacheProvider3.get(), transactionRemoteProvider.get(), sessionStoreProvider.get()));
        case 36: // com.dorvibex.netcash.repository.local.TransferCache
          return (T) CheckTransferStoreFactory.provideCheckTransferStore(repositoryModule);
        case 37: // com.dorvibex.netcash.data.remote.CheckInquiryDataSource
          return (T) CheckInquiryDataSourceFactory.provideConverter(repositoryModule, new com.dorvibex.netcash.data.remote.TransactionRequestRepository(httpClientProvider.get(), sessionManagerProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), new com.dorvibex.netcash.data.remote.mapper.TransactionListMapper(jsonParserHelperProvider.get(), sessionManagerProvider.get()), new com.dorvibex.netcash.data.remote.mapper.QueryRowsParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.data.remote.mapper.AccountDetailsParser(jsonParserHelperProvider.get())), loginDelegateProvider.get()));
        case 38: // com.dorvibex.netcash.paging.repository.SplitPagedDataSource
          return (T) ProvidedSplitPagedDataSourceFactory.provideSplitPagedDataSource(repositoryModule, new com.dorvibex.netcash.paging.repository.SplitPagedDataSourceImpl(transferCacheProvider2.get(), checkInquiryDataSourceProvider.get()));
        case 39: // com.dorvibex.netcash.data.cache.ReportCache
          return (T) OfferFactory.provideOffer(repositoryModule);
        case 40: // com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService
          return (T) CardStateFactory.provideCardState(adapterModule, new com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportServiceImpl(localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), dateFormatterProvider2.get(), new com.dorvibex.netcash.parser.json.AccountListParser(jsonParserHelperProvider.get()), new com.dorvibex.netcash.parser.json.ArpReportTypeParser(), new com.dorvibex.netcash.mapping.ArpReportParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.mapping.ArpReportEntryParser(jsonParserHelperProvider.get(), sessionStateProvider2.get())), new com.dorvibex.netcash.mapping.FileContentParser(jsonParserHelperProvider.get())));
        case 41: // com.dorvibex.netcash.account.repository.AccountRepository
          return (T) ConfigRepositoryFactory.provideConfigRepository(adapterModule, new com.dorvibex.netcash.account.repository.CachedAccountRepository(reportCacheProvider2.get(), reportServiceProvider2.get()));
        case 42: // com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache
          return (T) StoreProvider.provideStore(repositoryModule);
        case 43: // com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource
          return (T) RecorderProvider.provideRecorder(repositoryModule, new com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSourceImpl(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), new com.dorvibex.netcash.device.mapping.UserListParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.device.mapping.UserParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.device.mapping.UserStatusMapper(), new com.dorvibex.netcash.device.mapping.UserPowerMapper(), new com.dorvibex.netcash.device.mapping.SignerRoleMapper(), new com.dorvibex.netcash.device.mapping.OperationTypeMapper(), new com.dorvibex.netcash.device.mapping.UserTypeMapper())), new com.dorvibex.netcash.device.mapping.UserGateway(jsonParserHelperProvider.get(), new com.dorvibex.netcash.device.mapping.AccountGateway(jsonParserHelperProvider.get())), new com.dorvibex.netcash.device.mapping.SessionContext(new com.dorvibex.netcash.device.mapping.DeviceGateway(jsonParserHelperProvider.get()), jsonParserHelperProvider.get()), new com.dorvibex.netcash.device.mapping.UserProfileBundle(new com.dorvibex.netcash.device.mapping.DeviceStateMapper(), new com.dorvibex.netcash.device.mapping.UserTypeMapper(), new com.dorvibex.netcash.device.mapping.UserStatusMapper(), new com.dorvibex.netcash.device.mapping.UserPowerMapper(), new com.dorvibex.netcash.device.mapping.SignerRoleMapper()), new com.dorvibex.netcash.mapping.ErrorHandler(), new com.dorvibex.netcash.mapping.EmailParser(), new asset.response.ResponseAssetLoader(assetReaderProvider.get()), new com.dorvibex.netcash.device.mapping.DeviceRemoteSource(jsonParserHelperProvider.get()), sessionManagerProvider.get(), new com.dorvibex.netcash.device.mapping.DeviceListParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.device.mapping.DeviceMapper(jsonParserHelperProvider.get(), new com.dorvibex.netcash.device.mapping.DeviceStatusMapper(), new com.dorvibex.netcash.device.mapping.DeviceTypeMapper())), loggerProvider.get()));
        case 44: // com.dorvibex.netcash.data.repository.statement.StatementRepository
          return (T) StatementRepositoryBindingFactory.provideServiceAdapter(adapterModule, new com.dorvibex.netcash.data.repository.statement.StatementRepositoryImpl(statementCacheProvider.get(), statementRemoteSourceProvider.get()));
        case 45: // com.dorvibex.netcash.domain.entities.session4.SessionState
          return (T) new com.dorvibex.netcash.domain.entities.session4.SessionState();
        case 46: // com.dorvibex.netcash.interactor.tasks.review.ApproveReviewTask
          return (T) new com.dorvibex.netcash.interactor.tasks.review.ApproveReviewTask(requestSchedulerProvider.get(), accountCacheProvider.get(), transactionRepositoryProvider.get(), pagedDataSourceProvider.get(), accountsSourceProvider.get(), locationRepositoryProvider.get(), pendingPaymentsPresenterProvider.get(), transactionRepositoryProvider2.get(), deviceListSourceProvider.get(), splitPagedDataSourceProvider.get(), accountRepositoryProvider2.get(), statementRepositoryProvider.get(), approveReviewOperativeDataProvider.get(), screenCounterRepositoryProvider.get(), checkInquiryOperativeDataProvider.get(), dashboardPreferencesProvider.get(), sessionManagerProvider.get(), new com.dorvibex.netcash.domain.entities.state.Session(), attachmentCursorProvider.get(), viewStateProvider.get(), paymentStateProvider.get(), sessionStateProvider2.get(), attachmentDraftProvider.get(), new com.dorvibex.netcash.domain.entities.state.ScreenState(), operativeSessionProvider.get(), sessionHolderProvider.get(), new com.dorvibex.netcash.domain.entities.state.Flag(), sessionStateProvider3.get(), sessionStateProvider.get(), httpClientProvider.get(), xmlHttpClientProvider.get());
        case 47: // com.dorvibex.netcash.data.repository.reports.statements.StatementRepositoryImpl
          return (T) new com.dorvibex.netcash.data.repository.reports.statements.StatementRepositoryImpl(com.dorvibex.netcash.di.providers.ProvidedLocalStatementSourceFactory.provideLocalStatementSource(repositoryModule), com.dorvibex.netcash.di.providers.FeatureProvider.provideFeature(repositoryModule, new com.dorvibex.netcash.statement.image.factory.RemoteStatementSourceImpl(localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), new com.dorvibex.netcash.mapping.InquiryRowsParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.mapping.StatementParser(jsonParserHelperProvider.get(), sessionManagerProvider.get())), dateFormatterProvider2.get(), new com.dorvibex.netcash.mapping.TransactionResultParser(), new com.dorvibex.netcash.data.repository.reports.statementimage.source.parser.ImageStatementParser(jsonParserHelperProvider.get()), new com.dorvibex.netcash.mapping.QueryRowsParser())));
        case 48: // com.dorvibex.netcash.data.remote.CashManagementNetworkDataSource
          return (T) com.dorvibex.netcash.data.remote.CashManagementNetworkDataSourceFactory.provideInstance(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), sessionManagerProvider.get(), sessionHolderProvider.get(), new com.dorvibex.netcash.transfer.type.mapping.TransferCategoryMapper(), new com.dorvibex.netcash.data.remote.mapper.TransactionListParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.data.remote.mapper.TransferTemplateParser(jsonParserHelperProvider.get(), transferTypeMapperProvider.get(), sessionHolderProvider.get())), new com.dorvibex.netcash.data.remote.mapper.AccountDetailsMapper(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.DebitBatchMapper(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.TransferBatchMapper(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.TransferDetailMapper(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.TransactionDetailParser(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.AccountMapper(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.LoanQueryService(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.TransferFormParser(jsonParserHelperProvider.get(), sessionHolderProvider.get()), new com.dorvibex.netcash.data.remote.mapper.TransactionItemListParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.data.remote.mapper.TransactionParser(jsonParserHelperProvider.get(), sessionHolderProvider.get(), sessionManagerProvider.get()), sessionHolderProvider.get()), loggerProvider.get(), new com.dorvibex.netcash.data.remote.mapper.BeneficiaryRowListParser(jsonParserHelperProvider.get(), new com.dorvibex.netcash.data.remote.mapper.BeneficiaryParser(jsonParserHelperProvider.get())));
        default:
          throw new AssertionError(id);
      }
    }
  }

}
