/*
 * Provider that builds a new FilteredListPresenter on each get() from a scheduler and a
 * StatementRepository taken from its two providers. create wraps the providers in a factory, while
 * newInstance constructs the presenter directly from resolved instances, which is also what get()
 * does.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class RecordTaskFactory implements Provider {
  private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider;

  private final Provider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepository> storeProvider;

  public RecordTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider, Provider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepository> storeProvider) {
    this.busProvider = busProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FilteredListPresenter get() {
    return newInstance(busProvider.get(), storeProvider.get());
  }

  public static RecordTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider, Provider<com.dorvibex.netcash.data.repository.reports.statements.StatementRepository> storeProvider) {
    return new RecordTaskFactory(busProvider, storeProvider);
  }

  public static FilteredListPresenter newInstance(com.dorvibex.netcash.scheduling.RequestScheduler bus, com.dorvibex.netcash.data.repository.reports.statements.StatementRepository entityStore) {
    return new FilteredListPresenter(bus, entityStore);
  }
}
