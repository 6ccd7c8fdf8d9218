/*
 * Presents a TransactionSearchTask as a TextFilterContract to javax.inject.Provider callers. get()
 * fetches the search task on each call, and provideInstance passes it through
 * NetcashModule.provideOrder with a null guard.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.TextFilterContract;
import com.dorvibex.netcash.tasks2.TransactionSearchTask;

import javax.inject.Provider;

public final class OrderFactory implements Provider<TextFilterContract> {
  private final NetcashModule module;
  private final Provider<TransactionSearchTask> searchProvider;

  public OrderFactory(NetcashModule module, Provider<TransactionSearchTask> provider) {
    this.module = module;
    searchProvider = provider;
  }

  public static OrderFactory create(NetcashModule module,
                                        Provider<TransactionSearchTask> provider) {
    return new OrderFactory(module, provider);
  }

  public static TextFilterContract provideInstance(NetcashModule module, TransactionSearchTask search) {
    // provideOrder echoes search back, so result is null exactly when search is null, which is the
    // one case the next line rejects.
    TextFilterContract result = module.provideOrder(search);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public TextFilterContract get() {
    return provideInstance(module, searchProvider.get());
  }
}
