package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.AmountEditPresenter;
import com.dorvibex.netcash.operate.presenter.AmountEditView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindAmountEditViewFactory implements Provider<AmountEditView> {
  private final ProviderModule module;

  private final Provider<AmountEditPresenter> amountEditPresenterProvider;

  public ProviderBindAmountEditViewFactory(ProviderModule module, Provider<AmountEditPresenter> amountEditPresenterProvider) {
    this.module = module;
    this.amountEditPresenterProvider = amountEditPresenterProvider;
  }

  @Override
  public AmountEditView get() {
    return bindAmountEditView(module, amountEditPresenterProvider.get());
  }

  public static ProviderBindAmountEditViewFactory create(ProviderModule module, Provider<AmountEditPresenter> amountEditPresenterProvider) {
    return new ProviderBindAmountEditViewFactory(module, amountEditPresenterProvider);
  }

  public static AmountEditView bindAmountEditView(ProviderModule instance, AmountEditPresenter amountEditPresenter) {
    return Preconditions.checkNotNull(instance.bindAmountEditView(amountEditPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
