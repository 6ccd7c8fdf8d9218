/*
 * Supplies the AboutUsPresenter by fetching an AboutUsPresenterImpl and passing it through
 * Resolver.resolve, which returns it unchanged, so the injected presenter is that same
 * implementation object. providePresenter adds a null check.
 */
package com.dorvibex.netcash.injection.providers.resolver;

import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenter;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolvedFactory implements Provider<AboutUsPresenter> {
  private final Resolver module;

  private final Provider<AboutUsPresenterImpl> aboutUsPresenterProvider;

  public ResolvedFactory(Resolver module, Provider<AboutUsPresenterImpl> aboutUsPresenterProvider) {
    this.module = module;
    this.aboutUsPresenterProvider = aboutUsPresenterProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The implementation comes from aboutUsPresenterProvider on every call, and Resolver adds no
    // caching, so sharing depends on that provider.
    return providePresenter(module, aboutUsPresenterProvider.get());
  }

  public static ResolvedFactory create(Resolver module,
      Provider<AboutUsPresenterImpl> aboutUsPresenterProvider) {
    return new ResolvedFactory(module, aboutUsPresenterProvider);
  }

  public static AboutUsPresenter providePresenter(Resolver instance,
      AboutUsPresenterImpl aboutUsPresenter) {
    return Preconditions.checkNotNull(instance.resolve(aboutUsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
