/*
 * Drives the printable report screen. It loads the report records for the query held in
 * SessionState, shows them with their criteria, and keeps a per-user print queue in
 * DocumentsQueueOperativeData. The queue key is the last logged reference and user name joined by
 * a space, and showQueueState redraws the share dialog after each queue change. Each action that
 * touches storage first requests WRITE_EXTERNAL_STORAGE through the view and does its work only in
 * the granted callback. A row's page load leads, through the ItemResult handler, to a
 * summaryLoader run; later events end the progress indicator, store files or show PDF results.
 */
package com.dorvibex.netcash.reports.presenter;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.queue.ArpDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitle;
import com.dorvibex.netcash.domain.entities.report.ReportCriteriaItems;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.tasks2.ConfigTask;
import com.dorvibex.netcash.tasks2.ExportTaskContract;
import com.dorvibex.netcash.tasks2.FileEvent;
import com.dorvibex.netcash.tasks2.ReportRecordsLoadedEvent;
import com.dorvibex.netcash.tasks2.ItemResult;
import com.dorvibex.netcash.tasks2.PageTask;
import com.dorvibex.netcash.tasks2.SortPresenter;
import com.dorvibex.netcash.tasks2.StartedAction;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.reports.view.ReportPrintView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.ArpFilterStatusMapper;
import com.dorvibex.netcash.report.mapping.PaymentDetailsMapperWrapper;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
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

public class PrintQueuePresenter extends BasePresenter<ReportPrintView> implements ReportFilterView {

    private final SessionState reportRepository;

    private final ResourceProvider resources;

    private final ReportNavigator navigator;

    private final ActionHandler progressIndicator;

    private final ArpFilterStatusMapper queueMapper;

    private final PdfRequest queueEvents;

    private final ExportTaskContract summaryLoader;

    private final SortPresenter reportLoader;

    private final PageTask itemLoader;

    private final PaymentDetailsMapperWrapper itemMapper;

    private final SessionManager session;

    /**
     * Print queue storage, read and written under the account key built from the session's last
     * logged reference and user name.
     */
    private final DocumentsQueueOperativeData queueData;

    private final ApproveReviewPdfBuilder storagePermission;

    /**
     * Items of the last loaded result. Starts empty and is replaced, not mutated, on each
     * ReportRecordsLoadedEvent.
     */
    private List<ReportRecord> selectedDocuments;

    @Inject
    public PrintQueuePresenter(PresenterHost component, SortPresenter reportLoader,
                               PageTask itemLoader, PaymentDetailsMapperWrapper itemMapper, SessionState reportRepository,
                               ArpFilterStatusMapper queueMapper, ResourceProvider resources,
                               ExportTaskContract summaryLoader, ActionHandler progressIndicator,
                               ReportNavigator navigator, DocumentsQueueOperativeData queueData,
                               SessionManager session, ApproveReviewPdfBuilder storagePermission,
                               PdfRequest queueEvents) {
        super(component);
        this.reportLoader = reportLoader;
        this.itemLoader = itemLoader;
        this.itemMapper = itemMapper;
        this.reportRepository = reportRepository;
        this.queueMapper = queueMapper;
        this.resources = resources;
        this.summaryLoader = summaryLoader;
        this.progressIndicator = progressIndicator;
        this.navigator = navigator;
        this.queueData = queueData;
        this.session = session;
        this.storagePermission = storagePermission;
        this.selectedDocuments = new ArrayList<>();
        this.queueEvents = queueEvents;
    }

    /**
     * Read from SessionState at every call, so each load, mapping and queue item uses the filter
     * stored at that moment.
     */
    private ReportFilter getReportQuery() {
        return reportRepository.getDetails();
    }

    /**
     * The add entry is enabled only when this account's queue already holds an item. Example:
     * reference REF and user name USER give the key "REF USER". The three label strings are read
     * from resources on each call.
     */
    private void showQueueState() {
        String addToPrintQueue = resources.getString(R.string.add_to_print_queue);
        String accountIdMachineId = session.getLastLoggedReference() + " " + session.getLastLoggedUserName();
        boolean addToPrintQueueEnabled = !queueData.isEmpty(accountIdMachineId);
        String printShareQueue = resources.getString(R.string.print_share_queue);
        String emptyPrintQueue = resources.getString(R.string.empty_print_queue);
        final FilterItem item = new FilterItem(addToPrintQueue, addToPrintQueueEnabled, printShareQueue, emptyPrintQueue);
        view.showShareDialog(item);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Queue state is redrawn before the record load starts; the onPause call pairs with the
        // onDestroy calls in the event handlers.
        prepareViews();
        showQueueState();
        progressIndicator.onPause();
        dispatchItem(this.reportLoader.setSort(getReportQuery()));
    }

    @Override
    public void showLoading() {
        // Dispatches the same record load as refreshScreen but without onPause, so no progress
        // indicator is started; hideLoading below does the same.
        dispatchItem(this.reportLoader.setSort(getReportQuery()));
    }

    @Override
    public void hideLoading() {
        dispatchItem(this.reportLoader.setSort(getReportQuery()));
    }

    @Override
    public void prepareBinding() {
        // Registers the record, page, summary and PDF tasks with the base presenter.
        setItems(reportLoader, itemLoader, summaryLoader, queueEvents);
    }

