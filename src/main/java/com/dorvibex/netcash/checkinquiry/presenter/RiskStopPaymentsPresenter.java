/*
 * Drives a screen that lists stop payments in one of two modes, PENDING or TRACKING, which are
 * kept as the status of operativeState. The view's callbacks switch the mode and write search or
 * filter text into a working copy of the filter state. Each mode then passes its filter or sort
 * request to dispatchItem. Results come back through the onEventMainThread overloads, which store
 * the raw lists, end loading and hand mapped items to the view. Ticked rows are tracked as integer
 * ids. renderActions rebuilds the action options from the tick count, the mode and the current
 * user's print queue. Approve and delete pick the ticked pending payments and store them in
 * operationStore before dispatching. Three entry points request storage permission through the
 * view before they touch the print queue or open the PDF viewer.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import android.Manifest;
import android.os.Build;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.ErrorMessageEvent;
import com.dorvibex.netcash.approvereview.payments.MapResult;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.StringResult;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.n.c.o.checks.ActionBuilder;
import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.n.c.o.checks.FlaggedEntriesAction;
import com.dorvibex.netcash.n.c.o.checks.GenericFailedEvent;
import com.dorvibex.netcash.n.c.o.checks.NoOpEvent;
import com.dorvibex.netcash.n.c.o.checks.SortedItemsResult;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.checks.CheckDisplayOptions;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.domain.entities.checks.CheckOperation;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.StateFilterItems;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.mapping2.InquiryListConverter;
import com.dorvibex.netcash.mapping2.TransactionItemAdapter;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailListView;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class RiskStopPaymentsPresenter extends BasePresenter<CheckInquiryDetailListView> implements CheckListPresenter {
    /**
     * Fills the three string fields of the stop-payment TransactionBase that approve, delete and
     * place-stop put into validationStore.
     */
    private static final String EMPTY_VALUE = "";
    /**
     * Compared with the tick count: none hides approve and delete and allows place stop, one picks
     * singular labels, and more picks the formatted plural labels.
     */
    private static final int ZERO_SELECTED = 0;
    private static final int ONE_SELECTED = 1;
    /**
     * Copied from isSortDescending of the last SortedItemsResult; refresh in PENDING mode does
     * nothing while this is false, including before any result has arrived.
     */
    private boolean canApprovePending;
    /**
     * Copied from isEnabled of the last FlaggedEntriesAction; it gates refresh in TRACKING mode in
     * the same way.
     */
    private boolean canApproveTracking;
    /**
     * Ids of ticked rows; setItemSelected adds and removes them, openDetail replaces the set, and
     * filterSelectedPayments matches them against parsed payment ids.
     */
    private Set<Integer> selectedIds;
    /**
     * Null until the first SortedItemsResult arrives; approve, delete and the print-queue grant
     * all read it.
     */
    private List<CheckPayment> pendingPayments;
    /**
     * Rebuilt from pendingPayments and selectedIds on every approve or delete, then stored in
     * operationStore.
     */
    private List<CheckPayment> selectedPayments;
    /**
     * Null until the first FlaggedEntriesAction arrives; only the print-queue grant reads it.
     */
    private List<CheckPayment> trackingPayments;
    /**
     * Gets onPause before requests are dispatched and onDestroy when each result or permission
     * denial arrives.
     */
    private final ActionHandler loader;
    private final FilterSortPresenter pendingUseCase;
    private final ActionBuilder trackingUseCase;
    /**
     * Keyed by a user string made of the last logged reference, a space and the last logged user
     * name.
     */
    private final DocumentsQueueOperativeData printQueue;
    private final InquiryListConverter pendingMapper;
    private final OperativeSession operativeState;
    private final PaymentApproveView approveUseCase;
    private final PaymentResumeView resumeView;
    private final OperateRouter navigator;
    private final PaymentState operationStore;
    private final ResourceProvider resources;
    private final ApprovePaymentsCommand deleteUseCase;
    private final SessionHolder validationStore;
    /**
     * Used only to decide whether place stop is enabled.
     */
    private final PermissionChecker featureToggles;
    private final SessionManager sessionData;
    private final ApproveReviewPdfBuilder pdfBuilder;
    private final PdfRequest pdfRequest;
    private final TransactionItemAdapter trackingMapper;

    /**
     * Injected; the tick set and the selected list start empty, while both payment lists stay null
     * and both gate flags stay false until results arrive.
     */
    @Inject
    public RiskStopPaymentsPresenter(final PresenterHost contextProvider, final OperateRouter navigator, final ResourceProvider resources,
                                     final ActionHandler loader,
                                     final FilterSortPresenter pendingUseCase, final InquiryListConverter pendingMapper,
                                     final TransactionItemAdapter trackingMapper, final OperativeSession operativeState,
                                     final ActionBuilder trackingUseCase, final PaymentApproveView approveUseCase,
                                     final PaymentResumeView resumeView, final PaymentState operationStore,
                                     final ApprovePaymentsCommand deleteUseCase, final PermissionChecker featureToggles,
                                     final SessionHolder validationStore, final SessionManager sessionData,
                                     final DocumentsQueueOperativeData printQueue, ApproveReviewPdfBuilder pdfBuilder,
                                     PdfRequest pdfRequest) {
        super(contextProvider);
        this.navigator = navigator;
        this.resources = resources;
        this.loader = loader;
        this.pendingUseCase = pendingUseCase;
        this.trackingUseCase = trackingUseCase;
        this.pendingMapper = pendingMapper;
        selectedIds = new HashSet<>();
        this.operativeState = operativeState;
        selectedPayments = new ArrayList<>();
        this.approveUseCase = approveUseCase;
        this.resumeView = resumeView;
        this.trackingMapper = trackingMapper;
        this.operationStore = operationStore;
        this.deleteUseCase = deleteUseCase;
        this.validationStore = validationStore;
        this.featureToggles = featureToggles;
        this.sessionData = sessionData;
        this.printQueue = printQueue;
        this.pdfBuilder = pdfBuilder;
        this.pdfRequest = pdfRequest;
    }

    /**
     * Every read and write of search text, filter text and sort order goes through here, so they
     * land on the copied filter state.
     */
    private CheckFilterState currentOperativeData() {
        try {
            return operativeState.getCopiedTransfer();
        } catch (final SilentException e) {
            // No working copy yet: create one from the original filter state
            final CheckFilterState filterState = operativeState.getTransfer();
            return operativeState.copyTransfer(filterState);
        }
    }

    /**
     * Re-runs the filter request of the current mode; any status other than PENDING or TRACKING
     * dispatches nothing.
     */
    private void reloadPayments() {
        if (operativeState.getStatus() == OperativeSession.OperativeStatus.PENDING) {
            dispatchItem(pendingUseCase.applyFilter(currentOperativeData()));
        } else if (operativeState.getStatus() == OperativeSession.OperativeStatus.TRACKING) {
            dispatchItem(trackingUseCase.withFilter(currentOperativeData()));
        }
    }

    private void updateOperativeView() {
        if (operativeState.getStatus() == OperativeSession.OperativeStatus.TRACKING) {
            view.showFilters();
        } else {
            view.showNoResults();
        }
    }

    /**
     * Worked cases: PENDING with 3 ticks gives the approve and delete labels formatted with 3, and
     * both options are shown; with 1 tick it gives the plain approve and delete labels; with 0
     * ticks, or in TRACKING, the labels stay empty and both options are off.
     */
    private void renderActions() {
        final int selectedCount = selectedIds.size();
        String messageApproveNow = "";
        String messageDeleteNow = "";
        boolean visibilityApprove = false;
        boolean enabledDelete = false;
        if (operativeState.getStatus() == OperativeSession.OperativeStatus.PENDING && selectedCount > ZERO_SELECTED) {
            if (selectedCount == ONE_SELECTED) {
                messageApproveNow = resources.getString(R.string.approve);
                messageDeleteNow = resources.getString(R.string.commons_delete);
            } else {
                messageApproveNow = resources.getFormattedString(R.string.payments_context_option_approve_several, selectedCount);
                messageDeleteNow = resources.getFormattedString(R.string.payments_context_option_delete_several, selectedCount);
            }
            visibilityApprove = true;
            enabledDelete = true;
        }
        // Place stop is enabled only with nothing ticked and when the permission checker reports
        // true for this fixed code.
        final boolean enabledPlaceStop = selectedCount == ZERO_SELECTED && featureToggles.hasUnvoidedEntries("6701");
        final String messagePlaceStop = resources.getString(R.string.place_stop);
        // The add-to-print-queue option is shown only on KitKat or newer.
        final boolean visibilityHasPrintQueue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        final String messageAddToPrintQueue = resources.getString(R.string.add_to_print_queue);
        final String currentUser = sessionData.getLastLoggedReference() + " " + sessionData.getLastLoggedUserName();
        // Print/share is enabled once the queue holds entries for this user string, so each user
        // sees only their own queue state.
        final boolean enabledPrintShare = !printQueue.isEmpty(currentUser);
        final String messagePrintShare = resources.getString(R.string.print_share_queue);
        final String messageEmptyPrintQueue = resources.getString(R.string.empty_print_queue);
        final CheckDisplayOptions actionAvailabilityData = new CheckDisplayOptions(visibilityApprove, messageApproveNow,
                enabledDelete, messageDeleteNow,
                enabledPlaceStop, messagePlaceStop,
                visibilityHasPrintQueue, messageAddToPrintQueue, enabledPrintShare,
                messagePrintShare, messageEmptyPrintQueue);
        // All values are computed even with no view attached; only the final hand-off to the view
        // is skipped.
        if (view != null) {
            view.showDetail(actionAvailabilityData);
        }
    }

    /**
     * Despite its name, switches the screen to PENDING mode, redraws the actions, titles the view
     * with the pending search text and dispatches the pending sort request. It passes forced
     * false, unlike refresh, which passes true.
     */
    @Override
    public void hideLoading() {
        operativeState.setStatus(OperativeSession.OperativeStatus.PENDING);
        loader.onPause();
        renderActions();
        if (view != null) {
            view.showTitle(currentOperativeData().getSearchText());
        }
        loader.onPause();
        dispatchItem(pendingUseCase.applySort(currentOperativeData()).setForced(false));
    }

    @Override
    public void showFilters() {
        hideLoading();
    }

    @Override
    public void showDateOptions() {
        hideLoading();
    }

    /**
     * Goes to TRACKING mode through clearSelection; the tick set is left as it is.
     */
    @Override
    public void clearFilters() {
        clearSelection();
    }

    /**
     * Stores the tapped item as the session certificate before navigating, so the detail screen
     * reads it from operativeState; showDetail does the same.
     */
    @Override
    public void showResults(final SelectableItem item) {
        operativeState.setCertificate(item);
        navigator.showStopPaymentDetail();
    }

    /**
     * The id is added only when it is absent and being selected, and removed only when present and
     * being deselected, so repeated calls leave the set unchanged. The item's own flag is still
     * set every time, and the redraw picks up the new count.
     */
    @Override
    public void setItemSelected(final SelectableItem item, final boolean selected) {
        if (!selectedIds.contains(item.getId()) && selected) {
            selectedIds.add(item.getId());
        } else if (selectedIds.contains(item.getId()) && !selected) {
            selectedIds.remove(item.getId());
        }
        item.setSelected(selected);
        renderActions();
    }

    /**
     * Approve flow: validationStore gets a stop-payment product and the VALIDATE filter, and
     * operationStore gets the APPROVE action and the ticked payments, all before the approve use
     * case is dispatched with the same list.
     */
    @Override
    public void showEmptyState() {
        loader.onPause();
        validationStore.setProduct(new TransactionBase(EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE,
                TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.STOP_PAYMENT));
        validationStore.setFilter(ValidationAction.VALIDATE);
        operationStore.setAction(PaymentState.Action.APPROVE);
        // Example: pending ids "12", "15" and "20" with ticks {15} give a one-element list holding
        // payment 15.
        selectedPayments = filterSelectedPayments(pendingPayments, selectedIds);
        operationStore.setPayments(selectedPayments);
        dispatchItem(approveUseCase.setPayments(selectedPayments));
    }

    /**
     * Resets the attempt state, then shows filters in TRACKING mode and the no-results view in any
     * other mode.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        operativeState.resetAttempt();
        updateOperativeView();
    }

    /**
     * In PENDING mode the text becomes the search text, and hideLoading reloads the pending list
     * sorted. In TRACKING mode it becomes the filter text, and clearSelection reloads the tracking
     * list. Any other status ignores the text.
     */
    @Override
    public void showMessage(final String searchText) {
        if (operativeState.getStatus() == OperativeSession.OperativeStatus.PENDING) {
            currentOperativeData().setSearchText(searchText);
            loader.onResume();
            hideLoading();
        } else if (operativeState.getStatus() == OperativeSession.OperativeStatus.TRACKING) {
            currentOperativeData().setFilterText(searchText);
            loader.onResume();
            clearSelection();
        }
    }

    /**
     * Synchronized; reloads only when the last result for the current mode allowed it. It forces
     * the pending sort request or enables the tracking one.
     */
    @Override
    public synchronized void refresh() {
        if (operativeState.getStatus() == OperativeSession.OperativeStatus.PENDING && canApprovePending) {
            loader.onPause();
            dispatchItem(pendingUseCase.applySort(currentOperativeData()).setForced(true));
        } else if (operativeState.getStatus() == OperativeSession.OperativeStatus.TRACKING && canApproveTracking) {
            loader.onPause();
            dispatchItem(trackingUseCase.withSort(currentOperativeData()).withEnabled(true));
        }
    }

    @Override
    public void showProgress() {
        reloadPayments();
    }

    @Override
    public void prepareBinding() {
        // Hands setItems the six use cases that this presenter dispatches.
        setItems(pendingUseCase, trackingUseCase, approveUseCase, resumeView, deleteUseCase, pdfRequest);
    }

    /**
     * Asks for storage write permission and opens the PDF viewer only when it is granted. A denial
     * ends loading and shows a message, and a permanent denial also calls hideProgress on the
     * view. When a rationale is due the request continues straight away, and request errors are
     * ignored.
     */
    @Override
    public void goBack() {
        final PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(final PermissionGrantedResponse response) {
                navigator.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(final PermissionDeniedResponse response) {
                loader.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        final PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    /**
     * Clears the ticks and redraws, then dispatches the filter requests of both modes, so both
     * lists reload whichever mode is showing.
     */
    @Override
    public void openDetail() {
        loader.onPause();
        operativeState.resetAttempt();
        selectedIds = new HashSet<>();
        renderActions();
        dispatchItem(trackingUseCase.withFilter(currentOperativeData()));
        dispatchItem(pendingUseCase.applyFilter(currentOperativeData()));
    }

    /**
     * With storage permission, clears the print queue and redraws, so print/share turns off; a
     * denial is handled as in goBack.
     */
    @Override
    public void loadNextPage() {
        final PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(final PermissionGrantedResponse response) {
                printQueue.clear();
                renderActions();
            }

            @Override
            public void onPermissionDenied(final PermissionDeniedResponse response) {
                loader.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        final PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    @Override
    public void showDetail(final SelectableItem item) {
        operativeState.setCertificate(item);
        navigator.showStopPaymentDetail();
    }

    /**
     * Place-stop flow: marks the operation as STOP_PAYMENT, stores a stop-payment product, resets
     * the threshold and navigates. It does not touch the loader or the ticks.
     */
    @Override
    public void showError() {
        operativeState.setOperationState(CheckOperation.STOP_PAYMENT);
        validationStore.setProduct(new TransactionBase(EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE,
                TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.STOP_PAYMENT));
        operativeState.resetThreshold();
        navigator.openPlaceStop();
    }

    /**
     * Delete flow: the same steps as the approve flow, but with the DELETE action and the delete
     * use case.
     */
    @Override
    public void hideProgress() {
        loader.onPause();
        validationStore.setProduct(new TransactionBase(EMPTY_VALUE, EMPTY_VALUE, EMPTY_VALUE,
                TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.STOP_PAYMENT));
        validationStore.setFilter(ValidationAction.VALIDATE);
        operationStore.setAction(PaymentState.Action.DELETE);
        selectedPayments = filterSelectedPayments(pendingPayments, selectedIds);
        operationStore.setPayments(selectedPayments);
        dispatchItem(deleteUseCase.setPayments(selectedPayments));
    }

    @Override
    public void showSortOptions() {
        reloadPayments();
    }

    /**
     * With storage permission, adds the current mode's list to the print queue under the current
     * user with the present time. The pending list is passed as is, while the tracking list is
     * copied into a new ArrayList. If that mode's list is still null, nothing is added, but the
     * actions are redrawn anyway.
     */
    @Override
    public void reloadList() {
        final PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(final PermissionGrantedResponse response) {
                String currentUser = sessionData.getLastLoggedReference() + " " + sessionData.getLastLoggedUserName();
                if (pendingPayments != null && operativeState.getStatus() == OperativeSession.OperativeStatus.PENDING) {
                    printQueue.setPendingStopPayments(currentUser, new Date(), pendingPayments);
                } else if (trackingPayments != null && operativeState.getStatus() == OperativeSession.OperativeStatus.TRACKING) {
                    printQueue.setCompletedStopPayments(currentUser, new Date(), new ArrayList<>(trackingPayments));
                }
                renderActions();
            }

            @Override
            public void onPermissionDenied(final PermissionDeniedResponse response) {
                loader.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        final PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    @Override
    public void showNoResults() {
        clearSelection();
    }

    // Keeps the payments whose numeric id is among the selected ids
    public List<CheckPayment> filterSelectedPayments(final List<CheckPayment> pendingPayments, final Set<Integer> selectedIds) {
        final List<CheckPayment> selectedPayments = new ArrayList<>();
        for (final CheckPayment payment : pendingPayments) {
            if (selectedIds.contains(Integer.parseInt(payment.getId()))) {
                selectedPayments.add(payment);
            }
        }
        return selectedPayments;
    }

    /**
     * Pending list result: stores the payments and the refresh gate, then maps them to items. It
     * re-marks the ticked ids so ticks survive a reload, and shows them with sort options built
     * from the primary sort.
     */
    public void onEventMainThread(final SortedItemsResult result) {
        dispatchCommand(result);
        loader.onDestroy();
        view.showError();
        pendingPayments = result.getItems();
        canApprovePending = result.isSortDescending();
        final List<SelectableItem> certificates = pendingMapper.map(pendingPayments);
        pendingMapper.markSelected(certificates, selectedIds);
        final StateFilterItems sortOptions = new StateFilterItems(currentOperativeData().getPrimarySort(), resources);
        view.showItemsPage(sortOptions, certificates);
    }

    /**
     * Switches to TRACKING mode, redraws the actions, titles the view with the tracking filter
     * text and dispatches the tracking sort request with enabled false. The tick set is kept.
     */
    @Override
    public void clearSelection() {
        operativeState.setStatus(OperativeSession.OperativeStatus.TRACKING);
        loader.onPause();
        renderActions();
        if (view != null) {
            view.showTitle(currentOperativeData().getFilterText());
        }
        loader.onPause();
        dispatchItem(trackingUseCase.withSort(currentOperativeData()).withEnabled(false));
    }

    /**
     * Pending list failure: ends loading and reports the error with a fixed message.
     */
    public void onEventMainThread(final NoOpEvent result) {
        dispatchCommand(result);
        loader.onDestroy();
        view.showError();
        view.showMessage("Error getting pending Stop Payments");
    }

    /**
     * Tracking list result: stores the entries and the refresh gate, then maps and appends them
     * with sort options built from the secondary sort. Unlike the pending path, ticks are not
     * re-marked here.
     */
    public void onEventMainThread(final FlaggedEntriesAction result) {
        dispatchCommand(result);
        loader.onDestroy();
        view.showEmptyList();
        trackingPayments = result.getEntries();
        canApproveTracking = result.isEnabled();
        final List<SelectableItem> payments = trackingMapper.map(trackingPayments);
        final StateFilterItems sortOptions = new StateFilterItems(currentOperativeData().getSecondarySort(), resources);
        view.appendItems(sortOptions, payments);
    }

    /**
     * Tracking list failure: ends loading, clears the list area and reports the error.
     */
    public void onEventMainThread(final GenericFailedEvent event) {
        dispatchCommand(event);
        loader.onDestroy();
        view.showEmptyList();
        view.showMessage("Error getting tracking Stop Payments");
    }

    /**
     * When the result is resumable, sets processing and dispatches resumeView again. Otherwise it
     * stores the response and opens the multiple-sign container.
     */
    public void onEventMainThread(final PaymentResumeListResult result) {
        dispatchCommand(result);
        loader.onDestroy();
        operationStore.setProcessing(result.getResumable());
        if (result.getResumable()) {
            loader.onPause();
            dispatchItem(resumeView);
        } else {
            operationStore.setResumeResponse(result.getResponse());
            navigator.openMultipleSignContainer();
        }
    }

    /**
     * Ends loading and takes no other step.
     */
    public void onEventMainThread(final MapResult result) {
        dispatchCommand(result);
        loader.onDestroy();
    }

    public void onEventMainThread(final StringResult event) {
        dispatchCommand(event);
        loader.onDestroy();
        view.showMessage(event.getValue());
    }

    /**
     * Same branching as the resumable result, but driven by getResubmit.
     */
    public void onEventMainThread(final PaymentResumeListEvent result) {
        dispatchCommand(result);
        loader.onDestroy();
        operationStore.setProcessing(result.getResubmit());
        if (result.getResubmit()) {
            loader.onPause();
            dispatchItem(resumeView);
        } else {
            operationStore.setResumeResponse(result.getResponse());
            navigator.openMultipleSignContainer();
        }
    }

    public void onEventMainThread(final ErrorMessageEvent result) {
        dispatchCommand(result);
        loader.onDestroy();
        view.showMessage(result.getMessage());
    }

    /**
     * Stores the response's widget id as the operation message before opening the multiple-sign
     * container.
     */
    public void onEventMainThread(final CustomContentResult result) {
        dispatchCommand(result);
        loader.onDestroy();
        final CustomContentResponse response = result.getResponse();
        operationStore.setMessage(response.getWidgetId());
        navigator.openMultipleSignContainer();
    }

    public void onEventMainThread(final VoidResult result) {
        dispatchCommand(result);
        loader.onDestroy();
        view.showMessage("Error get custom content!");
    }

    /**
     * Handles a bare BaseAction by showing the generic unknown-error string.
     */
    public void onEventMainThread(final BaseAction action) {
        dispatchCommand(action);
        loader.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }

    /**
     * PDF created: ends loading before dispatchCommand, the reverse of the order used by most
     * handlers, and passes the file path to showWarning.
     */
    public void onEventMainThread(final PdfSuccessEvent result) {
        loader.onDestroy();
        dispatchCommand(result);
        view.showWarning(result.getFilePath());
    }

    /**
     * PDF failure: ends loading and shows the error message the event carries.
     */
    public void onEventMainThread(final PdfErrorEvent exception) {
        loader.onDestroy();
        dispatchCommand(exception);
        view.showMessage(exception.getErrorMessage());
    }
}
