/*
 * Drives a two-tab screen of payments: a pending tab and a tracking tab. It turns view callbacks
 * into dispatched requests, and it turns bus results, delivered to the onEventMainThread handlers,
 * back into view updates and navigation. Each tab keeps its own loaded list, has-more flag and set
 * of ticked integer ids, and every change to a set rebuilds the context menu through updateMenu,
 * which enables actions from the statuses of the ticked payments. Approve, reject, delete,
 * unapprove and rate copy the ticked payments into selectedPayments and paymentState before
 * dispatching. Resume-type results then either open the sign screen or dispatch retryAction again.
 * Search masks and sort criteria live on the temporal filter held by operativeData, and a
 * MapResult starts a step-by-step walk over sequence keys that ends in a confirmed approval.
 */
package com.dorvibex.netcash.approve_review.presenter;

import android.os.Build;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.mapping.PendingPaymentListMapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.ApproveReviewRateResult;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.ErrorMessageEvent;
import com.dorvibex.netcash.approvereview.payments.MapResult;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListEvent;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitResultEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeResponse;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PaymentsLoadErrorEvent;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsResponse;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.RateRequestBuilder;
import com.dorvibex.netcash.approvereview.payments.RejectionMessageEvent;
import com.dorvibex.netcash.approvereview.payments.StringResult;
import com.dorvibex.netcash.approvereview.payments.TextResult;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoadedEvent;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.approvereview.payments.EmptyResponse;
import com.dorvibex.netcash.approvereview.payments.MessageResponse;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.core.list.ListSanitizer;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentFilterableData;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPaymentMenuSetup;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.approve_review.view.PendingPaymentView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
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
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Each interface callback is wired to a tab action, and its body, not its name, says what it
 * starts. For example, cancel and dispose both reload the tracking tab, and hideLoading and
 * showLoading both reload the pending tab.
 */
public class ApproveReviewListPresenter extends BasePresenter<PendingPaymentView>  implements PaymentStatusFilterPresenter {

    /**
     * onPause is called before each request is dispatched and onDestroy inside every result
     * handler, so the two calls bracket each round trip. onSearchChanged also calls onResume
     * before reloading.
     */
    private final ActionHandler loadingView;

    /**
     * Shared screen state: the current tab (PaymentType), the saved and temporal filters, the
     * approve/review mode, and the payment and rate handed to the detail, rate and reverse
     * screens.
     */
    private final ApproveReviewOperativeData operativeData;

    /**
     * Carries the chosen action, the payments it applies to, the processing flag and the resume
     * response or message to the screens opened after a request.
     */
    private final PaymentState paymentState;

    /**
     * Pending tab loader. applyFilter prepares it in loadPayments and showEmptyState; setFilter
     * with setUseCache(false) is a fresh load, and setUseCache(true) is used only by onBack while
     * pendingHasMore is set.
     */
    private final PendingPaymentsView pendingPaymentsUseCase;

    /**
     * Tracking tab loader, used the same way as the pending one but through setCached.
     */
    private final TrackingPaymentsLoader trackingPaymentsUseCase;

    /**
     * Approve request. applyFilters dispatches it with setConfirmed(false), and finishApproval
     * dispatches it again with setConfirmed(true).
     */
    private final PaymentApproveView approvePaymentsUseCase;

    private final PendingPaymentListMapper paymentListMapper;

    /**
     * Read only in isAchTypeCode, where canManageTeams is one of the three conditions for offering
     * reverse.
     */
    private final PermissionChecker featureFlags;

    private final PaymentNavigator paymentNavigator;

    /**
     * Dispatched again, unchanged, whenever a resume-type result reports true for its
     * resubmit-style flag.
     */
    private final PaymentResumeView retryAction;

    private final SessionHolder sessionHolder;

    /**
     * Reject request, dispatched by confirm with the ticked pending payments and a reason text
     * from resources.
     */
    private final ApprovalSubmitter rejectUseCase;

    /**
     * Delete request, dispatched by onResumeView with the current tab's ticked payments.
     */
    private final ApprovePaymentsCommand deleteCommand;

    private final UnapprovePaymentsCommand unapproveCommand;

    /**
     * Rate request; onScrollEnd fills it with the first ticked pending payment's id and update
     * count.
     */
    private final RateRequestBuilder rateRequest;

    /**
     * Its isComplete is the third condition checked in isAchTypeCode.
     */
    private final CustomerDetails userProfile;

    /**
     * Print queue. Entries are keyed by an owner string made of the last logged reference, a space
     * and the last logged user name, both in updateMenu and when onStopView adds a list.
     */
    private final DocumentsQueueOperativeData documentsQueue;

    /**
     * Supplies the last logged user name, used for the approved-by check in updateMenu and for the
     * print queue owner key.
     */
    private final SessionManager session;

    private final ApproveReviewPdfBuilder pdfBuilder;

    private final PdfRequest contentRepository;

    private final ResourceProvider stringProvider;

    /**
     * Copied from each pending response's getFlagged; onBack dispatches a further pending load
     * only while it is true.
     */
    private boolean pendingHasMore;

    /**
     * Copied from each tracking response's isHasMore; gates onBack for the tracking tab.
     */
    private boolean trackingHasMore;

    /**
     * Integer ids of the ticked pending payments. They stay here across reloads and are re-applied
     * to each new list through applySelection. filterSelected matches them against each payment's
     * String id parsed as an int.
     */
    private Set<Integer> selectedPendingIds;

    /**
     * Tracking counterpart of selectedPendingIds, changed through selectStatus and replaced in
     * showEmptyState.
     */
    private Set<Integer> selectedTrackingIds;

    /**
     * Snapshot of the payments an action applies to, taken by filterSelected when the action
     * starts. The sequence walk in clearFilters narrows it before finishApproval submits it.
     */
    private List<PendingPayment> selectedPayments;

    /**
     * Keys of the last MapResult map, read at sequenceIndex and matched case-insensitively against
     * payment sequence numbers in clearFilters.
     */
    private List<String> sequenceKeys;

