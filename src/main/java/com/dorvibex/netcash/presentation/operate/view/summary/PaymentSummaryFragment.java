/*
 * Shows the outcome of a submitted payment operation and reports it to analytics. A presenter,
 * bound on each start, drives the screen through the PaymentSummaryView methods: it fills a
 * header, reveals the success and warning sections and fills their containers with rows drawn by
 * the injected item renderer. Injection must happen in onComponentAttached before onViewCreated
 * runs, because onViewCreated reads the injected session objects to choose tracking labels. It
 * then defers sending the tracking event until the root view's first layout change, and the event
 * payload depends on whether the customer data carries a reference.
 */
package com.dorvibex.netcash.presentation.operate.view.summary;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics.operate.event.TrackingEventData;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleTriggerHeaderLayout;
import com.dorvibex.netcash.base.components.items.ThreeTextItem;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;
import com.dorvibex.netcash.presentation.operate.model.ResumeHeader;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;

import java.util.List;

import javax.inject.Inject;

public class PaymentSummaryFragment extends BaseFragment implements PaymentSummaryView, ClosableView {

    /**
     * Set by PaymentSummaryFragment_ViewBinding and nulled again by its unbind, so the view
     * methods below rely on a live binding.
     */
    @BindView(R.id.template_transfer_operative_resume_header)
    View header;
    @BindView(R.id.operation_resume_collapsible_group)
    CollapsibleGroup collapsibleGroup;
    @BindView(R.id.operation_resume_succesfully_header)
    CollapsibleTriggerHeaderLayout succesfullyHeader;
    @BindView(R.id.operation_resume_succesfully_container)
    LinearLayout succesfullyContainer;
    @BindView(R.id.operation_resume_succesfully_collapsible)
    Collapsible succesfullyCollapsible;
    @BindView(R.id.operation_resume_warning_header)
    CollapsibleTriggerHeaderLayout warningHeader;
    @BindView(R.id.operation_resume_warning_container)
    LinearLayout warningContainer;
    @BindView(R.id.operation_resume_warning_collapsible)
    Collapsible warningCollapsible;
    @BindView(R.id.operation_resume_scroll_root)
    ScrollView scrollRoot;

    /**
     * Filled in onComponentAttached; onViewCreated and the tracking methods dereference these
     * fields without null checks, so injection must come first.
     */
    @Inject
    PaymentResumeItemRender resumeItemRender;
    @Inject
    SummaryPresenter presenter;
    @Inject
    SessionManager operationData;
    /**
     * Supplies the corporate flag, owner name, branch, kind and reference used by both tracking
     * paths.
     */
    @Inject
    CustomerDetails paymentData;
    /**
     * Supplies the loan status that picks the tracking labels and the loan type that splits loan
     * events.
     */
    @Inject
    SessionHolder operationState;

    private final PaymentItemListener itemListener = new PaymentItemListener() {
        @Override
        public void onCheckedChanged(SelectableItem item, boolean isChecked) {

        }

        @Override
        public void onItemClick(SelectableItem item) {

        }
    };

