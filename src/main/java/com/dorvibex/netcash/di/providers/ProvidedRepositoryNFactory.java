/*
 * Creates a ContactUsRouter by passing the ActivityNavigator and FragmentFlowContract to
 * FeatureServiceModule.createPaymentService. Only the static entry point exists.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.contactus.ContactUsRouter;

import dagger.internal.Preconditions;

public final class ProvidedRepositoryNFactory {

    public static ContactUsRouter provideRepositoryN(FeatureServiceModule module, ActivityNavigator activity, FragmentFlowContract fragment) {
        ContactUsRouter paymentService = module.createPaymentService(activity, fragment);
        // A null router from the module throws instead of being returned.
        return Preconditions.checkNotNull(paymentService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
