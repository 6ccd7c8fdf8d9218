/*
 * Event carrying an AccountIndex of Beneficiary entries from the raising task; getPayments()
 * returns the same reference that was passed in.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentListCommand extends TaskEvent {
	
	private final AccountIndex<Beneficiary> payments;

	public PaymentListCommand(Task task, AccountIndex<Beneficiary> payments) {
		super(task);
		this.payments = payments;
	}

	public AccountIndex<Beneficiary> getPayments() {
		return payments;
	}

}
