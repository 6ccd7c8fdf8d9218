/*
 * Hands out the Activity held by an ActivityModule. get() and provideActivity both read
 * module.activity() on every call and store nothing. A null result becomes a NullPointerException
 * instead of being returned.
 */
package com.dorvibex.netcash.di.providers;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityFactory implements Provider<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule module) {
    Activity i = module.activity();
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
