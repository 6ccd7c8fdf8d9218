package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.feature.data.addresses.AddressRepository;
import com.dorvibex.netcash.feature.data.addresses.AddressRepositoryImpl;
import com.dorvibex.netcash.feature.data.addresses.source.remote.RemoteAddressSource;
import com.dorvibex.netcash.feature.data.addresses.source.remote.RemoteAddressSourceImpl;
import com.dorvibex.netcash.feature.data.cashflow.CashFlowRepository;
import com.dorvibex.netcash.feature.data.cashflow.CashFlowRepositoryImpl;
import com.dorvibex.netcash.feature.data.devices.DeviceRepository;
import com.dorvibex.netcash.feature.data.devices.DeviceRepositoryImpl;
import com.dorvibex.netcash.feature.data.groups.GroupRepository;
import com.dorvibex.netcash.feature.data.groups.GroupRepositoryImpl;
import com.dorvibex.netcash.feature.data.groups.source.remote.RemoteGroupSource;
import com.dorvibex.netcash.feature.data.groups.source.remote.RemoteGroupSourceImpl;
import com.dorvibex.netcash.feature.data.messages.MessagesRepository;
import com.dorvibex.netcash.feature.data.messages.MessagesRepositoryImpl;
import com.dorvibex.netcash.feature.data.messages.source.remote.MessagesRemoteDataSource;
import com.dorvibex.netcash.feature.data.messages.source.remote.MessagesRemoteDataSourceImpl;
import com.dorvibex.netcash.feature.data.payments.PaymentRepository;
import com.dorvibex.netcash.feature.data.payments.PaymentRepositoryImpl;
import com.dorvibex.netcash.feature.data.payments.source.remote.RemotePaymentSource;
import com.dorvibex.netcash.feature.data.payments.source.remote.RemotePaymentSourceImpl;
import com.dorvibex.netcash.feature.data.profile.AuthRepository;
import com.dorvibex.netcash.feature.data.profile.AuthRepositoryImpl;
import com.dorvibex.netcash.feature.data.profile.PreferencesRepository;
import com.dorvibex.netcash.feature.data.profile.PreferencesRepositoryImpl;
import com.dorvibex.netcash.feature.data.profile.SettingsRepository;
import com.dorvibex.netcash.feature.data.profile.SettingsRepositoryImpl;
import com.dorvibex.netcash.feature.data.profile.source.local.PreferencesCache;
import com.dorvibex.netcash.feature.data.profile.source.local.PreferencesCacheImpl;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteAuthSource;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteAuthSourceImpl;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemotePreferencesSource;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemotePreferencesSourceImpl;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteSettingsSource;
import com.dorvibex.netcash.feature.data.profile.source.remote.RemoteSettingsSourceImpl;
import com.dorvibex.netcash.feature.data.receipts.ReceiptRepository;
import com.dorvibex.netcash.feature.data.receipts.ReceiptRepositoryImpl;
import com.dorvibex.netcash.feature.data.receipts.source.remote.RemoteReceiptSource;
import com.dorvibex.netcash.feature.data.receipts.source.remote.RemoteReceiptSourceImpl;
import com.dorvibex.netcash.feature.data.reports.notifications.NotificationRepository;
import com.dorvibex.netcash.feature.data.reports.notifications.NotificationRepositoryImpl;
import com.dorvibex.netcash.feature.data.reports.notifications.source.remote.RemoteNotificationSource;
import com.dorvibex.netcash.feature.data.reports.notifications.source.remote.RemoteNotificationSourceImpl;
import com.dorvibex.netcash.feature.data.reports.offers.OfferRepository;
import com.dorvibex.netcash.feature.data.reports.offers.OfferRepositoryImpl;
import com.dorvibex.netcash.feature.data.reports.offers.source.remote.RemoteOfferSource;
import com.dorvibex.netcash.feature.data.reports.offers.source.remote.RemoteOfferSourceImpl;
import com.dorvibex.netcash.feature.data.reports.transfers.source.remote.RemoteTransferSource;
import com.dorvibex.netcash.feature.data.reports.transfers.source.remote.RemoteTransferSourceImpl;

import com.dorvibex.netcash.infrastructure.common.data.support.predicate.impl.nonnull.NonNullPredicate;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import javax.inject.Singleton;

/**
 * Another version's data layer (the feature.data.* repositories), moved here from RepositoryModule
 * unchanged. Nothing in the current graph calls these bindings or accessors, and their classes are
 * not in the tree, so this file stays outside the build.
 */
public class FeatureDataModule {

    @Singleton
    PreferencesCache providePreferencesStore(){
        // firstCache and secondCache reach PreferencesCacheImpl by position only.
        ListCachingStrategy firstCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        ListCachingStrategy secondCache = new ListCachingStrategy<>(new NonNullPredicate<>());
        return new PreferencesCacheImpl(firstCache, secondCache);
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
    CashFlowRepository bindCashFlowRepository(CashFlowRepositoryImpl impl){
        return impl;
    }

    @Singleton
    RemoteTransferSource bindRemoteTransferSource(RemoteTransferSourceImpl impl){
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
     * The accessors of RepositoryExposer that named this version's repositories.
     */
    public interface FeatureDataExposer {
        PaymentRepository exposePaymentRepository();

        NotificationRepository exposeNotificationRepository();

        AddressRepository exposeAddressRepository();

        GroupRepository exposeGroupRepository();

        OfferRepository exposeOfferRepository();

        MessagesRepository exposeMessagesRepository();

        SettingsRepository exposeSettingsRepository();

        AuthRepository exposeAuthRepository();

        CashFlowRepository exposeCashFlowRepository();

        ReceiptRepository exposeReceiptRepository();

        PreferencesRepository exposePreferencesRepository();

        DeviceRepository exposeDeviceRepository();
    }
}
