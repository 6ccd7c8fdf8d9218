/*
 * Produces the view on demand: each get() pulls a presenter from implProvider, hands it to the
 * stored SecondaryModule, rejects null and returns the presenter itself; construction and the
 * static create method only store the two collaborators.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterResultPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApproveReviewRateView by passing an ApproveReviewFilterResultPresenter through
 * SecondaryModule.bindPageLoader.
 */
public final class BindPageLoaderFactory implements Provider<ApproveReviewRateView> {
  private final SecondaryModule module;

  /**
   * Queried once per get(); whether each call yields a new presenter depends on this provider.
   */
  private final Provider<ApproveReviewFilterResultPresenter> implProvider;

  public BindPageLoaderFactory(
      SecondaryModule module, Provider<ApproveReviewFilterResultPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApproveReviewRateView get() {
    return bindPageLoader(module, implProvider.get());
  }

  public static BindPageLoaderFactory create(
      SecondaryModule module, Provider<ApproveReviewFilterResultPresenter> implProvider) {
    return new BindPageLoaderFactory(module, implProvider);
  }

  public static ApproveReviewRateView bindPageLoader(
      SecondaryModule instance, ApproveReviewFilterResultPresenter impl) {
    instance.bindPageLoader(impl);
    // Fails with NullPointerException and this message when implProvider yielded null, since
    // bindPageLoader passes null through.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
