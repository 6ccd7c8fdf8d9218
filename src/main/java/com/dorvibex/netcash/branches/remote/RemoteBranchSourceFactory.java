/*
 * Builds RemoteBranchSourceImpl instances for injection. Each get() call pulls one value from each
 * of the five providers (HTTP client, endpoint localizer, location-list mapper, opening-hours
 * mapper and JSON response processor). It passes them through the static newRemoteBranchSourceImpl
 * helper to the constructor, so each call yields a new source.
 */
package com.dorvibex.netcash.branches.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.locator.mapper.LocationListMapper;
import com.dorvibex.netcash.locator.mapper.OpeningHoursMapper;

import app.i18n.Localizer;

import app.net.client.HttpClient;

import javax.inject.Provider;

public final class RemoteBranchSourceFactory implements Provider<RemoteBranchSourceImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Localizer> endpointsProvider;

  private final Provider<LocationListMapper> branchListParserProvider;

  private final Provider<OpeningHoursMapper> hoursParserProvider;

  private final Provider<JsonProcessor> responseReaderProvider;

  public RemoteBranchSourceFactory(
      Provider<HttpClient> httpClientProvider,
      Provider<Localizer> endpointsProvider,
      Provider<LocationListMapper> branchListParserProvider,
      Provider<OpeningHoursMapper> hoursParserProvider,
      Provider<JsonProcessor> responseReaderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.endpointsProvider = endpointsProvider;
    this.branchListParserProvider = branchListParserProvider;
    this.hoursParserProvider = hoursParserProvider;
    this.responseReaderProvider = responseReaderProvider;
  }

  @Override
  public RemoteBranchSourceImpl get() {
    // Dependencies are resolved at get() time, not when the factory is built, so each source
    // receives whatever the providers return at that moment.
    return newRemoteBranchSourceImpl(
        httpClientProvider.get(),
        endpointsProvider.get(),
        branchListParserProvider.get(),
        hoursParserProvider.get(),
        responseReaderProvider.get());
  }

  public static RemoteBranchSourceFactory create(
      Provider<HttpClient> httpClientProvider,
      Provider<Localizer> endpointsProvider,
      Provider<LocationListMapper> branchListParserProvider,
      Provider<OpeningHoursMapper> hoursParserProvider,
      Provider<JsonProcessor> responseReaderProvider) {
    return new RemoteBranchSourceFactory(
        httpClientProvider,
        endpointsProvider,
        branchListParserProvider,
        hoursParserProvider,
        responseReaderProvider);
  }

  /** Proxies {@link RemoteBranchSourceImpl#RemoteBranchSourceImpl} */
  public static RemoteBranchSourceImpl newRemoteBranchSourceImpl(
      HttpClient httpClient,
      Localizer endpoints,
      LocationListMapper branchListParser,
      OpeningHoursMapper hoursParser,
      JsonProcessor responseReader) {
    // Any change to the RemoteBranchSourceImpl constructor must be mirrored here, in get() and in
    // create's parameter list, because all three pass the same five dependencies in the same
    // order.
    return new RemoteBranchSourceImpl(
        httpClient, endpoints, branchListParser, hoursParser, responseReader);
  }
}
