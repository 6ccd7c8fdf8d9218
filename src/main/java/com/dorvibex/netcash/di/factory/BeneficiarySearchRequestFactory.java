/*
 * Supplies a BeneficiarySearchRequest by taking a BeneficiarySearchTask from its provider and
 * passing it to CoreModule.bindBeneficiarySearchRequest, failing fast if that returns null.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.payment.resume.BeneficiarySearchRequest;
import com.dorvibex.netcash.payment.resume.BeneficiarySearchTask;

import javax.inject.Provider;

public final class BeneficiarySearchRequestFactory implements Provider<BeneficiarySearchRequest> {
  private final CoreModule module;

  private final Provider<BeneficiarySearchTask> provider;

  public BeneficiarySearchRequestFactory(CoreModule module, Provider<BeneficiarySearchTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BeneficiarySearchRequestFactory create(
      CoreModule module, Provider<BeneficiarySearchTask> provider) {
    return new BeneficiarySearchRequestFactory(module, provider);
  }

  /**
   * Usable without a factory instance: get() calls it with the stored module, and any caller
   * holding a module and a task gets the same checked result.
   */
  public static BeneficiarySearchRequest provideBeneficiarySearchRequest(
      CoreModule instance, BeneficiarySearchTask beneficiartSearchTask) {
    BeneficiarySearchRequest request = instance.bindBeneficiarySearchRequest(beneficiartSearchTask);
    // A null from the module becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
    return request;
  }

  @Override
  public BeneficiarySearchRequest get() {
    return provideBeneficiarySearchRequest(module, provider.get());
  }
}
