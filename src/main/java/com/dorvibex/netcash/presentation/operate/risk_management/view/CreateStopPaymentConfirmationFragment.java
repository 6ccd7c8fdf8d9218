/*
 * Confirmation screen shown after a stop-payment request. It has an account header drawn by
 * TransferHeaderItemRender and a list of label–value rows. The presenter gets bindView in onStart
 * and attach in onDestroy, and it supplies showAccountDetail, showAccounts, showAccountError and
 * showMessage. Submit calls dismiss, onClose forwards to the presenter, and any activity result
 * hides the keyboard and calls showResult.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;
import com.dorvibex.netcash.presentation.operate.view.items.TransferHeaderItemRender;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.checkinquiry.presenter.ResultView;

import app.keyboard.KeyboardController;

import java.util.List;

import javax.inject.Inject;

public class CreateStopPaymentConfirmationFragment extends BaseFragment implements CheckInquiryAccountView, ClosableView {

    @Inject
    TransferHeaderItemRender transferHeaderRender;

    @Inject
    ResultView presenter;

    @Inject
    KeyboardController keyboardController;

    @BindView(R.id.stop_payment_information_detail_info_container)
    LinearLayout infoContainer;

    @BindView(R.id.stop_payment_information_header_container)
    FrameLayout headerContainer;

    @Override
    public void showAccounts(List<AccountDetailRow> accounts) {
        // Clears the old rows first, so each call replaces the list instead of adding to it.
        infoContainer.removeAllViews();
        for(AccountDetailRow account : accounts ) {
            String key = account.getLabel();
            String value = account.getValue();
            // Rows with an empty value are skipped, so a label never appears without a value.
            if (!value.isEmpty()) {
                ItemBuilder.addItem(1,getHostActivity(), infoContainer, key, value);
            }
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        // Fills the @Inject fields, which stay null until this runs.
        AppComponentImpl.builder().setComponent(appComponent).build().injectCreateStopPaymentConfirmationFragment(this);
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showDialog(null, message);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        keyboardController.hideKeyboard();
        presenter.showResult();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onDestroy() {
        // attach runs before super.onDestroy, while the fragment is still intact.
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // The keyboard is hidden again on every start.
        keyboardController.hideKeyboard();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_stop_payment_confirmation;
    }

    @Override
    public String getScreenName() {
        return "PaymentConfirmationFragment";
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }


    @OnClick(R.id.stop_payment_information_submit)
    void onSubmitClicked() {
        presenter.dismiss();
    }

    @Override
    public void showAccountDetail(RichDetailItem accountDetailItem) {
        // Replaces any earlier header with the newly rendered one.
        headerContainer.removeAllViews();
        View accountDetailHeaderview = transferHeaderRender.bindView(getView(),headerContainer,accountDetailItem);
        headerContainer.addView(accountDetailHeaderview);
    }

    @Override
    public void showAccountError(String message) {
        // The error text is shown as the screen title.
        setTitle(message);
    }

    public static CreateStopPaymentConfirmationFragment newInstance() {
        return new CreateStopPaymentConfirmationFragment();
    }

}
