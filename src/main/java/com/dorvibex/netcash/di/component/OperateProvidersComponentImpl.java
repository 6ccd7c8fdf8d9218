package com.dorvibex.netcash.di.component;

import dagger.internal.DoubleCheck;
import android.content.Context;

import com.dorvibex.netcash.core.api.network.status.ConnectivityChecker;
import com.dorvibex.netcash.core.api.session.auth.header.AuthHeaders;
import com.dorvibex.netcash.core.api.session.user.profile.UserProfileStore;
import com.dorvibex.netcash.core.api.session.user.profile.UserSessionInfo;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.core.feature.permission.PermissionRepository;
import com.dorvibex.netcash.core.feature.tracking.Tracker;
import com.dorvibex.netcash.data.execution.ThreadExecutor;
import com.dorvibex.netcash.data.repository.ErrorHandler;
import com.dorvibex.netcash.data.repository.approval.ApprovalCountRepositoryImpl;
import com.dorvibex.netcash.data.repository.approval.ApprovalCountRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.approval.ApprovalDetailRepository;
import com.dorvibex.netcash.data.repository.approval.ApprovalDetailRepositoryImpl;
import com.dorvibex.netcash.data.repository.approval.ApprovalDetailRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.approval.ApprovalHistoryRepository;
import com.dorvibex.netcash.data.repository.approval.ApprovalHistoryRepositoryImpl;
import com.dorvibex.netcash.data.repository.approval.ApprovalHistoryRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.approval.ApprovalSignatureRepository;
import com.dorvibex.netcash.data.repository.approval.ApprovalSignatureRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.AchCollectionRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.AchPaymentRepository;
import com.dorvibex.netcash.data.repository.operate.AchPaymentRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.AchPaymentRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.BeneficiaryRepository;
import com.dorvibex.netcash.data.repository.operate.BeneficiaryRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.BeneficiaryRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.BillPaymentRepository;
import com.dorvibex.netcash.data.repository.operate.BillPaymentRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.BillPaymentRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.BookTransferRepository;
import com.dorvibex.netcash.data.repository.operate.BookTransferRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.BookTransferRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.ExternalTransferRepository;
import com.dorvibex.netcash.data.repository.operate.ExternalTransferRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.ExternalTransferRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.InternalTransferRepository;
import com.dorvibex.netcash.data.repository.operate.InternalTransferRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.InternalTransferRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.LoanAdvanceRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.LoanPaymentRepository;
import com.dorvibex.netcash.data.repository.operate.LoanPaymentRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.OperationStatusRepository;
import com.dorvibex.netcash.data.repository.operate.OperationStatusRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.OperationStatusRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.PayeeRepository;
import com.dorvibex.netcash.data.repository.operate.PayeeRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.PayeeRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.PayrollRepository;
import com.dorvibex.netcash.data.repository.operate.PayrollRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.PayrollRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.PositivePayRepository;
import com.dorvibex.netcash.data.repository.operate.PositivePayRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.PositivePayRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.RecurringTransferRepository;
import com.dorvibex.netcash.data.repository.operate.RecurringTransferRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.RecurringTransferRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.StopPaymentRepository;
import com.dorvibex.netcash.data.repository.operate.StopPaymentRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.StopPaymentRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.TaxPaymentRepository;
import com.dorvibex.netcash.data.repository.operate.TaxPaymentRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.TaxPaymentRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.TemplateRepository;
import com.dorvibex.netcash.data.repository.operate.TemplateRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.TemplateRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.operate.WireTransferRepository;
import com.dorvibex.netcash.data.repository.operate.WireTransferRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.WireTransferRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.verification.ChallengeRepository;
import com.dorvibex.netcash.data.repository.verification.ChallengeRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.verification.OtpRepository;
import com.dorvibex.netcash.data.repository.verification.OtpRepositoryImplFactory;
import com.dorvibex.netcash.data.repository.verification.OtpValidationRepository;
import com.dorvibex.netcash.data.repository.verification.OtpValidationRepositoryImplFactory;
import com.dorvibex.netcash.di.module.ApiModule;
import com.dorvibex.netcash.di.module.ProvideKeyValueStoreFactory;
import com.dorvibex.netcash.di.module.StorageModule;
import com.dorvibex.netcash.di.module.operate.OperatePresenterModule;
import com.dorvibex.netcash.di.module.operate.OperateRepositoryModule;
import com.dorvibex.netcash.di.module.operate.ProvideAchCollectionRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideAchPaymentRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalDetailRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalHistoryRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalSignatureRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideBeneficiaryRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideBillPaymentRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideBookTransferRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideChallengeRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideExternalTransferRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideFormPresenterRegistryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideInternalTransferRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideLoanAdvanceRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideLoanPaymentRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationListPresenterFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationMenuPresenterFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationStatusRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOtpRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOtpValidationRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePayeeRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePayrollRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePositivePayRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideRecurringTransferRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideStopPaymentRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideTaxPaymentRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideTemplateRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideTransferPresenterSelectorFactory;
import com.dorvibex.netcash.di.module.operate.ProvideWireTransferRepositoryFactory;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.configuration.AppConfiguration;
import com.dorvibex.netcash.domain.entities.device.features.DeviceFeatures;
import com.dorvibex.netcash.domain.entities.operation.limits.OperationLimits;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.model.approval.signature.mapper.SignatureParserFactory;
import com.dorvibex.netcash.mapping.model.operation.challenge.mapper.ChallengeMapperFactory;
import com.dorvibex.netcash.mapping.model.operation.challenge.mapper.ChallengeParserFactory;
import com.dorvibex.netcash.mapping.model.operation.type.OperationTypeParserFactory;
import com.dorvibex.netcash.mapping.response.BookTransferParserFactory;
import com.dorvibex.netcash.mapping.response.CollectionParserFactory;
import com.dorvibex.netcash.mapping.response.OtpParserFactory;
import com.dorvibex.netcash.mapping.response.PaymentParserFactory;
import com.dorvibex.netcash.mapping.response.WireTransferParserFactory;
import com.dorvibex.netcash.mapping.settings.PreferenceStore;
import com.dorvibex.netcash.mapping.settings.UserPreferences;
import com.dorvibex.netcash.router.approval.ApprovalRouter;
import com.dorvibex.netcash.ui.approval.filter.ApprovalFilter;
import com.dorvibex.netcash.ui.approval.filter.ApprovalFilterFactory;
import com.dorvibex.netcash.ui.approval.filter.ApprovalFilterRulesFactory;
import com.dorvibex.netcash.ui.approval.presenter.ApprovalDetailPresenter;
import com.dorvibex.netcash.ui.approval.presenter.ApprovalDetailPresenterFactory;
import com.dorvibex.netcash.ui.approval.presenter.ApprovalHistoryPresenter;
import com.dorvibex.netcash.ui.approval.presenter.ApprovalHistoryPresenterFactory;
import com.dorvibex.netcash.ui.approval.presenter.OperationStatusPresenter;
import com.dorvibex.netcash.ui.approval.presenter.OperationStatusPresenterFactory;
import com.dorvibex.netcash.ui.common.preferences.PreferencesManager;
import com.dorvibex.netcash.ui.common.preferences.PreferencesManagerFactory;
import com.dorvibex.netcash.ui.common.preferences.SecurePreferences;
import com.dorvibex.netcash.ui.common.preferences.SecurePreferencesFactory;
import com.dorvibex.netcash.ui.common.preferences.format.CurrencyFormatterFactory;
import com.dorvibex.netcash.ui.dates.format.DateRangeFormatterFactory;
import com.dorvibex.netcash.ui.operate.interactor.AccountSelector;
import com.dorvibex.netcash.ui.operate.interactor.AccountSelectorFactory;
import com.dorvibex.netcash.ui.operate.interactor.AmountValidator;
import com.dorvibex.netcash.ui.operate.interactor.AmountValidatorFactory;
import com.dorvibex.netcash.ui.operate.interactor.AuthorizationHelper;
import com.dorvibex.netcash.ui.operate.interactor.AuthorizationHelperFactory;
import com.dorvibex.netcash.ui.operate.interactor.AuthorizationRulesFactory;
import com.dorvibex.netcash.ui.operate.interactor.DraftOperationRepository;
import com.dorvibex.netcash.ui.operate.interactor.DraftOperationRepositoryFactory;
import com.dorvibex.netcash.ui.operate.interactor.DraftOperationStorage;
import com.dorvibex.netcash.ui.operate.interactor.DraftOperationStorageFactory;
import com.dorvibex.netcash.ui.operate.interactor.FormValidator;
import com.dorvibex.netcash.ui.operate.interactor.FormValidatorFactory;
import com.dorvibex.netcash.ui.operate.presenter.AchPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.LoanPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.OperationMenuPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.TransferPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.BillPaymentPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.BillPaymentPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.ExternalTransferPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.ExternalTransferPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.FormPresenterRegistry;
import com.dorvibex.netcash.ui.operate.presenter.form.InternalTransferPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.InternalTransferPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.PayrollPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.PayrollPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.PositivePayPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.PositivePayPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.StopPaymentPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.StopPaymentPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.TaxPaymentPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.TaxPaymentPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.form.TemplatePresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.TemplatePresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.list.OperationListPresenter;
import com.dorvibex.netcash.ui.operate.presenter.list.OperationListPresenterImpl;
import com.dorvibex.netcash.ui.operate.presenter.review.BillPaymentReviewPresenter;
import com.dorvibex.netcash.ui.operate.presenter.review.BillPaymentReviewPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.review.ExternalTransferReviewPresenter;
import com.dorvibex.netcash.ui.operate.presenter.review.ExternalTransferReviewPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.review.InternalTransferReviewPresenter;
import com.dorvibex.netcash.ui.operate.presenter.review.InternalTransferReviewPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.review.PayrollReviewPresenter;
import com.dorvibex.netcash.ui.operate.presenter.review.PayrollReviewPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.review.StopPaymentReviewPresenter;
import com.dorvibex.netcash.ui.operate.presenter.review.StopPaymentReviewPresenterFactory;
import com.dorvibex.netcash.ui.operate.presenter.review.TaxPaymentReviewPresenter;
import com.dorvibex.netcash.ui.operate.presenter.review.TaxPaymentReviewPresenterFactory;
import com.dorvibex.netcash.ui.session.accounts.SessionAccounts;
import com.dorvibex.netcash.ui.session.company.CompanySession;
import com.dorvibex.netcash.domain.entities.state.SessionState;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. initializeOperateProviders assigns many of these fields and
 * reads others, which must already be assigned when it runs. A field still null when passed to a
 * factory stays null inside that factory, because Java passes the field's value at call time, not
 * the field itself.
 */
