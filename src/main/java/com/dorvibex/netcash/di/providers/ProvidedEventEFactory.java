/*
 * Binds SoapParserHelperImp as SoapParserHelper. get() fetches an implementation from
 * eventProvider, and provideEventE passes it to ModelModule.bindStatementService, ignoring that
 * call's result, then returns the implementation itself after a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelperImp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedEventEFactory implements Provider<SoapParserHelper> {

    private final ModelModule module;
    /**
     * Source of the concrete helper; it is consulted on each get().
     */
    private final Provider<SoapParserHelperImp> eventProvider;

    public ProvidedEventEFactory(ModelModule module, Provider<SoapParserHelperImp> provider) {
        this.module = module;
        this.eventProvider = provider;
    }

    public static ProvidedEventEFactory create(ModelModule module, Provider<SoapParserHelperImp> provider) {
        return new ProvidedEventEFactory(module, provider);
    }

    public static SoapParserHelper provideEventE(ModelModule instance, SoapParserHelperImp soapParserHelperImp) {
        // The binding method hands back the given instance.
        instance.bindStatementService(soapParserHelperImp);
        return Preconditions.checkNotNull(soapParserHelperImp, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SoapParserHelper get() {
        // Each call may yield a new helper unless eventProvider is scoped.
        return provideEventE(this.module, eventProvider.get());
    }
}
