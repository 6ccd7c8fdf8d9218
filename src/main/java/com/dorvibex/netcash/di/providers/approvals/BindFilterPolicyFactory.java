/*
 * Exposes an ApproveReviewReversePresenter as a QueueSearchPresenter through
 * SecondaryModule.bindFilterPolicy, taking the presenter from implProvider each time get() runs.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewReversePresenter;
import com.dorvibex.netcash.approve_review.presenter.QueueSearchPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindFilterPolicyFactory implements Provider<QueueSearchPresenter> {
  /**
   * Held only so the binding method can be invoked on it; SecondaryModule has no fields, so one
   * instance can serve every factory.
   */
  private final SecondaryModule module;

  private final Provider<ApproveReviewReversePresenter> implProvider;

  public BindFilterPolicyFactory(
      SecondaryModule module, Provider<ApproveReviewReversePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QueueSearchPresenter get() {
    return bindFilterPolicy(module, implProvider.get());
  }

  public static BindFilterPolicyFactory create(
      SecondaryModule module, Provider<ApproveReviewReversePresenter> implProvider) {
    return new BindFilterPolicyFactory(module, implProvider);
  }

  public static QueueSearchPresenter bindFilterPolicy(
      SecondaryModule instance, ApproveReviewReversePresenter impl) {
    instance.bindFilterPolicy(impl);
    // Guards against implProvider returning null; the failure surfaces as NullPointerException
    // with this message.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
