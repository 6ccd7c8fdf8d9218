/*
 * Holds one shared, mutable record of a payment operation: the payments, the resume response, a
 * processing flag, a message, the chosen Action, an account summary and a reason. The constructor
 * and reset both run init, so a reset instance matches a newly built one. Getters return the
 * stored references as they are, and setters replace them without copying.
 */
package com.dorvibex.netcash.domain.entities.payment2;

import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentState {

    /**
     * UNKNOWN is the value after construction or reset.
     */
    public enum Action {
        APPROVE, REJECT, DELETE, UNAPPROVE, CREATE, CANCEL, REVERSE, UNKNOWN;
    }

    /**
     * Package-private, so classes in this package can read or replace the list without the setter.
     */
    List<? extends Payment> payments;
    private PaymentResumeListResponse resumeResponse;
    private boolean processing;
    private String message;
    private Action action;
    private AccountInfo summary;
    private String reason;

    @Inject
    public PaymentState() {

        init();
    }

    /**
     * Every default is non-null except resumeResponse: an empty list, an empty message and reason,
     * a new AccountInfo and Action.UNKNOWN.
     */
    private void init() {
        payments = new ArrayList<>();
        resumeResponse=null;
        processing = false;
        message = "";
        action=Action.UNKNOWN;
        summary=new AccountInfo();
        reason = "";
    }

    public AccountInfo getSummary() {
        return summary;
    }

    public String getReason() {
        return reason;
    }

    public PaymentResumeListResponse getResumeResponse()
    {
        return resumeResponse;
    }

    public List<? extends Payment> getPayments() {
        return payments;
    }

    public Action getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public void reset() {
        init();
    }

    public boolean isProcessing() {
        return processing;
    }

    public void setSummary(AccountInfo summary) {
        this.summary=summary;
    }

    public void setReason(String reason) {
        this.reason=reason;
    }

    public void setResumeResponse(PaymentResumeListResponse resumeResponse) {
        this.resumeResponse=resumeResponse;
    }

    public void setPayments(List<? extends Payment> payments) {
        this.payments=payments;
    }

    public void setAction(Action action) {
        this.action=action;
    }

    public void setProcessing(boolean processing) {
        this.processing=processing;
    }

    public void setMessage(String message) {
        this.message=message;
    }
}
