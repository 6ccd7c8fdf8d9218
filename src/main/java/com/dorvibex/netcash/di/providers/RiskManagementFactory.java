/*
 * Calls OperativeModule.provideRiskOperative() for an OperativeSession on every get(), caches
 * nothing and fails with NullPointerException if the module returns null.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;

import javax.inject.Provider;

public final class RiskManagementFactory implements Provider {
  private final OperativeModule module;

  public RiskManagementFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public OperativeSession get() {
    return provideRiskManagement(module);
  }

  /**
   * Static counterpart of the constructor, taking the same module.
   */
  public static RiskManagementFactory create(OperativeModule module) {
    return new RiskManagementFactory(module);
  }

  public static OperativeSession provideRiskManagement(OperativeModule module) {
    OperativeSession session = module.provideRiskOperative();
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
