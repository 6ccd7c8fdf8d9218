/*
 * Supplies CashManagementNetworkDataSource objects by holding one provider for each of the
 * eighteen dependencies the data source takes. The constructor and the static create method only
 * store the providers, so nothing is resolved until get() runs. Each get() call asks every
 * provider for a value in a fixed order and hands the results to provideInstance, which passes
 * them straight to the data source constructor. Adding or removing a dependency means changing the
 * field list, both provider-taking signatures, provideInstance and the argument list in get()
 * together, keeping the same order throughout.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.data.remote.mapper.AccountDetailsMapper;
import com.dorvibex.netcash.data.remote.mapper.AccountMapper;
import com.dorvibex.netcash.data.remote.mapper.BeneficiaryRowListParser;
import com.dorvibex.netcash.data.remote.mapper.DebitBatchMapper;
import com.dorvibex.netcash.data.remote.mapper.LoanQueryService;
import com.dorvibex.netcash.data.remote.mapper.TransactionDetailParser;
import com.dorvibex.netcash.data.remote.mapper.TransactionItemListParser;
import com.dorvibex.netcash.data.remote.mapper.TransactionListParser;
import com.dorvibex.netcash.data.remote.mapper.TransferBatchMapper;
import com.dorvibex.netcash.data.remote.mapper.TransferDetailMapper;
import com.dorvibex.netcash.data.remote.mapper.TransferFormParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.transfer.type.mapping.TransferCategoryMapper;

import app.net.client.HttpClient;
import app.core.log.Logger;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Factory producing {@link CashManagementNetworkDataSource} instances for DI.
 */
public final class CashManagementNetworkDataSourceFactory implements Provider {
    /**
     * Every field holds a provider rather than the dependency itself, so each value is fetched
     * again on every get() call; whether that value is shared across calls is up to the provider,
     * not this class.
     */
    private final javax.inject.Provider<HttpClient> httpClientProvider;

    private final javax.inject.Provider<Localizer> localizerProvider;

    private final javax.inject.Provider<JsonProcessor> jsonProcessorProvider;

    private final javax.inject.Provider<SessionManager> sessionManagerProvider;

    private final javax.inject.Provider<SessionHolder> sessionHolderProvider;

    private final javax.inject.Provider<TransferCategoryMapper> transferCategoryMapperProvider;

    private final javax.inject.Provider<TransactionListParser> transactionListParserProvider;

    private final javax.inject.Provider<AccountDetailsMapper> accountDetailsMapperProvider;

    private final javax.inject.Provider<DebitBatchMapper> debitBatchMapperProvider;

    private final javax.inject.Provider<TransferBatchMapper> transferBatchMapperProvider;

    private final javax.inject.Provider<TransferDetailMapper> transferDetailMapperProvider;

    private final javax.inject.Provider<TransactionDetailParser> transactionDetailParserProvider;

    private final javax.inject.Provider<AccountMapper> accountMapperProvider;

    private final javax.inject.Provider<LoanQueryService> loanQueryServiceProvider;

    private final javax.inject.Provider<TransferFormParser> transferFormParserProvider;

    private final javax.inject.Provider<TransactionItemListParser> transactionItemListParserProvider;

    private final javax.inject.Provider<Logger> loggerProvider;

    private final javax.inject.Provider<BeneficiaryRowListParser> beneficiaryListParserProvider;

