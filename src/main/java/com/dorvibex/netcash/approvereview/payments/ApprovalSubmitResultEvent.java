/*
 * Event that carries the outcome of ApprovalSubmitTask: a parsed response list with resubmitted
 * false on success, or a null list with resubmitted true when a signature is required.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ApprovalSubmitResultEvent extends TaskEvent {

	private final PaymentResumeListResponse paymentResumeList;
	/**
	 * Filled from a primitive boolean, so never null here.
	 */
	private final Boolean resubmitted;

	public ApprovalSubmitResultEvent(Task task, PaymentResumeListResponse paymentResumeList, boolean resubmitted) {

		super(task);
		this.paymentResumeList = paymentResumeList;
		this.resubmitted = resubmitted;
	}

	public PaymentResumeListResponse getPaymentResumeList() {

		return this.paymentResumeList;
	}

	public Boolean getResubmitted() {
		return resubmitted;
	}
}
