package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.PayeeSelectPresenter;
import com.dorvibex.netcash.reports.presenter.PayeeSelectPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the PayeeSelectPresenterImpl from inputProvider as a PayeeSelectPresenter through
 * PresentationModule.asRequest. Each get() asks inputProvider again.
 */
public final class RequestProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<PayeeSelectPresenterImpl> inputProvider;

  public RequestProviderFactory(PresentationModule module, Provider<PayeeSelectPresenterImpl> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static RequestProviderFactory create(PresentationModule module, Provider<PayeeSelectPresenterImpl> inputProvider) {
    return new RequestProviderFactory(module, inputProvider);
  }

  /**
   * Always returns input itself. asRequest runs before the null check, so a null input reaches it
   * and then throws a NullPointerException here.
   */
  public static PayeeSelectPresenter provideRequest(PresentationModule instance,
      PayeeSelectPresenterImpl input) {
    instance.asRequest(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public PayeeSelectPresenter get() {
    PayeeSelectPresenter result = provideRequest(module, inputProvider.get());
    return result;
  }
}
