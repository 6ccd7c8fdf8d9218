package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.EmptyAccountPresenter;
import com.dorvibex.netcash.operate.presenter.PlainPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindPlainPresenterFactory implements Provider<PlainPresenter> {
  private final ProviderModule module;

  private final Provider<EmptyAccountPresenter> emptyAccountPresenterProvider;

  public ProviderBindPlainPresenterFactory(ProviderModule module, Provider<EmptyAccountPresenter> emptyAccountPresenterProvider) {
    this.module = module;
    this.emptyAccountPresenterProvider = emptyAccountPresenterProvider;
  }

  @Override
  public PlainPresenter get() {
    return bindPlainPresenter(module, emptyAccountPresenterProvider.get());
  }

  public static ProviderBindPlainPresenterFactory create(ProviderModule module, Provider<EmptyAccountPresenter> emptyAccountPresenterProvider) {
    return new ProviderBindPlainPresenterFactory(module, emptyAccountPresenterProvider);
  }

  public static PlainPresenter bindPlainPresenter(ProviderModule instance, EmptyAccountPresenter emptyAccountPresenter) {
    return Preconditions.checkNotNull(instance.bindPlainPresenter(emptyAccountPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
