package com.dorvibex.netcash.di.providers.settings;

import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsFetchTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EmptyBaseTask through DataModule.bindEmptyBaseTask.
 */
public final class EmptyBaseTaskProvider implements Provider<EmptyBaseTask> {
  private final DataModule module;

  private final Provider<FlagsFetchTask> flagsFetchTaskProvider;

  public EmptyBaseTaskProvider(DataModule module, Provider<FlagsFetchTask> flagsFetchTaskProvider) {
    this.module = module;
    this.flagsFetchTaskProvider = flagsFetchTaskProvider;
  }

  @Override
  public EmptyBaseTask get() {
    return provide(module, flagsFetchTaskProvider.get());
  }

  public static EmptyBaseTaskProvider create(DataModule module, Provider<FlagsFetchTask> flagsFetchTaskProvider) {
    return new EmptyBaseTaskProvider(module, flagsFetchTaskProvider);
  }

  public static EmptyBaseTask provide(DataModule instance, FlagsFetchTask flagsFetchTask) {
    return Preconditions.checkNotNull(instance.bindEmptyBaseTask(flagsFetchTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
