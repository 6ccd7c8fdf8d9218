/*
 * Payment confirmation screen. The injected presenter is bound in onStart and released with
 * attach() in onStop. In between, it calls showMessage to fill the reports text and showLabel to
 * show a snackbar. The submit button forwards to presenter.onConfirm, and the host activity's
 * close icon reaches presenter.onClose through onClose.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.reports.presenter.ConfirmView;

import javax.inject.Inject;

public class PositivePayPayFragment extends BaseFragment implements ReportLabelView {
    @Inject
    ConfirmView presenter;
    @BindView(R.id.positive_pay_pay_reports_textview)
    CustomTextView reportsTextView;

    public static PositivePayPayFragment newInstance() {
        return new PositivePayPayFragment();
    }

    @Override
    public void showMessage(String message) {
        reportsTextView.setText(message);
    }

    @Override
    public void showLabel(String message) {
        // Passes the text to ErrorSnackbar with a null first argument.
        ErrorSnackbar.show(null, message);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.positive_pay_payment);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectPositivePayPayFragment(this);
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
    public String getScreenName() {
        return "PositivePayPayFragment";
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        // Unlike the menu fragment, binding follows onStart and onStop, so the presenter stays
        // bound while the screen is visible but paused.
        this.presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.bindView(this);
    }

    @OnClick(R.id.positive_pay_pay_submit)
    void onSubmitClicked() {
        presenter.onConfirm();
    }

    /**
     * Called by PositivePayPayActivity when its close icon is used while this fragment is current.
     */
    public void onClose() {
        presenter.onClose();
    }

}
