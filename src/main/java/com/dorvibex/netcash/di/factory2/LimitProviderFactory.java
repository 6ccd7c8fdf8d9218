/*
 * Binds SortPresenter to a CategorySortPresenter taken from inputProvider. The instance is passed
 * to NetcashModule.provideProfile and then returned as is.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.CategorySortPresenter;
import com.dorvibex.netcash.tasks2.SortPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<CategorySortPresenter> inputProvider;

  public LimitProviderFactory(NetcashModule module, Provider<CategorySortPresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static LimitProviderFactory create(NetcashModule module, Provider<CategorySortPresenter> inputProvider) {
    return new LimitProviderFactory(module, inputProvider);
  }

  /**
   * The bound value is input, never the return of provideProfile. provideProfile is called even
   * for a null input, after which checkNotNull throws NullPointerException with the message.
   */
  public static SortPresenter provideLimit(NetcashModule instance, CategorySortPresenter input) {
    instance.provideProfile(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public SortPresenter get() {
    SortPresenter result = provideLimit(module, inputProvider.get());
    return result;
  }
}
