/*
 * Returns ActivityModule.fragmentManager() as an androidx FragmentManager on every get(), without
 * holding a reference to it.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentFactory implements Provider {
  private final ActivityModule module;

  public FragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public androidx.fragment.app.FragmentManager get() {
    return provideFragment(module);
  }

  public static FragmentFactory create(ActivityModule module) {
    return new FragmentFactory(module);
  }

  /**
   * Static form that get() delegates to; it reads nothing but the module.
   */
  public static androidx.fragment.app.FragmentManager provideFragment(ActivityModule module) {
    androidx.fragment.app.FragmentManager fragmentManager = module.fragmentManager();
    // A null manager from the module is turned into NullPointerException here.
    Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
    return fragmentManager;
  }
}
