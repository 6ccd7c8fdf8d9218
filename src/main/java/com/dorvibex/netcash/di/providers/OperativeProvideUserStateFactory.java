package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.users.state.UserState;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperativeProvideUserStateFactory implements Provider<UserState> {
  private final OperativeModule module;

  public OperativeProvideUserStateFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public UserState get() {
    return provideUserState(module);
  }

  public static OperativeProvideUserStateFactory create(OperativeModule module) {
    return new OperativeProvideUserStateFactory(module);
  }

  public static UserState provideUserState(OperativeModule instance) {
    return Preconditions.checkNotNull(instance.provideUserState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
