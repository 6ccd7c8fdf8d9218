package com.dorvibex.netcash.di.providers.settings;

import com.dorvibex.netcash.session.PasswordChangeTask;
import com.dorvibex.netcash.session.PasswordChangeTaskImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PasswordChangeTask through DataModule.bindPasswordChangeTask.
 */
public final class PasswordChangeTaskProvider implements Provider<PasswordChangeTask> {
  private final DataModule module;

  private final Provider<PasswordChangeTaskImpl> passwordChangeTaskImplProvider;

  public PasswordChangeTaskProvider(DataModule module, Provider<PasswordChangeTaskImpl> passwordChangeTaskImplProvider) {
    this.module = module;
    this.passwordChangeTaskImplProvider = passwordChangeTaskImplProvider;
  }

  @Override
  public PasswordChangeTask get() {
    return provide(module, passwordChangeTaskImplProvider.get());
  }

  public static PasswordChangeTaskProvider create(DataModule module, Provider<PasswordChangeTaskImpl> passwordChangeTaskImplProvider) {
    return new PasswordChangeTaskProvider(module, passwordChangeTaskImplProvider);
  }

  public static PasswordChangeTask provide(DataModule instance, PasswordChangeTaskImpl passwordChangeTaskImpl) {
    return Preconditions.checkNotNull(instance.bindPasswordChangeTask(passwordChangeTaskImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
