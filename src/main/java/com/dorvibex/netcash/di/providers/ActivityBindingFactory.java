/*
 * Builds a MessagePresenter for an Activity. get() pulls an Activity from activityProvider and
 * passes it through provideBinding to ActivityViewModule.createActivityView. provideBinding
 * rejects a null result with NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import android.app.Activity;

import com.dorvibex.netcash.core.alert.MessagePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingFactory implements Provider<MessagePresenter> {
  private final ActivityViewModule module;

  private final Provider<Activity> activityProvider;

  public ActivityBindingFactory(ActivityViewModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityBindingFactory create(ActivityViewModule module,
      Provider<Activity> activityProvider) {
    return new ActivityBindingFactory(module, activityProvider);
  }

  public static MessagePresenter provideBinding(ActivityViewModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.createActivityView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagePresenter get() {
    // The Activity is requested again on each call and no presenter is cached here, so every
    // presenter is built for whatever activityProvider returns at that moment.
    return provideBinding(module, activityProvider.get());
  }
}
