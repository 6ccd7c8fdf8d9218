/*
 * Builds account remote repositories for dependency injection. The class keeps nineteen providers,
 * one per dependency, and each get() call resolves all of them and passes the results to
 * newInstance, which constructs a new AccountRemoteRepository. The constructor and create only
 * store the providers, so nothing is resolved until get() runs. newInstance lets callers that
 * already hold the dependencies skip the providers.
 */
package com.dorvibex.netcash.account.remote;

import com.dorvibex.netcash.statement.mapper.date.DateRangeMapper;
import com.dorvibex.netcash.accounts.parser.AccountListParser;
import com.dorvibex.netcash.accounts.parser.BalanceSummaryParser;
import com.dorvibex.netcash.accounts.parser.ImageParser;
import com.dorvibex.netcash.accounts.parser.PositionListParser;
import com.dorvibex.netcash.accounts.parser.RowListParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser2;
import com.dorvibex.netcash.accounts.parser.TransactionParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.format.NumberFormatter;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

/**
 * Holding Provider fields instead of resolved objects defers creating the dependencies until
 * get(), and lets each get() use whatever instances the providers hand out at that moment.
 */
public final class AccountRepositoryProvider implements Provider<AccountRemoteRepository> {

    /**
     * The fields are final and set once in the constructor, so a given provider object always
     * resolves the same set of providers.
     */
    private final Provider<HttpClient> httpClient;
    private final Provider<Localizer> localizer;
    private final Provider<JsonProcessor> jsonProcessor;
    private final Provider<AccountListParser> accountListParser;
    /**
     * This name is fully qualified because its simple name clashes with the imported
     * accounts.parser AccountListParser; the two parsers are separate dependencies and both are
     * passed through.
     */
    private final Provider<com.dorvibex.netcash.parser.json.AccountListParser> jsonAccountListParser;
    private final Provider<PositionListParser> positionListParser;
    private final Provider<ImageParser> imageParser;
    private final Provider<RowListParser> rowListParser;
    private final Provider<TransactionParser> transactionParser;
    private final Provider<TransactionParser2> transactionDetailParser;
    private final Provider<BalanceSummaryParser> balanceSummaryParser;
    private final Provider<FavoriteAccounts> favoriteAccounts;
    private final Provider<SessionManager> sessionManager;
    private final Provider<LoginDelegate> loginDelegate;
    /**
     * This name is qualified for the same reason: two different DateFormatter types are injected,
     * this one from formatter.date and dateStringFormatter from format.
     */
    private final Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatter;
    private final Provider<NumberFormatter> numberFormatter;
    private final Provider<com.dorvibex.netcash.format.DateFormatter> dateStringFormatter;
    private final Provider<DateRangeMapper> dateRangeMapper;
    private final Provider<SessionState> sessionState;

    /**
     * Stores the providers as given without calling them. The parameter order is the same as in
     * create, newInstance and the AccountRemoteRepository constructor, so adding a dependency
     * means updating all four in step.
     */
    public AccountRepositoryProvider(Provider<HttpClient> httpClient, Provider<Localizer> localizer, Provider<JsonProcessor> jsonProcessor, Provider<AccountListParser> accountListParser, Provider<com.dorvibex.netcash.parser.json.AccountListParser> jsonAccountListParser, Provider<PositionListParser> positionListParser, Provider<ImageParser> imageParser, Provider<RowListParser> rowListParser, Provider<TransactionParser> transactionParser, Provider<TransactionParser2> transactionDetailParser, Provider<BalanceSummaryParser> balanceSummaryParser, Provider<FavoriteAccounts> favoriteAccounts, Provider<SessionManager> sessionManager, Provider<LoginDelegate> loginDelegate, Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter, Provider<com.dorvibex.netcash.format.DateFormatter> dateStringFormatter, Provider<DateRangeMapper> dateRangeMapper, Provider<SessionState> sessionState) {
        this.httpClient = httpClient;
        this.localizer = localizer;
        this.jsonProcessor = jsonProcessor;
        this.accountListParser = accountListParser;
        this.jsonAccountListParser = jsonAccountListParser;
        this.positionListParser = positionListParser;
        this.imageParser = imageParser;
        this.rowListParser = rowListParser;
        this.transactionParser = transactionParser;
        this.transactionDetailParser = transactionDetailParser;
        this.balanceSummaryParser = balanceSummaryParser;
        this.favoriteAccounts = favoriteAccounts;
        this.sessionManager = sessionManager;
        this.loginDelegate = loginDelegate;
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.dateStringFormatter = dateStringFormatter;
        this.dateRangeMapper = dateRangeMapper;
        this.sessionState = sessionState;
    }

