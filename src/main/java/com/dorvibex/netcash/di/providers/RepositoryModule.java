package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.common.data.support.predicate.impl.nonnull.NonNullPredicate;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.commons.util.filecache.FileCache;
import com.dorvibex.netcash.feature.data.addresses.AddressRepository;
import com.dorvibex.netcash.feature.data.addresses.AddressRepositoryImpl;
import com.dorvibex.netcash.feature.data.addresses.source.local.AddressCache;
import com.dorvibex.netcash.feature.data.addresses.source.local.AddressCacheImpl;
import com.dorvibex.netcash.feature.data.addresses.source.remote.RemoteAddressSource;
import com.dorvibex.netcash.feature.data.addresses.source.remote.RemoteAddressSourceImpl;
import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.branches.BranchRepositoryImpl;
import com.dorvibex.netcash.branches.cache.BranchCache;
import com.dorvibex.netcash.branches.cache.BranchCacheImpl;
import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceImpl;
import com.dorvibex.netcash.feature.data.cashflow.CashFlowRepository;
import com.dorvibex.netcash.feature.data.cashflow.CashFlowRepositoryImpl;
import com.dorvibex.netcash.cashflow.lookup.CashFlowCache;
import com.dorvibex.netcash.cashflow.lookup.CashFlowCacheImpl;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSource;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSourceImpl;
import com.dorvibex.netcash.feature.data.devices.DeviceRepository;
import com.dorvibex.netcash.feature.data.devices.DeviceRepositoryImpl;
import com.dorvibex.netcash.devices.cache.DeviceCache;
import com.dorvibex.netcash.devices.cache.InMemoryDeviceCache;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;
import com.dorvibex.netcash.feature.data.devices.source.remote.RemoteDeviceSourceImpl;
import com.dorvibex.netcash.feature.data.groups.GroupRepository;
import com.dorvibex.netcash.feature.data.groups.GroupRepositoryImpl;
import com.dorvibex.netcash.feature.data.groups.source.local.GroupCache;
import com.dorvibex.netcash.feature.data.groups.source.local.GroupCacheImpl;
import com.dorvibex.netcash.feature.data.groups.source.remote.RemoteGroupSource;
import com.dorvibex.netcash.feature.data.groups.source.remote.RemoteGroupSourceImpl;
import com.dorvibex.netcash.feature.data.messages.MessagesRepository;
import com.dorvibex.netcash.feature.data.messages.MessagesRepositoryImpl;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSource;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSourceImp;
import com.dorvibex.netcash.feature.data.messages.source.remote.MessagesRemoteDataSource;
import com.dorvibex.netcash.feature.data.messages.source.remote.MessagesRemoteDataSourceImpl;
import com.dorvibex.netcash.feature.data.payments.PaymentRepository;
import com.dorvibex.netcash.feature.data.payments.PaymentRepositoryImpl;
import com.dorvibex.netcash.approve.pagecache.PaymentPageCache;
import com.dorvibex.netcash.approve.pagecache.PaymentPageCacheImpl;
import com.dorvibex.netcash.feature.data.payments.source.remote.RemotePaymentSource;
import com.dorvibex.netcash.feature.data.payments.source.remote.RemotePaymentSourceImpl;
import com.dorvibex.netcash.feature.data.profile.AuthRepository;
import com.dorvibex.netcash.feature.data.profile.AuthRepositoryImpl;
import com.dorvibex.netcash.feature.data.profile.PreferencesRepository;
import com.dorvibex.netcash.feature.data.profile.PreferencesRepositoryImpl;
import com.dorvibex.netcash.feature.data.profile.SettingsRepository;
import com.dorvibex.netcash.feature.data.profile.SettingsRepositoryImpl;
import com.dorvibex.netcash.feature.data.profile.source.local.AuthCache;
import com.dorvibex.netcash.feature.data.profile.source.local.AuthCacheImpl;
import com.dorvibex.netcash.feature.data.profile.source.local.PreferencesCache;
import com.dorvibex.netcash.feature.data.profile.source.local.PreferencesCacheImpl;
import com.dorvibex.netcash.feature.data.profile.source.local.SettingsCache;
import com.dorvibex.netcash.feature.data.profile.source.local.SettingsCacheImpl;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteAuthSource;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteAuthSourceImpl;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemotePreferencesSource;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemotePreferencesSourceImpl;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteSettingsSource;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteSettingsSourceImpl;
import com.dorvibex.netcash.feature.data.receipts.ReceiptRepository;
import com.dorvibex.netcash.feature.data.receipts.ReceiptRepositoryImpl;
import com.dorvibex.netcash.feature.data.receipts.source.local.ReceiptCache;
import com.dorvibex.netcash.feature.data.receipts.source.local.ReceiptCacheImpl;
import com.dorvibex.netcash.feature.data.receipts.source.remote.RemoteReceiptSource;
import com.dorvibex.netcash.feature.data.receipts.source.remote.RemoteReceiptSourceImpl;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepositoryImpl;
import com.dorvibex.netcash.feature.data.reports.checks.source.local.CheckCache;
import com.dorvibex.netcash.feature.data.reports.checks.source.local.CheckCacheImpl;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApi;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApiClient;
import com.dorvibex.netcash.feature.data.reports.notifications.NotificationRepository;
import com.dorvibex.netcash.feature.data.reports.notifications.NotificationRepositoryImpl;
import com.dorvibex.netcash.feature.data.reports.notifications.source.local.NotificationCache;
import com.dorvibex.netcash.feature.data.reports.notifications.source.local.NotificationCacheImpl;
import com.dorvibex.netcash.feature.data.reports.notifications.source.remote.RemoteNotificationSource;
import com.dorvibex.netcash.feature.data.reports.notifications.source.remote.RemoteNotificationSourceImpl;
import com.dorvibex.netcash.feature.data.reports.offers.OfferRepository;
import com.dorvibex.netcash.feature.data.reports.offers.OfferRepositoryImpl;
import com.dorvibex.netcash.feature.data.reports.offers.source.local.OfferCache;
import com.dorvibex.netcash.feature.data.reports.offers.source.local.OfferCacheImpl;
import com.dorvibex.netcash.feature.data.reports.offers.source.remote.RemoteOfferSource;
import com.dorvibex.netcash.feature.data.reports.offers.source.remote.RemoteOfferSourceImpl;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.StatementSourceImpl;
import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache;
import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCacheImpl;
import com.dorvibex.netcash.feature.data.reports.statements.source.remote.RemoteStatementSource;
import com.dorvibex.netcash.feature.data.reports.statements.source.remote.RemoteStatementSourceImpl;
import com.dorvibex.netcash.feature.data.reports.transactions.TransactionRepository;
import com.dorvibex.netcash.feature.data.reports.transactions.TransactionRepositoryImpl;
import com.dorvibex.netcash.feature.data.reports.transactions.source.local.TransactionCache;
import com.dorvibex.netcash.feature.data.reports.transactions.source.local.TransactionCacheImpl;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemote;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemoteImpl;
import com.dorvibex.netcash.repository.transfer.CachedTransferRepository;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.repository.transfer.cache.InMemoryTransferCache;
import com.dorvibex.netcash.feature.data.reports.transfers.source.local.TransferCache;
import com.dorvibex.netcash.feature.data.reports.transfers.source.remote.RemoteTransferSource;
import com.dorvibex.netcash.feature.data.reports.transfers.source.remote.RemoteTransferSourceImpl;

