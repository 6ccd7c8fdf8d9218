/*
 * Shows the positive pay report notice with a submit button, and supplies analytics page info for
 * that screen. A reports component built in onComponentAttached injects the session and presenter.
 * The presenter is bound in onStart, attach is called in onStop, and the presenter reports back
 * through showMessage. Submit and close both go straight to the presenter.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.reports.presenter.CloseableView;
import com.dorvibex.netcash.analytics2.ScreenId;

import javax.inject.Inject;

public class PositivePayApproveFragment extends BaseFragment implements ReportNoticeView, PageInfoProvider {

    /**
     * Its text is set only by showMessage.
     */
    @BindView(R.id.positive_pay_pay_reports_textview)
    CustomTextView reportsTextView;

    @BindView(R.id.positive_pay_pay_submit)
    CustomButton submitButton;

    @Inject
    SessionManager session;

    @Inject
    CloseableView presenter;

    public static PositivePayApproveFragment newInstance() {
        return new PositivePayApproveFragment();
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Built again on every call, so the two session hashes match the session at call time; the
        // other seven arguments are fixed strings.
        return new MultiContentConfig("general",
                "logged",
                "private",
                "information",
                session.getReferenceHash(),
                session.getUserReferenceHash(),
                "reporting",
                "positive pay",
                "view issues");
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_positive_pay_pay;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.positive_pay_payment);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);

        // Built after super so that the base fragment's attachment runs first; it fills the
        // session and presenter fields.
        final DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().inject(this);
    }

    /**
     * Calls attach before super.onStop(), matching bindView in onStart.
     */
    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void showMessage(String message) {
        reportsTextView.setText(message);
    }

    @OnClick(R.id.positive_pay_pay_submit)
    void onSubmitClicked() {
        presenter.showLoading();
    }

    /**
     * Not an override; PositivePayApproveActivity calls it when this fragment is current.
     */
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public String getScreenName() {
        // Uses the simple class name, so renaming the class changes the reported screen name.
        return PositivePayApproveFragment.class.getSimpleName();
    }
}
