/*
 * Supplies ActivityNavigatorImpl objects for injection: get() asks the held BaseActivity provider
 * for an activity and wraps it in a new navigator, so each call yields a fresh instance bound to
 * whatever activity the provider returns then.
 */
package com.dorvibex.netcash.navigation;

import javax.inject.Provider;

import com.dorvibex.netcash.base.android.BaseActivity;

public final class ActivityNavigatorFactory implements Provider<ActivityNavigatorImpl> {
  private final javax.inject.Provider<BaseActivity> activityProvider;

  public ActivityNavigatorFactory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityNavigatorFactory create(javax.inject.Provider<BaseActivity> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }

  /**
   * Builds a navigator directly from an activity, without a provider; get() routes through here.
   */
  public static ActivityNavigatorImpl newInstance(BaseActivity activity) {
    return new ActivityNavigatorImpl(activity);
  }

  @Override
  public ActivityNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }
}
