/*
 * Thin wrapper over EventBus2. register uses sticky registration, cancel posts the event, enqueue
 * and unregister both call the bus's unregister, and resolve looks up an object by type.
 */
package com.dorvibex.netcash.scheduling;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.commons.util.eventbus.EventBus2;

import javax.inject.Inject;

public class RequestScheduler {
    private final EventBus2 bus;

    @Inject
    public RequestScheduler(EventBus2 eventBus, PendingRequests pending) {
        this.bus = eventBus;
    }

    public <T> T resolve (Class<T> type) {
        return this.bus.get(type);
    }

    public void enqueue (TaskEvent event) {
        this.bus.unregister(event);
    }

    public void cancel (TaskEvent event) {
        this.bus.post(event);
    }

    public void register (Object subscriber) {
        this.bus.registerSticky(subscriber);
    }

    public void unregister (Object subscriber) {
        this.bus.unregister(subscriber);
    }
}
