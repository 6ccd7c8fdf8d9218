/*
 * Provides a ReversalTypeSelector backed by a NachaModelInfoTask: get() obtains the task from
 * implProvider, calls ServiceModule.bindLimitPolicy with it and returns the task after a null
 * check.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.payment.resume.NachaModelInfoTask;
import com.dorvibex.netcash.payment.resume.ReversalTypeSelector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindLimitPolicyFactory implements Provider<ReversalTypeSelector> {
  private final ServiceModule module;

  private final Provider<NachaModelInfoTask> implProvider;

  /**
   * Stores both arguments as given; a null provider fails only on the first get().
   */
  public BindLimitPolicyFactory(ServiceModule module, Provider<NachaModelInfoTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReversalTypeSelector get() {
    return bindLimitPolicy(module, implProvider.get());
  }

  public static BindLimitPolicyFactory create(
      ServiceModule module, Provider<NachaModelInfoTask> implProvider) {
    return new BindLimitPolicyFactory(module, implProvider);
  }

  public static ReversalTypeSelector bindLimitPolicy(
      ServiceModule instance, NachaModelInfoTask impl) {
    instance.bindLimitPolicy(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // Same object implProvider returned, now typed as ReversalTypeSelector.
    return impl;
  }
}
