/*
 * Drives a report results screen: it loads movements for the filter held in the session and shows
 * them as rows with a filter description. It also lets the user share a selected report file, open
 * a PDF viewer, or add the loaded list to a per-user print queue. Requests go out through
 * dispatchItem, and results come back through the onEventMainThread overloads, chosen by result
 * type; every handler except the AccountResult one calls eventBus.onDestroy(). Each storage action
 * is gated by a WRITE_EXTERNAL_STORAGE request made through the view, with the real work done in
 * the granted callback. The filter is re-read from the session on every use, while the last loaded
 * entries and the reload flag are kept between calls.
 */
package com.dorvibex.netcash.reports.presenter;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.tasks2.AccountResult;
import com.dorvibex.netcash.tasks2.ChainableStringTask;
import com.dorvibex.netcash.tasks2.CompletedAction;
import com.dorvibex.netcash.tasks2.DownloadItemTask;
import com.dorvibex.netcash.tasks2.EntryListResult;
import com.dorvibex.netcash.tasks2.FailedSearchTask;
import com.dorvibex.netcash.tasks2.FileNameResult;
import com.dorvibex.netcash.tasks2.ReportFilterContract;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.ElectronicDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitle;
import com.dorvibex.netcash.domain.entities.report.DateCriteriaItems;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.reports.view.ReportSelectionView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.ElectronicAccountMapperAdapter;
import com.dorvibex.netcash.report.mapping.LegacyFilterStatusMapper;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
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

/**
 * Handles the presentation layer logic for report list
 */
public class ElectronicReportsResultsPresenter extends BasePresenter<ReportSelectionView> implements ElectronicReportsResultsContract {

    private final ReportFilterContract reportService;
    private final ElectronicAccountMapperAdapter reportMapper;
    private final LegacyFilterStatusMapper reportItemMapper;
    private final SessionState operativeProvider;
    private final ResourceProvider resources;
    private final SessionManager userSession;
    private final ActionHandler eventBus;
    private final ChainableStringTask reportRepository;
    private final ReportNavigator fileSaver;
    private final DownloadItemTask documentRepository;
    /**
     * Set by onReportSelected; storagePermissionListener reads its id when permission is granted,
     * so it must be set before that listener runs.
     */
    private ReportRow selectedReport;
    /**
     * Copied from the isRefresh flag of the last EntryListResult; reloadPending() sends a
     * refreshing request only while this is true.
     */
    private boolean reloadPending;
    /**
     * Holds the whole list from the last EntryListResult rather than a user pick; it starts empty,
     * and addReportToQueue queues a copy of it.
     */
    private List<Movement> selectedItems;
    /**
     * Registered through setItems in prepareBinding together with the three other task objects.
     */
    private PdfRequest reportPager;
    private final DocumentsQueueOperativeData printQueue;
    private final ApproveReviewPdfBuilder printQueueStore;

    @Inject
    public ElectronicReportsResultsPresenter(PresenterHost viewHost, ReportFilterContract reportService, ElectronicAccountMapperAdapter reportMapper,
                             LegacyFilterStatusMapper reportItemMapper, SessionState operativeProvider,
                             ResourceProvider resources, ChainableStringTask reportRepository
            , DownloadItemTask documentRepository, ActionHandler eventBus, ReportNavigator fileSaver,
        DocumentsQueueOperativeData printQueue, ApproveReviewPdfBuilder printQueueStore, SessionManager userSession, PdfRequest reportPager) {
        super(viewHost);

        this.reportService = reportService;
        this.reportMapper = reportMapper;
        this.reportItemMapper = reportItemMapper;
        this.resources = resources;
        this.operativeProvider = operativeProvider;
        this.reportRepository = reportRepository;
        this.documentRepository = documentRepository;
        this.eventBus = eventBus;
        this.fileSaver = fileSaver;
        this.printQueue = printQueue;
        this.printQueueStore = printQueueStore;
        this.selectedItems = new ArrayList<>();
        this.userSession = userSession;
        this.reportPager = reportPager;
    }

    /**
     * Reads the filter from the session on each call instead of caching it, so every request and
     * mapping sees the filter current at that moment; showReports calls it twice.
     */
    private ReportGroupFilter getCurrentOperative() {

        return operativeProvider.getContracts();
    }

    /**
     * Loads reports without the refresh flag, calling onPause first; refreshScreen uses this.
     */
    private void requestReports() {
        eventBus.onPause();

        dispatchItem(reportService.withFilter(getCurrentOperative())
                .setRefresh(false));
    }

