/*
 * Fragment that shows the result of a trade: a header and one label-value row per descriptor,
 * filled when the presenter calls showRateSummary. The presenter is bound in onStart and released
 * with attach in onStop, not on resume and pause. Leaving the screen, by the close action or by
 * back, is reported to the presenter through onClose.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.approve_review.presenter.RateSummaryContract;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.approve.review.model.DetailGroup;

import javax.inject.Inject;

public class RateSummaryFragment extends BaseFragment implements RateSummaryView, ClosableView {

    @BindView(R.id.rate_summary_header)
    View header;

    @BindView(R.id.rate_summary_descriptors_container)
    LinearLayout descriptorsContainer;

    @Inject
    RateSummaryContract presenter;
    @Inject
    PaymentDetailHeaderRender headerRender;

    public static RateSummaryFragment newInstance() {
        return new RateSummaryFragment();
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // Uses the fragment's own getString and ignores the Resources argument.
        return getString(R.string.trade_result);
    }

    @Override
    public void showRateSummary(DetailGroup detailGroup) {
        headerRender.bindHeader(header, detailGroup);
        // Clearing first keeps repeated calls from stacking duplicate rows.
        descriptorsContainer.removeAllViews();

        for (DescriptorItem descriptor : detailGroup.getItems()) {
            String label = descriptor.getTitle();
            String value = descriptor.getValue();

            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, label, value);
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerApproveReviewComponent.builder().setAppComponent(appComponent).build().injectRateSummaryFragment(this);
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Only this menu item pops the back stack
        if (item.getGroupId() == -198273981) {
            fragmentNavigator.navigateBack();
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rate_summary;
    }

    @Override
    public String getScreenName() {
        return "RateSummaryFragment";
    }

    @Override
    public void onClose() {
        // This is the same presenter call a back press makes, so both exits are handled alike.
        presenter.onClose();
    }

    @Override
    public boolean canPopOnBack() {
        // A back press notifies the presenter before the base class decides whether the stack may
        // pop, so onClose runs even if popping is refused.
        presenter.onClose();
        return super.canPopOnBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding on start keeps the view attached while it is visible, even while paused.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }
}
