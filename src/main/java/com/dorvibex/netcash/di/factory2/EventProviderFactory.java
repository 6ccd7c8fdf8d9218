/*
 * Binds PageTask to a LoadItemTask: get() pulls one from inputProvider, sends it through
 * NetcashModule.provideToken and hands back the same object.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.LoadItemTask;
import com.dorvibex.netcash.tasks2.PageTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<LoadItemTask> inputProvider;

  public EventProviderFactory(NetcashModule module, Provider<LoadItemTask> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static EventProviderFactory create(NetcashModule module, Provider<LoadItemTask> inputProvider) {
    return new EventProviderFactory(module, inputProvider);
  }

  /**
   * The result of provideToken is discarded and input is returned. A null input reaches
   * provideToken before checkNotNull raises NullPointerException with the message.
   */
  public static PageTask provideEvent(NetcashModule instance, LoadItemTask input) {
    instance.provideToken(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public PageTask get() {
    PageTask result = provideEvent(module, inputProvider.get());
    return result;
  }
}
