/*
 * Tracks one risk-management operation and its inputs. Three getters throw SilentException instead
 * of returning an unusable value: the attempt when its status code is -1, and the copied transfer
 * and threshold override while they are null. Callers therefore need copyTransfer or
 * setThresholdOverride before reading those back. Reset restores everything, while resetThreshold
 * and resetAttempt clear only one part.
 */
package com.dorvibex.netcash.domain.entities.operate.risk_management.operative;

import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.domain.entities.checks.CheckOperation;
import com.dorvibex.netcash.domain.entities.statement.PaymentDetails;
import com.dorvibex.netcash.logging.SilentException;

import javax.inject.Inject;

public class OperativeSession {
    private CheckFilterState copiedTransfer;
    private CheckFilterState transfer;
    private SelectableItem certificate;
    private BankAccount attempt;
    private CheckOperation operationState;
    private PaymentDetails threshold;
    private PaymentDetails thresholdOverride;
    private OperativeStatus status;

    @Inject
    public OperativeSession() {
        initialize();
    }

    /**
     * Transfer, threshold and attempt get new objects so their getters work at once, while the
     * copy, override and certificate start as null.
     */
    private void initialize() {
        status = OperativeStatus.UNKNOWN;
        transfer = new CheckFilterState();
        threshold = new PaymentDetails();
        thresholdOverride = null;
        copiedTransfer = null;
        certificate = null;
        attempt = new BankAccount();
        operationState = CheckOperation.UNKNOWN;
        new CheckFilter();
    }

    public void setStatus(OperativeStatus status) {
        this.status = status;
    }

    public OperativeStatus getStatus() {
        return status;
    }

    public CheckOperation getOperationState() {
        return operationState;
    }

    public void setOperationState(CheckOperation operationState) {
        this.operationState = operationState;
    }

    /**
     * Throws SilentException rather than returning the stored account when its status code is -1.
     */
    public BankAccount getAttempt() throws SilentException {
        if(attempt.getStatusCode() == -1){
            throw new SilentException();
        }
        return attempt;
    }

    public void setAttempt(BankAccount attempt) {
        this.attempt = attempt;
    }

    public SelectableItem getCertificate() {
        return certificate;
    }

    public void setCertificate(SelectableItem certificate) {
        this.certificate = certificate;
    }

    public CheckFilterState getTransfer() {
        return transfer;
    }

    public PaymentDetails getThreshold() {
        return threshold;
    }

    public void setThreshold(PaymentDetails threshold) {
        this.threshold = threshold;
    }

    /**
     * Stores a new CheckFilterState built from the argument through its copy constructor, and
     * returns that stored object. The kept copy is a separate object from the one passed in.
     */
    public CheckFilterState copyTransfer(CheckFilterState transfer) {
        this.copiedTransfer = new CheckFilterState(transfer);
        return copiedTransfer;
    }

    public CheckFilterState getCopiedTransfer() throws SilentException {
        if(copiedTransfer == null){
            throw new SilentException();
        }
        return copiedTransfer;
    }

    /**
     * Returns its argument so the override can be set and used in one expression. Passing null
     * makes getThresholdOverride throw again.
     */
    public PaymentDetails setThresholdOverride(PaymentDetails thresholdOverride) {
        this.thresholdOverride = thresholdOverride;
        return thresholdOverride;
    }

    public PaymentDetails getThresholdOverride() throws SilentException {
        if(thresholdOverride == null){
            throw new SilentException();
        }
        return thresholdOverride;
    }

    public void reset(){
        initialize();
    }

    /**
     * Restores only the threshold part of the session: a new base threshold and no override.
     */
    public void resetThreshold() {
        threshold = new PaymentDetails();
        thresholdOverride = null;
    }

    public void resetAttempt() {
        attempt = new BankAccount();
    }

    public enum OperativeStatus {
        PENDING,
        TRACKING,
        UNKNOWN
    }
}
