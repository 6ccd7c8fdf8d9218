/*
 * Runs the transfer template screen. refreshScreen, showMessage and showEmpty ask a filter task
 * for templates of the session's current category, and the results are shown with duplicates
 * removed. showOrders sends a chosen item's id to a second task. A PaymentDetailAction reply is
 * turned into a transfer type, and that type picks one of seven use cases to dispatch. Requests
 * leave through dispatchItem and replies arrive as onEventMainThread overloads, one per event
 * type, each first passing the event to dispatchCommand. The shared SessionHolder supplies the
 * category and receives the chosen operation and product before PaymentActivity is opened.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.AccountCommand;
import com.dorvibex.netcash.payment.resume.AccountFilterTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask2;
import com.dorvibex.netcash.payment.resume.BaseActionOne;
import com.dorvibex.netcash.payment.resume.BasicRequest;
import com.dorvibex.netcash.payment.resume.ClearCommand;
import com.dorvibex.netcash.payment.resume.CommandMarker;
import com.dorvibex.netcash.payment.resume.ContractEvent;
import com.dorvibex.netcash.payment.resume.DetailRequestBase;
import com.dorvibex.netcash.payment.resume.EntityRequest;
import com.dorvibex.netcash.payment.resume.LimitCommand;
import com.dorvibex.netcash.payment.resume.ListRequestBase;
import com.dorvibex.netcash.payment.resume.MarkerEvent;
import com.dorvibex.netcash.payment.resume.PayloadEvent;
import com.dorvibex.netcash.payment.resume.PaymentDetailAction;
import com.dorvibex.netcash.payment.resume.ProductEvent;
import com.dorvibex.netcash.payment.resume.ReadyEvent;
import com.dorvibex.netcash.payment.resume.ReportTask;
import com.dorvibex.netcash.payment.resume.SimpleTask;
import com.dorvibex.netcash.payment.resume.TaskMarker;
import com.dorvibex.netcash.payment.resume.TransactionListAction;
import com.dorvibex.netcash.domain.entities.payment.Text;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.presentation.operate.view.TemplateView;
import com.dorvibex.netcash.mapper2.TransferItemMapper;
import com.dorvibex.netcash.presentation.operate.model.LabeledItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.actions.ActionHandler;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

public class TemplatePresenter extends BasePresenter<TemplateView> implements OperateContract {

    private final SessionHolder transferSession;
    private final TaskMarker transferUseCase;
    private final DetailRequestBase oneToManyUseCase;
    private final ListRequestBase loanDrawUseCase;
    private final CommandMarker loanPaymentUseCase;
    private final MarkerEvent domesticWireUseCase;
    private final ReportTask internationalWireUseCase;
    private final SimpleTask achUseCase;
    /**
     * Brackets requests: onPause is called before the template list or an item is requested, and
     * onDestroy is called in the result handlers that end that request.
     */
    private final ActionHandler loadingView;
    private final TransferItemMapper transferMapper;
    private final AccountFilterTask transferTemplatesUseCase;
    private final AccountTypeTask2 templateUseCase;

    /**
     * Filter text for the template query. It is created once and then changed by showMessage, so
     * refreshScreen and showEmpty repeat the query with the last text set rather than a new one.
     */
    Text templateList;
    private final ActivityNavigator activityNavigator;
    private final ResourceProvider resources;
    private final Logger logger;

    @Inject
    public TemplatePresenter(PresenterHost templateFactory, ActionHandler resources,
                             AccountFilterTask transferTemplatesUseCase, AccountTypeTask2 templateUseCase,
                             TaskMarker transferUseCase,
                             DetailRequestBase oneToManyUseCase, ListRequestBase loanDrawUseCase,
                             CommandMarker loanPaymentUseCase,
                             ReportTask internationalWireUseCase,
                             MarkerEvent domesticWireUseCase, SimpleTask achUseCase,
                             TransferItemMapper transferItemMapper, SessionHolder sessionHolder, ActivityNavigator activityNavigator,
                             ResourceProvider resources2, Logger logger2) {
        super(templateFactory);
        this.transferSession = sessionHolder;
        this.transferUseCase = transferUseCase;
        this.oneToManyUseCase = oneToManyUseCase;
        this.loanDrawUseCase = loanDrawUseCase;
        this.loanPaymentUseCase = loanPaymentUseCase;
        this.domesticWireUseCase = domesticWireUseCase;
        this.internationalWireUseCase = internationalWireUseCase;
        this.achUseCase = achUseCase;
        this.loadingView = resources;
        this.transferMapper = transferItemMapper;
        this.transferTemplatesUseCase = transferTemplatesUseCase;
        this.templateList = new Text();
        this.activityNavigator = activityNavigator;
        this.templateUseCase = templateUseCase;
        this.resources = resources2;
        this.logger = logger2;
    }

    /**
     * Chooses the title from the session's loan status: LOAN, WIRE and ACH each have their own
     * string, and any other category gets the generic transfers title. A null status makes the
     * switch throw a NullPointerException, which the catch logs, so the title is left unchanged. A
     * failed string lookup is handled the same way.
     */
    private void showTransferTitle() {
        TransactionBase.TransactionCategory loanStatus = this.transferSession.getLoanStatus();
        try {
            switch (loanStatus) {
                case LOAN:
                    this.view.setTitle3(this.resources.getString(R.string.loan_transfers));
                    return;
                case WIRE:
                    this.view.setTitle3(this.resources.getString(R.string.wire_transfers));
                    return;
                case ACH:
                    this.view.setTitle3(this.resources.getString(R.string.ach));
                    return;
                default:
                    this.view.setTitle3(this.resources.getString(R.string.transfers));
                    return;
            }
        } catch (Exception e) {
            this.logger.logError("TemplatePresenterImp", e);
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showTransferTitle();
        this.loadingView.onPause();
        // The category is read from the session on every call, so a change made elsewhere is
        // picked up on the next refresh.
        dispatchItem(this.transferTemplatesUseCase.setFilter(this.templateList).setAccountType(this.transferSession.getLoanStatus()));
    }

    @Override
    public void showMessage(String message) {
        this.templateList.setText(message);
        // Unlike refreshScreen, this query and the one in showEmpty do not call onPause, yet the
        // list result handlers still call onDestroy.
        dispatchItem(this.transferTemplatesUseCase.setFilter(this.templateList).setAccountType(this.transferSession.getLoanStatus()));
    }

    @Override
    public void showEmpty() {
        // Repeats the query without changing the stored filter, so it uses whatever text
        // showMessage last set, or the Text created in the constructor if none was set.
        dispatchItem(this.transferTemplatesUseCase.setFilter(this.templateList).setAccountType(this.transferSession.getLoanStatus()));
    }

    @Override
    public void prepareBinding() {
        // Hands all nine use cases held by this presenter to setItems, including both list
        // requests.
        setItems(transferTemplatesUseCase, templateUseCase, transferUseCase, oneToManyUseCase, loanDrawUseCase,
                loanPaymentUseCase, domesticWireUseCase, internationalWireUseCase, achUseCase);
    }

    @Override
    public void showOrders(LabeledItem active) {
        this.loadingView.onPause();
        // Opens the same onPause bracket as refreshScreen; the handlers below that call onDestroy
        // close it.
        dispatchItem(this.templateUseCase.withAccountAndType(active.getId(), this.transferSession.getLoanStatus()));
    }

    /**
     * Maps each transaction to a list item and drops repeats by id, keeping the first occurrence
     * and the original order. For ids A, B, A the view gets items A and B. Each check scans the
     * items kept so far, so the cost grows with the square of the list size. An empty list still
     * reaches the view as an empty list.
     */
    public void onEventMainThread(TransactionListAction event) {
        dispatchCommand(event);
        List<TransactionBase> transactions = event.getTransactions();
        List<LabeledItem> templates = new ArrayList<>();
        for (TransactionBase transactionBase : transactions) {
            LabeledItem item = transferMapper.map(transactionBase);
            // Check unique records
            boolean exists = false;
            for (LabeledItem templateItem : templates) {
                if (templateItem.getId().equals(item.getId())) {
                    exists = true;
                    break;
                }
            }
            if (!exists)
                templates.add(item);
        }
        this.view.showTemplates(templates);
        this.loadingView.onDestroy();
    }

    /**
     * Handles this result only by ending the loading bracket; any list already on screen stays as
     * it was.
     */
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
    }

    /**
     * Here the view is given an empty list, which replaces any templates shown before, and then
     * loading ends.
     */
    public void onEventMainThread(BaseActionOne event) {
        dispatchCommand(event);
        ArrayList<LabeledItem> list = new ArrayList<>();
        this.view.showTemplates(list);
        this.loadingView.onDestroy();
    }

    /**
     * Stores the chosen operation, the detail as the product and the loaded flag in the session
     * before dispatching. Most handlers below later replace this product with their own;
     * BasicRequest keeps it. No branch here calls onDestroy, so loading stays on until one of
     * those handlers runs.
     */
    public void onEventMainThread(PaymentDetailAction event) {
        dispatchCommand(event);
        TransactionBase detail = event.getDetail();
        // Resolve the transfer flow from the template's transaction type; all ACH class codes share one flow
        TransferType transferType = TransferType.TRANSFER_TRANSFER;
        // Any transaction type not listed keeps the TRANSFER_TRANSFER default.
        switch (detail.getTransactionType()) {
            case LOAN_DRAW:
                transferType = TransferType.LOAN_DRAW;
                break;
            case TRANSFER_ONE_TO_MANY:
                transferType = TransferType.TRANSFER_ONE_TO_MANY;
                break;
            case TRANSFER_MANY_TO_ONE:
                transferType = TransferType.TRANSFER_MANY_TO_ONE;
                break;
            case LOAN_PAYMENT:
                transferType = TransferType.LOAN_PAYMENT;
                break;
            case DOMESTIC_WIRE:
                transferType = TransferType.DOMESTIC_WIRE;
                break;
            case INTERNATIONAL_WIRE:
                transferType = TransferType.INTERNATIONAL_WIRE;
                break;
            case BDACHIIC:
            case BDACHNFI:
            case BDACHIAT:
            case BDACHDC:
            case BDACHCVP:
            case BDACHCC:
            case BDACHTIC:
            case BDACHFP:
            case BDACHCRC:
            case BDACHCCD:
            case BDACHCTX:
            case BDACHP:
            case BDACHCCP:
            case BDACHAT:
            case BDACHCD:
            case BDACHCEC:
            case BDACHCSP:
            case BDACHTP:
            case BDACHPMX:
            case BDACHCP:
                transferType = TransferType.ACH_ACH;
                break;
        }
        this.transferSession.setOperation(transferType);
        this.transferSession.setProduct(detail);
        this.transferSession.setLoaded(true);
        // Every one of the seven values the first switch can produce has a branch, so exactly one
        // use case is dispatched per event. ONE_TO_MANY and MANY_TO_ONE share oneToManyUseCase.
        switch (transferType) {
            case TRANSFER_TRANSFER:
                dispatchItem(this.transferUseCase);
                return;
            case LOAN_DRAW:
                dispatchItem(this.loanDrawUseCase);
                return;
            case TRANSFER_ONE_TO_MANY:
            case TRANSFER_MANY_TO_ONE:
                dispatchItem(this.oneToManyUseCase);
                return;
            case LOAN_PAYMENT:
                dispatchItem(this.loanPaymentUseCase);
                return;
            case DOMESTIC_WIRE:
                dispatchItem(this.domesticWireUseCase);
                return;
            case INTERNATIONAL_WIRE:
                dispatchItem(this.internationalWireUseCase);
                return;
            case ACH_ACH:
                dispatchItem(this.achUseCase);
                return;
        }
    }

    /**
     * The handlers from here to ProductEvent share one pattern: end loading, store the received
     * object as the session product, and open PaymentActivity for a result under request code
     * 3324. Every launch in this class uses that same code.
     */
    public void onEventMainThread(LimitCommand event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        this.transferSession.setProduct(event.getLimit());
        activityNavigator.startActivityForResult(PaymentActivity.class, 3324);
    }

    /**
     * A ClearCommand ends in the generic unknown-error message instead of navigation; ReadyEvent
     * below is handled the same way.
     */
    public void onEventMainThread(ClearCommand event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        TemplateView templateView = this.view;
        ResourceProvider resourceProvider = this.resources;
        templateView.showError(resourceProvider.getString(R.string.error_unknown));
    }

    public void onEventMainThread(ContractEvent event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        this.transferSession.setProduct(event.getContract());
        activityNavigator.startActivityForResult(PaymentActivity.class,3324);
    }

    public void onEventMainThread(AccountCommand event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        this.transferSession.setProduct(event.getAccount());
        activityNavigator.startActivityForResult(PaymentActivity.class,3324);
    }

    public void onEventMainThread(EntityRequest event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        this.transferSession.setProduct(event.getEntity());
        activityNavigator.startActivityForResult(PaymentActivity.class, 3324);
    }

    public void onEventMainThread(PayloadEvent event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        this.transferSession.setProduct(event.getPayload());
        activityNavigator.startActivityForResult(PaymentActivity.class, 3324);
    }

    /**
     * Opens PaymentActivity without touching the product, so the session keeps whatever was stored
     * last, such as the detail set by the PaymentDetailAction handler.
     */
    public void onEventMainThread(BasicRequest event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        activityNavigator.startActivityForResult(PaymentActivity.class, 3324);
    }

    public void onEventMainThread(ProductEvent event) {
        dispatchCommand(event);
        // Here the product is stored before loading ends, the reverse of the other handlers; both
        // steps still happen before the launch.
        this.transferSession.setProduct(event.getProduct());
        this.loadingView.onDestroy();
        activityNavigator.startActivityForResult(PaymentActivity.class, 3324);
    }

    public void onEventMainThread(ReadyEvent event) {
        dispatchCommand(event);
        this.loadingView.onDestroy();
        TemplateView templateView = this.view;
        ResourceProvider resourceProvider = this.resources;
        templateView.showError(resourceProvider.getString(R.string.error_unknown));
    }
}
