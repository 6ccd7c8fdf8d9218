/*
 * Exposes DefaultNumberFormatter as the NumberFormatter interface through ConverterModule. get()
 * asks defaultNumberFormatterProvider for a formatter and passes it to provideQuestion, which
 * calls bindQuestionAdapter, drops its result and returns the same formatter after a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.formatter.number.DefaultNumberFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedQuestionFactory implements Provider<NumberFormatter> {

    /**
     * Held only to call bindQuestionAdapter, whose body returns its argument unchanged.
     */
    private final ConverterModule adapter;
    private final Provider<DefaultNumberFormatter> defaultNumberFormatterProvider;

    public ProvidedQuestionFactory(ConverterModule adapter, Provider<DefaultNumberFormatter> provider) {
        this.adapter = adapter;
        this.defaultNumberFormatterProvider = provider;
    }

    public static ProvidedQuestionFactory create(ConverterModule adapter, Provider<DefaultNumberFormatter> provider) {
        return new ProvidedQuestionFactory(adapter, provider);
    }

    public static NumberFormatter provideQuestion(ConverterModule converterModule, DefaultNumberFormatter formatter) {
        // The binding method hands back the given instance.
        converterModule.bindQuestionAdapter(formatter);
        // Because bindQuestionAdapter returns its input, returning formatter directly gives the
        // same object; a null formatter throws here.
        return Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NumberFormatter get() {
        // defaultNumberFormatterProvider is asked on every get(), so each call gets a new formatter unless that
        // provider is scoped.
        return provideQuestion(adapter, defaultNumberFormatterProvider.get());
    }
}