public final class OperateProvidersComponentImpl implements AppComponent {
    private Provider<UserProfileStore> userProfileStoreProvider;
    private Provider<ApprovalFilter> approvalFilterProvider;
    /**
     * Each repository has a pair of fields. The ...ImplProvider field is the input to the matching
     * Provide...RepositoryFactory, whose result goes in the interface-typed field. Presenters take
     * the interface-typed field, or the same factory object held in a local.
     */
    private Provider<StopPaymentRepositoryImpl> stopPaymentRepositoryImplProvider;
    private Provider<StopPaymentReviewPresenter> stopPaymentReviewPresenterProvider;
    private Provider<StopPaymentRepository> stopPaymentRepositoryProvider;
    private Provider<InternalTransferReviewPresenter> internalTransferReviewPresenterProvider;
    private Provider<StopPaymentPresenter> stopPaymentPresenterProvider;
    private Provider<BillPaymentReviewPresenter> billPaymentReviewPresenterProvider;
    private Provider<AppConfiguration> appConfigurationProvider;
    private Provider<TaxPaymentReviewPresenter> taxPaymentReviewPresenterProvider;
    private Provider<PositivePayRepositoryImpl> positivePayRepositoryImplProvider;
    private Provider<ExternalTransferReviewPresenter> externalTransferReviewPresenterProvider;
    private Provider<e.e.b.i.j.a> httpClientProvider;
    private Provider<PositivePayRepository> positivePayRepositoryProvider;
    private Provider<PayrollReviewPresenter> payrollReviewPresenterProvider;
    private Provider<e.e.b.c.e_2> requestFactoryProvider;
    private Provider<PositivePayPresenter> positivePayPresenterProvider;
    private Provider<ApprovalDetailRepositoryImpl> approvalDetailRepositoryImplProvider;
    private Provider<UserSessionInfo> userSessionInfoProvider;
    private Provider<InternalTransferRepositoryImpl> internalTransferRepositoryImplProvider;
    private Provider<ApprovalDetailRepository> approvalDetailRepositoryProvider;
    private Provider<AuthHeaders> authHeadersProvider;
    private Provider<InternalTransferRepository> internalTransferRepositoryProvider;
    private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
    private Provider<RecurringTransferRepositoryImpl> recurringTransferRepositoryImplProvider;
    private Provider<ApprovalRouter> approvalRouterProvider;
    private Provider<e.e.c.l.a> localizerProvider;
    private Provider<RecurringTransferRepository> recurringTransferRepositoryProvider;
    private Provider<ApprovalDetailPresenter> approvalDetailPresenterProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<InternalTransferPresenter> internalTransferPresenterProvider;
    private Provider<OperationStatusRepositoryImpl> operationStatusRepositoryImplProvider;
    private Provider<BillPaymentRepositoryImpl> billPaymentRepositoryImplProvider;
    private Provider<OperationStatusRepository> operationStatusRepositoryProvider;
    private Provider<BillPaymentRepository> billPaymentRepositoryProvider;
    private Provider<OperationStatusPresenter> operationStatusPresenterProvider;
    private Provider<PayeeRepositoryImpl> payeeRepositoryImplProvider;
    private Provider<ApprovalHistoryRepositoryImpl> approvalHistoryRepositoryImplProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<PayeeRepository> payeeRepositoryProvider;
    private Provider<ApprovalHistoryRepository> approvalHistoryRepositoryProvider;
    private Provider<BillPaymentPresenter> billPaymentPresenterProvider;
    private Provider<ApprovalHistoryPresenter> approvalHistoryPresenterProvider;
    private Provider<TaxPaymentRepositoryImpl> taxPaymentRepositoryImplProvider;
    private Provider<ApprovalCountRepositoryImpl> approvalCountRepositoryImplProvider;
    private Provider<TaxPaymentRepository> taxPaymentRepositoryProvider;
    private Provider<TaxPaymentPresenter> taxPaymentPresenterProvider;
    private Provider<SessionAccounts> sessionAccountsProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<OperationListPresenterImpl> operationListPresenterImplProvider;
    private Provider<ExternalTransferRepositoryImpl> externalTransferRepositoryImplProvider;
    private Provider<OperationListPresenter> operationListPresenterProvider;
    private Provider<ExternalTransferRepository> externalTransferRepositoryProvider;
    private Provider<WireTransferRepositoryImpl> wireTransferRepositoryImplProvider;
    private Provider<ExternalTransferPresenter> externalTransferPresenterProvider;
    private Provider<WireTransferRepository> wireTransferRepositoryProvider;
    private Provider<PayrollRepositoryImpl> payrollRepositoryImplProvider;
    private Provider<BookTransferRepositoryImpl> bookTransferRepositoryImplProvider;
    private Provider<PayrollRepository> payrollRepositoryProvider;
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    private Provider<BookTransferRepository> bookTransferRepositoryProvider;
    private Provider<PayrollPresenter> payrollPresenterProvider;
    private Provider<e.e.c.m.a.a> keyValueStoreProvider;
    private Provider<BeneficiaryRepositoryImpl> beneficiaryRepositoryImplProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    /**
     * Assigned inside initializeOperateProviders when the preferences manager is built.
     * SecurePreferences and CurrencyFormatter read it afterwards, so those two must come after
     * that assignment.
     */
    private Provider<Context> contextProvider;
    private Provider<BeneficiaryRepository> beneficiaryRepositoryProvider;
    private Provider<e.e.c.p.a> remoteConfigProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<TemplateRepositoryImpl> templateRepositoryImplProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<SecurePreferences> securePreferencesProvider;
    private Provider<TemplateRepository> templateRepositoryProvider;
    private Provider<DraftOperationStorage> draftOperationStorageProvider;
    private Provider<TemplatePresenter> templatePresenterProvider;
    private Provider<DraftOperationRepository> draftOperationRepositoryProvider;
    private Provider<FormPresenterRegistry> formPresenterRegistryProvider;
    private Provider<AchPaymentRepositoryImpl> achPaymentRepositoryImplProvider;

