/*
 * Makes an EstatementsPresenter available as the EstatementsContract binding. get() takes a
 * presenter from the delegate provider and routes it through the static provide method, which
 * calls the module's asClientItem, then insists on a non-null presenter, then returns that same
 * presenter cast to the contract type.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.EstatementsContract;
import com.dorvibex.netcash.reports.presenter.EstatementsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link EstatementsContract} from {@link PresentationModule#asClientItem}
 */
public final class ProvidesEstatementsContractFactory implements Provider<EstatementsContract> {
  private final PresentationModule module;

  /**
   * Queried once per get(); this factory holds no presenter of its own.
   */
  private final Provider<EstatementsPresenter> delegate;

  public ProvidesEstatementsContractFactory(PresentationModule module, Provider<EstatementsPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public EstatementsContract get() {
    return provideEstatementsContract(module, delegate.get());
  }

  public static ProvidesEstatementsContractFactory create(PresentationModule module,
      Provider<EstatementsPresenter> delegate) {
    return new ProvidesEstatementsContractFactory(module, delegate);
  }

  public static EstatementsContract provideEstatementsContract(PresentationModule instance,
      EstatementsPresenter delegate) {
    // The result of asClientItem, if any, is discarded.
    instance.asClientItem(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException unless the presenter's runtime class implements EstatementsContract.
    return (EstatementsContract) delegate;
  }
}
