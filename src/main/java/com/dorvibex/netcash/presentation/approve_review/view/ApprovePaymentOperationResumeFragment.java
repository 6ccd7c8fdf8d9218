/*
 * Screen that shows the outcome of approving payments in two collapsible sections, one for
 * successful summaries and one for pending ones. The presenter drives each section's title and
 * visibility. Dagger injection in onComponentAttached supplies the presenter and the row renderer;
 * onResume then binds the presenter to this view, and onPause calls presenter.attach before the
 * base pause. Each list call clears its container and renders every SelectionSummary as a row
 * through paymentResumeRender. Back presses and onClose both go to presenter.onClose.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryView;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;

import java.util.List;

import javax.inject.Inject;

public class ApprovePaymentOperationResumeFragment extends BaseFragment implements ResumeView {

    @Inject
    PaymentResumeItemRender paymentResumeRender;
    @Inject
    ApproveReviewSummaryView presenter;

    /**
     * Shared by rows in both sections. Its callbacks take no action, so checks and taps on these
     * rows trigger nothing in this fragment.
     */
    private final PaymentItemListener warningListener = new PaymentItemListener() {
        @Override
        public void onCheckedChanged(final SelectableItem item, boolean checked) {

        }

        @Override
        public void onItemClick(final SelectableItem item) {

        }
    };

    @BindView(R.id.operation_resume_collapsible_group)
    CollapsibleGroup collapsibleGroup;

    @BindView(R.id.operation_resume_succesfully_header)
    CollapsibleTriggerHeaderLayout succesfullyHeader;
    @BindView(R.id.operation_resume_succesfully_container)
    LinearLayout succesfullyContainer;
    @BindView(R.id.operation_resume_succesfully_collapsible)
    Collapsible succesfullyCollapsible;

    @BindView(R.id.operation_resume_warning_header)
    CollapsibleTriggerHeaderLayout warningHeader;
    @BindView(R.id.operation_resume_warning_container)
    LinearLayout warningContainer;
    @BindView(R.id.operation_resume_warning_collapsible)
    Collapsible warningCollapsible;

    @BindView(R.id.operation_resume_scroll_root)
    ScrollView scrollRoot;

    @BindView(R.id.textView01)
    CustomTextView operationBalance;
    @BindView(R.id.textView02)
    CustomTextView operationDate;
    @BindView(R.id.imageView)
    ImageView operationImage;

    public static ApprovePaymentOperationResumeFragment newInstance() {
        return new ApprovePaymentOperationResumeFragment();
    }

    public void onClose() {
        presenter.onClose();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_approve_review_operation_resume;
    }

    @Override
    public void showPendingResumes(final List<SelectionSummary> summaries) {
        // Cleared first so a repeated call replaces the pending rows instead of appending to them.
        warningContainer.removeAllViews();
        for (SelectionSummary summary : summaries) {
            View view = paymentResumeRender.bindView(getView(), null, summary, warningListener);
            warningContainer.addView(view);
        }
    }

    @Override
    public String getScreenName() {
        return "ApprovePaymentOperationResumeFragment";
    }

    /**
     * Hands closing to the presenter and returns false, reporting that the back press should not
     * pop this fragment.
     */
    @Override
    public boolean canPopOnBack() {
        presenter.onClose();
        return false;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.sign_operation);
    }

    @Override
    public void onComponentAttached(final AccountsComponent comp) {
        super.onComponentAttached(comp);
        // Builds the screen's Dagger component on top of the attached component and injects the
        // presenter and paymentResumeRender. Both stay null until this runs.
        DaggerApproveReviewComponent.Builder builder = DaggerApproveReviewComponent.builder();
        builder.setAppComponent(comp);
        builder.build().injectApprovePaymentOperationResumeFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    public void showResumeList(final List<SelectionSummary> summaries) {
        // Uses the same clear-then-render pattern as showPendingResumes, but fills the successful
        // section.
        succesfullyContainer.removeAllViews();
        for (SelectionSummary summary : summaries) {
            View view = paymentResumeRender.bindView(getView(), null, summary, warningListener);
            succesfullyContainer.addView(view);
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the presenter gets this call before the base pause, while onResume
        // binds it after the base resume.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        operationImage.setImageResource(R.drawable.icon_positive_pay);
        // Each resume binds the presenter to this view again; the matching onPause calls
        // presenter.attach.
        presenter.bindView(this);
        enableMultipleExpanded();
    }

    public void enableMultipleExpanded() {
        // Lets the successful and pending sections be expanded at the same time.
        collapsibleGroup.setAllowMultipleExpanded(true);
    }

    @Override
    public void showResumeError(final String resource) {
        warningHeader.setTitle(resource);
    }

    @Override
    public void showResumeMessage(final String resource) {
        succesfullyHeader.setTitle(resource);
    }

    @Override
    public void hideResumeLoading() {
        // Here the success section's collapsible is made visible; showResumeLoading below does the
        // same for the warning section.
        succesfullyCollapsible.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResumeLoading() {
        warningCollapsible.setVisibility(View.VISIBLE);
    }

}
