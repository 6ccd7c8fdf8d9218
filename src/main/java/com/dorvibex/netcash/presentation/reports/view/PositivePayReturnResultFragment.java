/*
 * Shows the result of a positive pay return in the same layout as the payment result screen. The
 * layout has one collapsible section for items sent and one for items pending decisioning, and
 * each is hidden when its count is zero. showTotalCount fills the sent section and showPageCount
 * fills the pending one. The presenter is injected in onComponentAttached, bound in onStart, and
 * receives attach in onStop before the base stop handling.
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
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.reports.presenter.AccountsView;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PositivePayReturnResultFragment extends BaseFragment implements ReportPageView {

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

    /**
     * Injected in onComponentAttached and null until then; bound to this fragment in onStart.
     */
    @Inject
    AccountsView presenter;

    /**
     * Supplies the subtitle and the sent-section title.
     */
    @Inject
    ResourceProvider strings;

    public static PositivePayReturnResultFragment newInstance() {
        return new PositivePayReturnResultFragment();
    }

    /**
     * PositivePayReturnActivity.onClose calls this when this fragment is current.
     */
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void showPageCount(String text, int count) {
        // Zero hides the pending section and leaves its header and text as they were. Any other
        // count shows it, for example count 2 gives the title "2 pending decisioning" with text as
        // the body.
        if (count == 0) {
            koReportsCollapsible.setVisibility(View.GONE);
        }else {
            koReportsCollapsible.setVisibility(View.VISIBLE);
            // This title is concatenated in code, with a lowercase "pending", rather than read
            // from a resource.
            koReportsHeader.setTitle(count + " pending decisioning");
            koReportsTextView.setText(text);
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // Returns the same subtitle resource as the payment result fragment.
        return strings.getString(R.string.positive_pay_payment_result);
    }

    @Override
    public void showTotalCount(String itemLabel, int count) {
        // Zero hides the sent section; otherwise the title is a fixed resource string and only
        // itemLabel varies.
        if (count == 0) {
            okReportsCollapsible.setVisibility(View.GONE);
        }else {
            okReportsCollapsible.setVisibility(View.VISIBLE);
            okReportsHeader.setTitle(strings.getString(R.string.decisioning_successfully_sent));
            okReportsTextView.setText(itemLabel);
        }
    }

    @Override
    protected int getLayoutResId() {
        // Shared with PositivePayPayResultFragment, so the six view ids bound here must exist in
        // this layout.
        return R.layout.fragment_positive_pay_pay_result;
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().inject(this);
    }

    @Override
    public void onStop() {
        // presenter.attach runs before the base stop; bindView is repeated on each onStart.
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public String getScreenName() {
        return "PositivePayReturnResultFragment";
    }

}
