/*
 * Menu screen for the corporate approve-and-review flow. The presenter supplies groups of
 * SettingOption entries, and showPaymentSummaries draws each group as an optional header followed
 * by one row per option, or a single empty-state row when there are no groups. Tapping a row
 * routes to the presenter by the option's group id, and text typed into the search box is sent to
 * presenter.showErrorMessage as it changes. onResume binds the presenter, wires the search box and
 * builds the empty message; onPause calls presenter.attach. getPageInfo exposes an analytics page
 * description built from the session's reference hashes.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeContract;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class ApproveReviewCorporateSelectorFragment extends BaseFragment implements PaymentSummaryView, PageInfoProvider {

    @Inject
    ApproveReviewModeContract presenter;

    @Inject
    SubMenuItemRender subMenuRender;
    @Inject
    EmptyItemRender emptyRender;
    @Inject
    ResourceProvider stringProvider;
    @Inject
    CustomerDetails accountRepository;
    @Inject
    SessionManager companyRepository;

    @BindView(R.id.fragment_operate_search)
    ClearEditTextLayout search;

    @BindView(R.id.fragment_operate_container)
    LinearLayout container;

    /**
     * Assigned in onResume, not at construction; showPaymentSummaries reads it when the group list
     * is empty.
     */
    private EmptyItem emptyMessage;

    private final SubMenuItemListener subMenuListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(final SettingOption option) {
            // Only the two known group ids trigger an action. Any other id falls through the
            // switch and is ignored.
            switch (option.getGroupId()) {
                case R.id.fragment_approve_review_smb_payments:
                    presenter.onPaymentsSelected();
                    break;
                case R.id.fragment_approve_review_smb_transfers:
                    presenter.onTransfersSelected();
                    break;
            }
        }
    };

    public static ApproveReviewCorporateSelectorFragment newInstance() {
        return new ApproveReviewCorporateSelectorFragment();
    }

    private void bindSearch() {
        // When search is null, no listeners are set and the presenter receives no initial text.
        if (search != null) {
            search.setCustomEditorActionListener((view, actionId, keyEvent) -> false);

            search.setCustomTextChangeListener(s -> filterItems(s));

            // Sends whatever text is already in the box on each resume, before any change event
            // fires.
            presenter.showErrorMessage(search.getText().toString());
        }
    }

    /**
     * Every text change forwards the full current text, not only the change.
     */
    private void filterItems(final CharSequence charSequence) {
        presenter.showErrorMessage(charSequence.toString());
    }

    @Override
    public void showPaymentSummaries(List<SettingGroup> groups) {
        // Cleared on each call so the screen reflects only the latest groups.
        container.removeAllViews();
        // The inflater is fetched once per call. If it comes back null, headers are skipped but
        // option rows are still added.
        final LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (groups.size() > 0) {

            for (SettingGroup group : groups) {
                // A group with an empty name gets no header row, so its options follow directly
                // after the previous group's rows.
                if (!group.getName().equalsIgnoreCase("")) {
                    if (inflater != null) {
                        View header = inflater.inflate(R.layout.item_shdr01, container, false);
                        CustomTextView text = header.findViewById(R.id.text);
                        text.setText(group.getName());
                        container.addView(header);
                    }
                }

                // Rows are added in group order, then option order, so the container matches the
                // order of the list passed in.
                for (SettingOption service : group.getOptions()) {
                    View view = subMenuRender.bindView(getView(), container, service, subMenuListener);
                    container.addView(view);
                }
            }
        } else {
            // With no groups, one empty-state row built from emptyMessage is the only child.
            View view = emptyRender.bindView(getView(), container, emptyMessage);
            container.addView(view);
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return stringProvider.getString(R.string.approve_and_review);
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Both hashes are read from companyRepository on every call rather than cached.
        String reference = companyRepository.getReferenceHash();
        String user = companyRepository.getUserReferenceHash();
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                reference,
                user,
                "review and approve");
    }

    @Override
    public void onComponentAttached(final AccountsComponent comp) {
        super.onComponentAttached(comp);
        DaggerApproveReviewComponent.Builder builder = DaggerApproveReviewComponent.builder();
        builder.setAppComponent(comp);
        builder.build().injectApproveReviewCorporateSelectorFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_operate;
    }

    @Override
    public String getScreenName() {
        return "ApproveReviewCorporateSelectorFragment";
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        bindSearch();

        // Rebuilt on every resume; it holds the no-available-actions text and the info icon.
        emptyMessage = new EmptyItem(R.string.there_are_no_available_actions, R.drawable.ico_info_special);
    }

}
