/*
 * Supplies a Masker for injection by calling SeedModule.createSeed() on each get() and rejecting a
 * null result.
 */
package com.dorvibex.netcash.di.providers;

import app.masking.Masker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeedFactory implements Provider<Masker> {
  private final SeedModule module;

  public SeedFactory(SeedModule module) {
    this.module = module;
  }

  public static SeedFactory create(SeedModule module) {
    return new SeedFactory(module);
  }

  /**
   * Because createSeed builds a new MaskerImp per call, each get() through this path yields a
   * distinct Masker.
   */
  public static Masker provideSeed(SeedModule instance) {
    return Preconditions.checkNotNull(instance.createSeed(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Masker get() {
    return provideSeed(module);
  }
}
