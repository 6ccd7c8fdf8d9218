/*
 * An interface for a Task that also offers withDefaults, which returns a ChainableTask so calls
 * can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ChainableTask
    extends Task
{

    public abstract ChainableTask withDefaults();
}
