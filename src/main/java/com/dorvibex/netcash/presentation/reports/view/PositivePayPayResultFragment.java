/*
 * Shows the outcome of a positive pay payment as two collapsible sections, one for items sent and
 * one for items pending decisioning, each hidden when its count is zero. showTotalCount fills the
 * sent section and showRecordCount fills the pending one, each from a label and a count passed in.
 * The six view fields are filled from the layout by the paired binding class. The presenter and
 * string provider are injected in onComponentAttached. The presenter is bound to this fragment in
 * onStart and receives attach in onStop, before the base stop handling.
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
import com.dorvibex.netcash.reports.presenter.ReportClosableView;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PositivePayPayResultFragment extends BaseFragment implements ReportCountView {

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
     * Injected in onComponentAttached and null until then; onStart hands it this fragment through
     * bindView.
     */
    @Inject
    ReportClosableView presenter;

    /**
     * Supplies the subtitle and the sent-section title from string resources.
     */
    @Inject
    ResourceProvider strings;

    public static PositivePayPayResultFragment newInstance() {
        return new PositivePayPayResultFragment();
    }

    /**
     * Only forwards the close action to the presenter.
     */
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void showLabel(String itemLabel) {
        // The label is shown as a snackbar message; the first argument is passed as null.
        ErrorSnackbar.show(null, itemLabel);
    }

    @Override
    public void showRecordCount(String subtitle, int count) {
        // A zero count hides the whole pending section without touching its header or text. Any
        // other count shows it, for example count 3 gives the title "3 Pending decisioning" with
        // the subtitle as body text.
        if (count == 0) {
            koReportsCollapsible.setVisibility(View.GONE);
        }else {
            koReportsCollapsible.setVisibility(View.VISIBLE);
            // The title is built by string concatenation, not from a resource, so it is not
            // localized like the sent-section title.
            koReportsHeader.setTitle(count + " Pending decisioning");
            koReportsTextView.setText(subtitle);
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return strings.getString(R.string.positive_pay_payment_result);
    }

    @Override
    public void showTotalCount(String itemLabel, int count) {
        // The same rule applies to the sent section: zero hides it and any other value shows it.
        // The count is not part of the title here, which is a fixed string resource; only
        // itemLabel changes between calls.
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
        // PositivePayReturnResultFragment uses this same layout, so both rely on the same six view
        // ids.
        return R.layout.fragment_positive_pay_pay_result;
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        // Builds a reports component on top of the given accounts component and injects presenter
        // and strings into this fragment.
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().inject(this);
    }

    /**
     * The presenter is called before the base stop handling runs.
     */
    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the base start handling is complete before the presenter
        // gets a reference to this view.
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
        // This literal matches the class name and is returned unchanged.
        return "PositivePayPayResultFragment";
    }

}
