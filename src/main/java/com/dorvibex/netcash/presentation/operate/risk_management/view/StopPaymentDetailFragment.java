/*
 * Shows the details of one stop payment as a header drawn by StopPaymentDetailHeaderRender with a
 * column of label and value rows beneath it. The presenter is bound in onResume and pushes data
 * through showDetail, and presenter.attach runs in onPause. The fragment also reports an analytics
 * page config built from the injected session objects, a subtitle, a fixed screen name and
 * ScreenId.Operate.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.ItemRenderers;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;
import com.dorvibex.netcash.checkinquiry.presenter.CheckDetailView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;

import javax.inject.Inject;

public class StopPaymentDetailFragment extends BaseFragment implements StopPaymentDetailView, PageInfoProvider {

    @BindView(R.id.transaction_detail_view_header)
    View header;
    @BindView(R.id.transaction_detail_view_descriptors)
    LinearLayout descriptorsContainer;
    @Inject
    CheckDetailView presenter;
    @Inject
    StopPaymentDetailHeaderRender headerRender;
    @Inject
    SessionManager accountInfo;
    @Inject
    CustomerDetails userSession;

    /**
     * No arguments are attached; the data arrives only from the presenter through showDetail.
     */
    public static StopPaymentDetailFragment newInstance() {
        return new StopPaymentDetailFragment();
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // The first value is "corporate" when userSession.isComplete() is true and "smb"
        // otherwise; the two hashes come from accountInfo and the rest are fixed labels.
        return new MultiContentConfig(
                userSession.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "information",
                accountInfo.getReferenceHash(),
                accountInfo.getUserReferenceHash(),
                "stop payments",
                "detail");
    }

    @Override
    public void showDetail(StopPaymentDetailModel detail) {
        // The header is bound from the whole model before the rows are rebuilt.
        headerRender.bindHeader(header, detail);
        // Removing the old rows first keeps repeated showDetail calls from stacking duplicate
        // rows.
        descriptorsContainer.removeAllViews();
        // Rows are added in a fixed order: memo, type, serial number, to serial number, debit
        // amount, the optional issue date, then reason, each with the same first argument 1.
        ItemRenderers.addItem(1,
                getHostActivity(), descriptorsContainer,
                getString(R.string.memo),
                detail.getMemo());
        ItemRenderers.addItem(1,
                getHostActivity(), descriptorsContainer,
                getString(R.string.type),
                detail.getType());
        ItemRenderers.addItem(1,
                getHostActivity(), descriptorsContainer,
                getString(R.string.serial_number),
                detail.getSerialNumber());
        ItemRenderers.addItem(1,
                getHostActivity(), descriptorsContainer,
                getString(R.string.to_serial_number),
                detail.getToSerialNumber());
        ItemRenderers.addItem(1,
                getHostActivity(), descriptorsContainer,
                getString(R.string.debit_amount),
                detail.getDebitAmount());
        // Only the issue date is optional; the other six rows are added whatever their value.
        if(detail.getCheckIssueDate() != null){
            ItemRenderers.addItem(1,
                    getHostActivity(), descriptorsContainer,
                    getString(R.string.check_issue_date),
                    detail.getCheckIssueDate());
        }
        ItemRenderers.addItem(1,
                getHostActivity(), descriptorsContainer,
                getString(R.string.reason),
                detail.getReason());
    }

    @Override
    public String getSubtitleText(Resources res) {
        return res.getString(R.string.stop_payment_detail);
    }

    @Override
    public void onComponentAttached(AccountsComponent accounts) {
        super.onComponentAttached(accounts);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(accounts);
        builder.build().injectStopPaymentDetailFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        // Returns the fixed ScreenId.Operate value regardless of the presenter field.
        return ScreenId.Operate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the superclass behaviour.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Runs before super.onPause, matching bindView, which runs after super.onResume.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stop_payment_detail;
    }

    @Override
    public String getScreenName() {
        // A literal, so the reported name stays the same whatever the class is called.
        return "StopPaymentDetailFragment";
    }
}
