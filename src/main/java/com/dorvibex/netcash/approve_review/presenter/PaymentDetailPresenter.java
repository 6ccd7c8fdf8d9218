/*
 * Drives the payment detail screen for the payment currently selected in
 * ApproveReviewOperativeData. refreshScreen reads that payment, maps it to a DetailGroup with the
 * mapper chosen by the approve-review mode, then switches on the payment's type code to store an
 * ACH type in the shared operative data and update the view. openPaymentDetail later reads that
 * stored ACH type and either navigates straight to more details or dispatches a passthrough detail
 * request. Results of dispatched requests come back through the onEventMainThread overloads, which
 * fill operativeData and navigate, replace the detail items, or show an error. refreshScreen must
 * run before the other entry points, which use the fields it fills.
 */
package com.dorvibex.netcash.approve_review.presenter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldsErrorEvent;
import com.dorvibex.netcash.approvereview.payments.PassthroughDetailEvent;
import com.dorvibex.netcash.approvereview.payments.PassthroughDetailLoader;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldsBuilder;
import com.dorvibex.netcash.approvereview.payments.ReviewItemsEvent;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailView;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.approve.mapping.DeliverySetsMapper;
import com.dorvibex.netcash.approve.mapping.PassthroughFileDetailMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentCompactMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentItemMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentSummaryMapper;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.approve.review.model.DetailSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentDetailPresenter extends BasePresenter<PaymentDetailView> implements ApproveReviewView {

    private final ApproveReviewOperativeData operativeData;
    private final ActionHandler loader;
    private final ResourceProvider resources;

    /**
     * Both fields start null and are set only by refreshScreen. openPaymentDetail and the
     * ReviewItemsEvent handler dereference them, so they need a prior refresh.
     */
    private PendingPayment selectedPayment = null;
    private DetailGroup paymentDetail = null;

    private final PendingPaymentSummaryMapper defaultMapper;
    private final PendingPaymentItemMapper transferMapper;
    private final PendingPaymentCompactMapper paymentMapper;
    private final PendingPaymentMapper employeeMapper;
    private final PaymentNavigator paymentNavigator;
    private final PassthroughDetailLoader passthroughRepository;
    private final TransferTypeMapper achTypeMapper;
    private final PassthroughFileDetailMapper fileDetailMapper;
    private final DeliverySetsMapper deliverySetMapper;
    private final ReviewFieldsBuilder passthroughFlow;

    @Inject
    public PaymentDetailPresenter(PresenterHost dependencies, ApproveReviewOperativeData operativeData,
                                   ActionHandler loader, ResourceProvider resources,
                                   PendingPaymentSummaryMapper defaultMapper,
                                   PendingPaymentItemMapper transferMapper,
                                   PendingPaymentCompactMapper paymentMapper,
                                   PendingPaymentMapper employeeMapper,
                                   PaymentNavigator paymentNavigator,
                                   ReviewFieldsBuilder passthroughFlow,
                                   PassthroughDetailLoader passthroughRepository,
                                   TransferTypeMapper achTypeMapper,
                                   PassthroughFileDetailMapper fileDetailMapper,
                                   DeliverySetsMapper deliverySetMapper) {
        super(dependencies);
        this.operativeData = operativeData;
        this.loader = loader;
        this.resources = resources;
        this.defaultMapper = defaultMapper;
        this.transferMapper = transferMapper;
        this.paymentMapper = paymentMapper;
        this.employeeMapper = employeeMapper;
        this.paymentNavigator = paymentNavigator;
        this.passthroughFlow = passthroughFlow;
        this.passthroughRepository = passthroughRepository;
        this.achTypeMapper = achTypeMapper;
        this.fileDetailMapper = fileDetailMapper;
        this.deliverySetMapper = deliverySetMapper;
    }

    @Override
    public void refreshScreen() {
        // Mapping must come before routing, because routePaymentType passes the freshly mapped
        // paymentDetail to the view.
        super.refreshScreen();
        selectedPayment = operativeData.getSelectedPayment();
        paymentDetail = mapPaymentByMode(selectedPayment);
        routePaymentType(selectedPayment);
    }

    @Override
    public void prepareBinding() {
        // Registers the two request builders with the base class; the same objects later build the
        // requests passed to dispatchItem.
        setItems(passthroughRepository, passthroughFlow);
    }

    /**
     * A type code outside the listed cases takes the default branch: UNKNOWN, with the mapped
     * detail shown as is. A null type code makes the string switch throw NullPointerException.
     */
    public void routePaymentType(PendingPayment selectedPayment) {
        switch (selectedPayment.getTypeCode()) {
            case "BDACHCC":
            case "BDACHP":
            case "BDACHCP":
            case "BDACHCCP":
            case "BDACHCCD":
            case "BDACHTIC":
            case "BDACHIIC":
            case "BDACHCD":
            case "BDACHCEC":
            case "BDACHCRC":
            case "BDACHCSP":
            case "BDACHCTX":
            case "BDACHCVP":
                // Only a beneficiary account equal to MULTI, in any letter case, marks the payment
                // as ACH, which later lets openPaymentDetail navigate. Any other account leaves it
                // UNKNOWN, so openPaymentDetail does nothing.
                if (selectedPayment.getBeneficiaryAccountNumber().equalsIgnoreCase("MULTI")) {
                    operativeData.setAchType(ApproveReviewOperativeData.AchType.ACH);
                    view.hideProgress();
                } else {
                    operativeData.setAchType(ApproveReviewOperativeData.AchType.UNKNOWN);
                }
                view.showRate(paymentDetail);
                break;
            case "PASSTHRU":
                // Marks the payment so a later openPaymentDetail dispatches a passthrough detail
                // request; progress is shown before the mapped detail.
                operativeData.setAchType(ApproveReviewOperativeData.AchType.PASSTROUGH);
                view.showProgress();
                view.showRate(paymentDetail);
                break;
            case "FEDWIRE":
            case "INTL":
                // The ACH type is reset but the view is not set in this branch; the detail is shown
                // only once ReviewItemsEvent replaces its items. Each loader.onPause() before a
                // dispatch is matched by loader.onDestroy() in every result handler.
                operativeData.setAchType(ApproveReviewOperativeData.AchType.UNKNOWN);
                loader.onPause();
                // The request is built from this same payment's id, entry method, function code,
                // update count and type code, in the argument order withFieldValues takes.
                dispatchItem(passthroughFlow.withFieldValues(selectedPayment.getId(), selectedPayment.getEntryMethod(),
                        selectedPayment.getFunctionCode(), selectedPayment.getUpdateCount(),
                        selectedPayment.getTypeCode()));
                break;
            default:
                operativeData.setAchType(ApproveReviewOperativeData.AchType.UNKNOWN);
                view.showRate(paymentDetail);
                break;
        }
    }

    /**
     * The mapper is chosen from the mode held in operativeData, not from the payment. For example,
     * mode SMB_PAYMENTS gives paymentMapper.map(payment), and any mode other than the three listed
     * uses defaultMapper. The result is returned but not stored; refreshScreen assigns it to the
     * field.
     */
    public DetailGroup mapPaymentByMode(PendingPayment selectedPayment) {
        DetailGroup paymentDetail;
        switch (operativeData.getApproveReviewMode()) {
            case SMB_TRANSFERS:
                paymentDetail = transferMapper.map(selectedPayment);
                break;
            case SMB_PAYMENTS:
                paymentDetail = paymentMapper.map(selectedPayment);
                break;
            case SMB_EMPLOYEES:
                paymentDetail = employeeMapper.map(selectedPayment);
                break;
            default:
                paymentDetail = defaultMapper.map(selectedPayment);
                break;
        }
        return paymentDetail;
    }

    @Override
    public void openPaymentDetail() {
        // Reads the ACH type that routePaymentType stored on the last refresh. UNKNOWN and any
        // other value fall to default and do nothing.
        switch (operativeData.getAchType()) {
            case ACH:
                // The payment id and the mapped type code are stored before navigating, so the
                // more-details screen can read them from operativeData.
                operativeData.setAchDetailData(selectedPayment.getId(), achTypeMapper.map(selectedPayment.getTypeCode()));
                paymentNavigator.openPaymentMoreDetails();
                break;
            case PASSTROUGH:
                loader.onPause();
                // Only the payment id goes into the passthrough detail request.
                dispatchItem(passthroughRepository.withReference(selectedPayment.getId()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the more-details list with the file-detail section at index 0, followed by whatever
     * sections deliverySetMapper returns for the delivery sets. It stores that list in
     * operativeData before navigating, so the next screen can read it.
     */
    public void onEventMainThread(PassthroughDetailEvent passthroughEvent) {
        // Each result handler passes its event to dispatchCommand first, then ends the loader
        // pause.
        dispatchCommand(passthroughEvent);
        loader.onDestroy();
        List<DetailSection> detailList = new ArrayList<>();
        detailList.add(fileDetailMapper.map(passthroughEvent.getDetail().getPassthroughFileDetail()));
        detailList.addAll(deliverySetMapper.map(passthroughEvent.getDetail().getPassthroughDeliverySets()));
        operativeData.setPaymentMoreDetailList(detailList);
        paymentNavigator.openPaymentMoreDetails();
    }

    /**
     * Generic failure path: shows the fixed unknown-error string rather than any text from the
     * action. It is the only synchronized handler.
     */
    public synchronized void onEventMainThread(BaseAction baseAction) {
        dispatchCommand(baseAction);
        loader.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }

    public void onEventMainThread(ReviewItemsEvent reviewItemsEvent) {
        dispatchCommand(reviewItemsEvent);
        loader.onDestroy();
        // Empties and refills the items of the DetailGroup built in refreshScreen in place, so the
        // view is shown that same object holding only the received items.
        paymentDetail.getItems().clear();
        paymentDetail.getItems().addAll(reviewItemsEvent.getItems());
        view.showRate(paymentDetail);
    }

    public void onEventMainThread(ReviewFieldsErrorEvent event) {
        dispatchCommand(event);
        loader.onDestroy();
        // Unlike the BaseAction handler, this one shows the message carried by the event itself.
        view.showMessage(event.getMessage());
    }
}
