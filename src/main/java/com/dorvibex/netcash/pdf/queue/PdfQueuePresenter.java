/*
 * Drives the printable documents screen for the current user. It loads queued transactions,
 * documents, lockbox details, stop payment schedules and payment groups from the shared queue
 * store, maps them into one list of printable rows for the view, and keeps each row's printable
 * flag in step with its source entity. The store is keyed by a user id made from the session's
 * last logged reference and user name. Export asks for storage permission, builds PDF lines from
 * the cached entities and dispatches the PDF request. Success and error events end the loading
 * state and then either open the file or show the message.
 */
package com.dorvibex.netcash.pdf.queue;

import android.Manifest;
import android.os.Build;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewSelectorType;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentSecureEntity;
import com.dorvibex.netcash.domain.entities.payment.Schedule;
import com.dorvibex.netcash.domain.entities.queue.DocumentPdfLine;
import com.dorvibex.netcash.domain.entities.queue.DocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.LockboxDetailSecureEntity;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;
import com.dorvibex.netcash.presentation.pdf.entities.UiDocumentItemPdfListItem;
import com.dorvibex.netcash.presentation.pdf.entities.UiLockboxDetailSecurePdfListItem;
import com.dorvibex.netcash.presentation.pdf.entities.UiPaymentSecurePdfListItem;
import com.dorvibex.netcash.presentation.pdf.entities.UiProductTransactionPdfListItem;
import com.dorvibex.netcash.presentation.pdf.entities.UiStopPaymentSecurePdfListItem;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerView;
import com.dorvibex.netcash.feature.report.model.EstatementSelection;
import com.dorvibex.netcash.pdf.mapper.DocumentQueueListMapper;
import com.dorvibex.netcash.pdf.mapper.LockboxDetailListMapper;
import com.dorvibex.netcash.pdf.mapper.PaymentSecureListMapper;
import com.dorvibex.netcash.pdf.mapper.ProductTransactionListMapper;
import com.dorvibex.netcash.pdf.mapper.StopPaymentListMapper;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PdfQueuePresenter extends BasePresenter<PdfViewerView> implements PdfQueueView {
    private final ActivityNavigator cacheManager;
    private final ResourceProvider resources;
    private final DocumentsQueueOperativeData queueData;
    private final ApproveReviewPdfBuilder pdfLineBuilder;
    private final SessionManager userSession;
    private final LockboxDetailListMapper lockboxDetailMapper;
    private final PaymentSecureListMapper paymentSecureMapper;
    private final StopPaymentListMapper stopPaymentMapper;
    private final DocumentQueueListMapper documentQueueMapper;
    private final ProductTransactionListMapper transactionMapper;
    private final ActionHandler loadingView;
    private final PdfRequest pdfWriter;
    /**
     * Entity caches that refreshScreen fills lazily and reloads from the store only while they are
     * null or empty. The update methods and the export read them, so refreshScreen must fill them
     * before setItemPrintable or exportPrintableQueue runs.
     */
    private List<DocumentQueueItem> documentItems;
    /**
     * Rows currently shown. It starts as an empty list so setItemPrintable can run its ID loop
     * before the first refresh.
     */
    private List<UiBasePdfListItem> printableItems;
    /**
     * Pending and completed stop payments are each one schedule, so the screen shows at most one
     * row for each.
     */
    private Schedule pendingStopPayments;
    private Schedule completedStopPayments;
    private Map<ApproveReviewSelectorType, PaymentSecureEntity> pendingPayments;
    private Map<ApproveReviewSelectorType, PaymentSecureEntity> completedPayments;
    private Map<Integer, LockboxDetailSecureEntity> lockboxDetails;
    private Map<String, EstatementSelection> transactionsByKey;

    @Inject
    public PdfQueuePresenter(PresenterHost host, ActivityNavigator cacheManager,
                             ResourceProvider resources, DocumentsQueueOperativeData queueData,
                             ApproveReviewPdfBuilder pdfLineBuilder, SessionManager userSession,
                             LockboxDetailListMapper lockboxDetailMapper,
                             PaymentSecureListMapper paymentSecureMapper,
                             StopPaymentListMapper stopPaymentMapper,
                             DocumentQueueListMapper documentQueueMapper,
                             ProductTransactionListMapper transactionMapper, ActionHandler loadingView,
                             PdfRequest pdfWriter) {
        super(host);
        this.cacheManager= cacheManager;
        this.resources= resources;
        this.queueData= queueData;
        this.pdfLineBuilder= pdfLineBuilder;
        this.userSession = userSession;
        this.lockboxDetailMapper = lockboxDetailMapper;
        this.paymentSecureMapper = paymentSecureMapper;
        this.stopPaymentMapper = stopPaymentMapper;
        this.documentQueueMapper = documentQueueMapper;
        this.transactionMapper = transactionMapper;
        this.loadingView = loadingView;
        this.pdfWriter = pdfWriter;

        printableItems= new ArrayList<>();
    }

    /**
     * Sets the printable flag on the first queued document whose unique ID equals the row ID,
     * ignoring case. With no match, nothing changes.
     */
    private void updateDocumentPrintable(UiDocumentItemPdfListItem item, boolean isPrintable) {
        for (int i=0; i < documentItems.size(); i++) {
            if (documentItems.get(i).getUniqueID().equalsIgnoreCase(item.getId())) {
                documentItems.get(i).setPrintable(isPrintable);
                break;
            }
        }
    }

     /**
      * Finds the lockbox entry by comparing entity IDs without regard to case, then sets its flag
      * through a second lookup with the same key. It stops at the first match.
      */
     private void updateLockboxPrintable(UiLockboxDetailSecurePdfListItem item,
                                         boolean isPrintable) {
        for (Map.Entry<Integer, LockboxDetailSecureEntity> entity : lockboxDetails
                .entrySet()) {
            if (entity.getValue().getUniqueID().equalsIgnoreCase(item.getId())) {
                lockboxDetails.get(entity.getKey()).setPrintable(isPrintable);
                break;
            }
        }
    }

    /**
     * Pending payments are searched first. Completed payments are searched only if no pending
     * entity has the row's ID, so an ID present in both maps updates only the pending entity.
     */
    private void updatePaymentPrintable(UiPaymentSecurePdfListItem item, boolean isPrintable) {
        boolean itemFound = false;
        for (Map.Entry<ApproveReviewSelectorType, PaymentSecureEntity> entity : pendingPayments
                .entrySet()) {
            if (entity.getValue().getUniqueID().equalsIgnoreCase(item.getId())) {

                pendingPayments.get(entity.getKey()).setPrintable(isPrintable);
                itemFound = true;
                break;
            }
        }

        if (!itemFound)
            for (Map.Entry<ApproveReviewSelectorType, PaymentSecureEntity> entity : completedPayments
                    .entrySet()) {
                if (entity.getValue().getUniqueID().equalsIgnoreCase(item.getId())) {
                    completedPayments.get(entity.getKey()).setPrintable(isPrintable);
                    break;
                }
            }
    }

    /**
     * A stop payment row stands for a whole schedule and toggles its active flag. The row ID is
     * compared with the pending schedule's ID first, and with the completed one's only if that
     * does not match.
     */
    private void updateStopPaymentPrintable(UiStopPaymentSecurePdfListItem item,
                                            boolean isPrintable) {
        if (item.getId().equalsIgnoreCase(pendingStopPayments.getId())) {
            pendingStopPayments.setActive(isPrintable);
        } else {
            if (item.getId().equalsIgnoreCase(completedStopPayments.getId()))
                completedStopPayments.setActive(isPrintable);
        }
    }

    /**
     * A transaction row sets the selected flag of the selection whose request ID matches, ignoring
     * case, and stops at the first match.
     */
    private void updateTransactionPrintable(UiProductTransactionPdfListItem item,
                                            boolean isPrintable) {
        for (Map.Entry<String, EstatementSelection> entity : transactionsByKey
                .entrySet()) {
            if (entity.getValue().getRequestId().equalsIgnoreCase(item.getId())) {
                transactionsByKey.get(entity.getKey()).setSelected(isPrintable);
                break;
            }
        }
    }

    @Override
    public void setItemPrintable(UiBasePdfListItem item, boolean isPrintable) {
        if (UiDocumentItemPdfListItem.class.isInstance(item))
            updateDocumentPrintable((UiDocumentItemPdfListItem)item, isPrintable);
        else if (UiLockboxDetailSecurePdfListItem.class.isInstance(item))
            updateLockboxPrintable((UiLockboxDetailSecurePdfListItem)item, isPrintable);
        else if (UiPaymentSecurePdfListItem.class.isInstance(item))
            updatePaymentPrintable((UiPaymentSecurePdfListItem)item, isPrintable);
        else if (UiStopPaymentSecurePdfListItem.class.isInstance(item))
            updateStopPaymentPrintable((UiStopPaymentSecurePdfListItem)item, isPrintable);
        else if (UiProductTransactionPdfListItem.class.isInstance(item))
            updateTransactionPrintable((UiProductTransactionPdfListItem)item, isPrintable);

        // The same user key is built in refreshScreen and in the export. All three must be built
        // the same way, or the store reads and writes different entries.
        String userId = userSession.getLastLoggedReference() + " " +
                userSession.getLastLoggedUserName();

        for (int i=0; i < printableItems.size(); i++) {
            if (item.getId().equalsIgnoreCase(printableItems.get(i).getId())) {
                printableItems.get(i).setPrintable(isPrintable);
                queueData.setUiPrintableDocumentsList(userId, printableItems);
            }
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        String userId= userSession.getLastLoggedReference()+" "+userSession.getLastLoggedUserName();
        if (!queueData.isEmpty(userId)) {
            // Each cache is fetched from the store only when it is null or empty, so flags already
            // set on cached entities are kept across refreshes.
            if (transactionsByKey == null || transactionsByKey != null && transactionsByKey.isEmpty()) {
                transactionsByKey= queueData.getTransactionsQueue(userId);
            }
            if (documentItems == null || documentItems != null && documentItems.isEmpty()) {
                documentItems = queueData.getDocumentQueueItemsList(userId);
            }
            if (pendingStopPayments == null || pendingStopPayments != null &&
                                               pendingStopPayments.getTypes().isEmpty()) {
                pendingStopPayments = queueData.getPendingStopPayments(userId);
            }
            if (completedStopPayments == null || completedStopPayments != null &&
                                                 completedStopPayments.getTypes().isEmpty()) {
                completedStopPayments = queueData.getCompletedStopPayments(userId);
            }
            if (pendingPayments == null || pendingPayments != null &&
                                           pendingPayments.isEmpty()) {
                pendingPayments = queueData.getPendingPaymentSecureEntity(userId);
            }
            if (completedPayments == null || completedPayments != null &&
                                             completedPayments.isEmpty()) {
                completedPayments = queueData.getCompletedPaymentSecureEntity(userId);
            }
            if (lockboxDetails == null || lockboxDetails != null &&
                                          lockboxDetails.isEmpty()) {
                lockboxDetails = queueData.getLockboxDetailItemsList(userId);
            }

            // Example: two transactions, one document, no lockbox details, a pending stop schedule
            // with types, an empty completed schedule and one pending payment group give 2 + 1 + 0
            // + 1 + 1 = 5 rows, in that order.
            printableItems = new ArrayList<>();

            // Only the map values are mapped, so the order of transaction rows follows the map's
            // iteration order.
            if (!transactionsByKey.isEmpty()) {
                List<EstatementSelection> transactionsItems = new ArrayList<>();
                for (Map.Entry<String,EstatementSelection> currentTransaction : transactionsByKey
                        .entrySet()) {
                    transactionsItems.add(currentTransaction.getValue());
                }
                List<UiProductTransactionPdfListItem> transactionsQueueUi =
                        new ArrayList<>(transactionMapper.map(transactionsItems));
                printableItems.addAll(transactionsQueueUi);
            }

            if (!documentItems.isEmpty()) {
                List<UiDocumentItemPdfListItem> documentsQueueUi =
                        new ArrayList<>(documentQueueMapper.map(documentItems));
                printableItems.addAll(documentsQueueUi);
            }

            if (!lockboxDetails.isEmpty()) {
                List<LockboxDetailSecureEntity> lockboxItems = new ArrayList<>();
                for (Map.Entry<Integer,LockboxDetailSecureEntity> currentDetail : lockboxDetails
                        .entrySet()) {
                    lockboxItems.add(currentDetail.getValue());
                }
                List<UiLockboxDetailSecurePdfListItem> lockboxQueueUi = new
                        ArrayList<>(lockboxDetailMapper.map(lockboxItems));
                printableItems.addAll(lockboxQueueUi);
            }

            // A schedule adds a row only if its type list is not empty. This gives zero, one or
            // two stop payment rows, with pending before completed.
            List<Schedule> stopPayments = new ArrayList<>();
            if (!pendingStopPayments.getTypes().isEmpty())
                stopPayments.add(pendingStopPayments);
            if (!completedStopPayments.getTypes().isEmpty())
                stopPayments.add(completedStopPayments);
            if (!stopPayments.isEmpty()) {
                List<UiStopPaymentSecurePdfListItem> stopPaymentQueueUi =
                        stopPaymentMapper.map(stopPayments);
                printableItems.addAll(stopPaymentQueueUi);
            }

            if (!pendingPayments.isEmpty()) {
                List<PaymentSecureEntity> paymentsItems = new ArrayList<>();
                for (Map.Entry<ApproveReviewSelectorType,PaymentSecureEntity> currentPayment
                        : pendingPayments.entrySet()) {
                    paymentsItems.add(currentPayment.getValue());
                }
                List<UiPaymentSecurePdfListItem> paymentsQueueUi = new ArrayList<>(paymentSecureMapper.map(paymentsItems));
                printableItems.addAll(paymentsQueueUi);
            }

            // Completed groups go through the same mapper and are appended after the pending ones.
            if (!completedPayments.isEmpty()) {
                List<PaymentSecureEntity> paymentsItems = new ArrayList<>();
                for (Map.Entry<ApproveReviewSelectorType,PaymentSecureEntity> currentPayment
                        : completedPayments.entrySet()) {
                    paymentsItems.add(currentPayment.getValue());
                }
                List<UiPaymentSecurePdfListItem> completedPaymentsQueueUi =
                        new ArrayList<>(paymentSecureMapper.map(paymentsItems));
                printableItems.addAll(completedPaymentsQueueUi);
            }

            // a stored selection for this user replaces the fresh list and is applied back to the entities
            if (!queueData.isUiPrintableDocumentsPdfListEmpty(userId)) {
                printableItems = new ArrayList<>(queueData.getUiPrintableDocumentsList(userId));

                // Replaying each stored row through setItemPrintable puts its saved flag back onto
                // the freshly loaded entities, so the PDF built later matches the stored choices.
                // Each call also saves the list again.
                for (UiBasePdfListItem item : printableItems) {
                    setItemPrintable(item, item.isPrintable());
                }
            }

            // The list is saved even when it was freshly built, so the next refresh restores this
            // selection instead of the default rows in which every item is printable.
            queueData.setUiPrintableDocumentsList(userId, printableItems);
            view.showItems(printableItems);
        }
    }

    @Override
    public void prepareBinding() {
        setItems(pdfWriter);
    }

    @Override
    public void exportPrintableQueue() {
        // Only a granted write storage permission leads to building lines and dispatching the PDF
        // request.
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                String userId = userSession.getLastLoggedReference() + " " +
                        userSession.getLastLoggedUserName();

                // The PDF lines come from the entity caches, not from printableItems, so they
                // reflect the flags set by the update methods.
                List<DocumentPdfLine> lines = pdfLineBuilder.buildPdfLines(userId,
                        transactionsByKey, documentItems, pendingStopPayments, completedStopPayments,
                        pendingPayments, completedPayments, lockboxDetails);

                // Generation runs only on API level 19 or later. On older versions, granting the
                // permission leads to no further action.
                if (Build.VERSION.SDK_INT >= 19) {
                    // The loading state starts before dispatch and ends in one of the
                    // onEventMainThread handlers.
                    loadingView.onPause();
                    dispatchItem(pdfWriter.setLines(lines));
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // Ends the loading state and tells the user why the list was not exported.
                loadingView.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");

                // permission is denied, if permanently denied show alert dialog
                if (response.isPermanentlyDenied()) {
                    view.showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                           PermissionToken token) {
                // Continues the request without showing a rationale of its own.
                token.continuePermissionRequest();
            }
        }, error -> { });
    }

    @Override
    public void onClose() {
        queueData.clearUiPrintableDocumentsList();
        cacheManager.confirm();
    }

    /**
     * Receives the finished PDF. It stops loading, passes the event to dispatchCommand, then opens
     * the file at the event's path.
     */
    public void onEventMainThread(PdfSuccessEvent event) {
        loadingView.onDestroy();
        dispatchCommand(event);
        view.openPdf(event.getFilePath());
    }

    /**
     * On failure, it stops loading, passes the event to dispatchCommand, and shows the event's
     * error message.
     */
    public void onEventMainThread(PdfErrorEvent event){
        loadingView.onDestroy();
        dispatchCommand(event);
        view.showMessage(event.getErrorMessage());

    }
}
