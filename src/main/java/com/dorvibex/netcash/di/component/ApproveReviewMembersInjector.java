/*
 * Lists the approve-and-review screens whose injectable fields the graph can fill: eleven
 * fragments covering payment and rate details, filters, selectors and the reverse-reason screen,
 * plus two selector activities for payment and status types. Each method takes one screen
 * instance, sets its fields in place and returns nothing, so the screen must call its method
 * before reading any injected field.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewCorporateSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterResultFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewReverseReasonFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewsFilterFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorActivity;
import com.dorvibex.netcash.presentation.approve_review.view.RateDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryFragment;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorActivity;

public interface ApproveReviewMembersInjector {

    void injectPaymentDetailFragment(PaymentDetailFragment paymentDetailFragment);

    void injectApproveReviewSmbSelectorFragment(ApproveReviewSmbSelectorFragment arSmbSelectorFragment);

    void injectRateSummaryFragment(RateSummaryFragment rateSummaryFragment);

    void injectApproveReviewCorporateSelectorFragment(ApproveReviewCorporateSelectorFragment approveReviewCorporateSelectorFragment);

    void injectApproveReviewFragment(ApproveReviewFragment approveReviewFragment);

    void injectPaymentMoreDetailsFragment(PaymentMoreDetailsFragment paymentMoreDetailsFragment);

    /**
     * Takes the filter result fragment; ApproveReviewsFilterFragment, the filter screen itself,
     * has a separate method further down.
     */
    void injectApproveReviewFilterResultFragment(ApproveReviewFilterResultFragment approveReviewFilterResult);

    void injectApprovePaymentOperationResumeFragment(ApprovePaymentOperationResumeFragment approvePaymentOperationResumeFragment);

    void injectApproveReviewsFilterFragment(ApproveReviewsFilterFragment approveReviewsFilterFragment);

    void injectRateDetailFragment(RateDetailFragment rateDetailFragment);

    void injectApproveReviewReverseReasonFragment(ApproveReviewReverseReasonFragment approveReviewReverseReasonFragment);

    /**
     * The two selector activities go through the same interface as the fragments; each method is
     * named inject plus its parameter's class name, so none are overloads.
     */
    void injectStatusTypeSelectorActivity(StatusTypeSelectorActivity statusTypeSelectorActivity);

    void injectPaymentTypeSelectorActivity(PaymentTypeSelectorActivity paymentTypeSelectorActivity);
}
