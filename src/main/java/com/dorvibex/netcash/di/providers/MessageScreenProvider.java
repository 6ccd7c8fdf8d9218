/*
 * Produces the AdministrationNavigator from FeatureServiceModule.createMessagesService. The module
 * receives the navigation dependencies plus two intent factories, the general IntentFactory and
 * the MessageIntentFactory. Only a static method exists, and a null navigator from the module
 * throws a NullPointerException with the message below, so callers never receive null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import app.core.email.IntentFactory;
import dagger.internal.Preconditions;

public final class MessageScreenProvider {
    public static AdministrationNavigator provideMessageScreen(FeatureServiceModule featureServiceModule, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, IntentFactory intentFactory, MessageIntentFactory messageIntentFactory) {
        return (AdministrationNavigator) Preconditions.checkNotNull(featureServiceModule.createMessagesService(activityNavigator, fragmentFlowContract, intentFactory, messageIntentFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
