/*
 * Supplies a PasswordValidator by taking a PasswordValidatorImpl from its provider and passing it
 * to NetcashModule.bindProfile, which returns it unchanged. Instances of this class come only from
 * the public constructor. bindProfile has no @Singleton, so each get() yields whatever the inner
 * provider gives, and neither level adds reuse. A null result throws NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import app.validation.PasswordValidator;
import app.validation.PasswordValidatorImpl;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFactory implements Provider<PasswordValidator> {
  private final NetcashModule module;

  private final Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

  public ProfileFactory(NetcashModule module,
      Provider<PasswordValidatorImpl> passwordValidatorImplProvider) {
    this.module = module;
    this.passwordValidatorImplProvider = passwordValidatorImplProvider;
  }

  @Override
  public PasswordValidator get() {
    return provideProfile(module, passwordValidatorImplProvider.get());
  }

  public static PasswordValidator provideProfile(NetcashModule module,
      PasswordValidatorImpl profileDataSource) {
    PasswordValidator i = module.bindProfile(profileDataSource);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
