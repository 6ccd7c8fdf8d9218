/*
 * Provides LegalTermsPreferences by fetching SecurePreferences from dependencyProvider on each
 * get() and passing them to OperativeModule.provideLegalTermsPreferences. Unlike the bind-style
 * factories, callers receive the module's return value, after a null check.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import app.preferences.SecurePreferences;

import javax.inject.Provider;

public final class RiskProfileFactory implements Provider {
  private final OperativeModule module;

  /**
   * Preferences source queried on each get(); this factory keeps no copy.
   */
  private final Provider<SecurePreferences> dependencyProvider;

  public RiskProfileFactory(OperativeModule module,
      Provider<SecurePreferences> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LegalTermsPreferences get() {
    return provideRiskProfile(module, dependencyProvider.get());
  }

  public static RiskProfileFactory create(OperativeModule module,
      Provider<SecurePreferences> dependencyProvider) {
    return new RiskProfileFactory(module, dependencyProvider);
  }

  public static LegalTermsPreferences provideRiskProfile(OperativeModule module,
      SecurePreferences dependency) {
    LegalTermsPreferences preferences = module.provideLegalTermsPreferences(dependency);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
