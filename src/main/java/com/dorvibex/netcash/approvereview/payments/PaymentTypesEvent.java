/*
 * Event that carries a KeyedList of PaymentsType entries from the task that created it; the list
 * reference passed to the constructor is stored and returned unchanged, with no copy or null
 * check.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class PaymentTypesEvent extends TaskEvent {

	private final KeyedList<PaymentsType> paymentTypes;
	
	public PaymentTypesEvent(Task task, KeyedList<PaymentsType> types) {
		super(task);
		this.paymentTypes = types;
	}
	
	public KeyedList<PaymentsType> getPaymentTypes() {
		return this.paymentTypes;
	}

}
