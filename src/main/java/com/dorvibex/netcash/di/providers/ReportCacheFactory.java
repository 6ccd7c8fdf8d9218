/*
 * Supplies a ReportCache taken from RepositoryModule.provideSessionStore, which needs no inputs,
 * so the factory keeps only the module reference.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.o.c.i.e.d.cache.ReportCache;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportCacheFactory implements Provider<ReportCache> {
  private final RepositoryModule module;

  public ReportCacheFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ReportCache get() {
    return provideReportCache(module);
  }

  public static ReportCacheFactory create(RepositoryModule module) {
    return new ReportCacheFactory(module);
  }

  public static ReportCache provideReportCache(RepositoryModule instance) {
    // Called on every get(), so whether one ReportCache is shared depends on the module method; a
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
