/*
 * Builds ItemSearchLoader instances for injection. The factory holds five providers and pulls one
 * value from each only when get is called, so every get yields a new loader with whatever the
 * providers supply at that moment.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class ItemSearchLoaderFactory implements Provider {
  private final Provider<RequestScheduler> taskExecutor;
  private final Provider<SplitPagedDataSource> itemStore;
  private final Provider<SessionManager> session;
  private final Provider<LoginDelegate> sessionRefresher;
  private final Provider<PermissionChecker> remoteService;

  public ItemSearchLoaderFactory(Provider<RequestScheduler> taskExecutor, Provider<SplitPagedDataSource> itemStore, Provider<SessionManager> session, Provider<LoginDelegate> sessionRefresher, Provider<PermissionChecker> remoteService) {  
    this.taskExecutor = taskExecutor;  
    this.itemStore = itemStore;  
    this.session = session;  
    this.sessionRefresher = sessionRefresher;  
    this.remoteService = remoteService;  
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static ItemSearchLoaderFactory create(Provider<RequestScheduler> taskExecutor, Provider<SplitPagedDataSource> itemStore, Provider<SessionManager> session, Provider<LoginDelegate> sessionRefresher, Provider<PermissionChecker> remoteService) {  
    return new ItemSearchLoaderFactory(taskExecutor, itemStore, session, sessionRefresher, remoteService);  
  }

  /**
   * Builds a loader from dependencies that are already resolved, passing them in the constructor's
   * parameter order.
   */
  public static ItemSearchLoader newInstance(RequestScheduler taskExecutor, SplitPagedDataSource itemStore, SessionManager session, LoginDelegate sessionRefresher, PermissionChecker remoteService) {
    return new ItemSearchLoader(taskExecutor, itemStore, session, sessionRefresher, remoteService);
  }

  /**
   * Calls each provider once per call, in constructor order, then delegates to newInstance;
   * loaders from separate calls share only what the providers return.
   */
  public ItemSearchLoader get() {  
    return newInstance(taskExecutor.get(), itemStore.get(), session.get(), sessionRefresher.get(), remoteService.get());  
  }
}
