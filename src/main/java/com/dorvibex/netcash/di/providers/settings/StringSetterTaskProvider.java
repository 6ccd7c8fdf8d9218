package com.dorvibex.netcash.di.providers.settings;

import com.dorvibex.netcash.session.StringSetterTask;
import com.dorvibex.netcash.session.SessionNameTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies StringSetterTask through DataModule.bindStringSetterTask.
 */
public final class StringSetterTaskProvider implements Provider<StringSetterTask> {
  private final DataModule module;

  private final Provider<SessionNameTask> sessionNameTaskProvider;

  public StringSetterTaskProvider(DataModule module, Provider<SessionNameTask> sessionNameTaskProvider) {
    this.module = module;
    this.sessionNameTaskProvider = sessionNameTaskProvider;
  }

  @Override
  public StringSetterTask get() {
    return provide(module, sessionNameTaskProvider.get());
  }

  public static StringSetterTaskProvider create(DataModule module, Provider<SessionNameTask> sessionNameTaskProvider) {
    return new StringSetterTaskProvider(module, sessionNameTaskProvider);
  }

  public static StringSetterTask provide(DataModule instance, SessionNameTask sessionNameTask) {
    return Preconditions.checkNotNull(instance.bindStringSetterTask(sessionNameTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