    /**
     * Stores the eighteen providers as given, with no null checks; a null provider fails only
     * later, with a NullPointerException when get() calls it.
     */
    public CashManagementNetworkDataSourceFactory(javax.inject.Provider<HttpClient> httpClientProvider,
            javax.inject.Provider<Localizer> localizerProvider,
            javax.inject.Provider<JsonProcessor> jsonProcessorProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider,
            javax.inject.Provider<SessionHolder> sessionHolderProvider,
            javax.inject.Provider<TransferCategoryMapper> transferCategoryMapperProvider,
            javax.inject.Provider<TransactionListParser> transactionListParserProvider,
            javax.inject.Provider<AccountDetailsMapper> accountDetailsMapperProvider,
            javax.inject.Provider<DebitBatchMapper> debitBatchMapperProvider,
            javax.inject.Provider<TransferBatchMapper> transferBatchMapperProvider,
            javax.inject.Provider<TransferDetailMapper> transferDetailMapperProvider,
            javax.inject.Provider<TransactionDetailParser> transactionDetailParserProvider,
            javax.inject.Provider<AccountMapper> accountMapperProvider,
            javax.inject.Provider<LoanQueryService> loanQueryServiceProvider,
            javax.inject.Provider<TransferFormParser> transferFormParserProvider,
            javax.inject.Provider<TransactionItemListParser> transactionItemListParserProvider,
            javax.inject.Provider<Logger> loggerProvider,
            javax.inject.Provider<BeneficiaryRowListParser> beneficiaryListParserProvider) {
        // Every field is final and set exactly once here, so the order of these assignments does
        // not matter; only the parameter order is part of the contract with create and its
        // callers.
        this.httpClientProvider = httpClientProvider;
        this.localizerProvider = localizerProvider;
        this.jsonProcessorProvider = jsonProcessorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.transferCategoryMapperProvider = transferCategoryMapperProvider;
        this.transactionListParserProvider = transactionListParserProvider;
        this.accountDetailsMapperProvider = accountDetailsMapperProvider;
        this.debitBatchMapperProvider = debitBatchMapperProvider;
        this.transferBatchMapperProvider = transferBatchMapperProvider;
        this.transferDetailMapperProvider = transferDetailMapperProvider;
        this.transactionDetailParserProvider = transactionDetailParserProvider;
        this.accountMapperProvider = accountMapperProvider;
        this.loanQueryServiceProvider = loanQueryServiceProvider;
        this.transferFormParserProvider = transferFormParserProvider;
        this.transactionItemListParserProvider = transactionItemListParserProvider;
        this.loggerProvider = loggerProvider;
        this.beneficiaryListParserProvider = beneficiaryListParserProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter list and order; it adds no
     * checks or caching, so each call yields a separate factory.
     */
    public static CashManagementNetworkDataSourceFactory create(
            javax.inject.Provider<HttpClient> httpClientProvider,
            javax.inject.Provider<Localizer> localizerProvider,
            javax.inject.Provider<JsonProcessor> jsonProcessorProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider,
            javax.inject.Provider<SessionHolder> sessionHolderProvider,
            javax.inject.Provider<TransferCategoryMapper> transferCategoryMapperProvider,
            javax.inject.Provider<TransactionListParser> transactionListParserProvider,
            javax.inject.Provider<AccountDetailsMapper> accountDetailsMapperProvider,
            javax.inject.Provider<DebitBatchMapper> debitBatchMapperProvider,
            javax.inject.Provider<TransferBatchMapper> transferBatchMapperProvider,
            javax.inject.Provider<TransferDetailMapper> transferDetailMapperProvider,
            javax.inject.Provider<TransactionDetailParser> transactionDetailParserProvider,
            javax.inject.Provider<AccountMapper> accountMapperProvider,
            javax.inject.Provider<LoanQueryService> loanQueryServiceProvider,
            javax.inject.Provider<TransferFormParser> transferFormParserProvider,
            javax.inject.Provider<TransactionItemListParser> transactionItemListParserProvider,
            javax.inject.Provider<Logger> loggerProvider,
            javax.inject.Provider<BeneficiaryRowListParser> beneficiaryListParserProvider) {
        return new CashManagementNetworkDataSourceFactory(httpClientProvider, localizerProvider, jsonProcessorProvider, sessionManagerProvider, sessionHolderProvider, transferCategoryMapperProvider, transactionListParserProvider, accountDetailsMapperProvider, debitBatchMapperProvider, transferBatchMapperProvider, transferDetailMapperProvider, transactionDetailParserProvider, accountMapperProvider, loanQueryServiceProvider, transferFormParserProvider, transactionItemListParserProvider, loggerProvider, beneficiaryListParserProvider);
    }

    /**
     * Builds a data source from already-resolved dependencies without going through any provider,
     * so a caller that holds concrete objects, such as test doubles, can create one without
     * wrapping each in a provider.
     */
    public static CashManagementNetworkDataSource provideInstance(HttpClient httpClient,
            Localizer localizer, JsonProcessor jsonProcessor, SessionManager sessionManager,
            SessionHolder sessionHolder, TransferCategoryMapper transferCategoryMapper,
            TransactionListParser transactionListParser, AccountDetailsMapper accountDetailsMapper,
            DebitBatchMapper debitBatchMapper, TransferBatchMapper transferBatchMapper,
            TransferDetailMapper transferDetailMapper,
            TransactionDetailParser transactionDetailParser, AccountMapper accountMapper,
            LoanQueryService loanQueryService, TransferFormParser transferFormParser,
            TransactionItemListParser transactionItemListParser, Logger logger,
            BeneficiaryRowListParser beneficiaryListParser) {
        // Nothing is cached at this level, so two calls with the same arguments still return two
        // distinct data sources.
        return new CashManagementNetworkDataSource(httpClient, localizer, jsonProcessor, sessionManager, sessionHolder, transferCategoryMapper, transactionListParser, accountDetailsMapper, debitBatchMapper, transferBatchMapper, transferDetailMapper, transactionDetailParser, accountMapper, loanQueryService, transferFormParser, transactionItemListParser, logger, beneficiaryListParser);
    }

    /**
     * The class implements the raw Provider type, whose get() returns Object; narrowing the return
     * type here is a legal covariant override, so callers holding this factory type get a
     * CashManagementNetworkDataSource without a cast, while callers holding a raw Provider see
     * Object.
     */
    @Override
    public CashManagementNetworkDataSource get() {
        // Java evaluates arguments left to right, so the providers are called in field order, from
        // the HTTP client to the beneficiary parser; if one throws, the ones after it are not
        // called and no data source is built.
        return provideInstance(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), sessionManagerProvider.get(), sessionHolderProvider.get(), transferCategoryMapperProvider.get(), transactionListParserProvider.get(), accountDetailsMapperProvider.get(), debitBatchMapperProvider.get(), transferBatchMapperProvider.get(), transferDetailMapperProvider.get(), transactionDetailParserProvider.get(), accountMapperProvider.get(), loanQueryServiceProvider.get(), transferFormParserProvider.get(), transactionItemListParserProvider.get(), loggerProvider.get(), beneficiaryListParserProvider.get());
    }
}
