/*
 * Supplies an ApproveReviewSummaryView that is the ApproveReviewSummaryPresenter drawn from the
 * provider. provideSecurity hands the presenter to bindApproveReviewSummaryView, checks that it is
 * non-null and returns it.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityFactory implements Provider<ApproveReviewSummaryView> {
    private final ProviderModule module;
    private final Provider<ApproveReviewSummaryPresenter> provider;

    public SecurityFactory(ProviderModule module, Provider<ApproveReviewSummaryPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecurityFactory create(ProviderModule module, Provider<ApproveReviewSummaryPresenter> provider) {
        return new SecurityFactory(module, provider);
    }

    public static ApproveReviewSummaryView provideSecurity(ProviderModule module, ApproveReviewSummaryPresenter presenter) {
        // Runs before the null check, so a null presenter reaches the module before
        // NullPointerException is thrown. The call's return value is not used.
        module.bindApproveReviewSummaryView(presenter);
        return (ApproveReviewSummaryView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApproveReviewSummaryView get() {
        // The provider is asked again on every call.
        return provideSecurity(module, provider.get());
    }
}
