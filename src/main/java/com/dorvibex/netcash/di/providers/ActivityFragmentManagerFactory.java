package com.dorvibex.netcash.di.providers;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFragmentManagerFactory implements Provider<FragmentManager> {
  private final ActivityModule module;

  public ActivityFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(module);
  }

  public static ActivityFragmentManagerFactory create(ActivityModule module) {
    return new ActivityFragmentManagerFactory(module);
  }

  public static FragmentManager fragmentManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.fragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
