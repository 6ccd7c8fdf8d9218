/*
 * Supplies WireTransferFormView by resolving an InternationalWireFormPresenter, passing it to
 * ProviderModule.bindWireTransferFormView and returning that same presenter, which must therefore
 * stay assignable to WireTransferFormView.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.InternationalWireFormPresenter;
import com.dorvibex.netcash.operate.payment.WireTransferFormView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleCatalogFactory implements Provider<WireTransferFormView> {
  private final ProviderModule module;

  private final Provider<InternationalWireFormPresenter> provider;

  public ModuleCatalogFactory(
      ProviderModule module, Provider<InternationalWireFormPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public WireTransferFormView get() {
    // No caching: each call asks the presenter provider again and passes the result straight to
    // provideCatalog.
    return provideCatalog(module, provider.get());
  }

  public static ModuleCatalogFactory create(ProviderModule module,
      Provider<InternationalWireFormPresenter> provider) {
    return new ModuleCatalogFactory(module, provider);
  }

  public static WireTransferFormView provideCatalog(ProviderModule instance,
      InternationalWireFormPresenter provider) {
    instance.bindWireTransferFormView(provider);
    // A null presenter has already reached the module call above by the time this throws
    // NullPointerException.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
