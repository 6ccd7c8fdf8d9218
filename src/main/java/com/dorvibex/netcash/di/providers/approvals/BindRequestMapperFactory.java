/*
 * Yields an ApproveReviewSummaryView backed by an ApproveReviewSummaryPresenter: get() takes the
 * presenter from implProvider, passes it through SecondaryModule.bindRequestMapper and returns it
 * after a null check. Nothing is cached.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindRequestMapperFactory implements Provider<ApproveReviewSummaryView> {
  private final SecondaryModule module;

  private final Provider<ApproveReviewSummaryPresenter> implProvider;

  public BindRequestMapperFactory(
      SecondaryModule module, Provider<ApproveReviewSummaryPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApproveReviewSummaryView get() {
    return bindRequestMapper(module, implProvider.get());
  }

  public static BindRequestMapperFactory create(
      SecondaryModule module, Provider<ApproveReviewSummaryPresenter> implProvider) {
    // Equivalent to the constructor; arguments are stored without checks.
    return new BindRequestMapperFactory(module, implProvider);
  }

  public static ApproveReviewSummaryView bindRequestMapper(
      SecondaryModule instance, ApproveReviewSummaryPresenter impl) {
    // Evaluated before the null check, so a null module fails here first.
    instance.bindRequestMapper(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter itself, now exposed as ApproveReviewSummaryView.
    return impl;
  }
}
