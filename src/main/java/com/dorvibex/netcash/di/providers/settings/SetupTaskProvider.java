package com.dorvibex.netcash.di.providers.settings;

import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.session.ListLoadTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SetupTask through DataModule.bindSetupTask.
 */
public final class SetupTaskProvider implements Provider<SetupTask> {
  private final DataModule module;

  private final Provider<ListLoadTask> listLoadTaskProvider;

  public SetupTaskProvider(DataModule module, Provider<ListLoadTask> listLoadTaskProvider) {
    this.module = module;
    this.listLoadTaskProvider = listLoadTaskProvider;
  }

  @Override
  public SetupTask get() {
    return provide(module, listLoadTaskProvider.get());
  }

  public static SetupTaskProvider create(DataModule module, Provider<ListLoadTask> listLoadTaskProvider) {
    return new SetupTaskProvider(module, listLoadTaskProvider);
  }

  public static SetupTask provide(DataModule instance, ListLoadTask listLoadTask) {
    return Preconditions.checkNotNull(instance.bindSetupTask(listLoadTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