    /**
     * Values of the same map, shown one at a time through showInfoMessage. When sequenceIndex
     * reaches its size, the walk ends in finishApproval.
     */
    private List<String> sequenceValues;

    /**
     * Last pending list delivered. loadPayments swaps in an empty KeyedList before a reload, so
     * until the response arrives filterSelected finds nothing on this tab.
     */
    private List<PendingPayment> pendingPayments;

    /**
     * Tracking counterpart of pendingPayments, also searched by removeStatus and scrollToTop.
     */
    private List<PendingPayment> trackingPayments;

    /**
     * Position in the sequence walk; reset to 0 by each MapResult and advanced by clearFilters and
     * hideDatePicker.
     */
    private int sequenceIndex = 0;

    /**
     * Its orEmpty wraps the list that filterSelected iterates.
     */
    private final ListSanitizer paymentsFilterer;

    /**
     * Stores the injected collaborators and starts both id sets empty. The lists, has-more flags
     * and sequence lists stay unset until a load or result fills them.
     */
    @Inject
    public ApproveReviewListPresenter(PresenterHost presenterHost,
                                   ActionHandler loadingView,
                                   ApproveReviewOperativeData operativeData,
                                   PaymentState paymentState,
                                   ResourceProvider stringProvider,
                                   PendingPaymentsView pendingPaymentsUseCase,
                                   TrackingPaymentsLoader trackingPaymentsUseCase,
                                   PaymentApproveView approvePaymentsUseCase,
                                   PendingPaymentListMapper paymentListMapper,
                                   PaymentNavigator paymentNavigator,
                                   PaymentResumeView retryAction,
                                   ApprovalSubmitter rejectUseCase,
                                   ApprovePaymentsCommand deleteCommand,
                                   UnapprovePaymentsCommand unapproveCommand,
                                   RateRequestBuilder rateRequest,
                                   PermissionChecker featureFlags,
                                   SessionHolder sessionHolder,
                                   CustomerDetails userProfile,
                                   SessionManager session,
                                   ListSanitizer paymentsFilterer,
                                   DocumentsQueueOperativeData documentsQueue,
                                   ApproveReviewPdfBuilder pdfBuilder,
                                   PdfRequest contentRepository) {

        super(presenterHost);
        this.loadingView = loadingView;
        this.operativeData = operativeData;
        this.stringProvider = stringProvider;
        // With both sets empty, an updateMenu call before any tick reaches a branch that turns
        // every action off.
        this.selectedPendingIds = new HashSet<>();
        this.selectedTrackingIds = new HashSet<>();
        this.pendingPaymentsUseCase = pendingPaymentsUseCase;
        this.trackingPaymentsUseCase = trackingPaymentsUseCase;
        this.approvePaymentsUseCase = approvePaymentsUseCase;
        this.paymentListMapper = paymentListMapper;
        this.paymentNavigator = paymentNavigator;
        this.retryAction = retryAction;
        this.paymentState = paymentState;
        this.rejectUseCase = rejectUseCase;
        this.deleteCommand = deleteCommand;
        this.unapproveCommand = unapproveCommand;
        this.rateRequest = rateRequest;
        this.featureFlags = featureFlags;
        this.sessionHolder = sessionHolder;
        this.userProfile = userProfile;
        this.session = session;
        this.paymentsFilterer = paymentsFilterer;
        this.documentsQueue = documentsQueue;
        this.pdfBuilder = pdfBuilder;
        this.contentRepository = contentRepository;
    }

    /**
     * Returns the temporal filter that searches and sort clicks edit. When the getter throws
     * SilentException, it passes the saved filter to setTemporalPaymentsFilter and returns what
     * that setter returns.
     */
    private PaymentsFilter loadTemporalFilter() {
        try {
            return operativeData.getTemporalPaymentsFilter();
        } catch (SilentException e) {
            PaymentsFilter paymentsFilter = operativeData.getPaymentsFilter();
            return operativeData.setTemporalPaymentsFilter(paymentsFilter);
        }
    }

