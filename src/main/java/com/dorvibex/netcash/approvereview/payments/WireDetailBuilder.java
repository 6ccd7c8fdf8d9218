package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task that lists the payment statuses whose name contains the given text (PaymentStatusListTask).
 */
public interface WireDetailBuilder extends Task {
    WireDetailBuilder withTitle(String searchText);
}
