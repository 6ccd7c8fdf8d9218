/*
 * Presents a filtered, sorted list of report documents for the current session status, tracks
 * which rows the user has selected, and builds the contextual action menu for pay, return,
 * approve, reject, share and print-queue actions. Rows arrive through the ReportRowsResult event
 * and are mapped to ReportRow objects by a mapper chosen from the session status. They are then
 * shown together with the filter chips, sort options and screen title. The ReportRequest returned
 * by SessionState.getProgress() is shared state: the search number, clicked entity, selected
 * banks, checks and reviewed flag are written into it before navigating, so later screens read the
 * same request. refreshList needs selectedDocuments to be non-null before its first run, and
 * refreshScreen or updateActionOptions is what sets it.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.queue.DocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.IssueDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.IssueVoidedDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.PositivePayDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitle;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.domain.entities.report.ReportFilterItems;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.reports.view.ReportDownloadView;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.report.mapping.PaymentReportMapper;
import com.dorvibex.netcash.report.mapping.ReportMapper3;
import com.dorvibex.netcash.report.mapping.SectionHeaderMapper;
import com.dorvibex.netcash.report.mapping.VoidedPaymentReportMapper;
import com.dorvibex.netcash.tasks2.DecisioningRepository;
import com.dorvibex.netcash.tasks2.EmptyEvent;
import com.dorvibex.netcash.tasks2.EntryListErrorEvent;
import com.dorvibex.netcash.tasks2.EntryPairEvent;
import com.dorvibex.netcash.tasks2.ReadyAction;
import com.dorvibex.netcash.tasks2.ReportRowsResult;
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
import java.util.List;

import javax.inject.Inject;

public class ReportsDocumentListPresenter extends BasePresenter<ReportDownloadView> implements ReportsDocumentListView {
    /**
     * Starts as UNKNOWN and is replaced only when refreshList meets one of the six statuses its
     * title switch lists; onAddToPrintQueue stamps it on each queued item.
     */
    private ScreenTitle screenTitle = ScreenTitle.UNKNOWN;
    /**
     * Latest rows from ReportRowsResult; null until the first result arrives, which
     * onAddToPrintQueue checks for.
     */
    private List<Entity> documents;
    /**
     * Entities the user has ticked; matched against documents by case-insensitive id when rows are
     * rebuilt, and copied into the shared request by onPaySelected and onReturnSelected.
     */
    private List<Entity> selectedDocuments;
    private final DecisioningRepository documentListOptions;
    protected final ActionHandler progressController;
    private final VoidedPaymentReportMapper issueMapper;
    private final PaymentReportMapper issueVoidedMapper;
    private final ReportMapper3 positivePayMapper;
    private final SectionHeaderMapper listMapper;
    private final ResourceProvider resources;
    private final SessionState documentRepository;
    private final ReportNavigator reportsNavigator;
    /**
     * The rows last shown; onItemSelectionChanged updates them in place before refreshList
     * replaces the whole list.
     */
    private List<ReportRow> listItems;
    private final DocumentsQueueOperativeData printQueue;
    private final ApproveReviewPdfBuilder permissionHandler;
    private final SessionManager userSession;
    private final PdfRequest documentGroupHolder;

    @Inject
    public ReportsDocumentListPresenter(PresenterHost context, ActionHandler progressController,
                                        DecisioningRepository documentListOptions, SectionHeaderMapper listMapper,
                                        VoidedPaymentReportMapper issueMapper,
                                        PaymentReportMapper issueVoidedMapper,
                                        ReportMapper3 positivePayMapper,
                                        SessionState documentRepository, ReportNavigator reportsNavigator, ResourceProvider resources,
                                        SessionManager userSession, DocumentsQueueOperativeData printQueue, ApproveReviewPdfBuilder permissionHandler, PdfRequest documentGroupHolder) {
        super(context);
        this.progressController = progressController;
        this.documentListOptions = documentListOptions;
        this.listMapper = listMapper;
        this.positivePayMapper = positivePayMapper;
        this.issueVoidedMapper = issueVoidedMapper;
        this.issueMapper = issueMapper;
        this.documentRepository = documentRepository;
        this.reportsNavigator = reportsNavigator;
        this.resources = resources;
        this.printQueue = printQueue;
        this.permissionHandler = permissionHandler;
        this.userSession = userSession;
        this.documentGroupHolder = documentGroupHolder;

    }

    /**
     * The search number, sort, checks and reviewed flag are read and written on this request held
     * by SessionState, so changes made here stay visible to whatever reads the same request later.
     */
    private ReportRequest getCurrentGroup() {
        return documentRepository.getProgress();
    }

    /**
     * Chooses the mapper and the expected entity type from the session status.
     * POSITIVE_PAY_PENDING and POSITIVE_PAY_HISTORY differ only in the last flag, VIEW_ISSUES
     * expects an Invoice, VIEW_VOIDED_ISSUES a DueInvoice, and any other status maps a Contract
     * with the first flag true. An entity of another type makes the cast throw ClassCastException.
     */
    private ReportRow mapToListItem(Entity item) {
        ReportRow result;
        switch (documentRepository.getStatus()) {
            case POSITIVE_PAY_PENDING:
                result = positivePayMapper.mapWithFlags((Contract) item, false, true);
                break;
            case POSITIVE_PAY_HISTORY:
                result = positivePayMapper.mapWithFlags((Contract) item, false, false);
                break;
            case VIEW_ISSUES:
                result = issueVoidedMapper.map((Invoice) item);
                break;
            case VIEW_VOIDED_ISSUES:
                result = issueMapper.map((DueInvoice) item);
                break;
            default:
                result = positivePayMapper.mapWithFlags((Contract) item, true, false);
        }
        return result;
    }

    /**
     * Rebuilds every row from documents, marks the selected ones, then pushes rows, filters and
     * sort options to the view, sets the title and rebuilds the action menu. For example, with
     * three documents and one selected entity whose id is "ab12", the row whose id is "AB12" is
     * marked selected and the other two are not.
     */
    private void refreshList() {
        listItems = new ArrayList<>();
        for (Entity entity : this.documents) {
            ReportRow item = mapToListItem(entity);
            // The inner loop stops at the first id match; an empty selection leaves every row
            // unselected.
            for (Entity selectedDocument : selectedDocuments) {
                if (selectedDocument.getId().equalsIgnoreCase(entity.getId())) {
                    item.setSelected(true);
                    break;
                }
            }
            this.listItems.add(item);
        }
        
        // Filters and sort options are derived afresh from the shared request on each rebuild, so
        // a changed sort or search number shows without extra calls.
        List<RichText> filters = this.listMapper.map(getCurrentGroup());
        ReportFilterItems sortingOptions = new ReportFilterItems(getCurrentGroup().getSort(), resources);
        // Called once the rows are ready, pairing with the onPause calls made before some requests
        // are dispatched.
        progressController.onDestroy();
        this.view.showReportResults(sortingOptions, filters, listItems);
        // A status without a case below leaves the title empty and keeps the previous screenTitle.
        String title = "";
        switch (documentRepository.getStatus()) {
            case POSITIVE_PAY:
                title = resources.getString(R.string.positive_pay);
                this.screenTitle = ScreenTitle.POSITIVE_PAY;
                break;
            case POSITIVE_PAY_IN_PROCESS:
                title = resources.getString(R.string.positive_pay_in_process);
                this.screenTitle = ScreenTitle.POSITIVE_PAY_IN_PROCESS;
                break;
            case POSITIVE_PAY_PENDING:
                title = resources.getString(R.string.positive_pay_pending);
                this.screenTitle = ScreenTitle.POSITIVE_PAY_PENDING;
                break;
            case POSITIVE_PAY_HISTORY:
                title = resources.getString(R.string.positive_pay_history);
                this.screenTitle = ScreenTitle.POSITIVE_PAY_HISTORY;
                break;
            case VIEW_ISSUES:
                title = resources.getString(R.string.view_issues);
                this.screenTitle = ScreenTitle.VIEW_ISSUES;
                break;
            case VIEW_VOIDED_ISSUES:
                title = resources.getString(R.string.view_voided_issues);
                this.screenTitle = ScreenTitle.VIEW_VOIDED_ISSUES;
                break;
        }
        this.view.setTitle(title);

        // Runs last so the menu counts match the selection just used to mark the rows.
        updateActionOptions();
    }

    /**
     * Rebuilds the whole menu on each call and hands it to view.showConfirmation. The selection
     * items appear only when at least one entity is selected, while share and add-to-print-queue
     * always appear.
     */
    private void updateActionOptions() {
        // Guarantees a list for the size checks below and for the later add and remove calls in
        // onItemSelectionChanged.
        if (this.selectedDocuments == null) {
            this.selectedDocuments = new ArrayList<>();
        }

        MenuBuilder actions = new MenuBuilder();

        // In POSITIVE_PAY_PENDING the two selection items are labelled approve and reject,
        // elsewhere pay and return; both branches use the same item ids quieroPaySelected and
        // quieroReturnSelected, and only the labels differ.
        switch (documentRepository.getStatus()) {
            case POSITIVE_PAY_PENDING:
                if (this.selectedDocuments != null && this.selectedDocuments.size() > 0) {
                    // The selection count is formatted into the label; with 3 selected entities,
                    // the resource string receives 3.
                    String approveLabel = resources.getFormattedString(R.string.approve, this.selectedDocuments.size());
                    String rejectLabel = resources.getFormattedString(R.string.reject, this.selectedDocuments.size());
                    MenuItem2 approveOptions = actions.addItem(R.id.quieroPaySelected);
                    approveOptions.setIcon(R.drawable.icn_t_iconlib_g17_w);
                    approveOptions.setSortOrder(2);
                    approveOptions.setLabel(approveLabel);
                    MenuItem2 reviewSelectedOption = actions.addItem(R.id.quieroReturnSelected);
                    reviewSelectedOption.setIcon(R.drawable.icn_t_iconlib_g15_w_s);
                    reviewSelectedOption.setSortOrder(2);
                    reviewSelectedOption.setLabel(rejectLabel);
                }
                break;
            default:
                if (this.selectedDocuments != null && this.selectedDocuments.size() > 0) {
                    String payLabel = resources.getFormattedString(R.string.positive_pay_context_option_pay_several, this.selectedDocuments.size());
                    String returnLabel = resources.getFormattedString(R.string.positive_pay_context_option_return_several, this.selectedDocuments.size());
                    MenuItem2 payOptions = actions.addItem(R.id.quieroPaySelected);
                    payOptions.setIcon(R.drawable.icn_t_iconlib_g17_w);
                    payOptions.setSortOrder(2);
                    payOptions.setLabel(payLabel);
                    MenuItem2 returnItems = actions.addItem(R.id.quieroReturnSelected);
                    returnItems.setIcon(R.drawable.icn_t_iconlib_g15_w_s);
                    returnItems.setSortOrder(2);
                    returnItems.setLabel(returnLabel);
                }
        }

        // Sort order 2 groups sharing with the selection items, ahead of the print-queue items at
        // 3, 4 and 5.
        MenuItem2 sendEmailOption = actions.addItem(R.id.quieroShare);
        sendEmailOption.setIcon(R.drawable.icn_t_iconlib_m06_w);
        sendEmailOption.setSortOrder(2);
        sendEmailOption.setLabel(resources.getString(R.string.share_by_email_context_option));

        String addToPrintQueueLabel = resources.getString(R.string.add_to_print_queue);
        // The print queue is keyed per user by the last logged reference and user name joined with
        // one space. onAddToPrintQueue builds the same key, so the two must stay identical.
        String selectedUsername = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
        boolean isPrintQueueOperative = !printQueue.isEmpty(selectedUsername);

        String printShareQueueLabel = resources.getString(R.string.print_share_queue);
        String emptyPrintQueueLabel = resources.getString(R.string.empty_print_queue);

        MenuItem2 addToPrintQueueOption = actions.addItem(R.id.quieroAddToPrintQueue);
        addToPrintQueueOption.setIcon(R.drawable.icn_t_iconlib_g17_w);
        addToPrintQueueOption.setSortOrder(3);
        addToPrintQueueOption.setLabel(addToPrintQueueLabel);

        // The print/share and empty-queue items are offered only while this user's queue holds
        // something.
        if (isPrintQueueOperative) {
            MenuItem2 printSharePrintQueueOption = actions.addItem(R.id.quieroPrintSharePrintQueue);
            printSharePrintQueueOption.setIcon(R.drawable.icn_t_iconlib_g15_w_s);
            printSharePrintQueueOption.setSortOrder(4);
            printSharePrintQueueOption.setLabel(printShareQueueLabel);

            MenuItem2 emptyPrintQueueOption = actions.addItem(R.id.quieroEmptyPrintQueue);
            emptyPrintQueueOption.setIcon(R.drawable.icn_t_iconlib_g15_w_s);
            emptyPrintQueueOption.setSortOrder(5);
            emptyPrintQueueOption.setLabel(emptyPrintQueueLabel);
        }
        view.showConfirmation(actions);
    }

    @Override
    public void onViewReady() {
    }

    /**
     * Searches only when a non-empty document number is set on the request; otherwise the call
     * does nothing.
     */
    @Override
    public void onSearchRequested() {
        if (!getCurrentGroup().getNumber().equals("")) {
            progressController.onPause();
            dispatchItem(this.documentListOptions);
        }
    }

    @Override
    public void onLoadRequested() {
        dispatchItem(this.documentListOptions);
    }

    @Override
    public void onRefreshRequested() {
        dispatchItem(this.documentListOptions);
    }

    @Override
    public void onSearchCleared() {
        progressController.onPause();
        // Clears the number on the shared request before reloading, so the next dispatch no longer
        // carries the search number.
        getCurrentGroup().setNumber("");
        this.documentListOptions.reload();
        dispatchItem(this.documentListOptions);
    }

    @Override
    public void prepareBinding() {
        setItems(this.documentListOptions, documentGroupHolder);
    }

    /**
     * Requests storage-write permission through the view and opens the PDF viewer only when
     * permission is granted.
     */
    @Override
    public void onPrintShareQueue() {
        PermissionListener snackbarPermissionlistener = new PermissionListener() {
                                   @Override
                                   public void onPermissionDenied(PermissionDeniedResponse response)
                                   {
                                       progressController.onDestroy();
                                       view.showError("list cannot be added to the printable queue without storage permission.");
                                       // A permanent denial also clears the shown results, while a
                                       // plain denial only shows the error.
                                       if (response.isPermanentlyDenied()) {
                                           view.clearResults();
                                       }
                                   }
                                   @Override
                                   public void onPermissionGranted(PermissionGrantedResponse response) {
                                       reportsNavigator.openPdfViewer();
                                   }
                                   @Override
                                   public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                       // Continuing the request without showing a rationale lets
                                       // the permission prompt go ahead directly.
                                       token.continuePermissionRequest();
                                   }
                               };
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override public void onError(DexterError error
            ) {}
        };
        view.downloadWithPermission("android.permission.WRITE_EXTERNAL_STORAGE", snackbarPermissionlistener, errorListener);
    }

    @Override
    public void onEmptyPrintQueue() {
        PermissionListener snackbarPermissionlistener = new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response)
            {
                progressController.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Empties the queue through clear(), which takes no user key, then rebuilds the
                // menu so it reflects the queue's new state.
                printQueue.clear();
                updateActionOptions();
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override public void onError(DexterError error
            ) {}
        };
        view.downloadWithPermission("android.permission.WRITE_EXTERNAL_STORAGE", snackbarPermissionlistener, errorListener);
    }

    @Override
    public void onAddToPrintQueue() {
        PermissionListener snackbarPermissionlistener = new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response)
            {
                progressController.onDestroy();
                view.showError("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.clearResults();
                }
            }
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The class of the first document decides the queue item type for the whole list:
                // Contract gives a positive-pay item, Invoice an issue item and DueInvoice a
                // voided-issue item. A copy of the list is queued, so the item holds its own list
                // rather than the presenter's.
                if (documents != null && !documents.isEmpty()) {
                    DocumentQueueItem documentQueueItem = null;
                    if (documents.get(0) instanceof Contract) {
                        documentQueueItem = new PositivePayDocumentQueueItem(screenTitle, new Date(), getCurrentGroup(), new ArrayList(documents));
                    } else if (documents.get(0) instanceof Invoice) {
                        documentQueueItem = new IssueDocumentQueueItem(screenTitle, new Date(), getCurrentGroup(), new ArrayList(documents));
                    } else if (documents.get(0) instanceof DueInvoice) {
                        documentQueueItem = new IssueVoidedDocumentQueueItem(screenTitle, new Date(), getCurrentGroup(), new ArrayList(documents));
                    }

                    // With a null or empty documents list, or a first element of another type,
                    // nothing is queued and the menu is left unchanged.
                    if (documentQueueItem != null) {
                        String selectedUsername = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
                        printQueue.addDocumentQueueItem(selectedUsername, documentQueueItem);
                        updateActionOptions();
                    }
                }
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override public void onError(DexterError error
            ) {}
        };
        view.downloadWithPermission("android.permission.WRITE_EXTERNAL_STORAGE", snackbarPermissionlistener, errorListener);
    }

    /**
     * Looks the entity up by row id in the repository. When it is found, it is added to or removed
     * from the selection, and the list is then rebuilt so row flags, labels and counts agree.
     * Selecting the same row twice adds the entity twice, because add does not check for
     * duplicates.
     */
    @Override
    public void onItemSelectionChanged(ReportRow item, boolean status) {
        Entity entity = this.documentListOptions.findById(item.getId());
        for (ReportRow reportRow : listItems) {
            if (reportRow.getId().equals(item.getId())) {
                reportRow.setSelected(status);
            }
        }
        if (entity != null) {
            if (status)
                this.selectedDocuments.add(entity);
            else this.selectedDocuments.remove(entity);
        }
        // refreshList rebuilds listItems from documents and selectedDocuments, so the selection
        // list, not the flags set above, decides which rows end up selected.
        refreshList();
    }

    /**
     * Stores the clicked entity on the shared request before navigating, so the detail screen can
     * read it from there.
     */
    @Override
    public void onItemClicked(ReportRow item) {
        Entity entity = this.documentListOptions.findById(item.getId());
        documentRepository.getProgress().setBank(entity);
        this.reportsNavigator.openReportDetail();
    }

    /**
     * A new result replaces documents wholesale; the selection is kept and reapplied by id in
     * refreshList.
     */
    public void onEventMainThread(ReportRowsResult e) {
        dispatchCommand(e);
        progressController.onDestroy();
        documents = e.getRows();
        refreshList();
    }

    /**
     * On a load error the list is not rebuilt; only the menu is refreshed, so its actions stay
     * available.
     */
    public void onEventMainThread(EntryListErrorEvent e) {
        progressController.onDestroy();
        this.view.showError(resources.getString(R.string.error));
        updateActionOptions();
    }

    /**
     * Copies both the selected and the available checks from the event into the request before
     * opening the approve screen.
     */
    public void onEventMainThread(EntryPairEvent e) {
        dispatchCommand(e);
        progressController.onDestroy();
        getCurrentGroup().setSelectedChecks(e.getSelected());
        getCurrentGroup().setChecks(e.getAvailable());
        this.reportsNavigator.openPositivePayApprove();
    }

    /**
     * Casts every selected entity to Contract, so this path expects only positive-pay rows to be
     * selected; any other entity type throws ClassCastException.
     */
    public void onEventMainThread(ReadyAction e) {
        dispatchCommand(e);
        progressController.onDestroy();
        List<Entity> items = this.selectedDocuments;
        List<Contract> pendingItems = new ArrayList<>();
        for (Entity item : items) {
            pendingItems.add((Contract) item);
        }
        getCurrentGroup().setChecks(pendingItems);
        this.reportsNavigator.openPositivePayApprove();
    }

    /**
     * Same as the ReadyAction handler, except that the request is also flagged as reviewed.
     */
    public void onEventMainThread(EmptyEvent e) {
        dispatchCommand(e);
        progressController.onDestroy();
        List<Entity> items = this.selectedDocuments;
        List<Contract> pendingItems = new ArrayList<>();
        for (Entity item : items) {
            pendingItems.add((Contract) item);
        }
        getCurrentGroup().setChecks(pendingItems);
        getCurrentGroup().setReviewed(true);
        this.reportsNavigator.openPositivePayApprove();
    }

    /**
     * The selection is written to the request's banks first so the next screen can read it. In
     * POSITIVE_PAY_PENDING the confirmed flag is set true and the approve screen opens; any other
     * status opens the pay screen.
     */
    @Override
    public void onPaySelected() {
        this.documentRepository.getProgress().setBanks(this.selectedDocuments);
        switch (this.documentRepository.getStatus()) {
            case POSITIVE_PAY_PENDING:
                this.documentRepository.setConfirmed(true);
                this.reportsNavigator.openPositivePayApprove();
                break;
            default:
                this.reportsNavigator.openPositivePayPay();
        }
    }

    /**
     * Mirrors onPaySelected: POSITIVE_PAY_PENDING sets confirmed to false before opening the
     * approve screen, and other statuses open the return screen.
     */
    @Override
    public void onReturnSelected() {
        this.documentRepository.getProgress().setBanks(this.selectedDocuments);
        switch (this.documentRepository.getStatus()) {
            case POSITIVE_PAY_PENDING:
                this.documentRepository.setConfirmed(false);
                this.reportsNavigator.openPositivePayApprove();
                break;
            default:
                this.reportsNavigator.openPositivePayReturn();
        }
    }

    /**
     * Restarts the load, then restores the selection from the request's banks, so a selection
     * saved by onPaySelected or onReturnSelected survives a refresh; with no banks, the selection
     * starts empty.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        this.progressController.onPause();
        dispatchItem(this.documentListOptions);
        this.selectedDocuments = this.documentRepository.getProgress().getBanks() != null ? this.documentRepository.getProgress().getBanks() : new ArrayList<>();
    }


    /**
     * Shows the written PDF's file path as a message once generation succeeds.
     */
    public void onEventMainThread(PdfSuccessEvent e) {
        progressController.onDestroy();
        dispatchCommand(e);
        view.showMessage(e.getFilePath());
    }

    public void onEventMainThread(PdfErrorEvent e) {
        progressController.onDestroy();
        dispatchCommand(e);
        view.showError(e.getErrorMessage());
    }
}
