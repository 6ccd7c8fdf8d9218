/*
 * Runs the check-inquiry detail screen and its stop and cancel requests. refreshScreen shows the
 * receipt kept in CheckInquiryOperativeData and dispatches a TransactionDetailTask for it. The
 * DetailLoadedEvent handler stores the loaded AccountInfo and sets view states from the receipt's
 * status and type code. requestStop and onCancel send that stored AccountInfo, which is null until
 * a DetailLoadedEvent has arrived. Results come back through the onEventMainThread handlers, each
 * of which dispatches the event and releases the ActionHandler. PaymentState collects the reason,
 * action, summary and responses, and OperateRouter opens the next screens.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.mapping2.ValueDateTransactionMapper;
import com.dorvibex.netcash.n.c.o.checks.DetailAction;
import com.dorvibex.netcash.n.c.o.checks.DetailFailedEvent;
import com.dorvibex.netcash.n.c.o.checks.DetailLoadedEvent;
import com.dorvibex.netcash.n.c.o.checks.PaymentResumeListAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeDetailTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeFailedAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeMessageAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.n.c.o.checks.TransactionDetailTask;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryListView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class CheckInquiryDetailPresenter extends BasePresenter<CheckInquiryListView> implements CheckInquiryView {
    private final CheckInquiryOperativeData checkData;
    private final ResumeDetailTask checkActions;
    private final TransactionDetailTask checkStatusMapper;
    private final ResumeSubmitTask checkUseCase;
    private final ActionHandler bus;
    private final ValueDateTransactionMapper cardMapper;
    private final FragmentFlowContract viewHandle;
    private final ResourceProvider context;
    private final PaymentState resultStore;
    private final SessionHolder checkBus;
    private final PaymentResumeView checkRepository;
    private final OperateRouter sessionStore;
    private final SortedListPresenter navigation;
    private final PermissionChecker statusStore;
    /**
     * Reason text from setInputText, sent with the cancel request; null until the view sets it.
     */
    private String inputText;
    /**
     * AccountInfo from the most recent DetailLoadedEvent, sent by requestStop and onCancel.
     */
    private AccountInfo selectedCheck;

    @Inject
    public CheckInquiryDetailPresenter(PresenterHost context, TransactionDetailTask checkStatusMapper,
                                  ResumeDetailTask checkActions, ResumeSubmitTask checkUseCase,
                                  ActionHandler bus, ValueDateTransactionMapper cardMapper,
                                  FragmentFlowContract viewHandle, ResourceProvider appContext,
                                  CheckInquiryOperativeData checkData,
                                  PaymentState resultStore,
                                  SessionHolder checkBus,
                                  PaymentResumeView checkRepository,
                                  OperateRouter sessionStore,
                                  SortedListPresenter navigation, PermissionChecker statusStore) {
        super(context);
        this.checkData = checkData;
        this.checkActions = checkActions;
        this.checkStatusMapper = checkStatusMapper;
        this.checkUseCase = checkUseCase;
        this.bus = bus;
        this.cardMapper = cardMapper;
        this.viewHandle = viewHandle;
        this.context = appContext;
        this.resultStore = resultStore;
        this.checkBus = checkBus;
        this.checkRepository = checkRepository;
        this.sessionStore = sessionStore;
        this.navigation = navigation;
        this.statusStore = statusStore;
    }

    // Picks the follow-up for a stopped check by the user's permission on its reference
    private void routeByStatus() {
        CheckPayment receipt = checkData.getReceipt();

        // Permission is checked against each receipt's own reference number, so two receipts can
        // route differently in one session.
        boolean shouldEditContacts = statusStore.canManageUsersFor(receipt.getReferenceNumber());
        if (shouldEditContacts) {
            view.hideLoadMore();
        } else {
            view.showFilterScreen();
        }
    }

    @Override
    public void closeScreen() {
        // Closing resets both the list presenter and the fragment history.
        navigation.clear();
        viewHandle.clearHistory();
    }

    @Override
    public void setInputText(String reason) {
        inputText = reason;
        // The reason is kept here for onCancel and also in the shared PaymentState.
        resultStore.setReason(reason);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        CheckPayment item = checkData.getReceipt();

        // The detail is shown from the receipt at once, before the status task is dispatched, so
        // the screen has content while the task runs.
        StopPaymentDetailModel detailModel = cardMapper.map(item);
        view.showCheckDetail(detailModel);

        bus.onPause();
        // The task is given the current receipt, and the object setTransaction returns is what
        // gets dispatched.
        dispatchItem(checkStatusMapper.setTransaction(item));
    }

    @Override
    public void prepareBinding() {
        // Only these four collaborators are handed to the base presenter through setItems.
        setItems(checkStatusMapper, checkActions, checkUseCase, checkRepository);
    }

    @Override
    public void onCancel() {
        bus.onPause();
        // A CANCEL_STOP transaction with empty strings and UNKNOWN category is put in
        // SessionHolder, marked VALIDATE, before the request goes out.
        final TransactionBase product = new TransactionBase("", "", "",
                TransactionBase.TransactionCategory.UNKNOWN, TransactionBase.TransactionType.CANCEL_STOP);
        checkBus.setProduct(product);
        checkBus.setFilter(ValidationAction.VALIDATE);
        // CANCEL is recorded in PaymentState before the dispatch, so it is already set when any
        // result handler runs.
        resultStore.setAction(PaymentState.Action.CANCEL);
        dispatchItem(checkUseCase.setRequest(selectedCheck, inputText));
    }

    public void onEventMainThread(DetailLoadedEvent event) {
        dispatchCommand(event);

        // Kept for requestStop and onCancel, and copied into PaymentState as the summary.
        selectedCheck = event.getDetail();
        resultStore.setSummary(selectedCheck);

        bus.onDestroy();

        CheckPayment receipt = checkData.getReceipt();

        // The comparison ignores case. A status other than Paid or Stopped leaves the view
        // unchanged.
        boolean statusStopped = receipt.getStatus().equalsIgnoreCase("Paid");
        if (statusStopped) {
            String documentType = receipt.getTypeCode();

            // A switch on a null String throws NullPointerException. Type codes other than IMAGE,
            // CHECK and PHOTO change nothing.
            switch (documentType) {
                case "IMAGE":
                case "CHECK":
                    view.showChecksEmpty();
                    view.showChecksList();
                    break;

                case "PHOTO":
                    view.showProgress();
                    break;
            }
        } else if (receipt.getStatus().equalsIgnoreCase("Stopped")) {
            // Stopped shows load-more and refreshing first, then routeByStatus picks the next view
            // by permission.
            view.showLoadMore();
            view.showRefreshing();

            routeByStatus();
        }
    }

    @Override
    public void retry() {
        // Retry opens the check photocopy screen through the router rather than dispatching a task
        // again.
        sessionStore.openCheckPhotocopy();
    }

    @Override
    public void requestStop() {
        bus.onPause();
        dispatchItem(checkActions.setRequest(selectedCheck));
    }

    public void onEventMainThread(DetailFailedEvent event) {
        dispatchCommand(event);

        bus.onDestroy();
    }

    public void onEventMainThread(DetailAction event) {
        dispatchCommand(event);

        bus.onDestroy();

        // The loaded detail is written back into CheckInquiryOperativeData before the refreshing
        // indicator is hidden.
        checkData.setDetail(event.getDetail());

        view.hideRefreshing();
    }

    public void onEventMainThread(ResumeFailedAction event) {
        dispatchCommand(event);

        // The failure is shown as the generic unknown-error string from resources.
        view.showMessage(context.getString(R.string.error_unknown));

        bus.onDestroy();
    }

    public void onEventMainThread(PaymentResumeListAction event) {
        dispatchCommand(event);

        bus.onDestroy();

        // The enabled flag goes to PaymentState first. False stores the response and opens the
        // single-sign container. True pauses the handler again and dispatches PaymentResumeView.
        resultStore.setProcessing(event.getEnabled());
        if (!event.getEnabled()) {
            resultStore.setResumeResponse(event.getResponse());
            sessionStore.openSingleSignContainer();
        } else if (event.getEnabled()) {
            bus.onPause();
            dispatchItem(checkRepository);
        }
    }

    public void onEventMainThread(ResumeMessageAction event) {
        dispatchCommand(event);

        bus.onDestroy();
        // An empty message falls back to the unknown-error string. equals is called on the message
        // itself, so a null message throws here.
        String message = event.getMessage().equals("") ? context.getString(R.string.error_unknown) : event.getMessage();
        view.showMessage(message);
    }

    public void onEventMainThread(CustomContentResult event) {
        dispatchCommand(event);

        bus.onDestroy();

        CustomContentResponse widget = event.getResponse();
        // Only the widget id of the response is kept in PaymentState before the single-sign
        // container opens.
        resultStore.setMessage(widget.getWidgetId());
        sessionStore.openSingleSignContainer();
    }

    public void onEventMainThread(VoidResult event) {
        dispatchCommand(event);

        bus.onDestroy();

        // This failure shows a fixed literal rather than a resource string.
        view.showMessage("Error get custom content!");
    }
}
