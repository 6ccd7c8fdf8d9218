/*
 * Offers one static provision for an OperateRouter. Its seven dependencies cover navigation,
 * session holder and manager, customer details, resources and intents. They are forwarded to
 * FeatureServiceModule.createTransferService in exactly the order received. There is no Provider
 * instance, so callers must gather every argument themselves.
 */
package com.dorvibex.netcash.di.providers;

import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.operate.OperateRouter;

import dagger.internal.Preconditions;

public final class SessionHandlerFactory {
    public static OperateRouter provideSession(FeatureServiceModule instance,
                                            ActivityNavigator activityNavigator,
                                            FragmentFlowContract fragmentFlowContract,
                                            SessionHolder sessionHolder,
                                            SessionManager sessionManager,
                                            CustomerDetails customerDetails,
                                            ResourceProvider resourceProvider,
                                            IntentFactory intentFactory) {
        // Argument order must match createTransferService's parameter list; a null result throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.createTransferService(activityNavigator, fragmentFlowContract
                , sessionHolder, sessionManager, customerDetails, resourceProvider, intentFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
