/*
 * Provides a NumberFormatter by returning the DefaultNumberFormatter from formatterProvider after
 * ConverterModule.bindQuestionAdapter has been called with it. The Provider path and the static
 * path run the same steps.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.formatter.number.DefaultNumberFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedNumberFormatterFactory implements Provider {
  private final ConverterModule module;

  private final javax.inject.Provider<DefaultNumberFormatter> formatterProvider;

  public ProvidedNumberFormatterFactory(ConverterModule module,
      javax.inject.Provider<DefaultNumberFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  public static ProvidedNumberFormatterFactory create(ConverterModule module,
      javax.inject.Provider<DefaultNumberFormatter> formatterProvider) {
    return new ProvidedNumberFormatterFactory(module, formatterProvider);
  }

  public static NumberFormatter provideNumberFormatter(ConverterModule instance,
      DefaultNumberFormatter formatter) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.bindQuestionAdapter(formatter);
    // Runs after the module call, so a null formatter is given to bindQuestionAdapter before
    // NullPointerException is thrown here.
    Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }

  @Override
  public NumberFormatter get() {
    // formatterProvider is called anew on each get(); nothing is stored.
    return provideNumberFormatter(module, formatterProvider.get());
  }
}
