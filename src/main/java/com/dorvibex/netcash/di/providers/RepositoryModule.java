/*
 * Wires the repository layer in two groups of methods. The first group builds in-memory caches,
 * each around its own fresh ListCachingStrategy instances, all of which use a NonNullPredicate.
 * The second group maps an implementation class onto the interface callers ask for by returning
 * the argument unchanged. Every method carries @Singleton. StatementSourceFactory calls
 * bindPreferenceSource directly, and RepositoryExposer names six of the bound types as accessors.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.common.data.support.predicate.impl.nonnull.NonNullPredicate;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.commons.util.filecache.FileCache;
import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.branches.BranchRepositoryImpl;
import com.dorvibex.netcash.branches.cache.BranchCache;
import com.dorvibex.netcash.branches.cache.BranchCacheImpl;
import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceImpl;
import com.dorvibex.netcash.cashflow.lookup.CashFlowCache;
import com.dorvibex.netcash.cashflow.lookup.CashFlowCacheImpl;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSource;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSourceImpl;
import com.dorvibex.netcash.devices.cache.DeviceCache;
import com.dorvibex.netcash.devices.cache.InMemoryDeviceCache;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;
import com.dorvibex.netcash.devices.remote.RemoteDeviceDataSource;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSource;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSourceImp;
import com.dorvibex.netcash.approve.pagecache.PaymentPageCache;
import com.dorvibex.netcash.approve.pagecache.PaymentPageCacheImpl;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepositoryImpl;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApi;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApiClient;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSourceImpl;
import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache;
import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCacheImpl;
import com.dorvibex.netcash.statement.image.factory.RemoteStatementSource;
import com.dorvibex.netcash.statement.image.factory.RemoteStatementSourceImpl;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.transaction.repository.TransactionRepositoryImpl;
import com.dorvibex.netcash.transactions.repository.cache.TransactionCache;
import com.dorvibex.netcash.transactions.repository.cache.TransactionCacheImpl;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemote;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemoteImpl;
import com.dorvibex.netcash.repository.transfer.CachedTransferRepository;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.repository.transfer.cache.InMemoryTransferCache;
import com.dorvibex.netcash.repository.transfer.cache.TransferCache;
import com.dorvibex.netcash.o.c.i.e.d.cache.ReportCache;
import com.dorvibex.netcash.o.c.i.e.d.cache.ReportCacheStore;
import com.dorvibex.netcash.repository.local.CacheStore;
import com.dorvibex.netcash.repository.local.TransactionListCache;
import com.dorvibex.netcash.data.paging.PageSource;
import com.dorvibex.netcash.data.paging.PageSourceImpl;
import com.dorvibex.netcash.data.cache.ReportCacheImpl;
import com.dorvibex.netcash.repository.local.LocalDataSource;
import com.dorvibex.netcash.repository.local.LocalDataSourceImpl;
import com.dorvibex.netcash.data.repository.reports.statements.source.local.LocalStatementSource;
import com.dorvibex.netcash.data.repository.reports.statements.source.local.LocalStatementSourceImpl;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.cache.CacheRepository;
import javax.inject.Singleton;
import app.core.log.Logger;

public class RepositoryModule {

    /**
     * The single strategy belongs to this BranchCacheImpl alone; no other method reuses it,
     * because each provide method constructs its own strategies.
     */
    @Singleton
    BranchCache provideEntityStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new BranchCacheImpl(cache);
    }

    @Singleton
    ReportCache provideSessionStore(){
        // Two separate strategies are required, because passing one instance for both arguments
        // would make cache and deposits share a stored list. Both are raw ListCachingStrategy, so
        // swapping them still compiles; the order must match ReportCacheStore's constructor.
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy deposits = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new ReportCacheStore(cache, deposits);
    }

    /**
     * Unlike the other cache builders, this one also needs the FileCache and Logger from the
     * graph; the strategy goes into the first constructor slot, ahead of them.
     */
    @Singleton
    MessagesLocalDataSource provideFormStore(FileCache fileCache, Logger log){
        ListCachingStrategy admMessagesCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new MessagesLocalDataSourceImp(admMessagesCache, fileCache, log);
    }

    /**
     * PaymentPageCacheImpl gets one new strategy of its own, built the same way as the branch
     * cache's.
     */
    @Singleton
    PaymentPageCache provideCardStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new PaymentPageCacheImpl(cache);
    }

    /**
     * Returns the TransactionCache imported from the transactions package; provideGroupStore below
     * returns a different type with the same simple name.
     */
    @Singleton
    TransactionCache provideAccountStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new TransactionCacheImpl(cache);
    }

    /**
     * cashDevicesCache fills TransactionListCache's first slot and armDevicesCache its second;
     * both locals are raw, so swapping them would still compile.
     */
    @Singleton
    CacheStore provideSettingsStore(){
        ListCachingStrategy cashDevicesCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy armDevicesCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new TransactionListCache(cashDevicesCache, armDevicesCache);
    }

    /**
     * Builds a StatementCacheImpl around a fresh strategy, so its stored list is not shared with
     * any other cache built here.
     */
    @Singleton
    StatementCache provideReceiptStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new StatementCacheImpl(cache);
    }

    /**
     * The strategy is created inline because no other statement needs a reference to it.
     */
    @Singleton
    PageSource provideAddressStore(){
        return new PageSourceImpl(new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    /**
     * Written fully qualified because the simple name TransactionCache already refers to the
     * import from the transactions package; this type comes from the transaction package.
     */
    @Singleton
    com.dorvibex.netcash.transaction.repository.cache.TransactionCache provideGroupStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new com.dorvibex.netcash.transaction.repository.cache.TransactionCacheImpl(cache);
    }

    /**
     * Fully qualified to keep it apart from the imported ReportCache used by provideSessionStore;
     * ReportCacheImpl takes a separate strategy in each of its three parameters.
     */
    @Singleton
    com.dorvibex.netcash.data.cache.ReportCache provideOfferStore(){
        return new ReportCacheImpl(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    @Singleton
    LocalDataSource provideAuthStore(){
        // checkCache goes first and depositCache second, matching LocalDataSourceImpl's parameter order.
        ListCachingStrategy checkCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy depositCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new LocalDataSourceImpl(checkCache, depositCache);
    }

    /**
     * InMemoryDeviceCache wraps its own strategy and is handed out as the DeviceCache interface.
     */
    @Singleton
    DeviceCache provideHistoryStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new InMemoryDeviceCache(cache);
    }

    /**
     * cashFlowCache goes into the first constructor slot and accountCache into the second; both
     * are raw, so the compiler would not flag them if swapped.
     */
    @Singleton
    CashFlowCache provideBalanceStore(){
        ListCachingStrategy cashFlowCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy accountCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new CashFlowCacheImpl(cashFlowCache, accountCache);
    }

    /**
     * Builds the TransferCache imported from repository.transfer.cache, giving each of
     * InMemoryTransferCache's three slots its own strategy.
     */
    @Singleton
    TransferCache provideTransferStore(){
        return new InMemoryTransferCache(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    /**
     * The paged check data source's cache (SplitPagedDataSourceImpl); each slot has its own
     * strategy instance.
     */
    @Singleton
    com.dorvibex.netcash.repository.local.TransferCache provideCheckTransferStore(){
        // Fully qualified because the simple name TransferCache already refers to the import used
        // by provideTransferStore.
        return new com.dorvibex.netcash.repository.local.TransferCacheImpl(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    /**
     * Two fresh strategies, one for each constructor parameter of LocalStatementSourceImpl.
     */
    @Singleton
    LocalStatementSource provideNotificationStore(){
        return new LocalStatementSourceImpl(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    /**
     * Returns impl unchanged, so requests for RemoteBranchSource receive whatever
     * RemoteBranchSourceImpl the graph supplies; the method only narrows the type.
     */
    @Singleton
    RemoteBranchSource bindRemoteBranchSource(RemoteBranchSourceImpl impl){
        return impl;
    }

    /**
     * Same pass-through pattern: BranchRepositoryImpl exposed as BranchRepository.
     */
    @Singleton
    BranchRepository bindBranchRepository(BranchRepositoryImpl impl){
        return impl;
    }

    /**
     * LockboxApiClient is the implementation behind LockboxApi.
     */
    @Singleton
    LockboxApi bindLockboxApi(LockboxApiClient impl){
        return impl;
    }

    @Singleton
    CheckRepository bindCheckRepository(CheckRepositoryImpl impl){
        return impl;
    }

    /**
     * TransactionRemote here and TransactionRepository below are bound the same pass-through way.
     */
    @Singleton
    TransactionRemote bindTransactionRemote(TransactionRemoteImpl impl){
        return impl;
    }

    @Singleton
    TransactionRepository bindTransactionRepository(TransactionRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteDeviceSource bindRemoteDeviceSource(RemoteDeviceDataSource impl){
        return impl;
    }

    @Singleton
    RemoteCashFlowSource bindRemoteCashFlowSource(RemoteCashFlowSourceImpl impl){
        return impl;
    }

    /**
     * TransferRepository is satisfied by CachedTransferRepository; changing the parameter type
     * changes which class every TransferRepository consumer gets.
     */
    @Singleton
    TransferRepository bindTransferRepository(CachedTransferRepository impl){
        return impl;
    }

    /**
     * Takes a StatementCacheImpl from the graph rather than constructing one, unlike
     * provideReceiptStore, which builds its own around a new strategy.
     */
    @Singleton
    StatementCache bindStatementCache(StatementCacheImpl impl){
        return impl;
    }

    /**
     * RemoteStatementSourceImpl passed straight through as RemoteStatementSource.
     */
    @Singleton
    RemoteStatementSource bindRemoteStatementSource(RemoteStatementSourceImpl impl){
        return impl;
    }

    /**
     * StatementSourceFactory.provideDataSource calls this method by name. Renaming it or changing its
     * parameter type breaks that factory.
     */
    @Singleton
    StatementSource bindPreferenceSource(StatementSourceImpl str){
        // The argument passes through untouched, so provideDataSource's null check fails only if
        // the graph hands in null.
        return str;
    }

    /*
     * Bindings that the factories of this package call on this module by name.
     */

    @Singleton
    AccountCache bindAddressApi(CacheRepository impl){
        // AccountCache resolves to CacheRepository; exposeAddressApi in RepositoryExposer returns
        // this binding.
        return impl;
    }

    /**
     * From here down, the types are written fully qualified and none of them is imported; each
     * method still returns its argument as the interface type.
     */
    @Singleton
    com.dorvibex.netcash.alerts.remote.AlertRemoteDataSource bindGroupStore(com.dorvibex.netcash.alerts.remote.AlertRemoteDataSourceImpl impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.data.repository.reports.statements.StatementRepository bindNotificationApi(com.dorvibex.netcash.data.repository.reports.statements.StatementRepositoryImpl impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.devices.DeviceListSource bindSettingsApi(com.dorvibex.netcash.devices.DeviceListRepository impl){
        return impl;
    }

    /**
     * A TransactionRequestRepository is what callers of CheckInquiryDataSource receive.
     */
    @Singleton
    com.dorvibex.netcash.data.remote.CheckInquiryDataSource bindCheckInquiryDataSource(com.dorvibex.netcash.data.remote.TransactionRequestRepository impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.data.remote.RemoteAccountService bindSettingsSource(com.dorvibex.netcash.data.remote.CashManagementNetworkDataSource impl){
        return impl;
    }

    /**
     * CheckInquiryRepository is a separate interface from CheckInquiryDataSource above, and each
     * has its own implementation class.
     */
    @Singleton
    com.dorvibex.netcash.data.remote.CheckInquiryRepository bindAuthSource(com.dorvibex.netcash.data.remote.CheckInquiryRepositoryImpl impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.approve.repository.PaymentsRepository bindCardStore(com.dorvibex.netcash.approve.repository.ApproveReviewPaymentsRepository impl){
        return impl;
    }

    /**
     * A third type named TransactionCache, this one from the statement source cache package, is
     * bound to InMemoryTransactionCache instead of being built here.
     */
    @Singleton
    com.dorvibex.netcash.data.repository.reports.statement.source.cache.TransactionCache bindPreferenceStore(com.dorvibex.netcash.data.repository.reports.statement.source.cache.InMemoryTransactionCache impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.accounts.repository.AccountsSource bindBalanceApi(com.dorvibex.netcash.accounts.repository.AccountsRepository impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.paging.repository.AccountRepository bindClientApi(com.dorvibex.netcash.paging.repository.AccountRepositoryImpl impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.reports.remote.ReportService bindTransferStore(com.dorvibex.netcash.reports.remote.RemoteReportService impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.paging.repository.SplitPagedDataSource bindClientSource(com.dorvibex.netcash.paging.repository.SplitPagedDataSourceImpl impl){
        return impl;
    }

    @Singleton
    com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource bindReceiptStore(com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSourceImpl impl){
        return impl;
    }

    /**
     * PagedDataSource is served by CachedPagedDataSource, a different class from the split paged
     * source bound just above.
     */
    @Singleton
    com.dorvibex.netcash.paging.repository.PagedDataSource bindAuthApi(com.dorvibex.netcash.paging.repository.CachedPagedDataSource impl){
        return impl;
    }

    /**
     * A presenter interface, bound in the same pass-through way as the repositories.
     */
    @Singleton
    com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter bindCardApi(com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenterImpl impl){
        return impl;
    }

    /**
     * Six accessors, each returning a type that a method above binds: TransactionRepository,
     * CheckRepository, BranchRepository, StatementSource, TransferRepository and AccountCache.
     */
    public interface RepositoryExposer {
        TransactionRepository exposeTransactionRepository();

        CheckRepository exposeCheckRepository();

        BranchRepository exposeBranchRepository();

        StatementSource exposeStatementSource();

        TransferRepository exposeTransferRepository();

        AccountCache exposeAddressApi();
    }
}
