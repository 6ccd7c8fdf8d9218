/*
 * Maps approval-screen presenters to the view and contract types their callers ask for. The
 * single-argument methods return their argument unchanged, so each only re-types a presenter;
 * factories such as BindErrorMapperFactory call them with a presenter from a provider and then
 * null-check the result themselves. bindSelectStatusHandler is the one method with logic: it
 * receives six presenters and returns the one matching the PaymentState action. The class has no
 * fields, so one instance can back any number of factories.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approve_review.presenter.ApproveReviewDetailPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewDetailView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterView;
import com.dorvibex.netcash.approve_review.presenter.StatusTypeSelectorContract;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeContract;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModePresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSmbSelectorPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateContract;
import com.dorvibex.netcash.approve_review.presenter.RateSummaryPresenter;
import com.dorvibex.netcash.approve_review.presenter.RateSummaryContract;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRatePresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterResultPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewReversePresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSelectionView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewView;
import com.dorvibex.netcash.approve_review.presenter.PaymentDetailPresenter;
import com.dorvibex.netcash.approve_review.presenter.PaymentStatusFilterPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewListPresenter;
import com.dorvibex.netcash.approve_review.presenter.PaymentTypesPresenter;
import com.dorvibex.netcash.approve_review.presenter.QueueSearchPresenter;
import com.dorvibex.netcash.approvepayment.ApprovePaymentResumePresenter;
import com.dorvibex.netcash.approvepayment.ApproveReviewOperationPresenter;
import com.dorvibex.netcash.approvepayment.ApproveReviewSignPresenter;
import com.dorvibex.netcash.approvepayment.DocumentPresenter;
import com.dorvibex.netcash.approvepayment.SignPresenter;
import com.dorvibex.netcash.approvepayment.UnapprovePaymentPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationView;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.mfa.sign.SignView;

public class SecondaryModule {

    // Picks the presenter matching the requested action; anything else falls back to the delete presenter.
    SignView bindSelectStatusHandler(PaymentState state, ApproveReviewOperationPresenter approvePresenter,
            ApprovePaymentResumePresenter rejectPresenter, ApproveReviewSignPresenter cancelPresenter,
            SignPresenter deletePresenter, DocumentPresenter createPresenter,
            UnapprovePaymentPresenter unapprovePresenter) {
        // All six presenters must be supplied on every call even though only one is returned.
        // state must not be null, and its action is read once so every branch tests the same
        // value.
        PaymentState.Action action = state.getAction();
        // Tests run in the order APPROVE, REJECT, CREATE, CANCEL, UNAPPROVE, DELETE and the first
        // match wins; for example an UNAPPROVE action fails the first four tests and returns
        // unapprovePresenter. Because equals is called on the constant, a null action matches none
        // of the tests and reaches the final return.
        if (PaymentState.Action.APPROVE.equals(action)) {
            // Every presenter returned from this method must be a SignView subtype for it to
            // compile, whatever its own class.
            return approvePresenter;
        }
        if (PaymentState.Action.REJECT.equals(action)) {
            return rejectPresenter;
        }
        if (PaymentState.Action.CREATE.equals(action)) {
            return createPresenter;
        }
        if (PaymentState.Action.CANCEL.equals(action)) {
            return cancelPresenter;
        }
        if (PaymentState.Action.UNAPPROVE.equals(action)) {
            return unapprovePresenter;
        }
        // DELETE and the final return both yield deletePresenter, so a DELETE action and an
        // unlisted or null action end on the same SignPresenter.
        if (PaymentState.Action.DELETE.equals(action)) {
            return deletePresenter;
        }
        return deletePresenter;
    }

    /**
     * Like each single-argument method below, returns impl as-is; BindRequestMapperFactory calls
     * it and then null-checks the result, so a null presenter passes through here without error.
     */
    ApproveReviewSummaryView bindRequestMapper(ApproveReviewSummaryPresenter impl) {
        return impl;
    }

    ApproveReviewModeContract bindResponseMapper(ApproveReviewModePresenter impl) {
        return impl;
    }

    ApproveReviewFilterView bindErrorMapper(ApproveReviewFilterPresenter impl) {
        return impl;
    }

    /**
     * Called by BindPageLoaderFactory; the presenter handed in is the very object exposed as
     * ApproveReviewRateView.
     */
    ApproveReviewRateView bindPageLoader(ApproveReviewFilterResultPresenter impl) {
        return impl;
    }

    PaymentStatusFilterPresenter bindSearchIndex(ApproveReviewListPresenter impl) {
        return impl;
    }

    QueueSearchPresenter bindFilterPolicy(ApproveReviewReversePresenter impl) {
        return impl;
    }

    /**
     * No logic beyond re-typing: the ApproveReviewSmbSelectorPresenter is returned as an
     * ApproveReviewModeView.
     */
    ApproveReviewModeView bindSortPolicy(ApproveReviewSmbSelectorPresenter impl) {
        return impl;
    }

    /**
     * ActivationPresenter comes from the checkinquiry package yet is bound the same way, returned
     * unchanged as ActivationView.
     */
    ActivationView bindExportFormatter(ActivationPresenter impl) {
        return impl;
    }

    ApproveReviewView bindImportParser(PaymentDetailPresenter impl) {
        return impl;
    }

    ApproveReviewDetailView bindValidator(ApproveReviewDetailPresenter impl) {
        return impl;
    }

    ApproveReviewSelectionView bindNormalizer(PaymentTypesPresenter impl) {
        return impl;
    }

    ApproveReviewRateContract bindTokenizer(ApproveReviewRatePresenter impl) {
        return impl;
    }

    RateSummaryContract bindDiffEngine(RateSummaryPresenter impl) {
        return impl;
    }

    /**
     * Re-types ApproveReviewPresenter as StatusTypeSelectorContract; like every method in this
     * class it neither stores nor wraps its argument.
     */
    StatusTypeSelectorContract bindAuditSink(ApproveReviewPresenter impl) {
        return impl;
    }
}
