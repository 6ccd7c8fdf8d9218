/*
 * Shows the positive pay approval history as titled sections of label/value rows, or an
 * empty-state message when there is nothing to show. onComponentAttached injects the presenter and
 * resource provider. The presenter is bound in onResume and attach is called in onPause. Results
 * arrive through showSearchResults, which rebuilds the container's children from scratch on each
 * call; messages arrive through showMessage, which sets the title.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.reports.presenter.ActionHistoryContract;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.analytics2.ScreenId;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PositivePayApprovalHistoryFragment extends BaseFragment implements ReportSearchView {

    /**
     * Visible only in the empty state, always the opposite of servicesContainer.
     */
    @BindView(R.id.emptyAdapterLabel)
    CustomTextView emptyAdapterLabel;
    /**
     * Its children are rebuilt each time results arrive; it is shown only when there is at least
     * one section.
     */
    @BindView(R.id.modifications_container)
    LinearLayout servicesContainer;

    @Inject
    ResourceProvider stringProvider;

    @Inject
    ActionHistoryContract presenter;

    public static PositivePayApprovalHistoryFragment newInstance() {
        return new PositivePayApprovalHistoryFragment();
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_positive_pay_approval_history;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onComponentAttached(final AccountsComponent component) {
        super.onComponentAttached(component);
        final DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    public void showMessage(final String message) {
        setTitle(message);
    }

    @Override
    public void showSearchResults(List<DetailSection> detailSections) {
        // Null and empty lists take the same branch: the message, with an info icon above it,
        // replaces the container.
        if (detailSections == null || detailSections.size() == 0) {
            emptyAdapterLabel.setVisibility(View.VISIBLE);
            servicesContainer.setVisibility(View.GONE);
            emptyAdapterLabel.setText(stringProvider.getString(R.string.empty_exception_actions_history));
            // The arguments are the left, top, right and bottom drawable ids, and 0 means none, so
            // only a top icon is set.
            emptyAdapterLabel.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ico_info_special, 0, 0);
        } else {
            emptyAdapterLabel.setVisibility(View.GONE);
            servicesContainer.setVisibility(View.VISIBLE);
            // Clearing before adding keeps a repeated call from duplicating rows.
            servicesContainer.removeAllViews();
            // getSystemService may return null; then the section headers are skipped, but item
            // rows are still added through ItemBuilder.
            LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            servicesContainer.removeAllViews();

            // Every row gets the same type value.
            final int itemType = 1;

            for(DetailSection section: detailSections) {
                if (inflater != null) {
                    // Inflated with attachToRoot false so the title can be set before addView
                    // appends the header in order.
                    View section_item = inflater.inflate(R.layout.item_shdr01_right_subtitle_bold, servicesContainer, false);
                    CustomTextView mTextView = section_item.findViewById(R.id.text);
                    mTextView.setText(section.getTitle());
                    servicesContainer.addView(section_item);
                }
                // Rows come after their section's header, so the container follows list order:
                // sections with 2 and 3 items give header, 2 rows, header, 3 rows.
                for(DescriptorItem item: section.getItems()) {
                    final String itemLabel = item.getLabel();
                    final String itemValue = item.getValue();
                    ItemBuilder.addItem(itemType,
                            getHostActivity(),
                            servicesContainer,
                            itemLabel,
                            itemValue);
                }
            }
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return "";
    }

    @Override
    public String getScreenName() {
        return "PositivePayApprovalHistoryFragment";
    }
}
