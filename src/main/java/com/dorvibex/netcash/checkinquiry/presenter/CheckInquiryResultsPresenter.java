/*
 * Drives the check inquiry results screen. A sort or reload request is built from the current
 * filter record and dispatched. The resulting CheckListEvent fills the shared checkItems list and
 * sets printEnabled, and the rows shown are mapped by check type. Clicks, forced sorting and the
 * print queue later read those two fields. Every request path calls eventBus.onPause() before
 * dispatching, and every event handler calls eventBus.onDestroy(). The share, PDF and print-queue
 * actions first ask the view for storage permission and do their work only inside the granted
 * callback.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import android.os.Build;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterItems;
import com.dorvibex.netcash.domain.entities.checks.CheckOptions;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.queue.CheckInquiryDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitle;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping2.StoppedCheckConverter;
import com.dorvibex.netcash.mapping2.ValueDateItemAdapter;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;
import com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageBuilder;
import com.dorvibex.netcash.n.c.o.checks.CheckListEvent;
import com.dorvibex.netcash.n.c.o.checks.ResetEvent;
import com.dorvibex.netcash.n.c.o.checks.ResumeNoticeAction;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageView;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryItemsMapper;
import com.dorvibex.netcash.r.operate.OperateRouter;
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

public class CheckInquiryResultsPresenter extends BasePresenter<CheckInquiryImageView> implements CheckInquiryFilterResultPresenter {

    /**
     * Read for the current filter through getRecord(). It also receives the clicked check via
     * setReceipt and the pending flag set by markPendingSort.
     */
    private final CheckInquiryOperativeData checkInquiryData;
    private final SortedListPresenter inquiryRepository;
    private final ActionHandler eventBus;
    private final OperateRouter fileShareHelper;
    private final StoppedCheckConverter checkListMapper;
    private final ValueDateItemAdapter paidCheckMapper;
    private final CheckInquiryItemsMapper checkViewMapper;
    private final ResourceProvider resources;
    /**
     * Null until the first populateView call, which replaces it with a new KeyedList on each list
     * result. sendShareOptions and onItemClick read it without a null check; addToPrintQueue
     * checks it.
     */
    private List<CheckPayment> checkItems;
    private final CheckInquiryMessageBuilder printQueueInteractor;
    /**
     * Queue contents are looked up and added under a per-user key made of the last logged
     * reference, a space and the last logged user name.
     */
    private final DocumentsQueueOperativeData printQueue;
    private final SessionManager userSession;
    private final ApproveReviewPdfBuilder fileStorage;
    /**
     * False until a CheckListEvent arrives, then it mirrors that event's isSuccess().
     * applyForcedSort does nothing while it is false.
     */
    private boolean printEnabled;
    private final PdfRequest shareInteractor;

    @Inject
    public CheckInquiryResultsPresenter(PresenterHost basePresenter,
                                  CheckInquiryOperativeData checkInquiryData,
                                  SortedListPresenter inquiryRepository,
                                  CheckInquiryMessageBuilder printQueueInteractor,
                                  ActionHandler eventBus,
                                  OperateRouter fileShareHelper,
                                  StoppedCheckConverter checkListMapper,
                                  ValueDateItemAdapter paidCheckMapper,
                                  CheckInquiryItemsMapper checkViewMapper,
                                  ResourceProvider resources,
                                  DocumentsQueueOperativeData printQueue,
                                  SessionManager userSession,
                                  ApproveReviewPdfBuilder fileStorage,
                                  PdfRequest shareInteractor) {
        super(basePresenter);
        this.checkInquiryData = checkInquiryData;
        this.inquiryRepository = inquiryRepository;
        this.eventBus = eventBus;
        this.fileShareHelper = fileShareHelper;
        this.checkListMapper = checkListMapper;
        this.paidCheckMapper = paidCheckMapper;
        this.checkViewMapper = checkViewMapper;
        this.resources = resources;
        this.printQueueInteractor = printQueueInteractor;
        this.printQueue = printQueue;
        this.userSession = userSession;
        this.fileStorage = fileStorage;
        this.shareInteractor = shareInteractor;
    }

    /**
     * Read again on every call instead of cached, so each request uses whatever record
     * checkInquiryData holds at that moment.
     */
    private CheckFilter getInquiryData() {
        return checkInquiryData.getRecord();
    }

    @Override
    public void onClose() {

    }

    /**
     * Sends the same unforced request as applySort, resetSort and markPendingSort. The list comes
     * back later as a CheckListEvent.
     */
    private void reloadCheckList() {
        eventBus.onPause();
        dispatchItem(inquiryRepository.applySortDescriptor(getInquiryData()).setForced(false));
    }

    private void sendShareOptions() {
        // Sharing is offered only when at least one check is loaded, so an empty result gives
        // false.
        boolean enabled = checkItems.size() > 0;
        String optionOne = resources.getString(R.string.share_checks_inquiry);
        // True on Android API level 19 or newer.
        boolean shareSDK = Build.VERSION.SDK_INT >= 19;
        String optionTwo = resources.getString(R.string.add_to_print_queue);
        // This must build the same key as addToPrintQueue, or the print options would check a
        // different user's queue.
        String userName = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
        boolean showPrintOps = !printQueue.isEmpty(userName);
        String optionThree = resources.getString(R.string.print_share_queue);
        String optionFour = resources.getString(R.string.empty_print_queue);
        // CheckOptions takes its arguments by position, so the flags and labels must stay in this
        // order.
        CheckOptions checkOptions = new CheckOptions(enabled, optionOne, shareSDK, optionTwo, showPrintOps, optionThree, optionFour);
        view.showImage(checkOptions);
    }

    /**
     * Stores the check whose id matches the clicked item and routes on to it.
     */
    @Override
    public void onItemClick(TransactionListItem item) {
        // The int row id is compared as text. For example, row id 1042 matches the payment whose
        // getId() is "1042".
        int checkNumber = item.getId();
        CheckPayment checkPayment = null;
        // The loop does not stop at the first match, so if ids repeat, the last matching payment
        // wins.
        for (CheckPayment payment : checkItems) {
            if (payment.getId().equals(String.valueOf(checkNumber))) {
                checkPayment = payment;
            }
        }
        // If no payment matched, null is stored as the receipt before routing to the detail
        // screen.
        checkInquiryData.setReceipt(checkPayment);
        fileShareHelper.showCheckInquiryDetail();
    }

    @Override
    public void refreshScreen() {
        // Base refresh runs first, then the check list is requested again.
        super.refreshScreen();
        reloadCheckList();
    }

    @Override
    public void applyForcedSort() {
        // Runs only after the last list load reported success. Otherwise the call is silently
        // ignored.
        if (printEnabled) {
            eventBus.onPause();
            // The only request path that sets the forced flag to true.
            dispatchItem(inquiryRepository.applySortDescriptor(getInquiryData()).setForced(true));
        }
    }

    @Override
    public void applySort() {
        eventBus.onPause();
        dispatchItem(inquiryRepository.applySortDescriptor(getInquiryData()).setForced(false));
    }

    @Override
    public void resetSort() {
        eventBus.onPause();
        dispatchItem(inquiryRepository.applySortDescriptor(getInquiryData()).setForced(false));
    }

    @Override
    public void markPendingSort() {
        // The pending flag is set before the request is built, so it is already in place when the
        // request is dispatched.
        checkInquiryData.setPending(true);
        eventBus.onPause();
        dispatchItem(inquiryRepository.applySortDescriptor(getInquiryData()).setForced(false));
    }

    @Override
    public void prepareBinding() {
        // Passes the sort repository and the two interactors to the base class through setItems.
        setItems(inquiryRepository, printQueueInteractor, shareInteractor);
    }

    @Override
    public void openPdf() {
        // Once storage permission is granted, the router opens the PDF viewer.
        PermissionListener instantListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                fileShareHelper.openPdfViewer();
            }
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");
                // Progress is hidden only on a permanent denial. On an ordinary denial the message
                // is shown and progress is left as it is.
                if (response.isPermanentlyDenied()) view.hideProgress();
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                           PermissionToken token) {
                // The request continues without showing any custom rationale.
                token.continuePermissionRequest();
            }
        };
        // Errors from the permission library are ignored.
        PermissionRequestErrorListener errorListener = (DexterError error) -> {};
        view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", instantListener, errorListener);
    }

    @Override
    public void onShareChecks() {
        PermissionListener instantListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The queue is cleared before the options are rebuilt, so the options reflect the
                // emptied queue.
                printQueue.clear();
                sendShareOptions();
            }
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) view.hideProgress();
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = (DexterError error) -> {};
        view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", instantListener, errorListener);
    }

    @Override
    public void addToPrintQueue() {
        PermissionListener instantListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Without a loaded list, nothing is queued and the options are not refreshed.
                if (checkItems != null) {
                    String userName = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
                    CheckInquiryDocumentQueueItem checkItem;
                    // The queued item gets its own ArrayList copy of the checks, along with the
                    // timestamp, the filter record and the check type.
                    checkItem = new CheckInquiryDocumentQueueItem(
                            ScreenTitle.CHECK_INQUIRY_RESULTS, new Date(),
                            getInquiryData(), new ArrayList<>(checkItems),
                            getInquiryData().getCheckType());
                    // Stored under the same user key that sendShareOptions uses for its isEmpty
                    // check, so the print options can appear right after adding.
                    printQueue.addDocumentQueueItem(userName, checkItem);
                    sendShareOptions();
                }
            }
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();
                view.showMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) view.hideProgress();
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                           PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = (DexterError error) -> {};
        view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", instantListener, errorListener);
    }

    /**
     * Handles a finished check-list request and builds the screen from its checks.
     */
    public void onEventMainThread(final CheckListEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        view.showLoading();
        // populateView must run before sendShareOptions, because sendShareOptions reads
        // checkItems.size().
        populateView(event.getChecks());
        sendShareOptions();
        // Set last, after the list and options are shown. A failed result still populates the view
        // but disables forced sorting.
        printEnabled = event.isSuccess();
    }

    @Override
    public void reloadChecks() {
        eventBus.onPause();
        // Dispatches a request built from the currently loaded checks and the filter's check type.
        dispatchItem(printQueueInteractor.withChecks(checkItems, getInquiryData().getCheckType()));
    }

    public void populateView(List<CheckPayment> checks) {
        // The incoming list is wrapped in a new KeyedList and becomes the shared checkItems.
        checkItems = new KeyedList<>(checks);
        List<TransactionListItem> checkListItems;
        // The check type picks the row mapper. For example, PAID rows go through
        // ValueDateItemAdapter, and any other type goes through StoppedCheckConverter.
        boolean paid = getInquiryData().getCheckType() == CheckInquiryOperativeData.CheckType.PAID;
        if (paid) {
            checkListItems = paidCheckMapper.map(checkItems);
        } else {
            checkListItems = checkListMapper.map(checkItems);
        }
        // Header rich-text lines come from the filter record, not from the checks.
        List<RichText> imageRichList = checkViewMapper.map(getInquiryData());
        // Sort labels are built from the filter's sort criteria.
        CheckFilterItems checkFilterItems = new CheckFilterItems(getInquiryData().getSortCriteria(), resources);
        view.showImageItems(imageRichList, checkFilterItems, checkListItems);
    }

    /**
     * Only completes the command and calls onDestroy(); the view is not changed.
     */
    public void onEventMainThread(final ResetEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
    }



    public void onEventMainThread(final ResumeNoticeAction event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        String note = event.getNote();
        // A null or empty note skips the selector entirely.
        if (note != null && note.length() > 0) {
            // If the router reports false, the user is told that no mail client is installed.
            if (!fileShareHelper.openSelectorIntent(note)) {
                view.showMessage(resources.getString(R.string.no_installed_mail_clients));
            }
        }
    }

    public void onEventMainThread(PdfSuccessEvent event) {
        // Unlike the other handlers, onDestroy() runs before dispatchCommand here. The view then
        // gets the generated file's path.
        eventBus.onDestroy();
        dispatchCommand(event);
        view.showWarning(event.getFilePath());
    }

    /**
     * The view shows the error message carried by the event.
     */
    public void onEventMainThread(PdfErrorEvent event) {
        eventBus.onDestroy();
        dispatchCommand(event);
        view.showMessage(event.getErrorMessage());
    }
}
