/*
 * Supplies an ApproveReviewModeContract by routing an ApproveReviewModePresenter from implProvider
 * through SecondaryModule.bindResponseMapper, which returns its argument unchanged.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeContract;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindResponseMapperFactory implements Provider<ApproveReviewModeContract> {
  private final SecondaryModule module;

  /**
   * Source of the presenter; asked again on every get() since this factory stores no result.
   */
  private final Provider<ApproveReviewModePresenter> implProvider;

  public BindResponseMapperFactory(
      SecondaryModule module, Provider<ApproveReviewModePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApproveReviewModeContract get() {
    return bindResponseMapper(module, implProvider.get());
  }

  public static BindResponseMapperFactory create(
      SecondaryModule module, Provider<ApproveReviewModePresenter> implProvider) {
    return new BindResponseMapperFactory(module, implProvider);
  }

  /**
   * Usable without a factory instance; it performs the same binding and null check that get()
   * performs.
   */
  public static ApproveReviewModeContract bindResponseMapper(
      SecondaryModule instance, ApproveReviewModePresenter impl) {
    instance.bindResponseMapper(impl);
    // A null presenter stops here with NullPointerException and this message.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
