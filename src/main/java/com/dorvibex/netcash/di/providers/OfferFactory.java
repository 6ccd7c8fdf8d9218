/*
 * Hands out the ReportCache returned by RepositoryModule.provideOfferStore, which takes no
 * arguments. get() repeats that call every time and stores nothing, and provideOffer turns a null
 * result into a NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.data.cache.ReportCache;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferFactory implements Provider<ReportCache> {
  private final RepositoryModule module;

  public OfferFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ReportCache get() {
    return provideOffer(module);
  }

  public static OfferFactory create(RepositoryModule module) {
    return new OfferFactory(module);
  }

  public static ReportCache provideOffer(RepositoryModule module) {
    ReportCache i = module.provideOfferStore();
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
