/*
 * Supplies PaymentResumeParser objects for dependency injection. It fetches a list parser from the
 * held provider on each get() and hands it to a new instance. The static create and newInstance
 * methods build the factory or a parser without going through a provider.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.approve.parser.PaymentResumeListParser;

import javax.inject.Provider;

public final class PaymentResumeParserFactory implements Provider<PaymentResumeParser> {
  private final Provider<PaymentResumeListParser> gatewayProvider;

  public PaymentResumeParserFactory(Provider<PaymentResumeListParser> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public PaymentResumeParser get() {
    return newInstance(gatewayProvider.get());
  }

  public static PaymentResumeParserFactory create(
      Provider<PaymentResumeListParser> gatewayProvider) {
    return new PaymentResumeParserFactory(gatewayProvider);
  }

  public static PaymentResumeParser newInstance(PaymentResumeListParser gateway) {
    return new PaymentResumeParser(gateway);
  }
}