import javax.inject.Singleton;

import app.core.log.Logger;

/**
 * Wires each repository, remote source and cache interface to its implementation. Cache providers
 * build their own ListCachingStrategy instances here. Bind methods hand an injected implementation
 * through unchanged under its interface type.
 */
public class RepositoryModule {

    /**
     * Singleton scope makes every injection point share one cache's contents. Without it, each
     * request would get a new, empty strategy.
     */
    @Singleton
    BranchCache provideEntityStore(){
        // Every strategy is built with a NonNullPredicate. Creating a new strategy per provider
        // keeps the caches of different features from sharing storage.
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new BranchCacheImpl(cache);
    }

    @Singleton
    CheckCache provideSessionStore(){
        // Two separate strategies are required, because passing one instance for both arguments
        // would make cache and deposits share a stored list. Both are raw ListCachingStrategy, so
        // swapping them still compiles; the order must match CheckCacheImpl's constructor.
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy deposits = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new CheckCacheImpl(cache, deposits);
    }

    /**
     * Unlike the other caches, this one also takes the FileCache and Logger, so the graph must
     * supply both before it can be built.
     */
    @Singleton
    MessagesLocalDataSource provideFormStore(FileCache fileCache, Logger log){
        ListCachingStrategy admMessagesCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new MessagesLocalDataSourceImp(admMessagesCache, fileCache, log);
    }

