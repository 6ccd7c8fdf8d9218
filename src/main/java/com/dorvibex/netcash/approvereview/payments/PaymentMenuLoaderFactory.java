/*
 * Provider that builds a new PaymentMenuLoader on each get, pulling the scheduler, the resource
 * provider and the permission checker from their own providers at that moment. create wraps three
 * providers into a factory. newInstance skips providers and builds a loader from ready objects,
 * and get delegates to it.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PaymentMenuLoaderFactory implements Provider<PaymentMenuLoader> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<PermissionChecker> permissionsProvider;

  public PaymentMenuLoaderFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PermissionChecker> permissionsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static PaymentMenuLoaderFactory create(
      javax.inject.Provider<RequestScheduler> eventBusProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<PermissionChecker> permissionsProvider) {
    return new PaymentMenuLoaderFactory(eventBusProvider, resourcesProvider, permissionsProvider);
  }

  public static PaymentMenuLoader newInstance(
      RequestScheduler eventBus, ResourceProvider resources, PermissionChecker permissions) {
    return new PaymentMenuLoader(eventBus, resources, permissions);
  }

  /**
   * Calls get on all three providers, in constructor argument order, on every invocation, so
   * whether dependencies are shared is decided by those providers.
   */
  @Override
  public PaymentMenuLoader get() {
    return newInstance(eventBusProvider.get(), resourcesProvider.get(), permissionsProvider.get());
  }
}
