/*
 * Event with no payload beyond its producing task, which goes to TaskEvent's constructor.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PassthroughInteractor extends TaskEvent {
    public PassthroughInteractor(Task producer) {
        super(producer);
    }
}
