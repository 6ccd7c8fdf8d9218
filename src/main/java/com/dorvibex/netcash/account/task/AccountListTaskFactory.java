/*
 * Supplies AccountListTask objects for injection: it keeps providers for the scheduler, favorites
 * store, session manager and account cache, and resolves all four each time get() runs, so every
 * call builds a new task with its own filter and flags.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class AccountListTaskFactory implements Provider {
  private final Provider<RequestScheduler> eventBus;
  private final Provider<FavoriteAccounts> selectionStore;
  private final Provider<SessionManager> userProfile;
  private final Provider<AccountCache> accountService;

  public AccountListTaskFactory(Provider<RequestScheduler> eventBus, Provider<FavoriteAccounts> selectionStore, Provider<SessionManager> userProfile, Provider<AccountCache> accountService) {
    this.eventBus = eventBus;
    this.selectionStore = selectionStore;
    this.userProfile = userProfile;
    this.accountService = accountService;
  }

  public static AccountListTaskFactory create(Provider<RequestScheduler> eventBus, Provider<FavoriteAccounts> selectionStore, Provider<SessionManager> userProfile, Provider<AccountCache> accountService) {
    return new AccountListTaskFactory(eventBus, selectionStore, userProfile, accountService);
  }

  /**
   * Builds the task from resolved objects, skipping the providers; the task constructor starts it
   * with a new AccountFilter and both flags false.
   */
  public static AccountListTask newInstance(RequestScheduler eventBus, FavoriteAccounts selectionStore, SessionManager userProfile, AccountCache accountService) {
    return new AccountListTask(eventBus, selectionStore, userProfile, accountService);
  }

  @Override
  public AccountListTask get() {
    // Providers are resolved on every call; nothing is kept between calls.
    return newInstance(eventBus.get(), selectionStore.get(), userProfile.get(), accountService.get());
  }
}
