package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.core.account.session.manager.UserSessionManager;
import com.dorvibex.netcash.core.account.source.local.dao.AccountDao;
import com.dorvibex.netcash.core.account.source.remote.service.AccountService;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.core.feature.tracking.TrackingManager;
import com.dorvibex.netcash.data.repository.ApprovalRepository_Factory;
import com.dorvibex.netcash.data.repository.AttachmentRepository;
import com.dorvibex.netcash.data.repository.AttachmentRepository_Factory;
import com.dorvibex.netcash.data.repository.RecipientRepository;
import com.dorvibex.netcash.data.repository.RecipientRepository_Factory;
import com.dorvibex.netcash.data.repository.TemplateRepository;
import com.dorvibex.netcash.data.repository.TemplateRepository_Factory;
import com.dorvibex.netcash.data.source.account.local.dao.AccountLocalDataSource;
import com.dorvibex.netcash.data.source.account.local.dao.AccountLocalDataSource_Factory;
import com.dorvibex.netcash.data.source.catalog.CatalogRemoteDataSource;
import app.storage.FileStorage;
import com.dorvibex.netcash.di.module.RepositoryModule;
import com.dorvibex.netcash.di.module.RepositoryModule_ProvideAccountPreferencesFactory;
import com.dorvibex.netcash.di.module.RepositoryModule_ProvideCurrencyRepositoryFactory;
import com.dorvibex.netcash.di.module.RepositoryModule_ProvideDiskCacheFactory;
import com.dorvibex.netcash.di.module.RepositoryModule_ProvideExchangeRateRepositoryFactory;
import com.dorvibex.netcash.di.module.RepositoryModule_ProvideMemoryCacheFactory;
import com.dorvibex.netcash.di.module.StorageModule;
import com.dorvibex.netcash.di.module.operate.OperateFormModule;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideAccountSelectionInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideAchCollectionInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideAchPaymentInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideApprovalInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideAttachmentInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideBeneficiarySelectionInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideBillPaymentInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideBookTransferInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideDomesticWireInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideInternationalWireInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideLoanPaymentInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvidePositivePayInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideRecipientInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideTaxPaymentInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateFormModule_ProvideTemplateInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideAccountSelectionPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideAchPaymentFormPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideBeneficiarySelectionPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideBookTransferFormPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideCurrencySelectionPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideDomesticWireFormPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideInternationalWireFormPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideLimitsPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideOperateMenuPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvidePaymentModeSelectionPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule_ProvideTaxPaymentFormPresenterFactory;
import com.dorvibex.netcash.domain.entities.payment.account.AccountsCatalog;
import com.dorvibex.netcash.domain.entities.user.settings.UserSettings;
import com.dorvibex.netcash.logic.error.ErrorMapper;
import com.dorvibex.netcash.logic.interactor.PaymentValidator;
import com.dorvibex.netcash.logic.interactor.PaymentValidator_Factory;
import com.dorvibex.netcash.logic.interactor.approval.ApprovalListInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AccountSelectionInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AccountSelectionInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.AccountSelectionInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.AchCollectionInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AchCollectionInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.AchCollectionInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.AchPaymentInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AchPaymentInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.AchPaymentInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.ApprovalInteractor;
import com.dorvibex.netcash.logic.interactor.operate.ApprovalInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.ApprovalInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.AttachmentInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AttachmentInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.AttachmentInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.BeneficiarySelectionInteractor;
import com.dorvibex.netcash.logic.interactor.operate.BeneficiarySelectionInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.BeneficiarySelectionInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.BillPaymentInteractor;
import com.dorvibex.netcash.logic.interactor.operate.BillPaymentInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.BillPaymentInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.BookTransferInteractor;
import com.dorvibex.netcash.logic.interactor.operate.BookTransferInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.BookTransferInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.DomesticWireInteractor;
import com.dorvibex.netcash.logic.interactor.operate.DomesticWireInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.DomesticWireInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.InternationalWireInteractor;
import com.dorvibex.netcash.logic.interactor.operate.InternationalWireInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.InternationalWireInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.LoanPaymentInteractor;
import com.dorvibex.netcash.logic.interactor.operate.LoanPaymentInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.LoanPaymentInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.PositivePayInteractor;
import com.dorvibex.netcash.logic.interactor.operate.PositivePayInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.PositivePayInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.RecipientInteractor;
import com.dorvibex.netcash.logic.interactor.operate.RecipientInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.RecipientInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.TaxPaymentInteractor;
import com.dorvibex.netcash.logic.interactor.operate.TaxPaymentInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.TaxPaymentInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.TemplateInteractor;
import com.dorvibex.netcash.logic.interactor.operate.TemplateInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.TemplateInteractorImpl_Factory;
import com.dorvibex.netcash.navigation.AppNavigator;
import com.dorvibex.netcash.ui.common.account.AccountPreferences;
import com.dorvibex.netcash.ui.common.account.AccountPreferencesImpl;
import com.dorvibex.netcash.ui.common.account.AccountPreferencesImpl_Factory;
import com.dorvibex.netcash.ui.common.currency.CurrencyRepository;
import com.dorvibex.netcash.ui.common.currency.CurrencyRepositoryImpl;
import com.dorvibex.netcash.ui.common.currency.CurrencyRepositoryImpl_Factory;
import com.dorvibex.netcash.ui.common.exchange.ExchangeRateRepository;
import com.dorvibex.netcash.ui.common.exchange.ExchangeRateRepositoryImpl;
import com.dorvibex.netcash.ui.common.exchange.ExchangeRateRepositoryImpl_Factory;
import com.dorvibex.netcash.ui.operate.detail.presenter.OperationDetailPresenter;
import com.dorvibex.netcash.ui.operate.formatter.AmountFormatter;
import com.dorvibex.netcash.ui.operate.formatter.AmountFormatter_Factory;
import com.dorvibex.netcash.ui.operate.formatter.DateFormatter_Factory;
import com.dorvibex.netcash.ui.operate.formatter.LimitFormatter;
import com.dorvibex.netcash.ui.operate.formatter.LimitFormatter_Factory;
import com.dorvibex.netcash.ui.operate.formatter.LimitMessageFormatter;
import com.dorvibex.netcash.ui.operate.formatter.LimitMessageFormatter_Factory;
import com.dorvibex.netcash.ui.operate.formatter.ScheduleFormatter;
import com.dorvibex.netcash.ui.operate.formatter.ScheduleFormatter_Factory;
import com.dorvibex.netcash.ui.operate.presenter.AccountSelectionPresenter;
import com.dorvibex.netcash.ui.operate.presenter.AccountSelectionPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.AccountSelectionPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.BeneficiarySelectionPresenter;
import com.dorvibex.netcash.ui.operate.presenter.BeneficiarySelectionPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.BeneficiarySelectionPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.CurrencySelectionPresenter;
import com.dorvibex.netcash.ui.operate.presenter.CurrencySelectionPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.CurrencySelectionPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.LimitsPresenter;
import com.dorvibex.netcash.ui.operate.presenter.LimitsPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.LimitsPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.OperateMenuPresenter;
import com.dorvibex.netcash.ui.operate.presenter.OperateMenuPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.OperateMenuPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.PaymentModeSelectionPresenter;
import com.dorvibex.netcash.ui.operate.presenter.PaymentModeSelectionPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.PaymentModeSelectionPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.form.AchPaymentFormPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.AchPaymentFormPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.form.AchPaymentFormPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.form.BookTransferFormPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.BookTransferFormPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.form.BookTransferFormPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.form.DomesticWireFormPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.DomesticWireFormPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.form.DomesticWireFormPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.form.InternationalWireFormPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.InternationalWireFormPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.form.InternationalWireFormPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.form.PaymentReviewPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.form.PaymentReviewPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.form.TaxPaymentFormPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.TaxPaymentFormPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.form.TaxPaymentFormPresenterImpl_Factory;
import com.dorvibex.netcash.ui.operate.presenter.summary.OperationSummaryPresenter;
import com.dorvibex.netcash.util.time.DateTimeSource;

