/*
 * Fragment that lists detail sections for a payment and asks the presenter for more rows as the
 * user scrolls toward the end. Dagger fills the presenter and the two row renders in
 * onComponentAttached. onResume then builds the adapter once, attaches it with the scroll
 * listener, and binds itself to the presenter, which hands sections back through showMoreDetails.
 * onPause returns control with presenter.attach before the base pause runs.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewDetailView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.approve_review.view.items.MoreDetailsItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.list.MoreDetailsAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.approve.review.model.DetailSection;

import java.util.List;

import javax.inject.Inject;

public class PaymentMoreDetailsFragment extends BaseFragment implements PaymentMoreDetailsView {

    @BindView(R.id.on_more_details_list)
    ListView list;

    @Inject
    ApproveReviewDetailView presenter;
    @Inject
    MoreDetailsItemRender moreDetailsItemRender;
    @Inject
    EmptyItemRender emptyItemRender;

    private MoreDetailsAdapter adapter;

    public static PaymentMoreDetailsFragment newInstance() {
        return new PaymentMoreDetailsFragment();
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // No subtitle is shown, and an empty string rather than null is returned.
        return "";
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerApproveReviewComponent.builder().setAppComponent(appComponent).build().injectPaymentMoreDetailsFragment(this);
    }

    /**
     * The adapter is created only on the first resume and reused afterwards, so rows already shown
     * survive a pause and resume. The list link and the scroll listener are set again on each
     * resume.
     */
    private void setupList() {
        if (adapter == null) {
            adapter = new MoreDetailsAdapter(getContext(), emptyItemRender, moreDetailsItemRender, R.string.empty_beneficiaries_list);
        }
        list.setAdapter(adapter);
        list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                // Each load-more trigger asks the presenter for further rows. The page and count
                // arguments are not passed on.
                presenter.showAchChildren();

                return true;
            }
        });
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_on_more_details;
    }

    @Override
    public String getScreenName() {
        return "PaymentDetailFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter must exist before the presenter is bound, because showMoreDetails writes
        // straight into it.
        setupList();
        presenter.bindView(this);
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showMoreDetails(List<DetailSection> detailSections) {
        // A null or empty list is ignored, so the rows already shown stay in place instead of
        // being cleared.
        if (detailSections != null && detailSections.size() > 0) {
            adapter.setItems(detailSections);
            adapter.notifyDataSetChanged();
        }
    }
}
