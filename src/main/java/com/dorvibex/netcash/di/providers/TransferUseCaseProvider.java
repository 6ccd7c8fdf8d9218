/*
 * Produces the ConsultativeNavigator by passing an ActivityNavigator and a FragmentFlowContract to
 * FeatureServiceModule.createCardService. Only this static method is offered. A null navigator
 * from the module becomes a NullPointerException carrying the message below.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import dagger.internal.Preconditions;

public final class TransferUseCaseProvider {
    public static ConsultativeNavigator provideTransferUseCase(FeatureServiceModule featureServiceModule, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
        return (ConsultativeNavigator) Preconditions.checkNotNull(featureServiceModule.createCardService(activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
    }
}