    @Singleton
    PaymentPageCache provideCardStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new PaymentPageCacheImpl(cache);
    }

    @Singleton
    TransactionCache provideAccountStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new TransactionCacheImpl(cache);
    }

    @Singleton
    SettingsCache provideSettingsStore(){
        // The arguments are positional and of the same raw type, so a swap compiles silently;
        // cashDevicesCache must stay first.
        ListCachingStrategy cashDevicesCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy armDevicesCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new SettingsCacheImpl(cashDevicesCache, armDevicesCache);
    }

    @Singleton
    PreferencesCache providePreferencesStore(){
        // firstCache and secondCache reach PreferencesCacheImpl by position only.
        ListCachingStrategy firstCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy secondCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new PreferencesCacheImpl(firstCache, secondCache);
    }

    @Singleton
    ReceiptCache provideReceiptStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new ReceiptCacheImpl(cache);
    }

    @Singleton
    AddressCache provideAddressStore(){
        return new AddressCacheImpl(new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    @Singleton
    GroupCache provideGroupStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new GroupCacheImpl(cache);
    }

    @Singleton
    OfferCache provideOfferStore(){
        // Three independent strategies, one per constructor slot. Reusing a single instance across
        // slots would merge their contents.
        return new OfferCacheImpl(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    @Singleton
    AuthCache provideAuthStore(){
        // checkCache goes first and depositCache second, matching AuthCacheImpl's parameter order.
        ListCachingStrategy checkCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy depositCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new AuthCacheImpl(checkCache, depositCache);
    }

    @Singleton
    DeviceCache provideHistoryStore(){
        ListCachingStrategy cache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new InMemoryDeviceCache(cache);
    }

    @Singleton
    CashFlowCache provideBalanceStore(){
        // cashFlowCache first, accountCache second; the order is positional.
        ListCachingStrategy cashFlowCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy accountCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new CashFlowCacheImpl(cashFlowCache, accountCache);
    }

    @Singleton
    TransferCache provideTransferStore(){
        // As with the offer store, each of the three slots needs its own strategy instance.
        return new InMemoryTransferCache(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    @Singleton
    NotificationCache provideNotificationStore(){
        // Two fresh strategies, given in constructor order.
        return new NotificationCacheImpl(new ListCachingStrategy<>(new NonNullPredicate<>()),
                new ListCachingStrategy<>(new NonNullPredicate<>()));
    }

    @Singleton
    RemoteBranchSource bindRemoteBranchSource(RemoteBranchSourceImpl impl){
        return impl;
    }

    @Singleton
    BranchRepository bindBranchRepository(BranchRepositoryImpl impl){
        return impl;
    }

    @Singleton
    LockboxApi bindLockboxApi(LockboxApiClient impl){
        return impl;
    }

    @Singleton
    CheckRepository bindCheckRepository(CheckRepositoryImpl impl){
        return impl;
    }

    @Singleton
    MessagesRemoteDataSource bindMessagesRemoteDataSource(MessagesRemoteDataSourceImpl impl){
        return impl;
    }

    @Singleton
    MessagesRepository bindMessagesRepository(MessagesRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemotePaymentSource bindRemotePaymentSource(RemotePaymentSourceImpl impl){
        return impl;
    }

    @Singleton
    PaymentRepository bindPaymentRepository(PaymentRepositoryImpl impl){
        return impl;
    }

    @Singleton
    TransactionRemote bindTransactionRemote(TransactionRemoteImpl impl){
        return impl;
    }

    @Singleton
    TransactionRepository bindTransactionRepository(TransactionRepositoryImpl impl){
        return impl;
    }

    @Singleton
    DeviceRepository bindDeviceRepository(DeviceRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteSettingsSource bindRemoteSettingsSource(RemoteSettingsSourceImpl impl){
        return impl;
    }

    @Singleton
    SettingsRepository bindSettingsRepository(SettingsRepositoryImpl impl){
        return impl;
    }

    @Singleton
    PreferencesRepository bindPreferencesRepository(PreferencesRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemotePreferencesSource bindRemotePreferencesSource(RemotePreferencesSourceImpl impl){
        return impl;
    }

    @Singleton
    RemoteReceiptSource bindRemoteReceiptSource(RemoteReceiptSourceImpl impl){
        return impl;
    }

    @Singleton
    ReceiptRepository bindReceiptRepository(ReceiptRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteAddressSource bindRemoteAddressSource(RemoteAddressSourceImpl impl){
        return impl;
    }

    @Singleton
    AddressRepository bindAddressRepository(AddressRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteGroupSource bindRemoteGroupSource(RemoteGroupSourceImpl impl){
        return impl;
    }

    @Singleton
    GroupRepository bindGroupRepository(GroupRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteOfferSource bindRemoteOfferSource(RemoteOfferSourceImpl impl){
        return impl;
    }

    @Singleton
    OfferRepository bindOfferRepository(OfferRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteAuthSource bindRemoteAuthSource(RemoteAuthSourceImpl impl){
        return impl;
    }

    @Singleton
    AuthRepository bindAuthRepository(AuthRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteDeviceSource bindRemoteDeviceSource(RemoteDeviceSourceImpl impl){
        return impl;
    }

    @Singleton
    RemoteCashFlowSource bindRemoteCashFlowSource(RemoteCashFlowSourceImpl impl){
        return impl;
    }

    @Singleton
    CashFlowRepository bindCashFlowRepository(CashFlowRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteTransferSource bindRemoteTransferSource(RemoteTransferSourceImpl impl){
        return impl;
    }

    @Singleton
    TransferRepository bindTransferRepository(CachedTransferRepository impl){
        return impl;
    }

    @Singleton
    RemoteNotificationSource bindRemoteNotificationSource(RemoteNotificationSourceImpl impl){
        return impl;
    }

    @Singleton
    NotificationRepository bindNotificationRepository(NotificationRepositoryImpl impl){
        return impl;
    }

    /**
     * StatementCache is bound from an injected StatementCacheImpl instead of being built here, so
     * this module creates no ListCachingStrategy for it.
     */
    @Singleton
    StatementCache bindStatementCache(StatementCacheImpl impl){
        return impl;
    }

    @Singleton
    RemoteStatementSource bindRemoteStatementSource(RemoteStatementSourceImpl impl){
        return impl;
    }

    /**
     * DataSourceFactory2.provideDataSource calls this method by name. Renaming it or changing its
     * parameter type breaks that factory.
     */
    @Singleton
    StatementSource bindPreferenceSource(StatementSourceImpl str){
        return str;
    }

    /**
     * Accessors offered to dependents; a repository left out of this list cannot be fetched
     * through this interface. StatementSource is the one entry that is not a repository type.
     */
    public interface RepositoryExposer {
        PaymentRepository exposePaymentRepository();

        NotificationRepository exposeNotificationRepository();

        AddressRepository exposeAddressRepository();

        GroupRepository exposeGroupRepository();

        OfferRepository exposeOfferRepository();

        MessagesRepository exposeMessagesRepository();

        SettingsRepository exposeSettingsRepository();

        TransactionRepository exposeTransactionRepository();

        AuthRepository exposeAuthRepository();

        CheckRepository exposeCheckRepository();

        BranchRepository exposeBranchRepository();

        CashFlowRepository exposeCashFlowRepository();

        StatementSource exposeStatementSource();

        TransferRepository exposeTransferRepository();

        ReceiptRepository exposeReceiptRepository();

        PreferencesRepository exposePreferencesRepository();

        DeviceRepository exposeDeviceRepository();
    }
}
