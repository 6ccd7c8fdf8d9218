/*
 * Binds FilterPresenter to a FilteredListPresenter from the delegate provider, returning the same
 * object after handing it to the module's provideFee. The order inside the static method is fixed:
 * module call, null check, cast.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.FilterPresenter;
import com.dorvibex.netcash.tasks2.FilteredListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link FilterPresenter} from {@link NetcashModule#provideFee}
 */
public final class ProvidesFilterPresenterFactory implements Provider<FilterPresenter> {
  private final NetcashModule module;

  /**
   * Source of the presenter, asked on each get(); no instance is cached here.
   */
  private final Provider<FilteredListPresenter> delegate;

  public ProvidesFilterPresenterFactory(NetcashModule module, Provider<FilteredListPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public FilterPresenter get() {
    return provideFilterPresenter(module, delegate.get());
  }

  public static ProvidesFilterPresenterFactory create(NetcashModule module,
      Provider<FilteredListPresenter> delegate) {
    return new ProvidesFilterPresenterFactory(module, delegate);
  }

  public static FilterPresenter provideFilterPresenter(NetcashModule instance, FilteredListPresenter delegate) {
    // The return value of provideFee is not used; the binding is the presenter passed in.
    instance.provideFee(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException if the presenter's runtime class does not implement FilterPresenter.
    return (FilterPresenter) delegate;
  }
}
