/*
 * Task whose run empties the whole account cache through clearAll; it takes no input and reports
 * no event when done.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.cache.AccountCache;

import javax.inject.Inject;

public class SessionRefreshTask implements TaskInteractor {
  private final AccountCache repository;

  @Inject
  public SessionRefreshTask(AccountCache repository) {
    this.repository = repository;
  }

  @Override public void run() {
    repository.clearAll();
  }

  @Override
  public int getId() {
    return 12345432;
  }
}
