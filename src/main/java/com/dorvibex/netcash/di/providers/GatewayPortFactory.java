/*
 * Static helper for the PasswordHints binding: bindGateway is called on the module, its result is
 * dropped, and the given ResourcePasswordHints is returned after a null check that throws
 * NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.business.interactors.helpers.ResourcePasswordHints;
import dagger.internal.Preconditions;

public final class GatewayPortFactory {
  public static PasswordHints provideGatewayPort(GatewayBindingModule instance,
      ResourcePasswordHints resourcePasswordHints) {
    instance.bindGateway(resourcePasswordHints);
    return Preconditions.checkNotNull(resourcePasswordHints, "Cannot return null from a non-@Nullable @Provides method");
  }
}
