/*
 * Positive pay reporting menu. The presenter, bound in onResume, pushes groups of options to
 * showItems, which rebuilds the list with a header per named group and one rendered row per
 * option. Taps on rows reach menuItemListener, which maps the option's group id to one presenter
 * navigation call. The fragment also supplies its analytics page data, subtitle and screen name,
 * and gets its fields injected through the reports component when attached.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.reports.presenter.ReportMenuPresenter;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PositivePayMenuFragment extends BaseFragment implements ReportItemsView, PageInfoProvider {
    @Inject
    ResourceProvider stringProvider;
    @Inject
    SessionManager userProfile;
    @Inject
    ReportMenuPresenter presenter;
    @Inject
    SubMenuItemRender subMenuRenderer;
    @BindView(R.id.fragment_consult_root)
    LinearLayout container;

    /**
     * Factory with no arguments; the fragment is created without a bundle.
     */
    public static PositivePayMenuFragment newInstance() {
        return new PositivePayMenuFragment();
    }

    /**
     * Fixed page classification strings plus two reference hashes read from the session at call
     * time, so they reflect the current user.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                userProfile.getReferenceHash(),
                userProfile.getUserReferenceHash(),
                "reporting",
                "positive pay");
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return stringProvider.getString(R.string.positive_pay_title);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectPositivePayMenuFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_consult;
    }

    @Override
    public String getScreenName() {
        return "PositivePayMenuFragment";
    }

    @Override
    public void onPause() {
        // presenter.attach() runs before super.onPause, mirroring bindView after super.onResume.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    /**
     * Rebuilds from scratch on each call, removing earlier rows first so repeated pushes never
     * duplicate items. Example: a group named "A" with 2 options plus a group with an empty name
     * and 3 options leaves 1 header and 5 rows.
     */
    @Override
    public void showItems(List<SettingGroup> data) {
        container.removeAllViews();

        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. If it comes back
        // null, headers are skipped, but option rows still render through subMenuRenderer.
        LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService("layout_inflater");
        for (SettingGroup section : data) {
            if (!section.getName().equalsIgnoreCase("") && inflater != null) {
                // Inflated with attachToRoot false and then added explicitly, so the header gets
                // the container's layout params and is attached once.
                View viewgroup = inflater.inflate(R.layout.item_shdr01, container, false);
                CustomTextView sectionHeader = viewgroup.findViewById(R.id.text);
                sectionHeader.setText(section.getName());
                container.addView(viewgroup);
            }
            for (SettingOption item : section.getOptions()) {
                // Every row shares the same listener; the renderer gets the fragment's root view
                // along with the container.
                View itemView = subMenuRenderer.render(this.getView(), container, item, menuItemListener);
                container.addView(itemView);
            }
        }
    }

    /**
     * Field initializers run at construction, so this listener exists before any showItems call.
     * Both the plain positive pay id and the summary id open the exception summary, and a group id
     * with no case does nothing.
     */
    private final SubMenuItemListener menuItemListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption option) {
            int id = option.getGroupId();
            switch (id) {
                case R.id.fragment_consult_positive_pay:
                case R.id.fragment_consult_positive_pay_summary:
                    presenter.openExceptionSummary();
                    break;
                case R.id.fragment_consult_positive_pay_history:
                    presenter.openExceptionHistory();
                    break;
                case R.id.fragment_consult_positive_pay_pending:
                    presenter.openExceptionPending();
                    break;
                case R.id.fragment_consult_positive_pay_processing:
                    presenter.openExceptionInProcess();
                    break;
                case R.id.fragment_consult_create_issue:
                    presenter.openCreateIssue();
                    break;
                case R.id.fragment_consult_create_voided_issue:
                    presenter.openCreateVoidedIssue();
                    break;
                case R.id.fragment_consult_view_issues:
                    presenter.openViewIssues();
                    break;
                case R.id.fragment_consult_view_voided_issues:
                    presenter.openViewVoidedIssues();
                    break;
            }
        }
    };
}
