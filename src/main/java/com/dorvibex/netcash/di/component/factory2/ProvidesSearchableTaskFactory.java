/*
 * Binds SearchableTask to an AccountSearchTask from the delegate provider, passing it to the
 * module's provideCard and then returning the same task under the interface type. get() gathers
 * the arguments and the static provide method does the rest.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.AccountSearchTask;
import com.dorvibex.netcash.tasks2.SearchableTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link SearchableTask} from {@link NetcashModule#provideCard}
 */
public final class ProvidesSearchableTaskFactory implements Provider<SearchableTask> {
  private final NetcashModule module;

  /**
   * Consulted once per get(); sharing of the task follows this provider's scoping.
   */
  private final Provider<AccountSearchTask> delegate;

  public ProvidesSearchableTaskFactory(NetcashModule module, Provider<AccountSearchTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public SearchableTask get() {
    return provideSearchableTask(module, delegate.get());
  }

  public static ProvidesSearchableTaskFactory create(NetcashModule module,
      Provider<AccountSearchTask> delegate) {
    return new ProvidesSearchableTaskFactory(module, delegate);
  }

  public static SearchableTask provideSearchableTask(NetcashModule instance, AccountSearchTask delegate) {
    // The result of provideCard is ignored.
    instance.provideCard(delegate);
    // Comes after provideCard, so a null task reaches the module before this NullPointerException.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException if the task does not implement SearchableTask.
    return (SearchableTask) delegate;
  }
}
