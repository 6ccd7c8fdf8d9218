/*
 * Shows one payment's detail: a header, label/value rows and one option row below. The presenter
 * drives it. showRate binds the header and rebuilds the rows, and copyable rows copy their value
 * to the clipboard and show a notice. showProgress and hideProgress each replace the option area
 * with a single row, summary or beneficiaries, and both rows open the payment detail through the
 * presenter. Dependencies are injected on component attach, and the fragment binds to the
 * presenter on every resume.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PaymentDetailFragment extends BaseFragment implements PaymentDetailView, PageInfoProvider {

    private static final String SCREEN_NAME = "PaymentDetailFragment";

    @BindView(R.id.transaction_detail_view_header)
    View header;
    @BindView(R.id.transaction_detail_view_descriptors)
    LinearLayout descriptorsContainer;
    @BindView(R.id.transaction_detail_options_container)
    LinearLayout optionsContainer;

    @Inject
    ApproveReviewView presenter;
    @Inject
    PaymentDetailHeaderRender headerRender;
    @Inject
    ResourceProvider stringResources;
    @Inject
    SubMenuItemRender subMenuRender;
    @Inject
    SessionManager session;
    @Inject
    CustomerDetails transactionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static PaymentDetailFragment newInstance() {
        return new PaymentDetailFragment();
    }

    /**
     * The option argument is not used; the summary and beneficiaries rows lead to the same
     * presenter call.
     */
    private void onSummaryClick(SettingOption option){
        presenter.openPaymentDetail();
    }

    private void onBeneficiaryClick(SettingOption option){
        presenter.openPaymentDetail();
    }

    @Override
    public String getSubtitleText(Resources res) {
        return res.getString(R.string.payment_detail);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerApproveReviewComponent.builder()
            .setAppComponent( appComponent )
            .build().injectPaymentDetailFragment( this );
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView( this );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stop_payment_detail;
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                transactionInfo.isComplete()?"corporate":"smb", "logged",
                "private", "information", session.getReferenceHash(),
                session.getUserReferenceHash(), "review and approve" , transactionInfo.getEmail(), transactionInfo.getHolderName(),"detail");
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showError(null, message);
    }

    @Override
    public void showProgress() {
        // Cleared first so the option area holds exactly one row after each call.
        optionsContainer.removeAllViews();
        // Both option rows use the same id 1, so the method reference passed to the renderer
        // decides the action, not the id.
        SettingOption.Builder summaryOption = new SettingOption.Builder(1);
        summaryOption.setTitle(stringResources.getString(R.string.ach_passthru_summary));
        SettingOption summary = summaryOption.build();
        View summaryView = subMenuRender.render(getView(), optionsContainer, summary,
                this::onSummaryClick);
        optionsContainer.addView(summaryView);
    }

    @Override
    public void hideProgress() {
        optionsContainer.removeAllViews();
        SettingOption.Builder beneficiariesOption = new SettingOption.Builder(1);
        beneficiariesOption.setTitle(stringResources.getString(R.string.beneficiaries));
        SettingOption beneficiaries = beneficiariesOption.build();
        View beneficiariesView = subMenuRender.render(getView(), optionsContainer, beneficiaries,
                this::onBeneficiaryClick);
        optionsContainer.addView(beneficiariesView);
    }

    public void showInfo(String message) {
        messagesPresenter.showInfo(null, message);
    }

    @Override
    public void showRate(DetailGroup group) {
        headerRender.bindHeader(header, group);
        // Old rows are cleared so repeated calls replace them. Example: a group of three items,
        // one of them copyable, gives three rows, and only one of them is clickable.
        descriptorsContainer.removeAllViews();

        for (DescriptorItem item : group.getItems()) {
            String label = item.getLabel();
            String value = item.getValue();
            if(item.isCopyable()) {
                ItemBuilder.addClickableItem(1, getHostActivity(), descriptorsContainer, label, value,
                        view -> copyDetail( value, view));
            }else{
                ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, label, value);
            }
        }
    }

    private void copyDetail(String value, View btnAdd) {
        // With no context, nothing is copied; the notice below is shown either way.
        if (getContext() != null) {
            copyToClipboard(getContext(), value);
        }
        showInfo( getString(R.string.transfer_detail_copied) );
    }

    private void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the text is used for the copy.
        ClipData clip = ClipData.newPlainText("", text);
        // getSystemService can return null, and in that case the copy is skipped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

}
