/*
 * Binds concrete task, presenter and repository types to the interface types that other code
 * requests. Every provide method returns its single argument unchanged, so only the static type of
 * the value changes, not the object. The factories in this package call the package-private ones,
 * such as provideAccount from AccountFactory, and null-check what comes back. The one method with
 * logic, selectPositivePayScreen, receives six candidate DecisioningRepository values plus a
 * SessionState and returns the one matching the session status.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.background.tasks.AccountSearchTaskImpl;
import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.tasks2.CacheClearTask;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.tasks2.CancellableTask;
import com.dorvibex.netcash.tasks2.CategorySortPresenter;
import com.dorvibex.netcash.tasks2.ChainableStringTask;
import com.dorvibex.netcash.tasks2.ConfirmableTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;
import com.dorvibex.netcash.tasks2.DataLoadListener;
import com.dorvibex.netcash.tasks2.DataLoadRequest;
import com.dorvibex.netcash.tasks2.DataSyncTask;
import com.dorvibex.netcash.tasks2.DecisionSortTask;
import com.dorvibex.netcash.tasks2.DecisioningRepository;
import com.dorvibex.netcash.tasks2.DecisioningRepositoryImpl;
import com.dorvibex.netcash.tasks2.DecisioningSubmitTask;
import com.dorvibex.netcash.tasks2.DecisioningSyncTask;
import com.dorvibex.netcash.tasks2.DecisioningTask;
import com.dorvibex.netcash.tasks2.DownloadDocumentTask;
import com.dorvibex.netcash.tasks2.DownloadDocumentTaskImpl;
import com.dorvibex.netcash.tasks2.DownloadItemTask;
import com.dorvibex.netcash.tasks2.DownloadItemTaskImpl;
import com.dorvibex.netcash.tasks2.DownloadStatementTask;
import com.dorvibex.netcash.tasks2.EntityLoadTask;
import com.dorvibex.netcash.tasks2.EntryListTask;
import com.dorvibex.netcash.tasks2.EntryListView;
import com.dorvibex.netcash.tasks2.ExportTask;
import com.dorvibex.netcash.tasks2.ExportTaskContract;
import com.dorvibex.netcash.tasks2.FilterPresenter;
import com.dorvibex.netcash.tasks2.FilterRequest;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.tasks2.FilterTaskImpl;
import com.dorvibex.netcash.tasks2.FilterableTask;
import com.dorvibex.netcash.tasks2.FilteredListPresenter;
import com.dorvibex.netcash.tasks2.IndexSelector;
import com.dorvibex.netcash.tasks2.InquiryTask;
import com.dorvibex.netcash.tasks2.ItemsSink;
import com.dorvibex.netcash.tasks2.ListResultSink;
import com.dorvibex.netcash.tasks2.LoadHistoryTask;
import com.dorvibex.netcash.tasks2.LoadItemTask;
import com.dorvibex.netcash.tasks2.LoadItemsTask;
import com.dorvibex.netcash.tasks2.LoadRepositoryTask;
import com.dorvibex.netcash.tasks2.LoadSummaryTask;
import com.dorvibex.netcash.tasks2.ManualIssueSendTask;
import com.dorvibex.netcash.tasks2.ManualIssueTask;
import com.dorvibex.netcash.tasks2.PageLoadTask;
import com.dorvibex.netcash.tasks2.PageTask;
import com.dorvibex.netcash.tasks2.PlainTask;
import com.dorvibex.netcash.tasks2.ProfileLoader;
import com.dorvibex.netcash.tasks2.ReportFilterContract;
import com.dorvibex.netcash.tasks2.ReportLoadTask;
import com.dorvibex.netcash.tasks2.ResultMarkerContract;
import com.dorvibex.netcash.tasks2.SearchItemsTask;
import com.dorvibex.netcash.tasks2.SearchTask;
import com.dorvibex.netcash.tasks2.SearchTaskImpl;
import com.dorvibex.netcash.tasks2.SearchableTask;
import com.dorvibex.netcash.tasks2.SortPresenter;
import com.dorvibex.netcash.tasks2.StatementSortTask;
import com.dorvibex.netcash.tasks2.StatementTask;
import com.dorvibex.netcash.tasks2.SubmitRequestTask;
import com.dorvibex.netcash.tasks2.SummaryTask;
import com.dorvibex.netcash.tasks2.TextFilterContract;
import com.dorvibex.netcash.tasks2.TitledFilterable;
import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.tasks2.TransactionFilterTask;
import com.dorvibex.netcash.tasks2.TransactionListPresenter;
import com.dorvibex.netcash.tasks2.TransactionListTask;
import com.dorvibex.netcash.tasks2.DueInvoiceListTask;
import com.dorvibex.netcash.tasks2.TransactionSearchTask;

/**
 * Dagger module that provides Netcash related dependencies.
 */
public class NetcashModule {

    /**
     * Returns transaction as given, so TransactionFactory injects the LoadHistoryTask itself
     * wherever a StatementTask is requested; changing the return value here changes what
     * TransactionFactory.get() hands out.
     */
    StatementTask provideTransaction(LoadHistoryTask transaction) {
        return transaction;
    }

    /**
     * Used by ReportFactory; a null report passes straight through and is caught there.
     */
    SummaryTask provideReport(LoadSummaryTask report) {
        return report;
    }

