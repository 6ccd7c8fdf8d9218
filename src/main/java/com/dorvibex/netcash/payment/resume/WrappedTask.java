/*
 * A TaskEvent subclass that adds nothing: its constructor just passes the given task to TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class WrappedTask extends TaskEvent
{

    public WrappedTask(Task request)
    {
        super(request);
    }
}
