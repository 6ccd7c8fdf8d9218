/*
 * Holds the shared, mutable state of an approve-and-review flow in one injected object: the
 * pending and tracking payment lists, the chosen payment, the active and temporary filters, the
 * review mode, ACH details and the rate. Screens read and replace values through plain getters and
 * setters that store and return the given references, so a list or filter fetched here is the same
 * object any other holder sees. initialize sets every default, and invalidate reruns it to start a
 * fresh flow. Of the getters, only the temporary filter getter refuses to return an unset value.
 */
package com.dorvibex.netcash.domain.entities.approve_review.operative;

import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.logging.SilentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives every injection point this one instance, so its fields carry across
 * screens until invalidate is called.
 */
@Singleton
public class ApproveReviewOperativeData {
    private String achChildrenId;
    private TransactionBase.TransactionType achChildrenTemplateType;
    private AchType achType;
    private ApproveReviewMode approveReviewMode;
    private ApproveReviewRate approveReviewRate;
    /**
     * Package-private, like pendingPayments and trackingPayments, so same-package code can reach
     * it directly; in this class it is only ever set to null.
     */
    List<PendingPayment> filteredPayments;
    private List<DetailSection> paymentMoreDetailList;
    private PaymentType paymentType;
    private PaymentsFilter paymentsFilter;
    List<PendingPayment> pendingPayments;
    /**
     * initialize never touches this map, so it stays null until setReverseParameters is called and
     * keeps its value through invalidate.
     */
    private HashMap<String, String> reverseParameters;
    private PendingPayment selectedPayment;
    /**
     * Null means no temporary filter is set; getTemporalPaymentsFilter turns that into a
     * SilentException.
     */
    private PaymentsFilter temporalPaymentsFilter;
    List<PendingPayment> trackingPayments;

    @Inject
    public ApproveReviewOperativeData() {
        initialize();
    }

    /**
     * Sets the defaults: UNKNOWN payment and ACH types, a new empty filter, new empty pending and
     * tracking lists, CORPORATE mode, an empty detail list, and null for the temporary filter,
     * filtered list, selected payment, rate and ACH child id.
     */
    private void initialize() {
        paymentType = PaymentType.UNKNOWN;
        paymentsFilter = new PaymentsFilter();
        temporalPaymentsFilter = null;

        pendingPayments = new ArrayList<>();
        trackingPayments = new ArrayList<>();
        filteredPayments = null;
        selectedPayment = null;

        approveReviewMode = ApproveReviewMode.CORPORATE;
        achType = AchType.UNKNOWN;
        paymentMoreDetailList = new ArrayList<>();
        approveReviewRate = null;

        achChildrenId = null;
        achChildrenTemplateType = TransactionBase.TransactionType.UNKNOWN_TYPE;
    }

    public String getAchChildrenId() {
        return achChildrenId;
    }

    public TransactionBase.TransactionType getAchChildrenTemplateType() {
        return achChildrenTemplateType;
    }

    public AchType getAchType() {
        return achType;
    }

    public ApproveReviewMode getApproveReviewMode() {
        return approveReviewMode;
    }

    public ApproveReviewRate getApproveReviewRate() {
        return approveReviewRate;
    }

    public List<DetailSection> getPaymentMoreDetailList() {
        return paymentMoreDetailList;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public PaymentsFilter getPaymentsFilter() {
        return paymentsFilter;
    }

    /**
     * Declared as List<? extends Payment>, so callers can read the pending payments but cannot add
     * to the list through this reference.
     */
    public List<? extends Payment> getPendingPayments() {
        return pendingPayments;
    }

    public HashMap<String, String> getReverseParameters() {
        return reverseParameters;
    }

    public PendingPayment getSelectedPayment() {
        return selectedPayment;
    }

    /**
     * Throws SilentException while no temporary filter is set, that is, after construction, after
     * invalidate, or after invalidateTemporalFilterData.
     */
    public PaymentsFilter getTemporalPaymentsFilter() throws SilentException {
        if (temporalPaymentsFilter == null) {
            throw new SilentException();
        }
        return temporalPaymentsFilter;
    }

    public List<PendingPayment> getTrackingPayments() {
        return trackingPayments;
    }

    public void invalidate() {
        initialize();
    }

    public void invalidateFilteredPayments() {
        filteredPayments = null;
    }

    public void invalidateTemporalFilterData() {
        temporalPaymentsFilter = null;
    }

    /**
     * True only for the three SMB modes; the CORPORATE modes and a null mode give false. Example:
     * after invalidate the mode is CORPORATE, so this returns false.
     */
    public Boolean isSmbMode() {
        if (approveReviewMode != null) {
            return approveReviewMode == ApproveReviewMode.SMB_TRANSFERS
                    || approveReviewMode == ApproveReviewMode.SMB_PAYMENTS
                    || approveReviewMode == ApproveReviewMode.SMB_EMPLOYEES;
        }
        return false;
    }

    /**
     * Sets the ACH child id and its template type in one call, so the two values are always
     * replaced together.
     */
    public void setAchDetailData(String achChildrenId, TransactionBase.TransactionType achChildrenTemplateType) {
        this.achChildrenId = achChildrenId;
        this.achChildrenTemplateType = achChildrenTemplateType;
    }

    public void setAchType(AchType achType) {
        this.achType = achType;
    }

    public void setApproveReviewMode(ApproveReviewMode approveReviewMode) {
        this.approveReviewMode = approveReviewMode;
    }

    public void setApproveReviewRate(ApproveReviewRate approveReviewRate) {
        this.approveReviewRate = approveReviewRate;
    }

    public void setPaymentMoreDetailList(List<DetailSection> paymentMoreDetailList) {
        this.paymentMoreDetailList = paymentMoreDetailList;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentsFilter(PaymentsFilter paymentsFilter) {
        this.paymentsFilter = paymentsFilter;
    }

    public void setPendingPayments(List<PendingPayment> pendingPayments) {
        this.pendingPayments = pendingPayments;
    }

    public void setReverseParameters(HashMap<String, String> reverseParameters) {
        this.reverseParameters = reverseParameters;
    }

    public void setSelectedPayment(PendingPayment selectedPayment) {
        this.selectedPayment = selectedPayment;
    }

    /**
     * Stores a new PaymentsFilter constructed from the argument, not the argument itself, and
     * returns that new instance, which is the one getTemporalPaymentsFilter later returns.
     */
    public PaymentsFilter setTemporalPaymentsFilter(PaymentsFilter temporalPaymentsFilter) {
        this.temporalPaymentsFilter = new PaymentsFilter(temporalPaymentsFilter);
        return this.temporalPaymentsFilter;
    }

    public void setTrackingPayments(List<PendingPayment> trackingPayments) {
        this.trackingPayments = trackingPayments;
    }

    public enum AchType {
        ACH,
        PASSTROUGH,
        UNKNOWN
    }

    /**
     * The SMB_ modes are the only ones for which isSmbMode returns true.
     */
    public enum ApproveReviewMode {
        CORPORATE,
        CORPORATE_TRANSFERS,
        CORPORATE_PAYMENTS,
        SMB_TRANSFERS,
        SMB_PAYMENTS,
        SMB_EMPLOYEES
    }

    /**
     * UNKNOWN is the value initialize sets.
     */
    public enum PaymentType {
        PENDING,
        TRACKING,
        UNKNOWN
    }
}
