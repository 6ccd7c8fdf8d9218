/*
 * Builds TokenFetchTask instances for javax.inject: get resolves the scheduler provider on each
 * call and passes it to newInstance, which constructs a new task.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class TokenFetchTaskProvider implements Provider<TokenFetchTask> {
  private final Provider<RequestScheduler> dispatcher;

  public TokenFetchTaskProvider(Provider<RequestScheduler> dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public TokenFetchTask get() {
    return newInstance(dispatcher.get());
  }

  /**
   * Wraps the provider without resolving it; resolution happens in get.
   */
  public static TokenFetchTaskProvider create(Provider<RequestScheduler> dispatcher) {
    return new TokenFetchTaskProvider(dispatcher);
  }

  public static TokenFetchTask newInstance(RequestScheduler dispatcher) {
    return new TokenFetchTask(dispatcher);
  }
}
