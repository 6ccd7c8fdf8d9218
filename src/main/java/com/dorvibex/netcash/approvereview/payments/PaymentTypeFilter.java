/*
 * Task that takes a query string before it runs. withQuery returns a filter for chaining.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PaymentTypeFilter extends Task
{
    PaymentTypeFilter withQuery(String query);
}
