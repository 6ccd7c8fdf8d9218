/*
 * Builds LockboxApiClient instances for dependency injection from eleven providers, one for each
 * constructor argument of the client, in the same order. The constructor and create only store the
 * providers; get() resolves all of them and passes the results to newInstance, which calls the
 * client's constructor directly. Nothing is cached, so the factory holds no state besides the
 * providers.
 */
package com.dorvibex.netcash.o.c.i.e.d.remote;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.inquiry.parser.ImageParser;
import com.dorvibex.netcash.inquiry.parser.ItemTypeParser;
import com.dorvibex.netcash.inquiry.parser.LockboxDetailParser;
import com.dorvibex.netcash.inquiry.parser.LockboxInquiryParser;
import com.dorvibex.netcash.inquiry.parser.LockboxParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * The raw Provider type makes get() return Object to code that knows only Provider; the covariant
 * override returns LockboxApiClient to code typed as this class.
 */
public final class LockboxApiClientFactory implements Provider {
  private final Provider<Localizer> requestSender;

  private final Provider<SessionManager> session;

  private final Provider<LoginDelegate> authenticator;

  private final Provider<HttpClient> httpExecutor;

  private final Provider<JsonProcessor> retryPolicy;

  private final Provider<ItemTypeParser> depositParser;

  private final Provider<LockboxParser> transactionParser;

  private final Provider<LockboxInquiryParser> lockboxParser;

  private final Provider<LockboxDetailParser> batchParser;

  private final Provider<ImageParser> checkImageParser;

  private final Provider<DateFormatter> tracker;

  /**
   * No argument is checked, so a null provider fails only when get() calls it, with a
   * NullPointerException.
   */
  public LockboxApiClientFactory(Provider<Localizer> requestSender,
      Provider<SessionManager> session, Provider<LoginDelegate> authenticator,
      Provider<HttpClient> httpExecutor, Provider<JsonProcessor> retryPolicy,
      Provider<ItemTypeParser> depositParser, Provider<LockboxParser> transactionParser,
      Provider<LockboxInquiryParser> lockboxParser, Provider<LockboxDetailParser> batchParser,
      Provider<ImageParser> checkImageParser, Provider<DateFormatter> tracker) {
    this.requestSender = requestSender;
    this.session = session;
    this.authenticator = authenticator;
    this.httpExecutor = httpExecutor;
    this.retryPolicy = retryPolicy;
    this.depositParser = depositParser;
    this.transactionParser = transactionParser;
    this.lockboxParser = lockboxParser;
    this.batchParser = batchParser;
    this.checkImageParser = checkImageParser;
    this.tracker = tracker;
  }

  /**
   * Static way to build the factory, the same as calling the constructor with the same arguments.
   */
  public static LockboxApiClientFactory create(Provider<Localizer> requestSender,
      Provider<SessionManager> session, Provider<LoginDelegate> authenticator,
      Provider<HttpClient> httpExecutor, Provider<JsonProcessor> retryPolicy,
      Provider<ItemTypeParser> depositParser, Provider<LockboxParser> transactionParser,
      Provider<LockboxInquiryParser> lockboxParser, Provider<LockboxDetailParser> batchParser,
      Provider<ImageParser> checkImageParser, Provider<DateFormatter> tracker) {
    return new LockboxApiClientFactory(requestSender, session, authenticator, httpExecutor,
        retryPolicy, depositParser, transactionParser, lockboxParser, batchParser, checkImageParser,
        tracker);
  }

  /**
   * Builds a client straight from ready instances, with no provider involved.
   */
  public static LockboxApiClient newInstance(Localizer requestSender, SessionManager session,
      LoginDelegate authenticator, HttpClient httpExecutor, JsonProcessor retryPolicy,
      ItemTypeParser depositParser, LockboxParser transactionParser,
      LockboxInquiryParser lockboxParser, LockboxDetailParser batchParser,
      ImageParser checkImageParser, DateFormatter tracker) {
    return new LockboxApiClient(requestSender, session, authenticator, httpExecutor, retryPolicy, depositParser, transactionParser, lockboxParser, batchParser, checkImageParser, tracker);
  }

  @Override public LockboxApiClient get() {
    // Every call asks all eleven providers again and constructs a new client, so whether two
    // clients share a collaborator depends on what each provider returns.
    return newInstance(requestSender.get(), session.get(), authenticator.get(), httpExecutor.get(), retryPolicy.get(), depositParser.get(), transactionParser.get(), lockboxParser.get(), batchParser.get(), checkImageParser.get(), tracker.get());
  }
}
