/*
 * Binds ExportTaskContract to the ExportTask from inputProvider: get() fetches one, passes it
 * through NetcashModule.provideLimit, and returns the fetched object itself.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.ExportTask;
import com.dorvibex.netcash.tasks2.ExportTaskContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelConfigProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<ExportTask> inputProvider;

  public ChannelConfigProviderFactory(NetcashModule module, Provider<ExportTask> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ChannelConfigProviderFactory create(NetcashModule module, Provider<ExportTask> inputProvider) {
    return new ChannelConfigProviderFactory(module, inputProvider);
  }

  /**
   * Order matters for null: provideLimit is called with input first, then checkNotNull throws
   * NullPointerException carrying the message. The value provideLimit returns is not used.
   */
  public static ExportTaskContract provideChannelConfig(NetcashModule instance,
      ExportTask input) {
    instance.provideLimit(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public ExportTaskContract get() {
    ExportTaskContract result = provideChannelConfig(module, inputProvider.get());
    return result;
  }
}
