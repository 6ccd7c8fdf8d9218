/*
 * Delivers a LanguageUrlRequest by obtaining a LanguageUrlTask from the wrapped provider and
 * returning it through ProvidersModule.bindFormat as the request interface.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.session.LanguageUrlRequest;
import com.dorvibex.netcash.login.session.LanguageUrlTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormatProviderFactory implements Provider<LanguageUrlRequest> {
  private final ProvidersModule module;

  private final javax.inject.Provider<LanguageUrlTask> provider;

  public FormatProviderFactory(ProvidersModule module,
      javax.inject.Provider<LanguageUrlTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LanguageUrlRequest get() {
    // Goes through the static provideFormat so both entry points apply the same null check.
    return provideFormat(module, provider.get());
  }

  public static FormatProviderFactory create(ProvidersModule module,
      javax.inject.Provider<LanguageUrlTask> provider) {
    return new FormatProviderFactory(module, provider);
  }

  public static LanguageUrlRequest provideFormat(ProvidersModule instance, LanguageUrlTask task) {
    // Throws NullPointerException with this message when the task is null.
    return Preconditions.checkNotNull(instance.bindFormat(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
