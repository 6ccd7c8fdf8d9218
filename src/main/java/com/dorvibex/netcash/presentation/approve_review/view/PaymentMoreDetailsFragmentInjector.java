/*
 * Static setters that place the presenter and the two row renders into a
 * PaymentMoreDetailsFragment's package-visible fields. Each method sets one dependency and checks
 * neither the value nor the call order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewDetailView;
import com.dorvibex.netcash.presentation.approve_review.view.items.MoreDetailsItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class PaymentMoreDetailsFragmentInjector {
    public static void injectEmptyItemRender(PaymentMoreDetailsFragment target, EmptyItemRender emptyItemRender) {
        target.emptyItemRender = emptyItemRender;
    }

    public static void injectMoreDetailsItemRender(PaymentMoreDetailsFragment target, MoreDetailsItemRender moreDetailsItemRender) {
        target.moreDetailsItemRender = moreDetailsItemRender;
    }

    /**
     * Replaces any presenter already set, so calling it again simply overwrites the field.
     */
    public static void injectPresenter(PaymentMoreDetailsFragment target, ApproveReviewDetailView presenter) {
        target.presenter = presenter;
    }
}
