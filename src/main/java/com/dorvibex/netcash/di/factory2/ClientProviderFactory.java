/*
 * Provides CustomerSearchTaskContract by taking a CustomerSearchTask from inputProvider on every
 * get(), calling NetcashModule.provideContact with it and returning it. The factory keeps no state
 * beyond its two final fields.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.CustomerSearchTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<CustomerSearchTask> inputProvider;

  public ClientProviderFactory(NetcashModule module, Provider<CustomerSearchTask> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ClientProviderFactory create(NetcashModule module, Provider<CustomerSearchTask> inputProvider) {
    return new ClientProviderFactory(module, inputProvider);
  }

  /**
   * The returned object is always input, not whatever provideContact yields. When input is null,
   * provideContact is still invoked before checkNotNull throws NullPointerException with the shown
   * message.
   */
  public static CustomerSearchTaskContract provideClient(NetcashModule instance,
      CustomerSearchTask input) {
    instance.provideContact(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public CustomerSearchTaskContract get() {
    CustomerSearchTaskContract result = provideClient(module, inputProvider.get());
    return result;
  }
}
