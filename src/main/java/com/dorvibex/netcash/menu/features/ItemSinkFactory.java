/*
 * Builds ItemSinkImpl objects from a provider of the screen counter repository, resolving it on
 * each get() and passing it to newInstance.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;

import javax.inject.Provider;

public final class ItemSinkFactory implements Provider {
  private final Provider<ScreenCounterRepository> repositoryProvider;

  public ItemSinkFactory(Provider<ScreenCounterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemSinkImpl get() {
    // A null provider throws here rather than in create.
    return newInstance(repositoryProvider.get());
  }

  public static ItemSinkFactory create(Provider<ScreenCounterRepository> repositoryProvider) {
    return new ItemSinkFactory(repositoryProvider);
  }

  public static ItemSinkImpl newInstance(ScreenCounterRepository repository) {
    return new ItemSinkImpl(repository);
  }
}
