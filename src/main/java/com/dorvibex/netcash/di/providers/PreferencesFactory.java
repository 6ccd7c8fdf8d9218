/*
 * Supplies an ActivityNavigator. An ActivityNavigatorImpl from the inner provider is passed to
 * ActivityModule.paymentContract, and the result goes through Dagger's not-null check. get() and
 * the static providePreferences follow the same path, so code that already holds an implementation
 * can call the static method without a factory instance.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.ActivityNavigatorImpl;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesFactory implements Provider<ActivityNavigator> {
  private final ActivityModule module;

  private final Provider<ActivityNavigatorImpl> activityNavigatorImplProvider;

  public PreferencesFactory(ActivityModule module,
      Provider<ActivityNavigatorImpl> activityNavigatorImplProvider) {
    this.module = module;
    this.activityNavigatorImplProvider = activityNavigatorImplProvider;
  }

  @Override
  public ActivityNavigator get() {
    // The implementation is pulled from activityNavigatorImplProvider on every call, so whether callers
    // share one navigator depends on that provider's scope.
    return providePreferences(module, activityNavigatorImplProvider.get());
  }

  public static PreferencesFactory create(ActivityModule module,
      Provider<ActivityNavigatorImpl> activityNavigatorImplProvider) {
    return new PreferencesFactory(module, activityNavigatorImplProvider);
  }

  public static ActivityNavigator providePreferences(ActivityModule module,
      ActivityNavigatorImpl paymentContract) {
    // The parameter named paymentContract holds the ActivityNavigatorImpl, and the module method
    // of the same name receives it.
    ActivityNavigator i = module.paymentContract(paymentContract);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
