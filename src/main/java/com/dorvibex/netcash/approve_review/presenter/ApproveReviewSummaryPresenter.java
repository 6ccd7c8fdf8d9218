/*
 * Shows the result of an approve, reject or delete operation stored in the shared PaymentState. On
 * refresh it refreshes the detail loader, clears the summary loader's tracking, and, when a resume
 * response exists, hands it to showResult. showResult splits the response into successful and
 * failed resumes and maps each group with PaymentResumeListMapper. It then fills the success
 * section with a message chosen by the action, and the failure section with a count-based error.
 * onClose resets the shared PaymentState before routing home.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.approve_review.view.ResumeView;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;

import app.date.DateHelper;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApproveReviewSummaryPresenter extends BasePresenter<ResumeView> implements ApproveReviewSummaryView {
    /**
     * Both lists are null until splitResumes runs and are replaced with new lists on every call;
     * showResult always calls splitResumes before reading them.
     */
    private List<PaymentResume> successfulResumes;
    private List<PaymentResume> failedResumes;
    /**
     * Shared PaymentState holding the action, the payments and the resume response; onClose resets
     * it.
     */
    private final PaymentState operation;
    private final ResourceProvider strings;
    private final PaymentNavigator router;
    private final PaymentResumeListMapper resumeMapper;
    private final NumberFormatter reloader;
    private final DateFormatter resultLoader;
    private final DateHelper dataStore;
    private final TrackingPaymentsLoader summaryLoader;
    private final PendingPaymentsView detailLoader;
    private final ApproveReviewOperativeData operativeData;

    /**
     * Some injected arguments are accepted but not stored; only the ones assigned below are kept.
     */
    @Inject
    public ApproveReviewSummaryPresenter(PresenterHost host, ResourceProvider strings, PaymentNavigator router, PaymentResumeListMapper resumeMapper, NumberFormatter reloader, TransactionDetailAmountStyle amountStyle, DateFormatter resultLoader, DateHelper dataStore, SessionManager sessionManager, TrackingPaymentsLoader summaryLoader, PendingPaymentsView detailLoader, PaymentState operation, ApproveReviewOperativeData operativeData) {
        super(host);
        this.operation = operation;
        this.strings = strings;
        this.router = router;
        this.resumeMapper = resumeMapper;
        this.reloader = reloader;
        this.resultLoader = resultLoader;
        this.dataStore = dataStore;
        this.summaryLoader = summaryLoader;
        this.detailLoader = detailLoader;
        this.operativeData = operativeData;
    }

    /**
     * The loaders are refreshed and cleared before any result is shown. When the PaymentState has
     * no resume response, only these steps and the base refresh happen.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        this.detailLoader.refresh();
        this.summaryLoader.clearTracking();
        if (this.operation.getResumeResponse() != null) {
            showResult(this.operation.getResumeResponse());
        }
    }

    @Override
    public void prepareBinding() {
        setItems();
    }

    /**
     * Fills the success block first, then the failed block; each runs only if its list is
     * non-empty. For example, with three resumes of which two succeed and one fails, both blocks
     * run: the success list shows two mapped entries and the error text is formatted with a count
     * of 1.
     */
    public void showResult(PaymentResumeListResponse response) {
        splitResumes(response);
        if (!this.successfulResumes.isEmpty()) {
            List<SelectionSummary> resumes = this.resumeMapper.map(this.successfulResumes);
            // Default message, kept when the action is neither APPROVE, REJECT nor DELETE.
            String text = this.strings.getString(R.string.sign_successful_operation);
            if (this.operation.getAction() == PaymentState.Action.APPROVE) {
                boolean isCheck = this.operation.getPayments().get(0) instanceof CheckPayment;
                // All review modes use the same message.
                switch (this.operativeData.getApproveReviewMode()) {
                    case CORPORATE:
                    case SMB_TRANSFERS:
                    case SMB_PAYMENTS:
                    case SMB_EMPLOYEES:
                        break;
                }
                text = this.strings.getString(R.string.approval_completed_successfully);
            } else if (this.operation.getAction() == PaymentState.Action.REJECT) {
                text = this.strings.getString(R.string.rejection_completed_successfully);
                // All review modes use the same message.
                switch (this.operativeData.getApproveReviewMode()) {
                    case CORPORATE:
                    case SMB_TRANSFERS:
                    case SMB_PAYMENTS:
                    case SMB_EMPLOYEES:
                        break;
                }
            } else if (this.operation.getAction() == PaymentState.Action.DELETE) {
                text = this.strings.getString(R.string.deletion_completed_successfully);
            }
            // The message, the mapped list and hideResumeLoading are all called only when at least
            // one resume succeeded.
            this.view.showResumeMessage(text);
            ((ResumeView) this.view).showResumeList(resumes);
            this.view.hideResumeLoading();
        }
        // This block runs after the success block; showResumeLoading makes the failed section
        // visible, as hideResumeLoading does the successful one.
        if (!this.failedResumes.isEmpty()) {
            List<SelectionSummary> failedResumes = this.resumeMapper.map(this.failedResumes);
            // The count comes from the mapped list's size, so it equals the number of failed
            // resumes only if the mapper returns one entry per resume.
            this.view.showResumeError(this.strings.getFormattedString(R.string.sign_not_successful_operation_other, failedResumes.size()));
            ((ResumeView) this.view).showPendingResumes(failedResumes);
            this.view.showResumeLoading();
        }
    }

    /**
     * Public so the split can also be triggered outside showResult. Resumes keep their response
     * order, and isSuccess() alone decides the list; an empty response leaves both lists empty and
     * showResult shows nothing.
     */
    public void splitResumes(PaymentResumeListResponse data) {
        this.successfulResumes = new ArrayList<>();
        this.failedResumes = new ArrayList<>();
        for (PaymentResume resume : data.getPaymentResumeList()) {
            if (resume.isSuccess()) {
                this.successfulResumes.add(resume);
            } else {
                this.failedResumes.add(resume);
            }
        }
    }

    /**
     * Resets the shared PaymentState before navigating home, so a later refresh of a summary
     * presenter finds no stale response.
     */
    @Override
    public void onClose() {
        this.operation.reset();
        this.router.home();
    }
}
