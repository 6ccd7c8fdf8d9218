/*
 * Serves ItemsSink to javax.inject.Provider callers from DecisioningSyncTask instances. get() does
 * the fetch, and the static provideInstance does the module call and the null guard, so
 * provideInstance can also be called with a task obtained elsewhere.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DecisioningSyncTask;
import com.dorvibex.netcash.tasks2.ItemsSink;

import javax.inject.Provider;

/**
 * Supplies ItemsSink by passing the DecisioningSyncTask from decisioningSyncTaskProvider through
 * NetcashModule.provideSession.
 */
public final class SessionFactory implements Provider<ItemsSink> {
  private final NetcashModule module;
  private final Provider<DecisioningSyncTask> decisioningSyncTaskProvider;

  public SessionFactory(NetcashModule module,
                         Provider<DecisioningSyncTask> provider) {
    this.module = module;
    decisioningSyncTaskProvider = provider;
  }

  public static SessionFactory create(NetcashModule module,
                                                          Provider<DecisioningSyncTask> provider) {
    return new SessionFactory(module, provider);
  }

  public static ItemsSink provideInstance(NetcashModule module,
                                                                DecisioningSyncTask session) {
    // provideSession returns session as is, so result is null only when session is null, and that
    // is the case the next line turns into NullPointerException.
    ItemsSink result = module.provideSession(session);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ItemsSink get() {
    return provideInstance(module, decisioningSyncTaskProvider.get());
  }
}
