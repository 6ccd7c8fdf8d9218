/*
 * Summary screen for a payment before it is submitted. onComponentAttached fills its injected
 * fields; onStart then registers it with the ConfirmationView presenter. Through the
 * PaymentConfirmationView methods it shows origin and destination accounts, a header item, detail
 * rows, a title, messages and a warning dialog. Submit clicks go to onConfirm, and the warning
 * dialog's answer goes to onContinue or onClose. When the view is created it derives page, product
 * and operation labels from the transfer kind and the customer-details completeness flag, then
 * sends one analytics event after the first layout.
 */
package com.dorvibex.netcash.presentation.operate.view.confirmation;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.items.ItemRenderers;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.payment.confirmation.ConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;
import com.dorvibex.netcash.presentation.operate.view.items.TransferHeaderItemRender;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.List;

import javax.inject.Inject;

public class PaymentConfirmationFragment extends BaseFragment implements PaymentConfirmationView, ClosableView {
    @BindView(R.id.transfer_information_hash_destination_account)
    CustomTextView hashDestinationAccount;
    @BindView(R.id.transfer_information_hash_origin_account)
    CustomTextView hashOriginAccount;
    @Inject
    TransferHeaderItemRender headerItemRender;
    @BindView(R.id.tranfer_information_header_container)
    FrameLayout headerContainer;
    @BindView(R.id.transfer_information_detail_info_container)
    LinearLayout infoContainer;
    @Inject
    ConfirmationView presenter;
    @Inject
    SessionManager productCatalog;
    @Inject
    CustomerDetails transferData;
    @Inject
    SessionHolder transferDetails;
    /**
     * Set to this fragment in onStart and used as the warning dialog's target fragment; it is null
     * before the first onStart.
     */
    private Fragment targetFragment;

    /**
     * Creates the fragment with no argument bundle; all of its data comes from injection and the
     * presenter.
     */
    public static PaymentConfirmationFragment newInstance() {
        return new PaymentConfirmationFragment();
    }

    /**
     * Dismisses the dialog first, then only a response of 2 calls onContinue; every other response
     * value calls onClose.
     */
    private void onWarningResponse(AlertDialogFragment dialog, BaseDialogFragment dialogFragment,
                                   int response,
                                   View v) {
        dialog.dismiss();
        if (response != 2) {
            this.presenter.onClose();
        } else {
            this.presenter.onContinue();
        }
    }

    /**
     * Maps the transfer kind to a type label, refines loans by loan type, picks the step section,
     * and labels the customer "corporate" when transferData.isComplete() is true and "smb"
     * otherwise. For example, SMB_PAYMENT gives type "smb payments" with section "2 summary",
     * while ACH gives "ach" with "3 summary".
     */
    public MultiContentConfig buildTrackingEvent() {

        // Kept to choose the section below; the switch reads the kind a second time.
        TransactionBase.TransactionCategory transactionCategory = this.transferData.getKind();
        String type = "transfers";

        // There is no default branch, so any other kind keeps "transfers"; a null kind throws
        // NullPointerException from the enum switch.
        switch (transferData.getKind()) {
            case LOAN:
                type = "loan";
                break;
            case WIRE:
                type = "wire transfers";
                break;
            case ACH:
                type = "ach";
                break;
            case SMB_EMPLOYEE:
                type = "employee";
                break;
            case SMB_PAYMENT:
                type = "smb payments";
                break;
        }

        // Only the LOAN branch yields "loan", so only loans are refined here: LOAN_DRAW gives
        // "loan draw", and any other loan type, null included, gives "loan payment".
        if (type.equalsIgnoreCase("loan")) {
            if (transferDetails.getLoanType() == TransactionBase.TransactionType.LOAN_DRAW) {
                type = "loan draw";
            } else {
                type = "loan payment";
            }
        }
        // Matches the page labels in onViewCreated, where SMB payments use step 2:2 and every
        // other kind uses step 3:3.
        String section = "3 summary";
        if (transactionCategory == TransactionBase.TransactionCategory.SMB_PAYMENT) {
            section = "2 summary";
        }

        return new MultiContentConfig(transferData.isComplete() ? "corporate" : "smb",
                "logged", "private",
                "transaction",
                this.productCatalog.getReferenceHash(),
                this.productCatalog.getUserReferenceHash(),
                "payment management",
                type,
                section);
    }

