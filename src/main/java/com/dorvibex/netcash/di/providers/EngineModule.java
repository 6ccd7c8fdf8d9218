/*
 * Defines the scheduling bindings: a RequestScheduler built from an event bus and pending
 * requests, an empty PendingRequests, and the executor exposed as TaskListener.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.commons.util.eventbus.EventBus2;
import com.dorvibex.netcash.app.executor.TaskPoolExecutor;
import com.dorvibex.netcash.scheduling.PendingRequests;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Singleton;

public class EngineModule {

  @Singleton
  RequestScheduler provideEngine(EventBus2 store, PendingRequests state) {
    return new RequestScheduler(store, state);
  }

  @Singleton
  PendingRequests provideEngineState() {
    return new PendingRequests();
  }

  /**
   * No wrapping is done here: the executor object itself serves as the TaskListener.
   */
  @Singleton
  TaskListener bindEngine(TaskPoolExecutor engine) {
    return engine;
  }

  /**
   * Exposes the engine bindings of this module to dependent components.
   */
  public interface ExposedGraph {

    RequestScheduler getEngine();

    TaskListener getBoundEngine();

  }

}
