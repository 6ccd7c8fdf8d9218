package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.account.status.SessionStatus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperativeProvideSessionStatusFactory implements Provider<SessionStatus> {
  private final OperativeModule module;

  public OperativeProvideSessionStatusFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public SessionStatus get() {
    return provideSessionStatus(module);
  }

  public static OperativeProvideSessionStatusFactory create(OperativeModule module) {
    return new OperativeProvideSessionStatusFactory(module);
  }

  public static SessionStatus provideSessionStatus(OperativeModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
