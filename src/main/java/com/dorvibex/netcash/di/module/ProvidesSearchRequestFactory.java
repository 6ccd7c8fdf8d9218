/*
 * Supplies a SearchRequest for injection by taking a SerialValidationTask from its provider,
 * passing it to ServiceCatalogComponent.provideSearchRequest and returning the task object cast to
 * SearchRequest. No instance is kept between get() calls.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.SearchRequest;
import com.dorvibex.netcash.accounts.tasks.SerialValidationTask;

import javax.inject.Provider;

public final class ProvidesSearchRequestFactory implements Provider<SearchRequest> {
  private final ServiceCatalogComponent module;

  private final Provider<SerialValidationTask> serialValidationTaskProvider;

  public ProvidesSearchRequestFactory(
      ServiceCatalogComponent module, Provider<SerialValidationTask> serialValidationTaskProvider) {
    this.module = module;
    this.serialValidationTaskProvider = serialValidationTaskProvider;
  }

  @Override
  public SearchRequest get() {
    return proxyProvideSearchRequest(module, serialValidationTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideSearchRequest(SerialValidationTask)} and returns the null-checked argument. */
  public static SearchRequest proxyProvideSearchRequest(
      ServiceCatalogComponent instance, SerialValidationTask caller) {
    // The component's return value is discarded; the argument is what gets handed out.
    instance.provideSearchRequest(caller);
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException here means the task's runtime class does not implement SearchRequest.
    return (SearchRequest) caller;
  }
}
