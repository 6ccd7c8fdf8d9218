package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.core.analytics.tracking.screen.ScreenTracker;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.core.features.profile.ProfileManager;
import com.dorvibex.netcash.core.features.profile.ProfileRepository;
import com.dorvibex.netcash.data.local.SmbPreferences;
import com.dorvibex.netcash.data.remote.operate.OperateApiService;
import com.dorvibex.netcash.data.remote.operate.mapping.response.AchBatchResponseMapper_Factory;
import com.dorvibex.netcash.data.remote.operate.mapping.response.AchTemplateResponseMapper_Factory;
import com.dorvibex.netcash.data.remote.operate.mapping.response.PaymentFormResponseMapper_Factory;
import com.dorvibex.netcash.data.remote.operate.request.AchBatchRequestMapper_Factory;
import com.dorvibex.netcash.di.module.RepositoryModule;
import com.dorvibex.netcash.di.module.ServiceModule;
import com.dorvibex.netcash.di.module.operate.OperateInteractorModule;
import com.dorvibex.netcash.di.module.operate.OperateInteractorModule_ProvideAchBatchInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateInteractorModule_ProvideAchTemplateInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateInteractorModule_ProvideBeneficiarySelectorInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateInteractorModule_ProvidePaymentFormInteractorFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideAchBatchPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideBeneficiarySelectorPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideCheckInquiryListPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvidePaymentFormPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideSmbPayeeDetailPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideSmbPayeeListPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideSmbPaymentDetailPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideSmbPaymentListPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideSmbPaymentSummaryPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideStopPaymentFormPresenterFactory;
import com.dorvibex.netcash.di.module.operate.OperateModule_ProvideStopPaymentListPresenterFactory;
import com.dorvibex.netcash.domain.entities.beneficiary.selection.BeneficiaryListStore;
import com.dorvibex.netcash.domain.entities.beneficiary.selection.SelectedBeneficiaryStore;
import com.dorvibex.netcash.domain.entities.company.profile.CompanyRepository;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.user.settings.UserSettingsRepository;
import com.dorvibex.netcash.logic.execution.ExecutionContext;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.logic.interactor.account.AccountDetailInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AccountListInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AchBatchInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AchBatchInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.AchBatchInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.AchCompanyInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AchTemplateInteractor;
import com.dorvibex.netcash.logic.interactor.operate.AchTemplateInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.AchTemplateInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.BeneficiarySelectorInteractor;
import com.dorvibex.netcash.logic.interactor.operate.BeneficiarySelectorInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.BeneficiarySelectorInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.CheckInquiryInteractor;
import com.dorvibex.netcash.logic.interactor.operate.PaymentFormInteractor;
import com.dorvibex.netcash.logic.interactor.operate.PaymentFormInteractorImpl;
import com.dorvibex.netcash.logic.interactor.operate.PaymentFormInteractorImpl_Factory;
import com.dorvibex.netcash.logic.interactor.operate.risk.RiskAccountInteractor;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.logic.interactor.session.SessionInteractor;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialogInjector;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivity;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivityInjector;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesListFragment;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesListFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.BeneficiaryDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.BeneficiaryDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorActivity;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorInjector;
import com.dorvibex.netcash.presenter.formatter.account.AccountNumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presenter.operate.mapper.AchBatchMapper;
import com.dorvibex.netcash.presenter.operate.mapper.BeneficiaryNameFormatter_Factory;
import com.dorvibex.netcash.presenter.operate.mapper.BeneficiarySelectorMapper;
import com.dorvibex.netcash.presenter.operate.mapper.BeneficiarySelectorMapper_Factory;
import com.dorvibex.netcash.presenter.operate.risk.format.StopPaymentAmountFormatter;
import com.dorvibex.netcash.presenter.operate.risk.format.StopPaymentAmountFormatter_Factory;
import com.dorvibex.netcash.presenter.operate.risk.format.StopPaymentDateFormatter;
import com.dorvibex.netcash.presenter.operate.risk.format.StopPaymentDateFormatter_Factory;
import com.dorvibex.netcash.presenter.operate.risk.format.StopPaymentFormValidator;
import com.dorvibex.netcash.presenter.operate.risk.format.StopPaymentFormValidator_Factory;
import com.dorvibex.netcash.presenter.operate.risk.screens.CheckInquiryListPresenter;
import com.dorvibex.netcash.presenter.operate.risk.screens.CheckInquiryListPresenterImpl;
import com.dorvibex.netcash.presenter.operate.risk.screens.CheckInquiryListPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.risk.screens.RiskManagementPresenter;
import com.dorvibex.netcash.presenter.operate.risk.screens.StopPaymentFormPresenter;
import com.dorvibex.netcash.presenter.operate.risk.screens.StopPaymentFormPresenterImpl;
import com.dorvibex.netcash.presenter.operate.risk.screens.StopPaymentFormPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.risk.screens.StopPaymentListPresenter;
import com.dorvibex.netcash.presenter.operate.risk.screens.StopPaymentListPresenterImpl;
import com.dorvibex.netcash.presenter.operate.risk.screens.StopPaymentListPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.PaymentFormPresenter;
import com.dorvibex.netcash.presenter.operate.screens.PaymentFormPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.PaymentFormPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.ach.AchBatchPresenter;
import com.dorvibex.netcash.presenter.operate.screens.ach.AchBatchPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.ach.AchBatchPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.smb.BeneficiarySelectorPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.smb.BeneficiarySelectorPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPayeeDetailPresenter;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPayeeDetailPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPayeeDetailPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPayeeListPresenter;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPayeeListPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPayeeListPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentDetailPresenter;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentDetailPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentDetailPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentListPresenter;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentListPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentListPresenterImpl_Factory;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentSummaryPresenter;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentSummaryPresenterImpl;
import com.dorvibex.netcash.presenter.operate.screens.smb.SmbPaymentSummaryPresenterImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kit.common.network.api.json.ApiResponseParser;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.keyboard.KeyboardController;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Wires the operate screens: each field holds a provider whose get() yields the dependency, and
 * each inject method fills a view's members from these fields and from the parent component.
 */