    TransactionFilterContract provideStatement(TransactionFilterTask statement) {
        return statement;
    }

    DataLoadRequest provideNotice(SubmitRequestTask notice) {
        return notice;
    }

    /**
     * AlertFactory calls this with the DownloadDocumentTaskImpl it fetched, so the task returned
     * is that same implementation instance.
     */
    DownloadDocumentTask provideAlert(DownloadDocumentTaskImpl alert) {
        return alert;
    }

    FilterableTask provideBalance(SearchItemsTask balance) {
        return balance;
    }

    PlainTask provideReceipt(DataSyncTask receipt) {
        return receipt;
    }

    DataLoadListener provideAccount(CacheClearTask account) {
        return account;
    }

    /**
     * TransferGroupFactory passes a ManualIssueSendTask here, and the ManualIssueTask it gets back
     * is that same object.
     */
    ManualIssueTask provideTransferGroup(ManualIssueSendTask transferGroup) {
        return transferGroup;
    }

    PdfRequest provideLedger(PdfExporter ledger) {
        return ledger;
    }

    EntryListView provideRoute(DecisioningSubmitTask route) {
        return route;
    }

    /**
     * RouteFactory and SessionFactory both draw on decisioning tasks, but each method binds its
     * own type: here a DecisioningSyncTask becomes an ItemsSink, while provideRoute makes a
     * DecisioningSubmitTask an EntryListView.
     */
    ItemsSink provideSession(DecisioningSyncTask session) {
        return session;
    }

    ListResultSink provideDeposit(DecisioningTask deposit) {
        return deposit;
    }

    SearchTask provideCheck(SearchTaskImpl check) {
        return check;
    }

    PageTask provideToken(LoadItemTask token) {
        return token;
    }

    ExportTaskContract provideLimit(ExportTask limit) {
        return limit;
    }

    SortPresenter provideProfile(CategorySortPresenter profile) {
        return profile;
    }

    CustomerSearchTaskContract provideContact(CustomerSearchTask contact) {
        return contact;
    }

    /**
     * Returns the imported background.tasks AccountSearchTask type. provideCard below takes the
     * tasks2 class of the same simple name, so that one has to be written fully qualified.
     */
    AccountSearchTask provideDocument(AccountSearchTaskImpl document) {
        return document;
    }

    /**
     * Public, unlike the methods above, so code outside this package can call it directly. The
     * parameter is com.dorvibex.netcash.tasks2.AccountSearchTask, not the imported class.
     */
    public SearchableTask provideCard(com.dorvibex.netcash.tasks2.AccountSearchTask card) {
        return card;
    }

    public IndexSelector provideFilter(EntityLoadTask filter) {
        return filter;
    }

    public ResultMarkerContract provideSort(InquiryTask sort) {
        return sort;
    }

    public FilterRequest provideCurrency(DownloadStatementTask currency) {
        return currency;
    }

    public CancellableTask provideRate(LoadRepositoryTask rate) {
        return rate;
    }

    public FilterPresenter provideFee(FilteredListPresenter fee) {
        return fee;
    }

    public ReportFilterContract provideTax(TransactionListTask tax) {
        return tax;
    }

    public ChainableStringTask provideBranch(ProfileLoader branch) {
        return branch;
    }

    public DownloadItemTask provideUser(DownloadItemTaskImpl user) {
        return user;
    }

    public CancellableAction provideHistory(LoadItemsTask history) {
        return history;
    }

    public FilterTask provideIssue(FilterTaskImpl issue) {
        return issue;
    }

    /**
     * Back to package-private: like the other non-public methods, only classes in this package can
     * call it.
     */
    ConfirmableTask provideVoid(ReportLoadTask voidTask) {
        return voidTask;
    }

    TitledFilterable provideCheckbook(PageLoadTask checkbook) {
        return checkbook;
    }

    TextFilterContract provideOrder(TransactionSearchTask order) {
        return order;
    }

    /**
     * Picks which DecisioningRepository serves the Positive Pay flow for the current session. All
     * six candidates arrive already built as arguments, so each must be constructible even though
     * only one is returned. Callers must pass a non-null state.
     */
    DecisioningRepository selectPositivePayScreen(DecisioningRepositoryImpl defaultScreen,
                                                  TransactionListPresenter pendingScreen,
                                                  DecisionSortTask inProcessScreen,
                                                  EntryListTask historyScreen,
                                                  StatementSortTask issuesScreen,
                                                  DueInvoiceListTask voidedScreen,
                                                  SessionState state) {
        // The status is read once. A null state throws NullPointerException here, and a null
        // status makes the enum switch throw NullPointerException too.
        switch (state.getStatus()) {
            // Example: status POSITIVE_PAY_PENDING returns pendingScreen, the
            // TransactionListPresenter, typed as DecisioningRepository.
            case POSITIVE_PAY_PENDING:
                return pendingScreen;
            case POSITIVE_PAY_IN_PROCESS:
                return inProcessScreen;
            case POSITIVE_PAY_HISTORY:
                return historyScreen;
            // The two issue statuses map to the issues screen and the voided screen. No case falls
            // through, since each one returns immediately.
            case VIEW_ISSUES:
                return issuesScreen;
            case VIEW_VOIDED_ISSUES:
                return voidedScreen;
            // Any other status value gets defaultScreen, the DecisioningRepositoryImpl.
            default:
                    return defaultScreen;
        }
    }
}
