/*
 * Static helper that yields the DateRangeFactory binding: it passes the DateRangeFactoryImpl
 * through bindClient, ignores that call's result and returns the same impl, throwing
 * NullPointerException if it is null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactoryImpl;
import dagger.internal.Preconditions;

public final class GatewayClientFactory {
  public static DateRangeFactory provideGatewayClient(GatewayBindingModule instance,
      DateRangeFactoryImpl dateRangeFactoryImpl) {
    instance.bindClient(dateRangeFactoryImpl);
    return Preconditions.checkNotNull(dateRangeFactoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
