package com.dorvibex.netcash.injection.providers.resolver;

import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenter;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolvedFactory implements Provider<AboutUsPresenter> {
  public static AboutUsPresenter provideResolved(Resolver instance,
      AboutUsPresenterImpl aboutUsPresenter) {
    // resolve returns its argument, so this throws NullPointerException only when aboutUsPresenter
    // itself is null.
    return Preconditions.checkNotNull(instance.resolve(aboutUsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
