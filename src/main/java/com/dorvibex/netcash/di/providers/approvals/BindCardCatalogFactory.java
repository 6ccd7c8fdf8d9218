/*
 * Exposes an ApproveReviewTask as a ReviewFieldSetter: get() fetches the task from implProvider,
 * runs it through ServiceModule.bindCardCatalog, null-checks it and returns it.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approvereview.payments.ApproveReviewTask;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldSetter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindCardCatalogFactory implements Provider<ReviewFieldSetter> {
  private final ServiceModule module;

  private final Provider<ApproveReviewTask> implProvider;

  public BindCardCatalogFactory(ServiceModule module, Provider<ApproveReviewTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReviewFieldSetter get() {
    return bindCardCatalog(module, implProvider.get());
  }

  public static BindCardCatalogFactory create(
      ServiceModule module, Provider<ApproveReviewTask> implProvider) {
    // Same as calling the constructor; neither argument is checked for null here, so a null module
    // only fails later inside bindCardCatalog.
    return new BindCardCatalogFactory(module, implProvider);
  }

  public static ReviewFieldSetter bindCardCatalog(
      ServiceModule instance, ApproveReviewTask impl) {
    instance.bindCardCatalog(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // bindCardCatalog returns its argument unchanged, so impl is exactly what that module method
    // would yield.
    return impl;
  }
}