import dagger.internal.DoubleCheck;

import shared.library.base.crypto.CryptoHelper;
import shared.library.base.io.http.HttpExecutor;
import shared.library.core.cache.disk.DiskCache;
import shared.library.core.cache.disk.DiskCacheImpl_Factory;
import shared.library.core.cache.memory.MemoryCache;
import shared.library.core.cache.memory.MemoryCacheImpl_Factory;
import shared.library.core.json.JsonParser;
import shared.library.core.locale.LocaleSource;
import shared.library.core.preferences.PreferencesStore;

import javax.inject.Provider;

/**
 * Holds the providers for the operate screens and their interactors. It is the object through
 * which OperateMembersInjector requests are served. All fields are filled once by
 * wireDependencies.
 */
public final class CoreOperateComponentImpl implements OperateMembersInjector {
    /**
     * Fields typed with a presenter interface hold DoubleCheck-wrapped, cached providers. Fields
     * typed with an Impl or interactor type hold plain factories that are not cached here. Each
     * get() on those goes back to the factory.
     */
    private Provider<AccountSelectionPresenter> accountSelectionPresenterProvider;
    private Provider<LimitsPresenter> limitsPresenterProvider;
    private Provider<BeneficiarySelectionInteractorImpl> beneficiarySelectionInteractorImplProvider;
    private Provider<CurrencySelectionPresenterImpl> currencySelectionPresenterImplProvider;
    private Provider<BeneficiarySelectionInteractor> beneficiarySelectionInteractorProvider;
    private Provider<CurrencySelectionPresenter> currencySelectionPresenterProvider;
    private Provider<BeneficiarySelectionPresenterImpl> beneficiarySelectionPresenterImplProvider;
    private Provider<BookTransferFormPresenterImpl> bookTransferFormPresenterImplProvider;
    private Provider<BeneficiarySelectionPresenter> beneficiarySelectionPresenterProvider;
    private Provider<BookTransferFormPresenter> bookTransferFormPresenterProvider;
    private Provider<CatalogRemoteDataSource> catalogRemoteDataSourceProvider;
    private Provider<RecipientRepository> recipientRepositoryProvider;
    private Provider<HttpExecutor> httpExecutorProvider;
    private Provider<RecipientInteractorImpl> recipientInteractorImplProvider;
    private Provider<CryptoHelper> cryptoHelperProvider;
    private Provider<RecipientInteractor> recipientInteractorProvider;
    private Provider<AccountService> accountServiceProvider;
    private Provider<ScheduleFormatter> scheduleFormatterProvider;
    private Provider<AccountDao> accountDaoProvider;
    private Provider<AchPaymentFormPresenterImpl> achPaymentFormPresenterImplProvider;
    private Provider<AccountLocalDataSource> accountLocalDataSourceProvider;
    private Provider<AchPaymentFormPresenter> achPaymentFormPresenterProvider;
    private Provider<LocaleSource> localeSourceProvider;
    private Provider<DiskCache> diskCacheProvider;
    private Provider<PaymentValidator> paymentValidatorProvider;
    private Provider<TaxPaymentFormPresenterImpl> taxPaymentFormPresenterImplProvider;
    private Provider<BookTransferInteractorImpl> bookTransferInteractorImplProvider;
    private Provider<TaxPaymentFormPresenter> taxPaymentFormPresenterProvider;
    private Provider<BookTransferInteractor> bookTransferInteractorProvider;
    private Provider<ApprovalInteractorImpl> approvalInteractorImplProvider;
    private Provider<InternationalWireInteractorImpl> internationalWireInteractorImplProvider;
    private Provider<ApprovalInteractor> approvalInteractorProvider;
    private Provider<InternationalWireInteractor> internationalWireInteractorProvider;
    private Provider<FileStorage> fileStorageProvider;
    private Provider<DomesticWireInteractorImpl> domesticWireInteractorImplProvider;
    private Provider<AttachmentRepository> attachmentRepositoryProvider;
    private Provider<DomesticWireInteractor> domesticWireInteractorProvider;
    private Provider<AttachmentInteractorImpl> attachmentInteractorImplProvider;
    private Provider<AchPaymentInteractorImpl> achPaymentInteractorImplProvider;
    private Provider<AttachmentInteractor> attachmentInteractorProvider;
    private Provider<AchPaymentInteractor> achPaymentInteractorProvider;
    private Provider<ExchangeRateRepositoryImpl> exchangeRateRepositoryImplProvider;
    private Provider<AchCollectionInteractorImpl> achCollectionInteractorImplProvider;
    private Provider<ExchangeRateRepository> exchangeRateRepositoryProvider;
    private Provider<AchCollectionInteractor> achCollectionInteractorProvider;
    private Provider<PaymentReviewPresenterImpl> paymentReviewPresenterImplProvider;
    private Provider<TaxPaymentInteractorImpl> taxPaymentInteractorImplProvider;
    private Provider<TaxPaymentInteractor> taxPaymentInteractorProvider;
    private Provider<LoanPaymentInteractorImpl> loanPaymentInteractorImplProvider;
    private Provider<LoanPaymentInteractor> loanPaymentInteractorProvider;
    private Provider<UserSessionManager> userSessionManagerProvider;
    private Provider<BillPaymentInteractorImpl> billPaymentInteractorImplProvider;
    private Provider<AppNavigator> appNavigatorProvider;
    private Provider<BillPaymentInteractor> billPaymentInteractorProvider;
    private Provider<ErrorMapper> errorMapperProvider;
    private Provider<PositivePayInteractorImpl> positivePayInteractorImplProvider;
    private Provider<PreferencesStore> preferencesStoreProvider;
    private Provider<PositivePayInteractor> positivePayInteractorProvider;
    private Provider<TrackingManager> trackingManagerProvider;
    private Provider<PaymentModeSelectionPresenterImpl> paymentModeSelectionPresenterImplProvider;
    private Provider<AccountSelectionInteractorImpl> accountSelectionInteractorImplProvider;
    private Provider<PaymentModeSelectionPresenter> paymentModeSelectionPresenterProvider;
    private Provider<AccountSelectionInteractor> accountSelectionInteractorProvider;
    private Provider<AccountPreferencesImpl> accountPreferencesImplProvider;
    private Provider<AccountsCatalog> accountsCatalogProvider;
    private Provider<AccountPreferences> accountPreferencesProvider;
    private Provider<AmountFormatter> amountFormatterProvider;
    private Provider<JsonParser> jsonParserProvider;
    private Provider<PermissionChecker> permissionCheckerProvider;
    private Provider<MemoryCache> memoryCacheProvider;
    private Provider<ApprovalListInteractor> approvalListInteractorProvider;
    private Provider<OperationDetailPresenter> operationDetailPresenterProvider;
    private Provider<OperationSummaryPresenter> operationSummaryPresenterProvider;
    private Provider<UserSettings> userSettingsProvider;
    private Provider<CurrencyRepositoryImpl> currencyRepositoryImplProvider;
    private Provider<DateTimeSource> dateTimeSourceProvider;
    private Provider<AccountSelectionPresenterImpl> accountSelectionPresenterImplProvider;
    private Provider<CurrencyRepository> currencyRepositoryProvider;
    private Provider<TemplateRepository> templateRepositoryProvider;
    private Provider<TemplateInteractorImpl> templateInteractorImplProvider;
    private Provider<TemplateInteractor> templateInteractorProvider;
    private Provider<InternationalWireFormPresenterImpl> internationalWireFormPresenterImplProvider;
    private Provider<InternationalWireFormPresenter> internationalWireFormPresenterProvider;
    private Provider<DomesticWireFormPresenterImpl> domesticWireFormPresenterImplProvider;
    private Provider<DomesticWireFormPresenter> domesticWireFormPresenterProvider;
    private Provider<OperateMenuPresenterImpl> operateMenuPresenterImplProvider;
    private Provider<OperateMenuPresenter> operateMenuPresenterProvider;
    private Provider<LimitFormatter> limitFormatterProvider;
    private Provider<LimitMessageFormatter> limitMessageFormatterProvider;
    private Provider<LimitsPresenterImpl> limitsPresenterImplProvider;

