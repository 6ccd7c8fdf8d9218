/*
 * Event that carries the category map PaymentCategoryTask produces; the map is stored and returned
 * as given, without copying, and may be empty when no category survives.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;
import java.util.Map;

public class PaymentCategoriesEvent extends TaskEvent {

	private final Map<String, List<String>> paymentsByCategory;
	
	public PaymentCategoriesEvent(Task task, Map<String, List<String>> categories) {
		super(task);
		paymentsByCategory = categories;
	}
	
	public Map<String, List<String>> getPaymentsByCategory() {
		return paymentsByCategory;
	}

}
