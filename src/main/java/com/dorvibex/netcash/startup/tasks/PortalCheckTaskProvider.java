/*
 * Builds PortalCheckTask instances for javax.inject: get resolves the scheduler and HTTP client
 * providers on each call and constructs a new task through newInstance.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class PortalCheckTaskProvider implements Provider<PortalCheckTask> {
  private final Provider<RequestScheduler> dispatcher;

  private final Provider<HttpClient> client;

  public PortalCheckTaskProvider(
      Provider<RequestScheduler> dispatcher,
      Provider<HttpClient> client) {
    this.dispatcher = dispatcher;
    this.client = client;
  }

  @Override
  public PortalCheckTask get() {
    return newInstance(dispatcher.get(), client.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static PortalCheckTaskProvider create(Provider<RequestScheduler> dispatcher,
      Provider<HttpClient> client) {
    return new PortalCheckTaskProvider(dispatcher, client);
  }

  /**
   * Constructs a task from dependencies the caller already holds.
   */
  public static PortalCheckTask newInstance(RequestScheduler dispatcher, HttpClient client) {
    return new PortalCheckTask(dispatcher, client);
  }
}