    /**
     * Builds the queue id as the last logged reference, a space, and the last logged user name, so
     * reference 42 and name demo give "42 demo". addReportToQueue builds the same format, and the
     * remove link shows only when the queue for this id is not empty, so the two formats must stay
     * identical.
     */
    private void showPrintQueueOptions() {
        String addToPrintQueueText = resources.getString(R.string.add_to_print_queue);
        String userId = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
        boolean removeLinkVisible = !(printQueue.isEmpty(userId));
        String printQueueText = resources.getString(R.string.print_share_queue);
        String emptyQueueText = resources.getString(R.string.empty_print_queue);

        FilterItem printQueueFilterItem = new FilterItem(addToPrintQueueText, removeLinkVisible, printQueueText, emptyQueueText);

        view.showSelection(printQueueFilterItem);
    }

    /**
     * The print queue options are drawn before the load starts, so the queue links appear without
     * waiting for a result.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();

       showPrintQueueOptions();

        requestReports();
    }

    /**
     * Does nothing unless the last EntryListResult carried the refresh flag; otherwise it requests
     * the same filter with setRefresh(true).
     */
    @Override
    public void reloadPending() {

        if (reloadPending) {
            eventBus.onPause();

            dispatchItem(reportService.withFilter(getCurrentOperative())
                    .setRefresh(true));
        }
    }

    /**
     * Sends the same request as requestReports, but without calling eventBus.onPause() first.
     */
    @Override
    public void reloadReports() {
        dispatchItem(reportService.withFilter(getCurrentOperative())
                .setRefresh(false));
    }

    /**
     * Sends exactly the same request as reloadReports.
     */
    @Override
    public void reloadReportsQuietly() {

        dispatchItem(reportService.withFilter(getCurrentOperative())
                .setRefresh(false));
    }

    /**
     * Requests through withSort rather than withFilter, after calling onPause.
     */
    @Override
    public void requestExport() {
        eventBus.onPause();

        dispatchItem(reportService.withSort(getCurrentOperative()));
    }

    /**
     * Passes the four task objects to setItems; reportService, reportRepository and
     * documentRepository are dispatched elsewhere in this class, while reportPager appears only
     * here.
     */
    @Override
    public void prepareBinding() {

        setItems(reportService, reportRepository, documentRepository, reportPager);
    }

    @Override
    public void onClose() {
    }

    /**
     * The only granted action is opening the PDF viewer through the navigator.
     */
    @Override
    public void requestStorageForShare() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {

                fileSaver.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();

                view.showError("list cannot be added to the printable queue without storage permission.");

                // Only a permanent denial, after which Android will not show the prompt again,
                // also clears the results; a plain denial leaves them on screen.
                if (response.isPermanentlyDenied()) {

                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                // The rationale step shows nothing and lets the system prompt continue at once.
                token.continuePermissionRequest();
            }
        };

