/*
 * Provider that builds a new SelectableLoader on every get() call, asking the wrapped provider for
 * a SelectableMapper each time. The static create() wraps an existing provider, and the static
 * newInstance() builds a loader directly from a mapper.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class SelectableLoaderFactory implements Provider {
  private final Provider<SelectableMapper> mapperProvider;

  public SelectableLoaderFactory(Provider<SelectableMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectableLoader get() {
    return newInstance(mapperProvider.get());
  }

  public static SelectableLoaderFactory create(Provider<SelectableMapper> mapperProvider) {
    return new SelectableLoaderFactory(mapperProvider);
  }

  public static SelectableLoader newInstance(SelectableMapper mapper) {
    return new SelectableLoader(mapper);
  }
}
