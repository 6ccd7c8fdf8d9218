/*
 * Report viewer screen whose close, email and share buttons each forward to a single presenter
 * call: email calls hideLoading and share calls showLoading. Dependencies come from a
 * ReportsComponent built on the accounts component.
 */
package com.dorvibex.netcash.presentation.reports.view;

import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.reports.presenter.ConfirmationView;

import javax.inject.Inject;

public class ReportViewerActivity extends BaseActivity implements PresenterView {

    @Inject
    ConfirmationView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_viewer;
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        // super runs first, then the ReportsComponent fills the presenter field.
        super.onInjectorReady(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectReportViewerActivity(this);
    }

    @OnClick(R.id.report_viewer_close)
    void onClose() {
        presenter.onClose();
    }

    @OnClick(R.id.report_viewer_email)
    void onEmail() {
        presenter.hideLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is rebound on every resume, so the presenter has this view again after each
        // pause.
        presenter.bindView(this);
    }

    @OnClick(R.id.report_viewer_share)
    void onShare() {
        presenter.showLoading();
    }
}
