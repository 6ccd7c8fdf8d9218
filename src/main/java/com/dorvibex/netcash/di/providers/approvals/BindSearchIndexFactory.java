/*
 * On each get(), an ApproveReviewListPresenter is pulled from implProvider, handed to the stored
 * SecondaryModule, null-checked and returned as the PaymentStatusFilterPresenter; the constructor
 * and create only store the module and provider for later use.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.PaymentStatusFilterPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentStatusFilterPresenter by passing a ApproveReviewListPresenter through
 * SecondaryModule.bindSearchIndex.
 */
public final class BindSearchIndexFactory implements Provider<PaymentStatusFilterPresenter> {
  /**
   * Only invoked inside bindSearchIndex; a null module surfaces as NullPointerException on the
   * first get().
   */
  private final SecondaryModule module;

  private final Provider<ApproveReviewListPresenter> implProvider;

  public BindSearchIndexFactory(
      SecondaryModule module, Provider<ApproveReviewListPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentStatusFilterPresenter get() {
    return bindSearchIndex(module, implProvider.get());
  }

  public static BindSearchIndexFactory create(
      SecondaryModule module, Provider<ApproveReviewListPresenter> implProvider) {
    return new BindSearchIndexFactory(module, implProvider);
  }

  public static PaymentStatusFilterPresenter bindSearchIndex(
      SecondaryModule instance, ApproveReviewListPresenter impl) {
    instance.bindSearchIndex(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // Same reference implProvider produced; bindSearchIndex neither wraps nor replaces it.
    return impl;
  }
}
