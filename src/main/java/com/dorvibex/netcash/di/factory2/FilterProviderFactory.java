/*
 * Exposes CheckDetailPresenter as CheckDetailView: each get() fetches a presenter from
 * inputProvider, calls PresentationModule.asFilter on it, and returns the fetched presenter.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.CheckDetailPresenter;
import com.dorvibex.netcash.reports.presenter.CheckDetailView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<CheckDetailPresenter> inputProvider;

  public FilterProviderFactory(PresentationModule module, Provider<CheckDetailPresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static FilterProviderFactory create(PresentationModule module, Provider<CheckDetailPresenter> inputProvider) {
    return new FilterProviderFactory(module, inputProvider);
  }

  /**
   * asFilter is an identity method in PresentationModule, and its result is ignored here, so the
   * bound object is input itself. A null input goes through asFilter and then triggers
   * NullPointerException in checkNotNull.
   */
  public static CheckDetailView provideFilter(PresentationModule instance, CheckDetailPresenter input) {
    instance.asFilter(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public CheckDetailView get() {
    CheckDetailView result = provideFilter(module, inputProvider.get());
    return result;
  }
}
