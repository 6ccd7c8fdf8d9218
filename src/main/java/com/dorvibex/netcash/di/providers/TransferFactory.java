/*
 * Supplies a SharingService as the SharingServiceImpl produced by sharingServiceImplProvider,
 * passed through NetcashModule.bindOffers on each get(). create and provideTransfer are static, so
 * callers can build the factory or resolve the binding directly.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingServiceImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferFactory implements Provider<SharingService> {
  private final NetcashModule module;

  private final Provider<SharingServiceImpl> sharingServiceImplProvider;

  public TransferFactory(NetcashModule module, Provider<SharingServiceImpl> sharingServiceImplProvider) {
    this.module = module;
    this.sharingServiceImplProvider = sharingServiceImplProvider;
  }

  @Override
  public SharingService get() {
    return provideTransfer(module, sharingServiceImplProvider.get());
  }

  public static TransferFactory create(NetcashModule module,
      Provider<SharingServiceImpl> sharingServiceImplProvider) {
    return new TransferFactory(module, sharingServiceImplProvider);
  }

  public static SharingService provideTransfer(NetcashModule instance,
      SharingServiceImpl transfer) {
    // The result of bindOffers is not used; the transfer argument itself is returned, and a null
    // value is rejected with NullPointerException.
    instance.bindOffers(transfer);
    return Preconditions.checkNotNull(transfer, "Cannot return null from a non-@Nullable @Provides method");
  }
}
