/*
 * Task whose account-number and save-warning setters return a PaymentRequestBuilder, so calls to
 * them can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PaymentRequestBuilder extends Task {

    PaymentRequestBuilder withAccountNumber(String accountNumber);

    PaymentRequestBuilder withSaveWarning(boolean saveWarning);
}
