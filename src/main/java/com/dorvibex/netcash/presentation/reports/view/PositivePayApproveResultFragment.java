/*
 * Shows the outcome of a positive pay approval as two collapsible sections, one for items sent
 * successfully and one for items pending approval. Each section is hidden when its count is zero.
 * The presenter is injected through a reports component in onComponentAttached, bound in onStart,
 * and has attach called in onStop. It fills the sections through showTotalCount and
 * showRecordCount. Close requests from PositivePayApproveActivity go to the presenter.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.reports.presenter.ReportDismissView;
import com.dorvibex.netcash.analytics2.ScreenId;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PositivePayApproveResultFragment extends BaseFragment implements ReportSummaryView {

    @Inject
    ReportDismissView presenter;

    /**
     * Each collapsible goes with the header and text view of the same prefix; showTotalCount fills
     * the ok trio and showRecordCount fills the ko trio.
     */
    @BindView(R.id.ok_reports_collapsible)
    Collapsible okReportsCollapsible;

    @BindView(R.id.ko_reports_collapsible)
    Collapsible koReportsCollapsible;

    @BindView(R.id.ok_reports_header)
    CollapsibleTriggerHeaderLayout okReportsHeader;

    @BindView(R.id.ko_reports_header)
    CollapsibleTriggerHeaderLayout koReportsHeader;

    @BindView(R.id.ok_reports_textview)
    CustomTextView okReportsTextView;

    @BindView(R.id.ko_reports_textview)
    CustomTextView koReportsTextView;

    @Inject
    ResourceProvider stringProvider;

    public static PositivePayApproveResultFragment newInstance() {
        return new PositivePayApproveResultFragment();
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_positive_pay_pay_result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showReportName(final String reportName) {
        // The report name appears in an ErrorSnackbar, not in this layout.
        ErrorSnackbar.show(null, reportName);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return stringProvider.getString(R.string.approve);
    }

    @Override
    public void showRecordCount(final String message, int countData) {
        // A count of zero hides the section and leaves its header and text as they were. Any other
        // count, negatives included, shows it: 3 gives the header "3 pending approval", and the
        // text view gets the message.
        if (countData == 0) {
            koReportsCollapsible.setVisibility(View.GONE);
        } else {
            koReportsCollapsible.setVisibility(View.VISIBLE);
            koReportsHeader.setTitle(countData +  " pending approval");
            koReportsTextView.setText(message);
        }
    }

    @Override
    public void showTotalCount(final String message, int countData) {
        // Unlike showRecordCount, the header is a fixed string without the count; the count only
        // decides visibility.
        if (countData == 0) {
            okReportsCollapsible.setVisibility(View.GONE);
        } else {
            okReportsCollapsible.setVisibility(View.VISIBLE);
            okReportsHeader.setTitle(stringProvider.getString(R.string.decisioning_successfully_sent));
            okReportsTextView.setText(message);
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);

        final DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    /**
     * Not an override; PositivePayApproveActivity calls it when this fragment is current.
     */
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public String getScreenName() {
        return PositivePayApproveResultFragment.class.getSimpleName();
    }
}
