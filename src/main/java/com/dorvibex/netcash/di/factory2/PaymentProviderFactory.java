/*
 * Exposes an AccountSelectionPresenter from the accounts.presenter package, not the
 * reports.presenter class of the same simple name, as an AccountSelectionView. get() fetches one
 * from inputProvider, calls PresentationModule.asPayment and returns it.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.accounts.presenter.AccountSelectionPresenter;
import com.dorvibex.netcash.accounts.presenter.AccountSelectionView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<AccountSelectionPresenter> inputProvider;

  public PaymentProviderFactory(PresentationModule module, Provider<AccountSelectionPresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static PaymentProviderFactory create(PresentationModule module, Provider<AccountSelectionPresenter> inputProvider) {
    return new PaymentProviderFactory(module, inputProvider);
  }

  /**
   * asPayment is an identity method, and its result is not used here; input is what gets returned.
   * A null input is passed to asPayment before checkNotNull throws NullPointerException.
   */
  public static AccountSelectionView providePayment(PresentationModule instance,
      AccountSelectionPresenter input) {
    instance.asPayment(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public AccountSelectionView get() {
    AccountSelectionView result = providePayment(module, inputProvider.get());
    return result;
  }
}