public final class OperatePresenterComponentImpl implements AppComponent {
  private Provider<PaymentState> paymentStateProvider;

  private Provider<OperateApiService> operateApiServiceProvider;

  private Provider<ApiResponseParser> apiResponseParserProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<Localizer> localizerProvider;

  private Provider<LoginDelegate> loginDelegateProvider;

  /**
   * Fields ending in ImplProvider build the concrete class. The matching provide...Provider field
   * passes it through an OperateModule or OperateInteractorModule binding, and only that wrapped
   * field is handed to views or later factories.
   */
  private Provider<CheckInquiryListPresenterImpl> checkInquiryListPresenterImplProvider;

  private Provider<CheckInquiryInteractor> checkInquiryInteractorProvider;

  /**
   * Holds the DoubleCheck-wrapped binding, so it returns one cached presenter for the life of this
   * component instead of a new one per get().
   */
  private Provider<CheckInquiryListPresenter> provideCheckInquiryListPresenterProvider;

  private Provider<StopPaymentListPresenterImpl> stopPaymentListPresenterImplProvider;

  private Provider<StopPaymentListPresenter> provideStopPaymentListPresenterProvider;

  private Provider<AchCompanyInteractor> achCompanyInteractorProvider;

  private Provider accountSummaryInteractorProvider;

  private Provider<StopPaymentFormValidator> stopPaymentFormValidatorProvider;

  private Provider checkStatusFormatterProvider;

  private Provider<StopPaymentAmountFormatter> stopPaymentAmountFormatterProvider;

  private Provider<AccountNumberFormatter> accountNumberFormatterProvider;

  private Provider<StopPaymentDateFormatter> stopPaymentDateFormatterProvider;

  private Provider<StopPaymentFormPresenterImpl> stopPaymentFormPresenterImplProvider;

  private Provider<StopPaymentFormPresenter> provideStopPaymentFormPresenterProvider;

  private Provider<PaymentFormInteractorImpl> paymentFormInteractorImplProvider;

  private Provider<RiskAccountInteractor> riskAccountInteractorProvider;

  private Provider<PaymentFormInteractor> providePaymentFormInteractorProvider;

  private Provider<PaymentFormPresenterImpl> paymentFormPresenterImplProvider;

  private Provider<ScreenTracker> screenTrackerProvider;

  private Provider<PaymentFormPresenter> providePaymentFormPresenterProvider;

  private Provider<AchBatchInteractorImpl> achBatchInteractorImplProvider;