    // Builds the providers of the operate forms, their review screens and the approval screens.
    private void initializeOperateProviders(OperatePresenterModule presenterModule, OperateRepositoryModule repositoryModule,
            ApiModule apiModule, StorageModule storageModule, CoreComponent coreComponent) {
        // operationListPresenterImplProvider is not assigned in this method, so it must be set
        // before this method is called. Only the four module-provided presenters here pass through
        // f.a.a.a (operation list, transfer selector, operation menu, form registry). Every
        // repository and form presenter below is stored as its factory directly.
        operationListPresenterProvider = DoubleCheck.provider(ProvideOperationListPresenterFactory.create(presenterModule, operationListPresenterImplProvider));
        // Each statement assigns the Impl provider and the module-wrapped provider in one
        // expression. The wire and book repositories must exist before the transfer presenter is
        // created, because the presenter factory copies these field values.
        // threadExecutorProvider, httpClientProvider, requestFactoryProvider,
        // userSessionInfoProvider, errorHandlerProvider, loggerProvider and trackerProvider are
        // read here but assigned elsewhere.
        wireTransferRepositoryProvider = ProvideWireTransferRepositoryFactory.create(repositoryModule, wireTransferRepositoryImplProvider = WireTransferRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, WireTransferParserFactory.create(), errorHandlerProvider, loggerProvider, trackerProvider));
        this.bookTransferRepositoryProvider = ProvideBookTransferRepositoryFactory.create(repositoryModule, bookTransferRepositoryImplProvider = BookTransferRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, BookTransferParserFactory.create(), errorHandlerProvider, loggerProvider, trackerProvider));
        // Must come before DraftOperationStorageFactory.create, which reads this field.
        keyValueStoreProvider = ProvideKeyValueStoreFactory.create(storageModule);
        // contextProvider is assigned inline so that the very next statement, and
        // CurrencyFormatterFactory further down, get a non-null context provider.
        preferencesManagerProvider = PreferencesManagerFactory.create(contextProvider = new GetContext(coreComponent));
        // The cast yields the same object that was just stored in securePreferencesProvider. It is
        // passed to the draft storage as that concrete factory type.
        SecurePreferencesFactory securePreferencesFactory = (SecurePreferencesFactory) (securePreferencesProvider = SecurePreferencesFactory.create(contextProvider));
        // The draft storage feeds the draft repository, and both are stored in fields in one
        // expression. The local draftOperationRepositoryFactory is the same object as
        // draftOperationRepositoryProvider. companySessionProvider is read here but not assigned
        // in this method.
        DraftOperationRepositoryFactory draftOperationRepositoryFactory = (DraftOperationRepositoryFactory) (this.draftOperationRepositoryProvider = DraftOperationRepositoryFactory.create(draftOperationStorageProvider = DraftOperationStorageFactory.create(keyValueStoreProvider,
                this.companySessionProvider, preferencesManagerProvider, securePreferencesFactory)));
        // These locals are plain copies of fields that are already set. Renaming or reordering
        // them changes nothing at runtime. The transfer presenter needs the wire and book
        // repositories and the draft repository, so all three must be built before this point.
        Provider<ConnectivityChecker> transferConnectivity = this.connectivityCheckerProvider;
        Provider<WireTransferRepository> wireTransferRepository = wireTransferRepositoryProvider;
        Provider<BookTransferRepository> bookTransferRepository = this.bookTransferRepositoryProvider;
        Provider<e.e.c.o.b> transferEventBus = this.eventBusProvider;
        // The event bus provider goes in twice, in the fifth position and in the last. Both
        // arguments must stay the same provider, because the ACH and loan presenters below follow
        // the same pattern. eventBusProvider, remoteConfigProvider, navigatorProvider,
        // resourcesProvider, permissionCheckerProvider, dialogManagerProvider, analyticsProvider,
        // crashReporterProvider and sessionTimerProvider come from outside this method.
        transferPresenterProvider = TransferPresenterFactory.create(transferConnectivity, wireTransferRepository, bookTransferRepository, draftOperationRepositoryFactory, transferEventBus, this.remoteConfigProvider, navigatorProvider, resourcesProvider, loggerProvider, this.permissionCheckerProvider, dialogManagerProvider,
                analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, transferEventBus);
        // The ACH payment repository is built with a payment parser, and the ACH collection
        // repository below with a collection parser. Both parsers come from their create()
        // factories at this call.
        this.achPaymentRepositoryProvider = ProvideAchPaymentRepositoryFactory.create(repositoryModule,
                achPaymentRepositoryImplProvider = AchPaymentRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, PaymentParserFactory.create(), errorHandlerProvider, loggerProvider, trackerProvider));
        // The collection repository is held as its concrete factory type in
        // achCollectionRepositoryFactory. The ACH presenter receives that local, which is the same
        // object stored in achCollectionRepositoryProvider.
        ProvideAchCollectionRepositoryFactory achCollectionRepositoryFactory = (ProvideAchCollectionRepositoryFactory) (achCollectionRepositoryProvider = ProvideAchCollectionRepositoryFactory.create(repositoryModule,
                achCollectionRepositoryImplProvider = AchCollectionRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, CollectionParserFactory.create(), errorHandlerProvider, loggerProvider, trackerProvider)));
        Provider<ConnectivityChecker> achConnectivity = this.connectivityCheckerProvider;
        Provider<AchPaymentRepository> achPaymentRepository = this.achPaymentRepositoryProvider;
        Provider<DraftOperationRepository> achDraftOperationRepository = this.draftOperationRepositoryProvider;
        Provider<e.e.c.o.b> achEventBus = this.eventBusProvider;
        // Same argument layout as the transfer presenter, except the collection repository is
        // inserted after the payment repository. achEventBus again fills both the fifth and the
        // last position.
        achPresenterProvider = AchPresenterFactory.create(achConnectivity, achPaymentRepository, achCollectionRepositoryFactory, achDraftOperationRepository, achEventBus, this.remoteConfigProvider, navigatorProvider, resourcesProvider, loggerProvider, this.permissionCheckerProvider, dialogManagerProvider,
                analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, achEventBus);
        // The loan payment and loan advance repositories are built with the same common inputs as
        // the other operate repositories. Only the parser argument differs between them.
        this.loanPaymentRepositoryProvider = ProvideLoanPaymentRepositoryFactory.create(repositoryModule,
                loanPaymentRepositoryImplProvider = LoanPaymentRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, CollectionParserFactory.create(), errorHandlerProvider, loggerProvider, trackerProvider));
        ProvideLoanAdvanceRepositoryFactory loanAdvanceRepositoryFactory = (ProvideLoanAdvanceRepositoryFactory) (loanAdvanceRepositoryProvider = ProvideLoanAdvanceRepositoryFactory.create(repositoryModule,
                loanAdvanceRepositoryImplProvider = LoanAdvanceRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, PaymentParserFactory.create(), errorHandlerProvider, loggerProvider, trackerProvider)));
        Provider<ConnectivityChecker> loanConnectivity = this.connectivityCheckerProvider;
        Provider<LoanPaymentRepository> loanPaymentRepository = this.loanPaymentRepositoryProvider;
        Provider<DraftOperationRepository> loanDraftOperationRepository = this.draftOperationRepositoryProvider;
        Provider<e.e.c.o.b> loanEventBus = this.eventBusProvider;
        // loanPresenterFactory and loanPresenterProvider hold the same object. The selector below
        // receives it through the local.
        LoanPresenterFactory loanPresenterFactory = (LoanPresenterFactory) (loanPresenterProvider = LoanPresenterFactory.create(loanConnectivity,
                loanPaymentRepository, loanAdvanceRepositoryFactory, loanDraftOperationRepository, loanEventBus, this.remoteConfigProvider, navigatorProvider, resourcesProvider, loggerProvider, this.permissionCheckerProvider, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, loanEventBus));
        // Must follow the transfer, ACH and loan presenters, because the selector factory copies
        // all three field values now. It also reads userSessionProvider, which must already be
        // assigned.
        transferPresenterSelectorProvider = DoubleCheck.provider(ProvideTransferPresenterSelectorFactory.create(presenterModule, this.userSessionProvider, transferPresenterProvider, achPresenterProvider, loanPresenterFactory));
        // operationMenuPresenterImplProvider is assigned inline and used only as the input to the
        // module-provided menu presenter. calendarProvider is read here and in several
        // repositories below, so it must already be set.
        operationMenuPresenterProvider = DoubleCheck.provider(ProvideOperationMenuPresenterFactory.create(presenterModule, operationMenuPresenterImplProvider = OperationMenuPresenterFactory.create(this.userSessionProvider, calendarProvider)));
        // The amount validator, form validator and account selector must all be built before the
        // first form presenter (stop payment). Each form presenter below copies these three fields
        // at creation.
        this.amountValidatorProvider = AmountValidatorFactory.create(this.remoteConfigProvider);
        // This reads contextProvider, so it depends on the preferences-manager step above. The
        // same factory also feeds the template presenter through currencyFormatterProvider.
        CurrencyFormatterFactory currencyFormatterFactory = (CurrencyFormatterFactory) (currencyFormatterProvider = CurrencyFormatterFactory.create(contextProvider));
        // sessionStateProvider and localizerProvider are read here but not assigned in this
        // method.
        this.formValidatorProvider = FormValidatorFactory.create(this.amountValidatorProvider, this.sessionStateProvider, this.companySessionProvider, currencyFormatterFactory, localizerProvider);
        // authHeadersProvider and sessionAccountsProvider are read here but not assigned in this
        // method. authHeadersProvider is also used by the challenge, OTP and signature parsers
        // further down.
        this.accountSelectorProvider = AccountSelectorFactory.create(this.remoteConfigProvider, this.sessionStateProvider, this.companySessionProvider, sessionAccountsProvider, authHeadersProvider);
        // userProfileStoreProvider is first assigned here. Every repository from stop payment
        // onward reads it, so this must stay ahead of them. The cast local is the same object as
        // the field.
        GetUserProfileStore userProfileStore = (GetUserProfileStore) (userProfileStoreProvider = new GetUserProfileStore(coreComponent));
        ProvideStopPaymentRepositoryFactory stopPaymentRepositoryFactory;
        // The stop payment repository takes its parameters in a different order from the transfer
        // repositories: logger and error handler come before the profile store. Keep each argument
        // list in the order of its own factory, and do not copy from a neighbour.
        stopPaymentRepositoryProvider = stopPaymentRepositoryFactory = ProvideStopPaymentRepositoryFactory.create(repositoryModule, stopPaymentRepositoryImplProvider = StopPaymentRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, loggerProvider, errorHandlerProvider, userProfileStore, userPreferencesProvider, this.userSessionProvider, this.sessionStateProvider));
        Provider<PermissionChecker> stopPaymentPermissionChecker;
        Provider<e.e.c.o.b> stopPaymentEventBus;
        // The permission checker is passed twice: once after the permission repository and once in
        // the shared tail after the logger. The event bus likewise goes in once after the
        // repository and once at the end. stopPaymentRepositoryFactory is the same object as
        // stopPaymentRepositoryProvider.
        stopPaymentPresenterProvider = StopPaymentPresenterFactory.create(this.connectivityCheckerProvider, this.userSessionProvider, this.remoteConfigProvider, this.formValidatorProvider, this.accountSelectorProvider, permissionRepositoryProvider, stopPaymentPermissionChecker = this.permissionCheckerProvider,
                stopPaymentRepositoryFactory, stopPaymentEventBus = this.eventBusProvider, navigatorProvider, resourcesProvider, loggerProvider, stopPaymentPermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, stopPaymentEventBus);
        // Assigned after the stop payment presenter, which does not take it. The positive pay
        // presenter and every review and approval presenter read this field, so it must stay ahead
        // of them.
        appConfigurationProvider = new GetAppConfiguration(coreComponent);
        ProvidePositivePayRepositoryFactory positivePayRepositoryFactory;
        // Same parameter layout as the stop payment repository, but it reads the
        // userProfileStoreProvider field rather than the cast local. Both hold the same object.
        positivePayRepositoryProvider = positivePayRepositoryFactory = ProvidePositivePayRepositoryFactory.create(repositoryModule, positivePayRepositoryImplProvider = PositivePayRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, loggerProvider, errorHandlerProvider, userProfileStoreProvider, userPreferencesProvider, this.userSessionProvider, this.sessionStateProvider));
        Provider<ConnectivityChecker> positivePayConnectivity = this.connectivityCheckerProvider;
        Provider<SessionManager> positivePayUserSession = this.userSessionProvider;
        Provider<AppConfiguration> positivePayConfiguration = appConfigurationProvider;
        Provider<e.e.c.p.a> positivePayRemoteConfig = this.remoteConfigProvider;
        Provider<FormValidator> positivePayFormValidator = this.formValidatorProvider;
        Provider<AccountSelector> positivePayAccountSelector = this.accountSelectorProvider;
        Provider<PermissionRepository> positivePayPermissionRepository = permissionRepositoryProvider;
        Provider<PermissionChecker> positivePayPermissionChecker;
        // The chained assignment puts the same checker into both the typed local and the raw
        // local. The presenter receives both, so the two positions always hold one provider.
        Provider positivePayBasePermissionChecker = positivePayPermissionChecker = this.permissionCheckerProvider;
        Provider<e.e.c.o.b> positivePayEventBus;
        // The positive pay presenter is the only form presenter here that also takes
        // appConfigurationProvider. Its repository goes in as the concrete factory held in
        // positivePayRepositoryFactory.
        positivePayPresenterProvider = PositivePayPresenterFactory.create(positivePayConnectivity, positivePayUserSession, positivePayConfiguration, positivePayRemoteConfig, positivePayFormValidator, positivePayAccountSelector, positivePayPermissionRepository, positivePayPermissionChecker, positivePayRepositoryFactory, positivePayEventBus = this.eventBusProvider,
                navigatorProvider, resourcesProvider, loggerProvider, positivePayBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, positivePayEventBus);
        // The internal transfer repository passes session state before user preferences. The
        // recurring repository below passes them the other way round. Each order must match its
        // own factory. amountFormatterProvider is read here but not assigned in this method.
        internalTransferRepositoryProvider = ProvideInternalTransferRepositoryFactory.create(repositoryModule, internalTransferRepositoryImplProvider = InternalTransferRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userProfileStoreProvider, errorHandlerProvider, loggerProvider, this.userSessionProvider, amountFormatterProvider, this.sessionStateProvider, userPreferencesProvider));
        ProvideRecurringTransferRepositoryFactory recurringTransferRepositoryFactory;
        recurringTransferRepositoryProvider = recurringTransferRepositoryFactory = ProvideRecurringTransferRepositoryFactory.create(repositoryModule,
                recurringTransferRepositoryImplProvider = RecurringTransferRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userProfileStoreProvider, errorHandlerProvider, loggerProvider, this.userSessionProvider, amountFormatterProvider, userPreferencesProvider, this.sessionStateProvider));
        Provider<ConnectivityChecker> internalTransferConnectivity = this.connectivityCheckerProvider;
        Provider<SessionManager> internalTransferUserSession = this.userSessionProvider;
        Provider<e.e.c.p.a> internalTransferRemoteConfig = this.remoteConfigProvider;
        Provider<FormValidator> internalTransferFormValidator = this.formValidatorProvider;
        Provider<AccountSelector> internalTransferAccountSelector = this.accountSelectorProvider;
        Provider<PermissionRepository> internalTransferPermissionRepository = permissionRepositoryProvider;
        Provider<PermissionChecker> internalTransferPermissionChecker;
        Provider internalTransferBasePermissionChecker = internalTransferPermissionChecker = this.permissionCheckerProvider;
        Provider<e.e.c.o.b> internalTransferEventBus;
        // The internal transfer presenter gets two repositories: the interface-typed internal
        // transfer field, then the recurring transfer factory object. The internal transfer review
        // presenter below takes the same two, in recurring-then-internal order.
        internalTransferPresenterProvider = InternalTransferPresenterFactory.create(internalTransferConnectivity, internalTransferUserSession, internalTransferRemoteConfig, internalTransferFormValidator, internalTransferAccountSelector, internalTransferPermissionRepository, internalTransferPermissionChecker, internalTransferRepositoryProvider, recurringTransferRepositoryFactory, internalTransferEventBus = this.eventBusProvider,
                navigatorProvider, resourcesProvider, loggerProvider, internalTransferBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, internalTransferEventBus);
        // The bill payment repository has no user-preferences argument, while the payee repository
        // right after it does.
        billPaymentRepositoryProvider = ProvideBillPaymentRepositoryFactory.create(repositoryModule, billPaymentRepositoryImplProvider = BillPaymentRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userProfileStoreProvider, errorHandlerProvider, loggerProvider, this.userSessionProvider, amountFormatterProvider, this.sessionStateProvider));
        ProvidePayeeRepositoryFactory payeeRepositoryFactory;
        payeeRepositoryProvider = payeeRepositoryFactory = ProvidePayeeRepositoryFactory.create(repositoryModule, payeeRepositoryImplProvider = PayeeRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userProfileStoreProvider, errorHandlerProvider, loggerProvider, this.userSessionProvider, amountFormatterProvider, this.sessionStateProvider, userPreferencesProvider));
        Provider<ConnectivityChecker> billPaymentConnectivity = this.connectivityCheckerProvider;
        Provider<SessionManager> billPaymentUserSession = this.userSessionProvider;
        Provider<e.e.c.p.a> billPaymentRemoteConfig = this.remoteConfigProvider;
        Provider<FormValidator> billPaymentFormValidator = this.formValidatorProvider;
        Provider<AccountSelector> billPaymentAccountSelector = this.accountSelectorProvider;
        Provider<PermissionRepository> billPaymentPermissionRepository = permissionRepositoryProvider;
        Provider<PermissionChecker> billPaymentPermissionChecker;
        Provider billPaymentBasePermissionChecker = billPaymentPermissionChecker = this.permissionCheckerProvider;
        Provider<e.e.c.o.b> billPaymentEventBus;
        // The bill payment presenter takes the bill payment repository field first, then the payee
        // repository factory object. The bill payment review presenter keeps that same
        // bill-then-payee order.
        billPaymentPresenterProvider = BillPaymentPresenterFactory.create(billPaymentConnectivity, billPaymentUserSession, billPaymentRemoteConfig, billPaymentFormValidator, billPaymentAccountSelector, billPaymentPermissionRepository, billPaymentPermissionChecker, billPaymentRepositoryProvider, payeeRepositoryFactory, billPaymentEventBus = this.eventBusProvider,
                navigatorProvider, resourcesProvider, loggerProvider, billPaymentBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, billPaymentEventBus);
        ProvideTaxPaymentRepositoryFactory taxPaymentRepositoryFactory;
        // The tax payment repository takes calendarProvider after the logger. The template
        // presenter also reads the resulting taxPaymentRepositoryProvider, so this must come
        // before it.
        taxPaymentRepositoryProvider = taxPaymentRepositoryFactory = ProvideTaxPaymentRepositoryFactory.create(repositoryModule,
                taxPaymentRepositoryImplProvider = TaxPaymentRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userProfileStoreProvider, errorHandlerProvider, loggerProvider, calendarProvider, this.userSessionProvider, userPreferencesProvider, this.sessionStateProvider));
        Provider<PermissionChecker> taxPaymentPermissionChecker;
        Provider<e.e.c.o.b> taxPaymentEventBus;
        taxPaymentPresenterProvider = TaxPaymentPresenterFactory.create(this.connectivityCheckerProvider, this.userSessionProvider, this.remoteConfigProvider, this.formValidatorProvider, this.accountSelectorProvider, permissionRepositoryProvider,
                taxPaymentPermissionChecker = this.permissionCheckerProvider, taxPaymentRepositoryFactory, taxPaymentEventBus = this.eventBusProvider, navigatorProvider, resourcesProvider, loggerProvider, taxPaymentPermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, taxPaymentEventBus);
        // preferenceStoreProvider is first assigned here and read only by the external transfer
        // repository in this method. It must stay ahead of that repository.
        GetPreferenceStore preferenceStore = (GetPreferenceStore) (preferenceStoreProvider = new GetPreferenceStore(coreComponent));
        ProvideExternalTransferRepositoryFactory externalTransferRepositoryFactory;
        // Must come before the template presenter and the external transfer review presenter,
        // which both read externalTransferRepositoryProvider.
        externalTransferRepositoryProvider = externalTransferRepositoryFactory = ProvideExternalTransferRepositoryFactory.create(repositoryModule, externalTransferRepositoryImplProvider = ExternalTransferRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userProfileStoreProvider, errorHandlerProvider, loggerProvider, calendarProvider, this.userSessionProvider, preferenceStore, this.sessionStateProvider, userPreferencesProvider));
        Provider<PermissionChecker> externalTransferPermissionChecker;
        Provider<e.e.c.o.b> externalTransferEventBus;
        externalTransferPresenterProvider = ExternalTransferPresenterFactory.create(this.connectivityCheckerProvider, this.userSessionProvider, this.remoteConfigProvider, this.formValidatorProvider, this.accountSelectorProvider, permissionRepositoryProvider,
                externalTransferPermissionChecker = this.permissionCheckerProvider, externalTransferRepositoryFactory, externalTransferEventBus = this.eventBusProvider, navigatorProvider, resourcesProvider, loggerProvider, externalTransferPermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, externalTransferEventBus);
        ProvidePayrollRepositoryFactory payrollRepositoryFactory;
        // The payroll repository is the only one here that takes both userSessionInfoProvider and
        // userProfileStoreProvider. The operation type parser is created inline for it.
        payrollRepositoryProvider = payrollRepositoryFactory = ProvidePayrollRepositoryFactory.create(repositoryModule,
                payrollRepositoryImplProvider = PayrollRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, errorHandlerProvider, loggerProvider, calendarProvider, OperationTypeParserFactory.create(),
                this.userSessionProvider, userPreferencesProvider, userProfileStoreProvider, this.sessionStateProvider));
        Provider<ConnectivityChecker> payrollConnectivity = this.connectivityCheckerProvider;
        Provider<SessionManager> payrollUserSession = this.userSessionProvider;
        Provider<e.e.c.p.a> payrollRemoteConfig = this.remoteConfigProvider;
        Provider<FormValidator> payrollFormValidator = this.formValidatorProvider;
        Provider<CompanySession> payrollCompanySession = this.companySessionProvider;
        Provider<SessionState> payrollSessionState = this.sessionStateProvider;
        Provider<AmountValidator> payrollAmountValidator = this.amountValidatorProvider;
        Provider<PermissionRepository> payrollPermissionRepository = permissionRepositoryProvider;
        Provider<PermissionChecker> payrollPermissionChecker;
        Provider payrollBasePermissionChecker = payrollPermissionChecker = this.permissionCheckerProvider;
        Provider<e.e.c.o.b> payrollEventBus;
        // The payroll presenter takes the company session, session state and amount validator
        // separately instead of an account selector. Its argument list differs from the other form
        // presenters at those positions.
        payrollPresenterProvider = PayrollPresenterFactory.create(payrollConnectivity, payrollUserSession, payrollRemoteConfig, payrollFormValidator, payrollCompanySession, payrollSessionState, payrollAmountValidator, payrollPermissionRepository, payrollPermissionChecker, payrollRepositoryFactory,
                payrollEventBus = this.eventBusProvider, navigatorProvider, resourcesProvider, loggerProvider, payrollBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, payrollEventBus);
        // The beneficiary repository passes the error handler before the calendar and the logger,
        // and it has no user-session-info argument. It is used only by the template presenter
        // here.
        beneficiaryRepositoryProvider = ProvideBeneficiaryRepositoryFactory.create(repositoryModule, beneficiaryRepositoryImplProvider = BeneficiaryRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, errorHandlerProvider, calendarProvider, loggerProvider, this.userSessionProvider));
        templateRepositoryProvider = ProvideTemplateRepositoryFactory.create(repositoryModule,
                templateRepositoryImplProvider = TemplateRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, errorHandlerProvider, loggerProvider, this.userSessionProvider, calendarProvider, OperationTypeParserFactory.create(), userPreferencesProvider));
        // The template presenter reads the tax, external transfer, payroll, beneficiary and
        // template repository fields. All five must already be assigned at this point. It also
        // takes the event bus and permission checker twice, in its middle and in its shared tail.
        TemplatePresenterFactory templatePresenterFactory = (TemplatePresenterFactory) (templatePresenterProvider = TemplatePresenterFactory.create(this.connectivityCheckerProvider,
                calendarProvider, this.remoteConfigProvider, this.companySessionProvider, this.permissionCheckerProvider, permissionRepositoryProvider, this.eventBusProvider, this.sessionStateProvider, currencyFormatterProvider, this.amountValidatorProvider,
                OperationTypeParserFactory.create(), taxPaymentRepositoryProvider, externalTransferRepositoryProvider, payrollRepositoryProvider, beneficiaryRepositoryProvider, templateRepositoryProvider, this.userSessionProvider, navigatorProvider, resourcesProvider, loggerProvider, this.permissionCheckerProvider, dialogManagerProvider,
                analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, this.eventBusProvider));
        // The form registry must come after every form presenter it lists, because it copies those
        // fields now. The template entry is passed as the local factory object, which is the same
        // as templatePresenterProvider.
        formPresenterRegistryProvider = DoubleCheck.provider(ProvideFormPresenterRegistryFactory.create(presenterModule, this.userSessionProvider, calendarProvider, stopPaymentPresenterProvider, positivePayPresenterProvider, internalTransferPresenterProvider, billPaymentPresenterProvider, taxPaymentPresenterProvider, externalTransferPresenterProvider, payrollPresenterProvider, templatePresenterFactory));
        // The operation limits, device features and authorization helper are read by every review
        // and approval presenter below. Device features must also exist before the OTP repository,
        // which takes it.
        this.operationLimitsProvider = new GetOperationLimits(coreComponent);
        this.deviceFeaturesProvider = new GetDeviceFeatures(coreComponent);
        // The authorization rules are created inline and are used only by this helper.
        this.authorizationHelperProvider = AuthorizationHelperFactory.create(this.remoteConfigProvider, AuthorizationRulesFactory.create());
        // The parser, built over authHeadersProvider, feeds the mapper. challengeParserProvider
        // and challengeMapperProvider are both assigned in this one expression.
        ChallengeMapperFactory challengeMapperFactory = (ChallengeMapperFactory) (challengeMapperProvider = ChallengeMapperFactory.create(challengeParserProvider = ChallengeParserFactory.create(authHeadersProvider)));
        // Assigned ahead of the challenge repository, which receives this same object as its last
        // argument.
        GetChallengeConfig challengeConfig = (GetChallengeConfig) (challengeConfigProvider = new GetChallengeConfig(coreComponent));
        // The challenge repository passes the http client before the thread executor, unlike most
        // repositories here. Keep this order to match its factory.
        this.challengeRepositoryProvider = ProvideChallengeRepositoryFactory.create(repositoryModule,
                challengeRepositoryImplProvider = ChallengeRepositoryImplFactory.create(httpClientProvider, threadExecutorProvider, requestFactoryProvider, loggerProvider, errorHandlerProvider, userSessionInfoProvider, challengeMapperFactory, challengeConfig));
        // otpParserProvider is assigned here, and the OTP validation repository below reads that
        // field. This step must stay ahead of it.
        OtpParserFactory otpParserFactory = (OtpParserFactory) (otpParserProvider = OtpParserFactory.create(authHeadersProvider));
        // The OTP repository takes deviceFeaturesProvider, which has been set just above. The
        // local otpParserFactory is the same object as otpParserProvider.
        this.otpRepositoryProvider = ProvideOtpRepositoryFactory.create(repositoryModule,
                otpRepositoryImplProvider = OtpRepositoryImplFactory.create(threadExecutorProvider, loggerProvider, errorHandlerProvider, requestFactoryProvider, httpClientProvider, this.deviceFeaturesProvider, otpParserFactory));
        this.otpValidationRepositoryProvider = ProvideOtpValidationRepositoryFactory.create(repositoryModule,
                otpValidationRepositoryImplProvider = OtpValidationRepositoryImplFactory.create(threadExecutorProvider, loggerProvider, errorHandlerProvider, requestFactoryProvider, httpClientProvider, otpParserProvider));
        // Built over authHeadersProvider like the challenge and OTP parsers. It is used only by
        // the approval signature repository.
        SignatureParserFactory signatureParserFactory = (SignatureParserFactory) (signatureParserProvider = SignatureParserFactory.create(authHeadersProvider));
        this.approvalSignatureRepositoryProvider = ProvideApprovalSignatureRepositoryFactory.create(repositoryModule,
                approvalSignatureRepositoryImplProvider = ApprovalSignatureRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, loggerProvider, errorHandlerProvider, requestFactoryProvider, userSessionInfoProvider, signatureParserFactory));
        // The soft token, date range formatter and approval filter are read by every review and
        // approval presenter below. They must be assigned before the first of them.
        softTokenProvider = new GetSoftToken(coreComponent);
        dateRangeFormatterProvider = DateRangeFormatterFactory.create(this.remoteConfigProvider);
        ApprovalFilterFactory approvalFilterFactory;
        // The stop payment review receives the local approvalFilterFactory, while the later
        // reviews read approvalFilterProvider. Both hold the same object.
        approvalFilterProvider = approvalFilterFactory = ApprovalFilterFactory.create(ApprovalFilterRulesFactory.create());
        // Every review and approval presenter takes the same leading group: connectivity,
        // permission checker, user session, operation limits, device features, authorization
        // helper, challenge, OTP, OTP validation, approval signature and event bus. Then come the
        // soft token, remote config, permission repository, date formatter and approval filter.
        // Next are each screen's own repositories and app configuration. The common tail is
        // navigator through session timer, plus a second event bus. The permission checker and
        // event bus each appear twice and must stay the same provider in both places.
        Provider<ConnectivityChecker> stopPaymentReviewConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> stopPaymentReviewPermissionChecker;
        Provider stopPaymentReviewBasePermissionChecker = stopPaymentReviewPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> stopPaymentReviewUserSession = this.userSessionProvider;
        Provider<OperationLimits> stopPaymentReviewOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> stopPaymentReviewDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> stopPaymentReviewAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> stopPaymentReviewChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> stopPaymentReviewOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> stopPaymentReviewOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> stopPaymentReviewApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> stopPaymentReviewEventBus;
        Provider stopPaymentReviewBaseEventBus = stopPaymentReviewEventBus = this.eventBusProvider;
        // Screen-specific input here is the stop payment repository, which is the interface-typed
        // field, not the factory used by the stop payment form.
        stopPaymentReviewPresenterProvider = StopPaymentReviewPresenterFactory.create(stopPaymentReviewConnectivity, stopPaymentReviewPermissionChecker, stopPaymentReviewUserSession, stopPaymentReviewOperationLimits, stopPaymentReviewDeviceFeatures, stopPaymentReviewAuthorizationHelper, stopPaymentReviewChallengeRepository, stopPaymentReviewOtpRepository, stopPaymentReviewOtpValidationRepository, stopPaymentReviewApprovalSignatureRepository, stopPaymentReviewEventBus,
                softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterFactory, stopPaymentRepositoryProvider, appConfigurationProvider, navigatorProvider, resourcesProvider, loggerProvider, stopPaymentReviewBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider, stopPaymentReviewBaseEventBus);
        Provider<ConnectivityChecker> internalTransferReviewConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> internalTransferReviewPermissionChecker;
        Provider internalTransferReviewBasePermissionChecker = internalTransferReviewPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> internalTransferReviewUserSession = this.userSessionProvider;
        Provider<OperationLimits> internalTransferReviewOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> internalTransferReviewDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> internalTransferReviewAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> internalTransferReviewChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> internalTransferReviewOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> internalTransferReviewOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> internalTransferReviewApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> internalTransferReviewEventBus;
        Provider internalTransferReviewBaseEventBus = internalTransferReviewEventBus = this.eventBusProvider;
        // Screen-specific inputs here are the recurring transfer repository, then the internal
        // transfer repository. This is the reverse of the order used by the internal transfer form
        // presenter.
        internalTransferReviewPresenterProvider = InternalTransferReviewPresenterFactory.create(internalTransferReviewConnectivity, internalTransferReviewPermissionChecker, internalTransferReviewUserSession, internalTransferReviewOperationLimits, internalTransferReviewDeviceFeatures, internalTransferReviewAuthorizationHelper, internalTransferReviewChallengeRepository, internalTransferReviewOtpRepository, internalTransferReviewOtpValidationRepository, internalTransferReviewApprovalSignatureRepository,
                internalTransferReviewEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, recurringTransferRepositoryProvider, internalTransferRepositoryProvider, appConfigurationProvider, navigatorProvider, resourcesProvider, loggerProvider, internalTransferReviewBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                internalTransferReviewBaseEventBus);
        Provider<ConnectivityChecker> billPaymentReviewConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> billPaymentReviewPermissionChecker;
        Provider billPaymentReviewBasePermissionChecker = billPaymentReviewPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> billPaymentReviewUserSession = this.userSessionProvider;
        Provider<OperationLimits> billPaymentReviewOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> billPaymentReviewDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> billPaymentReviewAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> billPaymentReviewChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> billPaymentReviewOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> billPaymentReviewOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> billPaymentReviewApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> billPaymentReviewEventBus;
        Provider billPaymentReviewBaseEventBus = billPaymentReviewEventBus = this.eventBusProvider;
        // Screen-specific inputs here are the bill payment repository, then the payee repository.
        // This is the same order as the bill payment form presenter.
        billPaymentReviewPresenterProvider = BillPaymentReviewPresenterFactory.create(billPaymentReviewConnectivity, billPaymentReviewPermissionChecker, billPaymentReviewUserSession, billPaymentReviewOperationLimits, billPaymentReviewDeviceFeatures, billPaymentReviewAuthorizationHelper, billPaymentReviewChallengeRepository, billPaymentReviewOtpRepository, billPaymentReviewOtpValidationRepository, billPaymentReviewApprovalSignatureRepository,
                billPaymentReviewEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, billPaymentRepositoryProvider, payeeRepositoryProvider, appConfigurationProvider, navigatorProvider, resourcesProvider, loggerProvider, billPaymentReviewBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                billPaymentReviewBaseEventBus);
        Provider<ConnectivityChecker> taxPaymentReviewConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> taxPaymentReviewPermissionChecker;
        Provider taxPaymentReviewBasePermissionChecker = taxPaymentReviewPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> taxPaymentReviewUserSession = this.userSessionProvider;
        Provider<OperationLimits> taxPaymentReviewOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> taxPaymentReviewDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> taxPaymentReviewAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> taxPaymentReviewChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> taxPaymentReviewOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> taxPaymentReviewOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> taxPaymentReviewApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> taxPaymentReviewEventBus;
        Provider taxPaymentReviewBaseEventBus = taxPaymentReviewEventBus = this.eventBusProvider;
        // The only screen-specific input here is the tax payment repository. It sits between the
        // approval filter and the app configuration.
        taxPaymentReviewPresenterProvider = TaxPaymentReviewPresenterFactory.create(taxPaymentReviewConnectivity, taxPaymentReviewPermissionChecker, taxPaymentReviewUserSession, taxPaymentReviewOperationLimits, taxPaymentReviewDeviceFeatures, taxPaymentReviewAuthorizationHelper, taxPaymentReviewChallengeRepository, taxPaymentReviewOtpRepository, taxPaymentReviewOtpValidationRepository, taxPaymentReviewApprovalSignatureRepository,
                taxPaymentReviewEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, taxPaymentRepositoryProvider, appConfigurationProvider, navigatorProvider, resourcesProvider, loggerProvider, taxPaymentReviewBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                taxPaymentReviewBaseEventBus);
        Provider<ConnectivityChecker> externalTransferReviewConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> externalTransferReviewPermissionChecker;
        Provider externalTransferReviewBasePermissionChecker = externalTransferReviewPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> externalTransferReviewUserSession = this.userSessionProvider;
        Provider<OperationLimits> externalTransferReviewOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> externalTransferReviewDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> externalTransferReviewAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> externalTransferReviewChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> externalTransferReviewOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> externalTransferReviewOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> externalTransferReviewApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> externalTransferReviewEventBus;
        Provider externalTransferReviewBaseEventBus = externalTransferReviewEventBus = this.eventBusProvider;
        // The only screen-specific input here is the external transfer repository.
        externalTransferReviewPresenterProvider = ExternalTransferReviewPresenterFactory.create(externalTransferReviewConnectivity, externalTransferReviewPermissionChecker, externalTransferReviewUserSession, externalTransferReviewOperationLimits, externalTransferReviewDeviceFeatures, externalTransferReviewAuthorizationHelper, externalTransferReviewChallengeRepository, externalTransferReviewOtpRepository, externalTransferReviewOtpValidationRepository, externalTransferReviewApprovalSignatureRepository,
                externalTransferReviewEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, externalTransferRepositoryProvider, appConfigurationProvider, navigatorProvider, resourcesProvider, loggerProvider, externalTransferReviewBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                externalTransferReviewBaseEventBus);
        Provider<ConnectivityChecker> payrollReviewConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> payrollReviewPermissionChecker;
        Provider payrollReviewBasePermissionChecker = payrollReviewPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> payrollReviewUserSession = this.userSessionProvider;
        Provider<OperationLimits> payrollReviewOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> payrollReviewDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> payrollReviewAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> payrollReviewChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> payrollReviewOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> payrollReviewOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> payrollReviewApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> payrollReviewEventBus;
        Provider payrollReviewBaseEventBus = payrollReviewEventBus = this.eventBusProvider;
        // The payroll review adds calendarProvider after the app configuration. This is the only
        // review presenter in the form-review group with that extra argument.
        payrollReviewPresenterProvider = PayrollReviewPresenterFactory.create(payrollReviewConnectivity, payrollReviewPermissionChecker, payrollReviewUserSession, payrollReviewOperationLimits, payrollReviewDeviceFeatures, payrollReviewAuthorizationHelper, payrollReviewChallengeRepository, payrollReviewOtpRepository, payrollReviewOtpValidationRepository, payrollReviewApprovalSignatureRepository,
                payrollReviewEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, payrollRepositoryProvider, appConfigurationProvider, calendarProvider, navigatorProvider, resourcesProvider, loggerProvider, payrollReviewBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                payrollReviewBaseEventBus);
        ProvideApprovalDetailRepositoryFactory approvalDetailRepositoryFactory;
        // Built over userProfileStoreProvider rather than userSessionInfoProvider. The approval
        // history repository below has the same parameter layout.
        approvalDetailRepositoryProvider = approvalDetailRepositoryFactory = ProvideApprovalDetailRepositoryFactory.create(repositoryModule, approvalDetailRepositoryImplProvider = ApprovalDetailRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, loggerProvider, errorHandlerProvider, requestFactoryProvider, userProfileStoreProvider));
        GetApproveReviewOperativeData approveReviewOperativeData;
        // The operative data and approval router are both built over coreComponent. The detail
        // presenter receives them as these locals, and the status and history presenters read the
        // matching fields. These hold the same objects.
        approveReviewOperativeDataProvider = approveReviewOperativeData = new GetApproveReviewOperativeData(coreComponent);
        GetApprovalRouter approvalRouter;
        approvalRouterProvider = approvalRouter = new GetApprovalRouter(coreComponent);
        Provider<ConnectivityChecker> approvalDetailConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> approvalDetailPermissionChecker;
        Provider approvalDetailBasePermissionChecker = approvalDetailPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> approvalDetailUserSession = this.userSessionProvider;
        Provider<OperationLimits> approvalDetailOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> approvalDetailDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> approvalDetailAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> approvalDetailChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> approvalDetailOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> approvalDetailOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> approvalDetailApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> approvalDetailEventBus;
        Provider approvalDetailBaseEventBus = approvalDetailEventBus = this.eventBusProvider;
        // Screen-specific inputs here are the approval detail repository factory, then the
        // operative data and router after the app configuration. The operation status and approval
        // history presenters repeat this layout.
        approvalDetailPresenterProvider = ApprovalDetailPresenterFactory.create(approvalDetailConnectivity, approvalDetailPermissionChecker, approvalDetailUserSession, approvalDetailOperationLimits, approvalDetailDeviceFeatures, approvalDetailAuthorizationHelper, approvalDetailChallengeRepository, approvalDetailOtpRepository, approvalDetailOtpValidationRepository, approvalDetailApprovalSignatureRepository,
                approvalDetailEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, approvalDetailRepositoryFactory, appConfigurationProvider, approveReviewOperativeData, approvalRouter, navigatorProvider, resourcesProvider, loggerProvider, approvalDetailBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                approvalDetailBaseEventBus);
        ProvideOperationStatusRepositoryFactory operationStatusRepositoryFactory;
        // The operation status repository takes both userSessionInfoProvider and
        // userProfileStoreProvider, with the logger and error handler last.
        operationStatusRepositoryProvider = operationStatusRepositoryFactory = ProvideOperationStatusRepositoryFactory.create(repositoryModule, operationStatusRepositoryImplProvider = OperationStatusRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, requestFactoryProvider, userSessionInfoProvider, userProfileStoreProvider, loggerProvider, errorHandlerProvider));
        Provider<ConnectivityChecker> operationStatusConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> operationStatusPermissionChecker;
        Provider operationStatusBasePermissionChecker = operationStatusPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> operationStatusUserSession = this.userSessionProvider;
        Provider<OperationLimits> operationStatusOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> operationStatusDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> operationStatusAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> operationStatusChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> operationStatusOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> operationStatusOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> operationStatusApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> operationStatusEventBus;
        Provider operationStatusBaseEventBus = operationStatusEventBus = this.eventBusProvider;
        // Same layout as the approval detail presenter. The operation status repository factory
        // takes the repository slot.
        operationStatusPresenterProvider = OperationStatusPresenterFactory.create(operationStatusConnectivity, operationStatusPermissionChecker, operationStatusUserSession, operationStatusOperationLimits, operationStatusDeviceFeatures, operationStatusAuthorizationHelper, operationStatusChallengeRepository, operationStatusOtpRepository, operationStatusOtpValidationRepository, operationStatusApprovalSignatureRepository,
                operationStatusEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, operationStatusRepositoryFactory, appConfigurationProvider, approveReviewOperativeDataProvider, approvalRouterProvider, navigatorProvider, resourcesProvider, loggerProvider, operationStatusBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                operationStatusBaseEventBus);
        ProvideApprovalHistoryRepositoryFactory approvalHistoryRepositoryFactory;
        // Same parameter layout as the approval detail repository.
        approvalHistoryRepositoryProvider = approvalHistoryRepositoryFactory = ProvideApprovalHistoryRepositoryFactory.create(repositoryModule, approvalHistoryRepositoryImplProvider = ApprovalHistoryRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, loggerProvider, errorHandlerProvider, requestFactoryProvider, userProfileStoreProvider));
        Provider<ConnectivityChecker> approvalHistoryConnectivity = this.connectivityCheckerProvider;
        Provider<PermissionChecker> approvalHistoryPermissionChecker;
        Provider approvalHistoryBasePermissionChecker = approvalHistoryPermissionChecker = this.permissionCheckerProvider;
        Provider<SessionManager> approvalHistoryUserSession = this.userSessionProvider;
        Provider<OperationLimits> approvalHistoryOperationLimits = this.operationLimitsProvider;
        Provider<DeviceFeatures> approvalHistoryDeviceFeatures = this.deviceFeaturesProvider;
        Provider<AuthorizationHelper> approvalHistoryAuthorizationHelper = this.authorizationHelperProvider;
        Provider<ChallengeRepository> approvalHistoryChallengeRepository = this.challengeRepositoryProvider;
        Provider<OtpRepository> approvalHistoryOtpRepository = this.otpRepositoryProvider;
        Provider<OtpValidationRepository> approvalHistoryOtpValidationRepository = this.otpValidationRepositoryProvider;
        Provider<ApprovalSignatureRepository> approvalHistoryApprovalSignatureRepository = this.approvalSignatureRepositoryProvider;
        Provider<e.e.c.o.b> approvalHistoryEventBus;
        Provider approvalHistoryBaseEventBus = approvalHistoryEventBus = this.eventBusProvider;
        // Same layout as the approval detail presenter. The approval history repository factory
        // takes the repository slot.
        approvalHistoryPresenterProvider = ApprovalHistoryPresenterFactory.create(approvalHistoryConnectivity, approvalHistoryPermissionChecker, approvalHistoryUserSession, approvalHistoryOperationLimits, approvalHistoryDeviceFeatures, approvalHistoryAuthorizationHelper, approvalHistoryChallengeRepository, approvalHistoryOtpRepository, approvalHistoryOtpValidationRepository, approvalHistoryApprovalSignatureRepository,
                approvalHistoryEventBus, softTokenProvider, this.remoteConfigProvider, permissionRepositoryProvider, dateRangeFormatterProvider, approvalFilterProvider, approvalHistoryRepositoryFactory, appConfigurationProvider, approveReviewOperativeDataProvider, approvalRouterProvider, navigatorProvider, resourcesProvider, loggerProvider, approvalHistoryBasePermissionChecker, dialogManagerProvider, analyticsProvider, crashReporterProvider, threadExecutorProvider, sessionTimerProvider,
                approvalHistoryBaseEventBus);
        // This is stored as the Impl factory with no module-provided wrapper, and nothing in this
        // method reads it afterwards. Because it comes last, moving it changes no other provider
        // built here.
        approvalCountRepositoryImplProvider = ApprovalCountRepositoryImplFactory.create(threadExecutorProvider, httpClientProvider, loggerProvider, errorHandlerProvider, requestFactoryProvider, userProfileStoreProvider);
    }
}
