package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.response.parser.ServiceResultChecker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedEventBFactory implements Provider<ResultConsumer> {


    private final ModelModule module;

     private final Provider<ServiceResultChecker> serviceResultCheckerProvider;

    public ProvidedEventBFactory(ModelModule module, Provider<ServiceResultChecker> provider) {
        this.module = module;
        this.serviceResultCheckerProvider = provider;
    }

    public static ProvidedEventBFactory create(ModelModule module, Provider<ServiceResultChecker> provider) {
        return new ProvidedEventBFactory(module, provider);
    }

    /**
     * The ServiceResultChecker argument is what gets returned. The result of bindLimitsRepository is
     * discarded.
     */
    public static ResultConsumer provideEventB(ModelModule instance, ServiceResultChecker resultConsumer) {
        // The binding method hands back the given instance.
        instance.bindLimitsRepository(resultConsumer);
        return Preconditions.checkNotNull(resultConsumer, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResultConsumer get() {
        // serviceResultCheckerProvider is asked on every get(), so each call gets a new consumer unless that
        // provider is scoped.
        return provideEventB(this.module, serviceResultCheckerProvider.get());
    }
}
