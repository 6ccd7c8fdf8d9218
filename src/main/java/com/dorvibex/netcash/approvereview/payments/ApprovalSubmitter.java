package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

/**
 * Describes the contract of a task to submit an approval of one or more payments
 * 
 */
public interface ApprovalSubmitter extends Task {

	/**
	 * Defines (if applicable) a message used to inform the rejection of payments.
	 * 
	 * @param reason the reason used to justify the rejection of the payments
	 * @return this Task, for chaining
	 */
	public ApprovalSubmitter withRejectionReason(String reason);
	
	/**
	 * Defines the list the payments to process
	 * 
	 * @param payments a {@code List} of payments (model objects) to process
	 * @return this Task, for chaining
	 */
	public ApprovalSubmitter withPayments(List<? extends Payment> payments);

	/**
	 * Defines whether the request is sent with the resubmit challenge state
	 *
	 * @param resubmit bool
	 * @return this Task, for chaining
	 */
	public ApprovalSubmitter withResubmit(boolean resubmit);

}
