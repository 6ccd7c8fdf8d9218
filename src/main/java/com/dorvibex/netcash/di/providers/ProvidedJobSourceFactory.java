/*
 * Supplies a Localizer by passing a Translator from translatorProvider into
 * ModelModule.provideStorage. The static provideJobSource does the work, and get() supplies the
 * module and a freshly requested Translator.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.i18n.Localizer;
import app.net.translate.Translator;

public final class ProvidedJobSourceFactory implements Provider<Localizer> {


    private final ModelModule module;


   private final Provider<Translator> translatorProvider;

    public ProvidedJobSourceFactory(ModelModule module, Provider<Translator> provider) {
        this.module = module;
        this.translatorProvider = provider;
    }

    public static ProvidedJobSourceFactory create(ModelModule module, Provider<Translator> provider) {
        return new ProvidedJobSourceFactory(module, provider);
    }

    public static Localizer provideJobSource(ModelModule instance, Translator translator) {
        // The module's result is returned only if non-null; otherwise a NullPointerException with
        // this message is thrown.
        return Preconditions.checkNotNull(instance.provideStorage(translator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Localizer get() {
        return provideJobSource(this.module, translatorProvider.get());
    }
}
