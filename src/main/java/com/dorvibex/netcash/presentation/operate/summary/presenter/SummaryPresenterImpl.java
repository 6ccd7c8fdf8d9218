/*
 * Drives the payment summary screen. Each refresh resets two loaders and picks a header for the
 * current transaction type. When the type is known and a resume response is already stored, it
 * splits the entries into successful and failed groups and shows each non-empty group in its own
 * view section. When SessionHolder reports UNKNOWN_TYPE, the type is derived from the SessionState
 * contract's type code instead, and a second mapper builds the header with the VALIDATE action.
 * refreshScreen and showResults both write to the view inherited from BasePresenter.
 */
package com.dorvibex.netcash.presentation.operate.summary.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.mapper2.OperationResultMapper;
import com.dorvibex.netcash.mapper2.OperationResultMapper2;
import com.dorvibex.netcash.presentation.operate.model.ResumeHeader;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryPresenterImpl extends BasePresenter<PaymentSummaryView> implements
        SummaryPresenter {

    private final SessionHolder operation;

    private final ActivityNavigator navigator;

    /**
     * Builds the header only when the held operation has a known type, using that operation's
     * filter action.
     */
    private final OperationResultMapper operationMapper;
    /**
     * Builds the header only on the fallback path, where the type comes from the contract code and
     * the action is always VALIDATE.
     */
    private final OperationResultMapper2 validator;

    /**
     * Both loaders are reset at the start of every refreshScreen, before any results or header
     * reach the view.
     */
    private final PendingPaymentsView summaryLoader;
    private final TrackingPaymentsLoader resourceLoader;

    /**
     * Holds the resume response; refreshScreen shows results only when this response is non-null
     * and the operation type is known.
     */
    private final PaymentState paymentDetails;

    private final SessionState operationSource;

    private final ResourceProvider stringProvider;

    private final PaymentResumeListMapper resultMapper;

    /**
     * Both lists are null until splitResults runs. Each call replaces them rather than appending
     * to them, so entries from an earlier response never carry over.
     */
    private List<PaymentResume> successfulResumes;
    private List<PaymentResume> failedResumes;

    @Inject
    public SummaryPresenterImpl(PresenterHost presenterHost,
                                ActivityNavigator navigator,
                                SessionHolder operation,
                                PaymentState paymentDetails,
                                SessionState operationSource,
                                OperationResultMapper operationMapper,
                                OperationResultMapper2 validator,
                                ResourceProvider stringProvider,
                                PaymentResumeListMapper resultMapper,
                                PendingPaymentsView summaryLoader,
                                TrackingPaymentsLoader resourceLoader) {
        super(presenterHost);
        this.navigator = navigator;
        this.operation = operation;
        this.paymentDetails = paymentDetails;
        this.operationSource = operationSource;
        this.operationMapper = operationMapper;
        this.validator = validator;
        this.stringProvider = stringProvider;
        this.resultMapper = resultMapper;
        this.summaryLoader = summaryLoader;
        this.resourceLoader = resourceLoader;
    }

    @Override
    public void prepareBinding() {
        // Intentionally empty
    }

    /**
     * The base refresh and loader resets run first, any stored results are pushed to the view
     * next, and the header is shown last in both branches.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        summaryLoader.refresh();
        resourceLoader.clearTracking();

        // Create the header based on the operation type
        TransactionBase.TransactionType type = this.operation.getLoanType();

        ResumeHeader header;
        if(type != TransactionBase.TransactionType.UNKNOWN_TYPE) {
            ValidationAction action = operation.getFilter();
            header = this.operationMapper.createResult(type, action);

            // Show the results if a response is already available
            if(paymentDetails.getResumeResponse() != null) {
                showResults(paymentDetails.getResumeResponse());
            }
        } else {
            // With no contract the type stays UNKNOWN_TYPE, and the validator is still asked for a
            // header with that type.
            if(operationSource.getContract() == null) {
                type = TransactionBase.TransactionType.UNKNOWN_TYPE;
            } else {
                // Maps the contract type code to the enum constant of the same meaning; for
                // example, "INTL" gives INTERNATIONAL_WIRE and "FEDWIRE" gives DOMESTIC_WIRE. An
                // unlisted code falls to default and leaves type as UNKNOWN_TYPE. A null code
                // throws a NullPointerException, because Java throws one when a switch is applied
                // to a null String.
                switch (operationSource.getContract().getTypeCode()) {
                    case "FEDWIRE":
                        type = TransactionBase.TransactionType.DOMESTIC_WIRE;
                        break;
                    case "INTL":
                        type = TransactionBase.TransactionType.INTERNATIONAL_WIRE;
                        break;
                    case "BDACHCC":
                        type = TransactionBase.TransactionType.BDACHCC;
                        break;
                    case "BDACHCP":
                        type = TransactionBase.TransactionType.BDACHCP;
                        break;
                    case "BDACHCCP":
                        type = TransactionBase.TransactionType.BDACHCCP;
                        break;
                    case "BDACHCCD":
                        type = TransactionBase.TransactionType.BDACHCCD;
                        break;
                    case "BDACHCD":
                        type = TransactionBase.TransactionType.BDACHCD;
                        break;
                    case "BDACHTIC":
                        type = TransactionBase.TransactionType.BDACHTIC;
                        break;
                    case "BDACHIIC":
                        type = TransactionBase.TransactionType.BDACHIIC;
                        break;
                    case "BDACHCTX":
                        type = TransactionBase.TransactionType.BDACHCTX;
                        break;
                    case "BDACHCVP":
                        type = TransactionBase.TransactionType.BDACHCVP;
                        break;
                    case "BDACHCRC":
                        type = TransactionBase.TransactionType.BDACHCRC;
                        break;
                    case "BDACHCEC":
                        type = TransactionBase.TransactionType.BDACHCEC;
                        break;
                    case "BDACHP":
                        type = TransactionBase.TransactionType.BDACHP;
                        break;
                    case "BDACHCSP":
                        type = TransactionBase.TransactionType.BDACHCSP;
                        break;
                    default:
                        break;
                }
            }

            // Results are never shown in this branch, even if paymentDetails holds a response.
            header = this.validator.buildResult(type, ValidationAction.VALIDATE);
        }

        this.view.showResumeHeader(header);

    }

    /**
     * Maps each non-empty group and reveals its section; an empty group leaves its section
     * untouched. For example, 3 successes and 2 failures give a success list built from 3 entries
     * and a warning title formatted with the size of the list mapped from the 2 failures.
     */
    public void showResults(PaymentResumeListResponse response) {
        splitResults(response);
        if(!successfulResumes.isEmpty()) {
            List<SelectionSummary> summaryList = resultMapper.map(successfulResumes);
            view.showSuccessItems(summaryList);
            view.showSuccessSection();
        }

        if(!failedResumes.isEmpty()) {
            List<SelectionSummary> summaryList = resultMapper.map(failedResumes);
            // The count formatted into the title is the size of the mapped list, read after
            // mapping.
            view.setWarningTitle(stringProvider.getFormattedString(
                    R.string.sign_not_successful_operation_other, summaryList.size()));
            view.showWarnings(summaryList);
            view.showWarningSection();
        }
    }

    /**
     * Partitions the entries by isSuccess() and keeps their original order within each list. An
     * empty list yields two empty lists, and a null list from getPaymentResumeList() throws a
     * NullPointerException in the for-each.
     */
    public void splitResults(PaymentResumeListResponse response) {
        this.successfulResumes = new ArrayList<>();
        this.failedResumes = new ArrayList<>();

        for(PaymentResume resume : response.getPaymentResumeList()) {
            if(resume.isSuccess()) {
                this.successfulResumes.add(resume);
            } else {
                this.failedResumes.add(resume);
            }
        }

    }

    /**
     * Closing only asks the constructor-injected navigator to confirm; no presenter state is
     * cleared here.
     */
    @Override public void onClose() {
        this.navigator.confirm();
    }

}
