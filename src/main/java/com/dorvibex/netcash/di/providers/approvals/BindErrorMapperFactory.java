/*
 * Yields an ApproveReviewFilterView by fetching an ApproveReviewFilterPresenter from implProvider
 * and passing it through SecondaryModule.bindErrorMapper, which returns the presenter itself.
 * Unlike the ServiceModule factories, it is tied to SecondaryModule.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindErrorMapperFactory implements Provider<ApproveReviewFilterView> {
  private final SecondaryModule module;

  private final Provider<ApproveReviewFilterPresenter> implProvider;

  public BindErrorMapperFactory(
      SecondaryModule module, Provider<ApproveReviewFilterPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApproveReviewFilterView get() {
    // A fresh lookup on each call; no result is kept in this factory.
    return bindErrorMapper(module, implProvider.get());
  }

  public static BindErrorMapperFactory create(
      SecondaryModule module, Provider<ApproveReviewFilterPresenter> implProvider) {
    return new BindErrorMapperFactory(module, implProvider);
  }

  public static ApproveReviewFilterView bindErrorMapper(
      SecondaryModule instance, ApproveReviewFilterPresenter impl) {
    // bindErrorMapper only returns impl, so this call has no effect on the object returned below.
    instance.bindErrorMapper(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
