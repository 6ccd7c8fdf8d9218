/*
 * Drives the filtered pending-payments result screen. It loads payments through the loader using a
 * working filter taken from operativeData, and keeps the loaded list and the ids the user has
 * checked. From the status codes of the checked payments it rebuilds the approve, reject, delete
 * and unapprove menu. Each action method stores a blank APPROVE_REVIEW transaction, the chosen
 * action and the checked payments in sessionHolder and actions, then dispatches its command.
 * Results return through the onEventMainThread handlers, which each pass the event to
 * dispatchCommand and close the loading indicator; they then redraw, show an error, open the sign
 * container or dispatch completionAction.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentFilterResultMenuSetup;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentFilterableData;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.ErrorMessageEvent;
import com.dorvibex.netcash.approvereview.payments.MapResult;
import com.dorvibex.netcash.approvereview.payments.MessageResponse;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListEvent;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitResultEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeResponse;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoadedEvent;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.RejectionMessageEvent;
import com.dorvibex.netcash.approvereview.payments.SimpleResultEvent;
import com.dorvibex.netcash.approvereview.payments.StringResult;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterActivity;
import com.dorvibex.netcash.presentation.approve_review.view.FilterResultView;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.approve.mapping.PaymentFilterMapper;
import com.dorvibex.netcash.approve.mapping.PendingPaymentListMapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class ApproveReviewFilterResultPresenter extends BasePresenter<FilterResultView>
        implements ApproveReviewRateView {

    /**
     * Kept in upper case because updateMenu upper-cases each status code with Locale.ROOT before
     * the lookup, so a code such as "ap" also keeps unapprove enabled.
     */
    private static final List<String> UNAPPROVE_STATUSES =
            Arrays.asList("AP", "RV", "IA", "HV", "RT", "PI", "RI", "IV");

    private final PendingPaymentsLoader loader;
    private final ApproveReviewOperativeData operativeData;
    /**
     * Written by every action method (action kind and chosen payments) and by several result
     * handlers (processing flag, resume response, message).
     */
    private final PaymentState actions;
    private final PendingPaymentListMapper resultMapper;
    private final ResourceProvider resources;
    private final PaymentFilterMapper filterMapper;
    /**
     * The load and action methods open it with onPause, and every result handler closes it with
     * onDestroy, so keep the two in step when adding requests or handlers.
     */
    private final ActionHandler loadingIndicator;
    private final ActivityNavigator activityNavigator;
    private final FragmentFlowContract filterCoordinator;

    /**
     * Current result list. It is replaced with an empty KeyedList before a fresh load and with the
     * event's list when PendingPaymentsLoadedEvent arrives, and it stays null until one of those
     * runs.
     */
    private List<PendingPayment> payments;
    /**
     * Checked payments captured when an action starts; the same list goes to actions and to the
     * dispatched command.
     */
    private List<PendingPayment> pendingPayments;
    /**
     * Set from the last PendingPaymentsLoadedEvent; while it is false, reloadIfNeeded does
     * nothing.
     */
    private boolean hasMorePages;
    /**
     * Integer ids of the checked payments. Only setPaymentChecked changes the set, so checks
     * survive refreshes and sort changes, and showResults reapplies them to the remapped items.
     */
    private Set<Integer> selectedIds;

    private final PaymentApproveView validateAction;
    private final PaymentNavigator screenRouter;
    private final PaymentResumeView completionAction;

    private final ApprovalSubmitter rejectAction;
    private final SessionHolder sessionHolder;
    private final ApprovePaymentsCommand deleteAction;
    private final UnapprovePaymentsCommand unapproveAction;


    @Inject
    public ApproveReviewFilterResultPresenter(PresenterHost host,
                                         PendingPaymentsLoader loader,
                                         ApproveReviewOperativeData operativeData,
                                         PaymentState actions,
                                         PendingPaymentListMapper resultMapper,
                                         ResourceProvider resources,
                                         PaymentFilterMapper filterMapper,
                                         ActionHandler loadingIndicator,
                                         ActivityNavigator activityNavigator,
                                         FragmentFlowContract filterCoordinator,
                                         PaymentApproveView validateAction,
                                         PaymentNavigator screenRouter,
                                         PaymentResumeView completionAction,
                                         ApprovalSubmitter rejectAction,
                                         SessionHolder sessionHolder,
                                         ApprovePaymentsCommand deleteAction,
                                         UnapprovePaymentsCommand unapproveAction) {
        super(host);
        this.loader = loader;
        this.operativeData = operativeData;
        this.actions = actions;
        this.resultMapper = resultMapper;
        this.resources = resources;
        this.filterMapper = filterMapper;
        this.loadingIndicator = loadingIndicator;
        this.activityNavigator = activityNavigator;
        this.filterCoordinator = filterCoordinator;
        this.selectedIds = new HashSet<>();
        this.validateAction = validateAction;
        this.screenRouter = screenRouter;
        this.completionAction = completionAction;
        this.rejectAction = rejectAction;
        this.sessionHolder = sessionHolder;
        this.deleteAction = deleteAction;
        this.unapproveAction = unapproveAction;
    }

    /**
     * Returns the working filter. When getTemporalPaymentsFilter throws SilentException, the base
     * filter is passed to setTemporalPaymentsFilter and that call's return value is used instead.
     */
    private PaymentsFilter getOrCreateFilter() {
        try {
            return operativeData.getTemporalPaymentsFilter();
        } catch (SilentException ex) {
            final PaymentsFilter paymentsFilter = operativeData.getPaymentsFilter();
            return operativeData.setTemporalPaymentsFilter(paymentsFilter);
        }
    }

    /**
     * Calls loadingIndicator.onPause before the dispatch. Each result handler below calls
     * loadingIndicator.onDestroy, so these calls come in pairs.
     */
    private void loadPayments() {
        loadingIndicator.onPause();

        // Emptied first so that, until the new page arrives, selectPayment and filterSelected find
        // no stale entries.
        payments = new KeyedList<>();
        // The refresh flag is false here. reloadIfNeeded sends true, and only while hasMorePages
        // is set.
        dispatchItem(loader.setFilter(getOrCreateFilter()).setRefresh(false));
    }

    /**
     * Shows all four options once anything is checked, then switches them off per checked payment.
     * Example with two checked payments coded EN and AR: EN turns off unapprove; AR turns off
     * approve and reject, is not in UNAPPROVE_STATUSES, and skips the delete check through
     * continue. Only delete remains, labelled with the several-payments string formatted with 2.
     * Delete survives only when every checked payment is EN or AR, and approve and reject only
     * when all are EN.
     */
    private void updateMenu() {
        int size = selectedIds.size();
        boolean showApprove = false;
        boolean showReject = false;
        boolean showDelete = false;
        boolean showUnapprove = false;
        String approve = "";
        String reject = "";
        String delete = "";
        String unapprove = "";
        // With nothing checked, all four stay hidden with empty labels. The count comes from
        // selectedIds, but the loop walks only the checked ids found in payments. If none is
        // found, as right after onRefresh empties payments, the loop does not run and all four
        // stay shown.
        if (size > 0) {
            showReject = true;
            showApprove = true;
            showUnapprove = true;
            showDelete = true;
            List<PendingPayment> list = filterSelected(payments, selectedIds);
            // The status codes of the selected payments decide which options stay enabled
            for (int i = 0; i < list.size(); i++) {
                PendingPayment payment = list.get(i);
                String statusCode = payment.getStatusCode();

                if (!statusCode.equalsIgnoreCase("EN")) {
                    showReject = false;
                    showApprove = false;
                    // Unapprove stays for the statuses whose payments the pending and completed
                    // lists offer it for (all pending ones but EN and RA, and AP and RV).
                    if (!UNAPPROVE_STATUSES.contains(statusCode.toUpperCase(Locale.ROOT))) {
                        showUnapprove = false;
                    }
                    if (statusCode.equalsIgnoreCase("AR")) {
                        continue;
                    }
                } else {
                    showUnapprove = false;
                    continue;
                }
                showDelete = false;
            }

            // One checked id gets the fixed labels. From two upwards the count is formatted into
            // the several-payments strings, so three checked ids give labels built with 3.
            if (size == 1) {
                approve = resources.getString(R.string.approve);
                reject = resources.getString(R.string.reject);
                delete = resources.getString(R.string.payments_context_option_delete);
                unapprove = resources.getString(R.string.payments_context_option_unapprove);
            } else {
                approve = resources.getFormattedString(R.string.payments_context_option_approve_several, size);
                reject = resources.getFormattedString(R.string.payments_context_option_reject_several, size);
                unapprove = resources.getFormattedString(R.string.payments_context_option_unapprove_several, size);
                delete = resources.getFormattedString(R.string.payments_context_option_delete_several, size);
            }
        }

        PaymentFilterResultMenuSetup menuSetup = new PaymentFilterResultMenuSetup(showApprove, approve, showReject, reject, showDelete, delete, showUnapprove, unapprove);

        view.showResultMenu(menuSetup);

    }

    /**
     * Implements showLoading by opening ApproveReviewFilterActivity through activityNavigator; the
     * loading indicator is not touched here.
     */
    @Override
    public void showLoading() {
        activityNavigator.startActivity(ApproveReviewFilterActivity.class);
    }

    /**
     * Starts the reject flow for the checked payments. REJECT goes to both sessionHolder and
     * actions, and the localized reject_reason string is sent as the rejection reason.
     */
    @Override
    public void hideLoading() {
        loadingIndicator.onPause();
        // Each of the four action methods stores this same blank transaction (empty strings,
        // UNKNOWN category, APPROVE_REVIEW type) as the session product.
        TransactionBase transaction = new TransactionBase("",
                "", "", TransactionBase.TransactionCategory.UNKNOWN, TransactionBase.TransactionType.APPROVE_REVIEW);

        sessionHolder.setProduct(transaction);
        sessionHolder.setFilter(ValidationAction.REJECT);
        actions.setAction(PaymentState.Action.REJECT);
        // A fresh list of the payments checked at this moment, so later checks do not alter the
        // list already handed to actions and the command.
        pendingPayments = filterSelected(payments, selectedIds);
        actions.setPayments(pendingPayments);

        String reason = resources.getString(R.string.reject_reason);

        dispatchItem(rejectAction.withPayments(pendingPayments).withRejectionReason(reason));
    }

    /**
     * Adds the id only when an unchecked id is checked and removes it only when a checked id is
     * unchecked. Repeated calls with the same state leave the set as it is but still update the
     * item and redraw the menu; checking item 12 twice keeps selectedIds at {12}.
     */
    @Override
    public void setPaymentChecked(SelectableItem item, boolean checked) {
        if (!selectedIds.contains(item.getId()) && checked) {
            selectedIds.add(item.getId());
        } else if (selectedIds.contains(item.getId()) && !checked) {
            selectedIds.remove(item.getId());
        }
        item.setSelected(checked);
        updateMenu();
    }

    /**
     * Starts the approve flow: sessionHolder gets VALIDATE, actions gets APPROVE, and
     * validateAction is dispatched with the checked payments.
     */
    @Override
    public void showRate() {
        loadingIndicator.onPause();
        TransactionBase transaction = new TransactionBase("",
                "", "", TransactionBase.TransactionCategory.UNKNOWN, TransactionBase.TransactionType.APPROVE_REVIEW);

        sessionHolder.setProduct(transaction);
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        actions.setAction(PaymentState.Action.APPROVE);
        pendingPayments = filterSelected(payments, selectedIds);
        actions.setPayments(pendingPayments);

        dispatchItem(validateAction.setPayments(pendingPayments));
    }

    /**
     * updateMenu runs before loadPayments empties payments, so the menu is drawn from the list
     * loaded before this refresh.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();

        updateMenu();
        loadPayments();

    }

    /**
     * Unlike onRefresh and loadPayments, it keeps the current payments and passes refresh true. It
     * is synchronized on the presenter, so concurrent calls run one after the other.
     */
    @Override
    public synchronized void reloadIfNeeded() {
        if (hasMorePages) {
            loadingIndicator.onPause();
            dispatchItem(loader.setFilter(getOrCreateFilter()).setRefresh(true));
        }
    }

    /**
     * Sends the same request as loadPayments but redraws the menu after payments is emptied. The
     * sort click handlers call it after changing the filter's criteria.
     */
    @Override
    public void onRefresh() {
        loadingIndicator.onPause();
        payments = new KeyedList<>();
        updateMenu();
        dispatchItem(loader.setFilter(getOrCreateFilter()).setRefresh(false));
    }

    /**
     * After an action: drops the cached results (applyFilter, as the lists reload), so the load
     * that the screen's resume starts brings the bank's new statuses. It dispatches nothing, since
     * the result comes while the presenter is off the bus.
     */
    @Override
    public void onReset() {
        loader.applyFilter(getOrCreateFilter());
    }

    /**
     * Matches by text: the item's int id is turned into a string and compared with each payment
     * id, so 42 matches "42" but not "042". The loop does not stop at a match, so with duplicate
     * ids the last match becomes the selected payment. With no match, the detail screen is not
     * opened and error_unknown is shown.
     */
    @Override
    public void selectPayment(SelectableItem item) {

        boolean isSelected = false;
        for (PendingPayment payment : payments) {
            if (payment.getId().equals(String.valueOf(item.getId()))) {
                operativeData.setSelectedPayment(payment);
                isSelected = true;
            }
        }


        if (isSelected) {
            screenRouter.openPaymentDetail();
        } else {
            view.showErrorMessage(resources.getString(R.string.error_unknown));
        }
    }

    @Override
    public void prepareBinding() {
        setItems(loader, validateAction, completionAction,
                rejectAction);
    }

    /**
     * Same setup as deleteSelected, with actions set to UNAPPROVE; sessionHolder still gets
     * VALIDATE.
     */
    @Override
    public void unapproveSelected() {
        loadingIndicator.onPause();
        TransactionBase transaction = new TransactionBase("",
                "", "", TransactionBase.TransactionCategory.UNKNOWN, TransactionBase.TransactionType.APPROVE_REVIEW);

        sessionHolder.setProduct(transaction);
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        actions.setAction(PaymentState.Action.UNAPPROVE);
        pendingPayments = filterSelected(payments, selectedIds);
        actions.setPayments(pendingPayments);
        dispatchItem(unapproveAction.withPayments(pendingPayments));
    }

    /**
     * Keeps the order of payments, not of ids, and ignores ids that have no loaded payment. Each
     * payment id is parsed with Integer.parseInt, so a non-numeric id throws
     * NumberFormatException. Example: ids "7", "12", "30" with selection {30, 12, 99} give payment
     * 12 then payment 30.
     */
    public List<PendingPayment> filterSelected(List<PendingPayment> payments, Set<Integer> ids) {
        List<PendingPayment> filtered = new ArrayList<>();
        for (PendingPayment item : payments) {
            if (ids.contains(Integer.parseInt(item.getId()))) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Invalidates the base filter, then the working filter, then clears filterCoordinator's back
     * stack; onClose does the first two without touching the back stack.
     */
    @Override
    public void onFilterReset() {
        operativeData.getPaymentsFilter().invalidate();
        getOrCreateFilter().invalidate();
        filterCoordinator.clearBackStack();
    }

    /**
     * Rebuilds the whole list from payments and re-marks the checked ids, so checks outlive
     * reloads. The filter summary and the sort data both come from the working filter.
     */
    public void showResults() {
        List<SelectableItem> results = resultMapper.map(payments);
        resultMapper.applySelection(results, selectedIds);
        List<RichText> filters = filterMapper.map(getOrCreateFilter());
        PaymentFilterableData data = new PaymentFilterableData(getOrCreateFilter().getPendingCriteria(), resources);
        view.showFilterResults(filters, data, results);
    }

    @Override
    public void deleteSelected() {
        loadingIndicator.onPause();
        TransactionBase transaction = new TransactionBase("",
                "", "", TransactionBase.TransactionCategory.UNKNOWN, TransactionBase.TransactionType.APPROVE_REVIEW);

        sessionHolder.setProduct(transaction);
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        actions.setAction(PaymentState.Action.DELETE);
        pendingPayments = filterSelected(payments, selectedIds);
        actions.setPayments(pendingPayments);
        dispatchItem(deleteAction.setPayments(pendingPayments));
    }

    /**
     * Moves to the next Criteria constant and wraps around: with three constants, ordinal 2
     * becomes (2 + 1) % 3 = 0. The change is made on the criteria object the working filter
     * returns, then onRefresh reloads from an empty list.
     */
    @Override
    public void onSortCriteriaClick() {
        SortCriteria<PaymentsFilter.Criteria> criteria = getOrCreateFilter().getPendingCriteria();
        PaymentsFilter.Criteria[] all = PaymentsFilter.Criteria.values();
        criteria.setCriterion(all[(criteria.getCriterion().ordinal() + 1) % all.length]);
        onRefresh();
    }

    /**
     * Toggles between ASC and DESC; any order other than ASC, null included, becomes ASC.
     */
    @Override
    public void onSortOrderClick() {
        SortCriteria<PaymentsFilter.Criteria> criteria = getOrCreateFilter().getPendingCriteria();
        criteria.setOrder(criteria.getOrder() == SortOrder.ASC ? SortOrder.DESC : SortOrder.ASC);
        onRefresh();
    }

    @Override
    public void onClose() {
        operativeData.getPaymentsFilter().invalidate();
        getOrCreateFilter().invalidate();
    }

    /**
     * dispatchCommand comes first in every handler, then onDestroy closes the indicator opened for
     * the request. Here the event's list replaces payments, and its hasMore flag controls
     * reloadIfNeeded.
     */
    public void onEventMainThread(PendingPaymentsLoadedEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        payments = event.getPayments();
        hasMorePages = event.isHasMore();
        showResults();
    }
    public void onEventMainThread(SimpleResultEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage(resources.getString(R.string.error_unknown));
    }

    /**
     * getResumable decides the route: false stores the response and opens the sign container, and
     * true continues with completionAction. The else-if test is always true when reached.
     */
    public void onEventMainThread(PaymentResumeListResult event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        actions.setProcessing(event.getResumable());
        if (!event.getResumable()) {
            actions.setResumeResponse(event.getResponse());
            screenRouter.openSignContainer();
        } else if (event.getResumable()) {
            // Reopens the indicator that onDestroy just closed, so the handler for
            // completionAction's result has a pause to close.
            loadingIndicator.onPause();
            dispatchItem(completionAction);
        }
    }

    public void onEventMainThread(StringResult event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage(event.getValue());
    }

    /**
     * Stores the response's widget id as the message in actions before opening the sign container.
     */
    public void onEventMainThread(CustomContentResult event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        CustomContentResponse response = event.getResponse();
        actions.setMessage(response.getWidgetId());
        screenRouter.openSignContainer();
    }

    public void onEventMainThread(VoidResult event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage("Error get custom content!");
    }

    /**
     * Branches on getResubmitted the way PaymentResumeListResult branches on getResumable; here
     * completionAction is dispatched with no onPause call.
     */
    public void onEventMainThread(ApprovalSubmitResultEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        actions.setProcessing(event.getResubmitted());
        if (!event.getResubmitted()) {
            actions.setResumeResponse(event.getPaymentResumeList());
            screenRouter.openSignContainer();
        } else if (event.getResubmitted()) {
            dispatchItem(completionAction);
        }
    }

    public void onEventMainThread(RejectionMessageEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage(event.getRejectionMessage());
    }

    /**
     * Same branching again, keyed on getResubmit, with the resume response taken from getResponse.
     */
    public void onEventMainThread(PaymentResumeListEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        actions.setProcessing(event.getResubmit());
        if (!event.getResubmit()) {
            actions.setResumeResponse(event.getResponse());
            screenRouter.openSignContainer();
        } else if (event.getResubmit()) {
            dispatchItem(completionAction);
        }
    }

    public void onEventMainThread(ErrorMessageEvent event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage(event.getMessage());
    }

    /**
     * Same branching, keyed on getValid, with the resume response taken from getResume.
     */
    public void onEventMainThread(PaymentResumeResponse event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        actions.setProcessing(event.getValid());
        if (!event.getValid()) {
            actions.setResumeResponse(event.getResume());
            screenRouter.openSignContainer();
        } else if (event.getValid()) {
            dispatchItem(completionAction);
        }
    }

    public void onEventMainThread(MapResult event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage("Here goes the warning");
    }

    public void onEventMainThread(MessageResponse event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage(event.getMessage());
    }

    /**
     * BaseAction events get the generic error_unknown text.
     */
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        loadingIndicator.onDestroy();
        view.showErrorMessage(resources.getString(R.string.error_unknown));
    }

}