    // Builds the operate form interactors and presenters from the modules and the core component.
    private void wireDependencies(OperatePresenterModule presenterModule,
            OperateFormModule formModule,
            RepositoryModule repositoryModule,
            StorageModule storageModule,
            CoreComponent coreComponent) {
        // Every provider field must be assigned before any statement that passes it to a factory.
        // Java reads the field's value at the moment of the call, so a field assigned later would
        // be captured as null and stay null inside that factory. Keep this top-to-bottom order
        // when adding or moving a binding.
        this.userSessionManagerProvider = new UserSessionManagerProvider(coreComponent);
        this.appNavigatorProvider = new AppNavigatorProvider(coreComponent);
        this.errorMapperProvider = new ErrorMapperProvider(coreComponent);
        this.preferencesStoreProvider = new PreferencesStoreProvider(coreComponent);
        this.trackingManagerProvider = new TrackingManagerProvider(coreComponent);
        // The interactor takes the error mapper, preferences store and tracking manager. All three
        // are assigned in the statements just above.
        this.accountSelectionInteractorImplProvider =
                AccountSelectionInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.preferencesStoreProvider, this.trackingManagerProvider);
        // The Impl provider is handed to the module method rather than exposed directly. The
        // module decides what is published under the interactor interface, and consumers below
        // depend only on the interface-typed field.
        this.accountSelectionInteractorProvider =
                OperateFormModule_ProvideAccountSelectionInteractorFactory.create(
                        formModule, this.accountSelectionInteractorImplProvider);
        // Account catalog, amount formatting, permissions, user settings and time source are
        // needed by the account selection presenter. They are assigned before it, not grouped with
        // the other core providers.
        this.accountsCatalogProvider = new AccountsCatalogProvider(coreComponent);
        // The amount formatter depends only on the preferences store, which is assigned above.
        this.amountFormatterProvider = AmountFormatter_Factory.create(this.preferencesStoreProvider);
        this.permissionCheckerProvider = new PermissionCheckerProvider(coreComponent);
        this.userSettingsProvider = new UserSettingsProvider(coreComponent);
        this.dateTimeSourceProvider = new DateTimeSourceProvider(coreComponent);
        // These providers are built over coreComponent and feed almost every presenter below. They
        // are assigned early so the first presenter factory, at the next statement, already sees
        // non-null values.
        this.connectivityMonitorProvider = new ConnectivityMonitorProvider(coreComponent);
        this.referenceValidatorProvider = new ReferenceValidatorProvider(coreComponent);
        this.amountValidatorProvider = new AmountValidatorProvider(coreComponent);
        this.holidayCalendarProvider = new HolidayCalendarProvider(coreComponent);
        this.errorHandlerProvider = new ErrorHandlerProvider(coreComponent);
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(coreComponent);
        this.schedulersProvider = new SchedulersProvider(coreComponent);
        this.permissionManagerProvider = new PermissionManagerProvider(coreComponent);
        this.resourcesProvider = new ResourcesProvider(coreComponent);
        this.loggerProvider = new LoggerProvider(coreComponent);
        this.dialogNavigatorProvider = new DialogNavigatorProvider(coreComponent);
        this.sessionTimeoutProvider = new SessionTimeoutProvider(coreComponent);

