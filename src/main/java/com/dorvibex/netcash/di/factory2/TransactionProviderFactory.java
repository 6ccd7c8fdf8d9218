/*
 * Holds no state beyond the module and inputProvider set at construction. create() and the
 * constructor build it the same way, and the static provideTransaction can be called without an
 * instance.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.AccountsView;
import com.dorvibex.netcash.reports.presenter.PositivePayReturnResultPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the PositivePayReturnResultPresenter from inputProvider as an AccountsView through
 * PresentationModule.asTransaction. Each get() asks inputProvider again.
 */
public final class TransactionProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<PositivePayReturnResultPresenter> inputProvider;

  public TransactionProviderFactory(PresentationModule module, Provider<PositivePayReturnResultPresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static TransactionProviderFactory create(PresentationModule module, Provider<PositivePayReturnResultPresenter> inputProvider) {
    return new TransactionProviderFactory(module, inputProvider);
  }

  /**
   * The value returned is input, not the result of asTransaction, though both are the same object
   * because asTransaction is an identity method. A null input passes through asTransaction and
   * then makes checkNotNull throw NullPointerException.
   */
  public static AccountsView provideTransaction(PresentationModule instance, PositivePayReturnResultPresenter input) {
    instance.asTransaction(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public AccountsView get() {
    AccountsView result = provideTransaction(module, inputProvider.get());
    return result;
  }
}
