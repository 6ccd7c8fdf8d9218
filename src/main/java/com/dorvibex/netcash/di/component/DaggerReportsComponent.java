package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.di.factory2.PresentationModule;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds the object graph of the report screens (Positive Pay, issued checks, ARP, eStatements,
 * electronic reports, lockbox, print queue) on top of the AccountsComponent that each screen hands
 * to the Builder. Presenters, tasks and mappers are created here for each injection; what lives
 * for the whole session (the report SessionState, SessionManager, navigators, the scheduler) is
 * read from the accounts component, so every screen of one report flow shares it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerReportsComponent implements ReportViewInjector {
    private final AccountsComponent accountsComponent;

    private final PresentationModule presentationModule;

    private final com.dorvibex.netcash.di.factory2.NetcashModule netcashModule;
    private Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> sessionManagerProvider;
    private Provider<com.dorvibex.netcash.presentation.presenter.PresenterHost> presenterHostProvider;
    private Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionStateProvider;
    private Provider<com.dorvibex.netcash.navigation2.reports.ReportNavigator> reportNavigatorProvider;
    private Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider;
    private Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> numberFormatterProvider;
    private Provider<com.dorvibex.netcash.scheduling.RequestScheduler> requestSchedulerProvider;
    private Provider<app.i18n.Localizer> localizerProvider;
    private Provider<app.net.client.HttpClient> httpClientProvider;
    private Provider<com.dorvibex.netcash.api.callbacks.JsonProcessor> jsonProcessorProvider;
    private Provider<com.dorvibex.netcash.tasks2.ManualIssueSendTask> manualIssueSendTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ManualIssueTask> manualIssueTaskProvider;
    private Provider<com.dorvibex.netcash.navigation.ActivityNavigator> activityNavigatorProvider;
    private Provider<app.core.resources.ResourceProvider> resourceProviderProvider;
    private Provider<app.actions.ActionHandler> actionHandlerProvider;
    private Provider<com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository> screenCounterRepositoryProvider;
    private Provider<com.dorvibex.netcash.domain.entities.auth2.AuthState> authStateProvider;
    private Provider<com.dorvibex.netcash.interactor.tasks.review.ReviewCallback> reviewCallbackProvider;
    private Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> resetPasswordRequestProvider;
    private Provider<com.dorvibex.netcash.login.session.SyncRequest> syncRequestProvider;
    private Provider<com.dorvibex.netcash.SessionTimeoutControl> sessionTimeoutControlProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.IssueFormPresenterImpl> issueFormPresenterImplProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.IssueFormPresenter> issueFormPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.IssuesFilterPresenter> issuesFilterPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportFilterPresenter> reportFilterPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayReportView> positivePayReportViewProvider;
    private Provider<com.dorvibex.netcash.domain.entities.auth2.CustomerDetails> customerDetailsProvider;
    private Provider<android.view.LayoutInflater> layoutInflaterProvider;
    private Provider<com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender> emptyItemRenderProvider;
    private Provider<com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender> filterDescriptionHeaderRenderProvider;
    private Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> transactionRepositoryProvider;
    private Provider<com.dorvibex.netcash.tasks2.DecisioningRepositoryImpl> decisioningRepositoryImplProvider;
    private Provider<com.dorvibex.netcash.tasks2.TransactionListPresenter> transactionListPresenterProvider;
    private Provider<com.dorvibex.netcash.tasks2.DecisionSortTask> decisionSortTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.EntryListTask> entryListTaskProvider;
    private Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSourceProvider;
    private Provider<com.dorvibex.netcash.tasks2.StatementSortTask> statementSortTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.DueInvoiceListTask> dueInvoiceListTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.DecisioningRepository> decisioningRepositoryProvider;
    private Provider<com.dorvibex.netcash.report.mapping.SectionHeaderMapper> sectionHeaderMapperProvider;
    private Provider<app.core.log.Logger> loggerProvider;
    private Provider<android.content.Context> contextProvider;
    private Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> transactionItemAmountStyleProvider;
    private Provider<com.dorvibex.netcash.report.mapping.VoidedPaymentReportMapper> voidedPaymentReportMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.PaymentReportMapper> paymentReportMapperProvider;
    private Provider<com.dorvibex.netcash.data.json.support.JsonParserHelper> jsonParserHelperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.PaymentDetailMapper> paymentDetailMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportMapper3> reportMapper3Provider;
    private Provider<com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;
    private Provider<com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder> approveReviewPdfBuilderProvider;
    private Provider<app.storage.FileStorage> fileStorageProvider;
    private Provider<com.dorvibex.netcash.interactors.pdf.PdfExporter> pdfExporterProvider;
    private Provider<com.dorvibex.netcash.interactors.pdf.PdfRequest> pdfRequestProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportsDocumentListPresenter> reportsDocumentListPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportsDocumentListView> reportsDocumentListViewProvider;
    private Provider<com.dorvibex.netcash.tooltip.DialogPresenter> dialogPresenterProvider;
    private Provider<com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender> reportItemRenderProvider;
    private Provider<com.dorvibex.netcash.infrastructure.services.sharing.SharingService> sharingServiceProvider;
    private Provider<com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender> sortableHeaderRenderProvider;
    private Provider<com.dorvibex.netcash.account.repository.AccountRepository> accountRepositoryProvider;
    private Provider<com.dorvibex.netcash.tasks2.CategorySortPresenter> categorySortPresenterProvider;
    private Provider<com.dorvibex.netcash.tasks2.SortPresenter> sortPresenterProvider;
    private Provider<com.dorvibex.netcash.navigation.FragmentFlowContract> fragmentFlowContractProvider;
    private Provider<app.date.DateHelper> dateHelperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountMapper> accountMapperProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ArpReportPresenter> arpReportPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ArpReportView> arpReportViewProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ActionHistoryPresenter> actionHistoryPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ActionHistoryContract> actionHistoryContractProvider;
    private Provider<com.dorvibex.netcash.consult.mapper.ConsultSectionMapper> consultSectionMapperProvider;
    private Provider<com.dorvibex.netcash.menu.DestinationObserver> destinationObserverProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportMenuPresenterImpl> reportMenuPresenterImplProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportMenuPresenter> reportMenuPresenterProvider;
    private Provider<com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender> subMenuItemRenderProvider;
    private Provider<com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository> checkRepositoryProvider;
    private Provider<com.dorvibex.netcash.tasks2.ReportLoadTask> reportLoadTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ConfirmableTask> confirmableTaskProvider;
    private Provider<com.dorvibex.netcash.accounts.parser.SessionConfigParser> sessionConfigParserProvider;
    private Provider<com.dorvibex.netcash.app.interactors.LoginDelegate> loginDelegateProvider;
    private Provider<com.dorvibex.netcash.mapping.DaysAvailableMapper> daysAvailableMapperProvider;
    private Provider<com.dorvibex.netcash.tasks2.DataSyncTask> dataSyncTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.PlainTask> plainTaskProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.LockboxFilterPresenter> lockboxFilterPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.LockboxFilterContract> lockboxFilterContractProvider;
    private Provider<com.dorvibex.netcash.tasks2.PageLoadTask> pageLoadTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.TitledFilterable> titledFilterableProvider;
    private Provider<com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle> availableBalanceStyleProvider;
    private Provider<com.dorvibex.netcash.report.mapping.LockboxMapper> lockboxMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.LockboxMapperProvider> lockboxMapperProviderProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ActionLabelMapper> actionLabelMapperProvider;
    private Provider<com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter> dateRangeFormatterProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportSummaryMapper> reportSummaryMapperProvider;
    private Provider<app.pdf.PdfUtils> pdfUtilsProvider;
    private Provider<com.dorvibex.netcash.tasks2.DownloadDocumentTaskImpl> downloadDocumentTaskImplProvider;
    private Provider<com.dorvibex.netcash.tasks2.DownloadDocumentTask> downloadDocumentTaskProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.LockboxDepositsPresenter> lockboxDepositsPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PrintQueueView> printQueueViewProvider;
    private Provider<com.dorvibex.netcash.repository.transfer.TransferRepository> transferRepositoryProvider;
    private Provider<com.dorvibex.netcash.tasks2.TransactionListTask> transactionListTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ReportFilterContract> reportFilterContractProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ElectronicAccountMapper> electronicAccountMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ElectronicAccountMapperAdapter> electronicAccountMapperAdapterProvider;
    private Provider<com.dorvibex.netcash.report.mapping.LegacyFilterStatusMapper> legacyFilterStatusMapperProvider;
    private Provider<com.dorvibex.netcash.tasks2.ProfileLoader> profileLoaderProvider;
    private Provider<com.dorvibex.netcash.tasks2.ChainableStringTask> chainableStringTaskProvider;
    private Provider<app.file.FileUtils> fileUtilsProvider;
    private Provider<com.dorvibex.netcash.tasks2.DownloadItemTaskImpl> downloadItemTaskImplProvider;
    private Provider<com.dorvibex.netcash.tasks2.DownloadItemTask> downloadItemTaskProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PrintQueuePresenter> printQueuePresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportFilterView> reportFilterViewProvider;
    private Provider<app.core.email.IntentFactory> intentFactoryProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.TransactionPairPresenter> transactionPairPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.TransactionPairView> transactionPairViewProvider;
    private Provider<com.dorvibex.netcash.image.BitmapLoader> bitmapLoaderProvider;
    private Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> sessionStoreProvider;
    private Provider<com.dorvibex.netcash.payment.json.PositivePayItemParser> positivePayItemParserProvider;
    private Provider<com.dorvibex.netcash.tasks2.DecisioningSubmitTask> decisioningSubmitTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.EntryListView> entryListViewProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayApprovePresenter> positivePayApprovePresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.CloseableView> closeableViewProvider;
    private Provider<com.dorvibex.netcash.tasks2.DecisioningSyncTask> decisioningSyncTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ItemsSink> itemsSinkProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportsPositivePayPresenter> reportsPositivePayPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ConfirmView> confirmViewProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportDescriptionMapper> reportDescriptionMapperProvider;
    private Provider<com.dorvibex.netcash.payment.json.ReturnReasonItemParser> returnReasonItemParserProvider;
    private Provider<com.dorvibex.netcash.payment.json.ReturnReasonParser> returnReasonParserProvider;
    private Provider<com.dorvibex.netcash.tasks2.SubmitRequestTask> submitRequestTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.DataLoadRequest> dataLoadRequestProvider;
    private Provider<com.dorvibex.netcash.tasks2.DecisioningTask> decisioningTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ListResultSink> listResultSinkProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportSubmitPresenter> reportSubmitPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportPresenterContract> reportPresenterContractProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayReportPresenter> positivePayReportPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportDismissView> reportDismissViewProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayPresenter> positivePayPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportClosableView> reportClosableViewProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayReturnResultPresenter> positivePayReturnResultPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.AccountsView> accountsViewProvider;
    private Provider<com.dorvibex.netcash.tasks2.FilterTaskImpl> filterTaskImplProvider;
    private Provider<com.dorvibex.netcash.tasks2.FilterTask> filterTaskProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportItemMapper> reportItemMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportItemListMapper> reportItemListMapperProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.AccountSelectPresenterImpl> accountSelectPresenterImplProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.AccountSelectPresenter> accountSelectPresenterProvider;
    private Provider<com.dorvibex.netcash.presentation.reports.view.items.SimpleLockboxItemRender> simpleLockboxItemRenderProvider;
    private Provider<com.dorvibex.netcash.tasks2.TransactionSearchTask> transactionSearchTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.TextFilterContract> textFilterContractProvider;
    private Provider<com.dorvibex.netcash.report.mapping.SingleItemMapper> singleItemMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ItemListMapper> itemListMapperProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportPresenter> reportPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ItemSelectionView> itemSelectionViewProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ArpTypeSelectionView> arpTypeSelectionViewProvider;
    private Provider<com.dorvibex.netcash.presentation.reports.view.items.TransactionTypeItemRender> transactionTypeItemRenderProvider;
    private Provider<com.dorvibex.netcash.tasks2.ReportTask> reportTaskProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.LockboxTransactionsPresenter> lockboxTransactionsPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportListView> reportListViewProvider;
    private Provider<com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountItemRender> positivePayAccountItemRenderProvider;
    private Provider<com.dorvibex.netcash.cache.AccountCache> accountCacheProvider;
    private Provider<com.dorvibex.netcash.tasks2.TransactionFilterTask> transactionFilterTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.TransactionFilterContract> transactionFilterContractProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountItemMapper> accountItemMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountSelectionAdapter> accountSelectionAdapterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayAccountsPresenter> positivePayAccountsPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PositivePayView> positivePayViewProvider;
    private Provider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepository> statementRepositoryProvider;
    private Provider<com.dorvibex.netcash.tasks2.LoadRepositoryTask> loadRepositoryTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.CancellableTask> cancellableTaskProvider;
    private Provider<com.dorvibex.netcash.mapping.SearchWindowParser> searchWindowParserProvider;
    private Provider<com.dorvibex.netcash.tasks2.InquiryTask> inquiryTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ResultMarkerContract> resultMarkerContractProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.DateRangePresenter> dateRangePresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.EstatementsFilterContract> estatementsFilterContractProvider;
    private Provider<com.dorvibex.netcash.tasks2.FilteredListPresenter> filteredListPresenterProvider;
    private Provider<com.dorvibex.netcash.tasks2.FilterPresenter> filterPresenterProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountRowMapper> accountRowMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.StatementAdapter> statementAdapterProvider;
    private Provider<com.dorvibex.netcash.report.mapping.FilterStatusMapper> filterStatusMapperProvider;
    private Provider<com.dorvibex.netcash.tasks2.EntityLoadTask> entityLoadTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.IndexSelector> indexSelectorProvider;
    private Provider<com.dorvibex.netcash.tasks2.DownloadStatementTask> downloadStatementTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.FilterRequest> filterRequestProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.EstatementsPresenter> estatementsPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.EstatementsContract> estatementsContractProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterPresenter> electronicReportsFilterPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterContract> electronicReportsFilterContractProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsPresenter> electronicReportsResultsPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsContract> electronicReportsResultsContractProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PayeeSelectPresenterImpl> payeeSelectPresenterImplProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.PayeeSelectPresenter> payeeSelectPresenterProvider;
    private Provider<com.dorvibex.netcash.tasks2.ExportTask> exportTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.ExportTaskContract> exportTaskContractProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.SharePresenter> sharePresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ConfirmationView> confirmationViewProvider;
    private Provider<com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportHeaderRender> reportHeaderRenderProvider;
    private Provider<com.dorvibex.netcash.report.mapping.PositivePayRowMapper2> positivePayRowMapper2Provider;
    private Provider<com.dorvibex.netcash.report.mapping.PositivePayMapper> positivePayMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.PositivePayRowMapper> positivePayRowMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.PositivePayReportMapper> positivePayReportMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ApprovalDetailMapper> approvalDetailMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportMapper> reportMapperProvider;
    private Provider<com.dorvibex.netcash.tasks2.LoadHistoryTask> loadHistoryTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.StatementTask> statementTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.LoadSummaryTask> loadSummaryTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.SummaryTask> summaryTaskProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.CheckDetailPresenter> checkDetailPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.CheckDetailView> checkDetailViewProvider;
    private Provider<com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender> dashboardSettingsAccountItemRenderProvider;
    private Provider<com.dorvibex.netcash.tasks2.LoadItemsTask> loadItemsTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.CancellableAction> cancellableActionProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.SelectionPresenter> selectionPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.SelectionView> selectionViewProvider;
    private Provider<com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender> accountSimpleItemRenderProvider;
    private Provider<com.dorvibex.netcash.tasks2.AccountSearchTask> accountSearchTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.SearchableTask> searchableTaskProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountSummaryMapper> accountSummaryMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountSummaryMapperAdapter> accountSummaryMapperAdapterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.StatementsPresenter> statementsPresenterProvider;
    private Provider<com.dorvibex.netcash.tasks2.SearchTaskImpl> searchTaskImplProvider;
    private Provider<com.dorvibex.netcash.tasks2.SearchTask> searchTaskProvider;
    private Provider<com.dorvibex.netcash.report.mapping.AccountMapperAdapter> accountMapperAdapterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.AccountsPresenter> accountsPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.AccountsReportPresenter> accountsReportPresenterProvider;
    private Provider<com.dorvibex.netcash.tasks2.SearchItemsTask> searchItemsTaskProvider;
    private Provider<com.dorvibex.netcash.tasks2.FilterableTask> filterableTaskProvider;
    private Provider<com.dorvibex.netcash.report.mapping.StringItemMapper> stringItemMapperProvider;
    private Provider<com.dorvibex.netcash.report.mapping.ReportAccountAdapter> reportAccountAdapterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.AccountSelectionPresenter> accountSelectionPresenterProvider;
    private Provider<com.dorvibex.netcash.reports.presenter.ReportDetailContract> reportDetailContractProvider;

    private DaggerReportsComponent(AccountsComponent accountsComponent) {
        this.accountsComponent = accountsComponent;
        this.presentationModule = new PresentationModule();
        this.netcashModule = new com.dorvibex.netcash.di.factory2.NetcashModule();
        initialize(accountsComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each create call stores the provider fields as they are when it
     * runs, so a provider is set before anything that depends on it.
     */
    private void initialize(final AccountsComponent accountsComponent) {
        this.sessionManagerProvider = new SessionManagerProvider(accountsComponent);
        this.presenterHostProvider = new PresenterHostProvider(accountsComponent);
        this.sessionStateProvider = new SessionStateProvider(accountsComponent);
        this.reportNavigatorProvider = new ReportNavigatorProvider(accountsComponent);
        this.dateFormatterProvider = new DateFormatterProvider(accountsComponent);
        this.numberFormatterProvider = new NumberFormatterProvider(accountsComponent);
        this.requestSchedulerProvider = new RequestSchedulerProvider(accountsComponent);
        this.localizerProvider = new LocalizerProvider(accountsComponent);
        this.httpClientProvider = new HttpClientProvider(accountsComponent);
        this.jsonProcessorProvider = new JsonProcessorProvider(accountsComponent);
        this.manualIssueSendTaskProvider = com.dorvibex.netcash.tasks2.ManualIssueTaskFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, sessionStateProvider);
        this.manualIssueTaskProvider = (Provider) manualIssueSendTaskProvider;
        this.activityNavigatorProvider = new ActivityNavigatorProvider(accountsComponent);
        this.resourceProviderProvider = new ResourceProviderProvider(accountsComponent);
        this.actionHandlerProvider = new ActionHandlerProvider(accountsComponent);
        this.screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(accountsComponent);
        this.authStateProvider = new AuthStateProvider(accountsComponent);
        this.reviewCallbackProvider = new ReviewCallbackProvider(accountsComponent);
        this.resetPasswordRequestProvider = new ResetPasswordRequestProvider(accountsComponent);
        this.syncRequestProvider = new SyncRequestProvider(accountsComponent);
        this.sessionTimeoutControlProvider = new SessionTimeoutControlProvider(accountsComponent);
        this.issueFormPresenterImplProvider = com.dorvibex.netcash.reports.presenter.IssueFormPresenterImpl_Factory.create(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, dateFormatterProvider, numberFormatterProvider, manualIssueTaskProvider, activityNavigatorProvider, resourceProviderProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.issueFormPresenterProvider = (Provider) issueFormPresenterImplProvider;
        this.issuesFilterPresenterProvider = com.dorvibex.netcash.reports.presenter.IssuesFilterPresenterFactory.create(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportFilterPresenterProvider = com.dorvibex.netcash.reports.presenter.ReportFilterPresenterFactory.create(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, resourceProviderProvider, dateFormatterProvider, numberFormatterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.positivePayReportViewProvider = com.dorvibex.netcash.di.component.factory2.ProvidesPositivePayReportViewFactory.create(presentationModule, sessionStateProvider, issuesFilterPresenterProvider, reportFilterPresenterProvider);
        this.customerDetailsProvider = new CustomerDetailsProvider(accountsComponent);
        this.layoutInflaterProvider = new LayoutInflaterProvider(accountsComponent);
        this.emptyItemRenderProvider = () -> new com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender(layoutInflaterProvider.get(), resourceProviderProvider.get());
        this.filterDescriptionHeaderRenderProvider = () -> new com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender(layoutInflaterProvider.get());
        this.transactionRepositoryProvider = new TransactionRepositoryProvider(accountsComponent);
        this.decisioningRepositoryImplProvider = com.dorvibex.netcash.tasks2.ConfigLoadTaskFactory.create(requestSchedulerProvider, transactionRepositoryProvider, sessionStateProvider);
        this.transactionListPresenterProvider = com.dorvibex.netcash.tasks2.TransactionListPresenterFactory.create(requestSchedulerProvider, transactionRepositoryProvider, sessionStateProvider);
        this.decisionSortTaskProvider = com.dorvibex.netcash.tasks2.DecisionSortTaskFactory.create(requestSchedulerProvider, transactionRepositoryProvider, sessionStateProvider);
        this.entryListTaskProvider = com.dorvibex.netcash.tasks2.EntryListTaskFactory.create(requestSchedulerProvider, transactionRepositoryProvider, sessionStateProvider);
        this.statementSourceProvider = new StatementSourceProvider(accountsComponent);
        this.statementSortTaskProvider = com.dorvibex.netcash.tasks2.StatementSortTaskFactory.create(requestSchedulerProvider, statementSourceProvider, sessionStateProvider);
        this.dueInvoiceListTaskProvider = com.dorvibex.netcash.tasks2.DueInvoiceListTaskFactory.create(requestSchedulerProvider, statementSourceProvider, sessionStateProvider);
        this.decisioningRepositoryProvider = com.dorvibex.netcash.di.factory2.ReportProviderFactory.create(netcashModule, decisioningRepositoryImplProvider, transactionListPresenterProvider, decisionSortTaskProvider, entryListTaskProvider, statementSortTaskProvider, dueInvoiceListTaskProvider, sessionStateProvider);
        this.sectionHeaderMapperProvider = com.dorvibex.netcash.report.mapping.SectionHeaderMapperFactory.create(resourceProviderProvider);
        this.loggerProvider = new LoggerProvider(accountsComponent);
        this.contextProvider = new ContextProvider(accountsComponent);
        this.transactionItemAmountStyleProvider = () -> new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle(contextProvider.get());
        this.voidedPaymentReportMapperProvider = com.dorvibex.netcash.report.mapping.VoidedPaymentReportMapperFactory.create(dateFormatterProvider, loggerProvider, resourceProviderProvider, numberFormatterProvider, transactionItemAmountStyleProvider);
        this.paymentReportMapperProvider = com.dorvibex.netcash.report.mapping.PaymentReportMapperFactory.create(dateFormatterProvider, loggerProvider, resourceProviderProvider, numberFormatterProvider, transactionItemAmountStyleProvider);
        this.jsonParserHelperProvider = new JsonParserHelperProvider(accountsComponent);
        this.paymentDetailMapperProvider = com.dorvibex.netcash.report.mapping.PaymentDetailMapperFactory.create(dateFormatterProvider, resourceProviderProvider, numberFormatterProvider);
        this.reportMapper3Provider = com.dorvibex.netcash.report.mapping.ReportMapperProvider.create(dateFormatterProvider, loggerProvider, resourceProviderProvider, numberFormatterProvider, transactionItemAmountStyleProvider, paymentDetailMapperProvider);
        this.documentsQueueOperativeDataProvider = new DocumentsQueueOperativeDataProvider(accountsComponent);
        this.approveReviewPdfBuilderProvider = new ApproveReviewPdfBuilderProvider(accountsComponent);
        this.fileStorageProvider = new FileStorageProvider(accountsComponent);
        this.pdfExporterProvider = () -> new com.dorvibex.netcash.interactors.pdf.PdfExporter(requestSchedulerProvider.get(), dateFormatterProvider.get(), fileStorageProvider.get());
        this.pdfRequestProvider = (Provider) pdfExporterProvider;
        this.reportsDocumentListPresenterProvider = com.dorvibex.netcash.reports.presenter.ReportsDocumentListPresenterFactory.create(presenterHostProvider, actionHandlerProvider, decisioningRepositoryProvider, sectionHeaderMapperProvider, voidedPaymentReportMapperProvider, paymentReportMapperProvider, reportMapper3Provider, sessionStateProvider, reportNavigatorProvider, resourceProviderProvider, sessionManagerProvider, documentsQueueOperativeDataProvider, approveReviewPdfBuilderProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportsDocumentListViewProvider = (Provider) reportsDocumentListPresenterProvider;
        this.dialogPresenterProvider = new DialogPresenterProvider(accountsComponent);
        this.reportItemRenderProvider = () -> new com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender(layoutInflaterProvider.get());
        this.sharingServiceProvider = new SharingServiceProvider(accountsComponent);
        this.sortableHeaderRenderProvider = () -> new com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender(layoutInflaterProvider.get());
        this.accountRepositoryProvider = new AccountRepositoryProvider(accountsComponent);
        this.categorySortPresenterProvider = com.dorvibex.netcash.tasks2.CategorySortPresenterFactory.create(requestSchedulerProvider, accountRepositoryProvider);
        this.sortPresenterProvider = (Provider) categorySortPresenterProvider;
        this.fragmentFlowContractProvider = new FragmentFlowContractProvider(accountsComponent);
        this.dateHelperProvider = new DateHelperProvider(accountsComponent);
        this.accountMapperProvider = () -> new com.dorvibex.netcash.report.mapping.AccountMapper();
        this.arpReportPresenterProvider = com.dorvibex.netcash.reports.presenter.ArpReportPresenterFactory.create(presenterHostProvider, sortPresenterProvider, sessionStateProvider, fragmentFlowContractProvider, actionHandlerProvider, dateFormatterProvider, resourceProviderProvider, dateHelperProvider, reportNavigatorProvider, accountMapperProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.arpReportViewProvider = (Provider) arpReportPresenterProvider;
        this.actionHistoryPresenterProvider = com.dorvibex.netcash.reports.presenter.ActionHistoryPresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, dateFormatterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.actionHistoryContractProvider = (Provider) actionHistoryPresenterProvider;
        this.consultSectionMapperProvider = () -> new com.dorvibex.netcash.consult.mapper.ConsultSectionMapper(resourceProviderProvider.get());
        this.destinationObserverProvider = new DestinationObserverProvider(accountsComponent);
        this.reportMenuPresenterImplProvider = com.dorvibex.netcash.reports.presenter.AccountPresenterProvider.create(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, resourceProviderProvider, customerDetailsProvider, consultSectionMapperProvider, destinationObserverProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportMenuPresenterProvider = (Provider) reportMenuPresenterImplProvider;
        this.subMenuItemRenderProvider = () -> new com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender(layoutInflaterProvider.get());
        this.checkRepositoryProvider = new CheckRepositoryProvider(accountsComponent);
        this.reportLoadTaskProvider = com.dorvibex.netcash.tasks2.ReportTaskFactory.create(requestSchedulerProvider, checkRepositoryProvider);
        this.confirmableTaskProvider = (Provider) reportLoadTaskProvider;
        this.sessionConfigParserProvider = () -> new com.dorvibex.netcash.accounts.parser.SessionConfigParser(jsonParserHelperProvider.get());
        this.loginDelegateProvider = () -> new com.dorvibex.netcash.app.interactors.LoginDelegate(localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), sessionManagerProvider.get(), sessionConfigParserProvider.get(), loggerProvider.get());
        this.daysAvailableMapperProvider = () -> new com.dorvibex.netcash.mapping.DaysAvailableMapper();
        this.dataSyncTaskProvider = com.dorvibex.netcash.tasks2.DataSyncTaskFactory.create(requestSchedulerProvider, localizerProvider, sessionManagerProvider, loginDelegateProvider, httpClientProvider, jsonProcessorProvider, daysAvailableMapperProvider);
        this.plainTaskProvider = (Provider) dataSyncTaskProvider;
        this.lockboxFilterPresenterProvider = com.dorvibex.netcash.reports.presenter.LockboxFilterPresenterFactory.create(presenterHostProvider, reportNavigatorProvider, confirmableTaskProvider, sessionStateProvider, actionHandlerProvider, resourceProviderProvider, plainTaskProvider, dateHelperProvider, dateFormatterProvider, fragmentFlowContractProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.lockboxFilterContractProvider = (Provider) lockboxFilterPresenterProvider;
        this.pageLoadTaskProvider = com.dorvibex.netcash.tasks2.PageLoadTaskFactory.create(requestSchedulerProvider, checkRepositoryProvider);
        this.titledFilterableProvider = (Provider) pageLoadTaskProvider;
        this.availableBalanceStyleProvider = () -> new com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle(contextProvider.get());
        this.lockboxMapperProvider = com.dorvibex.netcash.report.mapping.MapperFactoryProvider.create(dateFormatterProvider, numberFormatterProvider, availableBalanceStyleProvider, loggerProvider);
        this.lockboxMapperProviderProvider = com.dorvibex.netcash.report.mapping.LockboxMapperProviderFactory.create(lockboxMapperProvider);
        this.actionLabelMapperProvider = com.dorvibex.netcash.report.mapping.ActionLabelMapperFactory.create(resourceProviderProvider);
        this.dateRangeFormatterProvider = () -> new com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter(dateFormatterProvider.get(), resourceProviderProvider.get());
        this.reportSummaryMapperProvider = com.dorvibex.netcash.report.mapping.ReportSummaryMapperFactory.create(dateRangeFormatterProvider, resourceProviderProvider);
        this.pdfUtilsProvider = new PdfUtilsProvider(accountsComponent);
        this.downloadDocumentTaskImplProvider = com.dorvibex.netcash.tasks2.DownloadDocumentTaskImplFactory.create(checkRepositoryProvider, pdfUtilsProvider, requestSchedulerProvider);
        this.downloadDocumentTaskProvider = (Provider) downloadDocumentTaskImplProvider;
        this.lockboxDepositsPresenterProvider = com.dorvibex.netcash.reports.presenter.LockboxDepositsPresenterFactory.create(presenterHostProvider, confirmableTaskProvider, titledFilterableProvider, sessionStateProvider, lockboxMapperProviderProvider, actionLabelMapperProvider, resourceProviderProvider, reportSummaryMapperProvider, downloadDocumentTaskProvider, actionHandlerProvider, reportNavigatorProvider, documentsQueueOperativeDataProvider, approveReviewPdfBuilderProvider, sessionManagerProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.printQueueViewProvider = (Provider) lockboxDepositsPresenterProvider;
        this.transferRepositoryProvider = new TransferRepositoryProvider(accountsComponent);
        this.transactionListTaskProvider = com.dorvibex.netcash.tasks2.TransactionListTaskProvider.create(requestSchedulerProvider, transferRepositoryProvider);
        this.reportFilterContractProvider = (Provider) transactionListTaskProvider;
        this.electronicAccountMapperProvider = com.dorvibex.netcash.report.mapping.ElectronicAccountMapperProvider.create(dateFormatterProvider, loggerProvider);
        this.electronicAccountMapperAdapterProvider = com.dorvibex.netcash.report.mapping.ElectronicAccountMapperAdapterProvider.create(electronicAccountMapperProvider);
        this.legacyFilterStatusMapperProvider = com.dorvibex.netcash.report.mapping.DetailPresenterFactory.create(dateRangeFormatterProvider, resourceProviderProvider);
        this.profileLoaderProvider = com.dorvibex.netcash.tasks2.ProfileLoaderFactory.create(requestSchedulerProvider, transferRepositoryProvider);
        this.chainableStringTaskProvider = (Provider) profileLoaderProvider;
        this.fileUtilsProvider = new FileUtilsProvider(accountsComponent);
        this.downloadItemTaskImplProvider = com.dorvibex.netcash.tasks2.DownloadItemTaskImplFactory.create(requestSchedulerProvider, transferRepositoryProvider, fileUtilsProvider);
        this.downloadItemTaskProvider = (Provider) downloadItemTaskImplProvider;
        this.exportTaskProvider = com.dorvibex.netcash.tasks2.CacheTaskProvider.create(accountRepositoryProvider, pdfUtilsProvider, requestSchedulerProvider);
        this.exportTaskContractProvider = (Provider) exportTaskProvider;
        this.printQueuePresenterProvider = com.dorvibex.netcash.reports.presenter.PrintQueuePresenterFactory.create(presenterHostProvider, sortPresenterProvider, (Provider) com.dorvibex.netcash.tasks2.LoadItemTaskFactory.create(requestSchedulerProvider, accountRepositoryProvider), () -> new com.dorvibex.netcash.report.mapping.PaymentDetailsMapperWrapper(new com.dorvibex.netcash.report.mapping.ReportRecordMapper(dateFormatterProvider.get(), loggerProvider.get(), resourceProviderProvider.get())), sessionStateProvider, com.dorvibex.netcash.report.mapping.ArpFilterStatusMapperFactory.create(dateRangeFormatterProvider, resourceProviderProvider), resourceProviderProvider, exportTaskContractProvider, actionHandlerProvider, reportNavigatorProvider, documentsQueueOperativeDataProvider, sessionManagerProvider, approveReviewPdfBuilderProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportFilterViewProvider = (Provider) printQueuePresenterProvider;
        this.intentFactoryProvider = new IntentFactoryProvider(accountsComponent);
        this.transactionPairPresenterProvider = com.dorvibex.netcash.reports.presenter.TransactionPairPresenterFactory.create(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.transactionPairViewProvider = (Provider) transactionPairPresenterProvider;
        this.bitmapLoaderProvider = new BitmapLoaderProvider(accountsComponent);
        this.sessionStoreProvider = new SessionStoreProvider(accountsComponent);
        this.positivePayItemParserProvider = () -> new com.dorvibex.netcash.payment.json.PositivePayItemParser(jsonParserHelperProvider.get());
        this.decisioningSubmitTaskProvider = com.dorvibex.netcash.tasks2.DecisioningSubmitTaskProvider.create(requestSchedulerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, sessionStoreProvider, transactionRepositoryProvider, positivePayItemParserProvider);
        this.entryListViewProvider = (Provider) decisioningSubmitTaskProvider;
        this.positivePayApprovePresenterProvider = com.dorvibex.netcash.reports.presenter.PositivePayApprovePresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, numberFormatterProvider, dateFormatterProvider, actionHandlerProvider, reportNavigatorProvider, entryListViewProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.closeableViewProvider = (Provider) positivePayApprovePresenterProvider;
        this.decisioningSyncTaskProvider = com.dorvibex.netcash.tasks2.DecisioningSyncTaskFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, transactionRepositoryProvider, positivePayItemParserProvider, sessionStoreProvider);
        this.itemsSinkProvider = (Provider) decisioningSyncTaskProvider;
        this.reportsPositivePayPresenterProvider = com.dorvibex.netcash.reports.presenter.ReportsPositivePayPresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, numberFormatterProvider, dateFormatterProvider, actionHandlerProvider, reportNavigatorProvider, itemsSinkProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.confirmViewProvider = (Provider) reportsPositivePayPresenterProvider;
        this.reportDescriptionMapperProvider = com.dorvibex.netcash.report.mapping.ReportDescriptionMapperProvider.create(dateFormatterProvider, resourceProviderProvider, numberFormatterProvider);
        this.returnReasonItemParserProvider = () -> new com.dorvibex.netcash.payment.json.ReturnReasonItemParser(jsonParserHelperProvider.get());
        this.returnReasonParserProvider = () -> new com.dorvibex.netcash.payment.json.ReturnReasonParser(jsonParserHelperProvider.get(), returnReasonItemParserProvider.get());
        this.submitRequestTaskProvider = com.dorvibex.netcash.tasks2.SubmitRequestTaskFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, returnReasonParserProvider);
        this.dataLoadRequestProvider = (Provider) submitRequestTaskProvider;
        this.decisioningTaskProvider = com.dorvibex.netcash.tasks2.DataLoadTaskFactory.create(requestSchedulerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, transactionRepositoryProvider, positivePayItemParserProvider, sessionStoreProvider);
        this.listResultSinkProvider = (Provider) decisioningTaskProvider;
        this.reportSubmitPresenterProvider = com.dorvibex.netcash.reports.presenter.ReportSubmitPresenterFactory.create(presenterHostProvider, sessionStateProvider, sessionStoreProvider, actionHandlerProvider, reportDescriptionMapperProvider, resourceProviderProvider, reportNavigatorProvider, dataLoadRequestProvider, listResultSinkProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportPresenterContractProvider = (Provider) reportSubmitPresenterProvider;
        this.positivePayReportPresenterProvider = com.dorvibex.netcash.reports.presenter.PositivePayReportPresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, numberFormatterProvider, dateFormatterProvider, reportNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportDismissViewProvider = (Provider) positivePayReportPresenterProvider;
        this.positivePayPresenterProvider = com.dorvibex.netcash.reports.presenter.PositivePayPresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, numberFormatterProvider, dateFormatterProvider, reportNavigatorProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportClosableViewProvider = (Provider) positivePayPresenterProvider;
        this.positivePayReturnResultPresenterProvider = com.dorvibex.netcash.reports.presenter.PositivePayReturnResultPresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, numberFormatterProvider, dateFormatterProvider, reportNavigatorProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.accountsViewProvider = (Provider) positivePayReturnResultPresenterProvider;
        this.filterTaskImplProvider = com.dorvibex.netcash.tasks2.FilterTaskImplFactory.create(requestSchedulerProvider, checkRepositoryProvider, sessionStateProvider);
        this.filterTaskProvider = (Provider) filterTaskImplProvider;
        this.reportItemMapperProvider = () -> new com.dorvibex.netcash.report.mapping.ReportItemMapper();
        this.reportItemListMapperProvider = com.dorvibex.netcash.report.mapping.ReportItemListMapperProvider.create(reportItemMapperProvider);
        this.accountSelectPresenterImplProvider = com.dorvibex.netcash.reports.presenter.CategoryPresenterProvider.create(presenterHostProvider, filterTaskProvider, sessionStateProvider, reportItemListMapperProvider, actionHandlerProvider, reportNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.accountSelectPresenterProvider = (Provider) accountSelectPresenterImplProvider;
        this.simpleLockboxItemRenderProvider = () -> new com.dorvibex.netcash.presentation.reports.view.items.SimpleLockboxItemRender(layoutInflaterProvider.get());
        this.transactionSearchTaskProvider = com.dorvibex.netcash.tasks2.TransactionSearchTaskFactory.create(requestSchedulerProvider, checkRepositoryProvider);
        this.textFilterContractProvider = (Provider) transactionSearchTaskProvider;
        this.singleItemMapperProvider = () -> new com.dorvibex.netcash.report.mapping.SingleItemMapper();
        this.itemListMapperProvider = com.dorvibex.netcash.report.mapping.ItemListMapperFactory.create(singleItemMapperProvider);
        this.reportPresenterProvider = com.dorvibex.netcash.reports.presenter.ReportPresenterFactory.create(presenterHostProvider, textFilterContractProvider, sessionStateProvider, itemListMapperProvider, actionHandlerProvider, activityNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.itemSelectionViewProvider = (Provider) reportPresenterProvider;
        this.transactionTypeItemRenderProvider = () -> new com.dorvibex.netcash.presentation.reports.view.items.TransactionTypeItemRender(layoutInflaterProvider.get());
        this.arpTypeSelectionViewProvider = (Provider) com.dorvibex.netcash.reports.presenter.ArpTypeSelectionPresenterFactory.create(presenterHostProvider, (Provider) com.dorvibex.netcash.tasks2.CustomerSearchTaskFactory.create(requestSchedulerProvider, accountRepositoryProvider), com.dorvibex.netcash.report.mapping.NamedItemMapperProviderFactory.create(() -> new com.dorvibex.netcash.report.mapping.NamedItemMapper()), sessionStateProvider, actionHandlerProvider, activityNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportTaskProvider = com.dorvibex.netcash.tasks2.AccountTaskFactory.create(checkRepositoryProvider, fileUtilsProvider, requestSchedulerProvider);
        this.lockboxTransactionsPresenterProvider = com.dorvibex.netcash.reports.presenter.LockboxTransactionsPresenterFactory.create(presenterHostProvider, sessionStateProvider, lockboxMapperProviderProvider, actionLabelMapperProvider, resourceProviderProvider, reportTaskProvider, actionHandlerProvider, reportNavigatorProvider, documentsQueueOperativeDataProvider, approveReviewPdfBuilderProvider, sessionManagerProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportListViewProvider = (Provider) lockboxTransactionsPresenterProvider;
        this.positivePayAccountItemRenderProvider = () -> new com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountItemRender(layoutInflaterProvider.get());
        this.accountCacheProvider = new AccountCacheProvider(accountsComponent);
        this.transactionFilterTaskProvider = com.dorvibex.netcash.tasks2.TransactionFilterTaskFactory.create(requestSchedulerProvider, accountCacheProvider);
        this.transactionFilterContractProvider = (Provider) transactionFilterTaskProvider;
        this.accountItemMapperProvider = () -> new com.dorvibex.netcash.report.mapping.AccountItemMapper();
        this.accountSelectionAdapterProvider = com.dorvibex.netcash.report.mapping.SummaryPresenterFactory.create(accountItemMapperProvider);
        this.positivePayAccountsPresenterProvider = com.dorvibex.netcash.reports.presenter.PositivePayAccountsPresenterFactory.create(presenterHostProvider, transactionFilterContractProvider, sessionStateProvider, accountSelectionAdapterProvider, actionHandlerProvider, activityNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.positivePayViewProvider = (Provider) positivePayAccountsPresenterProvider;
        this.statementRepositoryProvider = new StatementRepositoryProvider(accountsComponent);
        this.loadRepositoryTaskProvider = com.dorvibex.netcash.tasks2.LoadRepositoryTaskFactory.create(requestSchedulerProvider, statementRepositoryProvider);
        this.cancellableTaskProvider = (Provider) loadRepositoryTaskProvider;
        this.searchWindowParserProvider = () -> new com.dorvibex.netcash.mapping.SearchWindowParser(jsonParserHelperProvider.get());
        this.inquiryTaskProvider = com.dorvibex.netcash.tasks2.TaskFactory.create(requestSchedulerProvider, localizerProvider, sessionManagerProvider, loginDelegateProvider, httpClientProvider, jsonProcessorProvider, searchWindowParserProvider);
        this.resultMarkerContractProvider = (Provider) inquiryTaskProvider;
        this.dateRangePresenterProvider = () -> new com.dorvibex.netcash.reports.presenter.DateRangePresenter(presenterHostProvider.get(), cancellableTaskProvider.get(), resultMarkerContractProvider.get(), sessionStateProvider.get(), reportNavigatorProvider.get(), actionHandlerProvider.get(), dateFormatterProvider.get(), dateHelperProvider.get(), resourceProviderProvider.get());
        this.estatementsFilterContractProvider = com.dorvibex.netcash.di.component.factory2.ProvidesReportFilterView4Factory.create(presentationModule, dateRangePresenterProvider);
        this.filteredListPresenterProvider = com.dorvibex.netcash.tasks2.RecordTaskFactory.create(requestSchedulerProvider, statementRepositoryProvider);
        this.filterPresenterProvider = (Provider) filteredListPresenterProvider;
        this.accountRowMapperProvider = com.dorvibex.netcash.report.mapping.AccountRowMapperFactory.create(dateFormatterProvider, loggerProvider);
        this.statementAdapterProvider = com.dorvibex.netcash.report.mapping.StatementAdapterFactory.create(accountRowMapperProvider);
        this.filterStatusMapperProvider = com.dorvibex.netcash.report.mapping.FilterStatusMapperFactory.create(dateRangeFormatterProvider, resourceProviderProvider);
        this.entityLoadTaskProvider = com.dorvibex.netcash.tasks2.EntityLoadTaskFactory.create(requestSchedulerProvider, statementRepositoryProvider);
        this.indexSelectorProvider = (Provider) entityLoadTaskProvider;
        this.downloadStatementTaskProvider = com.dorvibex.netcash.tasks2.DownloadStatementTaskProvider.create(requestSchedulerProvider, statementRepositoryProvider, pdfUtilsProvider);
        this.filterRequestProvider = (Provider) downloadStatementTaskProvider;
        this.estatementsPresenterProvider = com.dorvibex.netcash.reports.presenter.EstatementsPresenterFactory.create(presenterHostProvider, filterPresenterProvider, statementAdapterProvider, filterStatusMapperProvider, sessionStateProvider, resourceProviderProvider, indexSelectorProvider, filterRequestProvider, actionHandlerProvider, reportNavigatorProvider, documentsQueueOperativeDataProvider, approveReviewPdfBuilderProvider, sessionManagerProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.estatementsContractProvider = (Provider) estatementsPresenterProvider;
        this.electronicReportsFilterPresenterProvider = com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterPresenterFactory.create(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, reportFilterContractProvider, dateFormatterProvider, resourceProviderProvider, dateHelperProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.electronicReportsFilterContractProvider = (Provider) electronicReportsFilterPresenterProvider;
        this.electronicReportsResultsPresenterProvider = (Provider) com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsPresenterFactory.create(presenterHostProvider, reportFilterContractProvider, electronicAccountMapperAdapterProvider, legacyFilterStatusMapperProvider, sessionStateProvider, resourceProviderProvider, chainableStringTaskProvider, downloadItemTaskProvider, actionHandlerProvider, reportNavigatorProvider, documentsQueueOperativeDataProvider, approveReviewPdfBuilderProvider, sessionManagerProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.electronicReportsResultsContractProvider = (Provider) electronicReportsResultsPresenterProvider;
        this.payeeSelectPresenterImplProvider = com.dorvibex.netcash.reports.presenter.ProductPresenterProvider.create(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.payeeSelectPresenterProvider = (Provider) payeeSelectPresenterImplProvider;
        this.sharePresenterProvider = com.dorvibex.netcash.reports.presenter.SharePresenterFactory.create(presenterHostProvider, exportTaskContractProvider, activityNavigatorProvider, intentFactoryProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.confirmationViewProvider = (Provider) sharePresenterProvider;
        this.reportHeaderRenderProvider = () -> new com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportHeaderRender();
        this.positivePayRowMapper2Provider = com.dorvibex.netcash.report.mapping.PositivePayRowMapperFactory2.create(dateFormatterProvider, resourceProviderProvider, numberFormatterProvider);
        this.positivePayMapperProvider = com.dorvibex.netcash.report.mapping.PositivePayMapperFactory.create(dateFormatterProvider, loggerProvider, resourceProviderProvider, numberFormatterProvider, transactionItemAmountStyleProvider, positivePayRowMapper2Provider);
        this.positivePayRowMapperProvider = com.dorvibex.netcash.report.mapping.PositivePayRowMapperFactory.create(dateFormatterProvider, resourceProviderProvider, numberFormatterProvider);
        this.positivePayReportMapperProvider = com.dorvibex.netcash.report.mapping.ReportItemFactory.create(dateFormatterProvider, loggerProvider, resourceProviderProvider, numberFormatterProvider, transactionItemAmountStyleProvider, positivePayRowMapperProvider);
        this.approvalDetailMapperProvider = com.dorvibex.netcash.report.mapping.ApprovalDetailMapperFactory.create(dateFormatterProvider, resourceProviderProvider, numberFormatterProvider);
        this.reportMapperProvider = com.dorvibex.netcash.report.mapping.ReportMapperFactory.create(dateFormatterProvider, loggerProvider, resourceProviderProvider, numberFormatterProvider, transactionItemAmountStyleProvider, approvalDetailMapperProvider);
        this.loadHistoryTaskProvider = com.dorvibex.netcash.tasks2.LoadHistoryTaskProvider.create(requestSchedulerProvider, transactionRepositoryProvider, sessionStateProvider);
        this.statementTaskProvider = (Provider) loadHistoryTaskProvider;
        this.loadSummaryTaskProvider = com.dorvibex.netcash.tasks2.LoadSummaryTaskFactory.create(requestSchedulerProvider, transactionRepositoryProvider, sessionStateProvider);
        this.summaryTaskProvider = (Provider) loadSummaryTaskProvider;
        this.checkDetailPresenterProvider = com.dorvibex.netcash.reports.presenter.CheckDetailPresenterFactory.create(presenterHostProvider, sessionStateProvider, reportMapper3Provider, positivePayMapperProvider, positivePayReportMapperProvider, reportMapperProvider, paymentReportMapperProvider, voidedPaymentReportMapperProvider, statementTaskProvider, summaryTaskProvider, actionHandlerProvider, reportNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.checkDetailViewProvider = (Provider) checkDetailPresenterProvider;
        this.dashboardSettingsAccountItemRenderProvider = () -> new com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender(layoutInflaterProvider.get(), resourceProviderProvider.get());
        this.loadItemsTaskProvider = () -> new com.dorvibex.netcash.tasks2.LoadItemsTask(requestSchedulerProvider.get(), transferRepositoryProvider.get());
        this.cancellableActionProvider = (Provider) loadItemsTaskProvider;
        this.selectionPresenterProvider = com.dorvibex.netcash.reports.presenter.SelectionPresenterFactory.create(presenterHostProvider, resourceProviderProvider, cancellableActionProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.selectionViewProvider = (Provider) selectionPresenterProvider;
        this.accountSimpleItemRenderProvider = () -> new com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender(layoutInflaterProvider.get());
        this.accountSearchTaskProvider = com.dorvibex.netcash.tasks2.SummaryPresenterFactory.create(requestSchedulerProvider, accountCacheProvider, sessionManagerProvider);
        this.searchableTaskProvider = (Provider) accountSearchTaskProvider;
        this.accountSummaryMapperProvider = () -> new com.dorvibex.netcash.report.mapping.AccountSummaryMapper();
        this.accountSummaryMapperAdapterProvider = com.dorvibex.netcash.report.mapping.AccountSummaryMapperAdapterFactory.create(accountSummaryMapperProvider);
        this.statementsPresenterProvider = com.dorvibex.netcash.reports.presenter.StatementsPresenterFactory.create(presenterHostProvider, sessionStateProvider, actionHandlerProvider, searchableTaskProvider, accountSummaryMapperAdapterProvider, reportNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.searchTaskImplProvider = com.dorvibex.netcash.tasks2.SearchTaskProvider.create(requestSchedulerProvider, accountRepositoryProvider);
        this.searchTaskProvider = (Provider) searchTaskImplProvider;
        this.accountMapperAdapterProvider = com.dorvibex.netcash.report.mapping.AccountMapperAdapterFactory.create(accountMapperProvider);
        this.accountsPresenterProvider = () -> new com.dorvibex.netcash.reports.presenter.AccountsPresenter(presenterHostProvider.get(), sessionStateProvider.get(), actionHandlerProvider.get(), searchTaskProvider.get(), accountMapperAdapterProvider.get(), reportNavigatorProvider.get(), resourceProviderProvider.get());
        this.accountsReportPresenterProvider = com.dorvibex.netcash.reports.presenter.AccountsReportPresenterFactory.create(presenterHostProvider, sessionStateProvider, actionHandlerProvider, transactionFilterContractProvider, accountMapperAdapterProvider, reportNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.searchItemsTaskProvider = () -> new com.dorvibex.netcash.tasks2.SearchItemsTask(requestSchedulerProvider.get(), transferRepositoryProvider.get());
        this.filterableTaskProvider = (Provider) searchItemsTaskProvider;
        this.stringItemMapperProvider = () -> new com.dorvibex.netcash.report.mapping.StringItemMapper();
        this.reportAccountAdapterProvider = com.dorvibex.netcash.report.mapping.ReportAccountAdapterProvider.create(stringItemMapperProvider);
        this.accountSelectionPresenterProvider = com.dorvibex.netcash.reports.presenter.AccountSelectionPresenterFactory.create(presenterHostProvider, sessionStateProvider, actionHandlerProvider, filterableTaskProvider, reportAccountAdapterProvider, reportNavigatorProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
        this.reportDetailContractProvider = com.dorvibex.netcash.di.factory2.WorkflowProviderFactory.create(presentationModule, statementsPresenterProvider, accountsPresenterProvider, accountsReportPresenterProvider, accountSelectionPresenterProvider, sessionStateProvider);
    }

    @Override
    public void injectCreateIssueFormActivity(com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivityInjector.setPresenter(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivityInjector.setAdapter(instance, issueFormPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivityInjector.setRouter(instance, sessionStateProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivity instance) {
        injectCreateIssueFormActivity(instance);
    }

    @Override
    public void injectReportFilterFragment(com.dorvibex.netcash.presentation.reports.view.ReportFilterFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ReportFilterFragmentInjector.setSessionData(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportFilterFragmentInjector.setPresenter(instance, positivePayReportViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportFilterFragmentInjector.setFilterRouter(instance, customerDetailsProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ReportFilterFragment instance) {
        injectReportFilterFragment(instance);
    }

    @Override
    public void injectReportResultFragment(com.dorvibex.netcash.presentation.reports.view.ReportResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setEmptyRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setFilterHeaderRender(instance, filterDescriptionHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setFilterDescription(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setPresenter(instance, reportsDocumentListViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setItemRender(instance, dialogPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setReportRender(instance, reportItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setPageRender(instance, sharingServiceProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setSortHeaderRender(instance, sortableHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportResultFragmentInjector.setSelection(instance, customerDetailsProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ReportResultFragment instance) {
        injectReportResultFragment(instance);
    }

    @Override
    public void injectArpReportFilterFragment(com.dorvibex.netcash.presentation.reports.view.ArpReportFilterFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ArpReportFilterFragmentInjector.setUserSession(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpReportFilterFragmentInjector.setPresenter(instance, arpReportViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ArpReportFilterFragment instance) {
        injectArpReportFilterFragment(instance);
    }

    @Override
    public void injectPositivePayApprovalHistoryFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayApprovalHistoryFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayApprovalHistoryFragmentInjector.setPresenter(instance, actionHistoryContractProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayApprovalHistoryFragmentInjector.setStringProvider(instance, resourceProviderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayApprovalHistoryFragment instance) {
        injectPositivePayApprovalHistoryFragment(instance);
    }

    @Override
    public void injectPositivePayMenuFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragmentInjector.setViewModel(instance, reportMenuPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragmentInjector.setStringProvider(instance, resourceProviderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragmentInjector.setSubMenuRender(instance, subMenuItemRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragment instance) {
        injectPositivePayMenuFragment(instance);
    }

    @Override
    public void injectArpTypeSelectorActivity(com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivityInjector.setArpTypeRender(instance, new com.dorvibex.netcash.presentation.reports.view.items.ArpTypeItemRender(layoutInflaterProvider.get()));
        com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivityInjector.setEmptyRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivityInjector.setTypeSelectorPresenter(instance, arpTypeSelectionViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivity instance) {
        injectArpTypeSelectorActivity(instance);
    }

    @Override
    public void injectLockboxFilterFragment(com.dorvibex.netcash.presentation.reports.view.LockboxFilterFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterFragmentInjector.setPresenter(instance, lockboxFilterContractProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.LockboxFilterFragment instance) {
        injectLockboxFilterFragment(instance);
    }

    @Override
    public void injectLockboxFilterResultFragment(com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setEmptyRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setFilterHeaderRender(instance, filterDescriptionHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setPresenter(instance, printQueueViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setItemRender(instance, dialogPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setReportRender(instance, reportItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setPageRender(instance, sharingServiceProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragmentInjector.setSortHeaderRender(instance, sortableHeaderRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragment instance) {
        injectLockboxFilterResultFragment(instance);
    }

    @Override
    public void injectArpResultFragment(com.dorvibex.netcash.presentation.reports.view.ArpResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setFilterHeaderRender(instance, filterDescriptionHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setUserSession(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setPresenter(instance, reportFilterViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setDateFormatter(instance, dialogPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setReportItemRender(instance, reportItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setCurrencyFormatter(instance, sharingServiceProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ArpResultFragmentInjector.setSortableHeaderRender(instance, sortableHeaderRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ArpResultFragment instance) {
        injectArpResultFragment(instance);
    }

    @Override
    public void injectPositivePayCheckActivity(com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivityInjector.setMailIntentFactory(instance, intentFactoryProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivityInjector.setLogger(instance, loggerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivityInjector.setViewModel(instance, transactionPairViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivityInjector.setImageLoader(instance, bitmapLoaderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivity instance) {
        injectPositivePayCheckActivity(instance);
    }

    @Override
    public void injectPositivePayApproveFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayApproveFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayApproveFragmentInjector.setSession(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayApproveFragmentInjector.setPresenter(instance, closeableViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayApproveFragment instance) {
        injectPositivePayApproveFragment(instance);
    }

    @Override
    public void injectPositivePayPayFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayPayFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayPayFragmentInjector.setPresenter(instance, confirmViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayPayFragment instance) {
        injectPositivePayPayFragment(instance);
    }

    @Override
    public void injectPositivePayReturnFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayReturnFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayReturnFragmentInjector.setPresenter(instance, reportPresenterContractProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayReturnFragmentInjector.setStrings(instance, resourceProviderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayReturnFragment instance) {
        injectPositivePayReturnFragment(instance);
    }

    @Override
    public void injectPositivePayApproveResultFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayApproveResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayApproveResultFragmentInjector.setPresenter(instance, reportDismissViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayApproveResultFragmentInjector.setStringProvider(instance, resourceProviderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayApproveResultFragment instance) {
        injectPositivePayApproveResultFragment(instance);
    }

    @Override
    public void injectPositivePayPayResultFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayPayResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayPayResultFragmentInjector.setPresenter(instance, reportClosableViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayPayResultFragmentInjector.setStrings(instance, resourceProviderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayPayResultFragment instance) {
        injectPositivePayPayResultFragment(instance);
    }

    @Override
    public void injectPositivePayReturnResultFragment(com.dorvibex.netcash.presentation.reports.view.PositivePayReturnResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayReturnResultFragmentInjector.setPresenter(instance, accountsViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayReturnResultFragmentInjector.setStrings(instance, resourceProviderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayReturnResultFragment instance) {
        injectPositivePayReturnResultFragment(instance);
    }

    @Override
    public void injectLockboxSelectorActivity(com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivityInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivityInjector.setSelectorPresenter(instance, accountSelectPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivityInjector.setLockboxItemRender(instance, simpleLockboxItemRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivity instance) {
        injectLockboxSelectorActivity(instance);
    }

    @Override
    public void injectLockboxTransactionTypeSelectorActivity(com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivityInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivityInjector.setSelectorPresenter(instance, itemSelectionViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivityInjector.setTransactionTypeItemRender(instance, transactionTypeItemRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivity instance) {
        injectLockboxTransactionTypeSelectorActivity(instance);
    }

    @Override
    public void injectLockboxTransactionsFragment(com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setSessionManager(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setPresenter(instance, reportListViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setDialogPresenter(instance, dialogPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setReportItemRender(instance, reportItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setSharingService(instance, sharingServiceProvider.get());
        com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragmentInjector.setSortableHeaderRender(instance, sortableHeaderRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragment instance) {
        injectLockboxTransactionsFragment(instance);
    }

    @Override
    public void injectPositivePayAccountsActivity(com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivityInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivityInjector.setAccountItemRender(instance, positivePayAccountItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivityInjector.setAccountPresenter(instance, positivePayViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivity instance) {
        injectPositivePayAccountsActivity(instance);
    }

    @Override
    public void injectEstatementsFilterFragment(com.dorvibex.netcash.presentation.reports.view.EstatementsFilterFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterFragmentInjector.setPresenter(instance, estatementsFilterContractProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.EstatementsFilterFragment instance) {
        injectEstatementsFilterFragment(instance);
    }

    @Override
    public void injectEstatementsFilterResultFragment(com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setEmptyRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setFilterHeaderRender(instance, filterDescriptionHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setPresenter(instance, estatementsContractProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setItemRender(instance, dialogPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setReportRender(instance, reportItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setPageRender(instance, sharingServiceProvider.get());
        com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragmentInjector.setSortHeaderRender(instance, sortableHeaderRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragment instance) {
        injectEstatementsFilterResultFragment(instance);
    }

    @Override
    public void injectElectronicReportsFilterFragment(com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterFragmentInjector.setPresenter(instance, electronicReportsFilterContractProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterFragment instance) {
        injectElectronicReportsFilterFragment(instance);
    }

    @Override
    public void injectElectronicReportsFilterResultFragment(com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setEmptyRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setFilterHeaderRender(instance, filterDescriptionHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setNavigator(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setPresenter(instance, electronicReportsResultsContractProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setPrintMenuPresenter(instance, dialogPresenterProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setReportRender(instance, reportItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setPageRender(instance, sharingServiceProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragmentInjector.setSortHeaderRender(instance, sortableHeaderRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragment instance) {
        injectElectronicReportsFilterResultFragment(instance);
    }

    @Override
    public void injectReportImageActivity(com.dorvibex.netcash.presentation.reports.view.ReportImageActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.ReportImageActivityInjector.setEmailIntentFactory(instance, intentFactoryProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportImageActivityInjector.setLogger(instance, loggerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportImageActivityInjector.setImagePresenter(instance, payeeSelectPresenterProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ReportImageActivity instance) {
        injectReportImageActivity(instance);
    }

    @Override
    public void injectReportViewerActivity(com.dorvibex.netcash.presentation.reports.view.ReportViewerActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.ReportViewerActivityInjector.setPresenter(instance, confirmationViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ReportViewerActivity instance) {
        injectReportViewerActivity(instance);
    }

    @Override
    public void injectReportDetailFragment(com.dorvibex.netcash.presentation.reports.view.ReportDetailFragment instance) {
        com.dorvibex.netcash.presentation.reports.view.ReportDetailFragmentInjector.setSessionData(instance, sessionManagerProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportDetailFragmentInjector.setHeaderRender(instance, reportHeaderRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportDetailFragmentInjector.setPresenter(instance, checkDetailViewProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportDetailFragmentInjector.setStringProvider(instance, resourceProviderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportDetailFragmentInjector.setSubMenuRender(instance, subMenuItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportDetailFragmentInjector.setDetailRouter(instance, customerDetailsProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ReportDetailFragment instance) {
        injectReportDetailFragment(instance);
    }

    @Override
    public void injectElectronicReportTypesSelectionDialog(com.dorvibex.netcash.presentation.reports.view.ElectronicReportTypesSelectionDialog instance) {
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportTypesSelectionDialogInjector.setEmptyRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportTypesSelectionDialogInjector.setAccountRender(instance, dashboardSettingsAccountItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ElectronicReportTypesSelectionDialogInjector.setPresenter(instance, selectionViewProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ElectronicReportTypesSelectionDialog instance) {
        injectElectronicReportTypesSelectionDialog(instance);
    }

    @Override
    public void injectReportAccountSelectorActivity(com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivity instance) {
        com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivityInjector.setEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivityInjector.setAccountItemRender(instance, accountSimpleItemRenderProvider.get());
        com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivityInjector.setAccountPresenter(instance, reportDetailContractProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivity instance) {
        injectReportAccountSelectorActivity(instance);
    }

    @Override
    public void injectAccountSelectionDialog(com.dorvibex.netcash.presentation.accounts.view.AccountSelectionDialog instance) {
        com.dorvibex.netcash.background.tasks.AccountSearchTask accountSearchTask = new com.dorvibex.netcash.background.tasks.AccountSearchTaskImpl(requestSchedulerProvider.get(), accountCacheProvider.get(), loginDelegateProvider.get(), sessionManagerProvider.get());
        com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper selectableAccountMapper = com.dorvibex.netcash.dashboard.mapping.ContactItemListMapperFactory.newInstance(com.dorvibex.netcash.dashboard.mapping.AccountItemMapperFactory.newInstance(com.dorvibex.netcash.di.providers.SeedFactory.provideSeed(new com.dorvibex.netcash.di.providers.SeedModule())));
        com.dorvibex.netcash.presentation.accounts.view.AccountSelectionDialogInjector.injectPresenter(instance, new com.dorvibex.netcash.accounts.presenter.AccountSelectionPresenter(presenterHostProvider.get(), resourceProviderProvider.get(), accountSearchTask, selectableAccountMapper, actionHandlerProvider.get()));
        com.dorvibex.netcash.presentation.accounts.view.AccountSelectionDialogInjector.injectEmptyItemRender(instance, emptyItemRenderProvider.get());
        com.dorvibex.netcash.presentation.accounts.view.AccountSelectionDialogInjector.injectAccountItemRender(instance, dashboardSettingsAccountItemRenderProvider.get());
    }

    public void inject(com.dorvibex.netcash.presentation.accounts.view.AccountSelectionDialog instance) {
        injectAccountSelectionDialog(instance);
    }

    public static final class Builder {
        private AccountsComponent accountsComponent;

        private Builder() {
        }

        public Builder accountsComponent(AccountsComponent accountsComponent) {
            this.accountsComponent = Preconditions.checkNotNull(accountsComponent);
            return this;
        }

        /**
         * The same parent under the name AccountSelectionDialog uses.
         */
        public Builder component(AccountsComponent accountsComponent) {
            return accountsComponent(accountsComponent);
        }

        public DaggerReportsComponent build() {
            Preconditions.checkNotNull(accountsComponent, AccountsComponent.class.getCanonicalName() + " must be set");
            return new DaggerReportsComponent(accountsComponent);
        }
    }

    private static final class SessionManagerProvider implements Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> {
        private final AccountsComponent accountsComponent;

        SessionManagerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.locale.SessionManager get() {
            return Preconditions.checkNotNull(accountsComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class PresenterHostProvider implements Provider<com.dorvibex.netcash.presentation.presenter.PresenterHost> {
        private final AccountsComponent accountsComponent;

        PresenterHostProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.presentation.presenter.PresenterHost get() {
            return Preconditions.checkNotNull(accountsComponent.presenterHost(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class SessionStateProvider implements Provider<com.dorvibex.netcash.domain.entities.session.SessionState> {
        private final AccountsComponent accountsComponent;

        SessionStateProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.session.SessionState get() {
            return Preconditions.checkNotNull(accountsComponent.exposeReportSessionState(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ReportNavigatorProvider implements Provider<com.dorvibex.netcash.navigation2.reports.ReportNavigator> {
        private final AccountsComponent accountsComponent;

        ReportNavigatorProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.navigation2.reports.ReportNavigator get() {
            return Preconditions.checkNotNull(accountsComponent.reportNavigator(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class DateFormatterProvider implements Provider<com.dorvibex.netcash.formatter.date.DateFormatter> {
        private final AccountsComponent accountsComponent;

        DateFormatterProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.formatter.date.DateFormatter get() {
            return Preconditions.checkNotNull(accountsComponent.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class NumberFormatterProvider implements Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> {
        private final AccountsComponent accountsComponent;

        NumberFormatterProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.formatter.number.NumberFormatter get() {
            return Preconditions.checkNotNull(accountsComponent.exposeNumberFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class RequestSchedulerProvider implements Provider<com.dorvibex.netcash.scheduling.RequestScheduler> {
        private final AccountsComponent accountsComponent;

        RequestSchedulerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.scheduling.RequestScheduler get() {
            return Preconditions.checkNotNull(accountsComponent.getEngine(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class LocalizerProvider implements Provider<app.i18n.Localizer> {
        private final AccountsComponent accountsComponent;

        LocalizerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.i18n.Localizer get() {
            return Preconditions.checkNotNull(accountsComponent.storage(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class HttpClientProvider implements Provider<app.net.client.HttpClient> {
        private final AccountsComponent accountsComponent;

        HttpClientProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.net.client.HttpClient get() {
            return Preconditions.checkNotNull(accountsComponent.exposeRestClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class JsonProcessorProvider implements Provider<com.dorvibex.netcash.api.callbacks.JsonProcessor> {
        private final AccountsComponent accountsComponent;

        JsonProcessorProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.api.callbacks.JsonProcessor get() {
            return Preconditions.checkNotNull(accountsComponent.accountRepository2(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ActivityNavigatorProvider implements Provider<com.dorvibex.netcash.navigation.ActivityNavigator> {
        private final AccountsComponent accountsComponent;

        ActivityNavigatorProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.navigation.ActivityNavigator get() {
            return Preconditions.checkNotNull(accountsComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ResourceProviderProvider implements Provider<app.core.resources.ResourceProvider> {
        private final AccountsComponent accountsComponent;

        ResourceProviderProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.core.resources.ResourceProvider get() {
            return Preconditions.checkNotNull(accountsComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ActionHandlerProvider implements Provider<app.actions.ActionHandler> {
        private final AccountsComponent accountsComponent;

        ActionHandlerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.actions.ActionHandler get() {
            return Preconditions.checkNotNull(accountsComponent.eventListener(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ScreenCounterRepositoryProvider implements Provider<com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository> {
        private final AccountsComponent accountsComponent;

        ScreenCounterRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository get() {
            return Preconditions.checkNotNull(accountsComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class AuthStateProvider implements Provider<com.dorvibex.netcash.domain.entities.auth2.AuthState> {
        private final AccountsComponent accountsComponent;

        AuthStateProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.auth2.AuthState get() {
            return Preconditions.checkNotNull(accountsComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ReviewCallbackProvider implements Provider<com.dorvibex.netcash.interactor.tasks.review.ReviewCallback> {
        private final AccountsComponent accountsComponent;

        ReviewCallbackProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.interactor.tasks.review.ReviewCallback get() {
            return Preconditions.checkNotNull(accountsComponent.remoteStore(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ResetPasswordRequestProvider implements Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> {
        private final AccountsComponent accountsComponent;

        ResetPasswordRequestProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.login.session.ResetPasswordRequest get() {
            return Preconditions.checkNotNull(accountsComponent.sessionGateway(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class SyncRequestProvider implements Provider<com.dorvibex.netcash.login.session.SyncRequest> {
        private final AccountsComponent accountsComponent;

        SyncRequestProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.login.session.SyncRequest get() {
            return Preconditions.checkNotNull(accountsComponent.sessionPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class SessionTimeoutControlProvider implements Provider<com.dorvibex.netcash.SessionTimeoutControl> {
        private final AccountsComponent accountsComponent;

        SessionTimeoutControlProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.SessionTimeoutControl get() {
            return Preconditions.checkNotNull(accountsComponent.config(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class CustomerDetailsProvider implements Provider<com.dorvibex.netcash.domain.entities.auth2.CustomerDetails> {
        private final AccountsComponent accountsComponent;

        CustomerDetailsProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.auth2.CustomerDetails get() {
            return Preconditions.checkNotNull(accountsComponent.getCustomerDetails(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class LayoutInflaterProvider implements Provider<android.view.LayoutInflater> {
        private final AccountsComponent accountsComponent;

        LayoutInflaterProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public android.view.LayoutInflater get() {
            return Preconditions.checkNotNull(accountsComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class TransactionRepositoryProvider implements Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> {
        private final AccountsComponent accountsComponent;

        TransactionRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.transactions.repository.TransactionRepository get() {
            return Preconditions.checkNotNull(accountsComponent.exposeReportTransactionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class StatementSourceProvider implements Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> {
        private final AccountsComponent accountsComponent;

        StatementSourceProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.data.repository.reports.statement.StatementSource get() {
            return Preconditions.checkNotNull(accountsComponent.exposeStatementSource(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class LoggerProvider implements Provider<app.core.log.Logger> {
        private final AccountsComponent accountsComponent;

        LoggerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.core.log.Logger get() {
            return Preconditions.checkNotNull(accountsComponent.storage2(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ContextProvider implements Provider<android.content.Context> {
        private final AccountsComponent accountsComponent;

        ContextProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public android.content.Context get() {
            return Preconditions.checkNotNull(accountsComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class JsonParserHelperProvider implements Provider<com.dorvibex.netcash.data.json.support.JsonParserHelper> {
        private final AccountsComponent accountsComponent;

        JsonParserHelperProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.data.json.support.JsonParserHelper get() {
            return Preconditions.checkNotNull(accountsComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class DocumentsQueueOperativeDataProvider implements Provider<com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData> {
        private final AccountsComponent accountsComponent;

        DocumentsQueueOperativeDataProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData get() {
            return Preconditions.checkNotNull(accountsComponent.getDocumentsQueueData(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ApproveReviewPdfBuilderProvider implements Provider<com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder> {
        private final AccountsComponent accountsComponent;

        ApproveReviewPdfBuilderProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder get() {
            return Preconditions.checkNotNull(accountsComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class FileStorageProvider implements Provider<app.storage.FileStorage> {
        private final AccountsComponent accountsComponent;

        FileStorageProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.storage.FileStorage get() {
            return Preconditions.checkNotNull(accountsComponent.fileCache(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class DialogPresenterProvider implements Provider<com.dorvibex.netcash.tooltip.DialogPresenter> {
        private final AccountsComponent accountsComponent;

        DialogPresenterProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.tooltip.DialogPresenter get() {
            return Preconditions.checkNotNull(accountsComponent.dialogPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class SharingServiceProvider implements Provider<com.dorvibex.netcash.infrastructure.services.sharing.SharingService> {
        private final AccountsComponent accountsComponent;

        SharingServiceProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.infrastructure.services.sharing.SharingService get() {
            return Preconditions.checkNotNull(accountsComponent.offers(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class AccountRepositoryProvider implements Provider<com.dorvibex.netcash.account.repository.AccountRepository> {
        private final AccountsComponent accountsComponent;

        AccountRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.account.repository.AccountRepository get() {
            return Preconditions.checkNotNull(accountsComponent.exposeAccountRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class FragmentFlowContractProvider implements Provider<com.dorvibex.netcash.navigation.FragmentFlowContract> {
        private final AccountsComponent accountsComponent;

        FragmentFlowContractProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.navigation.FragmentFlowContract get() {
            return Preconditions.checkNotNull(accountsComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class DateHelperProvider implements Provider<app.date.DateHelper> {
        private final AccountsComponent accountsComponent;

        DateHelperProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.date.DateHelper get() {
            return Preconditions.checkNotNull(accountsComponent.cryptoService(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class DestinationObserverProvider implements Provider<com.dorvibex.netcash.menu.DestinationObserver> {
        private final AccountsComponent accountsComponent;

        DestinationObserverProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.menu.DestinationObserver get() {
            return Preconditions.checkNotNull(accountsComponent.storageAccess(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class CheckRepositoryProvider implements Provider<com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository> {
        private final AccountsComponent accountsComponent;

        CheckRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository get() {
            return Preconditions.checkNotNull(accountsComponent.exposeCheckRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class PdfUtilsProvider implements Provider<app.pdf.PdfUtils> {
        private final AccountsComponent accountsComponent;

        PdfUtilsProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.pdf.PdfUtils get() {
            return Preconditions.checkNotNull(accountsComponent.savedFileStore(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class TransferRepositoryProvider implements Provider<com.dorvibex.netcash.repository.transfer.TransferRepository> {
        private final AccountsComponent accountsComponent;

        TransferRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.repository.transfer.TransferRepository get() {
            return Preconditions.checkNotNull(accountsComponent.exposeTransferRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class FileUtilsProvider implements Provider<app.file.FileUtils> {
        private final AccountsComponent accountsComponent;

        FileUtilsProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.file.FileUtils get() {
            return Preconditions.checkNotNull(accountsComponent.exposeFileUtils(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class IntentFactoryProvider implements Provider<app.core.email.IntentFactory> {
        private final AccountsComponent accountsComponent;

        IntentFactoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public app.core.email.IntentFactory get() {
            return Preconditions.checkNotNull(accountsComponent.pushService(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class BitmapLoaderProvider implements Provider<com.dorvibex.netcash.image.BitmapLoader> {
        private final AccountsComponent accountsComponent;

        BitmapLoaderProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.image.BitmapLoader get() {
            return Preconditions.checkNotNull(accountsComponent.featureFlags(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class SessionStoreProvider implements Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> {
        private final AccountsComponent accountsComponent;

        SessionStoreProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.domain.entities.session2.SessionStore get() {
            return Preconditions.checkNotNull(accountsComponent.sessionStore(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class AccountCacheProvider implements Provider<com.dorvibex.netcash.cache.AccountCache> {
        private final AccountsComponent accountsComponent;

        AccountCacheProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.cache.AccountCache get() {
            return Preconditions.checkNotNull(accountsComponent.exposeAddressApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class StatementRepositoryProvider implements Provider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepository> {
        private final AccountsComponent accountsComponent;

        StatementRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public com.dorvibex.netcash.data.repository.reports.statements.StatementRepository get() {
            return Preconditions.checkNotNull(accountsComponent.exposeStatementRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
