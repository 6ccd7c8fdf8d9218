/*
 * Assembles the dependencies of the approve and review screens and hands them out through one
 * inject method per screen. The private constructor stores the parent component and runs
 * initialize, which assigns each provider field once. Each inject method then calls get() on
 * several of those providers and passes the results to static setters on that screen's injector
 * class. Providers come in four kinds: delegates that call the accounts component on each get(),
 * lambdas that construct a new object on each get(), one memoized repository provider, and
 * presenter providers obtained from generated factories. Interface-typed fields are raw-cast
 * aliases of the implementation providers, so both names resolve through the same construction.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewCorporateSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterResultFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewReverseReasonFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewsFilterFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorActivity;
import com.dorvibex.netcash.presentation.approve_review.view.RateDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryFragment;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorActivity;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewsFilterFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.CorporateSelectorFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.FilterResultFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorActivityInjector;
import com.dorvibex.netcash.presentation.approve_review.view.RateDetailFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ResumeFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ReverseReasonFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.SmbSelectorFragmentInjector;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the object graph of the approve and review screens (mode selectors, pending and completed
 * payments, filters, payment detail and more details, FX rate, reverse reason, sign resume, and the
 * status and payment type selectors) on top of the AccountsComponent that each screen hands to the
 * Builder. Presenters, tasks and mappers are created here for each injection; what lives for the
 * whole session (the approve-review operative data, payment state, session manager, navigators,
 * the scheduler, the page caches) is read from the accounts component, so every screen of one
 * approval flow shares it. The pending payments repository is held once per component so that the
 * tasks of one screen page through the same lists.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApproveReviewComponent implements ApproveReviewMembersInjector {
    // The parent component that supplies every dependency this class does not build itself. The
    // constructor stores it here, while initialize reads it through its own parameter, which holds
    // the same reference.
    private final AccountsComponent accountsComponent;

    // Each provider field is assigned exactly once, inside initialize. A field whose name ends in
    // 2 holds a different type from the similarly named field without the suffix (for example
    // format.DateFormatter versus formatter.date.DateFormatter); it is not a second instance of
    // the same type.
    private Provider<com.dorvibex.netcash.presentation.presenter.PresenterHost> presenterHostProvider;
    private Provider<app.actions.ActionHandler> actionHandlerProvider;
    private Provider<com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData> approveReviewOperativeDataProvider;
    private Provider<com.dorvibex.netcash.domain.entities.payment2.PaymentState> paymentStateProvider;
    private Provider<app.core.resources.ResourceProvider> resourceProviderProvider;
    private Provider<com.dorvibex.netcash.scheduling.RequestScheduler> requestSchedulerProvider;
    private Provider<app.net.client.HttpClient> httpClientProvider;
    private Provider<app.i18n.Localizer> localizerProvider;
    private Provider<com.dorvibex.netcash.api.callbacks.JsonProcessor> jsonProcessorProvider;
    private Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> sessionManagerProvider;
    private Provider<com.dorvibex.netcash.data.json.support.JsonParserHelper> jsonParserHelperProvider;
    private Provider<com.dorvibex.netcash.approve.parser.PendingPaymentParser> pendingPaymentParserProvider;
    private Provider<com.dorvibex.netcash.approve.parser.PendingPaymentListParser> pendingPaymentListParserProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.StatusLabelMapper> statusLabelMapperProvider;
    private Provider<com.dorvibex.netcash.format.DateFormatter> dateFormatterProvider;
    private Provider<com.dorvibex.netcash.format.NumberFormatter> numberFormatterProvider;
    private Provider<com.dorvibex.netcash.format.PaymentCodeMapper> paymentCodeMapperProvider;
    private Provider<com.dorvibex.netcash.app.interactors.LoginDelegate> loginDelegateProvider;
    private Provider<com.dorvibex.netcash.mapping.PassthroughFileDetailParser> passthroughFileDetailParserProvider;
    private Provider<com.dorvibex.netcash.mapping.DeliverySetRowParser> deliverySetRowParserProvider;
    private Provider<com.dorvibex.netcash.mapping.DeliverySetsParser> deliverySetsParserProvider;
    // The only provider in this class wrapped by DoubleCheck, so it is the only one that returns
    // the same instance on every get() for the life of this component.
    private Provider<com.dorvibex.netcash.approve.repository.ApproveReviewPaymentsRepository> approveReviewPaymentsRepositoryProvider;
    // Raw alias of the memoized repository provider, so every consumer that asks for
    // PaymentsRepository in this component receives that single ApproveReviewPaymentsRepository.
    private Provider<com.dorvibex.netcash.approve.repository.PaymentsRepository> paymentsRepositoryProvider;
    private Provider<com.dorvibex.netcash.approve.pagecache.PaymentPageCache> paymentPageCacheProvider;
    private Provider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenterImpl> pendingPaymentsPresenterImplProvider;
    // Same provider object as the implementation field above, viewed through the
    // approval.presenter interface. It is a different type from the
    // approvereview.payments.PendingPaymentsPresenter held a few fields below, despite the shared
    // simple name.
    private Provider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter> pendingPaymentsPresenter2Provider;
    private Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatter2Provider;
    private Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> numberFormatter2Provider;
    private Provider<android.content.Context> contextProvider;
    private Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> transactionItemAmountStyleProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.StatusIconMapper> statusIconMapperProvider;
    private Provider<app.core.log.Logger> loggerProvider;
    private Provider<app.date.DateHelper> dateHelperProvider;
    private Provider<com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper> transferTypeMapperProvider;
    private Provider<com.dorvibex.netcash.mapper2.TransactionTypeMapper> transactionTypeMapperProvider;
    private Provider<com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker> permissionCheckerProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper> pendingPaymentViewMapperProvider;
    // A concrete class in the approvereview.payments package that consumes the approval.presenter
    // interface above; it is not that interface's implementation.
    private Provider<com.dorvibex.netcash.approvereview.payments.PendingPaymentsPresenter> pendingPaymentsPresenterProvider;
    // Raw alias of the provider above, so a request for PendingPaymentsView builds a new
    // approvereview PendingPaymentsPresenter.
    private Provider<com.dorvibex.netcash.approvereview.payments.PendingPaymentsView> pendingPaymentsViewProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoaderImpl> trackingPaymentsLoaderImplProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader> trackingPaymentsLoaderProvider;
    private Provider<com.dorvibex.netcash.api.callbacks.ResumeListFetcher> resumeListFetcherProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask> paymentResumeListTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentApproveView> paymentApproveViewProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PendingPaymentListMapper> pendingPaymentListMapperProvider;
    private Provider<com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator> paymentNavigatorProvider;
    private Provider<com.dorvibex.netcash.approve.parser.CustomContentParser> customContentParserProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.CustomContentTask> customContentTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentResumeView> paymentResumeViewProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ApprovalSubmitTask> approvalSubmitTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter> approvalSubmitterProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ApprovePaymentsTask> approvePaymentsTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand> approvePaymentsCommandProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsTask> unapprovePaymentsTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand> unapprovePaymentsCommandProvider;
    private Provider<com.dorvibex.netcash.mapping.ApproveReviewRateMapper> approveReviewRateMapperProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ApproveReviewRateTask> approveReviewRateTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.RateRequestBuilder> rateRequestBuilderProvider;
    private Provider<com.dorvibex.netcash.domain.entities.session4.SessionHolder> sessionHolderProvider;
    private Provider<com.dorvibex.netcash.domain.entities.auth2.CustomerDetails> customerDetailsProvider;
    private Provider<com.dorvibex.netcash.core.list.ListSanitizer> listSanitizerProvider;
    private Provider<com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;
    private Provider<com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider;
    private Provider<com.dorvibex.netcash.interactors.pdf.PdfRequest> pdfRequestProvider;
    private Provider<com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository> screenCounterRepositoryProvider;
    private Provider<com.dorvibex.netcash.domain.entities.auth2.AuthState> authStateProvider;
    private Provider<com.dorvibex.netcash.navigation.ActivityNavigator> activityNavigatorProvider;
    private Provider<com.dorvibex.netcash.interactor.tasks.review.ReviewCallback> reviewCallbackProvider;
    private Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> resetPasswordRequestProvider;
    private Provider<com.dorvibex.netcash.login.session.SyncRequest> syncRequestProvider;
    private Provider<com.dorvibex.netcash.SessionTimeoutControl> sessionTimeoutControlProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoaderImpl> pendingPaymentsLoaderImplProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoader> pendingPaymentsLoaderProvider;
    private Provider<com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter> dateRangeFormatterProvider;
    private Provider<com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter> amountRangeFormatterProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentFilterMapper> paymentFilterMapperProvider;
    private Provider<com.dorvibex.netcash.navigation.FragmentFlowContract> fragmentFlowContractProvider;
    private Provider<com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory> dateRangeFactoryProvider;
    private Provider<com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl> dateRangePresenterImplProvider;
    private Provider<com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl> amountRangePresenterImplProvider;
    private Provider<com.dorvibex.netcash.mapper2.OperationTypeIconMapper> operationTypeIconMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PendingPaymentSummaryMapper> pendingPaymentSummaryMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PendingPaymentItemMapper> pendingPaymentItemMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PendingPaymentCompactMapper> pendingPaymentCompactMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PendingPaymentMapper> pendingPaymentMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.DecimalFormatter> decimalFormatterProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.OperativeModule> operativeModuleProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ReviewFieldsBuilder> reviewFieldsBuilderProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PassthroughDetailTask> passthroughDetailTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PassthroughDetailLoader> passthroughDetailLoaderProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PassthroughFileDetailMapper> passthroughFileDetailMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.DeliverySetsMapper> deliverySetsMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentResumeMapper> paymentResumeMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper> paymentResumeListMapperProvider;
    private Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle> transactionDetailAmountStyleProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentCategoryTask> paymentCategoryTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.CategoryFilter> categoryFilterProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.ApproveReviewTabMapper> approveReviewTabMapperProvider;
    private Provider<com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession> operativeSessionProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentStatusListTask> paymentStatusListTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.WireDetailBuilder> wireDetailBuilderProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentStatusMapper> paymentStatusMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentStatusMapWrapper> paymentStatusMapWrapperProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentMenuLoader> paymentMenuLoaderProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentTypeFilter> paymentTypeFilterProvider;
    private Provider<com.dorvibex.netcash.repository.local.CacheStore> cacheStoreProvider;
    private Provider<com.dorvibex.netcash.data.remote.RemoteAccountService> remoteAccountServiceProvider;
    private Provider<com.dorvibex.netcash.paging.repository.AccountRepositoryImpl> accountRepositoryImplProvider;
    private Provider<com.dorvibex.netcash.paging.repository.AccountRepository> accountRepositoryProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentListLoader> paymentListLoaderProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.WireDetailView> wireDetailViewProvider;
    private Provider<com.dorvibex.netcash.mapper2.AccountTypeMapper> accountTypeMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.AccountDetailsMapper> accountDetailsMapperProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ApproveReviewTask> approveReviewTaskProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.ReviewFieldSetter> reviewFieldSetterProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.PaymentTypeSearchJob> paymentTypeSearchJobProvider;
    private Provider<com.dorvibex.netcash.approvereview.payments.TypeFilter> typeFilterProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentTypeMapper> paymentTypeMapperProvider;
    private Provider<com.dorvibex.netcash.approve.mapping.PaymentTypeSource> paymentTypeSourceProvider;
    private Provider<com.dorvibex.netcash.payment.resume.AccountDetailsTask> accountDetailsTaskProvider;
    private Provider<com.dorvibex.netcash.payment.resume.AccountDetailsRequest> accountDetailsRequestProvider;
    private Provider<com.dorvibex.netcash.payment.resume.BulkChildrenUpdateTask> bulkChildrenUpdateTaskProvider;
    private Provider<com.dorvibex.netcash.payment.resume.BulkUpdateRequest> bulkUpdateRequestProvider;
    private Provider<com.dorvibex.netcash.data.mapping.ModelInfoParser> modelInfoParserProvider;
    private Provider<com.dorvibex.netcash.payment.resume.NachaModelInfoTask> nachaModelInfoTaskProvider;
    private Provider<com.dorvibex.netcash.payment.resume.ReversalTypeSelector> reversalTypeSelectorProvider;
    private Provider<com.dorvibex.netcash.payment.resume.ReverseRequestTask> reverseRequestTaskProvider;
    private Provider<com.dorvibex.netcash.payment.resume.CriteriaBuilder> criteriaBuilderProvider;
    private Provider<com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender> paymentDetailHeaderRenderProvider;
    private Provider<android.view.LayoutInflater> layoutInflaterProvider;
    private Provider<com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender> subMenuItemRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender> emptyItemRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender> paymentItemRenderProvider;
    private Provider<com.dorvibex.netcash.tooltip.DialogPresenter> dialogPresenterProvider;
    private Provider<com.dorvibex.netcash.infrastructure.services.sharing.SharingService> sharingServiceProvider;
    private Provider<com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender> sortableHeaderRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.approve_review.view.items.MoreDetailsItemRender> moreDetailsItemRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender> filterDescriptionHeaderEditableRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender> paymentResumeItemRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.base.form.DecimalInputView> decimalInputViewProvider;
    private Provider<com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView> dateRangeFieldsViewProvider;
    private Provider<com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeItemRender> paymentStatusTypeItemRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeItemRender> paymentTypeItemRenderProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewListPresenter> approveReviewListPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterResultPresenter> approveReviewFilterResultPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterPresenter> approveReviewFilterPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.PaymentDetailPresenter> paymentDetailPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryPresenter> approveReviewSummaryPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewModePresenter> approveReviewModePresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewPresenter> approveReviewPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewSmbSelectorPresenter> approveReviewSmbSelectorPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewDetailPresenter> approveReviewDetailPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewRatePresenter> approveReviewRatePresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.RateSummaryPresenter> rateSummaryPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.PaymentTypesPresenter> paymentTypesPresenterProvider;
    private Provider<com.dorvibex.netcash.approve_review.presenter.ApproveReviewReversePresenter> approveReviewReversePresenterProvider;

    // Private, so a component can only come from Builder.build(), which has already checked that
    // the parent component is present.
    private DaggerApproveReviewComponent(AccountsComponent accountsComponent) {
        this.accountsComponent = accountsComponent;
        initialize(accountsComponent);
    }

    // Returns a new, empty Builder on each call; nothing is shared between builders.
    public static Builder builder() {
        return new Builder();
    }

    // Lambda bodies read the provider fields when get() runs, so their assignment order does not
    // matter. Raw-cast aliases and the Factory.create calls, however, copy the field value at the
    // moment their line runs. Every field they name must therefore be assigned on an earlier line,
    // or it is captured as null and fails only when first used.
    private void initialize(final AccountsComponent accountsComponent) {
        // Delegate provider: each get() calls the accounts component again and returns whatever
        // that call returns. A null result is not passed on; checkNotNull throws a
        // NullPointerException with this message at get() time, not while the component is being
        // built.
        this.presenterHostProvider = () -> Preconditions.checkNotNull(accountsComponent.presenterHost(), "Cannot return null from a non-@Nullable component method");
        this.actionHandlerProvider = () -> Preconditions.checkNotNull(accountsComponent.getActionHandler(), "Cannot return null from a non-@Nullable component method");
        this.approveReviewOperativeDataProvider = () -> Preconditions.checkNotNull(accountsComponent.approveReviewOperativeData(), "Cannot return null from a non-@Nullable component method");
        this.paymentStateProvider = () -> Preconditions.checkNotNull(accountsComponent.getPaymentState(), "Cannot return null from a non-@Nullable component method");
        this.resourceProviderProvider = () -> Preconditions.checkNotNull(accountsComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        this.requestSchedulerProvider = () -> Preconditions.checkNotNull(accountsComponent.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        this.httpClientProvider = () -> Preconditions.checkNotNull(accountsComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
        this.localizerProvider = () -> Preconditions.checkNotNull(accountsComponent.localizer(), "Cannot return null from a non-@Nullable component method");
        this.jsonProcessorProvider = () -> Preconditions.checkNotNull(accountsComponent.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        this.sessionManagerProvider = () -> Preconditions.checkNotNull(accountsComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method");
        this.jsonParserHelperProvider = () -> Preconditions.checkNotNull(accountsComponent.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
        // Constructed anew on each get(). The list parser below calls this provider, so every
        // PendingPaymentListParser owns its own PendingPaymentParser built from the shared JSON
        // helper and session manager.
        this.pendingPaymentParserProvider = () -> new com.dorvibex.netcash.approve.parser.PendingPaymentParser(jsonParserHelperProvider.get(), sessionManagerProvider.get());
        this.pendingPaymentListParserProvider = () -> new com.dorvibex.netcash.approve.parser.PendingPaymentListParser(jsonParserHelperProvider.get(), pendingPaymentParserProvider.get());
        this.statusLabelMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.StatusLabelMapper(resourceProviderProvider.get());
        // The format.DateFormatter and format.NumberFormatter consumed only by the repository come
        // from analytics() and payments() on the accounts component. The view mappers instead use
        // exposeDateFormatter and exposeNumberFormatter, which supply the formatter.date and
        // formatter.number types.
        this.dateFormatterProvider = () -> Preconditions.checkNotNull(accountsComponent.analytics(), "Cannot return null from a non-@Nullable component method");
        this.numberFormatterProvider = () -> Preconditions.checkNotNull(accountsComponent.payments(), "Cannot return null from a non-@Nullable component method");
        this.paymentCodeMapperProvider = () -> Preconditions.checkNotNull(accountsComponent.paymentCodeMapper(), "Cannot return null from a non-@Nullable component method");
        this.loginDelegateProvider = () -> Preconditions.checkNotNull(accountsComponent.loginDelegate(), "Cannot return null from a non-@Nullable component method");
        this.passthroughFileDetailParserProvider = () -> new com.dorvibex.netcash.mapping.PassthroughFileDetailParser(jsonParserHelperProvider.get(), sessionManagerProvider.get());
        this.deliverySetRowParserProvider = () -> new com.dorvibex.netcash.mapping.DeliverySetRowParser(jsonParserHelperProvider.get(), sessionManagerProvider.get());
        // Each DeliverySetsParser receives a new DeliverySetRowParser, which in turn resolves the
        // JSON helper and session manager at that moment.
        this.deliverySetsParserProvider = () -> new com.dorvibex.netcash.mapping.DeliverySetsParser(deliverySetRowParserProvider.get());
        // DoubleCheck builds the repository on the first get() only, resolving its thirteen
        // constructor arguments at that point. These include a new list parser, status label
        // mapper, passthrough parser and delivery sets parser. Later calls return that same
        // repository, and DoubleCheck locks so that two threads making the first call still build
        // only one repository.
        this.approveReviewPaymentsRepositoryProvider = DoubleCheck.provider((Provider<com.dorvibex.netcash.approve.repository.ApproveReviewPaymentsRepository>) () -> new com.dorvibex.netcash.approve.repository.ApproveReviewPaymentsRepository(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), sessionManagerProvider.get(), pendingPaymentListParserProvider.get(), statusLabelMapperProvider.get(), dateFormatterProvider.get(), numberFormatterProvider.get(), paymentCodeMapperProvider.get(), loginDelegateProvider.get(), approveReviewOperativeDataProvider.get(), passthroughFileDetailParserProvider.get(), deliverySetsParserProvider.get()));
        // Must come after the memoized provider is assigned, because this line copies the field's
        // current value. The raw cast is unchecked, so a type mismatch would show up as a
        // ClassCastException where the result is used, not here.
        this.paymentsRepositoryProvider = (Provider) approveReviewPaymentsRepositoryProvider;
        this.paymentPageCacheProvider = () -> Preconditions.checkNotNull(accountsComponent.paymentPageCache(), "Cannot return null from a non-@Nullable component method");
        // A new PendingPaymentsPresenterImpl on each get(), but every one wraps the single
        // memoized repository and the page cache from the accounts component. Several tasks and
        // loaders below take this object, which gives them the same repository.
        this.pendingPaymentsPresenterImplProvider = () -> new com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenterImpl(paymentsRepositoryProvider.get(), paymentPageCacheProvider.get());
        this.pendingPaymentsPresenter2Provider = (Provider) pendingPaymentsPresenterImplProvider;
        this.dateFormatter2Provider = () -> Preconditions.checkNotNull(accountsComponent.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
        this.numberFormatter2Provider = () -> Preconditions.checkNotNull(accountsComponent.exposeNumberFormatter(), "Cannot return null from a non-@Nullable component method");
        this.contextProvider = () -> Preconditions.checkNotNull(accountsComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        // Built from the context on each get(), so each view mapper that resolves it holds its own
        // amount style.
        this.transactionItemAmountStyleProvider = () -> new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle(contextProvider.get());
        this.statusIconMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.StatusIconMapper();
        this.loggerProvider = () -> Preconditions.checkNotNull(accountsComponent.logger(), "Cannot return null from a non-@Nullable component method");
        this.dateHelperProvider = () -> Preconditions.checkNotNull(accountsComponent.dateHelper(), "Cannot return null from a non-@Nullable component method");
        this.transferTypeMapperProvider = () -> new com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper();
        this.transactionTypeMapperProvider = () -> new com.dorvibex.netcash.mapper2.TransactionTypeMapper(resourceProviderProvider.get());
        this.permissionCheckerProvider = () -> Preconditions.checkNotNull(accountsComponent.permissionChecker(), "Cannot return null from a non-@Nullable component method");
        // Resolves twelve arguments on each get(). The amount style, status icon mapper, status
        // label mapper, transfer type mapper and transaction type mapper are all new objects; the
        // formatters, logger, date helper, permission checker and operative data come from the
        // accounts component.
        this.pendingPaymentViewMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper(dateFormatter2Provider.get(), numberFormatter2Provider.get(), transactionItemAmountStyleProvider.get(), statusIconMapperProvider.get(), statusLabelMapperProvider.get(), resourceProviderProvider.get(), loggerProvider.get(), dateHelperProvider.get(), transferTypeMapperProvider.get(), transactionTypeMapperProvider.get(), permissionCheckerProvider.get(), approveReviewOperativeDataProvider.get());
        // Combines the scheduler, a new approval presenter implementation (through which it
        // reaches the shared repository), a new view mapper and the operative data.
        this.pendingPaymentsPresenterProvider = () -> new com.dorvibex.netcash.approvereview.payments.PendingPaymentsPresenter(requestSchedulerProvider.get(), pendingPaymentsPresenter2Provider.get(), pendingPaymentViewMapperProvider.get(), approveReviewOperativeDataProvider.get());
        this.pendingPaymentsViewProvider = (Provider) pendingPaymentsPresenterProvider;
        // Same shape as the presenter above but without the operative data. It reaches the same
        // repository, so tracking and pending lists read one set of payments.
        this.trackingPaymentsLoaderImplProvider = () -> new com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoaderImpl(requestSchedulerProvider.get(), pendingPaymentsPresenter2Provider.get(), pendingPaymentViewMapperProvider.get());
        this.trackingPaymentsLoaderProvider = (Provider) trackingPaymentsLoaderImplProvider;
        this.resumeListFetcherProvider = () -> Preconditions.checkNotNull(accountsComponent.resumeListFetcher(), "Cannot return null from a non-@Nullable component method");
        // The resume list task, the approval submit task, and the approve and unapprove tasks
        // below all take the same six arguments in the same order: scheduler, localizer, session
        // manager, login delegate, HTTP client and resume list fetcher. Each is exposed only
        // through its interface alias.
        this.paymentResumeListTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), resumeListFetcherProvider.get());
        this.paymentApproveViewProvider = (Provider) paymentResumeListTaskProvider;
        // Wraps a new view mapper, so each list mapper formats items with its own mapper instance.
        this.pendingPaymentListMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PendingPaymentListMapper(pendingPaymentViewMapperProvider.get());
        this.paymentNavigatorProvider = () -> Preconditions.checkNotNull(accountsComponent.paymentNavigator(), "Cannot return null from a non-@Nullable component method");
        this.customContentParserProvider = () -> new com.dorvibex.netcash.approve.parser.CustomContentParser(jsonParserHelperProvider.get());
        // The only task here that is given a CustomContentParser; the parser is new on each get()
        // and wraps the shared JSON helper. Exposed to presenters as PaymentResumeView.
        this.customContentTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.CustomContentTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), customContentParserProvider.get());
        this.paymentResumeViewProvider = (Provider) customContentTaskProvider;
        this.approvalSubmitTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.ApprovalSubmitTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), resumeListFetcherProvider.get());
        this.approvalSubmitterProvider = (Provider) approvalSubmitTaskProvider;
        this.approvePaymentsTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.ApprovePaymentsTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), resumeListFetcherProvider.get());
        this.approvePaymentsCommandProvider = (Provider) approvePaymentsTaskProvider;
        this.unapprovePaymentsTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), resumeListFetcherProvider.get());
        this.unapprovePaymentsCommandProvider = (Provider) unapprovePaymentsTaskProvider;
        this.approveReviewRateMapperProvider = () -> new com.dorvibex.netcash.mapping.ApproveReviewRateMapper(jsonParserHelperProvider.get());
        // Takes a new ApproveReviewRateMapper alongside the JSON helper and processor. It is
        // exposed as RateRequestBuilder, while ApproveReviewTask, exposed as ReviewFieldSetter,
        // builds its own rate mapper.
        this.approveReviewRateTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.ApproveReviewRateTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), approveReviewRateMapperProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), jsonParserHelperProvider.get(), jsonProcessorProvider.get());
        this.rateRequestBuilderProvider = (Provider) approveReviewRateTaskProvider;
        this.sessionHolderProvider = () -> Preconditions.checkNotNull(accountsComponent.getSessionHolder(), "Cannot return null from a non-@Nullable component method");
        this.customerDetailsProvider = () -> Preconditions.checkNotNull(accountsComponent.getCustomerDetails(), "Cannot return null from a non-@Nullable component method");
        this.listSanitizerProvider = () -> Preconditions.checkNotNull(accountsComponent.profileRepository(), "Cannot return null from a non-@Nullable component method");
        this.documentsQueueOperativeDataProvider = () -> Preconditions.checkNotNull(accountsComponent.getDocumentsQueueOperativeData(), "Cannot return null from a non-@Nullable component method");
        this.approveReviewPdfBuilderProvider = () -> Preconditions.checkNotNull(accountsComponent.getApproveReviewPdfBuilder(), "Cannot return null from a non-@Nullable component method");
        this.pdfRequestProvider = () -> Preconditions.checkNotNull(accountsComponent.pdfRequest(), "Cannot return null from a non-@Nullable component method");
        this.screenCounterRepositoryProvider = () -> Preconditions.checkNotNull(accountsComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method");
        this.authStateProvider = () -> Preconditions.checkNotNull(accountsComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
        this.activityNavigatorProvider = () -> Preconditions.checkNotNull(accountsComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        this.reviewCallbackProvider = () -> Preconditions.checkNotNull(accountsComponent.reviewCallback(), "Cannot return null from a non-@Nullable component method");
        this.resetPasswordRequestProvider = () -> Preconditions.checkNotNull(accountsComponent.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
        this.syncRequestProvider = () -> Preconditions.checkNotNull(accountsComponent.syncRequest(), "Cannot return null from a non-@Nullable component method");
        this.sessionTimeoutControlProvider = () -> Preconditions.checkNotNull(accountsComponent.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method");
        // Loads through the approval presenter implementation and therefore through the memoized
        // repository. Its alias PendingPaymentsLoader is what the filter and filter result
        // presenters receive.
        this.pendingPaymentsLoaderImplProvider = () -> new com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoaderImpl(requestSchedulerProvider.get(), pendingPaymentsPresenter2Provider.get(), sessionManagerProvider.get(), loginDelegateProvider.get());
        this.pendingPaymentsLoaderProvider = (Provider) pendingPaymentsLoaderImplProvider;
        // Each PaymentFilterMapper gets its own DateRangeFormatter and AmountRangeFormatter, built
        // on the formatter.date and formatter.number types from the accounts component.
        this.dateRangeFormatterProvider = () -> new com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter(dateFormatter2Provider.get(), resourceProviderProvider.get());
        this.amountRangeFormatterProvider = () -> new com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter(numberFormatter2Provider.get());
        this.paymentFilterMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentFilterMapper(dateRangeFormatterProvider.get(), amountRangeFormatterProvider.get(), resourceProviderProvider.get());
        this.fragmentFlowContractProvider = () -> Preconditions.checkNotNull(accountsComponent.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        this.dateRangeFactoryProvider = () -> Preconditions.checkNotNull(accountsComponent.dateRangeFactory(), "Cannot return null from a non-@Nullable component method");
        // The date range factory is delegated to the accounts component; the presenter itself is
        // new on each get().
        this.dateRangePresenterImplProvider = () -> new com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl(dateFormatter2Provider.get(), dateRangeFactoryProvider.get(), resourceProviderProvider.get());
        this.amountRangePresenterImplProvider = () -> new com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl(resourceProviderProvider.get());
        this.operationTypeIconMapperProvider = () -> new com.dorvibex.netcash.mapper2.OperationTypeIconMapper();
        // This mapper and the item, compact and plain pending payment mappers take the same eight
        // arguments in the same order. Each get() constructs a new operation type icon mapper,
        // transfer type mapper, status label mapper and transaction type mapper for it.
        this.pendingPaymentSummaryMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PendingPaymentSummaryMapper(dateFormatter2Provider.get(), numberFormatter2Provider.get(), operationTypeIconMapperProvider.get(), transferTypeMapperProvider.get(), statusLabelMapperProvider.get(), sessionManagerProvider.get(), resourceProviderProvider.get(), transactionTypeMapperProvider.get());
        this.pendingPaymentItemMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PendingPaymentItemMapper(dateFormatter2Provider.get(), numberFormatter2Provider.get(), operationTypeIconMapperProvider.get(), transferTypeMapperProvider.get(), statusLabelMapperProvider.get(), sessionManagerProvider.get(), resourceProviderProvider.get(), transactionTypeMapperProvider.get());
        this.pendingPaymentCompactMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PendingPaymentCompactMapper(dateFormatter2Provider.get(), numberFormatter2Provider.get(), operationTypeIconMapperProvider.get(), transferTypeMapperProvider.get(), statusLabelMapperProvider.get(), sessionManagerProvider.get(), resourceProviderProvider.get(), transactionTypeMapperProvider.get());
        this.pendingPaymentMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PendingPaymentMapper(dateFormatter2Provider.get(), numberFormatter2Provider.get(), operationTypeIconMapperProvider.get(), transferTypeMapperProvider.get(), statusLabelMapperProvider.get(), sessionManagerProvider.get(), resourceProviderProvider.get(), transactionTypeMapperProvider.get());
        this.decimalFormatterProvider = () -> new com.dorvibex.netcash.approve.mapping.DecimalFormatter();
        // Resolves twelve arguments, ending with a new DecimalFormatter. It is exposed only
        // through its ReviewFieldsBuilder alias, which the payment detail presenter receives.
        this.operativeModuleProvider = () -> new com.dorvibex.netcash.approvereview.payments.OperativeModule(requestSchedulerProvider.get(), localizerProvider.get(), numberFormatter2Provider.get(), statusLabelMapperProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), httpClientProvider.get(), resourceProviderProvider.get(), dateFormatter2Provider.get(), jsonParserHelperProvider.get(), jsonProcessorProvider.get(), decimalFormatterProvider.get());
        this.reviewFieldsBuilderProvider = (Provider) operativeModuleProvider;
        // Needs only the scheduler and the approval presenter implementation, so passthrough
        // detail loads reach the same memoized repository as the lists.
        this.passthroughDetailTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.PassthroughDetailTask(requestSchedulerProvider.get(), pendingPaymentsPresenter2Provider.get());
        this.passthroughDetailLoaderProvider = (Provider) passthroughDetailTaskProvider;
        this.passthroughFileDetailMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PassthroughFileDetailMapper(dateFormatter2Provider.get(), numberFormatter2Provider.get(), resourceProviderProvider.get());
        this.deliverySetsMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.DeliverySetsMapper(resourceProviderProvider.get(), numberFormatter2Provider.get());
        this.paymentResumeMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentResumeMapper();
        // Each list mapper receives its own new PaymentResumeMapper, which takes no arguments.
        this.paymentResumeListMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper(paymentResumeMapperProvider.get());
        this.transactionDetailAmountStyleProvider = () -> new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle(contextProvider.get());
        // PaymentCategoryTask and PaymentMenuLoader below are built from the same three providers
        // (scheduler, resource provider, permission checker). The first is exposed as
        // CategoryFilter, the second as PaymentTypeFilter.
        this.paymentCategoryTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.PaymentCategoryTask(requestSchedulerProvider.get(), resourceProviderProvider.get(), permissionCheckerProvider.get());
        this.categoryFilterProvider = (Provider) paymentCategoryTaskProvider;
        // The generated factory is handed the provider object rather than a value, so
        // resourceProviderProvider must already be assigned when this line runs.
        this.approveReviewTabMapperProvider = (Provider) com.dorvibex.netcash.approve.mapping.ApproveReviewTabMapperFactory.create(resourceProviderProvider);
        this.operativeSessionProvider = () -> Preconditions.checkNotNull(accountsComponent.operativeSessionData(), "Cannot return null from a non-@Nullable component method");
        // Exposed to the status type presenter under the WireDetailBuilder alias; it also reads
        // the shared operative data.
        this.paymentStatusListTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.PaymentStatusListTask(requestSchedulerProvider.get(), resourceProviderProvider.get(), approveReviewOperativeDataProvider.get());
        this.wireDetailBuilderProvider = (Provider) paymentStatusListTaskProvider;
        this.paymentStatusMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentStatusMapper();
        this.paymentStatusMapWrapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentStatusMapWrapper(paymentStatusMapperProvider.get());
        this.paymentMenuLoaderProvider = () -> new com.dorvibex.netcash.approvereview.payments.PaymentMenuLoader(requestSchedulerProvider.get(), resourceProviderProvider.get(), permissionCheckerProvider.get());
        this.paymentTypeFilterProvider = (Provider) paymentMenuLoaderProvider;
        this.cacheStoreProvider = () -> Preconditions.checkNotNull(accountsComponent.cacheStore(), "Cannot return null from a non-@Nullable component method");
        this.remoteAccountServiceProvider = () -> Preconditions.checkNotNull(accountsComponent.remoteAccountService(), "Cannot return null from a non-@Nullable component method");
        // Unlike the payments repository, this one is not memoized: each get() builds a new
        // AccountRepositoryImpl from the accounts component's cache store and remote service. The
        // payment list loader and the account details task therefore each hold their own instance.
        this.accountRepositoryImplProvider = () -> new com.dorvibex.netcash.paging.repository.AccountRepositoryImpl(cacheStoreProvider.get(), remoteAccountServiceProvider.get());
        this.accountRepositoryProvider = (Provider) accountRepositoryImplProvider;
        // Exposed under the WireDetailView alias, which only the more details presenter receives.
        this.paymentListLoaderProvider = () -> new com.dorvibex.netcash.approvereview.payments.PaymentListLoader(requestSchedulerProvider.get(), accountRepositoryProvider.get());
        this.wireDetailViewProvider = (Provider) paymentListLoaderProvider;
        this.accountTypeMapperProvider = () -> new com.dorvibex.netcash.mapper2.AccountTypeMapper(resourceProviderProvider.get());
        // Each get() builds a new AccountTypeMapper for this mapper; the JSON helper, resources,
        // session manager and number formatter come from the accounts component.
        this.accountDetailsMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.AccountDetailsMapper(jsonParserHelperProvider.get(), resourceProviderProvider.get(), sessionManagerProvider.get(), numberFormatter2Provider.get(), accountTypeMapperProvider.get());
        // Exposed as ReviewFieldSetter for the rate presenter. Because it takes the approval
        // presenter implementation, rate changes go through the same repository the lists read.
        this.approveReviewTaskProvider = () -> new com.dorvibex.netcash.approvereview.payments.ApproveReviewTask(requestSchedulerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), approveReviewRateMapperProvider.get(), httpClientProvider.get(), pendingPaymentsPresenter2Provider.get(), jsonProcessorProvider.get());
        this.reviewFieldSetterProvider = (Provider) approveReviewTaskProvider;
        this.paymentTypeSearchJobProvider = () -> new com.dorvibex.netcash.approvereview.payments.PaymentTypeSearchJob(requestSchedulerProvider.get(), resourceProviderProvider.get(), approveReviewOperativeDataProvider.get());
        this.typeFilterProvider = (Provider) paymentTypeSearchJobProvider;
        this.paymentTypeMapperProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentTypeMapper();
        this.paymentTypeSourceProvider = () -> new com.dorvibex.netcash.approve.mapping.PaymentTypeSource(paymentTypeMapperProvider.get());
        // The account details, bulk update, model info and reverse request tasks below are used
        // only by the reverse reason presenter, each through its interface alias.
        this.accountDetailsTaskProvider = () -> new com.dorvibex.netcash.payment.resume.AccountDetailsTask(requestSchedulerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), accountRepositoryProvider.get());
        this.accountDetailsRequestProvider = (Provider) accountDetailsTaskProvider;
        this.bulkChildrenUpdateTaskProvider = () -> new com.dorvibex.netcash.payment.resume.BulkChildrenUpdateTask(requestSchedulerProvider.get(), localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get());
        this.bulkUpdateRequestProvider = (Provider) bulkChildrenUpdateTaskProvider;
        this.modelInfoParserProvider = () -> new com.dorvibex.netcash.data.mapping.ModelInfoParser();
        // Each task receives its own ModelInfoParser, which takes no arguments.
        this.nachaModelInfoTaskProvider = () -> new com.dorvibex.netcash.payment.resume.NachaModelInfoTask(requestSchedulerProvider.get(), localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), loginDelegateProvider.get(), sessionManagerProvider.get(), modelInfoParserProvider.get());
        this.reversalTypeSelectorProvider = (Provider) nachaModelInfoTaskProvider;
        this.reverseRequestTaskProvider = () -> new com.dorvibex.netcash.payment.resume.ReverseRequestTask(requestSchedulerProvider.get(), localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), resumeListFetcherProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get());
        this.criteriaBuilderProvider = (Provider) reverseRequestTaskProvider;
        this.paymentDetailHeaderRenderProvider = () -> new com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender();
        // The inflater comes from the accounts component on each get(); every item render below
        // that takes it is a new object per injection.
        this.layoutInflaterProvider = () -> Preconditions.checkNotNull(accountsComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        this.subMenuItemRenderProvider = () -> new com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender(layoutInflaterProvider.get());
        this.emptyItemRenderProvider = () -> new com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender(layoutInflaterProvider.get(), resourceProviderProvider.get());
        this.paymentItemRenderProvider = () -> new com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender(layoutInflaterProvider.get());
        this.dialogPresenterProvider = () -> Preconditions.checkNotNull(accountsComponent.dialogPresenter(), "Cannot return null from a non-@Nullable component method");
        this.sharingServiceProvider = () -> Preconditions.checkNotNull(accountsComponent.sharingService(), "Cannot return null from a non-@Nullable component method");
        this.sortableHeaderRenderProvider = () -> new com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender(layoutInflaterProvider.get());
        this.moreDetailsItemRenderProvider = () -> new com.dorvibex.netcash.presentation.approve_review.view.items.MoreDetailsItemRender(layoutInflaterProvider.get());
        this.filterDescriptionHeaderEditableRenderProvider = () -> new com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender(layoutInflaterProvider.get());
        this.paymentResumeItemRenderProvider = () -> new com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender(layoutInflaterProvider.get());
        // Built with no arguments, so filter fragments never share a DecimalInputView; the date
        // range fields view instead needs the context.
        this.decimalInputViewProvider = () -> new com.dorvibex.netcash.presentation.base.form.DecimalInputView();
        this.dateRangeFieldsViewProvider = () -> new com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView(contextProvider.get());
        this.paymentStatusTypeItemRenderProvider = () -> new com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeItemRender(layoutInflaterProvider.get());
        this.paymentTypeItemRenderProvider = () -> new com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeItemRender(layoutInflaterProvider.get());
        // The factory receives providers, not instances, so resolution is left to the factory. Its
        // thirty-three arguments are positional and must match the factory's order. The session
        // manager and action handler providers each appear twice, so both slots draw from the same
        // source. Like every presenter factory below, the list ends with the same ten providers,
        // from screen counter repository through action handler.
        this.approveReviewListPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewListPresenterFactory.create(presenterHostProvider, actionHandlerProvider, approveReviewOperativeDataProvider, paymentStateProvider, resourceProviderProvider, pendingPaymentsViewProvider, trackingPaymentsLoaderProvider, paymentApproveViewProvider, pendingPaymentListMapperProvider, paymentNavigatorProvider, paymentResumeViewProvider, approvalSubmitterProvider, approvePaymentsCommandProvider, unapprovePaymentsCommandProvider, rateRequestBuilderProvider, permissionCheckerProvider, sessionHolderProvider, customerDetailsProvider, sessionManagerProvider, listSanitizerProvider, documentsQueueOperativeDataProvider, approveReviewPdfBuilderProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // Receives the loader and the filter mapper chain as well as the approval commands, so
        // filtered results can be approved or unapproved without returning to the main list.
        this.approveReviewFilterResultPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterResultPresenterFactory.create(presenterHostProvider, pendingPaymentsLoaderProvider, approveReviewOperativeDataProvider, paymentStateProvider, pendingPaymentListMapperProvider, resourceProviderProvider, paymentFilterMapperProvider, actionHandlerProvider, activityNavigatorProvider, fragmentFlowContractProvider, paymentApproveViewProvider, paymentNavigatorProvider, paymentResumeViewProvider, approvalSubmitterProvider, sessionHolderProvider, approvePaymentsCommandProvider, unapprovePaymentsCommandProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // The only presenter factory given the date range and amount range presenters; both are
        // built anew each time the factory calls get().
        this.approveReviewFilterPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterPresenterFactory.create(presenterHostProvider, actionHandlerProvider, approveReviewOperativeDataProvider, resourceProviderProvider, dateRangePresenterImplProvider, amountRangePresenterImplProvider, activityNavigatorProvider, paymentNavigatorProvider, pendingPaymentsLoaderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // Receives all four pending payment mappers, with the review fields builder and the
        // passthrough loader and mappers, for the different detail layouts.
        this.paymentDetailPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.PaymentDetailPresenterFactory.create(presenterHostProvider, approveReviewOperativeDataProvider, actionHandlerProvider, resourceProviderProvider, pendingPaymentSummaryMapperProvider, pendingPaymentItemMapperProvider, pendingPaymentCompactMapperProvider, pendingPaymentMapperProvider, paymentNavigatorProvider, reviewFieldsBuilderProvider, passthroughDetailLoaderProvider, transferTypeMapperProvider, passthroughFileDetailMapperProvider, deliverySetsMapperProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // Receives both the tracking loader and the pending payments view, plus the resume list
        // mapper and detail amount style, for the sign resume screen.
        this.approveReviewSummaryPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryPresenterFactory.create(presenterHostProvider, resourceProviderProvider, paymentNavigatorProvider, paymentResumeListMapperProvider, numberFormatter2Provider, transactionDetailAmountStyleProvider, dateFormatter2Provider, dateHelperProvider, sessionManagerProvider, trackingPaymentsLoaderProvider, pendingPaymentsViewProvider, paymentStateProvider, approveReviewOperativeDataProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // The corporate mode and SMB selector presenters receive nearly identical argument lists
        // and differ in the second argument: CategoryFilter here, PaymentTypeFilter for the SMB
        // presenter.
        this.approveReviewModePresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewModePresenterFactory.create(presenterHostProvider, categoryFilterProvider, approveReviewTabMapperProvider, fragmentFlowContractProvider, approveReviewOperativeDataProvider, customerDetailsProvider, actionHandlerProvider, operativeSessionProvider, pendingPaymentsViewProvider, trackingPaymentsLoaderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.approveReviewPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewPresenterFactory.create(presenterHostProvider, wireDetailBuilderProvider, approveReviewOperativeDataProvider, actionHandlerProvider, activityNavigatorProvider, paymentStatusMapWrapperProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.approveReviewSmbSelectorPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewSmbSelectorPresenterFactory.create(presenterHostProvider, paymentTypeFilterProvider, approveReviewTabMapperProvider, fragmentFlowContractProvider, approveReviewOperativeDataProvider, customerDetailsProvider, actionHandlerProvider, operativeSessionProvider, pendingPaymentsViewProvider, trackingPaymentsLoaderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // Receives the WireDetailView alias, which leads to a PaymentListLoader holding a new,
        // unmemoized account repository.
        this.approveReviewDetailPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewDetailPresenterFactory.create(presenterHostProvider, approveReviewOperativeDataProvider, wireDetailViewProvider, actionHandlerProvider, accountDetailsMapperProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // Receives the ReviewFieldSetter alias and a DecimalFormatter; the rate summary presenter
        // below receives the same formatter provider but no setter.
        this.approveReviewRatePresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewRatePresenterFactory.create(presenterHostProvider, numberFormatter2Provider, approveReviewOperativeDataProvider, reviewFieldSetterProvider, actionHandlerProvider, paymentNavigatorProvider, resourceProviderProvider, decimalFormatterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.rateSummaryPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.RateSummaryPresenterFactory.create(presenterHostProvider, numberFormatter2Provider, approveReviewOperativeDataProvider, resourceProviderProvider, decimalFormatterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.paymentTypesPresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.PaymentTypesPresenterFactory.create(presenterHostProvider, typeFilterProvider, approveReviewOperativeDataProvider, actionHandlerProvider, activityNavigatorProvider, paymentTypeSourceProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        // Gathers the four reverse tasks through their aliases, together with the summary mapper
        // and the session holder used by the reverse reason screen.
        this.approveReviewReversePresenterProvider = (Provider) com.dorvibex.netcash.approve_review.presenter.ApproveReviewReversePresenterFactory.create(presenterHostProvider, fragmentFlowContractProvider, resourceProviderProvider, approveReviewOperativeDataProvider, paymentStateProvider, actionHandlerProvider, accountDetailsRequestProvider, bulkUpdateRequestProvider, reversalTypeSelectorProvider, criteriaBuilderProvider, sessionHolderProvider, paymentResumeViewProvider, pendingPaymentSummaryMapperProvider, paymentNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    @Override
    public void injectPaymentDetailFragment(PaymentDetailFragment instance) {
        // The setters run in this order, and each get() is resolved just before its setter. If an
        // accounts-component delegate returns null, checkNotNull throws and the fragment is left
        // with only the earlier fields set. The header and sub menu renders are new objects for
        // each fragment.
        PaymentDetailFragmentInjector.setSession(instance, sessionManagerProvider.get());
        PaymentDetailFragmentInjector.setHeaderRender(instance, paymentDetailHeaderRenderProvider.get());
        PaymentDetailFragmentInjector.setPresenter(instance, paymentDetailPresenterProvider.get());
        PaymentDetailFragmentInjector.setStringResources(instance, resourceProviderProvider.get());
        PaymentDetailFragmentInjector.setSubMenuItemRender(instance, subMenuItemRenderProvider.get());
        PaymentDetailFragmentInjector.setPaymentSelection(instance, customerDetailsProvider.get());
    }

    @Override
    public void injectApproveReviewSmbSelectorFragment(ApproveReviewSmbSelectorFragment instance) {
        // The SMB and corporate selectors are injected the same way except for the presenter and
        // for the payment selection, which only the corporate selector receives. setNavigator is
        // passed the resource provider, as written.
        SmbSelectorFragmentInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        SmbSelectorFragmentInjector.setApproverSelection(instance, sessionManagerProvider.get());
        SmbSelectorFragmentInjector.setPresenter(instance, approveReviewSmbSelectorPresenterProvider.get());
        SmbSelectorFragmentInjector.setNavigator(instance, resourceProviderProvider.get());
        SmbSelectorFragmentInjector.setSubMenuItemRender(instance, subMenuItemRenderProvider.get());
    }

    @Override
    public void injectRateSummaryFragment(RateSummaryFragment instance) {
        // Receives only a new header render and the rate summary presenter.
        RateSummaryFragmentInjector.setHeaderRender(instance, paymentDetailHeaderRenderProvider.get());
        RateSummaryFragmentInjector.setPresenter(instance, rateSummaryPresenterProvider.get());
    }

    @Override
    public void injectApproveReviewCorporateSelectorFragment(ApproveReviewCorporateSelectorFragment instance) {
        CorporateSelectorFragmentInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        CorporateSelectorFragmentInjector.setApproverSelection(instance, sessionManagerProvider.get());
        // Takes the mode presenter, whose factory was given CategoryFilter rather than
        // PaymentTypeFilter.
        CorporateSelectorFragmentInjector.setPresenter(instance, approveReviewModePresenterProvider.get());
        CorporateSelectorFragmentInjector.setNavigator(instance, resourceProviderProvider.get());
        CorporateSelectorFragmentInjector.setSubMenuItemRender(instance, subMenuItemRenderProvider.get());
        CorporateSelectorFragmentInjector.setPaymentSelection(instance, customerDetailsProvider.get());
    }

    @Override
    public void injectApproveReviewFragment(ApproveReviewFragment instance) {
        // Nine setters. The empty item, payment item and sortable header renders are constructed
        // for this fragment alone; the dialog presenter, sharing service, resources, session
        // manager and customer details come from the accounts component.
        ApproveReviewFragmentInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        ApproveReviewFragmentInjector.setSessionInfo(instance, sessionManagerProvider.get());
        ApproveReviewFragmentInjector.setPaymentItemRender(instance, paymentItemRenderProvider.get());
        ApproveReviewFragmentInjector.setPresenter(instance, approveReviewListPresenterProvider.get());
        ApproveReviewFragmentInjector.setContextMenuHelper(instance, dialogPresenterProvider.get());
        ApproveReviewFragmentInjector.setResourceManager(instance, resourceProviderProvider.get());
        ApproveReviewFragmentInjector.setSharingService(instance, sharingServiceProvider.get());
        ApproveReviewFragmentInjector.setSortableHeaderRender(instance, sortableHeaderRenderProvider.get());
        ApproveReviewFragmentInjector.setCustomerDetails(instance, customerDetailsProvider.get());
    }

    @Override
    public void injectPaymentMoreDetailsFragment(PaymentMoreDetailsFragment instance) {
        // Uses the inject-prefixed setters of its injector. Both renders are new for each
        // fragment.
        PaymentMoreDetailsFragmentInjector.injectEmptyItemRender(instance, emptyItemRenderProvider.get());
        PaymentMoreDetailsFragmentInjector.injectMoreDetailsItemRender(instance, moreDetailsItemRenderProvider.get());
        PaymentMoreDetailsFragmentInjector.injectPresenter(instance, approveReviewDetailPresenterProvider.get());
    }

    @Override
    public void injectApproveReviewFilterResultFragment(ApproveReviewFilterResultFragment instance) {
        // Shares the empty item, payment item and sortable header render types with the main list,
        // plus the editable filter header render. The dialog presenter is passed to
        // setSortOptions.
        FilterResultFragmentInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        FilterResultFragmentInjector.setFilterHeaderRender(instance, filterDescriptionHeaderEditableRenderProvider.get());
        FilterResultFragmentInjector.setPaymentItemRender(instance, paymentItemRenderProvider.get());
        FilterResultFragmentInjector.setPresenter(instance, approveReviewFilterResultPresenterProvider.get());
        FilterResultFragmentInjector.setSortOptions(instance, dialogPresenterProvider.get());
        FilterResultFragmentInjector.setSortableHeaderRender(instance, sortableHeaderRenderProvider.get());
    }

    @Override
    public void injectApprovePaymentOperationResumeFragment(ApprovePaymentOperationResumeFragment instance) {
        // Receives only a new resume item render and the summary presenter.
        ResumeFragmentInjector.setResumeItemRender(instance, paymentResumeItemRenderProvider.get());
        ResumeFragmentInjector.setPresenter(instance, approveReviewSummaryPresenterProvider.get());
    }

    @Override
    public void injectApproveReviewsFilterFragment(ApproveReviewsFilterFragment instance) {
        // The decimal input view goes to setFilterHeaderPresenter and the date range fields view
        // to setFilterViewPresenter. Both are new objects each time this fragment is injected.
        ApproveReviewsFilterFragmentInjector.setFilterHeaderPresenter(instance, decimalInputViewProvider.get());
        ApproveReviewsFilterFragmentInjector.setFilterViewPresenter(instance, dateRangeFieldsViewProvider.get());
        ApproveReviewsFilterFragmentInjector.setPresenter(instance, approveReviewFilterPresenterProvider.get());
    }

    @Override
    public void injectRateDetailFragment(RateDetailFragment instance) {
        // Same header render type as the detail screen, with the rate presenter and the resource
        // provider from the accounts component.
        RateDetailFragmentInjector.setHeaderRender(instance, paymentDetailHeaderRenderProvider.get());
        RateDetailFragmentInjector.setPresenter(instance, approveReviewRatePresenterProvider.get());
        RateDetailFragmentInjector.setResourceProvider(instance, resourceProviderProvider.get());
    }

    @Override
    public void injectApproveReviewReverseReasonFragment(ApproveReviewReverseReasonFragment instance) {
        // setNavigator receives the resource provider here as well.
        ReverseReasonFragmentInjector.setHeaderRender(instance, paymentDetailHeaderRenderProvider.get());
        ReverseReasonFragmentInjector.setPresenter(instance, approveReviewReversePresenterProvider.get());
        ReverseReasonFragmentInjector.setNavigator(instance, resourceProviderProvider.get());
    }

    @Override
    public void injectStatusTypeSelectorActivity(StatusTypeSelectorActivity instance) {
        // Both selector activities receive the presenter first, then a new empty item render and a
        // new item render of their own type.
        StatusTypeSelectorActivityInjector.setPresenter(instance, approveReviewPresenterProvider.get());
        StatusTypeSelectorActivityInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        StatusTypeSelectorActivityInjector.setStatusTypeItemRender(instance, paymentStatusTypeItemRenderProvider.get());
    }

    @Override
    public void injectPaymentTypeSelectorActivity(PaymentTypeSelectorActivity instance) {
        // The payment types presenter's factory was given the TypeFilter alias and a
        // PaymentTypeSource that wraps a new PaymentTypeMapper.
        PaymentTypeSelectorActivityInjector.setPresenter(instance, paymentTypesPresenterProvider.get());
        PaymentTypeSelectorActivityInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        PaymentTypeSelectorActivityInjector.setPaymentTypeItemRender(instance, paymentTypeItemRenderProvider.get());
    }

    /**
     * Only the parent component can be supplied; build() fails when it was never set.
     */
    public static final class Builder {
        /**
         * Holds the parent component until build(); it stays null until setAppComponent is called.
         */
        private AccountsComponent accountsComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so build() only has to detect a parent
         * that was never set. Calling this again replaces the stored component.
         */
        public Builder setAppComponent(AccountsComponent accountsComponent) {
            this.accountsComponent = Preconditions.checkNotNull(accountsComponent);
            return this;
        }

        /**
         * Each call creates a new component with its own memoized payments repository, so two
         * components built from one builder do not share that repository.
         */
        public DaggerApproveReviewComponent build() {
            Preconditions.checkBuilderRequirement(accountsComponent, AccountsComponent.class);
            return new DaggerApproveReviewComponent(accountsComponent);
        }
    }
}