    @Override
    public void showEmptyState() {
        // The PDF viewer opens only on a granted permission. A denial reports the error
        // instead.
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                navigator.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                progressIndicator.onDestroy();
                view.showError("list cannot be added to the printable queue" +
                        " without storage permission.");

                // A permanent denial also calls showProgress on the view, as every denial handler
                // in this class does.
                if (response.isPermanentlyDenied()) {
                    view.showProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                // The request goes on without stopping to show a rationale; the other listeners do
                // the same.
                token.continuePermissionRequest();
            }
        };

        final PermissionRequestErrorListener errorListener = dexterError -> {
            /* permission request errors are ignored */
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener, errorListener);
    }

    @Override
    public void showRetry() {
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // clear() takes no account key; the dialog is redrawn afterwards so the add entry
                // follows the new queue state.
                queueData.clear();
                showQueueState();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                progressIndicator.onDestroy();
                view.showError("list cannot be added to the printable queue" +
                        " without storage permission.");

                if (response.isPermanentlyDenied()) {
                    view.showProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        final PermissionRequestErrorListener errorListener = dexterError -> {
            /* permission request errors are ignored */
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener, errorListener);
    }

    @Override
    public void showDatePicker() {
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Queues a snapshot: the item holds the current time, the current query and a copy
                // of selectedDocuments, so a later load that replaces the list leaves it
                // unchanged. It is stored under the key that showQueueState reads, and the redraw
                // then enables the add entry.
                if (selectedDocuments != null) {
                    final ArpDocumentQueueItem documentQueueItem =
                            new ArpDocumentQueueItem(ScreenTitle.ARP,
                                    new Date(), getReportQuery(), new ArrayList<>(selectedDocuments));
                    String accountIdMachineId = session.getLastLoggedReference() + " " + session.getLastLoggedUserName();
                    queueData.addDocumentQueueItem(accountIdMachineId, documentQueueItem);
                    showQueueState();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                progressIndicator.onDestroy();
                view.showError("list cannot be added to the printable queue" +
                        " without storage permission.");

                if (response.isPermanentlyDenied()) {
                    view.showProgress();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                token.continuePermissionRequest();

            }
        };

        final PermissionRequestErrorListener errorListener = dexterError -> {
            /* permission request errors are ignored */
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener, errorListener);
    }

    /**
     * Keeps its own copy of the loaded items for later queue additions. It maps the items to rows
     * and builds the criteria and RichText lines from the query read at this moment, then hands
     * all three to the view in one call.
     */
    public void onEventMainThread(ReportRecordsLoadedEvent result) {
        dispatchCommand(result);
        progressIndicator.onDestroy();
        selectedDocuments = new ArrayList<>(result.getItems());
        List<ReportRow> items = itemMapper.map(result.getItems());
        List<RichText> queueItems = queueMapper.map(getReportQuery());
        ReportCriteriaItems selection = new ReportCriteriaItems(getReportQuery().getSortCriteria(), resources);
        view.showPrintItems(selection, queueItems, items);
    }

    @Override
    public void setStatus(ReportRow paymentStatus) {
        // A null row is ignored. Progress starts before the prompt, and the granted path calls
        // onPause again and loads the page numbered by the row id parsed as an int. A non-numeric
        // id throws NumberFormatException inside that callback. A denial only ends the progress
        // and shows no message.
        if (paymentStatus != null) {
            progressIndicator.onPause();
            PermissionListener listener = new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    progressIndicator.onPause();
                    dispatchItem(itemLoader.setPage(Integer.parseInt(paymentStatus.getId())));
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    progressIndicator.onDestroy();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            };

            // On a request error neither callback runs, so the error listener ends the progress
            // indicator started above.
            final PermissionRequestErrorListener errorListener = dexterError -> {
                progressIndicator.onDestroy();
                view.showError("storage permission could not be requested.");
            };
            view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener, errorListener);
        }
    }

    public void onEventMainThread(ConfigTask loaded) {
        // Forwards the event and ends the progress indicator, nothing more.
        dispatchCommand(loaded);
        progressIndicator.onDestroy();
    }

    public void onEventMainThread(ItemResult saved) {
        dispatchCommand(saved);
        // Chains the page result into summaryLoader without calling onDestroy, so the indicator
        // started in setStatus is left on for that next step.
        dispatchItem(summaryLoader.withItem(saved.getItem()));
    }

    public void onEventMainThread(FileEvent receipt) {
        dispatchCommand(receipt);
        progressIndicator.onDestroy();
        // A non-null receipt's file is handed to the navigator together with the app's file
        // provider authority string.
        if (receipt != null) {
            File receiptFile = receipt.getFile();
            navigator.storeFile(receiptFile, "com.dorvibex.netcash.fileprovider");
        }
    }

    private void prepareViews() {

    }

    public void onEventMainThread(StartedAction notification) {
        dispatchCommand(notification);
        progressIndicator.onDestroy();
    }

    public void onEventMainThread(PdfSuccessEvent success) {
        // Unlike the other handlers, progress ends before the event is forwarded; the view then
        // shows the generated file's path.
        progressIndicator.onDestroy();
        dispatchCommand(success);
        view.showFileName(success.getFilePath());
    }

    public void onEventMainThread(PdfErrorEvent error) {
        progressIndicator.onDestroy();
        dispatchCommand(error);
        // The view shows the message carried by the error event itself.
        view.showError(error.getErrorMessage());
    }
}
