/*
 * Lets TransactionQueryService be injected using a CheckInquiryRepositoryImpl. get() asks
 * dependencyProvider for the implementation, and provideHandlerBinding passes it to
 * RepositoryModule.bindAuthSource and discards that call's result. It then checks the
 * implementation for null and returns it unchanged.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.data.remote.CheckInquiryRepositoryImpl;
import com.dorvibex.netcash.data.remote.TransactionQueryService;

import javax.inject.Provider;

public final class HandlerBindingFactory implements Provider {
  private final RepositoryModule module;

  /**
   * Queried on every get(); reuse of one repository depends on this provider, not on the factory.
   */
  private final Provider<CheckInquiryRepositoryImpl> dependencyProvider;

  public HandlerBindingFactory(RepositoryModule module,
      Provider<CheckInquiryRepositoryImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TransactionQueryService get() {
    return provideHandlerBinding(module, dependencyProvider.get());
  }

  public static HandlerBindingFactory create(RepositoryModule module,
      Provider<CheckInquiryRepositoryImpl> dependencyProvider) {
    return new HandlerBindingFactory(module, dependencyProvider);
  }

  public static TransactionQueryService provideHandlerBinding(RepositoryModule module,
      CheckInquiryRepositoryImpl dependency) {
    module.bindAuthSource(dependency);
    // Throws NullPointerException with this message for a null implementation.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
