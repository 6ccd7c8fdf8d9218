package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.selection.OriginatorPresenter;
import com.dorvibex.netcash.operate.selection.OriginatorPresenterImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindOriginatorPresenterFactory implements Provider<OriginatorPresenter> {
  private final ProviderModule module;

  private final Provider<OriginatorPresenterImpl> originatorPresenterImplProvider;

  public ProviderBindOriginatorPresenterFactory(ProviderModule module, Provider<OriginatorPresenterImpl> originatorPresenterImplProvider) {
    this.module = module;
    this.originatorPresenterImplProvider = originatorPresenterImplProvider;
  }

  @Override
  public OriginatorPresenter get() {
    return bindOriginatorPresenter(module, originatorPresenterImplProvider.get());
  }

  public static ProviderBindOriginatorPresenterFactory create(ProviderModule module, Provider<OriginatorPresenterImpl> originatorPresenterImplProvider) {
    return new ProviderBindOriginatorPresenterFactory(module, originatorPresenterImplProvider);
  }

  public static OriginatorPresenter bindOriginatorPresenter(ProviderModule instance, OriginatorPresenterImpl originatorPresenterImpl) {
    return Preconditions.checkNotNull(instance.bindOriginatorPresenter(originatorPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
