/*
 * Loads the transactions for the current filter record, shows them as report rows, lets the user
 * queue them for printing, and downloads a chosen report as a file. Requests are built on the task
 * objects registered in prepareBinding and sent with dispatchItem, and answers come back through
 * the onEventMainThread overloads, each of which calls dispatchCommand. loadingView.onPause()
 * precedes several requests, and most result and error handlers call loadingView.onDestroy().
 * Print-queue actions and report downloads run behind a WRITE_EXTERNAL_STORAGE request made
 * through the view, and the queue is keyed by the logged user's reference and name.
 */
package com.dorvibex.netcash.reports.presenter;

import android.Manifest;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.StatementFilterItems;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.EstatementDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitle;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterResultView;
import com.dorvibex.netcash.tasks2.FilterPresenter;
import com.dorvibex.netcash.tasks2.IndexSelector;
import com.dorvibex.netcash.tasks2.FilterRequest;
import com.dorvibex.netcash.tasks2.ListAndFlagResult;
import com.dorvibex.netcash.tasks2.SearchResultTask;
import com.dorvibex.netcash.tasks2.SingleItemResult;
import com.dorvibex.netcash.tasks2.FileLoadedEvent;
import com.dorvibex.netcash.tasks2.ResultTask;
import com.dorvibex.netcash.report.mapping.StatementAdapter;
import com.dorvibex.netcash.report.mapping.FilterStatusMapper;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.actions.ActionHandler;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EstatementsPresenter extends BasePresenter<ReportFilterResultView> implements EstatementsContract {


    /**
     * Set by onReportSelected and read later by the field storagePermissionListener once
     * permission is granted, so the id used is that of the most recent selection.
     */
    private ReportRow selectedReport;
    /**
     * Stays false until a ListAndFlagResult arrives; it then takes that result's includeAll flag,
     * and onRefresh does nothing while it is false.
     */
    private boolean canRefresh;

    private final FilterPresenter statementsService;
    private final StatementAdapter reportMapper;
    private final FilterStatusMapper itemMapper;
    private final SessionState accountRepository;
    private final ResourceProvider resourceProvider;
    private final PdfRequest eventBus;
    private final IndexSelector eventBusRegistrar;
    private final FilterRequest tableMapper;
    private final ActionHandler loadingView;
    private final ReportNavigator fileSharer;
    private final DocumentsQueueOperativeData printQueue;
    private final ApproveReviewPdfBuilder reportSettings;
    private final SessionManager userSession;

    /**
     * Holds a copy of the items from the last ListAndFlagResult; it starts as an empty list, so
     * queueing before any load adds an item with no transactions.
     */
    private List<Transaction> statements;



    @Inject
    public EstatementsPresenter(
                   PresenterHost presenterHost,
                   FilterPresenter statementsService,
                   StatementAdapter reportMapper,
                   FilterStatusMapper itemMapper,
                   SessionState accountRepository,
                   ResourceProvider resourceProvider,
                   IndexSelector eventBusRegistrar,
                   FilterRequest tableMapper,
                   ActionHandler loadingView,
                   ReportNavigator fileSharer,
                   DocumentsQueueOperativeData printQueue,
                   ApproveReviewPdfBuilder reportSettings,
                   SessionManager userSession,
                   PdfRequest eventBus) {

        super(presenterHost);
        this.statementsService = statementsService;
        this.reportMapper = reportMapper;
        this.itemMapper = itemMapper;
        this.accountRepository = accountRepository;
        this.resourceProvider = resourceProvider;
        this.eventBusRegistrar = eventBusRegistrar;
        this.tableMapper = tableMapper;
        this.loadingView = loadingView;
        this.fileSharer = fileSharer;
        this.printQueue = printQueue;
        this.reportSettings = reportSettings;
        this.userSession = userSession;
        this.statements = new ArrayList<>();
        this.eventBus = eventBus;
    }

    private StatementFilter getAccount() {
        return accountRepository.getRecord();
    }

    @Override
    public void prepareBinding() {
        setItems(statementsService, eventBusRegistrar, tableMapper, eventBus);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        updatePrintMenu();
        loadStatements();
        view.showNotice(resourceProvider.getString(R.string.e_statements));
    }



    private void loadStatements() {
        loadingView.onPause();
        dispatchItem(statementsService.updateFilter(getAccount()).setForceReload(false));
    }

    @Override
    public void onAddToPrintQueue() {

        // This local listener shadows the field of the same name, so granting permission here
        // opens the PDF viewer instead of downloading the selected report.
        PermissionListener storagePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                fileSharer.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // The same denial path appears in all three queue actions: end loading, show an
                // error, and clear the results only when the denial is permanent; a change to one
                // usually belongs in all three.
                loadingView.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");

                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues straight to the system prompt without showing any explanation first.
                token.continuePermissionRequest();
            }
        };

        // Request errors are ignored here, unlike the field permissionErrorListener used for
        // report downloads, which ends loading and shows a message.
        PermissionRequestErrorListener errorListener = error -> {

        };

        view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, errorListener);


    }

    @Override
    public void onClearPrintQueue() {

        PermissionListener storagePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The menu is redrawn right after clearing so its non-empty flag matches the
                // queue.
                printQueue.clear();
                updatePrintMenu();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                loadingView.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");

                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = error -> {

        };

        view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, errorListener);

    }

    @Override
    public void onAddStatementsToQueue() {

        PermissionListener storagePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {

                if (statements != null) {

                    // The queued item carries the screen title, the current time, the current
                    // filter record and a copy of the statements, so it does not share the
                    // presenter's list.
                    EstatementDocumentQueueItem item = new EstatementDocumentQueueItem(
                            ScreenTitle.STATEMENTS,
                            new Date(),
                            getAccount(),
                            new ArrayList<>(statements)
                    );

                    // The queue key is the logged reference and user name joined by one space; for
                    // example, reference R7 and name ann give "R7 ann". updatePrintMenu builds the
                    // same key, and the two must stay identical for the menu to see what was
                    // added.
                    String requestedUserCode2 = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
                    printQueue.addDocumentQueueItem(requestedUserCode2, item);
                    updatePrintMenu();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                loadingView.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");

                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };

        PermissionRequestErrorListener errorListener = error -> {

        };

        view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, errorListener);

    }


    private void updatePrintMenu() {
        String addText = resourceProvider.getString(R.string.add_to_print_queue);
        String requestedUserCode = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();

        // Emptiness is checked only under the current user's key, so items queued under another
        // key do not count.
        boolean queueNotEmpty = !this.printQueue.isEmpty(requestedUserCode);
        String queueTitle = resourceProvider.getString(R.string.print_share_queue);
        String queueEmptingMessage = resourceProvider.getString(R.string.empty_print_queue);
        FilterItem filterItem = new FilterItem(addText, queueNotEmpty, queueTitle, queueEmptingMessage);
        view.showSelection(filterItem);
    }

    @Override
    public void onRefresh() {
        // Ignored until the last loaded result allowed it; when allowed, the load is forced,
        // unlike every other statement request here.
        if (canRefresh) {
            loadingView.onPause();
            dispatchItem(statementsService.updateFilter(getAccount()).setForceReload(true));
        }
    }

    @Override
    public void onDateRangeChanged() {
        // Unlike loadStatements, this and onAccountChanged do not call loadingView.onPause()
        // before dispatching.
        dispatchItem(statementsService.updateFilter(getAccount()).setForceReload(false));
    }

    @Override
    public void onAccountChanged() {
        dispatchItem(statementsService.updateFilter(getAccount()).setForceReload(false));
    }

    @Override
    public void onDownloadRequested() {
        loadingView.onPause();
        dispatchItem(statementsService.applyFilter(getAccount()));
    }

    @Override
    public void onClose() {

    }


    public void onEventMainThread(ListAndFlagResult result) {
        dispatchCommand(result);
        loadingView.onDestroy();
        // showEmpty runs before the new rows are shown, and statements is replaced by a copy of
        // the result's items, which the queue action later copies again.
        view.showEmpty();

        statements = new ArrayList<>(result.getItems());

        showStatements(result.getItems());
        canRefresh = result.getIncludeAll();
    }

    public void showStatements(List<Transaction> statements) {
        // Reads the filter record twice, once for the header texts and once for its sort setting,
        // and passes both with the mapped rows to the view in one call.
        List<ReportRow> reports = reportMapper.map(statements);
        List<RichText> richTexts = itemMapper.map(getAccount());
        StatementFilterItems reportFilterItems = new StatementFilterItems(getAccount().getSort(), resourceProvider);
        view.showFilteredResults(richTexts, reportFilterItems, reports);
    }

    @Override
    public void onReportSelected(ReportRow report) {

        // A null selection is ignored and leaves the previous selectedReport in place.
        if (report != null) {

            selectedReport = report;
            loadingView.onPause();
            view.downloadWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionListener, permissionErrorListener);

        }
    }

    public void onEventMainThread(SearchResultTask error) {
        dispatchCommand(error);
        loadingView.onDestroy();
        view.showError("error getting reports");
        view.showEmpty();
    }

    public void onEventMainThread(SingleItemResult event) {
        dispatchCommand(event);
        // Chains a second request: the item from this result becomes the filter for tableMapper,
        // and loading is not ended in this handler.
        dispatchItem(tableMapper.setFilter(event.getItem()));
    }

    public void onEventMainThread(FileLoadedEvent event) {
        dispatchCommand(event);
        loadingView.onDestroy();
        if (event != null) {
            File file = event.getFile();
            // Hands the file to fileSharer with a fixed provider authority string; a null event
            // skips only this step, after dispatchCommand and onDestroy have already run.
            fileSharer.storeFile(file, "com.dorvibex.netcash.fileprovider");

        }
    }

    /**
     * Instance field initialised before the constructor body runs; only onReportSelected uses it,
     * since the queue methods declare their own local listeners of the same name.
     */
    final PermissionListener storagePermissionListener = new PermissionListener() {

        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {

            // The report id must be a decimal integer string, so "1024" gives 1024; any other id
            // throws NumberFormatException before anything is dispatched.
            dispatchItem(eventBusRegistrar.setPageSize(Integer.parseInt(selectedReport.getId())));

        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse response) {
            // A denial only ends loading; no message is shown, unlike the request-error path
            // below.
            loadingView.onDestroy();
        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            token.continuePermissionRequest();
        }
    };

    /**
     * Ends loading and reports the failure when the permission request itself errors, as opposed
     * to being denied.
     */
    PermissionRequestErrorListener permissionErrorListener = error -> {
        EstatementsPresenter.this.loadingView.onDestroy();
        view.showError("report cannot be downloaded because the storage permission request failed.");
    };


    public void onEventMainThread(ResultTask error) {
        dispatchCommand(error);
        loadingView.onDestroy();
        view.showError("Error getting image");

    }


    public void onEventMainThread(PdfSuccessEvent event) {
        // Here loading ends before dispatchCommand, the reverse of the other handlers; the success
        // message shows the written file's path.
        loadingView.onDestroy();
        dispatchCommand(event);
        view.showMessage(event.getFilePath());
    }

    public void onEventMainThread(PdfErrorEvent event) {
        loadingView.onDestroy();
        dispatchCommand(event);
        view.showError(event.getErrorMessage());
    }


}