        // Permission request errors are dropped, and the view gets no feedback.
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        };

        view.downloadWithPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                permissionListener,
                errorListener);
    }

    @Override
    public void requestStorageForQueue() {
        PermissionListener permissionListener = new PermissionListener() {


            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // clear() takes no queue id, while isEmpty and addDocumentQueueItem take one; the
                // options are redrawn afterwards so the remove link reflects the queue's new
                // state.
                printQueue.clear();

                ElectronicReportsResultsPresenter.this.showPrintQueueOptions();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();

                view.showError("list cannot be added to the printable queue without storage permission.");

                if (response.isPermanentlyDenied()) {

                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        };

        view.downloadWithPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                permissionListener,
                errorListener);
    }

    @Override
    public void addReportToQueue() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // selectedItems is assigned in the constructor and on every EntryListResult; this
                // check skips queueing when it is null.
                if (selectedItems != null) {

                    // The item records the current date, the session filter at grant time and a
                    // copy of the entries, so the queued item never shares a list with the
                    // presenter.
                    ElectronicDocumentQueueItem documentQueueItem = new ElectronicDocumentQueueItem(
                            ScreenTitle.ELECTRONIC_REPORT,
                            new Date(),
                            getCurrentOperative(),
                            new ArrayList<>(selectedItems));

                    String currentQueueId = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();

                    printQueue.addDocumentQueueItem(currentQueueId, documentQueueItem);

                    // Redraws the options so the remove link reflects the queue after the add.
                    ElectronicReportsResultsPresenter.this.showPrintQueueOptions();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();

                view.showError("list cannot be added to the printable queue without storage permission.");

                if (response.isPermanentlyDenied()) {

                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        };

        view.downloadWithPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                permissionListener,
                errorListener);
    }

    /**
     * Handles EntryListResult event. Loads list of report entries
     *
     * @param item the result object data
     */
    public void onEventMainThread(EntryListResult item) {
        dispatchCommand(item);

        eventBus.onDestroy();

        // showEmpty runs before showReports on every result, including a non-empty one.
        view.showEmpty();


        // Copying decouples the stored list from the result's list; a null entry list would throw
        // a NullPointerException in the ArrayList constructor.
        selectedItems = new ArrayList<>(item.getEntries());

        showReports(item.getEntries());

        // Stored after the rows are shown and read later by reloadPending().
        reloadPending = item.isRefresh();
    }

    /**
     * Maps the movements to rows, the session filter to rich-text description lines, and the
     * filter's sort criteria to date criteria, then shows all three in a single view call.
     */
    public void showReports(List<Movement> movements) {
        List<ReportRow> reports = reportMapper.map(movements);

        List<RichText> reportDescription = reportItemMapper.map(getCurrentOperative());

        DateCriteriaItems dateCriteriaItems = new DateCriteriaItems(getCurrentOperative().getSortCriteria(), resources);

        view.showFilteredResults(reportDescription, dateCriteriaItems, reports);
    }

    /**
     * Shared by every onReportSelected call. A grant pauses and dispatches withParam with the
     * selected report's id, while a denial only calls onDestroy and shows no error.
     */
    private final PermissionListener storagePermissionListener= new PermissionListener(){

        @Override
        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
            eventBus.onPause();
            dispatchItem(reportRepository.withParam(ElectronicReportsResultsPresenter.this.selectedReport.getId()));
        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
            eventBus.onDestroy();
        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
            permissionToken.continuePermissionRequest();
        }
    };
    /**
     * Errors from the report permission request are ignored.
     */
    private PermissionRequestErrorListener permissionErrorListener= new PermissionRequestErrorListener() {
        @Override
        public void onError(DexterError dexterError) {
        }
    };

    @Override
    public void onReportSelected(ReportRow report) {

        // A null report is ignored; otherwise it is stored before the permission request so the
        // granted callback can read its id.
        if (report != null) {

            selectedReport = report;

            view.downloadWithPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    storagePermissionListener,
                    permissionErrorListener);
        }
    }

    /**
     * Handles the report loading error. Removes loading, shows
     * an error and the empty status.
     *
     * @param item the completed action
     */
    public void onEventMainThread(CompletedAction item) {
        dispatchCommand(item);

        eventBus.onDestroy();
        view.showError("error getting reports");

        view.showEmpty();
    }

    /**
     * Handles Account Result. Request report images.
     *
     * @param item the account result object
     */
    public void onEventMainThread(AccountResult item) {
        // Unlike the other handlers, this one calls neither onPause nor onDestroy; it only
        // forwards the result's movement to documentRepository.setSelection.
        dispatchCommand(item);

        dispatchItem(documentRepository.setSelection(item.getMovement()));
    }

    /**
     * Handles File Name Result. Hands the file to the navigator for sharing.
     *
     * @param item the task result.
     */
    public void onEventMainThread(FileNameResult item) {
        dispatchCommand(item);

        eventBus.onDestroy();

        // onDestroy has already run even when item is null; only the sharing step is skipped.
        if (item != null) {
            File file = item.getFile();
            // Passes the file, its name and a fixed provider authority string to the navigator.
            fileSaver.shareReportFile(file, item.getFileName(), "com.dorvibex.netcash.fileprovider");
        }

    }

    /**
     * Shows error in fragment if operation failed.
     *
     * @param error the failed search object
     */
    public void onEventMainThread(FailedSearchTask error) {
        dispatchCommand(error);

        eventBus.onDestroy();
        view.showError("Error getting image");
    }


    public void onEventMainThread(PdfSuccessEvent event) {
        // In both PDF handlers, onDestroy runs before dispatchCommand, the reverse of the order
        // used by the other handlers.
        eventBus.onDestroy();

        dispatchCommand(event);

        // The saved file's path is used as the message text.
        view.showMessage(event.getFilePath());
    }


    public void onEventMainThread(PdfErrorEvent event) {
        eventBus.onDestroy();

        dispatchCommand(event);

        view.showError(event.getErrorMessage());
    }

}
