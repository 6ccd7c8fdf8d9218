/*
 * Binds task implementations from the payment, check, PDF and OTP validation packages to the
 * interface types their callers depend on. Each method takes one concrete object and returns that
 * same object under its interface type, with no copying and no null check, so a null argument
 * comes back as null. Factories such as BindSessionStoreFactory call a method here, then
 * null-check the implementation and return it themselves. The class has no fields, so one instance
 * shared among all factories carries no shared state.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitTask;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsTask;
import com.dorvibex.netcash.approvereview.payments.ApproveReviewRateTask;
import com.dorvibex.netcash.approvereview.payments.ApproveReviewTask;
import com.dorvibex.netcash.approvereview.payments.CategoryFilter;
import com.dorvibex.netcash.approvereview.payments.CustomContentTask;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsTask;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentCategoryTask;
import com.dorvibex.netcash.approvereview.payments.PaymentListLoader;
import com.dorvibex.netcash.approvereview.payments.OperativeModule;
import com.dorvibex.netcash.approvereview.payments.PaymentMenuLoader;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.PaymentStatusListTask;
import com.dorvibex.netcash.approvereview.payments.PaymentTypeFilter;
import com.dorvibex.netcash.approvereview.payments.PaymentTypeSearchJob;
import com.dorvibex.netcash.approvereview.payments.PassthroughDetailLoader;
import com.dorvibex.netcash.approvereview.payments.PassthroughDetailTask;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoaderImpl;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsPresenter;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.RateRequestBuilder;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldSetter;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldsBuilder;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoaderImpl;
import com.dorvibex.netcash.approvereview.payments.TypeFilter;
import com.dorvibex.netcash.approvereview.payments.WireDetailBuilder;

import com.dorvibex.netcash.approvereview.payments.WireDetailView;
import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.otp.validation.AccountsMetadataTask;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpSendTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTaskImpl;
import com.dorvibex.netcash.payment.resume.AccountDetailsRequest;
import com.dorvibex.netcash.payment.resume.AccountDetailsTask;
import com.dorvibex.netcash.payment.resume.BulkChildrenUpdateTask;
import com.dorvibex.netcash.payment.resume.BulkUpdateRequest;
import com.dorvibex.netcash.payment.resume.CriteriaBuilder;
import com.dorvibex.netcash.payment.resume.NachaModelInfoTask;
import com.dorvibex.netcash.payment.resume.ReversalTypeSelector;
import com.dorvibex.netcash.payment.resume.ReverseRequestTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitWorker;
import com.dorvibex.netcash.n.c.o.checks.StopCheckRequest;
import com.dorvibex.netcash.n.c.o.checks.StopCheckTask;

public class ServiceModule {

    /**
     * Used by BindSessionStoreFactory, which runs this before its null check; an
     * OtpValidationTaskImpl goes in and the same object comes out as OtpValidationTask.
     */
    OtpValidationTask bindSessionStore(OtpValidationTaskImpl impl) {
        return impl;
    }

    PaymentApproveView bindDocumentRepository(PaymentResumeListTask impl) {
        return impl;
    }

    /**
     * BindAccountRepositoryFactory returns impl itself rather than this result; both are the same
     * reference because this method returns its argument.
     */
    BulkUpdateRequest bindAccountRepository(BulkChildrenUpdateTask impl) {
        return impl;
    }

    ResumeSubmitTask bindTransactionMapper(ResumeSubmitWorker impl) {
        return impl;
    }

    /**
     * BindNotificationGatewayFactory passes its PdfExporter here; the PdfRequest returned is that
     * exporter.
     */
    PdfRequest bindNotificationGateway(PdfExporter impl) {
        return impl;
    }

    /**
     * Binds StopCheckTask to StopCheckRequest for BindContactMapperFactory; a null impl is
     * returned as null and rejected later by that factory.
     */
    StopCheckRequest bindContactMapper(StopCheckTask impl) {
        return impl;
    }

    /**
     * BindPaymentGatewayFactory's ApprovePaymentsTask is returned as an ApprovePaymentsCommand
     * without wrapping.
     */
    ApprovePaymentsCommand bindPaymentGateway(ApprovePaymentsTask impl) {
        return impl;
    }

    ReviewFieldSetter bindCardCatalog(ApproveReviewTask impl) {
        return impl;
    }

    /**
     * Changing what this returns does not change what BindLimitPolicyFactory provides, since that
     * factory returns impl rather than this result.
     */
    ReversalTypeSelector bindLimitPolicy(NachaModelInfoTask impl) {
        return impl;
    }

    /**
     * PaymentListLoader is exposed as WireDetailView; the conversion is a plain upcast with no
     * wrapper.
     */
    WireDetailView bindRateProvider(PaymentListLoader impl) {
        return impl;
    }

    AccountDetailsRequest bindReceiptFormatter(AccountDetailsTask impl) {
        return impl;
    }

    CategoryFilter bindTokenStore(PaymentCategoryTask impl) {
        return impl;
    }

    TypeFilter bindSettingsStore(PaymentTypeSearchJob impl) {
        return impl;
    }

    PaymentResumeView bindClock(CustomContentTask impl) {
        return impl;
    }

    /**
     * Returns the PendingPaymentsLoaderImpl as its PendingPaymentsLoader type unchanged.
     */
    PendingPaymentsLoader bindLocaleResolver(PendingPaymentsLoaderImpl impl) {
        return impl;
    }

    PassthroughDetailLoader bindFeatureFlags(PassthroughDetailTask impl) {
        return impl;
    }

    WireDetailBuilder bindAnalyticsSink(PaymentStatusListTask impl) {
        return impl;
    }

    PaymentTypeFilter bindLogSink(PaymentMenuLoader impl) {
        return impl;
    }

    /**
     * Binds PendingPaymentsPresenter to PendingPaymentsView the same way; the presenter instance
     * and the view reference are one object.
     */
    PendingPaymentsView bindCryptoProvider(PendingPaymentsPresenter impl) {
        return impl;
    }

    RateRequestBuilder bindNetworkClient(ApproveReviewRateTask impl) {
        return impl;
    }

    MetadataTask bindCacheKeys(AccountsMetadataTask impl) {
        return impl;
    }

    /**
     * TrackingPaymentsLoaderImpl is returned as TrackingPaymentsLoader; the module adds no
     * scoping, so instance reuse is left to whoever supplies impl.
     */
    TrackingPaymentsLoader bindStorageDriver(TrackingPaymentsLoaderImpl impl) {
        return impl;
    }

    /**
     * Re-types OperativeModule as ReviewFieldsBuilder, just as the other bindings here do.
     */
    ReviewFieldsBuilder bindUploadQueue(OperativeModule impl) {
        return impl;
    }

    OtpRequestTask bindRetryPolicy(OtpSendTask impl) {
        return impl;
    }

    /**
     * ApprovalSubmitTask becomes ApprovalSubmitter with no change to the object.
     */
    ApprovalSubmitter bindSyncScheduler(ApprovalSubmitTask impl) {
        return impl;
    }

    CriteriaBuilder bindErrorReporter(ReverseRequestTask impl) {
        return impl;
    }

    /**
     * Backs BindHttpClientFactory: the UnapprovePaymentsTask it passes in is the
     * UnapprovePaymentsCommand it returns.
     */
    UnapprovePaymentsCommand bindHttpClient(UnapprovePaymentsTask impl) {
        return impl;
    }
}