  private Provider<ExecutionContext> executionContextProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no instance of its own; every get() goes
   * through the module factory again.
   */
  private Provider<AchBatchInteractor> provideAchBatchInteractorProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<AchTemplateInteractorImpl> achTemplateInteractorImplProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<AchTemplateInteractor> provideAchTemplateInteractorProvider;

  private Provider<AchBatchPresenterImpl> achBatchPresenterImplProvider;

  private Provider<AchBatchPresenter> provideAchBatchPresenterProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<SmbPayeeListPresenterImpl> smbPayeeListPresenterImplProvider;

  private Provider<KeyboardController> keyboardControllerProvider;

  private Provider<SmbPayeeListPresenter> provideSmbPayeeListPresenterProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<AccountDetailInteractor> accountDetailInteractorProvider;

  private Provider<RiskManagementPresenter> riskManagementPresenterProvider;

  private Provider<SmbPaymentListPresenterImpl> smbPaymentListPresenterImplProvider;

  private Provider<BeneficiaryListStore> beneficiaryListStoreProvider;

  private Provider<SmbPaymentListPresenter> provideSmbPaymentListPresenterProvider;

  private Provider<OperateRouter> operateRouterProvider;

  private Provider<NumberFormatter> numberFormatterProvider;

  private Provider<SmbPreferences> smbPreferencesProvider;

  private Provider<Logger> loggerProvider;

  private Provider<SmbPaymentDetailPresenterImpl> smbPaymentDetailPresenterImplProvider;

  private Provider<SmbPaymentDetailPresenter> provideSmbPaymentDetailPresenterProvider;

  private Provider<OperativeSession> operativeSessionProvider;

  private Provider<SmbPayeeDetailPresenterImpl> smbPayeeDetailPresenterImplProvider;

  private Provider<SelectedBeneficiaryStore> selectedBeneficiaryStoreProvider;

  private Provider<AccountListInteractor> accountListInteractorProvider;

  private Provider<SmbPayeeDetailPresenter> provideSmbPayeeDetailPresenterProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private Provider<SmbPaymentSummaryPresenterImpl> smbPaymentSummaryPresenterImplProvider;

  private Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private Provider<SmbPaymentSummaryPresenter> provideSmbPaymentSummaryPresenterProvider;

  private Provider<CompanyRepository> companyRepositoryProvider;

  private Provider<BeneficiarySelectorMapper> beneficiarySelectorMapperProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<BeneficiarySelectorInteractorImpl> beneficiarySelectorInteractorImplProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<BeneficiarySelectorInteractor> provideBeneficiarySelectorInteractorProvider;

  private Provider<SessionInteractor> sessionInteractorProvider;

  private Provider sessionValidatorProvider;

  private Provider appConfigurationProvider;

  private Provider<AchBatchMapper> achBatchMapperProvider;

  /**
   * Read only through the DoubleCheck wrapper stored in multiSelectPresenterProvider, which
   * injectBeneficiarySelectorActivity2 uses.
   */
  private Provider<BeneficiarySelectorPresenterImpl> beneficiarySelectorPresenterImplProvider;

  private Provider multiSelectPresenterProvider;