        // The common tail of ten providers, errorHandler through connectivityMonitor, recurs at
        // the end of every presenter factory below. connectivityMonitorProvider appears twice in
        // this list, so two parameters are fed from one source. The arguments are bound by
        // position, so a same-typed pair swapped by mistake would still compile. Keep the order in
        // step with the factory's parameter list.
        this.accountSelectionPresenterImplProvider =
                AccountSelectionPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.appNavigatorProvider,
                        this.accountSelectionInteractorProvider,
                        this.accountsCatalogProvider,
                        this.amountFormatterProvider,
                        this.permissionCheckerProvider,
                        this.userSettingsProvider,
                        this.dateTimeSourceProvider,
                        this.connectivityMonitorProvider,
                        this.referenceValidatorProvider,
                        this.amountValidatorProvider,
                        this.holidayCalendarProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        // DoubleCheck caches the first instance built through this provider and returns that same
        // object on every later get(), with thread-safe initialisation. So each presenter is a
        // single instance for the life of this component. Anything it keeps from construction
        // lives just as long.
        this.accountSelectionPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideAccountSelectionPresenterFactory.create(
                                presenterModule, this.accountSelectionPresenterImplProvider));
        // Beneficiary selection uses the same three dependencies as account selection, so it also
        // relies on the block above being complete.
        this.beneficiarySelectionInteractorImplProvider =
                BeneficiarySelectionInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.preferencesStoreProvider, this.trackingManagerProvider);
        this.beneficiarySelectionInteractorProvider =
                OperateFormModule_ProvideBeneficiarySelectionInteractorFactory.create(
                        formModule,
                        this.beneficiarySelectionInteractorImplProvider);

        // permissionManagerProvider is passed twice, once among the leading arguments and once in
        // the common tail. Both parameters therefore receive objects from the same source.
        this.beneficiarySelectionPresenterImplProvider =
                BeneficiarySelectionPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.permissionCheckerProvider,
                        this.permissionManagerProvider,
                        this.connectivityMonitorProvider,
                        this.beneficiarySelectionInteractorProvider,
                        this.userSettingsProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        // The cached wrapper means the beneficiary selection presenter and the interactor it
        // captured are built once per component.
        this.beneficiarySelectionPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideBeneficiarySelectionPresenterFactory.create(
                                presenterModule, this.beneficiarySelectionPresenterImplProvider));
        // These core-backed providers, catalog, HTTP, crypto and account service, are needed first
        // by the payment validator and the payment interactors. They are assigned only at this
        // point because nothing earlier uses them.
        this.catalogRemoteDataSourceProvider = new CatalogRemoteDataSourceProvider(coreComponent);
        this.httpExecutorProvider = new HttpExecutorProvider(coreComponent);
        this.cryptoHelperProvider = new CryptoHelperProvider(coreComponent);
        this.accountServiceProvider = new AccountServiceProvider(coreComponent);
        this.accountDaoProvider = new AccountDaoProvider(coreComponent);
        // The local data source takes the DAO provider, so accountDaoProvider must be assigned on
        // the previous line. The same DAO provider is reused later by the recipient, template and
        // attachment repositories and by the payment review presenter.
        this.accountLocalDataSourceProvider = AccountLocalDataSource_Factory.create(this.accountDaoProvider);
        this.localeSourceProvider = new LocaleSourceProvider(coreComponent);
        // One validator binding is shared by most payment interactors, the template, recipient,
        // approval and attachment interactors. It is not wrapped in DoubleCheck, so sharing a
        // provider here does not by itself mean sharing an instance. schedulersProvider is read
        // from its earlier assignment in the core block.
        this.paymentValidatorProvider =
                PaymentValidator_Factory.create(
                        this.httpExecutorProvider,
                        this.cryptoHelperProvider,
                        this.accountServiceProvider,
                        this.schedulersProvider,
                        this.accountLocalDataSourceProvider,
                        this.localeSourceProvider);
        // Book transfer and international wire take fewer dependencies than the other payment
        // interactors. International wire takes neither the validator nor the schedulers.
        this.bookTransferInteractorImplProvider =
                BookTransferInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider);
        this.bookTransferInteractorProvider =
                OperateFormModule_ProvideBookTransferInteractorFactory.create(
                        formModule,
                        this.bookTransferInteractorImplProvider);
        this.internationalWireInteractorImplProvider =
                InternationalWireInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider);
        this.internationalWireInteractorProvider =
                OperateFormModule_ProvideInternationalWireInteractorFactory.create(
                        formModule,
                        this.internationalWireInteractorImplProvider);
        // Domestic wire, ACH payment, ACH collection, tax, loan and bill payment all take the same
        // five providers in the same order. A change to that shared set needs to be repeated in
        // each.
        this.domesticWireInteractorImplProvider =
                DomesticWireInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider, this.userSettingsProvider);
        this.domesticWireInteractorProvider =
                OperateFormModule_ProvideDomesticWireInteractorFactory.create(
                        formModule,
                        this.domesticWireInteractorImplProvider);
        this.achPaymentInteractorImplProvider =
                AchPaymentInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider, this.userSettingsProvider);
        this.achPaymentInteractorProvider =
                OperateFormModule_ProvideAchPaymentInteractorFactory.create(
                        formModule,
                        this.achPaymentInteractorImplProvider);
        this.achCollectionInteractorImplProvider =
                AchCollectionInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider, this.userSettingsProvider);
        this.achCollectionInteractorProvider =
                OperateFormModule_ProvideAchCollectionInteractorFactory.create(
                        formModule,
                        this.achCollectionInteractorImplProvider);
        this.taxPaymentInteractorImplProvider =
                TaxPaymentInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider, this.userSettingsProvider);
        this.taxPaymentInteractorProvider =
                OperateFormModule_ProvideTaxPaymentInteractorFactory.create(
                        formModule,
                        this.taxPaymentInteractorImplProvider);
        this.loanPaymentInteractorImplProvider =
                LoanPaymentInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider, this.userSettingsProvider);
        this.loanPaymentInteractorProvider =
                OperateFormModule_ProvideLoanPaymentInteractorFactory.create(
                        formModule,
                        this.loanPaymentInteractorImplProvider);
        this.billPaymentInteractorImplProvider =
                BillPaymentInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.catalogRemoteDataSourceProvider,
                        this.paymentValidatorProvider, this.schedulersProvider, this.userSettingsProvider);
        this.billPaymentInteractorProvider =
                OperateFormModule_ProvideBillPaymentInteractorFactory.create(
                        formModule,
                        this.billPaymentInteractorImplProvider);
        // Positive pay takes the HTTP executor first and lists the rest in a different order from
        // the other payment interactors. The arguments are positional, so follow this factory's
        // own parameter list rather than copying a neighbouring call.
        this.positivePayInteractorImplProvider =
                PositivePayInteractorImpl_Factory.create(
                        this.httpExecutorProvider, this.errorMapperProvider, this.schedulersProvider,
                        this.paymentValidatorProvider, this.catalogRemoteDataSourceProvider, this.userSettingsProvider);
        this.positivePayInteractorProvider =
                OperateFormModule_ProvidePositivePayInteractorFactory.create(
                        formModule,
                        this.positivePayInteractorImplProvider);
        // This presenter needs all nine payment interactor providers, from book transfer through
        // positive pay. Every one of them must be assigned above this statement.
        // DateFormatter_Factory.create() takes no dependencies and is built inline, so no field
        // holds it.
        this.paymentModeSelectionPresenterImplProvider =
                PaymentModeSelectionPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.connectivityMonitorProvider,
                        this.bookTransferInteractorProvider,
                        this.internationalWireInteractorProvider,
                        this.domesticWireInteractorProvider,
                        this.achPaymentInteractorProvider,
                        this.achCollectionInteractorProvider,
                        this.taxPaymentInteractorProvider,
                        this.loanPaymentInteractorProvider,
                        this.billPaymentInteractorProvider,
                        this.positivePayInteractorProvider,
                        DateFormatter_Factory.create(),
                        this.userSettingsProvider,
                        this.permissionManagerProvider,
                        this.preferencesStoreProvider,
                        this.localeSourceProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        // Payment mode selection is cached like the other presenters. It therefore holds on to
        // whatever interactor instances it obtained when it was first built.
        this.paymentModeSelectionPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvidePaymentModeSelectionPresenterFactory.create(
                                presenterModule, this.paymentModeSelectionPresenterImplProvider));
        // Account preferences are backed by the preferences store. The module method decides what
        // is published under the AccountPreferences interface consumed by the form presenters.
        this.accountPreferencesImplProvider = AccountPreferencesImpl_Factory.create(this.preferencesStoreProvider);
        this.accountPreferencesProvider =
                RepositoryModule_ProvideAccountPreferencesFactory.create(
                        repositoryModule, this.accountPreferencesImplProvider);
        this.jsonParserProvider = new JsonParserProvider(coreComponent);
        // MemoryCacheImpl_Factory.create() needs no dependencies. The module method chooses what
        // to publish as MemoryCache. The result is not wrapped in DoubleCheck here, so any sharing
        // of one cache instance between consumers has to come from the module method.
        this.memoryCacheProvider =
                RepositoryModule_ProvideMemoryCacheFactory.create(repositoryModule, MemoryCacheImpl_Factory.create());
        // The currency repository is built on the memory cache above. Through its interface
        // binding it feeds the limit formatter, the exchange rate repository and every form
        // presenter that formats amounts.
        this.currencyRepositoryImplProvider = CurrencyRepositoryImpl_Factory.create(this.memoryCacheProvider);
        this.currencyRepositoryProvider =
                RepositoryModule_ProvideCurrencyRepositoryFactory.create(
                        repositoryModule, this.currencyRepositoryImplProvider);
        // deviceInfoProvider must come before both the template repository and the domestic wire
        // presenter, which take it directly.
        this.deviceInfoProvider = new DeviceInfoProvider(coreComponent);
        // The template repository depends on device info and the account DAO. The template
        // interactor just below consumes it.
        this.templateRepositoryProvider =
                TemplateRepository_Factory.create(this.deviceInfoProvider, this.accountDaoProvider);
        // The template interactor is shared by the international wire, domestic wire, book
        // transfer, ACH, tax and payment review presenters. It must be assigned before the first
        // of them.
        this.templateInteractorImplProvider =
                TemplateInteractorImpl_Factory.create(
                        this.errorMapperProvider,
                        this.httpExecutorProvider,
                        this.paymentValidatorProvider,
                        this.cryptoHelperProvider,
                        this.accountServiceProvider,
                        this.templateRepositoryProvider,
                        this.schedulersProvider);
        // Only the interface-typed template provider is passed on to presenters. The Impl provider
        // stays internal to this wiring.
        this.templateInteractorProvider =
                OperateFormModule_ProvideTemplateInteractorFactory.create(
                        formModule, this.templateInteractorImplProvider);
        // The international wire and book transfer presenters take identical argument lists. Keep
        // them aligned if a dependency is added to one screen's factory and not the other.
        this.internationalWireFormPresenterImplProvider =
                InternationalWireFormPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.userSettingsProvider,
                        this.accountPreferencesProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.permissionManagerProvider,
                        this.jsonParserProvider,
                        this.currencyRepositoryProvider,
                        this.templateInteractorProvider,
                        this.connectivityMonitorProvider,
                        this.trackingManagerProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        // Cached for the life of this component, like the other form presenters.
        this.internationalWireFormPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideInternationalWireFormPresenterFactory.create(
                                presenterModule, this.internationalWireFormPresenterImplProvider));
        // Domestic wire differs from the other form presenters. It takes device info and the
        // date-time source, and it takes no JSON parser.
        this.domesticWireFormPresenterImplProvider =
                DomesticWireFormPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.userSettingsProvider,
                        this.accountPreferencesProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.deviceInfoProvider,
                        this.trackingManagerProvider,
                        this.permissionManagerProvider,
                        this.templateInteractorProvider,
                        this.connectivityMonitorProvider,
                        this.currencyRepositoryProvider,
                        this.dateTimeSourceProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.domesticWireFormPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideDomesticWireFormPresenterFactory.create(
                                presenterModule, this.domesticWireFormPresenterImplProvider));
        // The menu presenter needs only the session manager plus the common ten-provider tail, so
        // it has the shortest argument list here at eleven.
        this.operateMenuPresenterImplProvider =
                OperateMenuPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.operateMenuPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideOperateMenuPresenterFactory.create(
                                presenterModule, this.operateMenuPresenterImplProvider));
        // The chain must keep this order: the currency repository feeds the limit formatter, that
        // feeds the limit message formatter, and that feeds the limits presenter.
        this.limitFormatterProvider = LimitFormatter_Factory.create(this.currencyRepositoryProvider);
        this.limitMessageFormatterProvider = LimitMessageFormatter_Factory.create(this.limitFormatterProvider);
        // permissionCheckerProvider and permissionManagerProvider are different bindings. The
        // latter is passed twice, once among the leading arguments and once in the common tail.
        this.limitsPresenterImplProvider =
                LimitsPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.permissionCheckerProvider,
                        this.permissionManagerProvider,
                        this.preferencesStoreProvider,
                        this.userSettingsProvider,
                        this.limitMessageFormatterProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.limitsPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideLimitsPresenterFactory.create(
                                presenterModule, this.limitsPresenterImplProvider));
        // Currency selection reads the same currency repository binding used for formatting and
        // exchange rates.
        this.currencySelectionPresenterImplProvider =
                CurrencySelectionPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.currencyRepositoryProvider,
                        this.permissionManagerProvider,
                        this.userSettingsProvider,
                        this.jsonParserProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.currencySelectionPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideCurrencySelectionPresenterFactory.create(
                                presenterModule, this.currencySelectionPresenterImplProvider));
        // The argument list matches the international wire presenter's exactly, position for
        // position.
        this.bookTransferFormPresenterImplProvider =
                BookTransferFormPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.userSettingsProvider,
                        this.accountPreferencesProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.permissionManagerProvider,
                        this.jsonParserProvider,
                        this.currencyRepositoryProvider,
                        this.templateInteractorProvider,
                        this.connectivityMonitorProvider,
                        this.trackingManagerProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.bookTransferFormPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideBookTransferFormPresenterFactory.create(
                                presenterModule, this.bookTransferFormPresenterImplProvider));
        // The recipient repository and interactor must exist before the ACH payment presenter,
        // which is the only presenter shown taking recipientInteractorProvider.
        this.recipientRepositoryProvider = RecipientRepository_Factory.create(this.accountDaoProvider);
        this.recipientInteractorImplProvider =
                RecipientInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.httpExecutorProvider, this.cryptoHelperProvider,
                        this.recipientRepositoryProvider, this.paymentValidatorProvider, this.schedulersProvider);
        this.recipientInteractorProvider =
                OperateFormModule_ProvideRecipientInteractorFactory.create(
                        formModule,
                        this.recipientInteractorImplProvider);
        // The schedule formatter reads from the preferences store. In this method only the ACH
        // payment presenter consumes it.
        this.scheduleFormatterProvider = ScheduleFormatter_Factory.create(this.preferencesStoreProvider);
        // ACH payment is the only form presenter that takes both the template and recipient
        // interactors and the schedule formatter. All three must already be assigned.
        this.achPaymentFormPresenterImplProvider =
                AchPaymentFormPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.userSettingsProvider,
                        this.accountPreferencesProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.permissionManagerProvider,
                        this.jsonParserProvider,
                        this.currencyRepositoryProvider,
                        this.connectivityMonitorProvider,
                        this.templateInteractorProvider,
                        this.recipientInteractorProvider,
                        this.scheduleFormatterProvider,
                        this.trackingManagerProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.achPaymentFormPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideAchPaymentFormPresenterFactory.create(
                                presenterModule, this.achPaymentFormPresenterImplProvider));
        // DiskCacheImpl_Factory.create() takes no dependencies. The module method decides what is
        // exposed as DiskCache. The tax payment and payment review presenters both read this
        // field, so it is assigned before either.
        this.diskCacheProvider =
                RepositoryModule_ProvideDiskCacheFactory.create(repositoryModule, DiskCacheImpl_Factory.create());
        // Tax payment adds the disk cache to the usual form dependencies, so diskCacheProvider
        // must be assigned first.
        this.taxPaymentFormPresenterImplProvider =
                TaxPaymentFormPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.userSettingsProvider,
                        this.accountPreferencesProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.permissionManagerProvider,
                        this.jsonParserProvider,
                        this.connectivityMonitorProvider,
                        this.templateInteractorProvider,
                        this.diskCacheProvider,
                        this.currencyRepositoryProvider,
                        this.trackingManagerProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
        this.taxPaymentFormPresenterProvider =
                DoubleCheck.provider(
                        OperatePresenterModule_ProvideTaxPaymentFormPresenterFactory.create(
                                presenterModule, this.taxPaymentFormPresenterImplProvider));

        // ApprovalRepository_Factory.create() has no dependencies and is passed inline, so no
        // field holds it. The approval interactor is needed only by the payment review presenter.
        this.approvalInteractorImplProvider =
                ApprovalInteractorImpl_Factory.create(
                        this.errorMapperProvider,
                        this.paymentValidatorProvider,
                        this.schedulersProvider,
                        this.userSettingsProvider,
                        ApprovalRepository_Factory.create(),
                        this.httpExecutorProvider,
                        this.cryptoHelperProvider,
                        this.accountServiceProvider);
        this.approvalInteractorProvider =
                OperateFormModule_ProvideApprovalInteractorFactory.create(
                        formModule,
                        this.approvalInteractorImplProvider);
        // File storage must be assigned before the attachment repository, which combines it with
        // the account DAO.
        this.fileStorageProvider = new FileStorageProvider(coreComponent);
        this.attachmentRepositoryProvider =
                AttachmentRepository_Factory.create(this.accountDaoProvider, this.fileStorageProvider);
        // The attachment interactor uses the same validator, HTTP, crypto and account service
        // providers as the approval interactor. This keeps the two review-time operations on one
        // set of collaborators.
        this.attachmentInteractorImplProvider =
                AttachmentInteractorImpl_Factory.create(
                        this.errorMapperProvider, this.paymentValidatorProvider, this.schedulersProvider,
                        this.attachmentRepositoryProvider, this.httpExecutorProvider, this.cryptoHelperProvider,
                        this.accountServiceProvider);
        this.attachmentInteractorProvider =
                OperateFormModule_ProvideAttachmentInteractorFactory.create(
                        formModule,
                        this.attachmentInteractorImplProvider);
        // The exchange rate repository is layered on the currency repository. That makes
        // currencyRepositoryProvider a prerequisite for the payment review presenter as well.
        this.exchangeRateRepositoryImplProvider =
                ExchangeRateRepositoryImpl_Factory.create(this.currencyRepositoryProvider);
        this.exchangeRateRepositoryProvider =
                RepositoryModule_ProvideExchangeRateRepositoryFactory.create(
                        repositoryModule, this.exchangeRateRepositoryImplProvider);
        // This is the widest presenter in the graph and the last statement here. It consumes the
        // approval, attachment, template, disk cache, exchange rate and account DAO bindings. All
        // of those are assigned earlier in this method, so it has to stay after them.
        this.paymentReviewPresenterImplProvider =
                PaymentReviewPresenterImpl_Factory.create(
                        this.userSessionManagerProvider,
                        this.userSettingsProvider,
                        this.accountPreferencesProvider,
                        this.approvalInteractorProvider,
                        this.attachmentInteractorProvider,
                        this.templateInteractorProvider,
                        this.diskCacheProvider,
                        this.permissionCheckerProvider,
                        this.preferencesStoreProvider,
                        this.permissionManagerProvider,
                        this.jsonParserProvider,
                        this.currencyRepositoryProvider,
                        this.connectivityMonitorProvider,
                        this.localeSourceProvider,
                        this.trackingManagerProvider,
                        this.exchangeRateRepositoryProvider,
                        this.accountDaoProvider,
                        this.errorHandlerProvider,
                        this.analyticsTrackerProvider,
                        this.schedulersProvider,
                        this.permissionManagerProvider,
                        this.resourcesProvider,
                        this.loggerProvider,
                        this.dialogNavigatorProvider,
                        this.errorMapperProvider,
                        this.sessionTimeoutProvider,
                        this.connectivityMonitorProvider);
    }
}
