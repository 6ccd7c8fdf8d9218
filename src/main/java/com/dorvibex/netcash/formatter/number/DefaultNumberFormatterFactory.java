/*
 * Provider that builds a new DefaultNumberFormatter on every get, asking its NumberValidator
 * provider for a value each time. create and createInstance are static shortcuts for building the
 * factory or a formatter directly.
 */
package com.dorvibex.netcash.formatter.number;

import app.core.util.validation.number.NumberValidator;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DefaultNumberFormatterFactory implements Provider {;
  private final Provider<NumberValidator> validatorProvider;;

  public DefaultNumberFormatterFactory(Provider<NumberValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static DefaultNumberFormatterFactory create(Provider<NumberValidator> validatorProvider) {
    return new DefaultNumberFormatterFactory(validatorProvider);
  }

  public static DefaultNumberFormatter createInstance(NumberValidator validator) {
    return new DefaultNumberFormatter(validator);
  }

  @Override
  public DefaultNumberFormatter get() {
    return createInstance(validatorProvider.get());
  }
}
