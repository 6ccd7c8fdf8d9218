/*
 * Holds one static entry that asks FeatureServiceModule.createEventHandler for an
 * AccountsNavigator. A null result is rejected with a NullPointerException carrying the fixed
 * message.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;
import dagger.internal.Preconditions;

public final class AccountsNavigatorFactory {
	/**
	 * There is no Provider implementation or create method here, so every caller supplies all four
	 * collaborators itself. The arguments pass through in the same order.
	 */
	public static AccountsNavigator provideEventHandler(FeatureServiceModule module, ActivityNavigator navigator, FragmentFlowContract flowContract, IntentFactory intentFactory, ResourceProvider resourceProvider) {
		return Preconditions.checkNotNull(module.createEventHandler(navigator, flowContract, intentFactory, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
