package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.state.SessionState;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperativeProvideSessionStateFactory implements Provider<SessionState> {
  private final OperativeModule module;

  public OperativeProvideSessionStateFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public SessionState get() {
    return provideSessionState(module);
  }

  public static OperativeProvideSessionStateFactory create(OperativeModule module) {
    return new OperativeProvideSessionStateFactory(module);
  }

  public static SessionState provideSessionState(OperativeModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
