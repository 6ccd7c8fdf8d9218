/*
 * Lists the approve-and-review areas the user can open, as grouped menu rows filtered by a search
 * box. On resume the fragment binds itself to the presenter and sets up the search. The search
 * asks the presenter for content once with the current text and again on each text change. The
 * presenter answers through showSmbSummaries, which rebuilds the container from scratch. All rows
 * send clicks to one shared listener, which maps the option's group id to payments, employees or
 * transfers mode. Analytics page info uses fixed labels plus the two hashes from the injected
 * session.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class ApproveReviewSmbSelectorFragment extends BaseFragment implements SmbSelectorView, PageInfoProvider {

    private static final String SCREEN_NAME = "ApproveReviewSmbSelectorFragment";

    @BindView(R.id.fragment_operate_search)
    ClearEditTextLayout search;
    @BindView(R.id.fragment_operate_container)
    LinearLayout container;

    @Inject
    ApproveReviewModeView presenter;
    @Inject
    SubMenuItemRender subMenuRender;
    @Inject
    EmptyItemRender emptyRender;
    @Inject
    ResourceProvider stringResources;
    @Inject
    SessionManager session;

    /**
     * Row shown when the presenter returns no groups. It is created again on every onResume, after
     * setupSearch has run.
     */
    private EmptyItem emptyStateItem;

    public static ApproveReviewSmbSelectorFragment newInstance() {
        return new ApproveReviewSmbSelectorFragment();
    }

    private void setupSearch() {
        // If the search field is not bound, no listeners are set and no first load is requested.
        if (search != null) {
            // Returning false leaves keyboard editor actions to the field's default handling.
            search.setCustomEditorActionListener((view, actionId, event) -> false);
            search.setCustomTextChangeListener(this::onSearchChanged);

            // Loads once right away with the text already in the field, so the list appears
            // without waiting for typing.
            presenter.loadCustomContent(search.getText().toString());
        }
    }

    private void onSearchChanged(CharSequence text) {
        presenter.loadCustomContent(text.toString());
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // All analytics values are fixed labels except the two session hashes.
        return new MultiContentConfig(
            "general", "logged", "private", "information",
            session.getReferenceHash(), session.getUserReferenceHash(),
            "review and approve");
    }

    @Override
    public String getSubtitleText(Resources res) {
        return stringResources.getString(R.string.approve_and_review);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerApproveReviewComponent.builder()
            .setAppComponent( appComponent )
            .build().injectApproveReviewSmbSelectorFragment( this );
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView( this );
        setupSearch();
        emptyStateItem = new EmptyItem(R.string.there_are_no_available_actions, R.drawable.ico_info_special);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_operate;
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void showSmbSummaries(List<SettingGroup> groups) {
        // Clears old rows so each call replaces the list instead of adding to it.
        container.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getHostActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // An empty list shows only the empty-state row. Example: two groups with three options
        // each, where only the first group has a name, give 1 title + 3 + 3 = 7 views.
        if(groups.size() > 0) {
            for (SettingGroup group : groups) {
                // Groups named "" get no title row, so their options follow straight after the
                // previous group's rows. getName() must not return null here.
                if (!group.getName().equalsIgnoreCase("") && inflater != null) {
                    View titleView = inflater.inflate(R.layout.item_shdr01, container, false);
                    CustomTextView title = titleView.findViewById(R.id.text);
                    title.setText(group.getName());
                    container.addView(titleView);
                }

                for (SettingOption setting : group.getOptions()) {
                    View item = subMenuRender.render(getView(), container, setting, menuListener);
                    container.addView(item);
                }
            }
        }else{
            View emptyView = emptyRender.render(getView(), container, emptyStateItem);
            container.addView(emptyView);
        }
    }

    /**
     * One listener shared by every rendered row; group ids other than the three below do nothing.
     */
    private final SubMenuItemListener menuListener = new SubMenuItemListener() {

        @Override
        public void onItemClick(SettingOption option) {
            switch (option.getGroupId()) {
                case R.id.fragment_approve_review_smb_payments:
                    presenter.openPaymentsMode();
                    break;
                case R.id.fragment_approve_review_smb_employees:
                    presenter.openEmployeesMode();
                    break;
                case R.id.fragment_approve_review_smb_transfers:
                    presenter.openTransfersMode();
                    break;
            }
        }

    };

}
