package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.QueryBuilder;
import com.dorvibex.netcash.payment.resume.RoutingListFetchTask;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitTask;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.CustomContentTask;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoaderImpl;
import com.dorvibex.netcash.n.c.o.checks.CheckImageRequestTask;
import com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageBuilder;
import com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageTask;
import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.n.c.o.checks.ItemSearchLoader;
import com.dorvibex.netcash.n.c.o.checks.ResumeDetailRunnable;
import com.dorvibex.netcash.n.c.o.checks.ResumeDetailTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeFormBuilder;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryReceiver;
import com.dorvibex.netcash.n.c.o.checks.SortTransactionsTask;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsLoader;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsTask;
import com.dorvibex.netcash.n.c.o.checks.PendingTransactionListLoader;
import com.dorvibex.netcash.payment.resume.AccountFilterTask;
import com.dorvibex.netcash.payment.resume.AccountListLoader;
import com.dorvibex.netcash.payment.resume.AccountLoadTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask2;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.BeneficiarySearchRequest;
import com.dorvibex.netcash.payment.resume.BeneficiarySearchTask;
import com.dorvibex.netcash.payment.resume.ChainableCommand;
import com.dorvibex.netcash.payment.resume.ChainableTask;
import com.dorvibex.netcash.payment.resume.CriteriaTask;
import com.dorvibex.netcash.payment.resume.DebitAccountLoader;
import com.dorvibex.netcash.payment.resume.LoanPaymentDebitAccountLoader;
import com.dorvibex.netcash.payment.resume.EntryClassSetter;
import com.dorvibex.netcash.payment.resume.FlagSettableBuilder;
import com.dorvibex.netcash.payment.resume.GridNameSetter;
import com.dorvibex.netcash.payment.resume.ListRequestBase;
import com.dorvibex.netcash.payment.resume.LoanPaymentTask;
import com.dorvibex.netcash.payment.resume.PayeeSearchTask;
import com.dorvibex.netcash.payment.resume.PaymentListLoader;
import com.dorvibex.netcash.payment.resume.PaymentMenuLoader;
import com.dorvibex.netcash.payment.resume.PaymentResumeTask;
import com.dorvibex.netcash.payment.resume.PaymentResumeTask4;
import com.dorvibex.netcash.payment.resume.LoanPaymentCommand;
import com.dorvibex.netcash.payment.resume.PaymentSetter;
import com.dorvibex.netcash.payment.resume.ReversalRequestBuilder;
import com.dorvibex.netcash.payment.resume.TaskMarker;
import com.dorvibex.netcash.payment.resume.TransactionListLoader;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder;
import com.dorvibex.netcash.payment.resume.TransferTask;

/**
 * Binds the payment, check and approval tasks of the operate screens to the roles the presenters
 * ask for. Each method hands the task through unchanged; the factories beside this class call them.
 */
public class CoreModule {
    AccountTypeTask2 bindAccountTypeTask(AccountLoadTask accountLoadTask) {
        return accountLoadTask;
    }

    PaymentSetter bindAccountTypeTask(AccountTypeTask accountTypeTask) {
        return accountTypeTask;
    }

    BeneficiarySearchRequest bindBeneficiarySearchRequest(BeneficiarySearchTask beneficiarySearchTask) {
        return beneficiarySearchTask;
    }

    CheckInquiryMessageBuilder bindCheckInquiryMessageBuilder(CheckInquiryMessageTask checkInquiryMessageTask) {
        return checkInquiryMessageTask;
    }

    PaymentResumeView bindCustomContentTask(CustomContentTask customContentTask) {
        return customContentTask;
    }

    EntryClassSetter bindDebitAccountLoader(DebitAccountLoader debitAccountLoader) {
        return debitAccountLoader;
    }

    ReversalRequestBuilder bindLoanPaymentDebitAccountLoader(LoanPaymentDebitAccountLoader loanPaymentDebitAccountLoader) {
        return loanPaymentDebitAccountLoader;
    }

    FlagSettableBuilder bindFlagSettableBuilder(PaymentResumeTask4 paymentResumeTask4) {
        return paymentResumeTask4;
    }

    ChainableTask bindLoanPaymentTask(LoanPaymentTask loanPaymentTask) {
        return loanPaymentTask;
    }

    CriteriaTask bindPayeeSearchTask(PayeeSearchTask payeeSearchTask) {
        return payeeSearchTask;
    }

    ListRequestBase bindPaymentListLoader(PaymentListLoader paymentListLoader) {
        return paymentListLoader;
    }

    GridNameSetter bindPaymentMenuLoader(PaymentMenuLoader paymentMenuLoader) {
        return paymentMenuLoader;
    }

    ChainableCommand bindPaymentResumeTask(LoanPaymentCommand loanPaymentCommand) {
        return loanPaymentCommand;
    }

    ResumeDetailTask bindResumeDetailTask(ResumeDetailRunnable resumeDetailRunnable) {
        return resumeDetailRunnable;
    }

    SortedListPresenter bindSortTask(SortTransactionsTask sortTransactionsTask) {
        return sortTransactionsTask;
    }

    TransferRequestBuilder bindTransferRequestBuilder(TransactionListLoader transactionListLoader) {
        return transactionListLoader;
    }

    BatchRequestBuilder bindTransferTask(TransferTask transferTask) {
        return transferTask;
    }

    AccountFilterTask registerAccountFilter(AccountListLoader accountListLoader) {
        return accountListLoader;
    }

    ApprovalSubmitter registerApprovalSubmit(ApprovalSubmitTask approvalSubmitTask) {
        return approvalSubmitTask;
    }

    ResumeFormBuilder registerCheckTask(CheckImageRequestTask checkImageRequestTask) {
        return checkImageRequestTask;
    }

    FilterSortPresenter registerFilterSort(PendingTransactionListLoader pendingTransactionListLoader) {
        return pendingTransactionListLoader;
    }

    PaymentApproveView registerPaymentApprove(PaymentResumeListTask paymentResumeListTask) {
        return paymentResumeListTask;
    }

    SearchQueryReceiver registerSearchReceiver(ItemSearchLoader itemSearchLoader) {
        return itemSearchLoader;
    }

    QueryBuilder registerRoutingTask(RoutingListFetchTask routingListFetchTask) {
        return routingListFetchTask;
    }

    StopReasonsTask registerStopReasonsLoader(StopReasonsLoader stopReasonsLoader) {
        return stopReasonsLoader;
    }

    TaskMarker registerTask(PaymentResumeTask paymentResumeTask) {
        return paymentResumeTask;
    }

    TrackingPaymentsLoader registerTrackingLoader(TrackingPaymentsLoaderImpl trackingPaymentsLoaderImpl) {
        return trackingPaymentsLoaderImpl;
    }
}
