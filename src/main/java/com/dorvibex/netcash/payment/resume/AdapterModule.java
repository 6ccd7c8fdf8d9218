/*
 * Supplies PaymentModeTask instances from a RequestScheduler, a ResourceProvider and a
 * PermissionChecker; each get() draws fresh values from the three stored providers and builds a
 * new task.
 */
package com.dorvibex.netcash.payment.resume;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

import javax.inject.Provider;

public final class AdapterModule implements Provider {
  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public AdapterModule(Provider<RequestScheduler> schedulerProvider, Provider<ResourceProvider> resourceProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourceProvider = resourceProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static AdapterModule create(Provider<RequestScheduler> schedulerProvider, Provider<ResourceProvider> resourceProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    return new AdapterModule(schedulerProvider, resourceProvider, permissionCheckerProvider);
  }

  /**
   * Static route to the PaymentModeTask constructor, passing scheduler, resources and permission
   * checker in that order; get() uses it, and callers holding the three values can call it without
   * a provider.
   */
  public static PaymentModeTask newInstance(RequestScheduler scheduler, ResourceProvider resources, PermissionChecker permissionChecker) {
    return new PaymentModeTask(scheduler, resources, permissionChecker);
  }

  @Override
  public PaymentModeTask get() {
    return newInstance(schedulerProvider.get(), resourceProvider.get(), permissionCheckerProvider.get());
  }
}
