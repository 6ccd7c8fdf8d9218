/*
 * Dependency-injection provider that builds a new KeyboardControllerImp on every get(), taking the
 * Activity from its provider at that moment, so each controller is tied to the Activity supplied
 * then; the static methods build without a factory instance.
 */
package app.keyboard;

import android.app.Activity;

import javax.inject.Provider;

public final class KeyboardControllerImpFactory implements Provider<KeyboardControllerImp> {
  private final Provider<Activity> activityProvider;

  public KeyboardControllerImpFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyboardControllerImp get() {
    return newKeyboardControllerImp(activityProvider.get());
  }

  public static KeyboardControllerImpFactory create(Provider<Activity> activityProvider) {
    return new KeyboardControllerImpFactory(activityProvider);
  }

  public static KeyboardControllerImp newKeyboardControllerImp(Activity activity) {
    return new KeyboardControllerImp(activity);
  }
}
