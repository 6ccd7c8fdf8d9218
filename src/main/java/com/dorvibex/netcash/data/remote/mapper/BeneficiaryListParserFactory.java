/*
 * Supplies BeneficiaryListParser instances through the Provider interface. create() returns one
 * shared factory, built lazily by the holder class, while get() and newInstance() build a new
 * parser on every call.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

public final class BeneficiaryListParserFactory implements Provider<BeneficiaryListParser> {
  @Override public BeneficiaryListParser get() {
    return newInstance();
  }

  public static BeneficiaryListParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link BeneficiaryListParser#BeneficiaryListParser()}. */
  public static BeneficiaryListParser newInstance() {
    return new BeneficiaryListParser();
  }

  private static final class InstanceHolder {
    private static final BeneficiaryListParserFactory INSTANCE = new BeneficiaryListParserFactory();
  }
}
