package com.dorvibex.netcash.presentation.consult.view;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerConsultComponent;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.reports.ReportsContract;

import java.util.List;

import javax.inject.Inject;

/**
 * The "Reporting" root screen: one header per report section and one row per option, built by
 * ConsultSectionMapper. A tap sends the option's destination id to the presenter, or to the report
 * navigator for the accounts list and the positive pay menu, which the presenter has no action for.
 */
public class ConsultFragment extends BaseFragment implements ReportsView {

    @Inject
    ReportsContract presenter;
    @Inject
    SubMenuItemRender subMenuItemRender;
    @Inject
    ReportNavigator reportNavigator;

    @BindView(R.id.fragment_consult_root)
    LinearLayout container;

    public static ConsultFragment newInstance() {
        return new ConsultFragment();
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        DaggerConsultComponent.builder().accountsComponent(component).build().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_consult;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.reporting_option);
    }

    @Override
    public String getScreenName() {
        return "ConsultFragment";
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showGroups(List<SettingGroup> groups) {
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (SettingGroup group : groups) {
            if (group.getName() != null && !group.getName().isEmpty()) {
                View header = inflater.inflate(R.layout.item_shdr01, container, false);
                CustomTextView title = header.findViewById(R.id.text);
                title.setText(group.getName());
                container.addView(header);
            }
            for (SettingOption option : group.getOptions()) {
                container.addView(subMenuItemRender.bindView(null, container, option, itemListener));
            }
        }
    }

    private final SubMenuItemListener itemListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption option) {
            int id = option.getGroupId();
            if (id == R.id.fragment_consult_accounts) {
                reportNavigator.openAccounts();
            } else if (id == R.id.fragment_consult_arp) {
                presenter.openArpReports();
            } else if (id == R.id.fragment_consult_statements) {
                presenter.openEStatements();
            } else if (id == R.id.fragment_consult_electronic) {
                presenter.openElectronicReports();
            } else if (id == R.id.fragment_consult_lockbox) {
                presenter.openLockbox();
            } else if (id == R.id.fragment_consult_positive_pay) {
                reportNavigator.openPositivePayMenu();
            }
        }
    };
}
