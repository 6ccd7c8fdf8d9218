/*
 * Builds ItemSourceImpl objects from a provider of the screen counter repository, resolving it on
 * each get() and passing it to newInstance.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;

import javax.inject.Provider;

public final class ItemSourceFactory implements Provider {
  private final Provider<ScreenCounterRepository> repositoryProvider;

  public ItemSourceFactory(Provider<ScreenCounterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemSourceImpl get() {
    // The provider is asked again on every call, so instances are not cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ItemSourceFactory create(Provider<ScreenCounterRepository> repositoryProvider) {
    return new ItemSourceFactory(repositoryProvider);
  }

  public static ItemSourceImpl newInstance(ScreenCounterRepository repository) {
    return new ItemSourceImpl(repository);
  }
}
