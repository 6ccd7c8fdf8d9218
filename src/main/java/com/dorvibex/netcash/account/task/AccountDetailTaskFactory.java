/*
 * Supplies MovementsRequestTask objects for dependency injection by holding one Provider per
 * collaborator and resolving them only when get() is called. The static create method wraps the
 * eleven providers, while newInstance takes already resolved objects and calls the
 * MovementsRequestTask constructor directly. get() passes a fresh lookup of every provider to
 * newInstance, so each call builds a separate task from whatever instances the providers hand out
 * at that moment.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.accounts.parser.TransactionParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser2;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.statement.mapper.date.DateRangeMapper;

import app.net.client.HttpClient;

import app.i18n.Localizer;

import javax.inject.Provider;

public final class AccountDetailTaskFactory implements Provider {
  /**
   * Each field is a Provider rather than the object itself, so no collaborator is looked up until
   * get() runs.
   */
  private final Provider<RequestScheduler> eventBus;
  private final Provider<HttpClient> networkClient;
  private final Provider<Localizer> localizer;
  private final Provider<SessionManager> userProfile;
  private final Provider<LoginDelegate> loginDelegate;
  private final Provider<DateRangeMapper> dateRangeMapper;
  private final Provider<DateFormatter> dateFormatter;
  private final Provider<NumberFormatter> numberFormatter;
  private final Provider<TransactionParser2> transactionParser2;
  private final Provider<TransactionParser> transactionParser;
  private final Provider<JsonProcessor> jsonProcessor;

  public AccountDetailTaskFactory(Provider<RequestScheduler> eventBus, Provider<HttpClient> networkClient, Provider<Localizer> localizer, Provider<SessionManager> userProfile, Provider<LoginDelegate> loginDelegate, Provider<DateRangeMapper> dateRangeMapper, Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter, Provider<TransactionParser2> transactionParser2, Provider<TransactionParser> transactionParser, Provider<JsonProcessor> jsonProcessor) {
    this.eventBus = eventBus;
    this.networkClient = networkClient;
    this.localizer = localizer;
    this.userProfile = userProfile;
    this.loginDelegate = loginDelegate;
    this.dateRangeMapper = dateRangeMapper;
    this.dateFormatter = dateFormatter;
    this.numberFormatter = numberFormatter;
    this.transactionParser2 = transactionParser2;
    this.transactionParser = transactionParser;
    this.jsonProcessor = jsonProcessor;
  }

  /**
   * Static alternative to the constructor; it adds no checks and keeps no instance of its own.
   */
  public static AccountDetailTaskFactory create(Provider<RequestScheduler> eventBus, Provider<HttpClient> networkClient, Provider<Localizer> localizer, Provider<SessionManager> userProfile, Provider<LoginDelegate> loginDelegate, Provider<DateRangeMapper> dateRangeMapper, Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter, Provider<TransactionParser2> transactionParser2, Provider<TransactionParser> transactionParser, Provider<JsonProcessor> jsonProcessor) {
    return new AccountDetailTaskFactory(eventBus, networkClient, localizer, userProfile, loginDelegate, dateRangeMapper, dateFormatter, numberFormatter, transactionParser2, transactionParser, jsonProcessor);
  }

  /**
   * Arguments go to the MovementsRequestTask constructor in this exact order, so a change to
   * either signature must keep the two in step.
   */
  public static MovementsRequestTask newInstance(RequestScheduler eventBus, HttpClient networkClient, Localizer localizer, SessionManager userProfile, LoginDelegate loginDelegate, DateRangeMapper dateRangeMapper, DateFormatter dateFormatter, NumberFormatter numberFormatter, TransactionParser2 transactionParser2, TransactionParser transactionParser, JsonProcessor jsonProcessor) {
    return new MovementsRequestTask(eventBus, networkClient, localizer, userProfile, loginDelegate, dateRangeMapper, dateFormatter, numberFormatter, transactionParser2, transactionParser, jsonProcessor);
  }

  @Override
  public MovementsRequestTask get() {
    // Resolves all eleven providers in declaration order on every call; an exception thrown by any
    // provider propagates out of get() and no task is built.
    return newInstance(eventBus.get(), networkClient.get(), localizer.get(), userProfile.get(), loginDelegate.get(), dateRangeMapper.get(), dateFormatter.get(), numberFormatter.get(), transactionParser2.get(), transactionParser.get(), jsonProcessor.get());
  }
}
