/*
 * Supplies a RequestValidator. get() fetches a ResultCodeValidator from its provider and passes it
 * to ModelModule.bindAccountRepository, which returns that same object typed as the interface. The
 * static provideAccountRepository does the conversion and the null check, so code that already
 * holds a ResultCodeValidator can use it without a factory instance. create() only calls the
 * constructor. If the module returns null, Dagger's Preconditions.checkNotNull throws
 * NullPointerException with the message shown, so get() never hands out null.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.RequestValidator;
import com.dorvibex.netcash.response.parser.ResultCodeValidator;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDataFactory implements Provider<RequestValidator> {
  private final ModelModule module;

  private final Provider<ResultCodeValidator> resultCodeValidatorProvider;

  public AccountDataFactory(ModelModule module,
      Provider<ResultCodeValidator> resultCodeValidatorProvider) {
    this.module = module;
    this.resultCodeValidatorProvider = resultCodeValidatorProvider;
  }

  @Override
  public RequestValidator get() {
    // The validator is requested from resultCodeValidatorProvider on each call. The module method is
    // scoped, but this factory adds no caching of its own.
    return provideAccountRepository(module, resultCodeValidatorProvider.get());
  }

  public static AccountDataFactory create(ModelModule module,
      Provider<ResultCodeValidator> resultCodeValidatorProvider) {
    return new AccountDataFactory(module, resultCodeValidatorProvider);
  }

  public static RequestValidator provideAccountRepository(ModelModule module,
      ResultCodeValidator accountDataSource) {
    RequestValidator i = module.bindAccountRepository(accountDataSource);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
