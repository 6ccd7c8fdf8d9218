/*
 * Task subtype that declares no members of its own.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PaymentResumeView extends Task {
}
