/*
 * Injection factory for AccountSearchTask that keeps one provider per constructor argument. On
 * every get it pulls a fresh value from each provider and builds a new task; create and
 * newInstance build the factory or the task directly.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class AccountSearchTaskProvider implements Provider {
  private final Provider<RequestScheduler> uiPosterProvider;

  /**
   * Supplies the FavoriteAccounts passed in as the task's accountNameSource, whose favorites
   * decide which accounts a search keeps.
   */
  private final Provider<FavoriteAccounts> filterSourceProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<AccountCache> repositoryProvider;

  public AccountSearchTaskProvider(
      Provider<RequestScheduler> uiPosterProvider,
      Provider<FavoriteAccounts> filterSourceProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<AccountCache> repositoryProvider) {

    this.uiPosterProvider = uiPosterProvider;
    this.filterSourceProvider = filterSourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountSearchTaskProvider create(
      Provider<RequestScheduler> uiPosterProvider,
      Provider<FavoriteAccounts> filterSourceProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<AccountCache> repositoryProvider) {
    return new AccountSearchTaskProvider(
        uiPosterProvider, filterSourceProvider, userSessionProvider, repositoryProvider);
  }

  public static AccountSearchTask newInstance(RequestScheduler uiPoster,
      FavoriteAccounts accountNameSource, SessionManager userSession, AccountCache repository) {
    // Builds the task without providers, using the same argument order as the constructor.
    return new AccountSearchTask(uiPoster, accountNameSource, userSession, repository);
  }

  @Override
  public AccountSearchTask get() {
    // Arguments are pulled in constructor order: scheduler, favorites, session, cache. Each call
    // yields an independent task with a default filter and refresh off.
    return newInstance(
        uiPosterProvider.get(),
        filterSourceProvider.get(),
        userSessionProvider.get(),
        repositoryProvider.get());
  }
}