    public static PaymentSummaryFragment newInstance() {
        return new PaymentSummaryFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_summary;
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        AppComponentImpl
                .builder()
                .setComponent(appComponent)
                .build()
                .injectPaymentSummaryFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // isComplete() serves as the corporate flag: true selects corporate labels and false
        // selects smb ones, here and in both MultiContentConfig builders.
        boolean isCorporate = paymentData.isComplete();

        // With no loan status, no tracking event is sent from this screen.
        if (operationState.getLoanStatus() != null) {
            final String trackingFlow;
            final String productCode;
            final String operationName;
            // Each branch sets all three labels, and productCode is always the product line's code
            // followed by the pending reference. For WIRE, trackingFlow is 'wire transfers:app
            // completed:end' and operationName is 'operation:wire transfers' whatever isCorporate
            // is. Only LOAN and the default branch read the flag; for example, default with
            // isCorporate false gives 'smb transfers:app completed:end'.
            switch (operationState.getLoanStatus()) {
                case LOAN:
                    trackingFlow = isCorporate ? "corporate loan:app completed:end" : "smb loan:app completed:end";
                    productCode = isCorporate ? Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + operationData.getPendingReference()
                            : Analytics.ProductLine.SMB_LOAN.getProductCode() + operationData.getPendingReference();
                    operationName = isCorporate ? "operation:corporate loan" : "operation:smb loan";
                    break;
                case WIRE:
                    productCode = Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + operationData.getPendingReference();
                    trackingFlow = "wire transfers:app completed:end";
                    operationName = "operation:wire transfers";
                    break;
                case ACH:
                    productCode = Analytics.ProductLine.ACH.getProductCode() + operationData.getPendingReference();
                    trackingFlow = "ach:app completed:end";
                    operationName = "operation:ach";
                    break;
                case SMB_EMPLOYEE:
                    productCode = Analytics.ProductLine.EMPLOYEES.getProductCode() + operationData.getPendingReference();
                    trackingFlow = "employees:app completed:end";
                    operationName = "operation:employees";
                    break;
                case SMB_PAYMENT:
                    productCode = Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + operationData.getPendingReference();
                    trackingFlow = "smb payments:app completed:end";
                    operationName = "operation:smb payments";
                    break;
                default:
                    trackingFlow = isCorporate ? "corporate transfers:app completed:end" : "smb transfers:app completed:end";
                    productCode = isCorporate ? Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + operationData.getPendingReference()
                            : Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + operationData.getPendingReference();
                    operationName = isCorporate ? "operation:corporate transfers" : "operation:smb transfers";
            }

            // Tracking waits for a layout change of the root view; a root that is not a ViewGroup
            // gets no listener, so no event is sent.
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removing the listener first makes the event fire once, on the first
                        // layout change, and not on every later relayout.
                        viewGroup.removeOnLayoutChangeListener(this);
                        // The three labels were fixed when onViewCreated ran, but
                        // createTrackingEvent(), the owner name and the branch are read now, when
                        // the layout callback runs.
                        Analytics.trackFlow(createTrackingEvent(), viewGroup, new TrackingEventData(operationName, trackingFlow, paymentData.getOwnerName(), "online", productCode, paymentData.getBranch(), "finalizado"));
                    }
                });
            }
        }
    }

    /**
     * Picks the event payload. An empty reference gives an 'end' event for payment management
     * labelled by product line, and any other reference gives the results event. getReference()
     * must not return null, since isEmpty() is called on it.
     */
    public MultiContentConfig createTrackingEvent() {
        MultiContentConfig eventData;

        if (paymentData.getReference().isEmpty()) {
            String productLine;
            // Maps the customer kind, not the loan status used in onViewCreated, to a product
            // line; any kind not listed falls to 'transfers'.
            switch (paymentData.getKind()) {
                case ACH:
                    productLine = "ach";
                    break;
                case LOAN:
                    productLine = "loan";
                    break;
                case WIRE:
                    productLine = "wire transfers";
                    break;
                case SMB_EMPLOYEE:
                    productLine = "employee";
                    break;
                case SMB_PAYMENT:
                    productLine = "smb payments";
                    break;
                default:
                    productLine = "transfers";
            }

            // A loan is split by loan type: LOAN_DRAW gives 'loan draw', and any other type, null
            // included, gives 'loan payment'.
            if (productLine.equalsIgnoreCase("loan")) {
                if (operationState.getLoanType() == TransactionBase.TransactionType.LOAN_DRAW) {
                    productLine = "loan draw";
                } else {
                    productLine = "loan payment";
                }
            }

            eventData = new MultiContentConfig(paymentData.isComplete() ? "corporate" : "smb",
                    "logged",
                    "private",
                    "transaction",
                    operationData.getReferenceHash(),
                    operationData.getUserReferenceHash(),
                    "payment management",
                    productLine,
                    "end");

        } else {
            eventData = createResultTrackingEvent();
        }

        return eventData;
    }

    /**
     * Builds the 'check inquiry' results event. The customer reference sits where the end event
     * puts the product line, and two extra labels follow 'results'.
     */
    public MultiContentConfig createResultTrackingEvent() {
        String referenceHash;
        referenceHash = paymentData.getReference();
        MultiContentConfig multiContentConfig = new MultiContentConfig(paymentData.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "transaction",
                operationData.getReferenceHash(),
                operationData.getUserReferenceHash(),
                "check inquiry",
                referenceHash,
                "results",
                "payment request",
                "transaction results");
        return multiContentConfig;
    }

    /**
     * Each stop calls presenter.attach() before the base stop handling, matching the bindView call
     * made on each start.
     */
    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onClose() {
        // Back navigation through canPopOnBack reaches the same presenter call.
        presenter.onClose();
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public void showResumeHeader(ResumeHeader resumeHeader) {
        // Copies the four header values into the shared three-text header layout, passed in the
        // order image, account, amount, type.
        String toAmount = resumeHeader.getToAmount();
        String toAccount = resumeHeader.getToAccount();
        String type = resumeHeader.getType();
        int imageResource = resumeHeader.getImageResource();
        ThreeTextItem.bindThreeTexts(header, imageResource, toAccount, toAmount, type);
    }

    @Override
    public void setWarningTitle(String title) {
        warningHeader.setTitle(title);
    }

    @Override
    public void showSuccessSection() {
        // Only makes the section visible; its rows are filled separately by showSuccessItems.
        succesfullyCollapsible.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWarningSection() {
        warningCollapsible.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessItems(List<SelectionSummary> success) {
        // Clearing first makes a repeat call replace the rows instead of appending, and an empty
        // list leaves the section with no rows. Every row is rendered against the fragment root
        // with itemListener.
        succesfullyContainer.removeAllViews();
        for (SelectionSummary item : success) {
            View bindedView = resumeItemRender.bindView(getView(), null, item, itemListener);
            succesfullyContainer.addView(bindedView);
        }
    }

    @Override
    public void showWarnings(List<SelectionSummary> warnings) {
        // Follows the same clear-then-render steps as showSuccessItems, but into the warning
        // container.
        warningContainer.removeAllViews();
        for (SelectionSummary item : warnings) {
            View bindedView = resumeItemRender.bindView(getView(), null, item, itemListener);
            warningContainer.addView(bindedView);
        }
    }

    @Override
    public boolean canPopOnBack() {
        // The presenter is told about closing before the base class decides whether the pop
        // happens, so it is notified even when the pop is refused.
        presenter.onClose();
        return super.canPopOnBack();
    }

    @Override
    public String getScreenName() {
        // Yields 'PaymentSummaryFragment'.
        return (PaymentSummaryFragment.class.getSimpleName());
    }

    @Override
    public ScreenId getPresenter() {
        // Returns the screen id, always ScreenId.Operate, not a presenter object.
        return ScreenId.Operate;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // Ignores the resources argument and reads the string through the fragment's own
        // getString.
        return getString(R.string.operation_result);
    }
}