    @Override
    public void showWarningDialog(String errorMsg) {
        // The body joins the given error text and the fixed payment warning string with a newline.
        AlertDialogFragment alertDialog = AlertDialogFragment.newAlertDialogWithCheck(getString(R.string.warning),
                errorMsg + "\n" + getString(R.string.payment_warning_message),
                getString(R.string.yes_string),
                getString(R.string.no_string),
                false);
        // The lambda passes alertDialog itself, so onWarningResponse can dismiss it before it
        // notifies the presenter.
        alertDialog.setCallback((dialog, response, v) ->
                onWarningResponse(alertDialog, dialog, response, v));
        alertDialog.setTargetFragment(this.targetFragment, 0);
        // Not cancelable, so back presses and outside taps cannot close the dialog without an
        // answer.
        alertDialog.setCancelable(false);
        // With no host activity the dialog is not shown, and the presenter gets neither onContinue
        // nor onClose.
        if (getActivity() != null) {
            alertDialog.show(getActivity().getSupportFragmentManager(),
                    "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }

    @Override
    public void showDestinationAccount(String destinationAccount) {
        this.hashDestinationAccount.setText(destinationAccount);
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        // The base class runs first; then a component built on the given AccountsComponent fills
        // this fragment's @Inject fields, which onStart and onViewCreated read.
        super.onComponentAttached(accountsComponent);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(accountsComponent);
        builder.build().injectPaymentConfirmationFragment(this);
    }

    @Override
    public void showMessage(String msg) {
        // Forwards to the inherited messagesPresenter with a null first argument.
        this.messagesPresenter.showMessage(null, msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_confirmation;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // This screen provides no subtitle text.
        return null;
    }

    @Override
    public void showOriginAccount(String originAccount) {
        this.hashOriginAccount.setText(originAccount);
    }

    @Override
    public void showDetailInfo(List<AccountDetailRow> details) {
        // Clearing first makes each call replace the rows rather than append to them; an empty
        // list leaves the container empty.
        this.infoContainer.removeAllViews();
        // One row per detail, built from its hint and value, is added in list order.
        for (AccountDetailRow detail : details) {
            ItemRenderers.ItemBuilder.addItem(1,
                    getHostActivity(),
                    this.infoContainer,
                    detail.getHint(),
                    detail.getValue());
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public void onClose() {
        // Closing from the host reaches the same presenter call as any warning response other than
        // 2.
        this.presenter.onClose();
    }

    @Override
    public String getScreenName() {
        return "PaymentConfirmationFragment";
    }

    @Override
    public void onDestroy() {
        this.presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is bound again on every start, and targetFragment is set only after
        // bindView returns.
        this.presenter.bindView(this);
        this.targetFragment = this;
    }

    /**
     * Reached through the view binding's debouncing listener, so repeat taps in quick succession
     * are filtered out before they get here.
     */
    @OnClick({R.id.transfer_information_submit})
    void onSubmitClicked() {
        this.presenter.onConfirm();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // page, productId and operation are chosen per transfer kind, and LOAN and the default
        // branch also depend on isCorporate. Each productId is a product-line code followed by
        // productCatalog's pending reference; for example, ACH yields the ACH code plus that
        // reference, with page "ach:app step 3:3 summary".
        String page;
        String productId;
        String operation;
        boolean isCorporate = this.transferData.isComplete();
        switch (this.transferData.getKind()) {
            case LOAN:
                page = isCorporate ? "corporate loan:app step 3:3 summary" : "smb loan:app step 3:3 summary";
                productId = isCorporate ? Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + this.productCatalog.getPendingReference() : Analytics.ProductLine.SMB_LOAN.getProductCode() + this.productCatalog.getPendingReference();
                operation = isCorporate ? "operation:corporate loan" : "operation:smb loan";
                break;
            case WIRE:
                page = "wire transfers:app step 3:3 summary";
                productId = Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + this.productCatalog.getPendingReference();
                operation = "operation:wire transfers";
                break;
            case ACH:
                page = "ach:app step 3:3 summary";
                productId = Analytics.ProductLine.ACH.getProductCode() + this.productCatalog.getPendingReference();
                operation = "operation:ach";
                break;
            case SMB_EMPLOYEE:
                page = "employees:app step 3:3 summary";
                productId = Analytics.ProductLine.EMPLOYEES.getProductCode() + this.productCatalog.getPendingReference();
                operation = "operation:employees";
                break;
            case SMB_PAYMENT:
                page = "smb payments:app step 2:2 summary";
                productId = Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + this.productCatalog.getPendingReference();
                operation = "operation:smb payments";
                break;
            // Any kind not listed above gets the corporate or smb transfers labels.
            default:
                page = isCorporate ? "corporate transfers:app step 3:3 summary" : "smb transfers:app step 3:3 summary";
                productId = isCorporate ? Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + this.productCatalog.getPendingReference() : Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + this.productCatalog.getPendingReference();
                operation = isCorporate ? "operation:corporate transfers" : "operation:smb transfers";
                break;
        }

        // Copied into final locals so that the anonymous listener below can capture them.
        String finalPage= page;
        String finalProductId = productId;
        String finalOperation = operation;
        // Only a ViewGroup root gets the listener, so any other root view sends no tracking event.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Tracking is sent once, after the first layout pass
            group.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself before tracking, so later layout changes cannot
                    // send the event again.
                    group.removeOnLayoutChangeListener(this);
                    // SMB payments report a step start and every other kind reports a step end,
                    // with the same ContentConfig. buildTrackingEvent runs here, at layout time,
                    // so it reads transferData and transferDetails as they are at that moment.
                    if (transferData.getKind() == TransactionBase.TransactionCategory.SMB_PAYMENT){
                        Analytics.trackStepStart(buildTrackingEvent(),
                                group,
                                new ContentConfig(finalOperation,
                                        "online",
                                        transferData.getBranch(),
                                        finalPage,
                                        null,
                                        transferData.getOwnerName(),
                                        finalProductId
                                )
                        );
                    }else {
                        Analytics.trackStepEnd(buildTrackingEvent(),
                                group,
                                new ContentConfig(finalOperation,
                                        "online",
                                        transferData.getBranch(),
                                        finalPage,
                                        null,
                                        transferData.getOwnerName(),
                                        finalProductId
                                )
                        );
                    }
                }
            });

        }
    }

    @Override
    public void showHeader(RichDetailItem inItem) {
        // Removing the old views first leaves one header at a time; the render builds the new view
        // from the given item and receives this fragment's root view.
        this.headerContainer.removeAllViews();

        View view = this.headerItemRender.bindView(getView(),
                this.headerContainer,
                inItem);
        this.headerContainer.addView(view);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }
}
