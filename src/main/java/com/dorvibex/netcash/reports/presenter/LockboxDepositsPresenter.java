/*
 * Shows lockbox deposit results for the filter held in SessionState and keeps a per-user print
 * queue in DocumentsQueueOperativeData. prepareBinding registers four tasks. refreshScreen and the
 * reload methods dispatch the deposit load with the current filter, and onBatchDetailsLoaded
 * dispatches a batch lookup. Main-thread event handlers stop the loading tracker and then update
 * the view, lockboxItems or navigation. The three permission requests ask for external-storage
 * write access and differ only in what a grant does: open the PDF viewer, clear the queue, or
 * queue the loaded deposits.
 */
package com.dorvibex.netcash.reports.presenter;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.tasks2.CompletedEvent;
import com.dorvibex.netcash.tasks2.ConfirmableTask;
import com.dorvibex.netcash.tasks2.DownloadDocumentTask;
import com.dorvibex.netcash.tasks2.FileResult;
import com.dorvibex.netcash.tasks2.ItemListResult;
import com.dorvibex.netcash.tasks2.LoadedQuestionsEvent;
import com.dorvibex.netcash.tasks2.SimpleTask;
import com.dorvibex.netcash.tasks2.TitledFilterable;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.LockboxDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitle;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.report.DepositFilterItems;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.report.mapping.ActionLabelMapper;
import com.dorvibex.netcash.report.mapping.LockboxMapperProvider;
import com.dorvibex.netcash.report.mapping.ReportSummaryMapper;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LockboxDepositsPresenter extends BasePresenter<LockboxFilterResultView> implements PrintQueueView {
    private final ActionLabelMapper queueStorage;
    private final ApproveReviewPdfBuilder storageManager;
    private final ConfirmableTask documentRepository;
    private final TitledFilterable queueRepository;
    private final LockboxMapperProvider queueLoader;
    private final ReportSummaryMapper queueMapper;
    private final ResourceProvider resourceProvider;
    private final DownloadDocumentTask progressNotifier;
    private final ActionHandler tracker;
    /**
     * Starts as an empty list and is replaced with a new list on each LoadedQuestionsEvent and
     * ItemListResult. requestAddToQueuePermission puts a new ArrayList of it into the queued item,
     * so a later replacement of this field does not change items already queued.
     */
    private List<Deposit> lockboxItems;
    private final PdfRequest pdfRequest;
    private final DocumentsQueueOperativeData queueData;
    private final ReportNavigator fileSharer;
    private final SessionManager userSession;
    private final SessionState reportState;

    @Inject
    public LockboxDepositsPresenter(PresenterHost parentView, ConfirmableTask documentRepository,
                                TitledFilterable queueRepository, SessionState reportState, LockboxMapperProvider queueLoader,
                                ActionLabelMapper queueStorage, ResourceProvider resourceProvider,
                                ReportSummaryMapper queueMapper, DownloadDocumentTask progressNotifier, ActionHandler tracker,
                                ReportNavigator fileSharer, DocumentsQueueOperativeData queueData,
                                ApproveReviewPdfBuilder storageManager, SessionManager userSession, PdfRequest pdfRequest) {
        super(parentView);
        this.documentRepository = documentRepository;
        this.queueRepository = queueRepository;
        this.reportState = reportState;
        this.queueLoader = queueLoader;
        this.queueStorage = queueStorage;
        this.resourceProvider = resourceProvider;
        this.queueMapper = queueMapper;
        this.progressNotifier = progressNotifier;
        this.tracker = tracker;
        this.fileSharer = fileSharer;
        this.queueData = queueData;
        this.storageManager = storageManager;
        this.userSession = userSession;
        this.lockboxItems = new ArrayList<>();
        this.pdfRequest = pdfRequest;
    }

    /**
     * Returns the session's selected filter. When getSelectedItem throws SilentException, the
     * draft is promoted through replaceSelectedItem and that call's result is returned. Callers
     * invoke this on each use, so each call reads the filter afresh.
     */
    private DepositFilter getQueueState() {
        try {
            return reportState.getSelectedItem();
        } catch (SilentException ignored) {
            DepositFilter draft = reportState.getDraft();
            return reportState.replaceSelectedItem(draft);
        }
    }

    private void updateQueueButtons() {
        String printOptionTitle = resourceProvider.getString(R.string.add_to_print_queue);
        // The queue key is the last logged reference and user name joined by a space; for example,
        // reference "R1" and user "U1" give "R1 U1". requestAddToQueuePermission builds the same
        // key, so the two must stay in step.
        String queueName = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
        // The flag passed to FilterItem is true when this user's queue is not empty.
        boolean addOptionEnabled = !queueData.isEmpty(queueName);
        String selectOptionTitle = resourceProvider.getString(R.string.print_share_queue);
        String emptyQueueMessage = resourceProvider.getString(R.string.empty_print_queue);
        FilterItem queueStatus = new FilterItem(printOptionTitle, addOptionEnabled, selectOptionTitle, emptyQueueMessage);
        view.showSelection(queueStatus);
    }

    @Override
    public void onBatchDetailsLoaded(ReportRow item) {
        // A null row does nothing, and the tracker is not started.
        if (item != null) {
            tracker.onPause();
            // These defaults are used when a detail key is missing: batch -1 and an empty type. A
            // later detail with the same key overwrites an earlier one.
            int batchId = -1;
            String transactionType = "";

            for (DescriptorItem detail : item.getDetails()) {
                if (detail.getKey().equals("batchId")) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric value.
                    // Example: details batchId "42" and transactionType "ACH" dispatch
                    // withBatch(42, "ACH").
                    batchId = Integer.parseInt(detail.getValue());
                } else if (detail.getKey().equals("transactionType")) {
                    transactionType = detail.getValue();
                }
            }
            dispatchItem(queueRepository.withBatch(batchId, transactionType));
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        updateQueueButtons();

        // The notice text is mapped from the session status by ActionLabelMapper.
        view.showNotice(queueStorage.map(reportState.getStatus()));
        dispatchItem(documentRepository.setRecord(getQueueState()));
        // resetWizard runs after the filter has been read and dispatched, so the load uses the
        // filter as it stood before the reset.
        reportState.resetWizard();
    }

    @Override
    public void reloadQueue() {
        // Same dispatch as refreshQueue and the load in refreshScreen, without the button, notice
        // or wizard steps.
        dispatchItem(documentRepository.setRecord(getQueueState()));
    }

    @Override
    public void refreshQueue() {
        dispatchItem(documentRepository.setRecord(getQueueState()));
    }

    @Override
    public void prepareBinding() {
        // Registers four tasks with BasePresenter; documentRepository and queueRepository are the
        // two this class dispatches.
        setItems(documentRepository, progressNotifier, queueRepository, pdfRequest);
    }

    @Override
    public void requestPrintPermission() {
        // A grant opens the PDF viewer. A denial stops the tracker, shows an error and, when the
        // denial is permanent, clears the shown results.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                fileSharer.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                tracker.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");

                // check for permanent denial of any permission
                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken token) {
                // Lets the request go on to the system prompt without showing a custom rationale
                // first.
                token.continuePermissionRequest();
            }
        };

        // Errors from the permission request are ignored.
        PermissionRequestErrorListener errorListener = error -> {
            // No-op..
        };

        view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    @Override
    public void requestSharePermission() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // clear() takes no user key, unlike isEmpty and addDocumentQueueItem; the buttons
                // are then rebuilt from the queue's new state.
                queueData.clear();
                updateQueueButtons();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                tracker.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");

                // check for permanent denial of any permission
                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = error -> {
            // No-op..
        };

        view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    @Override
    public void requestAddToQueuePermission() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                if (lockboxItems != null) {
                    // The item holds the LOCKBOX title, the time of the grant, the current filter
                    // and a new list of the loaded deposits. With an empty lockboxItems, an item
                    // with no deposits is still added.
                    LockboxDocumentQueueItem item = new LockboxDocumentQueueItem(ScreenTitle.LOCKBOX, new Date(), getQueueState(), new ArrayList<>(lockboxItems));
                    String queueName = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
                    queueData.addDocumentQueueItem(queueName, item);
                    // Refreshing after the add turns the queue option's flag on, because this
                    // user's queue is no longer empty.
                    updateQueueButtons();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                tracker.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");

                // check for permanent denial of any permission
                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = error -> {
            // No-op..
        };

        view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }


    public void onEventMainThread(LoadedQuestionsEvent event) {
        dispatchCommand(event);
        tracker.onDestroy();
        // The raw list is kept for queueing, while rows, summary and sort options are built
        // separately and sent together in one showResults call.
        lockboxItems = new ArrayList<>(event.getQuestions());

        List<ReportRow> deposits = queueLoader.map(event.getQuestions());
        // Summary and sort options both come from the current filter through getQueueState.
        List<RichText> summary = queueMapper.map(getQueueState());

        DepositFilterItems filters = new DepositFilterItems(getQueueState().getSort(), resourceProvider);

        view.showResults(summary, filters, deposits);
    }

    public void onEventMainThread(CompletedEvent event) {
        dispatchCommand(event);
        tracker.onDestroy();
    }

    public void onEventMainThread(FileResult fileResult) {
        dispatchCommand(fileResult);
        tracker.onDestroy();

        if (fileResult != null) {
            File file = fileResult.getFile();
            // The file is handed to the sharer with the app's FileProvider authority string. A
            // null result skips this, but the tracker has already been stopped.
            fileSharer.storeFile(file, "com.dorvibex.netcash.fileprovider");
        }
    }

    public void onEventMainThread(ItemListResult result) {
        dispatchCommand(result);
        tracker.onDestroy();
        // The items are stored both here and in the session before the wizard is reset and the
        // lockbox transactions screen is opened.
        lockboxItems = new ArrayList<>(result.getItems());
        reportState.setItems(result.getItems());
        reportState.resetWizard();
        fileSharer.openLockboxTransactions();
    }

    public void onEventMainThread(SimpleTask task) {
        dispatchCommand(task);
        tracker.onDestroy();
    }

    public void onEventMainThread(PdfSuccessEvent successEvent) {
        // Unlike the other handlers, the PDF handlers stop the tracker before dispatchCommand.
        tracker.onDestroy();
        dispatchCommand(successEvent);
        view.showMessage(successEvent.getFilePath());
    }

    public void onEventMainThread(PdfErrorEvent errorEvent) {
        tracker.onDestroy();
        dispatchCommand(errorEvent);
        // The event's own error message is shown.
        view.showError(errorEvent.getErrorMessage());
    }

}
