package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.selection.PayeeAccountSelectionPresenter;
import com.dorvibex.netcash.operate.selection.PayeeAccountView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindPayeeAccountViewFactory implements Provider<PayeeAccountView> {
  private final ProviderModule module;

  private final Provider<PayeeAccountSelectionPresenter> payeeAccountSelectionPresenterProvider;

  public ProviderBindPayeeAccountViewFactory(ProviderModule module, Provider<PayeeAccountSelectionPresenter> payeeAccountSelectionPresenterProvider) {
    this.module = module;
    this.payeeAccountSelectionPresenterProvider = payeeAccountSelectionPresenterProvider;
  }

  @Override
  public PayeeAccountView get() {
    return bindPayeeAccountView(module, payeeAccountSelectionPresenterProvider.get());
  }

  public static ProviderBindPayeeAccountViewFactory create(ProviderModule module, Provider<PayeeAccountSelectionPresenter> payeeAccountSelectionPresenterProvider) {
    return new ProviderBindPayeeAccountViewFactory(module, payeeAccountSelectionPresenterProvider);
  }

  public static PayeeAccountView bindPayeeAccountView(ProviderModule instance, PayeeAccountSelectionPresenter payeeAccountSelectionPresenter) {
    return Preconditions.checkNotNull(instance.bindPayeeAccountView(payeeAccountSelectionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