    /**
     * Static factory with the same effect as the constructor; it returns a new provider on each
     * call and resolves nothing.
     */
    public static AccountRepositoryProvider create(Provider<HttpClient> httpClient, Provider<Localizer> localizerProvider, Provider<JsonProcessor> jsonProcessor, Provider<AccountListParser> accountListParser, Provider<com.dorvibex.netcash.parser.json.AccountListParser> jsonAccountListParser, Provider<PositionListParser> positionListParser, Provider<ImageParser> imageParser, Provider<RowListParser> rowListParser, Provider<TransactionParser> transactionParser, Provider<TransactionParser2> transactionDetailParser, Provider<BalanceSummaryParser> balanceSummaryParser, Provider<FavoriteAccounts> favoriteAccounts, Provider<SessionManager> sessionManager, Provider<LoginDelegate> loginDelegate, Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter, Provider<com.dorvibex.netcash.format.DateFormatter> dateStringFormatter, Provider<DateRangeMapper> dateRangeMapper, Provider<SessionState> sessionState) {
        return new AccountRepositoryProvider(httpClient, localizerProvider, jsonProcessor, accountListParser, jsonAccountListParser, positionListParser, imageParser, rowListParser, transactionParser, transactionDetailParser, balanceSummaryParser, favoriteAccounts, sessionManager, loginDelegate, dateFormatter, numberFormatter, dateStringFormatter, dateRangeMapper, sessionState);
    }

    /**
     * Constructs the repository directly from dependencies that are already resolved; each
     * argument is forwarded unchanged in the same position, and each call makes a new repository.
     */
    public static AccountRemoteRepository newInstance(HttpClient httpClient, Localizer localizer, JsonProcessor jsonProcessor, AccountListParser accountListParser, com.dorvibex.netcash.parser.json.AccountListParser jsonAccountListParser, PositionListParser positionListParser, ImageParser imageParser, RowListParser rowListParser, TransactionParser transactionParser, TransactionParser2 transactionDetailParser, BalanceSummaryParser balanceSummaryParser, FavoriteAccounts favoriteAccounts, SessionManager sessionManager, LoginDelegate loginDelegate, com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter, NumberFormatter numberFormatter, com.dorvibex.netcash.format.DateFormatter dateStringFormatter, DateRangeMapper dateRangeMapper, SessionState sessionState) {
        return new AccountRemoteRepository(httpClient, localizer, jsonProcessor, accountListParser, jsonAccountListParser, positionListParser, imageParser, rowListParser, transactionParser, transactionDetailParser, balanceSummaryParser, favoriteAccounts, sessionManager, loginDelegate, dateFormatter, numberFormatter, dateStringFormatter, dateRangeMapper, sessionState);
    }

    /**
     * Implements javax.inject Provider.get, the method an injector calls to obtain the repository.
     */
    @Override
    public AccountRemoteRepository get() {
        // Calls get() on each of the nineteen providers in parameter order, then builds a new
        // repository. Two calls therefore yield two repository objects; whether they share
        // dependencies depends on what each provider returns.
        return newInstance(httpClient.get(), localizer.get(), jsonProcessor.get(), accountListParser.get(), jsonAccountListParser.get(), positionListParser.get(), imageParser.get(), rowListParser.get(), transactionParser.get(), transactionDetailParser.get(), balanceSummaryParser.get(), favoriteAccounts.get(), sessionManager.get(), loginDelegate.get(), dateFormatter.get(), numberFormatter.get(), dateStringFormatter.get(), dateRangeMapper.get(), sessionState.get());
    }
}
