/*
 * Shows the lockbox deposits held in the shared SessionState as a sorted list. It also lets the
 * user open a deposit's image or the PDF viewer, clear the print queue, or add the list to it.
 * refreshScreen loads the deposits into selectedEntries, updates the print-queue dialog and draws
 * through refreshView, which showProgress and hideProgress also call. Each of the four user
 * actions waits on a storage-permission request, and its granted callback does the work. Results
 * arrive as main-thread events, and each handler forwards the event with dispatchCommand and calls
 * actionHandler.onDestroy.
 */
package com.dorvibex.netcash.reports.presenter;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.EntrySorter;
import com.dorvibex.netcash.domain.entities.report.EntrySorterItems;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.tasks2.EntityListResult;
import com.dorvibex.netcash.tasks2.LoadErrorAction;
import com.dorvibex.netcash.tasks2.ReportTask;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.reports.view.ReportExportView;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.report.mapping.ActionLabelMapper;
import com.dorvibex.netcash.report.mapping.LockboxMapperProvider;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LockboxTransactionsPresenter extends BasePresenter<ReportExportView> implements ReportListView {
    private final SessionState sessionState;
    private final LockboxMapperProvider lockboxMapperProvider;
    private final ActionLabelMapper actionLabelMapper;
    private final ResourceProvider resources;
    private final ReportTask reportTask;
    private final ActionHandler actionHandler;
    private final ReportNavigator reportNavigator;
    private final PdfRequest pdfRequest;
    private final SessionManager sessionManager;
    private final DocumentsQueueOperativeData documentsQueue;
    private final ApproveReviewPdfBuilder pdfBuilder;
    /**
     * Set from sessionState.getItems() in refreshScreen. Every later refreshView and the
     * add-to-queue callback in refresh reuse it.
     */
    private List<Deposit> selectedEntries;
    /**
     * Set in showDetails just before the permission request, so the field listener's granted
     * callback reads the row the user picked.
     */
    private ReportRow selectedImage;

    @Inject
    public LockboxTransactionsPresenter(PresenterHost presenterHost,
                                SessionState sessionState, LockboxMapperProvider lockboxMapperProvider,
                                ActionLabelMapper actionLabelMapper, ResourceProvider resources,
                                ReportTask reportTask, ActionHandler actionHandler, ReportNavigator reportNavigator, DocumentsQueueOperativeData documentsQueue, ApproveReviewPdfBuilder pdfBuilder, SessionManager sessionManager, PdfRequest pdfRequest) {
        super(presenterHost);

        this.sessionState = sessionState;
        this.lockboxMapperProvider = lockboxMapperProvider;
        this.actionLabelMapper = actionLabelMapper;
        this.resources = resources;
        this.reportTask = reportTask;
        this.actionHandler = actionHandler;
        this.reportNavigator = reportNavigator;
        this.sessionManager = sessionManager;
        this.documentsQueue = documentsQueue;
        this.pdfBuilder = pdfBuilder;
        this.pdfRequest = pdfRequest;
    }

    /**
     * The sort criteria come from the session's wizard object, so the shown order follows whatever
     * sort the session currently holds.
     */
    private EntrySorter getSummary() {
        return sessionState.getWizard();
    }

    private void showPrintQueueOptions(){
        final String addTopPrintQueue = resources.getString(R.string.add_to_print_queue);
        // The queue key is the last logged reference, a space, then the last logged user name;
        // reference "REF" and user "USER" give "REF USER". refresh's granted callback builds the
        // same key, so the two must stay in step.
        final String preference = sessionManager.getLastLoggedReference() + " " + sessionManager.getLastLoggedUserName();
        // The dialog's first option is enabled only when this user's queue already holds at least
        // one item.
        boolean enable = !documentsQueue.isEmpty(preference);
        final String printQueue = resources.getString(R.string.print_share_queue);
        final String emptyQueue = resources.getString(R.string.empty_print_queue);
        view.showShareDialog(new FilterItem(addTopPrintQueue, enable, printQueue, emptyQueue));
    }

    private void refreshView() {
        final SortCriteria<EntrySorter.EntrySortKey> criteria = getSummary().getSort();

        // Any value sortEntries may return is not kept. The mapping below reads selectedEntries,
        // so the rows follow the order left in that list.
        EntrySorter.sortEntries(criteria, selectedEntries);

        final List<ReportRow> rows = lockboxMapperProvider.map(selectedEntries);
        final EntrySorterItems items = new EntrySorterItems(criteria, resources);
        view.showExportItems(items, rows);
    }

    @Override
    public void showDetails(ReportRow row) {
        // A null row is ignored with no message.
        if (row != null) {
            // Only positive-pay rows lead to a permission request and an image fetch. Any other
            // row shows an error instead.
            if (row.isPositivePay()){
                // actionHandler.onPause runs here and again on grant. onDestroy runs on denial or
                // when a load event arrives.
                actionHandler.onPause();
                selectedImage = row;
                view.requestStoragePermission(storagePermissionListener);
            } else {
                view.showDownloadError("No Image Available");
            }

        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showPrintQueueOptions();
        // The session status is turned into a message through ActionLabelMapper before the list is
        // drawn.
        view.showMessage(actionLabelMapper.map(sessionState.getStatus()));
        // Must be loaded before refreshView, which sorts and maps this list.
        selectedEntries = sessionState.getItems();

        refreshView();
    }

    @Override
    public void showEmpty() {
        // This local listener shadows the storagePermissionListener field, so granting here opens
        // the PDF viewer instead of fetching an image.
        PermissionListener storagePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                reportNavigator.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                actionHandler.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");
                // When the denial is permanent, the prompt will not appear again, and in that case
                // the view also gets showProgress.
                if (response.isPermanentlyDenied()) {
                    view.showProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues the request without showing an explanation to the user first.
                token.continuePermissionRequest();
            }
        };

        // Errors reported by the permission request reach this listener and get no handling, so
        // the user sees nothing in that case.
        PermissionRequestErrorListener errorListener = error -> {
        };

        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, errorListener);
    }

    @Override
    public void goBack() {

        // On grant, clear is called with no user key, unlike isEmpty and addLockboxDetailItem. The
        // dialog is then rebuilt, so its enable flag reflects the queue after clearing.
        PermissionListener storagePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                documentsQueue.clear();
                showPrintQueueOptions();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                actionHandler.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.showProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = error -> {
        };

        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, errorListener);

    }

    @Override
    public void refresh() {
        PermissionListener storagePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Nothing is queued and the dialog is not rebuilt when the list is null or empty.
                if (selectedEntries != null && !selectedEntries.isEmpty()) {
                    String preference = sessionManager.getLastLoggedReference() + " " + sessionManager.getLastLoggedUserName();
                    // The first deposit's number labels the batch. The whole list, the current
                    // date and the user key go in as one queue item.
                    documentsQueue.addLockboxDetailItem(preference, new Date(), selectedEntries.get(0).getNumber(), selectedEntries);
                    showPrintQueueOptions();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                actionHandler.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.showProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = error -> {
        };

        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, errorListener);
    }

    @Override
    public void showProgress() {
        // Both progress callbacks only re-sort and redraw from selectedEntries.
        refreshView();
    }

    @Override
    public void hideProgress() {
        refreshView();
    }

    @Override
    public void prepareBinding() {
        // Registers reportTask and pdfRequest with the base presenter through setItems.
        setItems(reportTask, pdfRequest);
    }

    /**
     * Field listener used only by showDetails. The three public request methods each build a local
     * listener with the same name.
     */
    PermissionListener storagePermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {
            actionHandler.onPause();
            // The row id must be a decimal integer string; "1024" sets period 1024. Any other text
            // makes Integer.parseInt throw NumberFormatException before the task is dispatched.
            reportTask.setPeriod(Integer.parseInt(selectedImage.getId()));
            dispatchItem(reportTask);
        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse response) {
            // Denial on this path only ends the handler. Unlike the other three denial paths, it
            // shows no message.
            actionHandler.onDestroy();
        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            token.continuePermissionRequest();
        }
    };

    public void onEventMainThread(EntityListResult result) {
        dispatchCommand(result);

        actionHandler.onDestroy();

        // Navigation happens only for a non-null result with at least one entry. The entries are
        // stored in the session before the image screen opens.
        if (result != null) {
            if (result.getEntries().size() > 0) {
                sessionState.setEntries(result.getEntries());
                reportNavigator.openReportImage();
            }
        }
    }

    public void onEventMainThread(LoadErrorAction event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
        // The same fixed text is shown whatever the error event holds.
        view.showDownloadError("error getting images");
    }

    public void onEventMainThread(PdfSuccessEvent event) {
        // Here onDestroy runs before dispatchCommand, the reverse of the image-load handlers. The
        // saved file's path is then shown.
        actionHandler.onDestroy();
        dispatchCommand(event);
        view.showFileName(event.getFilePath());
    }

    public void onEventMainThread(PdfErrorEvent event) {
        actionHandler.onDestroy();
        dispatchCommand(event);
        view.showError(event.getErrorMessage());
    }

    @Override
    public void onClose() {

    }
}
