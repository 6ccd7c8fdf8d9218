package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.account.remote.AccountRemoteRepository;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.account.repository.CachedAccountRepository;
import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceImpl;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemoteImpl;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemote;
import com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService;
import com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportServiceImpl;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSourceImpl;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.data.repository.statement.StatementRepositoryImpl;
import com.dorvibex.netcash.devices.remote.RemoteDeviceDataSource;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;
import com.dorvibex.netcash.files.local.FileLocalDataSource;
import com.dorvibex.netcash.files.local.MessageRepositoryImpl;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.locator.repository.LocationRepositoryImpl;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.transactions.repository.TransactionRepositoryImpl;

import javax.inject.Singleton;

/**
 * Binds each data-layer implementation to the interface its users ask for. The in-memory stores
 * (provideEntityStore, provideHistoryStore, provideBalanceStore, ...) are RepositoryModule's.
 */
public class AdapterModule extends RepositoryModule {
    @Singleton
    TransactionRepository bindAccountApi(TransactionRepositoryImpl impl) {
        return impl;
    }

    TransactionRemote bindAccountStore(TransactionRemoteImpl impl) {
        return impl;
    }

    com.dorvibex.netcash.account.remote.AccountRepository bindAddressStore(AccountRemoteRepository impl) {
        return impl;
    }

    RemoteBranchSource bindEntityStore(RemoteBranchSourceImpl impl) {
        return impl;
    }

    RemoteDeviceSource bindHistoryStore(RemoteDeviceDataSource impl) {
        return impl;
    }

    @Singleton
    LocationRepository bindFormApi(LocationRepositoryImpl impl) {
        return impl;
    }

    FileLocalDataSource bindFormStore(MessageRepositoryImpl impl) {
        return impl;
    }

    @Singleton
    AccountRepository bindOfferApi(CachedAccountRepository impl) {
        return impl;
    }

    ReportService bindOfferStore(ReportServiceImpl impl) {
        return impl;
    }

    RemoteStatementSource bindPreferenceCache(RemoteStatementSourceImpl impl) {
        return impl;
    }

    @Singleton
    StatementRepository bindReceiptApi(StatementRepositoryImpl impl) {
        return impl;
    }
}
