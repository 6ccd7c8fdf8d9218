/*
 * Supplies ScheduleReviewView by resolving a WireTransferFormPresenter, passing it to
 * ProviderModule.bindScheduleReviewView and returning that same presenter, so
 * WireTransferFormPresenter must stay assignable to ScheduleReviewView.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.ScheduleReviewView;
import com.dorvibex.netcash.operate.payment.WireTransferFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTransactionFactory implements Provider<ScheduleReviewView> {
  private final ProviderModule module;

  private final Provider<WireTransferFormPresenter> provider;

  public ModuleTransactionFactory(
      ProviderModule module, Provider<WireTransferFormPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ScheduleReviewView get() {
    // A fresh provider lookup happens on every call; whether the presenter is shared depends on
    // that provider's scope.
    return provideTransactionGateway(module, provider.get());
  }

  public static ModuleTransactionFactory create(ProviderModule module,
      Provider<WireTransferFormPresenter> provider) {
    return new ModuleTransactionFactory(module, provider);
  }

  public static ScheduleReviewView provideTransactionGateway(ProviderModule instance,
      WireTransferFormPresenter provider) {
    // Precedes the null check, so null can reach bindScheduleReviewView; any value it returns is
    // not what callers receive.
    instance.bindScheduleReviewView(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
