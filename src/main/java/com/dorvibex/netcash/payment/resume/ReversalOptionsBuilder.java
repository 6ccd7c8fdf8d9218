/*
 * Task interface whose single fluent method takes a note flag, an amount, a key and a memo, and
 * returns the builder.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReversalOptionsBuilder extends Task {

    ReversalOptionsBuilder buildOptions(boolean preserveNote, Double amount, String key, String memo);
}