  // Presenter and interactor bindings of the operate screens.
  private void initializeOperatePresenters(final OperateModule operateModuleParam, final OperateInteractorModule operateInteractorModuleParam, final RepositoryModule repositoryModuleParam, final ServiceModule serviceModuleParam, final AccountsComponent appComponentParam) {
    // Each create call captures the provider references it is given at that moment. Every provider
    // field read in this method must already be assigned before it runs, and fields assigned here
    // must come before the lines that read them. Moving a line above the assignment it depends on
    // would capture null. Arguments are positional and must match the constructor order exactly; a
    // swap between two providers of compatible types would still compile.
    this.checkInquiryListPresenterImplProvider = CheckInquiryListPresenterImpl_Factory.create(screenTrackerProvider, operateRouterProvider, paymentStateProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    // DoubleCheck makes the first get() call the module method once and returns that same
    // presenter on every later get(), with the caching guarded for concurrent first calls. A
    // screen opened again while this component lives gets the same presenter and whatever state it
    // still holds.
    this.provideCheckInquiryListPresenterProvider = DoubleCheck.provider(OperateModule_ProvideCheckInquiryListPresenterFactory.create(operateModuleParam, checkInquiryListPresenterImplProvider));
    this.stopPaymentListPresenterImplProvider = StopPaymentListPresenterImpl_Factory.create(screenTrackerProvider, operateRouterProvider, paymentStateProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideStopPaymentListPresenterProvider = DoubleCheck.provider(OperateModule_ProvideStopPaymentListPresenterFactory.create(operateModuleParam, stopPaymentListPresenterImplProvider));
    this.stopPaymentFormValidatorProvider = StopPaymentFormValidator_Factory.create(dateFormatterProvider, numberFormatterProvider, checkStatusFormatterProvider, localizerProvider);
    this.stopPaymentAmountFormatterProvider = StopPaymentAmountFormatter_Factory.create(resourcesProvider);
    this.stopPaymentDateFormatterProvider = StopPaymentDateFormatter_Factory.create(resourcesProvider);
    // profileManagerProvider and loggerProvider each appear twice because the constructor takes
    // them in two separate parameters. Both positions receive the same provider, so any sharing
    // between the two depends only on how that provider is scoped.
    this.stopPaymentFormPresenterImplProvider = StopPaymentFormPresenterImpl_Factory.create(screenTrackerProvider, operativeSessionProvider, resourcesProvider, stopPaymentFormValidatorProvider, stopPaymentAmountFormatterProvider, stopPaymentDateFormatterProvider, profileManagerProvider, riskAccountInteractorProvider, loggerProvider, paymentStateProvider, accountSummaryInteractorProvider, operateRouterProvider, beneficiaryListStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideStopPaymentFormPresenterProvider = DoubleCheck.provider(OperateModule_ProvideStopPaymentFormPresenterFactory.create(operateModuleParam, stopPaymentFormPresenterImplProvider));
    // PaymentFormResponseMapper_Factory.create() is built inline and not stored, so this
    // interactor factory has its own mapper factory and shares it with no other binding.
    this.paymentFormInteractorImplProvider = PaymentFormInteractorImpl_Factory.create(executionContextProvider, apiResponseParserProvider, httpClientProvider, PaymentFormResponseMapper_Factory.create(), loginDelegateProvider, companyRepositoryProvider, permissionCheckerProvider);
    this.providePaymentFormInteractorProvider = OperateInteractorModule_ProvidePaymentFormInteractorFactory.create(operateInteractorModuleParam, paymentFormInteractorImplProvider);
    this.paymentFormPresenterImplProvider = PaymentFormPresenterImpl_Factory.create(screenTrackerProvider, resourcesProvider, profileRepositoryProvider, profileManagerProvider, accountListInteractorProvider, beneficiaryListStoreProvider, loggerProvider, dateFormatterProvider, keyboardControllerProvider, numberFormatterProvider, providePaymentFormInteractorProvider, selectedBeneficiaryStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.providePaymentFormPresenterProvider = DoubleCheck.provider(OperateModule_ProvidePaymentFormPresenterFactory.create(operateModuleParam, paymentFormPresenterImplProvider));
    // Unlike the payment form and template interactors, this factory is given no
    // permissionCheckerProvider.
    this.achBatchInteractorImplProvider = AchBatchInteractorImpl_Factory.create(executionContextProvider, apiResponseParserProvider, httpClientProvider, AchBatchResponseMapper_Factory.create(), loginDelegateProvider, companyRepositoryProvider);
    this.provideAchBatchInteractorProvider = OperateInteractorModule_ProvideAchBatchInteractorFactory.create(operateInteractorModuleParam, achBatchInteractorImplProvider);
    this.achTemplateInteractorImplProvider = AchTemplateInteractorImpl_Factory.create(executionContextProvider, apiResponseParserProvider, httpClientProvider, AchTemplateResponseMapper_Factory.create(), loginDelegateProvider, companyRepositoryProvider, permissionCheckerProvider);
    this.provideAchTemplateInteractorProvider = OperateInteractorModule_ProvideAchTemplateInteractorFactory.create(operateInteractorModuleParam, achTemplateInteractorImplProvider);
    // Mixes the module-wrapped interactors with an inline AchBatchRequestMapper_Factory.create().
    // That request mapper factory is private to this presenter's factory. achBatchMapperProvider
    // and achCompanyInteractorProvider are read here but not assigned in this method.
    this.achBatchPresenterImplProvider = AchBatchPresenterImpl_Factory.create(screenTrackerProvider, selectedBeneficiaryStoreProvider, profileManagerProvider, profileRepositoryProvider, keyboardControllerProvider, dateFormatterProvider, achBatchMapperProvider, numberFormatterProvider, AchBatchRequestMapper_Factory.create(), loggerProvider, achCompanyInteractorProvider, provideAchBatchInteractorProvider, provideAchTemplateInteractorProvider, accountListInteractorProvider, accountNumberFormatterProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideAchBatchPresenterProvider = DoubleCheck.provider(OperateModule_ProvideAchBatchPresenterFactory.create(operateModuleParam, achBatchPresenterImplProvider));
    this.smbPayeeListPresenterImplProvider = SmbPayeeListPresenterImpl_Factory.create(screenTrackerProvider, selectedBeneficiaryStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideSmbPayeeListPresenterProvider = DoubleCheck.provider(OperateModule_ProvideSmbPayeeListPresenterFactory.create(operateModuleParam, smbPayeeListPresenterImplProvider));
    this.smbPaymentListPresenterImplProvider = SmbPaymentListPresenterImpl_Factory.create(screenTrackerProvider, selectedBeneficiaryStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideSmbPaymentListPresenterProvider = DoubleCheck.provider(OperateModule_ProvideSmbPaymentListPresenterFactory.create(operateModuleParam, smbPaymentListPresenterImplProvider));
    this.smbPreferencesProvider = new SmbPreferencesComponentProvider(appComponentParam);
    this.smbPaymentDetailPresenterImplProvider = SmbPaymentDetailPresenterImpl_Factory.create(screenTrackerProvider, smbPreferencesProvider, selectedBeneficiaryStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideSmbPaymentDetailPresenterProvider = DoubleCheck.provider(OperateModule_ProvideSmbPaymentDetailPresenterFactory.create(operateModuleParam, smbPaymentDetailPresenterImplProvider));
    this.smbPayeeDetailPresenterImplProvider = SmbPayeeDetailPresenterImpl_Factory.create(screenTrackerProvider, selectedBeneficiaryStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideSmbPayeeDetailPresenterProvider = DoubleCheck.provider(OperateModule_ProvideSmbPayeeDetailPresenterFactory.create(operateModuleParam, smbPayeeDetailPresenterImplProvider));
    this.smbPaymentSummaryPresenterImplProvider = SmbPaymentSummaryPresenterImpl_Factory.create(screenTrackerProvider, selectedBeneficiaryStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    this.provideSmbPaymentSummaryPresenterProvider = DoubleCheck.provider(OperateModule_ProvideSmbPaymentSummaryPresenterFactory.create(operateModuleParam, smbPaymentSummaryPresenterImplProvider));
    // The name formatter factory is created inline and passed straight in, so only this mapper
    // binding uses it.
    this.beneficiarySelectorMapperProvider = BeneficiarySelectorMapper_Factory.create(BeneficiaryNameFormatter_Factory.create());
    // Takes operateApiServiceProvider directly, while the other interactors here take
    // apiResponseParserProvider and httpClientProvider.
    this.beneficiarySelectorInteractorImplProvider = BeneficiarySelectorInteractorImpl_Factory.create(executionContextProvider, operateApiServiceProvider);
    this.provideBeneficiarySelectorInteractorProvider = OperateInteractorModule_ProvideBeneficiarySelectorInteractorFactory.create(operateInteractorModuleParam, beneficiarySelectorInteractorImplProvider);
    this.beneficiarySelectorPresenterImplProvider = BeneficiarySelectorPresenterImpl_Factory.create(screenTrackerProvider, selectedBeneficiaryStoreProvider, loggerProvider, profileManagerProvider, beneficiarySelectorMapperProvider, provideBeneficiarySelectorInteractorProvider, beneficiaryListStoreProvider, screenCounterRepositoryProvider, userSettingsRepositoryProvider, companyRepositoryProvider, profileManagerProvider, reviewCallbackProvider, sessionInteractorProvider, sessionValidatorProvider, executionContextProvider, appConfigurationProvider, loggerProvider);
    // The beneficiary selector presenter is stored under multiSelectPresenterProvider. Renaming it
    // means updating injectBeneficiarySelectorActivity2, which reads this field. The DoubleCheck
    // wrap gives every selector activity injected by this component the same presenter.
    this.multiSelectPresenterProvider = DoubleCheck.provider(OperateModule_ProvideBeneficiarySelectorPresenterFactory.create(operateModuleParam, beneficiarySelectorPresenterImplProvider));
  }
}