    /**
     * Reloads only the tab named by operativeData; any other payment type leaves both lists as
     * they are and dispatches nothing. Called by onRetry and onPauseView.
     */
    private void loadPayments() {
        if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING) {
            // An empty list replaces the old one before the request, so while the load is in
            // flight the ticked ids match no rows.
            pendingPayments = new KeyedList<>();
            dispatchItem(pendingPaymentsUseCase.applyFilter(loadTemporalFilter()));
        } else {
            if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING) {
                trackingPayments = new KeyedList<>();
                dispatchItem(trackingPaymentsUseCase.applyFilter(loadTemporalFilter()));
            }
        }
    }


    /**
     * True only when the type code is one of the thirteen listed codes, canManageTeams is true and
     * the profile is complete. A null or unlisted code gives false, and so does "BDACHP" when
     * canManageTeams is false.
     */
    private boolean isAchTypeCode(String typeCode) {
        boolean isAchTypeCode = Arrays.asList("BDACHCC", "BDACHCCD", "BDACHCD", "BDACHCSP", "BDACHCRC",
                "BDACHCEC", "BDACHCVP", "BDACHCTX", "BDACHTIC", "BDACHCCP", "BDACHCP", "BDACHIIC",
                "BDACHP").contains(typeCode);
        boolean canManageTeams = featureFlags.canManageTeams();
        boolean complete = userProfile.isComplete();
        return isAchTypeCode && canManageTeams && complete;
    }

    /**
     * Ends the sequence walk: stores the narrowed selection in paymentState and re-dispatches the
     * approve request as confirmed.
     */
    private void finishApproval() {
        paymentState.setPayments(selectedPayments);
        dispatchItem(approvePaymentsUseCase.setPayments(selectedPayments).setConfirmed(true));
    }

    /**
     * Called from refreshScreen. On the tracking tab it calls showConfirmDialog on the view; on
     * any other tab it calls hideFilterLoading.
     */
    private void updateTitle() {
        if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING) {
            view.showConfirmDialog();
        } else {
            view.hideFilterLoading();
        }
    }

    // Builds the context menu from the statuses of the currently selected payments.
    private void updateMenu() {
        boolean approveEnabled;
        boolean rejectEnabled;
        boolean deleteEnabled;
        boolean unapproveEnabled;
        boolean rateEnabled;
        boolean reverseEnabled;
        String approveText;
        String rejectText;
        String deleteText;
        String unapproveText;
        String rateText;
        String reverseText;
        // The counts come from the id sets, while the status checks below run only over ids still
        // present in the loaded list. A ticked id missing from the list therefore adds to the
        // label count but blocks nothing.
        int pendingSelectedCount = selectedPendingIds.size();
        int trackingSelectedCount = selectedTrackingIds.size();

        if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING) {
            if (pendingSelectedCount > 0) {
                List<PendingPayment> selectedCopy = filterSelected(pendingPayments, selectedPendingIds);
                int i = 0;
                // Every option starts on, and each ticked payment can only switch options off, so
                // a single payment's status decides for the whole selection. A payment with a null
                // status switches nothing off.
                approveEnabled = true;
                rejectEnabled = true;
                deleteEnabled = true;
                unapproveEnabled = true;
                rateEnabled = true;
                while (i < selectedCopy.size()) {
                    String statusCode = selectedCopy.get(i).getStatusCode();
                    if (statusCode != null) {
                        // EN or RA on any ticked payment removes unapprove.
                        if (statusCode.equalsIgnoreCase("EN") || statusCode.equalsIgnoreCase("RA")) {
                            unapproveEnabled = false;
                        }
                    }
                    // Any non-null status other than RT removes delete and rate, so both need
                    // every ticked payment to be RT or to have a null status.
                    if (statusCode != null && !statusCode.equalsIgnoreCase("RT")) {
                        deleteEnabled = false;
                        rateEnabled = false;
                    }
                    if (statusCode != null) {
                        // IA, PI or HV removes approve only when that payment is already approved
                        // by the last logged user name.
                        if ((statusCode.equalsIgnoreCase("IA") || statusCode.equalsIgnoreCase("PI") || statusCode.equalsIgnoreCase("HV")) && selectedCopy.get(i).isApprovedBy(session.getLastLoggedUserName())) {
                            approveEnabled = false;
                        }
                    }
                    // RT removes approve. Example: ticking one RT and one EN payment leaves only
                    // reject on. EN removes unapprove, delete and rate, and RT removes approve.
                    if (statusCode != null && statusCode.equalsIgnoreCase("RT")) {
                        approveEnabled = false;
                    }
                    // HV removes reject.
                    if (statusCode != null && statusCode.equalsIgnoreCase("HV")) {
                        rejectEnabled = false;
                    }
                    i++;
                }
                // One tick gets plain labels. Several ticks get labels formatted with the count,
                // and rate is switched off, since onScrollEnd rates only the first payment.
                if (pendingSelectedCount == 1) {
                    approveText = stringProvider.getString(R.string.approve);
                    rejectText = stringProvider.getString(R.string.reject);
                    deleteText = stringProvider.getString(R.string.payments_context_option_delete);
                    unapproveText = stringProvider.getString(R.string.payments_context_option_unapprove);
                    rateText = stringProvider.getString(R.string.payments_context_option_rate);
                } else {
                    approveText = stringProvider.getFormattedString(R.string.payments_context_option_approve_several, pendingSelectedCount);
                    rejectText = stringProvider.getFormattedString(R.string.payments_context_option_reject_several, pendingSelectedCount);
                    deleteText = stringProvider.getFormattedString(R.string.payments_context_option_delete_several, pendingSelectedCount);
                    unapproveText = stringProvider.getFormattedString(R.string.payments_context_option_unapprove_several, pendingSelectedCount);
                    rateText = "";
                    rateEnabled = false;
                }
                // Reverse is never offered on the pending tab.
                reverseText = "";
                reverseEnabled = false;
            } else {
                approveText = "";
                rejectText = "";
                deleteText = "";
                unapproveText = "";
                rateText = "";
                reverseText = "";
                reverseEnabled = false;
                approveEnabled = false;
                rejectEnabled = false;
                deleteEnabled = false;
                unapproveEnabled = false;
                rateEnabled = false;
            }
        } else if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING
                && trackingSelectedCount > 0) {
            List<PendingPayment> temp = filterSelected(trackingPayments, selectedTrackingIds);
            // Delete and unapprove start on and reverse off. Approve, reject and rate are set off
            // after the loop, as this tab never offers them.
            deleteEnabled = true;
            unapproveEnabled = true;
            reverseEnabled = false;
            int i = 0;
            while (i < temp.size()) {

                PendingPayment payment = temp.get(i);
                String typeCode = payment.getTypeCode();
                String statusCode = payment.getStatusCode();

                // A non-null status other than AP or RV removes unapprove. Otherwise a non-null
                // status, which is then AP or RV and so never AR, removes delete. Example: ticking
                // AP and RL removes delete for AP and unapprove for RL, and the loop then stops.
                if (statusCode != null && !statusCode.equalsIgnoreCase("AP")
                        && !statusCode.equalsIgnoreCase("RV")) {
                    unapproveEnabled = false;
                } else if (statusCode != null && !statusCode.equalsIgnoreCase("AR")) {
                    deleteEnabled = false;
                }

                // Once both options are off nothing can turn them back on, so the remaining
                // payments are not checked.
                if (!deleteEnabled && !unapproveEnabled) {
                    break;
                }

                // RL must remove delete here because an RL payment takes the first branch above,
                // which leaves delete untouched.
                if (statusCode != null && statusCode.equalsIgnoreCase("RL")) {
                    deleteEnabled = false;
                }

                // Reverse turns on only for a single listed payment with status RL whose type
                // passes isAchTypeCode. The count used is the filtered list's size, not
                // trackingSelectedCount.
                if (temp.size() == 1 && statusCode != null && isAchTypeCode(typeCode)) {
                    if (statusCode.equalsIgnoreCase("RL")) {
                        reverseEnabled = true;
                    }
                }
                i++;
            }
            // Only a single tick gets a reverse label. Several ticks get count-formatted delete
            // and unapprove labels and an empty reverse label.
            if (trackingSelectedCount == 1) {
                unapproveText = stringProvider.getString(R.string.payments_context_option_unapprove);
                deleteText = stringProvider.getString(R.string.payments_context_option_delete);
                reverseText = stringProvider.getString(R.string.payments_context_option_reverse_ACH_Payment);
                approveText = "";
                rejectText = "";
                rateText = "";
            } else {
                unapproveText = stringProvider.getFormattedString(R.string.payments_context_option_unapprove_several, trackingSelectedCount);
                deleteText = stringProvider.getFormattedString(R.string.payments_context_option_delete_several, trackingSelectedCount);
                approveText = "";
                rejectText = "";
                rateText = "";
                reverseText = "";
            }
            approveEnabled = false;
            rejectEnabled = false;
            rateEnabled = false;
        } else {
            approveText = "";
            rejectText = "";
            deleteText = "";
            unapproveText = "";
            rateText = "";
            reverseText = "";
            reverseEnabled = false;
            approveEnabled = false;
            rejectEnabled = false;
            deleteEnabled = false;
            unapproveEnabled = false;
            rateEnabled = false;
        }
        // Filter is offered in every branch, since the menu always receives true for it.
        String filterText = stringProvider.getString(R.string.filter_payments);
        // Reverse reaches the menu only while AppConfig.testModeEnabled is set; otherwise it is
        // false whatever the loop decided.
        boolean validation = !AppConfig.testModeEnabled ? false : reverseEnabled;
        // The print queue option is offered only on API level 19 or newer.
        boolean validToAddPrint = Build.VERSION.SDK_INT >= 19;
        String add_to_print_queue = stringProvider.getString(R.string.add_to_print_queue);
        // Uses the same owner key format as onStopView when it adds to the queue.
        String queueOwner = session.getLastLoggedReference() + " " + session.getLastLoggedUserName();

        // Holds true when this owner's queue is not empty; this is the value the menu receives
        // alongside the queue labels.
        boolean empty = !documentsQueue.isEmpty(queueOwner);
        String queue = stringProvider.getString(R.string.print_share_queue);
        String empty_queue = stringProvider.getString(R.string.empty_print_queue);

        PendingPaymentMenuSetup menuItems = new PendingPaymentMenuSetup(approveEnabled, approveText, rejectEnabled,
                rejectText, deleteEnabled, deleteText, unapproveEnabled, unapproveText,
                true, filterText, rateEnabled, rateText,
                validation, reverseText,
                validToAddPrint, add_to_print_queue,
                empty, queue, empty_queue);
        // With no view attached, the rebuilt menu is dropped.
        if (this.view != null) {
            this.view.showPendingMenu(menuItems);
        }
    }

    /**
     * Switches to the pending tab, rebuilds the menu for its ticks, shows its search mask and
     * dispatches a fresh pending load. Used by searches, sort clicks, hideLoading and showLoading.
     */
    @Override
    public void openFilters() {
        operativeData.setPaymentType(ApproveReviewOperativeData.PaymentType.PENDING);
        loadingView.onPause();
        updateMenu();
        PaymentsFilter filter = loadTemporalFilter();
        // Nothing is dispatched without a filter or an attached view, though the tab switch and
        // menu rebuild above have already happened.
        if (filter != null && (view != null)) {
            view.showWarningMessage(filter.getPendingSearchMask());
            loadingView.onPause();
            dispatchItem(pendingPaymentsUseCase.setFilter(filter).setUseCache(false));
        }
    }

    /**
     * Only opens the filter result screen; nothing is loaded here.
     */
    @Override
    public void refresh() {
        paymentNavigator.openFilterResult();
    }

    /**
     * One step of the sequence walk: removes from selectedPayments every payment whose sequence
     * number matches the current key, then shows the next value or finishes. Example: keys [A, B]
     * and values [m1, m2] at index 0 drop the A payments and show m2. A second call drops the B
     * payments, reaches index 2 and submits what is left. A MapResult must arrive first to fill
     * both lists.
     */
    @Override
    public void clearFilters() {
        String payment = this.sequenceKeys.get(this.sequenceIndex);
        List arrayList = new ArrayList();
        for (PendingPayment pendingPayment : this.selectedPayments) {
            if (!pendingPayment.getSequenceNumber().equalsIgnoreCase(payment)) {
                arrayList.add(pendingPayment);
            }
        }
        this.selectedPayments = arrayList;
        // hideDatePicker advances the same index without removing anything, so the choice between
        // the two calls decides whether the current key's payments stay in the approval.
        this.sequenceIndex++;
        if (this.sequenceIndex < this.sequenceValues.size()) {
            this.view.showInfoMessage(this.sequenceValues.get(this.sequenceIndex));
        } else {
            this.finishApproval();
        }
    }

    /**
     * After an action (the sign screen's result): replaces both selections with new empty sets, so
     * the menu is rebuilt with nothing selected, and drops the lists' cached pages (applyFilter), so
     * the load that the screen's resume starts brings the bank's new lists. It dispatches nothing:
     * the result would come while the presenter is off the bus, and the task, still marked pending,
     * would hold back every later load.
     */
    @Override
    public void showEmptyState() {
        loadingView.onPause();
        selectedPendingIds = new HashSet<>();
        selectedTrackingIds = new HashSet<>();
        // Rebuilding after the swap turns every action off on whichever tab is current, because
        // both counts are now zero.
        updateMenu();
        pendingPaymentsUseCase.applyFilter(loadTemporalFilter());
        trackingPaymentsUseCase.applyFilter(loadTemporalFilter());
    }

    @Override
    public void hideLoading() {
        openFilters();
    }

    @Override
    public void showLoading() {
        openFilters();
    }

    /**
     * Ticks or unticks a tracking row. The id is added only when absent and z is true, and removed
     * only when present and z is false, so repeated calls with the same flag change nothing. The
     * row's own flag is set to z either way and the menu is rebuilt.
     */
    @Override
    public void selectStatus(SelectableItem item, boolean z) {
        if (!selectedTrackingIds.contains(item.getId()) && z) {
            selectedTrackingIds.add(item.getId());
        } else if (selectedTrackingIds.contains(item.getId()) && !z) {
            selectedTrackingIds.remove(item.getId());
        }
        item.setSelected(z);
        updateMenu();
    }

    /**
     * Opens the detail screen for the tracking payment whose String id equals the row's id as
     * text. Every match is stored, so with duplicate ids the last one wins; with no match the
     * unknown-error text is shown instead.
     */
    @Override
    public void removeStatus(SelectableItem item) {
        boolean flag = false;
        for (PendingPayment next : trackingPayments) {
            if (next.getId().equals(String.valueOf(item.getId()))) {
                this.operativeData.setSelectedPayment(next);
                flag = true;
            }
        }
        if (flag) {
            this.paymentNavigator.openPaymentDetail();
        } else {
            view.showErrorMessage(this.stringProvider.getString(R.string.error_unknown));
        }
    }

    /**
     * Reject flow, always on the pending selection whatever the current tab. It marks the session
     * product as an approve/review transaction to validate, records REJECT, snapshots the ticked
     * pending payments and dispatches the reject request with the resource reason text.
     */
    @Override
    public void confirm() {
        loadingView.onPause();
        sessionHolder.setProduct(new TransactionBase("", "", "", TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.APPROVE_REVIEW));
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        paymentState.setAction(PaymentState.Action.REJECT);
        selectedPayments = filterSelected(pendingPayments, selectedPendingIds);
        paymentState.setPayments(selectedPayments);
        String string = stringProvider.getString(R.string.reject_reason);
        dispatchItem(rejectUseCase.withPayments(selectedPayments).withRejectionReason(string));
    }

    @Override
    public void cancel() {
        showDatePicker();
    }

    /**
     * Pending counterpart of selectStatus, using selectedPendingIds.
     */
    @Override
    public void toggleStatus(SelectableItem item, boolean selected) {
        if (!this.selectedPendingIds.contains(item.getId()) && selected) {
            this.selectedPendingIds.add(item.getId());
        } else if (this.selectedPendingIds.contains(item.getId()) && !selected) {
            this.selectedPendingIds.remove(item.getId());
        }
        item.setSelected(selected);
        updateMenu();
    }

    /**
     * Approve flow: the same session setup as reject, recording APPROVE and dispatching the
     * pending selection unconfirmed. A confirmed approval goes out later only from finishApproval.
     */
    @Override
    public void applyFilters() {
        loadingView.onPause();
        sessionHolder.setProduct(new TransactionBase("", "", "", TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.APPROVE_REVIEW));
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        paymentState.setAction(PaymentState.Action.APPROVE);
        selectedPayments = filterSelected(pendingPayments, selectedPendingIds);
        paymentState.setPayments(selectedPayments);
        dispatchItem(approvePaymentsUseCase.setPayments(selectedPayments).setConfirmed(false));
    }

    /**
     * Builds the title from the mode. CORPORATE gives approve_and_review, either TRANSFERS mode
     * gives transfers, either PAYMENTS mode gives payments, SMB_EMPLOYEES gives employees, and any
     * other mode an empty string. The title goes through showSuccessMessage.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        ApproveReviewOperativeData.ApproveReviewMode mode = this.operativeData.getApproveReviewMode();
        String pendingPaymentsTitle = mode == ApproveReviewOperativeData.ApproveReviewMode.CORPORATE ? this.stringProvider.getString(R.string.approve_and_review) : mode == ApproveReviewOperativeData.ApproveReviewMode.SMB_TRANSFERS || mode == ApproveReviewOperativeData.ApproveReviewMode.CORPORATE_TRANSFERS ? this.stringProvider.getString(R.string.transfers): mode == ApproveReviewOperativeData.ApproveReviewMode.SMB_PAYMENTS || mode == ApproveReviewOperativeData.ApproveReviewMode.CORPORATE_PAYMENTS ? this.stringProvider.getString(R.string.payments) : mode == ApproveReviewOperativeData.ApproveReviewMode.SMB_EMPLOYEES ? this.stringProvider.getString(R.string.employees) : "";
        view.showSuccessMessage(pendingPaymentsTitle);
        updateTitle();
    }

    /**
     * Stores the mask on the current tab's temporal filter and reloads that tab from scratch; any
     * other tab type is ignored.
     */
    @Override
    public void onSearchChanged(String mask) {
        if (this.operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING) {
            loadTemporalFilter().setPendingSearchMask(mask);
            this.loadingView.onResume();
            openFilters();
        } else if (this.operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING) {
            loadTemporalFilter().setTrackingSearchMask(mask);
            this.loadingView.onResume();
            this.showDatePicker();
        }
    }

    /**
     * Dispatches a further load of the current tab, with caching on, only while the has-more flag
     * from that tab's last response is set; otherwise nothing happens.
     */
    @Override
    public synchronized void onBack() {
        if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING && pendingHasMore) {
            loadingView.onPause();
            dispatchItem(pendingPaymentsUseCase.setFilter(loadTemporalFilter()).setUseCache(true));
        } else if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING && trackingHasMore) {
            loadingView.onPause();
            dispatchItem(trackingPaymentsUseCase.setFilter(loadTemporalFilter()).setCached(true));
        }
    }

    /**
     * onRetry and onPauseView both reload only the current tab through loadPayments.
     */
    @Override
    public void onRetry() {
        loadPayments();
    }

    /**
     * Rate flow: snapshots the pending ticks and sends the first one's id and update count. It
     * needs at least one ticked payment in the loaded pending list, and updateMenu enables rate
     * only for exactly one tick.
     */
    @Override
    public void onScrollEnd() {
        loadingView.onPause();
        selectedPayments = filterSelected(pendingPayments, selectedPendingIds);
        paymentState.setPayments(selectedPayments);
        dispatchItem(rateRequest.withTnumAndUpdateCount(selectedPayments.get(0).getId(),
                selectedPayments.get(0).getUpdateCount()));
    }

    /**
     * Hands the listed request objects to the base presenter through setItems.
     */
    @Override
    public void prepareBinding() {
        setItems(
                pendingPaymentsUseCase,
                trackingPaymentsUseCase,
                approvePaymentsUseCase,
                retryAction,
                rejectUseCase,
                deleteCommand,
                unapproveCommand,
                contentRepository
        );
    }

    /**
     * Asks the view for WRITE_EXTERNAL_STORAGE through a Dexter listener and opens the PDF viewer
     * once it is granted.
     */
    @Override
    public void loadNextPage() {
        PermissionListener permissionListener = new PermissionListener() {
            public void onPermissionGranted(PermissionGrantedResponse response) {
                paymentNavigator.openPdfViewer();
            }

            // A denial calls loadingView.onDestroy and shows a message, and a permanent denial
            // also navigates back. onStartView and onStopView handle denial the same way.
            public void onPermissionDenied(PermissionDeniedResponse response) {
                loadingView.onDestroy();
                view.showErrorMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.navigateBack();
                }
            }

            // The request continues without showing any rationale to the user.
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        };
        // Errors from the permission request are ignored.
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            public void onError(DexterError error) {
            }
        };
        view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", permissionListener, errorListener);
    }

    /**
     * Unapprove flow. Both tabs use unapproveCommand, each with its own tab's selection.
     */
    @Override
    public void onReset() {
        loadingView.onPause();
        sessionHolder.setProduct(new TransactionBase("", "", "", TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.APPROVE_REVIEW));
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        paymentState.setAction(PaymentState.Action.UNAPPROVE);
        // Only the current tab's ticks are sent. For another tab type nothing is dispatched,
        // though the action and session product are already set.
        if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING) {
            selectedPayments = filterSelected(pendingPayments, selectedPendingIds);
            paymentState.setPayments(selectedPayments);
            dispatchItem(unapproveCommand.withPayments(selectedPayments));
        } else if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING) {
            selectedPayments = filterSelected(trackingPayments, selectedTrackingIds);
            paymentState.setPayments(selectedPayments);
            dispatchItem(unapproveCommand.withPayments(selectedPayments));
        }
    }

    /**
     * Once storage permission is granted, calls clear on the print queue with no owner key and
     * rebuilds the menu so the queue options follow.
     */
    @Override
    public void onStartView() {
        PermissionListener gh = new PermissionListener() {
            public void onPermissionGranted(PermissionGrantedResponse response) {
                documentsQueue.clear();
                updateMenu();
            }

            public void onPermissionDenied(PermissionDeniedResponse response) {
                loadingView.onDestroy();
                view.showErrorMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.navigateBack();
                }
            }

            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener qrw = new PermissionRequestErrorListener() {
            public void onError(DexterError error) {
            }
        };
        view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", gh, qrw);
    }

    /**
     * Pending counterpart of removeStatus: stores the matching pending payment, with the last
     * match winning, and opens its detail, or shows the unknown-error text.
     */
    @Override
    public void selectStatusOption(SelectableItem item) {
        boolean existItem = false;
        for (PendingPayment next : pendingPayments) {
            if (next.getId().equals(String.valueOf(item.getId()))) {
                operativeData.setSelectedPayment(next);
                existItem = true;
            }
        }
        if (existItem) {
            paymentNavigator.openPaymentDetail();
        } else {
            view.showErrorMessage(stringProvider.getString(R.string.error_unknown));
        }
    }

    /**
     * Delete flow. Both tabs use deleteCommand, each with its own tab's selection.
     */
    @Override
    public void onResumeView() {
        loadingView.onPause();
        sessionHolder.setProduct(new TransactionBase("", "", "", TransactionBase.TransactionCategory.UNKNOWN,
                TransactionBase.TransactionType.APPROVE_REVIEW));
        sessionHolder.setFilter(ValidationAction.VALIDATE);
        paymentState.setAction(PaymentState.Action.DELETE);
        // Same tab split as onReset, but with deleteCommand.
        if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING) {
            selectedPayments = filterSelected(pendingPayments, selectedPendingIds);
            paymentState.setPayments(selectedPayments);
            dispatchItem(deleteCommand.setPayments(selectedPayments));
        } else if (operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING) {
            selectedPayments = filterSelected(trackingPayments, selectedTrackingIds);
            paymentState.setPayments(selectedPayments);
            dispatchItem(deleteCommand.setPayments(selectedPayments));
        }
    }

    @Override
    public void onPauseView() {
        loadPayments();
    }

    /**
     * Once granted, adds a copy of the current tab's loaded list to the print queue under the
     * owner key, with the current date and mode. The pending tab uses the pending entry setter and
     * the tracking tab the completed one; a null list adds nothing. The menu is rebuilt
     * afterwards.
     */
    @Override
    public void onStopView() {
        PermissionListener er = new PermissionListener() {
            public void onPermissionGranted(PermissionGrantedResponse response) {
                String handlerTitle = session.getLastLoggedReference() + " " + session.getLastLoggedUserName();
                if (pendingPayments != null && operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.PENDING) {
                    documentsQueue.setPendingPaymentSecureEntity(handlerTitle, new Date(), operativeData.getApproveReviewMode(), new ArrayList(pendingPayments));
                } else if (trackingPayments != null && operativeData.getPaymentType() == ApproveReviewOperativeData.PaymentType.TRACKING) {
                    documentsQueue.setCompletedPaymentSecureEntity(handlerTitle, new Date(), operativeData.getApproveReviewMode(), new ArrayList(trackingPayments));
                }
                updateMenu();
            }

            public void onPermissionDenied(PermissionDeniedResponse response) {
                loadingView.onDestroy();
                view.showErrorMessage("list cannot be added to the printable queue without storage permission.");
                if (response.isPermanentlyDenied()) {
                    view.navigateBack();
                }
            }

            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener qwe = new PermissionRequestErrorListener() {
            public void onError(DexterError error) {
            }
        };
        view.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", er, qwe);
    }

    @Override
    public void dispose() {
        showDatePicker();
    }

    /**
     * Returns, in list order, the payments whose id parses to an int contained in the set.
     * Example: ids "5", "7" and "9" with the set {7, 9, 12} give the payments 7 and 9, and 12
     * matches nothing. A non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    public List<PendingPayment> filterSelected(List<PendingPayment> list, Set<Integer> set) {
        List arrayList = new ArrayList();
        for (PendingPayment pendingPayment : paymentsFilterer.orEmpty(list)) {
            if (set.contains(Integer.parseInt(pendingPayment.getId()))) {
                arrayList.add(pendingPayment);
            }
        }
        return arrayList;
    }

    /**
     * Each handler from here on passes its event to dispatchCommand and calls
     * loadingView.onDestroy. This one stores the first ticked pending payment and the returned
     * rate in operativeData, then opens the rate detail screen.
     */
    public void onEventMainThread(ApproveReviewRateResult approveReviewRateResult) {
        dispatchCommand(approveReviewRateResult);
        loadingView.onDestroy();
        selectedPayments = filterSelected(pendingPayments, selectedPendingIds);
        PendingPayment selected = selectedPayments.get(0);
        operativeData.setSelectedPayment(selected);
        operativeData.setApproveReviewRate(approveReviewRateResult.getRate());
        paymentNavigator.openRateDetail();
    }

    /**
     * Each sort click changes the tab's temporal criteria in place and reloads that tab.
     */
    @Override
    public void onPendingCriteriaClick() {
        nextCriterion(loadTemporalFilter().getPendingCriteria());
        openFilters();
    }

    @Override
    public void onPendingOrderClick() {
        flipOrder(loadTemporalFilter().getPendingCriteria());
        openFilters();
    }

    @Override
    public void onTrackingCriteriaClick() {
        nextCriterion(loadTemporalFilter().getTrackingCriteria());
        showDatePicker();
    }

    @Override
    public void onTrackingOrderClick() {
        flipOrder(loadTemporalFilter().getTrackingCriteria());
        showDatePicker();
    }

    /**
     * Moves to the next criterion in declaration order, wrapping at the end. With three values,
     * ordinal 2 becomes (2 + 1) % 3 = 0.
     */
    private static void nextCriterion(SortCriteria<PaymentsFilter.Criteria> criteria) {
        PaymentsFilter.Criteria[] all = PaymentsFilter.Criteria.values();
        criteria.setCriterion(all[(criteria.getCriterion().ordinal() + 1) % all.length]);
    }

    /**
     * ASC becomes DESC, and any other value, DESC or null, becomes ASC.
     */
    private static void flipOrder(SortCriteria<PaymentsFilter.Criteria> criteria) {
        criteria.setOrder(criteria.getOrder() == SortOrder.ASC ? SortOrder.DESC : SortOrder.ASC);
    }

    /**
     * Reverse flow: stores the first ticked tracking payment in operativeData and opens the
     * reverse reason screen. updateMenu enables reverse only for one ticked payment.
     */
    @Override
    public void scrollToTop() {
        PendingPayment selected = filterSelected(trackingPayments, selectedTrackingIds).get(0);
        operativeData.setSelectedPayment(selected);
        paymentNavigator.openReverseReason();
    }

    /**
     * Tracking counterpart of openFilters: switches to the tracking tab, rebuilds the menu, shows
     * the tracking mask and dispatches a fresh load with caching off.
     */
    @Override
    public void showDatePicker() {
        operativeData.setPaymentType(ApproveReviewOperativeData.PaymentType.TRACKING);
        updateMenu();
        PaymentsFilter filter = loadTemporalFilter();
        if (filter != null && (view != null)) {
            view.showWarningMessage(filter.getTrackingSearchMask());
            loadingView.onPause();
            dispatchItem(trackingPaymentsUseCase.setFilter(filter).setCached(false));
        }
    }

    /**
     * Advances the sequence walk while keeping the current key's payments in selectedPayments.
     * Like clearFilters, it shows the next value or calls finishApproval after the last one.
     */
    @Override
    public void hideDatePicker() {
        this.sequenceIndex++;
        if (this.sequenceIndex < this.sequenceValues.size()) {
            this.view.showInfoMessage(this.sequenceValues.get(this.sequenceIndex));
        } else {
            this.finishApproval();
        }
    }

    public void onEventMainThread(TextResult textResult) {
        dispatchCommand(textResult);
        loadingView.onDestroy();
        view.showErrorMessage(textResult.getText());
    }

    /**
     * Stores the pending list and its has-more flag, maps the list to rows and re-ticks rows whose
     * ids are still in selectedPendingIds. It then passes the rows, with the pending sort
     * criteria, to the view; the menu is not rebuilt here.
     */
    public void onEventMainThread(PendingPaymentsResponse pendingPaymentsResponse) {
        dispatchCommand(pendingPaymentsResponse);
        loadingView.onDestroy();
        view.showEmptyState();
        pendingPayments = pendingPaymentsResponse.getPendingPayments();
        pendingHasMore = pendingPaymentsResponse.getFlagged();
        List<SelectableItem> listShow = paymentListMapper.map(pendingPayments);
        paymentListMapper.applySelection(listShow, selectedPendingIds);
        PaymentFilterableData paymentFilterable = new PaymentFilterableData(loadTemporalFilter().getPendingCriteria(), stringProvider);
        ((PendingPaymentView) view).showFilterOptions(paymentFilterable, listShow);
    }

    /**
     * Shows a fixed error text for a failed pending load; pendingPayments is not changed here.
     */
    public void onEventMainThread(EmptyResponse emptyResponse) {
        dispatchCommand(emptyResponse);
        loadingView.onDestroy();
        view.showEmptyState();
        view.showErrorMessage("Error getting pending Payments");
    }

    /**
     * Tracking counterpart of the pending response: stores the list and has-more flag, re-ticks
     * rows from selectedTrackingIds and shows them with the tracking criteria.
     */
    public void onEventMainThread(TrackingPaymentsLoadedEvent trackingPaymentsLoadedEvent) {
        dispatchCommand(trackingPaymentsLoadedEvent);
        loadingView.onDestroy();
        view.hideProgress();
        trackingPayments = trackingPaymentsLoadedEvent.getPayments();
        trackingHasMore = trackingPaymentsLoadedEvent.isHasMore();
        List<SelectableItem> listShow = paymentListMapper.map(trackingPayments);
        paymentListMapper.applySelection(listShow, selectedTrackingIds);
        PaymentFilterableData paymentFilterable = new PaymentFilterableData(loadTemporalFilter().getTrackingCriteria(), stringProvider);
        ((PendingPaymentView) view).showFilterChoices(paymentFilterable, listShow);
    }

    public void onEventMainThread(PaymentsLoadErrorEvent paymentsLoadErrorEvent) {
        dispatchCommand(paymentsLoadErrorEvent);
        loadingView.onDestroy();
        view.hideProgress();
        view.showErrorMessage("Error getting tracking payments");
    }

    /**
     * The resumable flag becomes paymentState's processing flag. False stores the response and
     * opens the sign screen; true dispatches retryAction again instead of navigating.
     */
    public void onEventMainThread(PaymentResumeListResult paymentResumeListResponse) {
        dispatchCommand(paymentResumeListResponse);
        loadingView.onDestroy();
        paymentState.setProcessing(paymentResumeListResponse.getResumable());
        if (!paymentResumeListResponse.getResumable()) {
            paymentState.setResumeResponse(paymentResumeListResponse.getResponse());
            paymentNavigator.openSignContainer();
        } else if (paymentResumeListResponse.getResumable()) {
            loadingView.onPause();
            dispatchItem(retryAction);
        }
    }

    public void onEventMainThread(StringResult stringResult) {
        dispatchCommand(stringResult);
        loadingView.onDestroy();
        view.showErrorMessage(stringResult.getValue());
    }

    /**
     * Stores the content's widget id as the payment message and opens the sign screen.
     */
    public void onEventMainThread(CustomContentResult customContentResult) {
        dispatchCommand(customContentResult);
        loadingView.onDestroy();
        CustomContentResponse customContentResponse = customContentResult.getResponse();
        paymentState.setMessage(customContentResponse.getWidgetId());
        paymentNavigator.openSignContainer();
    }

    public void onEventMainThread(VoidResult voidResult) {
        dispatchCommand(voidResult);
        loadingView.onDestroy();
        view.showErrorMessage("Error get custom content!");
    }

    /**
     * Same branch as the resumable result, keyed on getResubmitted.
     */
    public void onEventMainThread(ApprovalSubmitResultEvent paymentResumeListFinalEvent) {
        dispatchCommand(paymentResumeListFinalEvent);
        loadingView.onDestroy();
        paymentState.setProcessing(paymentResumeListFinalEvent.getResubmitted());
        if (!paymentResumeListFinalEvent.getResubmitted()) {
            paymentState.setResumeResponse(paymentResumeListFinalEvent.getPaymentResumeList());
            paymentNavigator.openSignContainer();
        } else if (paymentResumeListFinalEvent.getResubmitted()) {
            dispatchItem(retryAction);
        }
    }

    public void onEventMainThread(RejectionMessageEvent rejectionSuccessEvent) {
        dispatchCommand(rejectionSuccessEvent);
        loadingView.onDestroy();
        view.showErrorMessage(rejectionSuccessEvent.getRejectionMessage());
    }

    /**
     * Same branch again, keyed on getResubmit.
     */
    public void onEventMainThread(PaymentResumeListEvent paymentResumeListFinalEvent) {
        dispatchCommand(paymentResumeListFinalEvent);
        loadingView.onDestroy();
        paymentState.setProcessing(paymentResumeListFinalEvent.getResubmit());
        if (!paymentResumeListFinalEvent.getResubmit()) {
            paymentState.setResumeResponse(paymentResumeListFinalEvent.getResponse());
            paymentNavigator.openSignContainer();
        } else if (paymentResumeListFinalEvent.getResubmit()) {
            dispatchItem(retryAction);
        }
    }

    public void onEventMainThread(ErrorMessageEvent errorMessageEvent) {
        dispatchCommand(errorMessageEvent);
        loadingView.onDestroy();
        view.showErrorMessage(errorMessageEvent.getMessage());
    }

    /**
     * Same branch keyed on getValid: a valid result dispatches retryAction, and an invalid one
     * stores its resume and opens the sign screen.
     */
    public void onEventMainThread(PaymentResumeResponse paymentResumeResponse) {
        dispatchCommand(paymentResumeResponse);
        loadingView.onDestroy();
        paymentState.setProcessing(paymentResumeResponse.getValid());
        if (!paymentResumeResponse.getValid()) {
            paymentState.setResumeResponse(paymentResumeResponse.getResume());
            paymentNavigator.openSignContainer();
        } else if (paymentResumeResponse.getValid()) {
            dispatchItem(retryAction);
        }
    }

    public void onEventMainThread(MessageResponse messageResponse) {
        dispatchCommand(messageResponse);
        loadingView.onDestroy();
        view.showErrorMessage(messageResponse.getMessage());
    }

    /**
     * Copies the keys and values of one map into two lists that the walk reads by the same index,
     * restarts at 0 and shows the first value. The map needs at least one entry, since get(0) on
     * an empty list throws IndexOutOfBoundsException.
     */
    public void onEventMainThread(MapResult mapResult) {
        dispatchCommand(mapResult);
        loadingView.onDestroy();
        this.sequenceKeys = new ArrayList(mapResult.getValues().keySet());
        this.sequenceValues = new ArrayList(mapResult.getValues().values());
        this.sequenceIndex = 0;
        this.view.showInfoMessage(this.sequenceValues.get(0));
    }

    /**
     * Shows the unknown-error text for a BaseAction event.
     */
    public void onEventMainThread(BaseAction baseAction) {
        dispatchCommand(baseAction);
        loadingView.onDestroy();
        view.showErrorMessage(stringProvider.getString(R.string.error_unknown));
    }

    /**
     * Shows where the generated PDF file was saved.
     */
    public void onEventMainThread(PdfSuccessEvent callback) {
        loadingView.onDestroy();
        dispatchCommand(callback);
        view.showDownloadPath(callback.getFilePath());
    }

    public void onEventMainThread(PdfErrorEvent callback) {
        loadingView.onDestroy();
        dispatchCommand(callback);
        view.showErrorMessage(callback.getErrorMessage());
    }
}
